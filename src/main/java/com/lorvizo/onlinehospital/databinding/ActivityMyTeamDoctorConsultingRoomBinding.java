/*
 * Wraps the activity_my_team_doctor_consulting_room layout, which exposes only its RelativeLayout
 * root and no child views. The inflate overloads build the tree from the layout resource and pass
 * it to bind, which null-checks it and wraps it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyTeamDoctorConsultingRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMyTeamDoctorConsultingRoomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamDoctorConsultingRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamDoctorConsultingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the returned root is the
    // layout's root rather than parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_team_doctor_consulting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamDoctorConsultingRoomBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only null guard, and its message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a RelativeLayout.
    return new ActivityMyTeamDoctorConsultingRoomBinding((RelativeLayout) rootView);
  }
}
