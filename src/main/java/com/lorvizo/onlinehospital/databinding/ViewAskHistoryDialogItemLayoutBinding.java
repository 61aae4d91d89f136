/*
 * Looks up the arrow ImageView and the content TextView inside the
 * view_ask_history_dialog_item_layout root and keeps them, with the LinearLayout root, in final
 * fields. The inflate overloads inflate the resource and hand the root to bind. Bind is the only
 * place an instance is created, and it throws if either child is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewAskHistoryDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewAskHistoryIvArrow;

  @NonNull
  public final TextView viewAskHistoryTvContent;

  private ViewAskHistoryDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewAskHistoryIvArrow, @NonNull TextView viewAskHistoryTvContent) {
    this.rootView = rootView;
    this.viewAskHistoryIvArrow = viewAskHistoryIvArrow;
    this.viewAskHistoryTvContent = viewAskHistoryTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskHistoryDialogItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskHistoryDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root rather than parent. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.view_ask_history_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskHistoryDialogItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its name for the error.
    int id;
    // Holds the name of the first view not found, and only the throw after the block reads it.
    String missingId;
    missingId: {
      id = R.id.view_ask_history_iv_arrow;
      ImageView viewAskHistoryIvArrow = (ImageView) rootView.findViewById(id);
      if (viewAskHistoryIvArrow == null) {
        missingId = "viewAskHistoryIvArrow";
        break missingId;
      }

      id = R.id.view_ask_history_tv_content;
      TextView viewAskHistoryTvContent = (TextView) rootView.findViewById(id);
      if (viewAskHistoryTvContent == null) {
        missingId = "viewAskHistoryTvContent";
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ViewAskHistoryDialogItemLayoutBinding((LinearLayout) rootView,
          viewAskHistoryIvArrow, viewAskHistoryTvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
