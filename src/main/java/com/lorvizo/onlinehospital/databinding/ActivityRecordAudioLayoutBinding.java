/*
 * Gives typed access to the views of the activity_record_audio_layout layout: a root LinearLayout
 * and nine children. inflate builds the tree and passes it to bind. bind finds each child by ID in
 * a set order and builds the binding only if none is missing; otherwise it throws with the missing
 * ID's name. getRoot hands back the root for display.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.stepview.HorizontalStepView;

public final class ActivityRecordAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under iv_pause_record_rerecord; field names here differ from their IDs, and error
   * messages use the camel-case form of the ID.
   */
  @NonNull
  public final ImageView pauseRecordImage;

  @NonNull
  public final TextView startArdioText;

  /**
   * The view under step_view is assigned to this custom type; if it is some other class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final TextView audioTitleText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView pauseRecordText;

  @NonNull
  public final TextView recordTimeText;

  @NonNull
  public final TextView recordingTipText;

  @NonNull
  public final TextView tipText;

  /**
   * Argument order must match the call in bind; seven parameters are TextView, so a swap compiles
   * but binds the wrong views.
   */
  private ActivityRecordAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pauseRecordImage, @NonNull TextView startArdioText,
      @NonNull HorizontalStepView stepView, @NonNull TextView audioTitleText,
      @NonNull TextView countDownText, @NonNull TextView pauseRecordText,
      @NonNull TextView recordTimeText, @NonNull TextView recordingTipText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.pauseRecordImage = pauseRecordImage;
    this.startArdioText = startArdioText;
    this.stepView = stepView;
    this.audioTitleText = audioTitleText;
    this.countDownText = countDownText;
    this.pauseRecordText = pauseRecordText;
    this.recordTimeText = recordTimeText;
    this.recordingTipText = recordingTipText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_record_audio_layout, parent, false);
    // Needs a non-null parent; attachToParent true with no parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String viewName;
    // With step_view missing, the two lookups before it succeed, viewName is stepView when the
    // check breaks, and the thrown message ends with stepView.
    missingId: {
      viewName = "ivPauseRecordRerecord";
      ImageView pauseRecordImage = rootView.findViewById(R.id.iv_pause_record_rerecord);
      if (pauseRecordImage == null) {
        break missingId;
      }

      viewName = "startArdioTv";
      TextView startArdioText = rootView.findViewById(R.id.start_ardio_tv);
      if (startArdioText == null) {
        break missingId;
      }

      viewName = "stepView";
      HorizontalStepView stepView = rootView.findViewById(R.id.step_view);
      if (stepView == null) {
        break missingId;
      }

      viewName = "txtAudioTitle";
      TextView audioTitleText = rootView.findViewById(R.id.txt_audio_title);
      if (audioTitleText == null) {
        break missingId;
      }

      viewName = "txtCountDown";
      TextView countDownText = rootView.findViewById(R.id.txt_count_down);
      if (countDownText == null) {
        break missingId;
      }

      viewName = "txtPauseRecordRerecord";
      TextView pauseRecordText = rootView.findViewById(R.id.txt_pause_record_rerecord);
      if (pauseRecordText == null) {
        break missingId;
      }

      viewName = "txtRecordTime";
      TextView recordTimeText = rootView.findViewById(R.id.txt_record_time);
      if (recordTimeText == null) {
        break missingId;
      }

      viewName = "txtRecordingTip";
      TextView recordingTipText = rootView.findViewById(R.id.txt_recording_tip);
      if (recordingTipText == null) {
        break missingId;
      }

      viewName = "txtTip";
      TextView tipText = rootView.findViewById(R.id.txt_tip);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast to LinearLayout only at
      // this point.
      return new ActivityRecordAudioLayoutBinding((LinearLayout) rootView, pauseRecordImage,
          startArdioText, stepView, audioTitleText, countDownText, pauseRecordText, recordTimeText,
          recordingTipText, tipText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
