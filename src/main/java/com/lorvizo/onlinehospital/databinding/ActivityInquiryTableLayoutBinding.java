/*
 * Holds typed references to the views of the inquiry table screen layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves each child by resource ID in a fixed order and passes them all to the
 * private constructor. A binding object therefore exists only when all seventeen children were
 * found. getRoot returns the top RelativeLayout, which callers can set as content or add to a
 * container.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadySwipeMenuListview;

public final class ActivityInquiryTableLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the given
   * root to this type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inquiryTableIvBack;

  @NonNull
  public final ImageView inquiryTableIvTopBg;

  @NonNull
  public final LinearLayout inquiryTableLlEmpty;

  @NonNull
  public final LinearLayout inquiryTableLlTable;

  @NonNull
  public final RelativeLayout inquiryTableLlTop;

  /**
   * Typed as the app's custom list widget rather than a plain ListView, so callers reach its own
   * members without a cast.
   */
  @NonNull
  public final SteadySwipeMenuListview inquiryTableLvContent;

  @NonNull
  public final TextView inquiryTableTvAdd;

  @NonNull
  public final TextView inquiryTableTvAll;

  @NonNull
  public final TextView inquiryTableTvCompleted;

  @NonNull
  public final TextView inquiryTableTvNew;

  @NonNull
  public final TextView inquiryTableTvSearch;

  @NonNull
  public final TextView inquiryTableTvToAll;

  @NonNull
  public final TextView inquiryTableTvWait;

  @NonNull
  public final LinearLayout layoutCreateInquiry;

  @NonNull
  public final LinearLayout llMyTable;

  @NonNull
  public final TextView tvInquiryTableTitle;

  /**
   * Typed only as View, so no subclass members are available through this field.
   */
  @NonNull
  public final View viewDivider;

  private ActivityInquiryTableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView inquiryTableIvBack, @NonNull ImageView inquiryTableIvTopBg,
      @NonNull LinearLayout inquiryTableLlEmpty, @NonNull LinearLayout inquiryTableLlTable,
      @NonNull RelativeLayout inquiryTableLlTop,
      @NonNull SteadySwipeMenuListview inquiryTableLvContent, @NonNull TextView inquiryTableTvAdd,
      @NonNull TextView inquiryTableTvAll, @NonNull TextView inquiryTableTvCompleted,
      @NonNull TextView inquiryTableTvNew, @NonNull TextView inquiryTableTvSearch,
      @NonNull TextView inquiryTableTvToAll, @NonNull TextView inquiryTableTvWait,
      @NonNull LinearLayout layoutCreateInquiry, @NonNull LinearLayout llMyTable,
      @NonNull TextView tvInquiryTableTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.inquiryTableIvBack = inquiryTableIvBack;
    this.inquiryTableIvTopBg = inquiryTableIvTopBg;
    this.inquiryTableLlEmpty = inquiryTableLlEmpty;
    this.inquiryTableLlTable = inquiryTableLlTable;
    this.inquiryTableLlTop = inquiryTableLlTop;
    this.inquiryTableLvContent = inquiryTableLvContent;
    this.inquiryTableTvAdd = inquiryTableTvAdd;
    this.inquiryTableTvAll = inquiryTableTvAll;
    this.inquiryTableTvCompleted = inquiryTableTvCompleted;
    this.inquiryTableTvNew = inquiryTableTvNew;
    this.inquiryTableTvSearch = inquiryTableTvSearch;
    this.inquiryTableTvToAll = inquiryTableTvToAll;
    this.inquiryTableTvWait = inquiryTableTvWait;
    this.layoutCreateInquiry = layoutCreateInquiry;
    this.llMyTable = llMyTable;
    this.tvInquiryTableTitle = tvInquiryTableTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityInquiryTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is left detached and the root element's layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // so bind receives the layout's own top view. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_inquiry_table_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryTableLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its binding name.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with missingId naming the view being sought. For example, if inquiry_table_tv_add is
    // absent, the message ends with inquiryTableTvAdd and the remaining lookups are never tried.
    missingId: {
      missingId = "inquiryTableIvBack";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout.
      ImageView inquiryTableIvBack = rootView.findViewById(R.id.inquiry_table_iv_back);
      if (inquiryTableIvBack == null) {
        break missingId;
      }

      missingId = "inquiryTableIvTopBg";
      ImageView inquiryTableIvTopBg = rootView.findViewById(R.id.inquiry_table_iv_top_bg);
      if (inquiryTableIvTopBg == null) {
        break missingId;
      }

      missingId = "inquiryTableLlEmpty";
      LinearLayout inquiryTableLlEmpty = rootView.findViewById(R.id.inquiry_table_ll_empty);
      if (inquiryTableLlEmpty == null) {
        break missingId;
      }

      missingId = "inquiryTableLlTable";
      LinearLayout inquiryTableLlTable = rootView.findViewById(R.id.inquiry_table_ll_table);
      if (inquiryTableLlTable == null) {
        break missingId;
      }

      missingId = "inquiryTableLlTop";
      RelativeLayout inquiryTableLlTop = rootView.findViewById(R.id.inquiry_table_ll_top);
      if (inquiryTableLlTop == null) {
        break missingId;
      }

      missingId = "inquiryTableLvContent";
      // The generic findViewById result is cast on assignment; a view of another class under this
      // ID throws ClassCastException here instead of being reported missing.
      SteadySwipeMenuListview inquiryTableLvContent = rootView.findViewById(R.id.inquiry_table_lv_content);
      if (inquiryTableLvContent == null) {
        break missingId;
      }

      missingId = "inquiryTableTvAdd";
      TextView inquiryTableTvAdd = rootView.findViewById(R.id.inquiry_table_tv_add);
      if (inquiryTableTvAdd == null) {
        break missingId;
      }

      missingId = "inquiryTableTvAll";
      TextView inquiryTableTvAll = rootView.findViewById(R.id.inquiry_table_tv_all);
      if (inquiryTableTvAll == null) {
        break missingId;
      }

      missingId = "inquiryTableTvCompleted";
      TextView inquiryTableTvCompleted = rootView.findViewById(R.id.inquiry_table_tv_completed);
      if (inquiryTableTvCompleted == null) {
        break missingId;
      }

      missingId = "inquiryTableTvNew";
      TextView inquiryTableTvNew = rootView.findViewById(R.id.inquiry_table_tv_new);
      if (inquiryTableTvNew == null) {
        break missingId;
      }

      missingId = "inquiryTableTvSearch";
      TextView inquiryTableTvSearch = rootView.findViewById(R.id.inquiry_table_tv_search);
      if (inquiryTableTvSearch == null) {
        break missingId;
      }

      missingId = "inquiryTableTvToAll";
      TextView inquiryTableTvToAll = rootView.findViewById(R.id.inquiry_table_tv_to_all);
      if (inquiryTableTvToAll == null) {
        break missingId;
      }

      missingId = "inquiryTableTvWait";
      TextView inquiryTableTvWait = rootView.findViewById(R.id.inquiry_table_tv_wait);
      if (inquiryTableTvWait == null) {
        break missingId;
      }

      missingId = "layoutCreateInquiry";
      LinearLayout layoutCreateInquiry = rootView.findViewById(R.id.layout_create_inquiry);
      if (layoutCreateInquiry == null) {
        break missingId;
      }

      missingId = "llMyTable";
      LinearLayout llMyTable = rootView.findViewById(R.id.ll_my_table);
      if (llMyTable == null) {
        break missingId;
      }

      missingId = "tvInquiryTableTitle";
      // Unlike its neighbours, this resource ID is camelCase; the name reported on failure is
      // still the field name.
      TextView tvInquiryTableTitle = rootView.findViewById(R.id.tvInquiryTableTitle);
      if (tvInquiryTableTitle == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityInquiryTableLayoutBinding((RelativeLayout) rootView, inquiryTableIvBack,
          inquiryTableIvTopBg, inquiryTableLlEmpty, inquiryTableLlTable, inquiryTableLlTop,
          inquiryTableLvContent, inquiryTableTvAdd, inquiryTableTvAll, inquiryTableTvCompleted,
          inquiryTableTvNew, inquiryTableTvSearch, inquiryTableTvToAll, inquiryTableTvWait,
          layoutCreateInquiry, llMyTable, tvInquiryTableTitle, viewDivider);
    }
    // Reached only through a break, so missingId always holds the name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
