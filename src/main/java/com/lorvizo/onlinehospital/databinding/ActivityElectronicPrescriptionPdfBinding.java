/*
 * Binds the electronic prescription screen. Its LinearLayout root holds two header RelativeLayouts
 * and a PDFView from the barteksc PDF viewer library. inflate builds
 * activity_electronic_prescription_pdf and hands the root to bind. bind finds the three views in
 * order and returns a binding only when all of them are present.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorvizo.onlinehospital.R;

public final class ActivityElectronicPrescriptionPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headBackLayout;

  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Found under the ID pdfView, which is camel case unlike the other IDs here. Its reported name
   * is the same string.
   */
  @NonNull
  public final PDFView pdfView;

  private ActivityElectronicPrescriptionPdfBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headBackLayout, @NonNull RelativeLayout headLayout,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.headBackLayout = headBackLayout;
    this.headLayout = headLayout;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicPrescriptionPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicPrescriptionPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // this detached inflation.
    View root = inflater.inflate(R.layout.activity_electronic_prescription_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three IDs come from com.selrero.perfectdoctor.R, not this package's R. The first missing
   * view ends the lookup and is named in the exception, e.g. "pdfHeadLayout" when only the header
   * is absent.
   */
  @NonNull
  public static ActivityElectronicPrescriptionPdfBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      // headBackLayout is checked first, so if both header views are missing, the message names
      // pdfHeadBackLayout.
      missingId = "pdfHeadBackLayout";
      RelativeLayout headBackLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.pdf_head_back_layout);
      if (headBackLayout == null) {
        break missingId;
      }

      missingId = "pdfHeadLayout";
      RelativeLayout headLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.pdf_head_layout);
      if (headLayout == null) {
        break missingId;
      }

      missingId = "pdfView";
      PDFView pdfView = rootView.findViewById(com.selrero.perfectdoctor.R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all three lookups succeed. Any other root type throws
      // ClassCastException here.
      return new ActivityElectronicPrescriptionPdfBinding((LinearLayout) rootView, headBackLayout,
          headLayout, pdfView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
