/*
 * Binds fragment_reply_appoint_layout: a RelativeLayout root with a search EditText inside a
 * LinearLayout, a cancel TextView, a RecyclerView of recommendations, a SmartRefreshLayout and an
 * empty-state TextView. inflate builds the tree and bind looks up the six children. bind throws on
 * the first one that is absent; otherwise it passes them with the cast root to the private
 * constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentReplyAppointLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Argument order must match the call in bind: cancelText and emptyText are both TextView and
   * would be swapped without any error if reordered.
   */
  private FragmentReplyAppointLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText searchEdit, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView recommendList, @NonNull TextView cancelText,
      @NonNull TextView emptyText, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.recommendList = recommendList;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentReplyAppointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyAppointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the parent argument only shapes its layout params, and
    // the explicit addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_reply_appoint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyAppointLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    // Lookups follow the order search edit, search row, list, cancel, empty text, refresh layout,
    // and the first absent one stops the chain; a layout lacking only smart_refresh_layout reports
    // smartRefreshLayout.
    missingId: {
      missingId = "fragmentReplyAppointEdtSearch";
      EditText searchEdit = rootView.findViewById(R.id.fragment_reply_appoint_edt_search);
      if (searchEdit == null) {
        break missingId;
      }

      missingId = "fragmentReplyAppointLlSearch";
      LinearLayout searchLayout = rootView.findViewById(R.id.fragment_reply_appoint_ll_search);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "fragmentReplyAppointRvRecommend";
      RecyclerView recommendList = rootView.findViewById(R.id.fragment_reply_appoint_rv_recommend);
      if (recommendList == null) {
        break missingId;
      }

      missingId = "fragmentReplyAppointTvCancel";
      TextView cancelText = rootView.findViewById(R.id.fragment_reply_appoint_tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "fragmentReplyAppointTvEmpty";
      TextView emptyText = rootView.findViewById(R.id.fragment_reply_appoint_tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new FragmentReplyAppointLayoutBinding((RelativeLayout) rootView, searchEdit,
          searchLayout, recommendList, cancelText, emptyText, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
