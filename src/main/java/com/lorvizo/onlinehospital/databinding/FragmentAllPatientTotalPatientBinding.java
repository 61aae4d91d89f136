/*
 * Binds the fragment_all_patient_total_patient layout: a RelativeLayout root holding an
 * empty-state LinearLayout with its title, a NestedScrollListview and a WaveSideBar. inflate
 * delegates to bind. bind finds the four children in field order and either builds the binding
 * with all of them or throws a NullPointerException naming the first one absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.NestedScrollListview;
import com.lorvizo.onlinehospital.widget.WaveSideBar;

public final class FragmentAllPatientTotalPatientBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupPatientListLlEmpty;

  @NonNull
  public final TextView groupPatientListTvEmptyTitle;

  @NonNull
  public final NestedScrollListview patientRv;

  @NonNull
  public final WaveSideBar patientSideBar;

  private FragmentAllPatientTotalPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupPatientListLlEmpty,
      @NonNull TextView groupPatientListTvEmptyTitle, @NonNull NestedScrollListview patientRv,
      @NonNull WaveSideBar patientSideBar) {
    this.rootView = rootView;
    this.groupPatientListLlEmpty = groupPatientListLlEmpty;
    this.groupPatientListTvEmptyTitle = groupPatientListTvEmptyTitle;
    this.patientRv = patientRv;
    this.patientSideBar = patientSideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPatientTotalPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPatientTotalPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's own top view; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_all_patient_total_patient, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPatientTotalPatientBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are overwritten before each lookup, so they describe the view just searched
    // when the break fires.
    missingId: {
      id = R.id.group_patient_list_ll_empty;
      missingId = "groupPatientListLlEmpty";
      LinearLayout groupPatientListLlEmpty = (LinearLayout) rootView.findViewById(id);
      if (groupPatientListLlEmpty == null) {
        break missingId;
      }

      id = R.id.group_patient_list_tv_empty_title;
      missingId = "groupPatientListTvEmptyTitle";
      TextView groupPatientListTvEmptyTitle = (TextView) rootView.findViewById(id);
      if (groupPatientListTvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.patient_rv;
      missingId = "patientRv";
      // The view with the ID patient_rv must be a NestedScrollListview, or the cast throws
      // ClassCastException before the null check.
      NestedScrollListview patientRv = (NestedScrollListview) rootView.findViewById(id);
      if (patientRv == null) {
        break missingId;
      }

      id = R.id.patient_side_bar;
      missingId = "patientSideBar";
      // A WaveSideBar is required as well; its absence fails the whole binding even though the
      // list above was found.
      WaveSideBar patientSideBar = (WaveSideBar) rootView.findViewById(id);
      if (patientSideBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new FragmentAllPatientTotalPatientBinding((RelativeLayout) rootView,
          groupPatientListLlEmpty, groupPatientListTvEmptyTitle, patientRv, patientSideBar);
    }
    // For example, if patient_side_bar is absent the message ends in patientSideBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
