/*
 * Gives typed access to the views of the activity_ant_prescribe_detail layout: a ConstraintLayout
 * root and twenty named children, mostly TextViews and LinearLayouts plus one ImageView. Either
 * inflate the layout, which passes the new tree straight to bind, or call bind on a tree already
 * in hand. bind looks up each child once, in declaration order, and stops at the first that is
 * absent, throwing with that view's field name. Otherwise it passes all twenty to the private
 * constructor, so every field of a returned instance is non-null and none is reassigned
 * afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAntPrescribeDetailBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView examineFailTv;

  @NonNull
  public final TextView examineIngTv;

  /**
   * The only ImageView among the children; the cast in bind requires the view with id
   * examine_state_iv to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView examineStateIv;

  @NonNull
  public final TextView examineStateTv;

  @NonNull
  public final LinearLayout kefuLay;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPrescribeState;

  @NonNull
  public final LinearLayout layoutPreviewButton;

  @NonNull
  public final LinearLayout llExplanation;

  @NonNull
  public final TextView prescribeDetailDiagnose;

  @NonNull
  public final TextView prescribeDetailNumber;

  @NonNull
  public final TextView prescribeDetailPatientAge;

  @NonNull
  public final TextView prescribeDetailPatientGender;

  @NonNull
  public final TextView prescribeDetailPatientName;

  @NonNull
  public final TextView prescribeDetailTime;

  @NonNull
  public final LinearLayout prescribeDrugsLayout;

  @NonNull
  public final TextView tvPreviewBack;

  @NonNull
  public final TextView tvPreviewSend;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityAntPrescribeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView examineFailTv, @NonNull TextView examineIngTv,
      @NonNull ImageView examineStateIv, @NonNull TextView examineStateTv,
      @NonNull LinearLayout kefuLay, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutPrescribeState, @NonNull LinearLayout layoutPreviewButton,
      @NonNull LinearLayout llExplanation, @NonNull TextView prescribeDetailDiagnose,
      @NonNull TextView prescribeDetailNumber, @NonNull TextView prescribeDetailPatientAge,
      @NonNull TextView prescribeDetailPatientGender, @NonNull TextView prescribeDetailPatientName,
      @NonNull TextView prescribeDetailTime, @NonNull LinearLayout prescribeDrugsLayout,
      @NonNull TextView tvPreviewBack, @NonNull TextView tvPreviewSend,
      @NonNull TextView tvTemplate, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.examineFailTv = examineFailTv;
    this.examineIngTv = examineIngTv;
    this.examineStateIv = examineStateIv;
    this.examineStateTv = examineStateTv;
    this.kefuLay = kefuLay;
    this.layoutContent = layoutContent;
    this.layoutPrescribeState = layoutPrescribeState;
    this.layoutPreviewButton = layoutPreviewButton;
    this.llExplanation = llExplanation;
    this.prescribeDetailDiagnose = prescribeDetailDiagnose;
    this.prescribeDetailNumber = prescribeDetailNumber;
    this.prescribeDetailPatientAge = prescribeDetailPatientAge;
    this.prescribeDetailPatientGender = prescribeDetailPatientGender;
    this.prescribeDetailPatientName = prescribeDetailPatientName;
    this.prescribeDetailTime = prescribeDetailTime;
    this.prescribeDrugsLayout = prescribeDrugsLayout;
    this.tvPreviewBack = tvPreviewBack;
    this.tvPreviewSend = tvPreviewSend;
    this.tvTemplate = tvTemplate;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Narrows the ViewBinding return type so callers can use the root as a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntPrescribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntPrescribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because with it true the inflater would return the
    // parent, not this layout's root. The addView below does the attaching instead, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ant_prescribe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntPrescribeDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name first and breaks out on null, so after the block missingId
    // holds the name of the failed lookup.
    missingId: {
      missingId = "examineFailTv";
      TextView examineFailTv = (TextView) rootView.findViewById(R.id.examine_fail_tv);
      if (examineFailTv == null) {
        break missingId;
      }

      missingId = "examineIngTv";
      TextView examineIngTv = (TextView) rootView.findViewById(R.id.examine_ing_tv);
      if (examineIngTv == null) {
        break missingId;
      }

      missingId = "examineStateIv";
      // Example: if examine_fail_tv and examine_ing_tv are found but examine_state_iv is not, the
      // break happens here and the message is "Missing required view with ID: examineStateIv".
      ImageView examineStateIv = (ImageView) rootView.findViewById(R.id.examine_state_iv);
      if (examineStateIv == null) {
        break missingId;
      }

      missingId = "examineStateTv";
      // This id is camel case while its neighbours use underscores; the message still uses the
      // field name, so both styles are reported the same way.
      TextView examineStateTv = (TextView) rootView.findViewById(R.id.examineStateTv);
      if (examineStateTv == null) {
        break missingId;
      }

      missingId = "kefuLay";
      // The field and the reported name are kefuLay, while the id looked up is kefu_lay; search
      // the layout for the underscore form.
      LinearLayout kefuLay = (LinearLayout) rootView.findViewById(R.id.kefu_lay);
      if (kefuLay == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutPrescribeState";
      LinearLayout layoutPrescribeState = (LinearLayout) rootView.findViewById(R.id.layoutPrescribeState);
      if (layoutPrescribeState == null) {
        break missingId;
      }

      missingId = "layoutPreviewButton";
      LinearLayout layoutPreviewButton = (LinearLayout) rootView.findViewById(R.id.layoutPreviewButton);
      if (layoutPreviewButton == null) {
        break missingId;
      }

      missingId = "llExplanation";
      // From here through prescribeDrugsLayout, and again for tvTemplate, the ids come from a
      // different package than the layout's own. The layout must still contain views with those
      // ids or bind fails.
      LinearLayout llExplanation = (LinearLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.llExplanation);
      if (llExplanation == null) {
        break missingId;
      }

      missingId = "prescribeDetailDiagnose";
      TextView prescribeDetailDiagnose = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_diagnose);
      if (prescribeDetailDiagnose == null) {
        break missingId;
      }

      missingId = "prescribeDetailNumber";
      TextView prescribeDetailNumber = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_number);
      if (prescribeDetailNumber == null) {
        break missingId;
      }

      missingId = "prescribeDetailPatientAge";
      TextView prescribeDetailPatientAge = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_patient_age);
      if (prescribeDetailPatientAge == null) {
        break missingId;
      }

      missingId = "prescribeDetailPatientGender";
      TextView prescribeDetailPatientGender = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_patient_gender);
      if (prescribeDetailPatientGender == null) {
        break missingId;
      }

      missingId = "prescribeDetailPatientName";
      TextView prescribeDetailPatientName = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_patient_name);
      if (prescribeDetailPatientName == null) {
        break missingId;
      }

      missingId = "prescribeDetailTime";
      TextView prescribeDetailTime = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_time);
      if (prescribeDetailTime == null) {
        break missingId;
      }

      missingId = "prescribeDrugsLayout";
      LinearLayout prescribeDrugsLayout = (LinearLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_drugs_layout);
      if (prescribeDrugsLayout == null) {
        break missingId;
      }

      missingId = "tvPreviewBack";
      // This lookup, tvPreviewSend and tvTopTitle use this package's own ids again.
      TextView tvPreviewBack = (TextView) rootView.findViewById(R.id.tvPreviewBack);
      if (tvPreviewBack == null) {
        break missingId;
      }

      missingId = "tvPreviewSend";
      TextView tvPreviewSend = (TextView) rootView.findViewById(R.id.tvPreviewSend);
      if (tvPreviewSend == null) {
        break missingId;
      }

      missingId = "tvTemplate";
      TextView tvTemplate = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tvTemplate);
      if (tvTemplate == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      // Last lookup; any earlier absent view has already ended the block, so a missing tvTopTitle
      // is reported only when all nineteen views before it exist.
      TextView tvTopTitle = (TextView) rootView.findViewById(R.id.tvTopTitle);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Most arguments are TextViews,
      // so a swapped pair would still compile and store the wrong view in a field.
      return new ActivityAntPrescribeDetailBinding((ConstraintLayout) rootView, examineFailTv,
          examineIngTv, examineStateIv, examineStateTv, kefuLay, layoutContent,
          layoutPrescribeState, layoutPreviewButton, llExplanation, prescribeDetailDiagnose,
          prescribeDetailNumber, prescribeDetailPatientAge, prescribeDetailPatientGender,
          prescribeDetailPatientName, prescribeDetailTime, prescribeDrugsLayout, tvPreviewBack,
          tvPreviewSend, tvTemplate, tvTopTitle);
    }
    // No view was found for missingId; the NullPointerException carries its field name, and views
    // after it in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
