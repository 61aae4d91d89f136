/*
 * Binds the dialog_remind_object_layout resource, whose root is a ConstraintLayout, to six typed
 * child references. The inflate overloads load the layout and call bind, which finds each child in
 * a fixed order and throws naming the first one that is missing. Two of the IDs come from R
 * classes of other modules, so this layout relies on views declared with those IDs.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogRemindObjectLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout because bind casts the passed view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final MediumBoldTextView mtvTitle;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Private, reached only from bind once all six lookups have succeeded.
   */
  private DialogRemindObjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull MediumBoldTextView mtvTitle,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.mtvTitle = mtvTitle;
    this.progressBar = progressBar;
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
  public static DialogRemindObjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindObjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_remind_object_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindObjectLayoutBinding bind(@NonNull View rootView) {
    // Tracks the field under lookup so the final throw can name it.
    String missingId;
    missingId: {
      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "mtvTitle";
      MediumBoldTextView mtvTitle = rootView.findViewById(R.id.mtv_title);
      if (mtvTitle == null) {
        break missingId;
      }

      missingId = "progressBar";
      // The ID constant is read from another module's R class, not this package's R; the lookup
      // still searches only inside rootView.
      ContentLoadingProgressBar progressBar = rootView.findViewById(com.selrero.imui.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // Also read from a different module's R class; the found view is cast to SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlTopTitle";
      RelativeLayout rlTopTitle = rootView.findViewById(R.id.rl_top_title);
      if (rlTopTitle == null) {
        break missingId;
      }

      // All six views were found; the cast requires a ConstraintLayout root.
      return new DialogRemindObjectLayoutBinding((ConstraintLayout) rootView, ivCloseDialog,
          mtvTitle, progressBar, recyclerview, refreshLayout, rlTopTitle);
    }
    // Reached only by breaking out of the block, so missingId names the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
