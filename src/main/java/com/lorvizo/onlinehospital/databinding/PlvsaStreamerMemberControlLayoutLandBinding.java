/*
 * Binds the plvsa_streamer_member_control_layout_land layout, giving typed references to its
 * avatar, its camera, microphone and link-mic controls with their labels, and its nickname and
 * user-type text. inflate builds the view tree and passes it to bind, which resolves ten ids in
 * order and only then builds the binding, so every field is non-null once a binding exists. The
 * avatar is a CircleImageView, so the layout must declare that class for the avatar id.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlvsaStreamerMemberControlLayoutLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the cast in bind fails if the layout declares a plain ImageView
   * for this id.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final ImageView downLinkmicIv;

  @NonNull
  public final TextView downLinkmicTv;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final TextView nickTv;

  /**
   * Plain View, so without a cast only View methods are available.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private PlvsaStreamerMemberControlLayoutLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull ImageView cameraIv, @NonNull TextView cameraTv,
      @NonNull ImageView downLinkmicIv, @NonNull TextView downLinkmicTv, @NonNull ImageView micIv,
      @NonNull TextView micTv, @NonNull TextView nickTv, @NonNull View splitView,
      @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.cameraIv = cameraIv;
    this.cameraTv = cameraTv;
    this.downLinkmicIv = downLinkmicIv;
    this.downLinkmicTv = downLinkmicTv;
    this.micIv = micIv;
    this.micTv = micTv;
    this.nickTv = nickTv;
    this.splitView = splitView;
    this.userTypeTv = userTypeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutLandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams; the caller
    // supplies them when attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutLandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps root as the layout's own top view
    // for bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.plvsa_streamer_member_control_layout_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutLandBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, and the block is left on the first null. For example, a
    // layout without plvsa_streamer_mic_iv passes five lookups, breaks on the sixth, and the
    // exception reports "plvsaStreamerMicIv".
    missingId: {
      missingId = "plvsaStreamerAvatarIv";
      CircleImageView avatarIv = (CircleImageView) rootView.findViewById(R.id.plvsa_streamer_avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerCameraIv";
      ImageView cameraIv = (ImageView) rootView.findViewById(R.id.plvsa_streamer_camera_iv);
      if (cameraIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerCameraTv";
      TextView cameraTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_camera_tv);
      if (cameraTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerDownLinkmicIv";
      ImageView downLinkmicIv = (ImageView) rootView.findViewById(R.id.plvsa_streamer_down_linkmic_iv);
      if (downLinkmicIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerDownLinkmicTv";
      TextView downLinkmicTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_down_linkmic_tv);
      if (downLinkmicTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerMicIv";
      ImageView micIv = (ImageView) rootView.findViewById(R.id.plvsa_streamer_mic_iv);
      if (micIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerMicTv";
      TextView micTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_mic_tv);
      if (micTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerNickTv";
      TextView nickTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_nick_tv);
      if (nickTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerSplitView";
      View splitView = rootView.findViewById(R.id.plvsa_streamer_split_view);
      if (splitView == null) {
        break missingId;
      }

      missingId = "plvsaStreamerUserTypeTv";
      TextView userTypeTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_user_type_tv);
      if (userTypeTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root is checked only here, after all ten child lookups
      // have passed.
      return new PlvsaStreamerMemberControlLayoutLandBinding((ConstraintLayout) rootView, avatarIv,
          cameraIv, cameraTv, downLinkmicIv, downLinkmicTv, micIv, micTv, nickTv, splitView,
          userTypeTv);
    }
    // Only one missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
