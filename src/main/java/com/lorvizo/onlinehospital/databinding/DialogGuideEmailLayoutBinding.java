/*
 * Gives typed access to the dialog_guide_email_layout tree: four text views and an inner
 * RelativeLayout under an outer RelativeLayout root. inflate turns the layout resource into views
 * and passes the root to bind. bind looks up the five children in a fixed order inside a labeled
 * block. A complete set yields a new holder, while the first missing id aborts the block and ends
 * in a NullPointerException whose message carries that view's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogGuideEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogGuideEmailTvChange;

  @NonNull
  public final TextView dialogGuideEmailTvEmail;

  @NonNull
  public final TextView dialogGuideEmailTvJump;

  @NonNull
  public final TextView dialogGuideEmailTvTop;

  /**
   * Found by the id layout_update_dialog; because findViewById also checks rootView itself, this
   * is the root whenever the root carries that id.
   */
  @NonNull
  public final RelativeLayout updateDialogLayout;

  private DialogGuideEmailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogGuideEmailTvChange, @NonNull TextView dialogGuideEmailTvEmail,
      @NonNull TextView dialogGuideEmailTvJump, @NonNull TextView dialogGuideEmailTvTop,
      @NonNull RelativeLayout updateDialogLayout) {
    this.rootView = rootView;
    this.dialogGuideEmailTvChange = dialogGuideEmailTvChange;
    this.dialogGuideEmailTvEmail = dialogGuideEmailTvEmail;
    this.dialogGuideEmailTvJump = dialogGuideEmailTvJump;
    this.dialogGuideEmailTvTop = dialogGuideEmailTvTop;
    this.updateDialogLayout = updateDialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guide_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideEmailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_guide_email_tv_change;
      missingId = "dialogGuideEmailTvChange";
      TextView dialogGuideEmailTvChange = rootView.findViewById(id);
      if (dialogGuideEmailTvChange == null) {
        break missingId;
      }

      id = R.id.dialog_guide_email_tv_email;
      missingId = "dialogGuideEmailTvEmail";
      TextView dialogGuideEmailTvEmail = rootView.findViewById(id);
      if (dialogGuideEmailTvEmail == null) {
        break missingId;
      }

      id = R.id.dialog_guide_email_tv_jump;
      missingId = "dialogGuideEmailTvJump";
      TextView dialogGuideEmailTvJump = rootView.findViewById(id);
      if (dialogGuideEmailTvJump == null) {
        break missingId;
      }

      id = R.id.dialog_guide_email_tv_top;
      missingId = "dialogGuideEmailTvTop";
      TextView dialogGuideEmailTvTop = rootView.findViewById(id);
      if (dialogGuideEmailTvTop == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      // The failure message for this view uses layoutUpdateDialog, the id's name, while the field
      // is called updateDialogLayout.
      missingId = "layoutUpdateDialog";
      RelativeLayout updateDialogLayout = rootView.findViewById(id);
      if (updateDialogLayout == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout, or the cast throws ClassCastException after every
      // lookup has passed.
      return new DialogGuideEmailLayoutBinding((RelativeLayout) rootView, dialogGuideEmailTvChange,
          dialogGuideEmailTvEmail, dialogGuideEmailTvJump, dialogGuideEmailTvTop,
          updateDialogLayout);
    }
    // Reached only by a break; for example, a layout lacking dialog_guide_email_tv_jump fails with
    // a message ending in dialogGuideEmailTvJump, and dialog_guide_email_tv_top is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
