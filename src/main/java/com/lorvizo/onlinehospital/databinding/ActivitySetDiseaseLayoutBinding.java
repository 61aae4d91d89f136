/*
 * Gives typed, final references to two TagFlowLayout views and a ScrollView of the
 * activity_set_disease_layout layout, whose root is a RelativeLayout. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the three views in order and throws
 * at the first absent id, so every field of a constructed binding is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ActivitySetDiseaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout activitySetDiseaseGvAlready;

  @NonNull
  public final TagFlowLayout activitySetDiseaseGvProbable;

  @NonNull
  public final ScrollView activitySetDiseaseSvContent;

  private ActivitySetDiseaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout activitySetDiseaseGvAlready,
      @NonNull TagFlowLayout activitySetDiseaseGvProbable,
      @NonNull ScrollView activitySetDiseaseSvContent) {
    this.rootView = rootView;
    this.activitySetDiseaseGvAlready = activitySetDiseaseGvAlready;
    this.activitySetDiseaseGvProbable = activitySetDiseaseGvProbable;
    this.activitySetDiseaseSvContent = activitySetDiseaseSvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDiseaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDiseaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, not the inflater, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_disease_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDiseaseLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    String missingId;
    // If activity_set_disease_gv_probable is absent, missingId still holds
    // activitySetDiseaseGvProbable when the break runs. The message names that view, and the
    // ScrollView lookup is skipped.
    missingId: {
      missingId = "activitySetDiseaseGvAlready";
      // The result is assigned to TagFlowLayout, so the view with this id must be that type or a
      // subclass, or ClassCastException is thrown.
      TagFlowLayout activitySetDiseaseGvAlready =
          rootView.findViewById(R.id.activity_set_disease_gv_already);
      if (activitySetDiseaseGvAlready == null) {
        break missingId;
      }

      missingId = "activitySetDiseaseGvProbable";
      TagFlowLayout activitySetDiseaseGvProbable =
          rootView.findViewById(R.id.activity_set_disease_gv_probable);
      if (activitySetDiseaseGvProbable == null) {
        break missingId;
      }

      missingId = "activitySetDiseaseSvContent";
      ScrollView activitySetDiseaseSvContent =
          rootView.findViewById(R.id.activity_set_disease_sv_content);
      if (activitySetDiseaseSvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivitySetDiseaseLayoutBinding((RelativeLayout) rootView,
          activitySetDiseaseGvAlready, activitySetDiseaseGvProbable, activitySetDiseaseSvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
