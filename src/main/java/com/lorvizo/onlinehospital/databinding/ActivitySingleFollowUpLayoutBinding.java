/*
 * Holds typed references to the activity_single_follow_up_layout tree: a LinearLayout root, a
 * RecyclerView and three TextViews. Callers inflate the layout with one of the two inflate
 * methods, or pass an already inflated root to bind. Either way, bind resolves every id before
 * building the object. The final fields then keep those exact views for the binding's lifetime.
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

public final class ActivitySingleFollowUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activitySingleFollowUpRv;

  @NonNull
  public final TextView tvInvitePatient;

  @NonNull
  public final TextView tvPatientNum;

  @NonNull
  public final TextView tvTime;

  private ActivitySingleFollowUpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activitySingleFollowUpRv, @NonNull TextView tvInvitePatient,
      @NonNull TextView tvPatientNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.activitySingleFollowUpRv = activitySingleFollowUpRv;
    this.tvInvitePatient = tvInvitePatient;
    this.tvPatientNum = tvPatientNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleFollowUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleFollowUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the value bind receives is the layout root itself. It is
    // added by hand afterwards, so attachToParent true with a null parent would fail in addView.
    View root = inflater.inflate(R.layout.activity_single_follow_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleFollowUpLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      // The field names drop the activity_single_follow_up prefix, but the error message keeps it.
      // For example, a missing activity_single_follow_up_tv_time is reported as
      // activitySingleFollowUpTvTime, while the field is tvTime.
      RecyclerView activitySingleFollowUpRv = rootView.findViewById(R.id.activity_single_follow_up_rv);
      if (activitySingleFollowUpRv == null) {
        missingId = "activitySingleFollowUpRv";
        break missingId;
      }
      // Lookups run in declaration order, and the first null stops the rest. If the RecyclerView
      // is found but this TextView is missing, the later TextViews are never searched.
      TextView tvInvitePatient = rootView.findViewById(R.id.activity_single_follow_up_tv_invite_patient);
      if (tvInvitePatient == null) {
        missingId = "activitySingleFollowUpTvInvitePatient";
        break missingId;
      }
      TextView tvPatientNum = rootView.findViewById(R.id.activity_single_follow_up_tv_patient_num);
      if (tvPatientNum == null) {
        missingId = "activitySingleFollowUpTvPatientNum";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.activity_single_follow_up_tv_time);
      if (tvTime == null) {
        missingId = "activitySingleFollowUpTvTime";
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivitySingleFollowUpLayoutBinding((LinearLayout) rootView,
          activitySingleFollowUpRv, tvInvitePatient, tvPatientNum, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
