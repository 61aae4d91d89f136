/*
 * Gives typed access to the views of the custom_board layout, whose root is an RLinearLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up thirteen views by ID in
 * a fixed order and calls the private constructor only after all of them are found, so no instance
 * ever holds a missing view. Callers can also call bind directly on a tree they inflated
 * themselves, but that tree's root must be an RLinearLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

public final class CustomBoardBinding implements ViewBinding {
  /**
   * Holds the layout root, which getRoot returns. bind casts whatever view it is given to
   * RLinearLayout before storing it here.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageView myDoctorFriend;

  @NonNull
  public final ImageView myPatient;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final RelativeLayout rlMyDoctorFriend;

  @NonNull
  public final RelativeLayout rlMyPatient;

  @NonNull
  public final RelativeLayout rlQq;

  /**
   * Looked up through the camelCase ID R.id.rlShareRootView, while its siblings use snake_case
   * IDs, so the layout must declare that exact name.
   */
  @NonNull
  public final RLinearLayout rlShareRootView;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWechatCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final ImageView wechatCircle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a view here only after
   * checking that it is non-null.
   */
  private CustomBoardBinding(@NonNull RLinearLayout rootView, @NonNull TextView dialogTitleTv,
      @NonNull ImageView myDoctorFriend, @NonNull ImageView myPatient, @NonNull ImageView qq,
      @NonNull RelativeLayout rlMyDoctorFriend, @NonNull RelativeLayout rlMyPatient,
      @NonNull RelativeLayout rlQq, @NonNull RLinearLayout rlShareRootView,
      @NonNull RelativeLayout rlWechat, @NonNull RelativeLayout rlWechatCircle,
      @NonNull TextView tvCancel, @NonNull ImageView wechat, @NonNull ImageView wechatCircle) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.myDoctorFriend = myDoctorFriend;
    this.myPatient = myPatient;
    this.qq = qq;
    this.rlMyDoctorFriend = rlMyDoctorFriend;
    this.rlMyPatient = rlMyPatient;
    this.rlQq = rlQq;
    this.rlShareRootView = rlShareRootView;
    this.rlWechat = rlWechat;
    this.rlWechatCircle = rlWechatCircle;
    this.tvCancel = tvCancel;
    this.wechat = wechat;
    this.wechatCircle = wechatCircle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.custom_board, parent, false);
    // The root is attached by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBoardBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by name.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view that
    // failed. A successful pass returns from inside the block, so the throw below runs only after
    // a break. Because the checks run in this order, if both qq and tvCancel were absent the
    // message would name qq.
    missingId: {
      missingId = "dialogTitleTv";
      TextView dialogTitleTv = rootView.findViewById(R.id.dialog_title_tv);
      if (dialogTitleTv == null) {
        break missingId;
      }

      missingId = "myDoctorFriend";
      ImageView myDoctorFriend = rootView.findViewById(R.id.my_doctor_friend);
      if (myDoctorFriend == null) {
        break missingId;
      }

      missingId = "myPatient";
      ImageView myPatient = rootView.findViewById(R.id.my_patient);
      if (myPatient == null) {
        break missingId;
      }

      missingId = "qq";
      ImageView qq = rootView.findViewById(R.id.qq);
      if (qq == null) {
        break missingId;
      }

      missingId = "rlMyDoctorFriend";
      RelativeLayout rlMyDoctorFriend = rootView.findViewById(R.id.rl_my_doctor_friend);
      if (rlMyDoctorFriend == null) {
        break missingId;
      }

      missingId = "rlMyPatient";
      RelativeLayout rlMyPatient = rootView.findViewById(R.id.rl_my_patient);
      if (rlMyPatient == null) {
        break missingId;
      }

      missingId = "rlQq";
      RelativeLayout rlQq = rootView.findViewById(R.id.rl_qq);
      if (rlQq == null) {
        break missingId;
      }

      missingId = "rlShareRootView";
      RLinearLayout rlShareRootView = rootView.findViewById(R.id.rlShareRootView);
      if (rlShareRootView == null) {
        break missingId;
      }

      missingId = "rlWechat";
      RelativeLayout rlWechat = rootView.findViewById(R.id.rl_wechat);
      if (rlWechat == null) {
        break missingId;
      }

      missingId = "rlWechatCircle";
      RelativeLayout rlWechatCircle = rootView.findViewById(R.id.rl_wechat_circle);
      if (rlWechatCircle == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "wechat";
      ImageView wechat = rootView.findViewById(R.id.wechat);
      if (wechat == null) {
        break missingId;
      }

      missingId = "wechatCircle";
      ImageView wechatCircle = rootView.findViewById(R.id.wechat_circle);
      if (wechatCircle == null) {
        break missingId;
      }

      // The cast needs the passed view to be an RLinearLayout. Any other root type throws
      // ClassCastException here, even when every lookup succeeded.
      return new CustomBoardBinding((RLinearLayout) rootView, dialogTitleTv, myDoctorFriend,
          myPatient, qq, rlMyDoctorFriend, rlMyPatient, rlQq, rlShareRootView, rlWechat,
          rlWechatCircle, tvCancel, wechat, wechatCircle);
    }
    // If wechat is absent, for example, the message reads: Missing required view with ID: wechat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
