/*
 * Binds the live lecture lecturer item, holding a doctor head image, a selection mark and a name
 * label in final fields. inflate passes the new layout root to bind, which looks up the three
 * children in turn and constructs the object only when all exist. The first absent child stops the
 * lookups and is named in a NullPointerException; getRoot returns the ConstraintLayout that holds
 * them.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;

public final class ItemStudyLiveLecturerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView headImage;

  @NonNull
  public final ImageView lecturerSelectedIcon;

  @NonNull
  public final TextView nameText;

  private ItemStudyLiveLecturerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView headImage, @NonNull ImageView lecturerSelectedIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.lecturerSelectedIcon = lecturerSelectedIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyLiveLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyLiveLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against the parent for correct layout params but attach separately, so root remains
    // the item view that bind expects.
    View root = inflater.inflate(R.layout.item_study_live_lecturer, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyLiveLecturerBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run head image, selection mark, name; with the selection mark absent the exception
    // names ivLecturerSelected and tvDoctorName is never looked up.
    missingId: {
      missingId = "ivDoctorHead";
      RImageView headImage = rootView.findViewById(R.id.ivDoctorHead);
      if (headImage == null) {
        break missingId;
      }

      missingId = "ivLecturerSelected";
      ImageView lecturerSelectedIcon = rootView.findViewById(R.id.ivLecturerSelected);
      if (lecturerSelectedIcon == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      TextView nameText = rootView.findViewById(R.id.tvDoctorName);
      if (nameText == null) {
        break missingId;
      }

      // Only reached after all three lookups returned a view.
      return new ItemStudyLiveLecturerBinding((ConstraintLayout) rootView, headImage,
          lecturerSelectedIcon, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
