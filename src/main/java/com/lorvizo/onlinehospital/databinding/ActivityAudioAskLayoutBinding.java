/*
 * Binds the activity_audio_ask_layout layout, a RelativeLayout root holding a ScrollView and eight
 * text views, to typed fields. inflate builds the tree without attaching it, optionally adds it to
 * a parent, and hands the root to bind. bind looks up the nine children in a fixed order. It then
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAudioAskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStartAnswer;

  /**
   * Every argument comes from a successful lookup in bind, which is the only caller.
   */
  private ActivityAudioAskLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ScrollView svContent, @NonNull TextView tvCourse, @NonNull TextView tvIncome,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvNum, @NonNull TextView tvPassRate,
      @NonNull TextView tvRate, @NonNull TextView tvStandard, @NonNull TextView tvStartAnswer) {
    this.rootLayout = rootLayout;
    this.svContent = svContent;
    this.tvCourse = tvCourse;
    this.tvIncome = tvIncome;
    this.tvMyAnswer = tvMyAnswer;
    this.tvNum = tvNum;
    this.tvPassRate = tvPassRate;
    this.tvRate = tvRate;
    this.tvStandard = tvStandard;
    this.tvStartAnswer = tvStartAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAudioAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the value passed to bind is the layout root. The parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_audio_ask_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioAskLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // Each step sets missingName, then looks up one id, and a null result breaks out with that
    // name still set. For example, if the ScrollView and the first four text views are present but
    // activity_audio_ask_tv_pass_rate is absent, the message ends in activityAudioAskTvPassRate
    // and the last three ids are never looked up.
    missingId: {
      missingName = "activityAudioAskSvContent";
      // A view of another class under this id makes the cast throw ClassCastException, which
      // escapes bind instead of the NullPointerException below.
      ScrollView svContent = (ScrollView) rootView.findViewById(R.id.activity_audio_ask_sv_content);
      if (svContent == null) {
        break missingId;
      }

      missingName = "activityAudioAskTvCourse";
      TextView tvCourse = (TextView) rootView.findViewById(R.id.activity_audio_ask_tv_course);
      if (tvCourse == null) {
        break missingId;
      }

      missingName = "activityAudioAskTvIncome";
      TextView tvIncome = (TextView) rootView.findViewById(R.id.activity_audio_ask_tv_income);
      if (tvIncome == null) {
        break missingId;
      }

      missingName = "activityAudioAskTvMyAnswer";
      TextView tvMyAnswer = (TextView) rootView.findViewById(R.id.activity_audio_ask_tv_my_answer);
      if (tvMyAnswer == null) {
        break missingId;
      }

      missingName = "activityAudioAskTvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.activity_audio_ask_tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingName = "activityAudioAskTvPassRate";
      TextView tvPassRate = (TextView) rootView.findViewById(R.id.activity_audio_ask_tv_pass_rate);
      if (tvPassRate == null) {
        break missingId;
      }

      missingName = "activityAudioAskTvRate";
      TextView tvRate = (TextView) rootView.findViewById(R.id.activity_audio_ask_tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      missingName = "activityAudioAskTvStandard";
      TextView tvStandard = (TextView) rootView.findViewById(R.id.activity_audio_ask_tv_standard);
      if (tvStandard == null) {
        break missingId;
      }

      missingName = "activityAudioAskTvStartAnswer";
      TextView tvStartAnswer =
          (TextView) rootView.findViewById(R.id.activity_audio_ask_tv_start_answer);
      if (tvStartAnswer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView must itself be a RelativeLayout or
      // this cast throws.
      return new ActivityAudioAskLayoutBinding((RelativeLayout) rootView, svContent, tvCourse,
          tvIncome, tvMyAnswer, tvNum, tvPassRate, tvRate, tvStandard, tvStartAnswer);
    }
    // The labelled block is left either by the return above or by a break, so this line runs only
    // when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
