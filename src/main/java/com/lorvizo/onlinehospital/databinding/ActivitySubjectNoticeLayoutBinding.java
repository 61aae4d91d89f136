/*
 * Binds the subject notice layout: a ConstraintLayout root holding an EmptyView, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind finds
 * the three views in that order and constructs the binding only when all exist; otherwise it
 * throws NullPointerException with the first missing binding name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySubjectNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id emptyLayout, so the error for a missing view reads emptyLayout rather than the
   * field name.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by rv_content. The lookup does not check that the RecyclerView sits inside
   * refreshLayout, only that it exists somewhere under the root.
   */
  @NonNull
  public final RecyclerView contentList;

  private ActivitySubjectNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, is what bind receives.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_subject_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectNoticeLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view currently being looked up
    int id;
    String missingId;
    missingId: {
      id = R.id.emptyLayout;
      missingId = "emptyLayout";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      missingId = "rvContent";
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException once
      // the three lookups succeed.
      return new ActivitySubjectNoticeLayoutBinding((ConstraintLayout) rootView, emptyView,
          refreshLayout, contentList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
