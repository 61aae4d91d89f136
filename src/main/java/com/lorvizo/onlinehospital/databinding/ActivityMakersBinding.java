/*
 * Binds R.layout.activity_makers, whose LinearLayout root holds a RecyclerView, a WaveSideBar, a
 * LinearLayout and a TextView. inflate creates the tree and calls bind. bind finds the four
 * children in order and throws NullPointerException naming the first one missing. Otherwise it
 * builds the binding with every field set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.WaveSideBar;

public final class ActivityMakersBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so the layout's root element
   * must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityMakersRv;

  @NonNull
  public final LinearLayout activityMakersSerarchLl;

  @NonNull
  public final WaveSideBar activityMakersSideBar;

  @NonNull
  public final TextView medicalGuideItemOrganization;

  /**
   * Only bind reaches this constructor, after confirming that each of the four views exists.
   */
  private ActivityMakersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityMakersRv, @NonNull LinearLayout activityMakersSerarchLl,
      @NonNull WaveSideBar activityMakersSideBar,
      @NonNull TextView medicalGuideItemOrganization) {
    this.rootView = rootView;
    this.activityMakersRv = activityMakersRv;
    this.activityMakersSerarchLl = activityMakersSerarchLl;
    this.activityMakersSideBar = activityMakersSideBar;
    this.medicalGuideItemOrganization = medicalGuideItemOrganization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view. The parent, when given, only shapes the
    // root's layout parameters, and attaching follows on the next lines.
    View root = inflater.inflate(R.layout.activity_makers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakersBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "activityMakersRv";
      RecyclerView activityMakersRv = (RecyclerView) rootView.findViewById(R.id.activity_makers_rv);
      if (activityMakersRv == null) {
        break missingId;
      }

      missingId = "activityMakersSerarchLl";
      // The name recorded above uses the same spelling as this id, so an error message matches the
      // layout's id exactly.
      LinearLayout activityMakersSerarchLl = (LinearLayout) rootView.findViewById(R.id.activity_makers_serarchLl);
      if (activityMakersSerarchLl == null) {
        break missingId;
      }

      missingId = "activityMakersSideBar";
      WaveSideBar activityMakersSideBar = (WaveSideBar) rootView.findViewById(R.id.activity_makers_side_bar);
      if (activityMakersSideBar == null) {
        break missingId;
      }

      missingId = "medicalGuideItemOrganization";
      TextView medicalGuideItemOrganization = (TextView) rootView.findViewById(R.id.medical_guide_item_organization);
      if (medicalGuideItemOrganization == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all four
      // lookups have passed.
      return new ActivityMakersBinding((LinearLayout) rootView, activityMakersRv,
          activityMakersSerarchLl, activityMakersSideBar, medicalGuideItemOrganization);
    }
    // Example: a layout missing activity_makers_side_bar fails with Missing required view with ID:
    // activityMakersSideBar, and the last view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
