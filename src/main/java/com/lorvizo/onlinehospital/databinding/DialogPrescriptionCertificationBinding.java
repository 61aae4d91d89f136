/*
 * Binds the six child views of the dialog_prescription_certification layout under a RelativeLayout
 * root. Either inflate overload builds the tree and gives the root to bind. bind resolves each id
 * in turn and stores it into a field whose name differs from the id. The first absent id makes
 * bind throw a NullPointerException naming it. Otherwise the private constructor receives all six
 * views, so a returned binding never holds a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogPrescriptionCertificationBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; it is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView medicineSuggestedText;

  @NonNull
  public final RelativeLayout prescriptionLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View alertAdLine;

  @NonNull
  public final ScrollView alertAdContent;

  /**
   * The views arrive in the same order bind looks them up, so the two lists must change together
   * if a view is added.
   */
  private DialogPrescriptionCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView medicineSuggestedText,
      @NonNull RelativeLayout prescriptionLayout, @NonNull LinearLayout titleLayout,
      @NonNull View alertAdLine, @NonNull ScrollView alertAdContent) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.medicineSuggestedText = medicineSuggestedText;
    this.prescriptionLayout = prescriptionLayout;
    this.titleLayout = titleLayout;
    this.alertAdLine = alertAdLine;
    this.alertAdContent = alertAdContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrescriptionCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, so its layout_ attributes stay unresolved until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescriptionCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true passes straight to addView on the parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prescription_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescriptionCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported when its view is missing.
    int id;
    String missingId;
    // A missing view breaks past the return to the throw with missingId set to that lookup. If
    // only the title layout is absent, the message ends in
    // "dialogPrescriptionCertificationTitleLl1" and the last two lookups never run.
    missingId: {
      id = R.id.dialog_prescription_certification_closeIv;
      missingId = "dialogPrescriptionCertificationCloseIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dialog_prescription_certification_medicineSuggestedTv;
      missingId = "dialogPrescriptionCertificationMedicineSuggestedTv";
      TextView medicineSuggestedTv = rootView.findViewById(id);
      if (medicineSuggestedTv == null) {
        break missingId;
      }

      id = R.id.dialog_prescription_certification_prescriptionTv;
      missingId = "dialogPrescriptionCertificationPrescriptionTv";
      // The view under this id, which ends in prescriptionTv, must be a RelativeLayout; a TextView
      // there throws ClassCastException at this assignment.
      RelativeLayout prescriptionTv = rootView.findViewById(id);
      if (prescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_prescription_certification_titleLl1;
      missingId = "dialogPrescriptionCertificationTitleLl1";
      LinearLayout titleLl1 = rootView.findViewById(id);
      if (titleLl1 == null) {
        break missingId;
      }

      id = R.id.iv_alert_ad_line;
      missingId = "ivAlertAdLine";
      // Typed as plain View, so any view class under iv_alert_ad_line passes and only its presence
      // matters.
      View ivAlertAdLine = rootView.findViewById(id);
      if (ivAlertAdLine == null) {
        break missingId;
      }

      id = R.id.sl_alert_ad_content;
      missingId = "slAlertAdContent";
      ScrollView slAlertAdContent = rootView.findViewById(id);
      if (slAlertAdContent == null) {
        break missingId;
      }

      // The layout's outermost view must be a RelativeLayout, or the cast throws
      // ClassCastException after all six lookups have passed.
      return new DialogPrescriptionCertificationBinding((RelativeLayout) rootView, closeIv,
          medicineSuggestedTv, prescriptionTv, titleLl1, ivAlertAdLine, slAlertAdContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
