/*
 * Binds the activity_medical_guide layout, a LinearLayout root with a single RecyclerView child,
 * so callers reach the list through a field. inflate builds the tree and calls bind, which throws
 * a NullPointerException naming medicalGuideRecyclerveiw if that child is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMedicalGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView medicalGuideRecyclerveiw;

  private ActivityMedicalGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView medicalGuideRecyclerveiw) {
    this.rootView = rootView;
    this.medicalGuideRecyclerveiw = medicalGuideRecyclerveiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind. A true attachToParent then
    // adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_medical_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalGuideBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "medicalGuideRecyclerveiw";
      RecyclerView medicalGuideRecyclerveiw = rootView.findViewById(com.selrero.perfectdoctor.R.id.medical_guide_recyclerveiw);
      if (medicalGuideRecyclerveiw == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityMedicalGuideBinding((LinearLayout) rootView, medicalGuideRecyclerveiw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
