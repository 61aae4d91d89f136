/*
 * Binds the video_call_view_lay layout: a RelativeLayout root and thirty-two child views. Their
 * ids cover invited and sending areas, four check rows, user details, video containers and
 * separate doctor and patient control bars. Either inflate overload hands the inflated root to
 * bind. bind finds every child by id in the alphabetical order of the field names and either
 * builds the binding or throws, naming the first view it could not find. The private constructor
 * only stores the references, so each public final field is non-null for any instance that exists.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.yx_im_trtc.trtc.R;

public final class VideoCallViewLayBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to beinvited_accept_lay and beinvited_refuse_lay. bind checks these two first, so their
   * absence is reported before any other view's.
   */
  @NonNull
  public final LinearLayout beinvitedAcceptLay;

  @NonNull
  public final LinearLayout beinvitedRefuseLay;

  /**
   * checkIv1 to checkIv4 come from ids check_iv1 to check_iv4, and checkTv1 to checkTv4 below come
   * from check_tv1 to check_tv4. The digit in each field name matches the digit in its id.
   */
  @NonNull
  public final ImageView checkIv1;

  @NonNull
  public final ImageView checkIv2;

  @NonNull
  public final ImageView checkIv3;

  @NonNull
  public final ImageView checkIv4;

  @NonNull
  public final TextView checkTv1;

  @NonNull
  public final TextView checkTv2;

  @NonNull
  public final TextView checkTv3;

  @NonNull
  public final TextView checkTv4;

  @NonNull
  public final ImageView closeCameraIv;

  @NonNull
  public final TextView closeCameraTv;

  /**
   * The id is myprogressBar with a lowercase p, so both the lookup and the error message use that
   * spelling rather than the field name.
   */
  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final LinearLayout preCheckLay;

  /**
   * rtcVideoLay, videoBeinvitedLayout, videoLayout and videoSendLayout are typed RelativeLayout,
   * while the other containers are LinearLayouts. Each type must agree with its element in the
   * layout file, or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout rtcVideoLay;

  @NonNull
  public final LinearLayout sendCancelLay;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userSubTv;

  @NonNull
  public final RelativeLayout videoBeinvitedLayout;

  /**
   * The doctor bar has bottom, hang-up and switch containers. The patient bar below has the same
   * three plus a close-camera container, and all seven are LinearLayouts looked up separately.
   */
  @NonNull
  public final LinearLayout videoDoctorBottomLay;

  @NonNull
  public final LinearLayout videoDoctorHangUpLay;

  @NonNull
  public final LinearLayout videoDoctorSwitchLay;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final LinearLayout videoPatientBottomLay;

  @NonNull
  public final LinearLayout videoPatientCloseCameraLay;

  @NonNull
  public final LinearLayout videoPatientHangUpLay;

  @NonNull
  public final LinearLayout videoPatientSwitchLay;

  @NonNull
  public final RelativeLayout videoSendLayout;

  @NonNull
  public final TextView videoStateText;

  @NonNull
  public final ImageView videoSwitch;

  private VideoCallViewLayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout beinvitedAcceptLay, @NonNull LinearLayout beinvitedRefuseLay,
      @NonNull ImageView checkIv1, @NonNull ImageView checkIv2, @NonNull ImageView checkIv3,
      @NonNull ImageView checkIv4, @NonNull TextView checkTv1, @NonNull TextView checkTv2,
      @NonNull TextView checkTv3, @NonNull TextView checkTv4, @NonNull ImageView closeCameraIv,
      @NonNull TextView closeCameraTv, @NonNull ProgressBar myProgressBar,
      @NonNull LinearLayout preCheckLay, @NonNull RelativeLayout rtcVideoLay,
      @NonNull LinearLayout sendCancelLay, @NonNull ImageView userHeadImg,
      @NonNull LinearLayout userLayout, @NonNull TextView userNameTv,
      @NonNull TextView userSubTv, @NonNull RelativeLayout videoBeinvitedLayout,
      @NonNull LinearLayout videoDoctorBottomLay, @NonNull LinearLayout videoDoctorHangUpLay,
      @NonNull LinearLayout videoDoctorSwitchLay, @NonNull RelativeLayout videoLayout,
      @NonNull LinearLayout videoPatientBottomLay,
      @NonNull LinearLayout videoPatientCloseCameraLay,
      @NonNull LinearLayout videoPatientHangUpLay,
      @NonNull LinearLayout videoPatientSwitchLay, @NonNull RelativeLayout videoSendLayout,
      @NonNull TextView videoStateText, @NonNull ImageView videoSwitch) {
    // No null checks happen here because the constructor is private and reached only from bind,
    // which has already rejected every missing view.
    this.rootView = rootView;
    this.beinvitedAcceptLay = beinvitedAcceptLay;
    this.beinvitedRefuseLay = beinvitedRefuseLay;
    this.checkIv1 = checkIv1;
    this.checkIv2 = checkIv2;
    this.checkIv3 = checkIv3;
    this.checkIv4 = checkIv4;
    this.checkTv1 = checkTv1;
    this.checkTv2 = checkTv2;
    this.checkTv3 = checkTv3;
    this.checkTv4 = checkTv4;
    this.closeCameraIv = closeCameraIv;
    this.closeCameraTv = closeCameraTv;
    this.myProgressBar = myProgressBar;
    this.preCheckLay = preCheckLay;
    this.rtcVideoLay = rtcVideoLay;
    this.sendCancelLay = sendCancelLay;
    this.userHeadImg = userHeadImg;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
    this.userSubTv = userSubTv;
    this.videoBeinvitedLayout = videoBeinvitedLayout;
    this.videoDoctorBottomLay = videoDoctorBottomLay;
    this.videoDoctorHangUpLay = videoDoctorHangUpLay;
    this.videoDoctorSwitchLay = videoDoctorSwitchLay;
    this.videoLayout = videoLayout;
    this.videoPatientBottomLay = videoPatientBottomLay;
    this.videoPatientCloseCameraLay = videoPatientCloseCameraLay;
    this.videoPatientHangUpLay = videoPatientHangUpLay;
    this.videoPatientSwitchLay = videoPatientSwitchLay;
    this.videoSendLayout = videoSendLayout;
    this.videoStateText = videoStateText;
    this.videoSwitch = videoSwitch;
  }

  /**
   * Returns the view given to bind. When built through inflate, that is the freshly inflated root,
   * whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallViewLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is neither
    // attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallViewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only shapes layout params. A true flag
    // adds the root by hand just below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.video_call_view_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, and findViewById searches it and all its
    // descendants.
    return bind(root);
  }

  @NonNull
  public static VideoCallViewLayBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A break jumps past the return to the throw below. The return at the end of the block is the
    // only way out that does not throw.
    missingId: {
      // Each lookup casts before its null check, so an id bound to a view of another type throws
      // ClassCastException rather than the missing-view error.
      missingId = "beinvitedAcceptLay";
      LinearLayout beinvitedAcceptLay = (LinearLayout) rootView.findViewById(R.id.beinvited_accept_lay);
      if (beinvitedAcceptLay == null) {
        break missingId;
      }

      missingId = "beinvitedRefuseLay";
      LinearLayout beinvitedRefuseLay = (LinearLayout) rootView.findViewById(R.id.beinvited_refuse_lay);
      if (beinvitedRefuseLay == null) {
        break missingId;
      }

      missingId = "checkIv1";
      ImageView checkIv1 = (ImageView) rootView.findViewById(R.id.check_iv1);
      if (checkIv1 == null) {
        break missingId;
      }

      missingId = "checkIv2";
      ImageView checkIv2 = (ImageView) rootView.findViewById(R.id.check_iv2);
      if (checkIv2 == null) {
        break missingId;
      }

      missingId = "checkIv3";
      ImageView checkIv3 = (ImageView) rootView.findViewById(R.id.check_iv3);
      if (checkIv3 == null) {
        break missingId;
      }

      missingId = "checkIv4";
      ImageView checkIv4 = (ImageView) rootView.findViewById(R.id.check_iv4);
      if (checkIv4 == null) {
        break missingId;
      }

      missingId = "checkTv1";
      TextView checkTv1 = (TextView) rootView.findViewById(R.id.check_tv1);
      if (checkTv1 == null) {
        break missingId;
      }

      missingId = "checkTv2";
      TextView checkTv2 = (TextView) rootView.findViewById(R.id.check_tv2);
      if (checkTv2 == null) {
        break missingId;
      }

      missingId = "checkTv3";
      TextView checkTv3 = (TextView) rootView.findViewById(R.id.check_tv3);
      if (checkTv3 == null) {
        break missingId;
      }

      missingId = "checkTv4";
      TextView checkTv4 = (TextView) rootView.findViewById(R.id.check_tv4);
      if (checkTv4 == null) {
        break missingId;
      }

      missingId = "closeCameraIv";
      ImageView closeCameraIv = (ImageView) rootView.findViewById(R.id.close_camera_iv);
      if (closeCameraIv == null) {
        break missingId;
      }

      missingId = "closeCameraTv";
      TextView closeCameraTv = (TextView) rootView.findViewById(R.id.close_camera_tv);
      if (closeCameraTv == null) {
        break missingId;
      }

      // Example: if every view up to closeCameraTv is found but myprogressBar is absent, the
      // message is "Missing required view with ID: myprogressBar", and the nineteen lookups after
      // it never run.
      missingId = "myprogressBar";
      ProgressBar myProgressBar = (ProgressBar) rootView.findViewById(R.id.myprogressBar);
      if (myProgressBar == null) {
        break missingId;
      }

      missingId = "preCheckLay";
      LinearLayout preCheckLay = (LinearLayout) rootView.findViewById(R.id.pre_check_lay);
      if (preCheckLay == null) {
        break missingId;
      }

      missingId = "rtcVideoLay";
      RelativeLayout rtcVideoLay = (RelativeLayout) rootView.findViewById(R.id.rtc_video_lay);
      if (rtcVideoLay == null) {
        break missingId;
      }

      missingId = "sendCancelLay";
      LinearLayout sendCancelLay = (LinearLayout) rootView.findViewById(R.id.send_cancel_lay);
      if (sendCancelLay == null) {
        break missingId;
      }

      missingId = "userHeadImg";
      ImageView userHeadImg = (ImageView) rootView.findViewById(R.id.user_head_img);
      if (userHeadImg == null) {
        break missingId;
      }

      missingId = "userLayout";
      LinearLayout userLayout = (LinearLayout) rootView.findViewById(R.id.user_layout);
      if (userLayout == null) {
        break missingId;
      }

      missingId = "userNameTv";
      TextView userNameTv = (TextView) rootView.findViewById(R.id.user_name_tv);
      if (userNameTv == null) {
        break missingId;
      }

      missingId = "userSubTv";
      TextView userSubTv = (TextView) rootView.findViewById(R.id.user_sub_tv);
      if (userSubTv == null) {
        break missingId;
      }

      missingId = "videoBeinvitedLayout";
      RelativeLayout videoBeinvitedLayout = (RelativeLayout) rootView.findViewById(R.id.video_beinvited_layout);
      if (videoBeinvitedLayout == null) {
        break missingId;
      }

      missingId = "videoDoctorBottomLay";
      LinearLayout videoDoctorBottomLay = (LinearLayout) rootView.findViewById(R.id.video_doctor_bottom_lay);
      if (videoDoctorBottomLay == null) {
        break missingId;
      }

      missingId = "videoDoctorHangUpLay";
      LinearLayout videoDoctorHangUpLay = (LinearLayout) rootView.findViewById(R.id.video_doctor_hang_up_lay);
      if (videoDoctorHangUpLay == null) {
        break missingId;
      }

      missingId = "videoDoctorSwitchLay";
      LinearLayout videoDoctorSwitchLay = (LinearLayout) rootView.findViewById(R.id.video_doctor_switch_lay);
      if (videoDoctorSwitchLay == null) {
        break missingId;
      }

      missingId = "videoLayout";
      RelativeLayout videoLayout = (RelativeLayout) rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "videoPatientBottomLay";
      LinearLayout videoPatientBottomLay = (LinearLayout) rootView.findViewById(R.id.video_patient_bottom_lay);
      if (videoPatientBottomLay == null) {
        break missingId;
      }

      missingId = "videoPatientCloseCameraLay";
      LinearLayout videoPatientCloseCameraLay = (LinearLayout) rootView.findViewById(R.id.video_patient_close_camera_lay);
      if (videoPatientCloseCameraLay == null) {
        break missingId;
      }

      missingId = "videoPatientHangUpLay";
      LinearLayout videoPatientHangUpLay = (LinearLayout) rootView.findViewById(R.id.video_patient_hang_up_lay);
      if (videoPatientHangUpLay == null) {
        break missingId;
      }

      missingId = "videoPatientSwitchLay";
      LinearLayout videoPatientSwitchLay = (LinearLayout) rootView.findViewById(R.id.video_patient_switch_lay);
      if (videoPatientSwitchLay == null) {
        break missingId;
      }

      missingId = "videoSendLayout";
      RelativeLayout videoSendLayout = (RelativeLayout) rootView.findViewById(R.id.video_send_layout);
      if (videoSendLayout == null) {
        break missingId;
      }

      missingId = "videoStateText";
      TextView videoStateText = (TextView) rootView.findViewById(R.id.video_state_text);
      if (videoStateText == null) {
        break missingId;
      }

      missingId = "videoSwitch";
      ImageView videoSwitch = (ImageView) rootView.findViewById(R.id.video_switch);
      if (videoSwitch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type such as
      // LinearLayout or TextView, so a swapped pair would still compile yet leave two fields
      // holding each other's views.
      return new VideoCallViewLayBinding((RelativeLayout) rootView, beinvitedAcceptLay,
          beinvitedRefuseLay, checkIv1, checkIv2, checkIv3, checkIv4, checkTv1, checkTv2,
          checkTv3, checkTv4, closeCameraIv, closeCameraTv, myProgressBar, preCheckLay,
          rtcVideoLay, sendCancelLay, userHeadImg, userLayout, userNameTv, userSubTv,
          videoBeinvitedLayout, videoDoctorBottomLay, videoDoctorHangUpLay, videoDoctorSwitchLay,
          videoLayout, videoPatientBottomLay, videoPatientCloseCameraLay, videoPatientHangUpLay,
          videoPatientSwitchLay, videoSendLayout, videoStateText, videoSwitch);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
