/*
 * Binds a two-button message dialog whose RelativeLayout root contains a title, a message, left
 * and right button text views, two divider-like views, and two nested RelativeLayouts. Inflation
 * and binding are split: inflate only loads the layout and optionally attaches it to a parent,
 * while bind performs eight ID lookups in a fixed sequence before the private constructor stores
 * the results. Several IDs here also appear in the other common dialog binding, but each bind
 * searches only the tree it is given, so the two layouts resolve independently.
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

public final class DialogCommonLayout2Binding implements ViewBinding {
  /**
   * Layout root, returned by getRoot with its RelativeLayout type kept.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Declared as plain View, so any view type carrying this ID passes bind; only the TextView and
   * RelativeLayout fields constrain the type.
   */
  @NonNull
  public final View bottomMiddleLine;

  @NonNull
  public final RelativeLayout commonLayout;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final View pickerTitleLine02;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  private DialogCommonLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull View bottomMiddleLine,
      @NonNull RelativeLayout commonLayout, @NonNull TextView leftButton, @NonNull TextView message,
      @NonNull View pickerTitleLine02, @NonNull TextView rightButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomMiddleLine = bottomMiddleLine;
    this.commonLayout = commonLayout;
    this.leftButton = leftButton;
    this.message = message;
    this.pickerTitleLine02 = pickerTitleLine02;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is used only to create matching layout
    // params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.dialog_common_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The message view is looked up first, so if it is missing the error names
      // commonDialogMessage even when other views are missing too.
      id = R.id.common_dialog_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        missingId = "commonDialogMessage";
        break missingId;
      }

      id = R.id.common_dialog_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "commonDialogTitle";
        break missingId;
      }

      id = R.id.common_left_btn;
      TextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        missingId = "commonLeftBtn";
        break missingId;
      }

      id = R.id.common_right_btn;
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        missingId = "commonRightBtn";
        break missingId;
      }

      id = R.id.dialog_bottom_middle_view_line;
      View bottomMiddleLine = rootView.findViewById(id);
      if (bottomMiddleLine == null) {
        missingId = "dialogBottomMiddleViewLine";
        break missingId;
      }

      // Assigned to RelativeLayout, so this ID must belong to a RelativeLayout or a subclass,
      // otherwise the assignment throws ClassCastException.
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

      id = R.id.picker_dialog_title_line02;
      View pickerTitleLine02 = rootView.findViewById(id);
      if (pickerTitleLine02 == null) {
        missingId = "pickerDialogTitleLine02";
        break missingId;
      }

      // Constructor argument order differs from lookup order; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogCommonLayout2Binding((RelativeLayout) rootView, bottomLayout,
          bottomMiddleLine, commonLayout, leftButton, message, pickerTitleLine02, rightButton,
          title);
    }
    // The reported name is the ID-style name, for example commonLeftBtn, not the field name
    // leftButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
