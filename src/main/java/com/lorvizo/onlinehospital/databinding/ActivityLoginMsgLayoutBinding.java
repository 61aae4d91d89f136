/*
 * Gives callers direct, typed references to the views of R.layout.activity_login_msg_layout, so
 * they do not have to look up views one by one. There are two ways to get an instance. The inflate
 * overloads inflate that layout and pass the resulting tree to bind. A caller that already has the
 * tree can call bind directly. bind resolves each child by id in a fixed order and stops at the
 * first one it cannot find. Only when all twenty-two are found does it call the private
 * constructor, so every public field of a live instance refers to a real view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.KeyboardLayout;

/**
 * Implementing ViewBinding means code that only knows the interface can still call getRoot and
 * place this layout in a container.
 */
public final class ActivityLoginMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final EditText edtMsgCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivMsgCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoginTitle;

  @NonNull
  public final LinearLayout llPwdProblems;

  @NonNull
  public final LinearLayout llSvContent;

  /**
   * This has the same class as the root. findViewById also tests the view it is called on, so this
   * field can be the same object as rootView if the root carries the id login_msg_rl_content.
   */
  @NonNull
  public final KeyboardLayout loginMsgRlContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvGetMsgCode;

  @NonNull
  public final TextView tvGoPwdLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsgCodePrompt;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvMsgTitlePrompt;

  @NonNull
  public final TextView tvPhoneErrorPrompt;

  @NonNull
  public final TextView tvProblems;

  @NonNull
  public final TextView tvVisitor;

  /**
   * This is a plain View, so bind stores whatever view has this id without any cast.
   */
  @NonNull
  public final View viewCodeErrorLine;

  @NonNull
  public final View viewPhoneErrorLine;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. That is
   * why the parameters can all be marked NonNull.
   */
  private ActivityLoginMsgLayoutBinding(@NonNull KeyboardLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvAgreement, @NonNull EditText edtMsgCode,
      @NonNull EditText edtPhone, @NonNull ImageView ivMsgCode, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLoginTitle, @NonNull LinearLayout llPwdProblems,
      @NonNull LinearLayout llSvContent, @NonNull KeyboardLayout loginMsgRlContent,
      @NonNull ScrollView svContent, @NonNull TextView tvGetMsgCode, @NonNull TextView tvGoPwdLogin,
      @NonNull TextView tvLogin, @NonNull TextView tvMsgCodePrompt, @NonNull TextView tvMsgTitle,
      @NonNull TextView tvMsgTitlePrompt, @NonNull TextView tvPhoneErrorPrompt,
      @NonNull TextView tvProblems, @NonNull TextView tvVisitor, @NonNull View viewCodeErrorLine,
      @NonNull View viewPhoneErrorLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvAgreement = tvAgreement;
    this.edtMsgCode = edtMsgCode;
    this.edtPhone = edtPhone;
    this.ivMsgCode = ivMsgCode;
    this.llContent = llContent;
    this.llLoginTitle = llLoginTitle;
    this.llPwdProblems = llPwdProblems;
    this.llSvContent = llSvContent;
    this.loginMsgRlContent = loginMsgRlContent;
    this.svContent = svContent;
    this.tvGetMsgCode = tvGetMsgCode;
    this.tvGoPwdLogin = tvGoPwdLogin;
    this.tvLogin = tvLogin;
    this.tvMsgCodePrompt = tvMsgCodePrompt;
    this.tvMsgTitle = tvMsgTitle;
    this.tvMsgTitlePrompt = tvMsgTitlePrompt;
    this.tvPhoneErrorPrompt = tvPhoneErrorPrompt;
    this.tvProblems = tvProblems;
    this.tvVisitor = tvVisitor;
    this.viewCodeErrorLine = viewCodeErrorLine;
    this.viewPhoneErrorLine = viewPhoneErrorLine;
  }

  /**
   * The return type is narrowed to KeyboardLayout, so callers can use that class's methods without
   * casting.
   */
  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false. The inflater then has no container from which to build
   * layout parameters for the root, and the view stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityLoginMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that the root gets
    // layout parameters that suit that parent. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_login_msg_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null. With a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Any view missing from the freshly inflated tree makes this call throw rather than return a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    String missingId;
    // Any break in this labeled block carries missingId, holding the name that failed, down to the
    // throw. Only a run in which every lookup succeeds reaches the return inside the block.
    missingId: {
      missingId = "activityLoginCheckBox";
      CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.activity_login_checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "activityLoginMsgTvAgreement";
      TextView tvAgreement = (TextView) rootView.findViewById(R.id.activity_login_msg_tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "edtMsgCode";
      EditText edtMsgCode = (EditText) rootView.findViewById(R.id.edt_msg_code);
      if (edtMsgCode == null) {
        break missingId;
      }

      missingId = "edtPhone";
      EditText edtPhone = (EditText) rootView.findViewById(R.id.edt_phone);
      if (edtPhone == null) {
        break missingId;
      }

      missingId = "ivMsgCode";
      ImageView ivMsgCode = (ImageView) rootView.findViewById(R.id.iv_msg_code);
      if (ivMsgCode == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llLoginTitle";
      LinearLayout llLoginTitle = (LinearLayout) rootView.findViewById(R.id.ll_login_title);
      if (llLoginTitle == null) {
        break missingId;
      }

      missingId = "llPwdProblems";
      LinearLayout llPwdProblems = (LinearLayout) rootView.findViewById(R.id.ll_pwd_problems);
      if (llPwdProblems == null) {
        break missingId;
      }

      missingId = "llSvContent";
      LinearLayout llSvContent = (LinearLayout) rootView.findViewById(R.id.ll_sv_content);
      if (llSvContent == null) {
        break missingId;
      }

      missingId = "loginMsgRlContent";
      // This is searched under rootView like every other id, so a nested KeyboardLayout and the
      // root itself are both valid matches.
      KeyboardLayout loginMsgRlContent = (KeyboardLayout) rootView.findViewById(R.id.login_msg_rl_content);
      if (loginMsgRlContent == null) {
        break missingId;
      }

      missingId = "svContent";
      ScrollView svContent = (ScrollView) rootView.findViewById(R.id.sv_content);
      if (svContent == null) {
        break missingId;
      }

      missingId = "tvGetMsgCode";
      TextView tvGetMsgCode = (TextView) rootView.findViewById(R.id.tv_get_msg_code);
      if (tvGetMsgCode == null) {
        break missingId;
      }

      missingId = "tvGoPwdLogin";
      TextView tvGoPwdLogin = (TextView) rootView.findViewById(R.id.tv_go_pwd_login);
      if (tvGoPwdLogin == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = (TextView) rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvMsgCodePrompt";
      TextView tvMsgCodePrompt = (TextView) rootView.findViewById(R.id.tv_msg_code_prompt);
      if (tvMsgCodePrompt == null) {
        break missingId;
      }

      missingId = "tvMsgTitle";
      TextView tvMsgTitle = (TextView) rootView.findViewById(R.id.tv_msg_title);
      if (tvMsgTitle == null) {
        break missingId;
      }

      missingId = "tvMsgTitlePrompt";
      TextView tvMsgTitlePrompt = (TextView) rootView.findViewById(R.id.tv_msg_title_prompt);
      if (tvMsgTitlePrompt == null) {
        break missingId;
      }

      missingId = "tvPhoneErrorPrompt";
      TextView tvPhoneErrorPrompt = (TextView) rootView.findViewById(R.id.tv_phone_error_prompt);
      if (tvPhoneErrorPrompt == null) {
        break missingId;
      }

      missingId = "tvProblems";
      TextView tvProblems = (TextView) rootView.findViewById(R.id.tv_problems);
      if (tvProblems == null) {
        break missingId;
      }

      missingId = "tvVisitor";
      TextView tvVisitor = (TextView) rootView.findViewById(R.id.tv_visitor);
      if (tvVisitor == null) {
        break missingId;
      }

      missingId = "viewCodeErrorLine";
      // No cast is made here, so any kind of view with this id passes the check.
      View viewCodeErrorLine = rootView.findViewById(R.id.view_code_error_line);
      if (viewCodeErrorLine == null) {
        break missingId;
      }

      missingId = "viewPhoneErrorLine";
      View viewPhoneErrorLine = rootView.findViewById(R.id.view_phone_error_line);
      if (viewPhoneErrorLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a KeyboardLayout. A root of another type
      // throws ClassCastException here, and only after every lookup has already succeeded.
      return new ActivityLoginMsgLayoutBinding((KeyboardLayout) rootView, checkBox, tvAgreement,
          edtMsgCode, edtPhone, ivMsgCode, llContent, llLoginTitle, llPwdProblems, llSvContent,
          loginMsgRlContent, svContent, tvGetMsgCode, tvGoPwdLogin, tvLogin, tvMsgCodePrompt,
          tvMsgTitle, tvMsgTitlePrompt, tvPhoneErrorPrompt, tvProblems, tvVisitor,
          viewCodeErrorLine, viewPhoneErrorLine);
    }
    // Example: if edt_phone is absent, missingId is edtPhone, the message is Missing required view
    // with ID: edtPhone, and the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
