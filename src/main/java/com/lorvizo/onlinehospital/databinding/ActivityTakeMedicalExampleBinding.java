/*
 * Binds the ivMedicalPicture image and the tvNotice text of the activity_take_medical_example
 * layout to typed fields. The inflate overloads feed the inflated root to bind, which checks both
 * views in order and builds the binding only when both exist.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityTakeMedicalExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView medicalPictureImage;

  @NonNull
  public final RTextView noticeText;

  /**
   * Reached only from bind, after both views were found, so neither field is ever null.
   */
  private ActivityTakeMedicalExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView medicalPictureImage, @NonNull RTextView noticeText) {
    this.rootView = rootView;
    this.medicalPictureImage = medicalPictureImage;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMedicalExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMedicalExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the returned view is the layout root itself;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_take_medical_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMedicalExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "ivMedicalPicture";
      ImageView medicalPictureImage = rootView.findViewById(R.id.ivMedicalPicture);
      if (medicalPictureImage == null) {
        break missingId;
      }

      missingId = "tvNotice";
      RTextView noticeText = rootView.findViewById(R.id.tvNotice);
      if (noticeText == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityTakeMedicalExampleBinding((ConstraintLayout) rootView,
          medicalPictureImage, noticeText);
    }
    // With ivMedicalPicture present but tvNotice absent, the message names tvNotice, because the
    // check order is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
