/*
 * Wraps the layout R.layout.adapter_patient_message in a holder with four TextViews: content,
 * name, open and time. inflate builds the tree and hands its root to bind. bind looks up the four
 * ids in that order, throws on the first one it cannot find, and otherwise returns the holder with
 * its LinearLayout root.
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

public final class AdapterPatientMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patientMessageTvContent;

  @NonNull
  public final TextView patientMessageTvName;

  @NonNull
  public final TextView patientMessageTvOpen;

  @NonNull
  public final TextView patientMessageTvTime;

  /**
   * Private, so a holder exists only after bind has found all four TextViews.
   */
  private AdapterPatientMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patientMessageTvContent, @NonNull TextView patientMessageTvName,
      @NonNull TextView patientMessageTvOpen, @NonNull TextView patientMessageTvTime) {
    this.rootView = rootView;
    this.patientMessageTvContent = patientMessageTvContent;
    this.patientMessageTvName = patientMessageTvName;
    this.patientMessageTvOpen = patientMessageTvOpen;
    this.patientMessageTvTime = patientMessageTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. It is attached below, and
    // needs to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_patient_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientMessageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that returns null stores the field name and breaks to the throw. Lookups after
    // the failing one are skipped.
    missingId: {
      id = R.id.patient_message_tv_content;
      // If the view with this id is not a TextView, the generic findViewById result fails the
      // assignment with ClassCastException.
      TextView patientMessageTvContent = rootView.findViewById(id);
      if (patientMessageTvContent == null) {
        missingId = "patientMessageTvContent";
        break missingId;
      }

      id = R.id.patient_message_tv_name;
      TextView patientMessageTvName = rootView.findViewById(id);
      if (patientMessageTvName == null) {
        missingId = "patientMessageTvName";
        break missingId;
      }

      id = R.id.patient_message_tv_open;
      TextView patientMessageTvOpen = rootView.findViewById(id);
      if (patientMessageTvOpen == null) {
        missingId = "patientMessageTvOpen";
        break missingId;
      }

      id = R.id.patient_message_tv_time;
      TextView patientMessageTvTime = rootView.findViewById(id);
      if (patientMessageTvTime == null) {
        missingId = "patientMessageTvTime";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AdapterPatientMessageBinding((LinearLayout) rootView, patientMessageTvContent,
          patientMessageTvName, patientMessageTvOpen, patientMessageTvTime);
    }
    // For example, a layout without patient_message_tv_open gives "Missing required view with ID:
    // patientMessageTvOpen".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
