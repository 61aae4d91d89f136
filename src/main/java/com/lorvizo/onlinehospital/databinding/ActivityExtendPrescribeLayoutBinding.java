/*
 * Binds the views of the activity_extend_prescribe_layout resource to typed final fields. An
 * inflate overload turns the resource into a view tree and passes its root to bind. bind looks up
 * each required child by ID, stops at the first null with a NullPointerException, and otherwise
 * hands all of them to the private constructor. The lookups draw their IDs from two different R
 * classes, so a view is found only when the constant used matches the ID the layout gave it.
 * getRoot returns the RelativeLayout root that bind was given.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances come only from bind, and each field is final and set once, so a binding stays tied to
 * the single tree it was built from.
 */
public final class ActivityExtendPrescribeLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed RelativeLayout because bind casts its argument to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examineFailTv;

  @NonNull
  public final TextView examineIngTv;

  @NonNull
  public final ImageView examineStateIv;

  @NonNull
  public final TextView examineStateTv;

  @NonNull
  public final LinearLayout kefuLay;

  /**
   * maskTopView and maskView are typed as plain View, so their lookups accept any view class
   * carrying the ID.
   */
  @NonNull
  public final View maskTopView;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView noPayTv;

  @NonNull
  public final LinearLayout prescribeBottomLayout;

  /**
   * Declared as TextView, so its lookup succeeds for a TextView or any subclass of it, such as an
   * EditText or a Button.
   */
  @NonNull
  public final TextView prescribeDetailBottomExamineFailEdit;

  @NonNull
  public final LinearLayout prescribeDetailBottomExamineFailLay;

  @NonNull
  public final LinearLayout prescribeDetailBottomLay;

  @NonNull
  public final TextView prescribeDetailBottomPreviewBack;

  @NonNull
  public final LinearLayout prescribeDetailBottomPreviewLay;

  @NonNull
  public final TextView prescribeDetailBottomPreviewSend;

  @NonNull
  public final TextView prescribeDetailBottomTovoidEdit;

  @NonNull
  public final LinearLayout prescribeDetailBottomTovoidLay;

  @NonNull
  public final TextView prescribeDetailDiagnose;

  @NonNull
  public final TextView prescribeDetailGoon;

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
  public final TextView prescribeDetailTovoid;

  @NonNull
  public final LinearLayout prescribeDrugsLayout;

  @NonNull
  public final ImageView prescribeTovoidImg;

  @NonNull
  public final LinearLayout stateLay;

  @NonNull
  public final TextView tovoidTipTv;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Stores the arguments unchanged and checks none of them; only bind calls it, and only once
   * every lookup has returned a view.
   */
  private ActivityExtendPrescribeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView examineFailTv, @NonNull TextView examineIngTv,
      @NonNull ImageView examineStateIv, @NonNull TextView examineStateTv,
      @NonNull LinearLayout kefuLay, @NonNull View maskTopView, @NonNull View maskView,
      @NonNull TextView noPayTv, @NonNull LinearLayout prescribeBottomLayout,
      @NonNull TextView prescribeDetailBottomExamineFailEdit,
      @NonNull LinearLayout prescribeDetailBottomExamineFailLay,
      @NonNull LinearLayout prescribeDetailBottomLay,
      @NonNull TextView prescribeDetailBottomPreviewBack,
      @NonNull LinearLayout prescribeDetailBottomPreviewLay,
      @NonNull TextView prescribeDetailBottomPreviewSend,
      @NonNull TextView prescribeDetailBottomTovoidEdit,
      @NonNull LinearLayout prescribeDetailBottomTovoidLay,
      @NonNull TextView prescribeDetailDiagnose, @NonNull TextView prescribeDetailGoon,
      @NonNull TextView prescribeDetailNumber, @NonNull TextView prescribeDetailPatientAge,
      @NonNull TextView prescribeDetailPatientGender,
      @NonNull TextView prescribeDetailPatientName, @NonNull TextView prescribeDetailTime,
      @NonNull TextView prescribeDetailTovoid, @NonNull LinearLayout prescribeDrugsLayout,
      @NonNull ImageView prescribeTovoidImg, @NonNull LinearLayout stateLay,
      @NonNull TextView tovoidTipTv, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.examineFailTv = examineFailTv;
    this.examineIngTv = examineIngTv;
    this.examineStateIv = examineStateIv;
    this.examineStateTv = examineStateTv;
    this.kefuLay = kefuLay;
    this.maskTopView = maskTopView;
    this.maskView = maskView;
    this.noPayTv = noPayTv;
    this.prescribeBottomLayout = prescribeBottomLayout;
    this.prescribeDetailBottomExamineFailEdit = prescribeDetailBottomExamineFailEdit;
    this.prescribeDetailBottomExamineFailLay = prescribeDetailBottomExamineFailLay;
    this.prescribeDetailBottomLay = prescribeDetailBottomLay;
    this.prescribeDetailBottomPreviewBack = prescribeDetailBottomPreviewBack;
    this.prescribeDetailBottomPreviewLay = prescribeDetailBottomPreviewLay;
    this.prescribeDetailBottomPreviewSend = prescribeDetailBottomPreviewSend;
    this.prescribeDetailBottomTovoidEdit = prescribeDetailBottomTovoidEdit;
    this.prescribeDetailBottomTovoidLay = prescribeDetailBottomTovoidLay;
    this.prescribeDetailDiagnose = prescribeDetailDiagnose;
    this.prescribeDetailGoon = prescribeDetailGoon;
    this.prescribeDetailNumber = prescribeDetailNumber;
    this.prescribeDetailPatientAge = prescribeDetailPatientAge;
    this.prescribeDetailPatientGender = prescribeDetailPatientGender;
    this.prescribeDetailPatientName = prescribeDetailPatientName;
    this.prescribeDetailTime = prescribeDetailTime;
    this.prescribeDetailTovoid = prescribeDetailTovoid;
    this.prescribeDrugsLayout = prescribeDrugsLayout;
    this.prescribeTovoidImg = prescribeTovoidImg;
    this.stateLay = stateLay;
    this.tovoidTipTv = tovoidTipTv;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and leaves it unattached; without a parent the inflater cannot
   * turn the root's layout attributes from the XML into layout parameters.
   */
  @NonNull
  public static ActivityExtendPrescribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendPrescribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // rather than the inflated root, and bind must receive that root. A non-null parent still lets
    // it build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_extend_prescribe_layout, parent, false);
    // Attaching is done here by hand and requires a non-null parent; the root is added after the
    // parent's current children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attachment, so a missing view throws while the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExtendPrescribeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingId;
    // Labeled block: a failed lookup breaks to the throw after the block, and reaching the return
    // inside means every lookup succeeded.
    missingId: {
      // missingId is updated before each lookup; for example, if examine_fail_tv is absent, the
      // first check breaks at once, no later lookup runs, and the message ends with examineFailTv,
      // the field name rather than the resource name.
      missingId = "examineFailTv";
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view carries the ID.
      TextView examineFailTv = rootView.findViewById(R.id.examine_fail_tv);
      if (examineFailTv == null) {
        break missingId;
      }

      missingId = "examineIngTv";
      // Checks continue in the constructor's parameter order, so when several views are missing
      // only the earliest in that order is named.
      TextView examineIngTv = rootView.findViewById(R.id.examine_ing_tv);
      if (examineIngTv == null) {
        break missingId;
      }

      missingId = "examineStateIv";
      // If examine_state_iv holds a view that is not an ImageView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      ImageView examineStateIv = rootView.findViewById(R.id.examine_state_iv);
      if (examineStateIv == null) {
        break missingId;
      }

      missingId = "examineStateTv";
      TextView examineStateTv = rootView.findViewById(R.id.examine_state_tv);
      if (examineStateTv == null) {
        break missingId;
      }

      missingId = "kefuLay";
      LinearLayout kefuLay = rootView.findViewById(R.id.kefu_lay);
      if (kefuLay == null) {
        break missingId;
      }

      missingId = "maskTopView";
      // From here, IDs mix two R classes: this one and the next two come from
      // com.selrero.perfectdoctor.R. A lookup succeeds only if that constant equals the ID this
      // layout assigned to the view.
      View maskTopView = rootView.findViewById(com.selrero.perfectdoctor.R.id.mask_top_view);
      if (maskTopView == null) {
        break missingId;
      }

      missingId = "maskView";
      View maskView = rootView.findViewById(com.selrero.perfectdoctor.R.id.mask_view);
      if (maskView == null) {
        break missingId;
      }

      missingId = "noPayTv";
      TextView noPayTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.no_pay_tv);
      if (noPayTv == null) {
        break missingId;
      }

      missingId = "prescribeBottomLayout";
      // This package's R again. The examine-fail pair below also uses it, while the remaining
      // prescribeDetail IDs switch to com.selrero.perfectdoctor.R.
      LinearLayout prescribeBottomLayout = rootView.findViewById(R.id.prescribe_bottom_layout);
      if (prescribeBottomLayout == null) {
        break missingId;
      }

      missingId = "prescribeDetailBottomExamineFailEdit";
      TextView prescribeDetailBottomExamineFailEdit = rootView.findViewById(R.id.prescribe_detail_bottom_examine_fail_edit);
      if (prescribeDetailBottomExamineFailEdit == null) {
        break missingId;
      }

      missingId = "prescribeDetailBottomExamineFailLay";
      LinearLayout prescribeDetailBottomExamineFailLay = rootView.findViewById(R.id.prescribe_detail_bottom_examine_fail_lay);
      if (prescribeDetailBottomExamineFailLay == null) {
        break missingId;
      }

      missingId = "prescribeDetailBottomLay";
      // A null from a cross-package lookup ends binding exactly as a view absent from the layout
      // would; the exception message cannot tell the two causes apart.
      LinearLayout prescribeDetailBottomLay = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_bottom_lay);
      if (prescribeDetailBottomLay == null) {
        break missingId;
      }

      missingId = "prescribeDetailBottomPreviewBack";
      TextView prescribeDetailBottomPreviewBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_bottom_preview_back);
      if (prescribeDetailBottomPreviewBack == null) {
        break missingId;
      }

      missingId = "prescribeDetailBottomPreviewLay";
      LinearLayout prescribeDetailBottomPreviewLay = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_bottom_preview_lay);
      if (prescribeDetailBottomPreviewLay == null) {
        break missingId;
      }

      missingId = "prescribeDetailBottomPreviewSend";
      TextView prescribeDetailBottomPreviewSend = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_bottom_preview_send);
      if (prescribeDetailBottomPreviewSend == null) {
        break missingId;
      }

      missingId = "prescribeDetailBottomTovoidEdit";
      TextView prescribeDetailBottomTovoidEdit = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_bottom_tovoid_edit);
      if (prescribeDetailBottomTovoidEdit == null) {
        break missingId;
      }

      missingId = "prescribeDetailBottomTovoidLay";
      LinearLayout prescribeDetailBottomTovoidLay = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_bottom_tovoid_lay);
      if (prescribeDetailBottomTovoidLay == null) {
        break missingId;
      }

      missingId = "prescribeDetailDiagnose";
      TextView prescribeDetailDiagnose = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_diagnose);
      if (prescribeDetailDiagnose == null) {
        break missingId;
      }

      missingId = "prescribeDetailGoon";
      TextView prescribeDetailGoon = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_goon);
      if (prescribeDetailGoon == null) {
        break missingId;
      }

      missingId = "prescribeDetailNumber";
      TextView prescribeDetailNumber = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_number);
      if (prescribeDetailNumber == null) {
        break missingId;
      }

      missingId = "prescribeDetailPatientAge";
      TextView prescribeDetailPatientAge = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_patient_age);
      if (prescribeDetailPatientAge == null) {
        break missingId;
      }

      missingId = "prescribeDetailPatientGender";
      TextView prescribeDetailPatientGender = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_patient_gender);
      if (prescribeDetailPatientGender == null) {
        break missingId;
      }

      missingId = "prescribeDetailPatientName";
      TextView prescribeDetailPatientName = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_patient_name);
      if (prescribeDetailPatientName == null) {
        break missingId;
      }

      missingId = "prescribeDetailTime";
      TextView prescribeDetailTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_time);
      if (prescribeDetailTime == null) {
        break missingId;
      }

      missingId = "prescribeDetailTovoid";
      TextView prescribeDetailTovoid = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_detail_tovoid);
      if (prescribeDetailTovoid == null) {
        break missingId;
      }

      missingId = "prescribeDrugsLayout";
      LinearLayout prescribeDrugsLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_drugs_layout);
      if (prescribeDrugsLayout == null) {
        break missingId;
      }

      missingId = "prescribeTovoidImg";
      ImageView prescribeTovoidImg = rootView.findViewById(com.selrero.perfectdoctor.R.id.prescribe_tovoid_img);
      if (prescribeTovoidImg == null) {
        break missingId;
      }

      missingId = "stateLay";
      // Back to this package's R for stateLay only. tovoidTipTv and tvTopTitle use
      // com.selrero.perfectdoctor.R again.
      LinearLayout stateLay = rootView.findViewById(R.id.state_lay);
      if (stateLay == null) {
        break missingId;
      }

      missingId = "tovoidTipTv";
      // tovoidTipTv and tvTopTitle are the last two lookups; once both succeed, the root cast
      // below is the only remaining check.
      TextView tovoidTipTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.tovoid_tip_tv);
      if (tovoidTipTv == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root cast means the layout's outermost element must be a RelativeLayout; otherwise
      // ClassCastException is thrown here even though every child was found.
      return new ActivityExtendPrescribeLayoutBinding((RelativeLayout) rootView, examineFailTv,
          examineIngTv, examineStateIv, examineStateTv, kefuLay, maskTopView, maskView, noPayTv,
          prescribeBottomLayout, prescribeDetailBottomExamineFailEdit,
          prescribeDetailBottomExamineFailLay, prescribeDetailBottomLay,
          prescribeDetailBottomPreviewBack, prescribeDetailBottomPreviewLay,
          prescribeDetailBottomPreviewSend, prescribeDetailBottomTovoidEdit,
          prescribeDetailBottomTovoidLay, prescribeDetailDiagnose, prescribeDetailGoon,
          prescribeDetailNumber, prescribeDetailPatientAge, prescribeDetailPatientGender,
          prescribeDetailPatientName, prescribeDetailTime, prescribeDetailTovoid,
          prescribeDrugsLayout, prescribeTovoidImg, stateLay, tovoidTipTv, tvTopTitle);
    }
    // Every missing view, whichever R class its ID came from, surfaces as this same
    // NullPointerException type, so callers cannot catch a narrower exception for an incomplete
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
