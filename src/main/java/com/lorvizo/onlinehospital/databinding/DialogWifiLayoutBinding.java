/*
 * Wraps the view tree inflated from the dialog_wifi_layout resource and exposes its two title and
 * message texts, two button texts, their container layouts and two plain divider Views as final
 * fields, so callers reach them without their own lookups. Instances come only from bind, reached
 * directly or through either inflate overload. The private constructor just stores what bind
 * found. bind looks each view up under the given root and either returns a complete binding or
 * throws, so a returned object never holds a null field. The root itself must be a RelativeLayout
 * because bind casts it to that type.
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

public final class DialogWifiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View dialogTitleViewLine;

  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  @NonNull
  public final TextView negtiveBtn;

  @NonNull
  public final LinearLayout negtiveBtnLayout;

  @NonNull
  public final View pickerDialogTitleLine02;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout positiveBtnLayout;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already non-null;
   * it does no checking of its own.
   */
  private DialogWifiLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogMessage,
      @NonNull LinearLayout dialogMessageLayout, @NonNull TextView dialogTitle,
      @NonNull View dialogTitleViewLine, @NonNull RelativeLayout layoutNormalDialogBottom,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
      @NonNull LinearLayout negtiveBtnLayout, @NonNull View pickerDialogTitleLine02,
      @NonNull TextView positiveBtn, @NonNull LinearLayout positiveBtnLayout) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTitle = dialogTitle;
    this.dialogTitleViewLine = dialogTitleViewLine;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negtiveBtn = negtiveBtn;
    this.negtiveBtnLayout = negtiveBtnLayout;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.positiveBtn = positiveBtn;
    this.positiveBtnLayout = positiveBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached; the caller must add getRoot() to a hierarchy or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than the parent; a
    // given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_wifi_layout, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and parent null, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    int id;
    // Holds the field name of the lookup in progress, so the exception names only the first view
    // not found; later views are not checked once one fails.
    String missingId;
    missingId: {
      id = R.id.dialog_message;
      missingId = "dialogMessage";
      // findViewById searches rootView and its descendants and returns the first matching view, so
      // an id repeated in the layout binds whichever view the search reaches first.
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_layout;
      missingId = "dialogMessageLayout";
      LinearLayout dialogMessageLayout = rootView.findViewById(id);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_view_line;
      missingId = "dialogTitleViewLine";
      View dialogTitleViewLine = rootView.findViewById(id);
      if (dialogTitleViewLine == null) {
        break missingId;
      }

      id = R.id.layout_normal_dialog_bottom;
      missingId = "layoutNormalDialogBottom";
      // The generic findViewById casts to the declared type, so a view with this id that is not a
      // RelativeLayout raises ClassCastException instead of reaching the break.
      RelativeLayout layoutNormalDialogBottom = rootView.findViewById(id);
      if (layoutNormalDialogBottom == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(id);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      id = R.id.negtive_btn;
      missingId = "negtiveBtn";
      TextView negtiveBtn = rootView.findViewById(id);
      if (negtiveBtn == null) {
        break missingId;
      }

      id = R.id.negtive_btn_layout;
      missingId = "negtiveBtnLayout";
      LinearLayout negtiveBtnLayout = rootView.findViewById(id);
      if (negtiveBtnLayout == null) {
        break missingId;
      }

      id = R.id.picker_dialog_title_line02;
      missingId = "pickerDialogTitleLine02";
      View pickerDialogTitleLine02 = rootView.findViewById(id);
      if (pickerDialogTitleLine02 == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      missingId = "positiveBtn";
      TextView positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn_layout;
      missingId = "positiveBtnLayout";
      LinearLayout positiveBtnLayout = rootView.findViewById(id);
      if (positiveBtnLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new DialogWifiLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogTitle, dialogTitleViewLine, layoutNormalDialogBottom,
          layoutUpdateDialog, negtiveBtn, negtiveBtnLayout, pickerDialogTitleLine02, positiveBtn,
          positiveBtnLayout);
    }
    // Only a break lands here; for example, if the layout lacks negtive_btn, the six lookups
    // before it succeed and the message ends with "negtiveBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
