/*
 * Maps the five views of activity_send_questionnaire_layout to typed fields: an input for a number
 * of days and four text labels for change, date, title and warning. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up each id, stops at the first one that is missing
 * and throws NullPointerException with that name. Otherwise it builds the binding through the
 * private constructor. All five ids come from this package's R class.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 发送问卷界面Activity  xml
 */
public final class ActivitySendQuestionnaireLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activitySendQuestionEdtDays;

  @NonNull
  public final TextView activitySendQuestionTvChange;

  @NonNull
  public final TextView activitySendQuestionTvDate;

  @NonNull
  public final TextView activitySendQuestionTvTitle;

  @NonNull
  public final TextView activitySendQuestionTvWarn;

  private ActivitySendQuestionnaireLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activitySendQuestionEdtDays,
      @NonNull TextView activitySendQuestionTvChange, @NonNull TextView activitySendQuestionTvDate,
      @NonNull TextView activitySendQuestionTvTitle, @NonNull TextView activitySendQuestionTvWarn) {
    this.rootView = rootView;
    this.activitySendQuestionEdtDays = activitySendQuestionEdtDays;
    this.activitySendQuestionTvChange = activitySendQuestionTvChange;
    this.activitySendQuestionTvDate = activitySendQuestionTvDate;
    this.activitySendQuestionTvTitle = activitySendQuestionTvTitle;
    this.activitySendQuestionTvWarn = activitySendQuestionTvWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_send_questionnaire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendQuestionnaireLayoutBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first one missing is named in the exception.
    String missingId;
    // missingId is reassigned before each lookup, so whichever break leaves this block, the
    // exception names the view that failed.
    missingId: {
      missingId = "activitySendQuestionEdtDays";
      EditText activitySendQuestionEdtDays = rootView.findViewById(R.id.activity_send_question_edt_days);
      if (activitySendQuestionEdtDays == null) {
        break missingId;
      }

      missingId = "activitySendQuestionTvChange";
      TextView activitySendQuestionTvChange = rootView.findViewById(R.id.activity_send_question_tv_change);
      if (activitySendQuestionTvChange == null) {
        break missingId;
      }

      missingId = "activitySendQuestionTvDate";
      TextView activitySendQuestionTvDate = rootView.findViewById(R.id.activity_send_question_tv_date);
      if (activitySendQuestionTvDate == null) {
        break missingId;
      }

      missingId = "activitySendQuestionTvTitle";
      TextView activitySendQuestionTvTitle = rootView.findViewById(R.id.activity_send_question_tv_title);
      if (activitySendQuestionTvTitle == null) {
        break missingId;
      }

      // Checks run in alphabetical order of field name; when several views are missing, the one
      // earliest in that order is reported.
      missingId = "activitySendQuestionTvWarn";
      TextView activitySendQuestionTvWarn = rootView.findViewById(R.id.activity_send_question_tv_warn);
      if (activitySendQuestionTvWarn == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, which here matches the order of the checks.
      return new ActivitySendQuestionnaireLayoutBinding((RelativeLayout) rootView,
          activitySendQuestionEdtDays, activitySendQuestionTvChange, activitySendQuestionTvDate,
          activitySendQuestionTvTitle, activitySendQuestionTvWarn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
