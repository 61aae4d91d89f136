/*
 * Binds fifteen child views of the activity_take_medical_upload layout to typed final fields. The
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * hand the root to bind. bind checks every view in a fixed order and builds the binding through
 * the private constructor only when all fifteen exist. On the first missing view it throws
 * NullPointerException with that view's name, so no field of a returned binding is ever null.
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
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityTakeMedicalUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ivAddTakePicture. It is separate from takePictureImage, which is bound from
   * ivTakePicture.
   */
  @NonNull
  public final ImageView addPictureImage;

  @NonNull
  public final ImageView takePictureImage;

  @NonNull
  public final LinearLayout addPictureLayout;

  /**
   * Bound from R.id.llHasPicture. It is separate from addPictureLayout, which is bound from
   * llAddPicture.
   */
  @NonNull
  public final LinearLayout hasPictureLayout;

  @NonNull
  public final LinearLayout selectedPicLayout;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Bound from R.id.rlExample.
   */
  @NonNull
  public final RRelativeLayout exampleLayout;

  /**
   * Bound from R.id.tvCheckPictureTakeExample.
   */
  @NonNull
  public final RTextView checkExampleText;

  @NonNull
  public final TextView deletePictureText;

  @NonNull
  public final TextView patientInfoText;

  /**
   * Bound from R.id.tvReUploadPicture.
   */
  @NonNull
  public final TextView reUploadText;

  @NonNull
  public final TextView selectPictureText;

  @NonNull
  public final RTextView submitButton;

  @NonNull
  public final TextView switchPatientText;

  /**
   * Private: instances come only from bind, so each of the fifteen arguments has already been
   * checked for null.
   */
  private ActivityTakeMedicalUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPictureImage, @NonNull ImageView takePictureImage,
      @NonNull LinearLayout addPictureLayout, @NonNull LinearLayout hasPictureLayout,
      @NonNull LinearLayout selectedPicLayout, @NonNull LinearLayout tipsLayout,
      @NonNull LinearLayout userInfoLayout, @NonNull RRelativeLayout exampleLayout,
      @NonNull RTextView checkExampleText, @NonNull TextView deletePictureText,
      @NonNull TextView patientInfoText, @NonNull TextView reUploadText,
      @NonNull TextView selectPictureText, @NonNull RTextView submitButton,
      @NonNull TextView switchPatientText) {
    this.rootView = rootView;
    this.addPictureImage = addPictureImage;
    this.takePictureImage = takePictureImage;
    this.addPictureLayout = addPictureLayout;
    this.hasPictureLayout = hasPictureLayout;
    this.selectedPicLayout = selectedPicLayout;
    this.tipsLayout = tipsLayout;
    this.userInfoLayout = userInfoLayout;
    this.exampleLayout = exampleLayout;
    this.checkExampleText = checkExampleText;
    this.deletePictureText = deletePictureText;
    this.patientInfoText = patientInfoText;
    this.reUploadText = reUploadText;
    this.selectPictureText = selectPictureText;
    this.submitButton = submitButton;
    this.switchPatientText = switchPatientText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMedicalUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMedicalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the returned view is the layout root that bind
    // expects. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_take_medical_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMedicalUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    // Fifteen lookups run in this order, and each one breaks to the throw on null. A layout that
    // lacks a later view still passes every earlier lookup before failing.
    missingId: {
      missingId = "ivAddTakePicture";
      ImageView addPictureImage = rootView.findViewById(R.id.ivAddTakePicture);
      if (addPictureImage == null) {
        break missingId;
      }

      missingId = "ivTakePicture";
      ImageView takePictureImage = rootView.findViewById(R.id.ivTakePicture);
      if (takePictureImage == null) {
        break missingId;
      }

      missingId = "llAddPicture";
      LinearLayout addPictureLayout = rootView.findViewById(R.id.llAddPicture);
      if (addPictureLayout == null) {
        break missingId;
      }

      missingId = "llHasPicture";
      LinearLayout hasPictureLayout = rootView.findViewById(R.id.llHasPicture);
      if (hasPictureLayout == null) {
        break missingId;
      }

      missingId = "llSelectedPic";
      LinearLayout selectedPicLayout = rootView.findViewById(R.id.llSelectedPic);
      if (selectedPicLayout == null) {
        break missingId;
      }

      missingId = "llTips";
      LinearLayout tipsLayout = rootView.findViewById(R.id.llTips);
      if (tipsLayout == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout userInfoLayout = rootView.findViewById(R.id.llUserInfo);
      if (userInfoLayout == null) {
        break missingId;
      }

      missingId = "rlExample";
      RRelativeLayout exampleLayout = rootView.findViewById(R.id.rlExample);
      if (exampleLayout == null) {
        break missingId;
      }

      missingId = "tvCheckPictureTakeExample";
      RTextView checkExampleText = rootView.findViewById(R.id.tvCheckPictureTakeExample);
      if (checkExampleText == null) {
        break missingId;
      }

      missingId = "tvDeletePicture";
      TextView deletePictureText = rootView.findViewById(R.id.tvDeletePicture);
      if (deletePictureText == null) {
        break missingId;
      }

      missingId = "tvPatientInfo";
      TextView patientInfoText = rootView.findViewById(R.id.tvPatientInfo);
      if (patientInfoText == null) {
        break missingId;
      }

      missingId = "tvReUploadPicture";
      TextView reUploadText = rootView.findViewById(R.id.tvReUploadPicture);
      if (reUploadText == null) {
        break missingId;
      }

      missingId = "tvSelectPicture";
      TextView selectPictureText = rootView.findViewById(R.id.tvSelectPicture);
      if (selectPictureText == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      RTextView submitButton = rootView.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit);
      if (submitButton == null) {
        break missingId;
      }

      missingId = "tvSwitchPatient";
      TextView switchPatientText = rootView.findViewById(R.id.tvSwitchPatient);
      if (switchPatientText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTakeMedicalUploadBinding((ConstraintLayout) rootView, addPictureImage,
          takePictureImage, addPictureLayout, hasPictureLayout, selectedPicLayout, tipsLayout,
          userInfoLayout, exampleLayout, checkExampleText, deletePictureText, patientInfoText,
          reUploadText, selectPictureText, submitButton, switchPatientText);
    }
    // For example, if ivAddTakePicture and ivTakePicture exist but llAddPicture does not, the
    // message ends with llAddPicture, and none of the twelve later views is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
