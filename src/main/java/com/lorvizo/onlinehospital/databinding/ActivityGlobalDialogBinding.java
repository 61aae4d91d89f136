/*
 * Gives typed access to the views of the activity_global_dialog layout, covering title, message,
 * divider lines, two bottom layouts and the positive and negative buttons with their wrappers.
 * Both inflate overloads route the inflated root into bind. bind checks eleven children in a fixed
 * order and stops at the first that is absent, naming it in a NullPointerException. Only when all
 * eleven are present does it call the private constructor. The constructor stores each view in a
 * final field, so the binding and its view tree stay paired for its lifetime.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * <p>Description:  全局dialog
 */
public final class ActivityGlobalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; pickerTitleLine
   * is typed the same way.
   */
  @NonNull
  public final View dialogTitleLine;

  /**
   * This layout and updateDialogLayout are both required; bind fails if either one is absent,
   * whichever is used at run time.
   */
  @NonNull
  public final RelativeLayout normalDialogBottomLayout;

  @NonNull
  public final LinearLayout updateDialogLayout;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final LinearLayout negativeButtonLayout;

  @NonNull
  public final View pickerTitleLine;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final LinearLayout positiveButtonLayout;

  private ActivityGlobalDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull TextView dialogTitle, @NonNull View dialogTitleLine,
      @NonNull RelativeLayout normalDialogBottomLayout, @NonNull LinearLayout updateDialogLayout,
      @NonNull TextView negativeButton, @NonNull LinearLayout negativeButtonLayout,
      @NonNull View pickerTitleLine, @NonNull TextView positiveButton,
      @NonNull LinearLayout positiveButtonLayout) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLine = dialogTitleLine;
    this.normalDialogBottomLayout = normalDialogBottomLayout;
    this.updateDialogLayout = updateDialogLayout;
    this.negativeButton = negativeButton;
    this.negativeButtonLayout = negativeButtonLayout;
    this.pickerTitleLine = pickerTitleLine;
    this.positiveButton = positiveButton;
    this.positiveButtonLayout = positiveButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be created for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_global_dialog, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalDialogBinding bind(@NonNull View rootView) {
    // Each missing view records its name for the error message and leaves the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        missingId = "dialogMessage";
        break missingId;
      }

      id = R.id.dialog_message_layout;
      LinearLayout dialogMessageLayout = rootView.findViewById(id);
      if (dialogMessageLayout == null) {
        missingId = "dialogMessageLayout";
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        missingId = "dialogTitle";
        break missingId;
      }

      // The reported name is the camel-case form of the resource name, "dialogTitleViewLine",
      // which differs from the field name dialogTitleLine. Search for the resource-derived string
      // when tracing this error.
      id = R.id.dialog_title_view_line;
      View dialogTitleLine = rootView.findViewById(id);
      if (dialogTitleLine == null) {
        missingId = "dialogTitleViewLine";
        break missingId;
      }

      id = R.id.layout_normal_dialog_bottom;
      RelativeLayout normalDialogBottomLayout = rootView.findViewById(id);
      if (normalDialogBottomLayout == null) {
        missingId = "layoutNormalDialogBottom";
        break missingId;
      }

      id = R.id.layout_update_dialog;
      LinearLayout updateDialogLayout = rootView.findViewById(id);
      if (updateDialogLayout == null) {
        missingId = "layoutUpdateDialog";
        break missingId;
      }

      // The lookup uses the resource name negtive_btn exactly as it stands, so renaming the field
      // has no effect on which view is found.
      id = R.id.negtive_btn;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        missingId = "negtiveBtn";
        break missingId;
      }

      id = R.id.negtive_btn_layout;
      LinearLayout negativeButtonLayout = rootView.findViewById(id);
      if (negativeButtonLayout == null) {
        missingId = "negtiveBtnLayout";
        break missingId;
      }

      // The reported name "pickerDialogTitleLine02" follows the resource name, not the field name
      // pickerTitleLine.
      id = R.id.picker_dialog_title_line02;
      View pickerTitleLine = rootView.findViewById(id);
      if (pickerTitleLine == null) {
        missingId = "pickerDialogTitleLine02";
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        missingId = "positiveBtn";
        break missingId;
      }

      id = R.id.positive_btn_layout;
      LinearLayout positiveButtonLayout = rootView.findViewById(id);
      if (positiveButtonLayout == null) {
        missingId = "positiveBtnLayout";
        break missingId;
      }

      // Arguments are passed in constructor order. Swapping two views of the same type, such as
      // the two TextView buttons or the two plain Views, would still compile but bind the wrong
      // views.
      return new ActivityGlobalDialogBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogTitle, dialogTitleLine, normalDialogBottomLayout,
          updateDialogLayout, negativeButton, negativeButtonLayout, pickerTitleLine, positiveButton,
          positiveButtonLayout);
    }
    // Only a break reaches this line, so missingId is always set. For example, a missing
    // positive_btn_layout produces a message ending in "positiveBtnLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
