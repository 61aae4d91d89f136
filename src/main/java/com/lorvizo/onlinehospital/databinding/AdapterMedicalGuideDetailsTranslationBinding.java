/*
 * Maps the adapter_medical_guide_details_translation layout, rooted at a LinearLayout, onto four
 * TextView fields. Callers either inflate it, which creates the tree and calls bind, or call bind
 * on an existing tree; bind resolves the four views in a fixed order, reports the first one
 * missing by throwing, and hands a full set to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMedicalGuideDetailsTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityMedicalGuideDetailsFydownloadTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsFynameTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsFytimeTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsTranslationTv;

  private AdapterMedicalGuideDetailsTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMedicalGuideDetailsFydownloadTv,
      @NonNull TextView activityMedicalGuideDetailsFynameTv,
      @NonNull TextView activityMedicalGuideDetailsFytimeTv,
      @NonNull TextView activityMedicalGuideDetailsTranslationTv) {
    this.rootView = rootView;
    this.activityMedicalGuideDetailsFydownloadTv = activityMedicalGuideDetailsFydownloadTv;
    this.activityMedicalGuideDetailsFynameTv = activityMedicalGuideDetailsFynameTv;
    this.activityMedicalGuideDetailsFytimeTv = activityMedicalGuideDetailsFytimeTv;
    this.activityMedicalGuideDetailsTranslationTv = activityMedicalGuideDetailsTranslationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicalGuideDetailsTranslationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicalGuideDetailsTranslationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; false keeps the inflater returning the layout root
    // instead of the parent, which bind then casts.
    View root = inflater.inflate(R.layout.adapter_medical_guide_details_translation, parent, false);
    if (attachToParent) {
      // This manual attach happens before bind, so if bind throws, the root stays added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicalGuideDetailsTranslationBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "activityMedicalGuideDetailsFydownloadTv";
      // Lookup includes the root and all descendants; a non-TextView under this ID throws
      // ClassCastException instead of yielding null.
      TextView activityMedicalGuideDetailsFydownloadTv = rootView.findViewById(R.id.activity_medical_guide_details_fydownloadTv);
      if (activityMedicalGuideDetailsFydownloadTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsFynameTv";
      TextView activityMedicalGuideDetailsFynameTv = rootView.findViewById(R.id.activity_medical_guide_details_fynameTv);
      if (activityMedicalGuideDetailsFynameTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsFytimeTv";
      TextView activityMedicalGuideDetailsFytimeTv = rootView.findViewById(R.id.activity_medical_guide_details_fytimeTv);
      if (activityMedicalGuideDetailsFytimeTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsTranslationTv";
      TextView activityMedicalGuideDetailsTranslationTv = rootView.findViewById(R.id.activity_medical_guide_details_translationTv);
      if (activityMedicalGuideDetailsTranslationTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root other than a LinearLayout.
      return new AdapterMedicalGuideDetailsTranslationBinding((LinearLayout) rootView,
          activityMedicalGuideDetailsFydownloadTv, activityMedicalGuideDetailsFynameTv,
          activityMedicalGuideDetailsFytimeTv, activityMedicalGuideDetailsTranslationTv);
    }
    // missingId names the first view not found; with the download and name views present but the
    // fytime view absent, the message ends in activityMedicalGuideDetailsFytimeTv and the
    // translation view is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
