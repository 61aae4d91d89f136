/*
 * Binds the views of R.layout.activity_pend_review_list to final fields. These cover a title bar
 * with left and right back controls and a title, a select-all row with a checkbox, count and claim
 * text, a SmartRefreshLayout around a SlideRecyclerView, and an included no-data layout. inflate
 * leads to bind, which is the only caller of the private constructor. bind finds each child in
 * order and throws at the first one missing. The included layout is exposed as its own
 * NoDataLayoutBinding rather than as a View.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPendReviewListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAllCheck;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llAllCheck;

  /**
   * Holds the nested binding of the included layout, so its children are reached through this
   * object rather than by id on this root.
   */
  @NonNull
  public final NoDataLayoutBinding pageNoDataView;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final DTextView tvRightBack;

  @NonNull
  public final DTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all views already checked.
   */
  private ActivityPendReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAllCheck, @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout llAllCheck, @NonNull NoDataLayoutBinding pageNoDataView,
      @NonNull SlideRecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvClaim,
      @NonNull TextView tvCount, @NonNull DTextView tvRightBack, @NonNull DTextView tvTitle) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.ivLeftBack = ivLeftBack;
    this.llAllCheck = llAllCheck;
    this.pageNoDataView = pageNoDataView;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClaim = tvClaim;
    this.tvCount = tvCount;
    this.tvRightBack = tvRightBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is what bind receives; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_pend_review_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendReviewListBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if cb_all_check and
      // iv_left_back are found but ll_all_check is absent, the exception names "llAllCheck" and
      // nothing later is searched.
      id = R.id.cb_all_check;
      AppCompatCheckBox cbAllCheck = rootView.findViewById(id);
      if (cbAllCheck == null) {
        missingId = "cbAllCheck";
        break missingId;
      }

      // ids here come from this module's R, com.selrero.perfectdoctor.R and com.selrero.imui.R.
      // Each must resolve to the id actually used in the layout.
      id = com.selrero.perfectdoctor.R.id.iv_left_back;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        missingId = "ivLeftBack";
        break missingId;
      }

      id = R.id.ll_all_check;
      LinearLayout llAllCheck = rootView.findViewById(id);
      if (llAllCheck == null) {
        missingId = "llAllCheck";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.page_no_data_view;
      // Looked up as a plain View, so any view class with this id passes the null check here.
      View pageNoDataView = rootView.findViewById(id);
      if (pageNoDataView == null) {
        missingId = "pageNoDataView";
        break missingId;
      }
      // The found view is handed to NoDataLayoutBinding.bind before recyclerView is searched, so
      // anything that call raises surfaces ahead of the later lookups.
      NoDataLayoutBinding binding_pageNoDataView = NoDataLayoutBinding.bind(pageNoDataView);

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = rootView.findViewById(id);
      if (tvClaim == null) {
        missingId = "tvClaim";
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      id = R.id.tv_right_back;
      DTextView tvRightBack = rootView.findViewById(id);
      if (tvRightBack == null) {
        missingId = "tvRightBack";
        break missingId;
      }

      id = com.selrero.imui.R.id.tv_title;
      DTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayout itself, or this cast throws
      // ClassCastException even though every child was found.
      return new ActivityPendReviewListBinding((LinearLayout) rootView, cbAllCheck, ivLeftBack,
          llAllCheck, binding_pageNoDataView, recyclerView, rlTitle, smartRefreshLayout, tvClaim,
          tvCount, tvRightBack, tvTitle);
    }
    // Only a break reaches this line, so missingId is always set, for example to "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
