/*
 * Ties the activity_patient_group_send_msg_history layout to an object with a ConstraintLayout
 * root and five children: an EmptyView, a LinearLayout, a SmartRefreshLayout, a RecyclerView and a
 * plain View. Both inflate overloads end in bind. bind resolves the children in field order and
 * throws a NullPointerException naming the first one missing. It constructs the instance only when
 * all five exist, so no field of a returned object is null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPatientGroupSendMsgHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EmptyView from the app's widget package; the element with empty_layout must be of that
   * class.
   */
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final LinearLayout llGroupSendMsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroupMsg;

  @NonNull
  public final View viewLineBottom;

  private ActivityPatientGroupSendMsgHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull LinearLayout llGroupSendMsg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGroupMsg,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.llGroupSendMsg = llGroupSendMsg;
    this.refreshLayout = refreshLayout;
    this.rvGroupMsg = rvGroupMsg;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientGroupSendMsgHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientGroupSendMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params only; addView below attaches once
    // and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_patient_group_send_msg_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientGroupSendMsgHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      // If empty_layout is missing, the first lookup breaks at once and the message reads "Missing
      // required view with ID: emptyLayout", with no other id searched.
      missingId = "emptyLayout";
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "llGroupSendMsg";
      LinearLayout llGroupSendMsg = rootView.findViewById(R.id.ll_group_send_msg);
      if (llGroupSendMsg == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This id is camelCase and comes from com.selrero.perfectdoctor.R. The layout's
      // SmartRefreshLayout must use that exact id.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvGroupMsg";
      RecyclerView rvGroupMsg = rootView.findViewById(R.id.rv_group_msg);
      if (rvGroupMsg == null) {
        break missingId;
      }

      missingId = "viewLineBottom";
      // Typed as View, so any element class carrying view_line_bottom passes.
      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ActivityPatientGroupSendMsgHistoryBinding((ConstraintLayout) rootView, emptyLayout,
          llGroupSendMsg, refreshLayout, rvGroupMsg, viewLineBottom);
    }
    // Only a break reaches this line, and missingId holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
