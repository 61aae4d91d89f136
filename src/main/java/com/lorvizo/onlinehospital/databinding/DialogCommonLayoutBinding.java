/*
 * Binds the general-purpose dialog layout: a RelativeLayout root holding a title and its
 * container, a message TextView with its container, an EditText, left and right button text views
 * each wrapped in a LinearLayout, two nested RelativeLayouts, and three plain divider-like views.
 * inflate loads the dialog layout, optionally attaches it to a parent, and passes the result to
 * bind. bind resolves all fourteen views by ID in a fixed sequence, and the private constructor
 * receives them only once every lookup has succeeded. Any absent view ends binding with a
 * NullPointerException naming it, so a constructed binding never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  /**
   * Private layout root exposed through getRoot; the cast in bind requires the root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View bottomMiddleLine;

  @NonNull
  public final RelativeLayout commonLayout;

  /**
   * An editable field held next to the message TextView; bind requires both to be present in the
   * layout.
   */
  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final TextView leftButton;

  /**
   * Container around leftButton, looked up separately from the text view it wraps.
   */
  @NonNull
  public final LinearLayout leftButtonLayout;

  /**
   * Typed as View, so bind accepts any view type for this ID.
   */
  @NonNull
  public final View pickerTitleLine;

  @NonNull
  public final View pickerTitleLine02;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final LinearLayout rightButtonLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private DialogCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull View bottomMiddleLine,
      @NonNull RelativeLayout commonLayout, @NonNull EditText messageEdit,
      @NonNull TextView leftButton, @NonNull LinearLayout leftButtonLayout,
      @NonNull View pickerTitleLine, @NonNull View pickerTitleLine02, @NonNull TextView rightButton,
      @NonNull LinearLayout rightButtonLayout, @NonNull TextView message,
      @NonNull LinearLayout messageLayout, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomMiddleLine = bottomMiddleLine;
    this.commonLayout = commonLayout;
    this.messageEdit = messageEdit;
    this.leftButton = leftButton;
    this.leftButtonLayout = leftButtonLayout;
    this.pickerTitleLine = pickerTitleLine;
    this.pickerTitleLine02 = pickerTitleLine02;
    this.rightButton = rightButton;
    this.rightButtonLayout = rightButtonLayout;
    this.message = message;
    this.messageLayout = messageLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView attaches when
    // requested so bind still gets the dialog root.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The divider is looked up first, so if several views are missing the message names
      // dialogBottomMiddleViewLine ahead of any later one.
      id = R.id.dialog_bottom_middle_view_line;
      View bottomMiddleLine = rootView.findViewById(id);
      if (bottomMiddleLine == null) {
        missingId = "dialogBottomMiddleViewLine";
        break missingId;
      }

      id = R.id.dialog_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        missingId = "dialogMessage";
        break missingId;
      }

      id = R.id.dialog_message_layout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        missingId = "dialogMessageLayout";
        break missingId;
      }

      id = R.id.dialog_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "dialogTitle";
        break missingId;
      }

      // The result is assigned to EditText, so a view with this ID of another type throws
      // ClassCastException here before the null check.
      id = R.id.edt_message;
      EditText messageEdit = rootView.findViewById(id);
      if (messageEdit == null) {
        missingId = "edtMessage";
        break missingId;
      }

      id = R.id.layout_common_dialog;
      RelativeLayout commonLayout = rootView.findViewById(id);
      if (commonLayout == null) {
        missingId = "layoutCommonDialog";
        break missingId;
      }

      id = R.id.layout_normal_dialog_bottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        missingId = "layoutNormalDialogBottom";
        break missingId;
      }

      // leftButton and leftButtonLayout are separate lookups; either one missing fails the whole
      // bind.
      id = R.id.left_btn;
      TextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        missingId = "leftBtn";
        break missingId;
      }

      id = R.id.left_btn_layout;
      LinearLayout leftButtonLayout = rootView.findViewById(id);
      if (leftButtonLayout == null) {
        missingId = "leftBtnLayout";
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "llTitleLayout";
        break missingId;
      }

      id = R.id.picker_dialog_title_line;
      View pickerTitleLine = rootView.findViewById(id);
      if (pickerTitleLine == null) {
        missingId = "pickerDialogTitleLine";
        break missingId;
      }

      // picker_dialog_title_line02 follows picker_dialog_title_line, so the first divider is
      // reported before the second when both are absent.
      id = R.id.picker_dialog_title_line02;
      View pickerTitleLine02 = rootView.findViewById(id);
      if (pickerTitleLine02 == null) {
        missingId = "pickerDialogTitleLine02";
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        missingId = "rightBtn";
        break missingId;
      }

      // Last lookup; if it is missing, all thirteen earlier views were found and the message names
      // rightBtnLayout.
      id = R.id.right_btn_layout;
      LinearLayout rightButtonLayout = rootView.findViewById(id);
      if (rightButtonLayout == null) {
        missingId = "rightBtnLayout";
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the arguments follow the constructor's
      // order, not the lookup order above.
      return new DialogCommonLayoutBinding((RelativeLayout) rootView, bottomLayout,
          bottomMiddleLine, commonLayout, messageEdit, leftButton, leftButtonLayout,
          pickerTitleLine, pickerTitleLine02, rightButton, rightButtonLayout, message,
          messageLayout, title, titleLayout);
    }
    // Example: a layout without edt_message fails with "Missing required view with ID: edtMessage"
    // once the first four lookups pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
