/*
 * Binds a LinearLayout screen to typed fields for an EditText, two ImageViews, two nested
 * LinearLayouts and a TextView. Both inflate overloads reach bind, which checks the six views in
 * field order. Bind either builds the binding or throws a NullPointerException naming the first
 * absent view. Afterwards getRoot returns the root that bind was given.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityForgetPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final ImageView ivLoginPwdCheck;

  @NonNull
  public final ImageView ivMsgCode;

  @NonNull
  public final LinearLayout llLoginTitle;

  @NonNull
  public final LinearLayout llSvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private and called only from bind, so every argument has already passed its null check.
   */
  private ActivityForgetPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPwd, @NonNull ImageView ivLoginPwdCheck,
      @NonNull ImageView ivMsgCode, @NonNull LinearLayout llLoginTitle,
      @NonNull LinearLayout llSvContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtPwd = edtPwd;
    this.ivLoginPwdCheck = ivLoginPwdCheck;
    this.ivMsgCode = ivMsgCode;
    this.llLoginTitle = llLoginTitle;
    this.llSvContent = llSvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's LinearLayout; the optional addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the field name before searching. For example, if ll_login_title is absent,
   * edtPwd and both ImageViews are found, the fourth step breaks with missingId set to
   * llLoginTitle, and the last two views are not searched.
   */
  @NonNull
  public static ActivityForgetPwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view reported when a required view is missing
    String missingId;
    missingId: {
      id = R.id.edt_pwd;
      missingId = "edtPwd";
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd_check;
      missingId = "ivLoginPwdCheck";
      ImageView ivLoginPwdCheck = rootView.findViewById(id);
      if (ivLoginPwdCheck == null) {
        break missingId;
      }

      id = R.id.iv_msg_code;
      missingId = "ivMsgCode";
      ImageView ivMsgCode = rootView.findViewById(id);
      if (ivMsgCode == null) {
        break missingId;
      }

      id = R.id.ll_login_title;
      missingId = "llLoginTitle";
      LinearLayout llLoginTitle = rootView.findViewById(id);
      if (llLoginTitle == null) {
        break missingId;
      }

      id = R.id.ll_sv_content;
      missingId = "llSvContent";
      LinearLayout llSvContent = rootView.findViewById(id);
      if (llSvContent == null) {
        break missingId;
      }

      // This id is read from the com.selrero.perfectdoctor R class rather than the app's own. The
      // view in this layout must carry that id to be found.
      id = com.selrero.perfectdoctor.R.id.tv_submit;
      // Apart from where the id comes from, this step works like the others: if no view under the
      // root carries that id, the lookup returns null and the exception names tvSubmit.
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityForgetPwdLayoutBinding((LinearLayout) rootView, edtPwd, ivLoginPwdCheck,
          ivMsgCode, llLoginTitle, llSvContent, tvSubmit);
    }
    // Only a break reaches this line, so missingId holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
