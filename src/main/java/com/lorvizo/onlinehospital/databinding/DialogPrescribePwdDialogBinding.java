/*
 * Binds the views of the dialog_prescribe_pwd_dialog layout: a RelativeLayout root holding an
 * image, several TextViews, an InputPwdView_Pwd, a GridView, a ProgressBar and a LinearLayout. The
 * inflate overloads create the tree and give its root to bind. bind resolves eight children by id
 * one after another and stops at the first absent one with a NullPointerException naming it. Only
 * a fully resolved tree reaches the private constructor, so every public field is non-null and
 * stays fixed for the binding's life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.utils.InputPwdView_Pwd;

public final class DialogPrescribePwdDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView prescribeClose;

  @NonNull
  public final TextView prescribePwdInputForgetPassword;

  @NonNull
  public final InputPwdView_Pwd prescribePwdInputInputpwd;

  @NonNull
  public final GridView prescribePwdInputKeybord;

  @NonNull
  public final TextView prescribePwdInputTitleTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text2;

  /**
   * Filled from the ll_top id, so a failed lookup reports "llTop", not this field's name.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * The parameters follow the order bind passes them, not the order the fields are declared in.
   * Several share the TextView type, so swapping two arguments would still compile and would
   * silently bind the wrong views.
   */
  private DialogPrescribePwdDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull ImageView prescribeClose,
      @NonNull TextView prescribePwdInputForgetPassword,
      @NonNull InputPwdView_Pwd prescribePwdInputInputpwd, @NonNull GridView prescribePwdInputKeybord,
      @NonNull TextView prescribePwdInputTitleTv, @NonNull ProgressBar progressBar,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.prescribeClose = prescribeClose;
    this.prescribePwdInputForgetPassword = prescribePwdInputForgetPassword;
    this.prescribePwdInputInputpwd = prescribePwdInputInputpwd;
    this.prescribePwdInputKeybord = prescribePwdInputKeybord;
    this.prescribePwdInputTitleTv = prescribePwdInputTitleTv;
    this.progressBar = progressBar;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrescribePwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree. With no parent, the root's layout_ attributes are not resolved, so
    // the caller sets layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescribePwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching happens afterwards
    // through addView, so callers that pass attachToParent true must supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prescribe_pwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescribePwdDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported when its view is missing.
    int id;
    String missingId;
    // A null lookup breaks out of this block past the return, and the throw below reports the name
    // most recently stored. If prescribe_close is missing, the message ends in "prescribeClose"
    // and the six later lookups never run.
    missingId: {
      id = R.id.ll_top;
      missingId = "llTop";
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.prescribe_close;
      missingId = "prescribeClose";
      ImageView prescribeClose = rootView.findViewById(id);
      if (prescribeClose == null) {
        break missingId;
      }

      id = R.id.prescribe_pwd_input_forget_password;
      missingId = "prescribePwdInputForgetPassword";
      TextView prescribePwdInputForgetPassword = rootView.findViewById(id);
      if (prescribePwdInputForgetPassword == null) {
        break missingId;
      }

      id = R.id.prescribe_pwd_input_inputpwd;
      missingId = "prescribePwdInputInputpwd";
      // The found view must be an InputPwdView_Pwd. The generic findViewById result is cast on
      // assignment, so another view class under this id throws ClassCastException instead of
      // breaking out.
      InputPwdView_Pwd prescribePwdInputInputpwd = rootView.findViewById(id);
      if (prescribePwdInputInputpwd == null) {
        break missingId;
      }

      id = R.id.prescribe_pwd_input_keybord;
      missingId = "prescribePwdInputKeybord";
      GridView prescribePwdInputKeybord = rootView.findViewById(id);
      if (prescribePwdInputKeybord == null) {
        break missingId;
      }

      id = R.id.prescribe_pwd_input_title_tv;
      missingId = "prescribePwdInputTitleTv";
      TextView prescribePwdInputTitleTv = rootView.findViewById(id);
      if (prescribePwdInputTitleTv == null) {
        break missingId;
      }

      // progressBar is looked up with the id from com.selrero.imui.R, the same constant the
      // progress dialog binding uses, not an id from this app's R.
      id = com.selrero.imui.R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text2;
      missingId = "text2";
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost view to be a RelativeLayout. The
      // arguments are listed in constructor order, with topLayout before prescribeClose.
      return new DialogPrescribePwdDialogBinding((RelativeLayout) rootView, topLayout,
          prescribeClose, prescribePwdInputForgetPassword, prescribePwdInputInputpwd,
          prescribePwdInputKeybord, prescribePwdInputTitleTv, progressBar, text2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
