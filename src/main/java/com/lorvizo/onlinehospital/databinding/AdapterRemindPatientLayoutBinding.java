/*
 * Gives typed access to the four child views of the remind patient item, whose root is a
 * RelativeLayout: a MediumBoldTextView for patients and three text views for date, time and
 * status. inflate creates the tree from R.layout.adapter_remind_patient_layout, and bind resolves
 * each view by id before calling the private constructor.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterRemindPatientLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MediumBoldTextView from this project's widget package, bound from mbt_patients; it is the
   * only child whose declared type is not TextView.
   */
  @NonNull
  public final MediumBoldTextView patients;

  @NonNull
  public final TextView remindDate;

  @NonNull
  public final TextView remindTime;

  @NonNull
  public final TextView status;

  private AdapterRemindPatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView patients, @NonNull TextView remindDate,
      @NonNull TextView remindTime, @NonNull TextView status) {
    this.rootView = rootView;
    this.patients = patients;
    this.remindDate = remindDate;
    this.remindTime = remindTime;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemindPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemindPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item root, not parent.
    View root = inflater.inflate(R.layout.adapter_remind_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemindPatientLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mbt_patients;
      missingId = "mbtPatients";
      MediumBoldTextView patients = rootView.findViewById(id);
      if (patients == null) {
        break missingId;
      }

      id = R.id.tv_remind_date;
      missingId = "tvRemindDate";
      TextView remindDate = rootView.findViewById(id);
      if (remindDate == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      missingId = "tvRemindTime";
      TextView remindTime = rootView.findViewById(id);
      if (remindTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is some other type.
      return new AdapterRemindPatientLayoutBinding((RelativeLayout) rootView, patients, remindDate,
          remindTime, status);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
