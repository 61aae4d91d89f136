/*
 * Binds the dialog_remind_send_object_layout resource, rooted at a ConstraintLayout. bind finds
 * five children in order. The page loading view is wrapped in its own nested
 * ProgressBarLayoutBinding rather than stored as a plain view. The inflate overloads only load the
 * layout and defer all lookups to bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogRemindSendObjectLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * A nested binding for an included sub-layout, so callers reach its inner views through this
   * object instead of a raw View.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Private, so fields are set only from bind's checked results.
   */
  private DialogRemindSendObjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.pageLoadingView = pageLoadingView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindSendObjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindSendObjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root to parent only when requested; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remind_send_object_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindSendObjectLayoutBinding bind(@NonNull View rootView) {
    // Names the lookup in progress, so a break leaves the right name for the exception.
    String missingId;
    missingId: {
      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The ID comes from another module's R class, and the lookup is typed only as View, because
      // the view is handed to the nested binding next.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Runs only after the view was found; any exception from the nested bind is thrown from
      // there, not from the throw at the end of this method.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlTopTitle";
      RelativeLayout rlTopTitle = rootView.findViewById(R.id.rl_top_title);
      if (rlTopTitle == null) {
        break missingId;
      }

      // The nested binding takes the place of the raw included view in the constructor call.
      return new DialogRemindSendObjectLayoutBinding((ConstraintLayout) rootView, ivCloseDialog,
          binding_pageLoadingView, recyclerview, refreshLayout, rlTopTitle);
    }
    // Reached only through a break, for example "Missing required view with ID: recyclerview" when
    // that list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
