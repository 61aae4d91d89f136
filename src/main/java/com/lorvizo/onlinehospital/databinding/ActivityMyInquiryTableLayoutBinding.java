/*
 * Wraps the activity_my_inquiry_table_layout tree in a binding that holds its RelativeLayout root
 * and nine child views: three LinearLayouts, a RecyclerView and five TextView fields in all. Both
 * inflate overloads inflate the layout and then call bind. bind can also be used on a root
 * inflated elsewhere. It resolves the nine IDs one after another and throws a NullPointerException
 * naming the first that is absent; otherwise it passes them all to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyInquiryTableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available through this field without a
   * cast, whatever subclass the layout actually uses.
   */
  @NonNull
  public final TextView inquiryTableEdtSearch;

  @NonNull
  public final LinearLayout inquiryTableLlBottom;

  @NonNull
  public final RecyclerView inquiryTableRvContent;

  @NonNull
  public final TextView inquiryTableTvAll;

  @NonNull
  public final TextView inquiryTableTvCreate;

  @NonNull
  public final TextView inquiryTableTvEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitleSearch;

  /**
   * Parameters follow the order bind finds the views, which is alphabetical by ID name. Several
   * share a type, so reordering arguments by mistake would compile and bind the wrong views.
   */
  private ActivityMyInquiryTableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inquiryTableEdtSearch, @NonNull LinearLayout inquiryTableLlBottom,
      @NonNull RecyclerView inquiryTableRvContent, @NonNull TextView inquiryTableTvAll,
      @NonNull TextView inquiryTableTvCreate, @NonNull TextView inquiryTableTvEmpty,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTitleSearch) {
    // Each final field is set once, here, from views bind has already checked for null.
    this.rootView = rootView;
    this.inquiryTableEdtSearch = inquiryTableEdtSearch;
    this.inquiryTableLlBottom = inquiryTableLlBottom;
    this.inquiryTableRvContent = inquiryTableRvContent;
    this.inquiryTableTvAll = inquiryTableTvAll;
    this.inquiryTableTvCreate = inquiryTableTvCreate;
    this.inquiryTableTvEmpty = inquiryTableTvEmpty;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llTitleSearch = llTitleSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInquiryTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInquiryTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the method can return the inflated root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_inquiry_table_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInquiryTableLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in a fixed order; each one overwrites missingId first, so the thrown message
      // names exactly the view that failed.
      id = R.id.inquiry_table_edt_search;
      missingId = "inquiryTableEdtSearch";
      TextView inquiryTableEdtSearch = rootView.findViewById(id);
      if (inquiryTableEdtSearch == null) {
        break missingId;
      }

      id = R.id.inquiry_table_ll_bottom;
      missingId = "inquiryTableLlBottom";
      LinearLayout inquiryTableLlBottom = rootView.findViewById(id);
      if (inquiryTableLlBottom == null) {
        break missingId;
      }

      id = R.id.inquiry_table_rv_content;
      missingId = "inquiryTableRvContent";
      RecyclerView inquiryTableRvContent = rootView.findViewById(id);
      if (inquiryTableRvContent == null) {
        break missingId;
      }

      id = R.id.inquiry_table_tv_all;
      missingId = "inquiryTableTvAll";
      TextView inquiryTableTvAll = rootView.findViewById(id);
      if (inquiryTableTvAll == null) {
        break missingId;
      }

      id = R.id.inquiry_table_tv_create;
      missingId = "inquiryTableTvCreate";
      TextView inquiryTableTvCreate = rootView.findViewById(id);
      if (inquiryTableTvCreate == null) {
        break missingId;
      }

      id = R.id.inquiry_table_tv_empty;
      missingId = "inquiryTableTvEmpty";
      TextView inquiryTableTvEmpty = rootView.findViewById(id);
      if (inquiryTableTvEmpty == null) {
        break missingId;
      }

      // Unlike the inquiry_table_ IDs above, this one and the two after it carry no screen prefix;
      // they are still searched only within this root's subtree.
      id = R.id.ll_empty;
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      missingId = "llTitleSearch";
      LinearLayout llTitleSearch = rootView.findViewById(id);
      if (llTitleSearch == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityMyInquiryTableLayoutBinding((RelativeLayout) rootView,
          inquiryTableEdtSearch, inquiryTableLlBottom, inquiryTableRvContent, inquiryTableTvAll,
          inquiryTableTvCreate, inquiryTableTvEmpty, llEmpty, llSearch, llTitleSearch);
    }
    // Example: if inquiry_table_tv_empty is missing while the five earlier IDs are found, the
    // message ends in inquiryTableTvEmpty and ll_empty, ll_search and ll_title_search are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
