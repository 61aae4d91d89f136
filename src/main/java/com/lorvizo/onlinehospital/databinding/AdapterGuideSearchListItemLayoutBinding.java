/*
 * Binds a search-result row with a LinearLayout root that contains another LinearLayout and four
 * text views. Both inflate methods and direct calls to bind end in bind. bind finds the five
 * children by id in field order and throws on the first id missing, so no partial binding is
 * returned. Fields are final, so a binding always refers to the children of the one root it was
 * built from, and getRoot returns that root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterGuideSearchListItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's outermost view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideSearchListLlContent;

  @NonNull
  public final TextView guideSearchListTvAuthor;

  @NonNull
  public final TextView guideSearchListTvDate;

  @NonNull
  public final TextView guideSearchListTvLoad;

  @NonNull
  public final TextView guideSearchListTvTitle;

  /**
   * Private, so every binding comes from bind, with all five children already confirmed non-null.
   */
  private AdapterGuideSearchListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guideSearchListLlContent, @NonNull TextView guideSearchListTvAuthor,
      @NonNull TextView guideSearchListTvDate, @NonNull TextView guideSearchListTvLoad,
      @NonNull TextView guideSearchListTvTitle) {
    this.rootView = rootView;
    this.guideSearchListLlContent = guideSearchListLlContent;
    this.guideSearchListTvAuthor = guideSearchListTvAuthor;
    this.guideSearchListTvDate = guideSearchListTvDate;
    this.guideSearchListTvLoad = guideSearchListTvLoad;
    this.guideSearchListTvTitle = guideSearchListTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's LayoutParams are supplied by whichever container adds
   * it.
   */
  @NonNull
  public static AdapterGuideSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuideSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the row itself. When attachToParent is true,
    // addView attaches it afterwards, which throws a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.adapter_guide_search_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and all its descendants, so a list can bind a recycled row root
   * again.
   */
  @NonNull
  public static AdapterGuideSearchListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The first null result breaks to the throw with its field name. For example, a row missing
    // guide_search_list_tv_load passes the content, author and date checks, and the message ends
    // in guideSearchListTvLoad.
    missingId: {
      missingId = "guideSearchListLlContent";
      LinearLayout guideSearchListLlContent = rootView.findViewById(R.id.guide_search_list_ll_content);
      if (guideSearchListLlContent == null) {
        break missingId;
      }

      missingId = "guideSearchListTvAuthor";
      TextView guideSearchListTvAuthor = rootView.findViewById(R.id.guide_search_list_tv_author);
      if (guideSearchListTvAuthor == null) {
        break missingId;
      }

      missingId = "guideSearchListTvDate";
      TextView guideSearchListTvDate = rootView.findViewById(R.id.guide_search_list_tv_date);
      if (guideSearchListTvDate == null) {
        break missingId;
      }

      missingId = "guideSearchListTvLoad";
      TextView guideSearchListTvLoad = rootView.findViewById(R.id.guide_search_list_tv_load);
      if (guideSearchListTvLoad == null) {
        break missingId;
      }

      missingId = "guideSearchListTvTitle";
      TextView guideSearchListTvTitle = rootView.findViewById(R.id.guide_search_list_tv_title);
      if (guideSearchListTvTitle == null) {
        break missingId;
      }

      // The four text views share a type, so the argument order here must match the constructor's
      // parameter order.
      return new AdapterGuideSearchListItemLayoutBinding((LinearLayout) rootView,
          guideSearchListLlContent, guideSearchListTvAuthor, guideSearchListTvDate,
          guideSearchListTvLoad, guideSearchListTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
