/*
 * Wraps the widget_face_dialog layout so callers get its root LinearLayout, a nested LinearLayout
 * and three TextViews as typed fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind, which finds each child once and throws if one is absent.
 * bind can also be called directly on a tree inflated elsewhere, and every field is final, set
 * once in the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class WidgetFaceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogButton;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private WidgetFaceDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogButton,
      @NonNull LinearLayout dialogLayout, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogLayout = dialogLayout;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_face_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFaceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // missingId gets each field name just before its lookup, so a break leaves the first absent
    // view's name; if dialog_message is missing, the exception names dialogMessage and dialogTitle
    // is never looked up.
    missingId: {
      missingId = "dialogButton";
      TextView dialogButton = (TextView) rootView.findViewById(R.id.dialog_button);
      if (dialogButton == null) {
        break missingId;
      }

      missingId = "dialogLayout";
      LinearLayout dialogLayout = (LinearLayout) rootView.findViewById(R.id.dialog_layout);
      if (dialogLayout == null) {
        break missingId;
      }

      missingId = "dialogMessage";
      TextView dialogMessage = (TextView) rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException when given a root of
      // another type.
      return new WidgetFaceDialogBinding((LinearLayout) rootView, dialogButton, dialogLayout,
          dialogMessage, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
