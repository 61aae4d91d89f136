/*
 * Binds the adapter_medical_guide_head_item layout, rooted at a LinearLayout, to eight child
 * views: six LinearLayouts, a RelativeLayout and a TextView. inflate produces the tree and calls
 * bind, which finds each child by ID in order, throws on the first absent one and otherwise builds
 * the instance through the private constructor, so no field is ever null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMedicalGuideHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found under medical_guide_header_layout, not the root; getRoot returns the root
   * LinearLayout instead.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout jigouLayout;

  @NonNull
  public final LinearLayout keshiLayout;

  /**
   * The only RelativeLayout child; bind throws ClassCastException if the view under
   * medical_guide_title_layout is of another class.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView moreTv;

  private AdapterMedicalGuideHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout collectLayout, @NonNull LinearLayout downloadLayout,
      @NonNull LinearLayout jigouLayout, @NonNull LinearLayout keshiLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.collectLayout = collectLayout;
    this.downloadLayout = downloadLayout;
    this.jigouLayout = jigouLayout;
    this.keshiLayout = keshiLayout;
    this.titleLayout = titleLayout;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicalGuideHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicalGuideHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching so the layout root, not the parent, comes back for
    // bind to cast.
    View root = inflater.inflate(R.layout.adapter_medical_guide_head_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicalGuideHeadItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      // The reported names come from the resource IDs, not from the fields: headerLayout is
      // reported as medicalGuideHeaderLayout, and collectLayout as medicalGuideTitleCollectLay.
      missingId = "medicalGuideHeaderLayout";
      LinearLayout headerLayout = rootView.findViewById(R.id.medical_guide_header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "medicalGuideSearchLayout";
      LinearLayout searchLayout = rootView.findViewById(R.id.medical_guide_search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "medicalGuideTitleCollectLay";
      LinearLayout collectLayout = rootView.findViewById(R.id.medical_guide_title_collect_lay);
      if (collectLayout == null) {
        break missingId;
      }

      missingId = "medicalGuideTitleDownloadLay";
      LinearLayout downloadLayout = rootView.findViewById(R.id.medical_guide_title_download_lay);
      if (downloadLayout == null) {
        break missingId;
      }

      missingId = "medicalGuideTitleJigouLay";
      LinearLayout jigouLayout = rootView.findViewById(R.id.medical_guide_title_jigou_lay);
      if (jigouLayout == null) {
        break missingId;
      }

      missingId = "medicalGuideTitleKeshiLay";
      LinearLayout keshiLayout = rootView.findViewById(R.id.medical_guide_title_keshi_lay);
      if (keshiLayout == null) {
        break missingId;
      }

      missingId = "medicalGuideTitleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.medical_guide_title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "medicalGuideTitleMore";
      TextView moreTv = rootView.findViewById(R.id.medical_guide_title_more);
      if (moreTv == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new AdapterMedicalGuideHeadItemBinding((LinearLayout) rootView, headerLayout,
          searchLayout, collectLayout, downloadLayout, jigouLayout, keshiLayout, titleLayout,
          moreTv);
    }
    // The first failed check decides the message: with every view present except
    // medical_guide_title_more, the error ends in medicalGuideTitleMore, which maps to the field
    // moreTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
