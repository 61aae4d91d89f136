/*
 * Holds patient_disease_tag_item's RelativeLayout root and its one TextView, titleTv. Both inflate
 * overloads produce the tree and call bind, which finds title_tv and builds the holder or throws
 * if it is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PatientDiseaseTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  private PatientDiseaseTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientDiseaseTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientDiseaseTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only provides layout params; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.patient_disease_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientDiseaseTagItemBinding bind(@NonNull View rootView) {
    // The first view that is not found names the error.
    String missingId;
    lookup: {
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break lookup;
      }

      // The root must be a RelativeLayout for this cast.
      return new PatientDiseaseTagItemBinding((RelativeLayout) rootView, titleTv);
    }
    // Only reached by break; with title_tv missing the message ends in titleTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
