/*
 * Gives typed access to the eight named views of the new_chat_sound_volume_dialog layout, whose
 * root is a RelativeLayout. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each view in order and throws at the first one absent, naming it. Only a complete
 * set of views reaches the private constructor, so every public field of a returned object is
 * non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.voiceview.LineWaveVoiceView;

public final class NewChatSoundVolumeDialogBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it to RelativeLayout, so a root of another class fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView recoreTimeTv;

  @NonNull
  public final RelativeLayout soundVolumeBk;

  @NonNull
  public final RelativeLayout soundVolumeCancelLay;

  @NonNull
  public final RelativeLayout soundVolumeLay;

  @NonNull
  public final RelativeLayout soundVolumeTooShotLay;

  @NonNull
  public final TextView stateTv;

  /**
   * Typed as the app's own LineWaveVoiceView, so the view at this ID must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LineWaveVoiceView voiceLine;

  /**
   * Private, so instances come only from bind once all eight references are non-null.
   */
  private NewChatSoundVolumeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownTv, @NonNull TextView recoreTimeTv,
      @NonNull RelativeLayout soundVolumeBk, @NonNull RelativeLayout soundVolumeCancelLay,
      @NonNull RelativeLayout soundVolumeLay, @NonNull RelativeLayout soundVolumeTooShotLay,
      @NonNull TextView stateTv, @NonNull LineWaveVoiceView voiceLine) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.recoreTimeTv = recoreTimeTv;
    this.soundVolumeBk = soundVolumeBk;
    this.soundVolumeCancelLay = soundVolumeCancelLay;
    this.soundVolumeLay = soundVolumeLay;
    this.soundVolumeTooShotLay = soundVolumeTooShotLay;
    this.stateTv = stateTv;
    this.voiceLine = voiceLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatSoundVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatSoundVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root is returned; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.new_chat_sound_volume_dialog, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatSoundVolumeDialogBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup, so a missing one can be reported.
    String missingId;
    // Every break jumps past the return at the end of this block to the throw below.
    missing: {
      missingId = "countdownTv";
      TextView countdownTv = (TextView) rootView.findViewById(R.id.countdown_tv);
      if (countdownTv == null) {
        break missing;
      }

      missingId = "recoreTimeTv";
      TextView recoreTimeTv = (TextView) rootView.findViewById(R.id.recore_time_tv);
      if (recoreTimeTv == null) {
        break missing;
      }

      missingId = "soundVolumeBk";
      RelativeLayout soundVolumeBk = (RelativeLayout) rootView.findViewById(R.id.sound_volume_bk);
      if (soundVolumeBk == null) {
        break missing;
      }

      missingId = "soundVolumeCancelLay";
      RelativeLayout soundVolumeCancelLay =
          (RelativeLayout) rootView.findViewById(R.id.sound_volume_cancel_lay);
      if (soundVolumeCancelLay == null) {
        break missing;
      }

      missingId = "soundVolumeLay";
      RelativeLayout soundVolumeLay = (RelativeLayout) rootView.findViewById(R.id.sound_volume_lay);
      if (soundVolumeLay == null) {
        break missing;
      }

      missingId = "soundVolumeTooShotLay";
      RelativeLayout soundVolumeTooShotLay =
          (RelativeLayout) rootView.findViewById(R.id.sound_volume_too_shot_lay);
      if (soundVolumeTooShotLay == null) {
        break missing;
      }

      missingId = "stateTv";
      TextView stateTv = (TextView) rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        break missing;
      }

      // The reported name is the resource ID's own name, "voicLine", not the field name voiceLine,
      // so a failure message names voicLine.
      missingId = "voicLine";
      LineWaveVoiceView voiceLine = (LineWaveVoiceView) rootView.findViewById(R.id.voicLine);
      if (voiceLine == null) {
        break missing;
      }

      // Reached only after all eight lookups succeed; the root cast to RelativeLayout happens
      // here.
      return new NewChatSoundVolumeDialogBinding((RelativeLayout) rootView, countdownTv,
          recoreTimeTv, soundVolumeBk, soundVolumeCancelLay, soundVolumeLay, soundVolumeTooShotLay,
          stateTv, voiceLine);
    }
    // For example, if sound_volume_too_shot_lay is absent, five lookups pass and the message ends
    // with "soundVolumeTooShotLay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
