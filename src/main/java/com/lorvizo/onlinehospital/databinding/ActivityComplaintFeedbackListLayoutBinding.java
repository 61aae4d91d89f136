/*
 * Binds the complaint feedback list screen: a RelativeLayout root holding an included empty-state
 * layout, a refresh container and a RecyclerView. bind finds each of these by ID and wraps the
 * included view in its own binding class. It throws an exception naming the first view that is
 * missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityComplaintFeedbackListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included layout, not a raw view; the views inside the include are reached
   * through this object.
   */
  @NonNull
  public final IncludeNoRecordLayoutBinding mEmptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  private ActivityComplaintFeedbackListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNoRecordLayoutBinding mEmptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOrderList) {
    this.rootView = rootView;
    this.mEmptyView = mEmptyView;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintFeedbackListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_feedback_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintFeedbackListLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.mEmptyView;
      View mEmptyView = rootView.findViewById(id);
      if (mEmptyView == null) {
        missingName = "mEmptyView";
        break missingId;
      }
      // The included view is bound right after it is found and before the other two lookups. Any
      // exception thrown by that call propagates from here instead of producing the missing-view
      // message.
      IncludeNoRecordLayoutBinding binding_mEmptyView = IncludeNoRecordLayoutBinding.bind(mEmptyView);

      // Read from com.selrero.perfectdoctor.R, unlike the other two IDs in this method.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      // The result is cast to SmartRefreshLayout on assignment, so the element with this ID must
      // be that class or a subclass.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingName = "refreshLayout";
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        missingName = "rvOrderList";
        break missingId;
      }

      return new ActivityComplaintFeedbackListLayoutBinding((RelativeLayout) rootView,
          binding_mEmptyView, refreshLayout, rvOrderList);
    }
    // Reached only through a break. A layout without the list view, for example, ends here with a
    // message naming "rvOrderList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
