/*
 * Binds one item_medical_guide_organization row: a letter label, a guide-name label, a selection
 * icon and an inner LinearLayout, all under a LinearLayout root. Inflation and bind share a single
 * path. If a view is absent, bind throws with the name of the first missing one instead of
 * returning a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemMedicalGuideOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doctorInfoLayout;

  @NonNull
  public final TextView guideName;

  @NonNull
  public final TextView letter;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Parameters come in bind's lookup order (icon, inner layout, letter, name), which differs from
   * the field order; letter and guideName are both TextView, so swapping them would compile.
   */
  private ItemMedicalGuideOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedIcon, @NonNull LinearLayout doctorInfoLayout,
      @NonNull TextView letter, @NonNull TextView guideName) {
    this.rootView = rootView;
    this.doctorInfoLayout = doctorInfoLayout;
    this.guideName = guideName;
    this.letter = letter;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalGuideOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalGuideOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root for bind; when a parent is given it still
    // supplies layout params, and the addView call below attaches the row only on request.
    View root = inflater.inflate(R.layout.item_medical_guide_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalGuideOrganizationBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivOrganizationSelected";
      ImageView selectedIcon = rootView.findViewById(R.id.ivOrganizationSelected);
      if (selectedIcon == null) {
        break missingId;
      }

      missingId = "rlDoctorInfo";
      // findViewById takes its type from the target variable, so the view behind rl_doctor_info
      // must be a LinearLayout, or this assignment throws ClassCastException.
      LinearLayout doctorInfoLayout = rootView.findViewById(R.id.rl_doctor_info);
      if (doctorInfoLayout == null) {
        break missingId;
      }

      missingId = "tvLetter";
      TextView letter = rootView.findViewById(R.id.tvLetter);
      if (letter == null) {
        break missingId;
      }

      missingId = "tvMedicalGuideName";
      TextView guideName = rootView.findViewById(R.id.tvMedicalGuideName);
      if (guideName == null) {
        break missingId;
      }

      // The root itself must also be a LinearLayout for this cast to succeed.
      return new ItemMedicalGuideOrganizationBinding((LinearLayout) rootView, selectedIcon,
          doctorInfoLayout, letter, guideName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
