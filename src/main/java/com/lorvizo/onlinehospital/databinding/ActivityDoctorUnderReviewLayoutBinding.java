/*
 * Binds the doctor under-review layout, whose root is a LinearLayout, to its two text views,
 * called backTv and phoneTv here. The inflate methods always finish in bind. bind looks up both
 * views in order and throws for the first one that is absent. Otherwise it casts the root and
 * builds a binding in which no field is null.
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

public final class ActivityDoctorUnderReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView phoneTv;

  private ActivityDoctorUnderReviewLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView backTv, @NonNull TextView phoneTv) {
    this.rootLayout = rootLayout;
    this.backTv = backTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDoctorUnderReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorUnderReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root itself reaches bind. A true attachToParent
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_under_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorUnderReviewLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView backTv = rootView.findViewById(R.id.activity_doctor_under_review_tv_back);
      if (backTv == null) {
        // Names follow the layout ids: a missing backTv is reported as
        // "activityDoctorUnderReviewTvBack".
        missingId = "activityDoctorUnderReviewTvBack";
        break missingId;
      }
      TextView phoneTv = rootView.findViewById(R.id.activity_doctor_under_review_tv_phone);
      if (phoneTv == null) {
        missingId = "activityDoctorUnderReviewTvPhone";
        break missingId;
      }
      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ActivityDoctorUnderReviewLayoutBinding((LinearLayout) rootView, backTv, phoneTv);
    }
    // Reached only through a break. If the back view is missing, the phone view is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
