/*
 * Wraps an inflated member-control layout whose root is a FrameLayout and keeps direct references
 * to its ten child views, so callers avoid repeated lookups. Both inflate overloads inflate the
 * layout resource and pass the root to bind. bind resolves each child by id and builds the
 * instance, and it can also be called on a view inflated elsewhere. Every field is final, and bind
 * throws instead of returning a binding with an absent view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlvsaStreamerMemberControlLayoutPortBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed CircleImageView, so if the view with this id has another class, bind fails with
   * ClassCastException instead of the missing-view message.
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

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PlvsaStreamerMemberControlLayoutPortBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested: the parent only supplies matching layout
    // params, and LayoutInflater.inflate would return the parent rather than the inflated root if
    // attached here.
    View root = inflater.inflate(R.layout.plvsa_streamer_member_control_layout_port, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutPortBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId naming that view, which
    // skips construction and lands on the throw. Lookups run in order, so the first absent view is
    // reported: if both cameraTv and micIv are missing, the message names "plvsaStreamerCameraTv".
    missingId: {
      missingId = "plvsaStreamerAvatarIv";
      CircleImageView avatarIv = rootView.findViewById(R.id.plvsa_streamer_avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerCameraIv";
      ImageView cameraIv = rootView.findViewById(R.id.plvsa_streamer_camera_iv);
      if (cameraIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerCameraTv";
      TextView cameraTv = rootView.findViewById(R.id.plvsa_streamer_camera_tv);
      if (cameraTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerDownLinkmicIv";
      ImageView downLinkmicIv = rootView.findViewById(R.id.plvsa_streamer_down_linkmic_iv);
      if (downLinkmicIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerDownLinkmicTv";
      TextView downLinkmicTv = rootView.findViewById(R.id.plvsa_streamer_down_linkmic_tv);
      if (downLinkmicTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerMicIv";
      ImageView micIv = rootView.findViewById(R.id.plvsa_streamer_mic_iv);
      if (micIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerMicTv";
      TextView micTv = rootView.findViewById(R.id.plvsa_streamer_mic_tv);
      if (micTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerNickTv";
      TextView nickTv = rootView.findViewById(R.id.plvsa_streamer_nick_tv);
      if (nickTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerSplitView";
      View splitView = rootView.findViewById(R.id.plvsa_streamer_split_view);
      if (splitView == null) {
        break missingId;
      }

      missingId = "plvsaStreamerUserTypeTv";
      TextView userTypeTv = rootView.findViewById(R.id.plvsa_streamer_user_type_tv);
      if (userTypeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, otherwise
      // ClassCastException.
      return new PlvsaStreamerMemberControlLayoutPortBinding((FrameLayout) rootView, avatarIv,
          cameraIv, cameraTv, downLinkmicIv, downLinkmicTv, micIv, micTv, nickTv, splitView,
          userTypeTv);
    }
    // The message carries the names assigned above, such as "plvsaStreamerNickTv", not the field
    // names such as nickTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
