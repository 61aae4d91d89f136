/*
 * Collects typed references to the views of the audio upload layout so callers need not search the
 * view tree again. Both inflate overloads create R.layout.activity_upload_audio and pass its root
 * to bind. bind looks up each required child by ID in a fixed order and throws on the first one
 * that is absent. getRoot returns that same root as a LinearLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.stepview.HorizontalStepView;

/**
 * The constructor is private, so instances come only from bind; each field is set once and stays
 * tied to one inflated tree.
 */
public final class ActivityUploadAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAudioContent;

  @NonNull
  public final TextView edtAudioTitle;

  @NonNull
  public final ImageView rlAudioFile;

  /**
   * Found by R.id.root_layout; findViewById also checks the view it is called on, so this can be
   * the same object as rootView if the root carries that ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar seekbarUploadAudio;

  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final TextView tvTextProofreading;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView txtAudioDuration;

  @NonNull
  public final TextView txtAudioTime;

  @NonNull
  public final TextView txtRerecord;

  private ActivityUploadAudioBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAudioContent, @NonNull TextView edtAudioTitle,
      @NonNull ImageView rlAudioFile, @NonNull LinearLayout rootLayout,
      @NonNull SeekBar seekbarUploadAudio, @NonNull HorizontalStepView stepView,
      @NonNull TextView tvTextProofreading, @NonNull TextView tvTips,
      @NonNull TextView txtAudioDuration, @NonNull TextView txtAudioTime,
      @NonNull TextView txtRerecord) {
    this.rootView = rootView;
    this.edtAudioContent = edtAudioContent;
    this.edtAudioTitle = edtAudioTitle;
    this.rlAudioFile = rlAudioFile;
    this.rootLayout = rootLayout;
    this.seekbarUploadAudio = seekbarUploadAudio;
    this.stepView = stepView;
    this.tvTextProofreading = tvTextProofreading;
    this.tvTips = tvTips;
    this.txtAudioDuration = txtAudioDuration;
    this.txtAudioTime = txtAudioTime;
    this.txtRerecord = txtRerecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached, and the root's layout_ attributes have no container to
   * resolve against.
   */
  @NonNull
  public static ActivityUploadAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, because inflating with attach
    // true would return the parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_upload_audio, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAudioBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each failed lookup breaks out of this labelled block straight to the throw, with missingId
    // already naming that view; only a full set of views reaches the return.
    missingId: {
      missingId = "edtAudioContent";
      EditText edtAudioContent = rootView.findViewById(R.id.edt_audio_content);
      if (edtAudioContent == null) {
        break missingId;
      }

      missingId = "edtAudioTitle";
      TextView edtAudioTitle = rootView.findViewById(R.id.edt_audio_title);
      if (edtAudioTitle == null) {
        break missingId;
      }

      missingId = "rlAudioFile";
      ImageView rlAudioFile = rootView.findViewById(R.id.rl_audio_file);
      if (rlAudioFile == null) {
        break missingId;
      }

      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "seekbarUploadAudio";
      SeekBar seekbarUploadAudio = rootView.findViewById(R.id.seekbar_upload_audio);
      if (seekbarUploadAudio == null) {
        break missingId;
      }

      missingId = "stepView";
      HorizontalStepView stepView = rootView.findViewById(R.id.step_view);
      if (stepView == null) {
        break missingId;
      }

      missingId = "tvTextProofreading";
      TextView tvTextProofreading = rootView.findViewById(R.id.tv_text_proofreading);
      if (tvTextProofreading == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "txtAudioDuration";
      TextView txtAudioDuration = rootView.findViewById(R.id.txt_audio_duration);
      if (txtAudioDuration == null) {
        break missingId;
      }

      missingId = "txtAudioTime";
      TextView txtAudioTime = rootView.findViewById(R.id.txt_audio_time);
      if (txtAudioTime == null) {
        break missingId;
      }

      missingId = "txtRerecord";
      TextView txtRerecord = rootView.findViewById(R.id.txt_rerecord);
      if (txtRerecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException even when every ID was found.
      return new ActivityUploadAudioBinding((LinearLayout) rootView, edtAudioContent, edtAudioTitle,
          rlAudioFile, rootLayout, seekbarUploadAudio, stepView, tvTextProofreading, tvTips,
          txtAudioDuration, txtAudioTime, txtRerecord);
    }
    // Reached only through a break, so missingId names the first absent view in lookup order; if
    // txt_audio_time and txt_rerecord are both missing, the message ends in txtAudioTime and
    // txt_rerecord is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
