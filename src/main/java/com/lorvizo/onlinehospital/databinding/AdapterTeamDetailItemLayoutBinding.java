/*
 * Connects the adapter_team_detail_item_layout layout, rooted in a LinearLayout, to fields for
 * eight views. The inflate methods inflate and delegate to bind. bind checks each ID in field
 * order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first field whose view was not found.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterTeamDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorHead;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying the line ID. The other
   * fields need a view of their declared class or a subclass.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlDoctorHead;

  @NonNull
  public final TextView tvDoctorTag;

  @NonNull
  public final TextView tvTeamDoctorHospital;

  @NonNull
  public final TextView tvTeamDoctorName;

  @NonNull
  public final TextView tvTeamDoctorTitle;

  @NonNull
  public final TextView tvTeamTime;

  private AdapterTeamDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDoctorHead, @NonNull View line,
      @NonNull RelativeLayout rlDoctorHead, @NonNull TextView tvDoctorTag,
      @NonNull TextView tvTeamDoctorHospital, @NonNull TextView tvTeamDoctorName,
      @NonNull TextView tvTeamDoctorTitle, @NonNull TextView tvTeamTime) {
    this.rootView = rootView;
    this.ivDoctorHead = ivDoctorHead;
    this.line = line;
    this.rlDoctorHead = rlDoctorHead;
    this.tvDoctorTag = tvDoctorTag;
    this.tvTeamDoctorHospital = tvTeamDoctorHospital;
    this.tvTeamDoctorName = tvTeamDoctorName;
    this.tvTeamDoctorTitle = tvTeamDoctorTitle;
    this.tvTeamTime = tvTeamTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_team_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each missing view reports the name of its binding field.
    int id;
    String missingId;
    // Order decides only which view is reported. If both tv_doctor_tag and tv_team_time are
    // absent, the message names "tvDoctorTag", because it is checked first and the block exits
    // there.
    missingId: {
      id = R.id.iv_doctor_head;
      CircleImageView ivDoctorHead = rootView.findViewById(id);
      if (ivDoctorHead == null) {
        missingId = "ivDoctorHead";
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.rl_doctor_head;
      // The generic lookup casts to RelativeLayout, so a view with this ID of another class throws
      // ClassCastException here.
      RelativeLayout rlDoctorHead = rootView.findViewById(id);
      if (rlDoctorHead == null) {
        missingId = "rlDoctorHead";
        break missingId;
      }

      id = R.id.tv_doctor_tag;
      TextView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        missingId = "tvDoctorTag";
        break missingId;
      }

      id = R.id.tv_team_doctor_hospital;
      TextView tvTeamDoctorHospital = rootView.findViewById(id);
      if (tvTeamDoctorHospital == null) {
        missingId = "tvTeamDoctorHospital";
        break missingId;
      }

      id = R.id.tv_team_doctor_name;
      TextView tvTeamDoctorName = rootView.findViewById(id);
      if (tvTeamDoctorName == null) {
        missingId = "tvTeamDoctorName";
        break missingId;
      }

      id = R.id.tv_team_doctor_title;
      TextView tvTeamDoctorTitle = rootView.findViewById(id);
      if (tvTeamDoctorTitle == null) {
        missingId = "tvTeamDoctorTitle";
        break missingId;
      }

      id = R.id.tv_team_time;
      TextView tvTeamTime = rootView.findViewById(id);
      if (tvTeamTime == null) {
        missingId = "tvTeamTime";
        break missingId;
      }

      // Reached only after all eight views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new AdapterTeamDetailItemLayoutBinding((LinearLayout) rootView, ivDoctorHead, line,
          rlDoctorHead, tvDoctorTag, tvTeamDoctorHospital, tvTeamDoctorName, tvTeamDoctorTitle,
          tvTeamTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
