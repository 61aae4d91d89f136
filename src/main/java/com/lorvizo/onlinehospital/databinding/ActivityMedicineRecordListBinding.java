/*
 * Gives typed access to the views of the activity_medicine_record_list layout: a
 * SmartRefreshLayout, a RecyclerView, a TextView and two nested bindings for the loading and title
 * containers. inflate builds the tree and hands it to bind. bind finds each view by id in a fixed
 * order, throws at the first miss, and otherwise returns an instance whose fields are all set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMedicineRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TopTitleLayoutBinding titleBar;

  private ActivityMedicineRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarLayoutUnclickBinding pageLoading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tipsTv,
      @NonNull TopTitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.pageLoading = pageLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_medicine_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "pageLoadingView";
      // Both this id and recycler_view below come from com.selrero.perfectdoctor.R, not this
      // package's R, so the layout must declare them from that package.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutUnclickBinding pageLoading = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // The container is checked for null before it is bound, so a missing container is reported
      // as titleBarContainer by the throw below.
      TopTitleLayoutBinding titleBar = TopTitleLayoutBinding.bind(titleBarContainer);

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityMedicineRecordListBinding((ConstraintLayout) rootView, pageLoading,
          recyclerView, refreshLayout, tipsTv, titleBar);
    }
    // For example, if page_loading_view and recycler_view are present but refresh_layout is
    // absent, the message ends in refreshLayout and tipsTv is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
