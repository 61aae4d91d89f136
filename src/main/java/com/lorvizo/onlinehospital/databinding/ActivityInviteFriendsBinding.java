/*
 * Holds typed references to the views of the activity_invite_friends layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up thirteen child views by id in a fixed order and passes them to the private constructor,
 * which is the only place instances are made. If any lookup returns null, bind throws a
 * NullPointerException that names the first missing view, and no binding is returned.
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
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * The view that bind was given, exposed through getRoot. bind casts it to LinearLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final ImageView headVerifyIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout departmentInfoLayout;

  @NonNull
  public final LinearLayout doctorInfoLayout;

  @NonNull
  public final TextView doctorDepartment;

  @NonNull
  public final TextView doctorDuty;

  @NonNull
  public final TextView doctorHospital;

  @NonNull
  public final MediumBoldTextView doctorName;

  @NonNull
  public final TextView numTips;

  @NonNull
  public final TextView submit;

  @NonNull
  public final DTextView title;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * public field holds a view from the same tree as rootView.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImage, @NonNull EditText feedbackContent,
      @NonNull ImageView headVerifyIcon, @NonNull ImageView backIcon,
      @NonNull LinearLayout departmentInfoLayout, @NonNull LinearLayout doctorInfoLayout,
      @NonNull TextView doctorDepartment, @NonNull TextView doctorDuty,
      @NonNull TextView doctorHospital, @NonNull MediumBoldTextView doctorName,
      @NonNull TextView numTips, @NonNull TextView submit, @NonNull DTextView title) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.feedbackContent = feedbackContent;
    this.headVerifyIcon = headVerifyIcon;
    this.backIcon = backIcon;
    this.departmentInfoLayout = departmentInfoLayout;
    this.doctorInfoLayout = doctorInfoLayout;
    this.doctorDepartment = doctorDepartment;
    this.doctorDuty = doctorDuty;
    this.doctorHospital = doctorHospital;
    this.doctorName = doctorName;
    this.numTips = numTips;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Returns the same root view that bind received, typed as the layout's root class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that it returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    // Every failed check breaks out of this labelled block and skips the return, so control
    // reaches the throw with missingId naming the view that was not found.
    missingId: {
      missingId = "civHead";
      CircleImageView headImage = rootView.findViewById(R.id.civ_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "etFeedbackContent";
      // This id and several below come from com.selrero.perfectdoctor.R or com.selrero.imui.R, not
      // this package's R. Each must be the id the layout gives the view, or the lookup returns
      // null.
      EditText feedbackContent = rootView.findViewById(com.selrero.perfectdoctor.R.id.etFeedbackContent);
      if (feedbackContent == null) {
        break missingId;
      }

      missingId = "ivHeadV";
      ImageView headVerifyIcon = rootView.findViewById(R.id.iv_head_v);
      if (headVerifyIcon == null) {
        break missingId;
      }

      missingId = "ivLeftBack";
      ImageView backIcon = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "layoutDoctorDepartmentInfo";
      LinearLayout departmentInfoLayout = rootView.findViewById(R.id.layout_doctor_department_info);
      if (departmentInfoLayout == null) {
        break missingId;
      }

      missingId = "layoutDoctorInfo";
      LinearLayout doctorInfoLayout = rootView.findViewById(R.id.layout_doctor_info);
      if (doctorInfoLayout == null) {
        break missingId;
      }

      missingId = "tvDoctorDepartment";
      TextView doctorDepartment = rootView.findViewById(R.id.tv_doctor_department);
      if (doctorDepartment == null) {
        break missingId;
      }

      missingId = "tvDoctorDuty";
      TextView doctorDuty = rootView.findViewById(R.id.tv_doctor_duty);
      if (doctorDuty == null) {
        break missingId;
      }

      missingId = "tvDoctorHospital";
      TextView doctorHospital = rootView.findViewById(R.id.tv_doctor_hospital);
      if (doctorHospital == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      MediumBoldTextView doctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (doctorName == null) {
        break missingId;
      }

      missingId = "tvNumTips";
      TextView numTips = rootView.findViewById(com.selrero.perfectdoctor.R.id.tvNumTips);
      if (numTips == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView submit = rootView.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit);
      if (submit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      DTextView title = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. Lookups run in the order above and stop at
      // the first null. For example, with civ_head present but the feedback text box absent, the
      // message ends in etFeedbackContent and the later views are never checked.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, headImage, feedbackContent,
          headVerifyIcon, backIcon, departmentInfoLayout, doctorInfoLayout, doctorDepartment,
          doctorDuty, doctorHospital, doctorName, numTips, submit, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
