/*
 * Gives typed access to the twenty-two child views of the activity_msg_center_new layout under a
 * RelativeLayout root, mixing platform views, ConstraintLayout and the library widgets
 * RLinearLayout and RTextView. Either inflate overload creates the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Otherwise it hands all of them to the private constructor. The
 * object only stores these references; it never replaces them and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityMsgCenterNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout to fill it, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the ids they are bound to; this one comes from clMsgServiceActivity,
   * and a failed lookup reports the id form, so search by id when reading the exception.
   */
  @NonNull
  public final ConstraintLayout msgServiceActivityLayout;

  @NonNull
  public final ConstraintLayout msgServiceDoctorLayout;

  @NonNull
  public final ConstraintLayout msgServiceMsLayout;

  @NonNull
  public final ConstraintLayout msgServicePatientLayout;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView leftBackIv;

  @NonNull
  public final ImageView msgServiceActivityIv;

  @NonNull
  public final ImageView msgServiceDoctorIv;

  @NonNull
  public final ImageView msgServiceMsIv;

  @NonNull
  public final ImageView msgServicePatientIv;

  @NonNull
  public final ImageView settingIv;

  /**
   * RLinearLayout and RTextView fields are filled through the same generic findViewById, so the
   * layout must declare these exact widget classes at their ids, or the implicit cast on
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RLinearLayout msgNoticeStatusLayout;

  @NonNull
  public final RLinearLayout msgNoticeTipsLayout;

  @NonNull
  public final RLinearLayout msgTopLayout;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final RecyclerView msgCenterRecyclerView;

  @NonNull
  public final ImageView topBgView;

  @NonNull
  public final RTextView msgActivityCountTv;

  @NonNull
  public final RTextView msgDoctorCountTv;

  @NonNull
  public final RTextView msgPatientCountTv;

  @NonNull
  public final RTextView msgServiceCountTv;

  @NonNull
  public final TextView msgTipsCloseTv;

  /**
   * Takes the root plus twenty-two children in the order bind finds them; it is private, so every
   * argument has already passed bind's null checks.
   */
  private ActivityMsgCenterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout msgServiceActivityLayout,
      @NonNull ConstraintLayout msgServiceDoctorLayout,
      @NonNull ConstraintLayout msgServiceMsLayout,
      @NonNull ConstraintLayout msgServicePatientLayout, @NonNull ImageView clearIv,
      @NonNull ImageView leftBackIv, @NonNull ImageView msgServiceActivityIv,
      @NonNull ImageView msgServiceDoctorIv, @NonNull ImageView msgServiceMsIv,
      @NonNull ImageView msgServicePatientIv, @NonNull ImageView settingIv,
      @NonNull RLinearLayout msgNoticeStatusLayout,
      @NonNull RLinearLayout msgNoticeTipsLayout, @NonNull RLinearLayout msgTopLayout,
      @NonNull RelativeLayout topTitleLayout, @NonNull RecyclerView msgCenterRecyclerView,
      @NonNull ImageView topBgView, @NonNull RTextView msgActivityCountTv,
      @NonNull RTextView msgDoctorCountTv, @NonNull RTextView msgPatientCountTv,
      @NonNull RTextView msgServiceCountTv, @NonNull TextView msgTipsCloseTv) {
    this.rootView = rootView;
    this.msgServiceActivityLayout = msgServiceActivityLayout;
    this.msgServiceDoctorLayout = msgServiceDoctorLayout;
    this.msgServiceMsLayout = msgServiceMsLayout;
    this.msgServicePatientLayout = msgServicePatientLayout;
    this.clearIv = clearIv;
    this.leftBackIv = leftBackIv;
    this.msgServiceActivityIv = msgServiceActivityIv;
    this.msgServiceDoctorIv = msgServiceDoctorIv;
    this.msgServiceMsIv = msgServiceMsIv;
    this.msgServicePatientIv = msgServicePatientIv;
    this.settingIv = settingIv;
    this.msgNoticeStatusLayout = msgNoticeStatusLayout;
    this.msgNoticeTipsLayout = msgNoticeTipsLayout;
    this.msgTopLayout = msgTopLayout;
    this.topTitleLayout = topTitleLayout;
    this.msgCenterRecyclerView = msgCenterRecyclerView;
    this.topBgView = topBgView;
    this.msgActivityCountTv = msgActivityCountTv;
    this.msgDoctorCountTv = msgDoctorCountTv;
    this.msgPatientCountTv = msgPatientCountTv;
    this.msgServiceCountTv = msgServiceCountTv;
    this.msgTipsCloseTv = msgTipsCloseTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed into bind, not a new one, so it is the object to attach or
    // add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout's own root, which bind requires; the parent contributes only layout params.
    View root = inflater.inflate(R.layout.activity_msg_center_new, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the name of the first missing one goes into the exception.
    int id;
    String missingId;
    // The return at the end of this block leaves the method, so the throw after it runs only when
    // a break has recorded a missing name.
    missingId: {
      // Order matters for reporting: if both clMsgServiceActivity and tvMsgTipsClose are missing,
      // only "clMsgServiceActivity" appears in the exception, because the first break stops all
      // later lookups.
      id = R.id.clMsgServiceActivity;
      ConstraintLayout msgServiceActivityLayout = rootView.findViewById(id);
      if (msgServiceActivityLayout == null) {
        missingId = "clMsgServiceActivity";
        break missingId;
      }

      id = R.id.clMsgServiceDoctor;
      ConstraintLayout msgServiceDoctorLayout = rootView.findViewById(id);
      if (msgServiceDoctorLayout == null) {
        missingId = "clMsgServiceDoctor";
        break missingId;
      }

      id = R.id.clMsgServiceMS;
      ConstraintLayout msgServiceMsLayout = rootView.findViewById(id);
      if (msgServiceMsLayout == null) {
        missingId = "clMsgServiceMS";
        break missingId;
      }

      id = R.id.clMsgServicePatient;
      ConstraintLayout msgServicePatientLayout = rootView.findViewById(id);
      if (msgServicePatientLayout == null) {
        missingId = "clMsgServicePatient";
        break missingId;
      }

      // Ids mix snake_case and camelCase; the reported name is the camelCase form of the id, so
      // iv_clear is reported as "ivClear", not as the field name clearIv.
      id = R.id.iv_clear;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        missingId = "ivClear";
        break missingId;
      }

      // This id is read from com.selrero.perfectdoctor.R instead of this package's R, so that
      // class must keep declaring iv_left_back for this file to compile.
      id = com.selrero.perfectdoctor.R.id.iv_left_back;
      // Checked like every other view even though its id comes from another R class; if the
      // inflated tree holds no view with that id value, findViewById returns null and "ivLeftBack"
      // is reported.
      ImageView leftBackIv = rootView.findViewById(id);
      if (leftBackIv == null) {
        missingId = "ivLeftBack";
        break missingId;
      }

      id = R.id.ivMsgServiceActivity;
      ImageView msgServiceActivityIv = rootView.findViewById(id);
      if (msgServiceActivityIv == null) {
        missingId = "ivMsgServiceActivity";
        break missingId;
      }

      id = R.id.ivMsgServiceDoctor;
      ImageView msgServiceDoctorIv = rootView.findViewById(id);
      if (msgServiceDoctorIv == null) {
        missingId = "ivMsgServiceDoctor";
        break missingId;
      }

      id = R.id.ivMsgServiceMs;
      ImageView msgServiceMsIv = rootView.findViewById(id);
      if (msgServiceMsIv == null) {
        missingId = "ivMsgServiceMs";
        break missingId;
      }

      id = R.id.ivMsgServicePatient;
      ImageView msgServicePatientIv = rootView.findViewById(id);
      if (msgServicePatientIv == null) {
        missingId = "ivMsgServicePatient";
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingIv = rootView.findViewById(id);
      if (settingIv == null) {
        missingId = "ivSetting";
        break missingId;
      }

      // Three RLinearLayout lookups in a row; a view of another class at any of these ids makes
      // the assignment throw ClassCastException instead of the missing-view error.
      id = R.id.rlMsgNoticeStatus;
      RLinearLayout msgNoticeStatusLayout = rootView.findViewById(id);
      if (msgNoticeStatusLayout == null) {
        missingId = "rlMsgNoticeStatus";
        break missingId;
      }

      id = R.id.rlMsgNoticeTips;
      RLinearLayout msgNoticeTipsLayout = rootView.findViewById(id);
      if (msgNoticeTipsLayout == null) {
        missingId = "rlMsgNoticeTips";
        break missingId;
      }

      id = R.id.rlMsgTop;
      RLinearLayout msgTopLayout = rootView.findViewById(id);
      if (msgTopLayout == null) {
        missingId = "rlMsgTop";
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = rootView.findViewById(id);
      if (topTitleLayout == null) {
        missingId = "rlTopTitle";
        break missingId;
      }

      id = R.id.rvMsgCenter;
      RecyclerView msgCenterRecyclerView = rootView.findViewById(id);
      if (msgCenterRecyclerView == null) {
        missingId = "rvMsgCenter";
        break missingId;
      }

      // The same id top_bg_view is used by ActivityMsgCenterBinding, but each binding searches
      // only the root it is given, so the two never pick up each other's view.
      id = R.id.top_bg_view;
      ImageView topBgView = rootView.findViewById(id);
      if (topBgView == null) {
        missingId = "topBgView";
        break missingId;
      }

      // The four RTextView count fields come next, in the order Activity, Doctor, Patient,
      // Service, which is also the order in which their absence would be reported.
      id = R.id.tvMsgActivityCount;
      RTextView msgActivityCountTv = rootView.findViewById(id);
      if (msgActivityCountTv == null) {
        missingId = "tvMsgActivityCount";
        break missingId;
      }

      id = R.id.tvMsgDoctorCount;
      RTextView msgDoctorCountTv = rootView.findViewById(id);
      if (msgDoctorCountTv == null) {
        missingId = "tvMsgDoctorCount";
        break missingId;
      }

      id = R.id.tvMsgPatientCount;
      RTextView msgPatientCountTv = rootView.findViewById(id);
      if (msgPatientCountTv == null) {
        missingId = "tvMsgPatientCount";
        break missingId;
      }

      id = R.id.tvMsgServiceCount;
      RTextView msgServiceCountTv = rootView.findViewById(id);
      if (msgServiceCountTv == null) {
        missingId = "tvMsgServiceCount";
        break missingId;
      }

      id = R.id.tvMsgTipsClose;
      TextView msgTipsCloseTv = rootView.findViewById(id);
      if (msgTipsCloseTv == null) {
        missingId = "tvMsgTipsClose";
        break missingId;
      }

      // The cast runs only after all twenty-two lookups succeed, so a non-RelativeLayout root
      // fails with ClassCastException only when every child was found.
      return new ActivityMsgCenterNewBinding((RelativeLayout) rootView, msgServiceActivityLayout,
          msgServiceDoctorLayout, msgServiceMsLayout, msgServicePatientLayout, clearIv, leftBackIv,
          msgServiceActivityIv, msgServiceDoctorIv, msgServiceMsIv, msgServicePatientIv, settingIv,
          msgNoticeStatusLayout, msgNoticeTipsLayout, msgTopLayout, topTitleLayout,
          msgCenterRecyclerView, topBgView, msgActivityCountTv, msgDoctorCountTv, msgPatientCountTv,
          msgServiceCountTv, msgTipsCloseTv);
    }
    // Appends the recorded name; for example, a layout without rvMsgCenter gives "Missing required
    // view with ID: rvMsgCenter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
