/*
 * Exposes typed references to seven views of the activity_add_organizational layout under its
 * LinearLayout root: an EditText, four TextViews, an inner LinearLayout and a plain View. An
 * inflate overload creates the tree and gives its root to bind. bind resolves the ids in field
 * order, throws NullPointerException naming the first one absent, and otherwise builds the
 * instance through the private constructor. Nothing is kept beyond these final fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAddOrganizationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, unlike the EditText below it. Giving this id a class in
   * the layout that is not a TextView makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final TextView activityAddOrganizationalHospitalAddressTv;

  @NonNull
  public final EditText activityAddOrganizationalHospitalNameEdt;

  @NonNull
  public final TextView addNewOrgainzationTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view;

  /**
   * Only stores its arguments; bind is its only caller and passes views it has already
   * null-checked.
   */
  private ActivityAddOrganizationalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAddOrganizationalHospitalAddressTv,
      @NonNull EditText activityAddOrganizationalHospitalNameEdt,
      @NonNull TextView addNewOrgainzationTv, @NonNull LinearLayout linearLayout,
      @NonNull TextView nextBtn, @NonNull TextView textView5, @NonNull View view) {
    this.rootView = rootView;
    this.activityAddOrganizationalHospitalAddressTv = activityAddOrganizationalHospitalAddressTv;
    this.activityAddOrganizationalHospitalNameEdt = activityAddOrganizationalHospitalNameEdt;
    this.addNewOrgainzationTv = addNewOrgainzationTv;
    this.linearLayout = linearLayout;
    this.nextBtn = nextBtn;
    this.textView5 = textView5;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrganizationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrganizationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent; the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_organizational, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrganizationalBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_add_organizational_hospital_address_tv;
      missingId = "activityAddOrganizationalHospitalAddressTv";
      TextView activityAddOrganizationalHospitalAddressTv = rootView.findViewById(id);
      if (activityAddOrganizationalHospitalAddressTv == null) {
        break missingId;
      }

      id = R.id.activity_add_organizational_hospital_name_edt;
      missingId = "activityAddOrganizationalHospitalNameEdt";
      EditText activityAddOrganizationalHospitalNameEdt = rootView.findViewById(id);
      if (activityAddOrganizationalHospitalNameEdt == null) {
        break missingId;
      }

      // The id and the reported name use the spelling orgainzation exactly, so a search for
      // "organization" will not find them.
      id = R.id.add_new_orgainzation_tv;
      missingId = "addNewOrgainzationTv";
      TextView addNewOrgainzationTv = rootView.findViewById(id);
      if (addNewOrgainzationTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      missingId = "nextBtn";
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.textView5;
      missingId = "textView5";
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the lookups and the constructor's parameters;
      // the root cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAddOrganizationalBinding((LinearLayout) rootView,
          activityAddOrganizationalHospitalAddressTv, activityAddOrganizationalHospitalNameEdt,
          addNewOrgainzationTv, linearLayout, nextBtn, textView5, view);
    }
    // Reached only after a break, so the message names the first of the seven views that was
    // missing, and no later lookup has run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
