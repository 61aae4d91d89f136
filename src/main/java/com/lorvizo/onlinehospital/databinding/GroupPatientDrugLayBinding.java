/*
 * Binds group_patient_drug_lay, a LinearLayout root with three TextViews, an ImageView and a
 * divider-style View, into public final fields. inflate always delegates to bind after optionally
 * adding the root to a parent. bind looks the five children up in order and throws a
 * NullPointerException that names the first missing one, so a binding it returns always has every
 * field set.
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

public final class GroupPatientDrugLayBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView drugImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView speciText;

  /**
   * Kept as a plain View, so any view type with id line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  private GroupPatientDrugLayBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ImageView drugImage, @NonNull TextView nameText, @NonNull TextView speciText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.countText = countText;
    this.drugImage = drugImage;
    this.nameText = nameText;
    this.speciText = speciText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPatientDrugLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPatientDrugLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.group_patient_drug_lay, parent, false);
    // A parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPatientDrugLayBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by name.
    String missingId;
    missingId: {
      // The error names follow the ids, e.g. drugCountTv for drug_count_tv, not the field
      // countText.
      missingId = "drugCountTv";
      TextView countText = rootView.findViewById(R.id.drug_count_tv);
      if (countText == null) {
        break missingId;
      }

      missingId = "drugImg";
      ImageView drugImage = rootView.findViewById(R.id.drug_img);
      if (drugImage == null) {
        break missingId;
      }

      missingId = "drugNameTv";
      TextView nameText = rootView.findViewById(R.id.drug_name_tv);
      if (nameText == null) {
        break missingId;
      }

      missingId = "drugSpeciTv";
      TextView speciText = rootView.findViewById(R.id.drug_speci_tv);
      if (speciText == null) {
        break missingId;
      }

      missingId = "lineView";
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      // This runs only when all five lookups succeed. The root must be a LinearLayout.
      return new GroupPatientDrugLayBinding((LinearLayout) rootView, countText, drugImage, nameText,
          speciText, lineView);
    }
    // For example, if drug_count_tv and drug_img exist but drug_name_tv does not, the message ends
    // in drugNameTv and the later views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
