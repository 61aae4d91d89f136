/*
 * Wraps the adapter_medical_guide_foot_item layout, a LinearLayout root with a single TextView
 * looked up by ID. inflate builds the tree and calls bind, which throws if that TextView is absent
 * and otherwise returns a binding whose getRoot is the bound root.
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

public final class AdapterMedicalGuideFootItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView medicalGuideItemOrganization;

  private AdapterMedicalGuideFootItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView medicalGuideItemOrganization) {
    this.rootView = rootView;
    this.medicalGuideItemOrganization = medicalGuideItemOrganization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicalGuideFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicalGuideFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_medical_guide_foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicalGuideFootItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "medicalGuideItemOrganization";
      // The same ID is used for the organization view in adapter_medical_guide_item; the lookup is
      // scoped to this root, so the two rows do not clash.
      TextView medicalGuideItemOrganization = rootView.findViewById(R.id.medical_guide_item_organization);
      if (medicalGuideItemOrganization == null) {
        break missingId;
      }

      return new AdapterMedicalGuideFootItemBinding((LinearLayout) rootView,
          medicalGuideItemOrganization);
    }
    // Only reached when the single lookup fails, giving a message ending in
    // medicalGuideItemOrganization.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
