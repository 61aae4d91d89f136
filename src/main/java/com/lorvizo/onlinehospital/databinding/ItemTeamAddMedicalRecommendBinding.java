/*
 * Holds typed references to the ten child views of the item_team_add_medical_recommend layout,
 * whose root is a ConstraintLayout. Callers either use an inflate overload, which builds the view
 * tree and passes its root to bind, or call bind on a root they already have. bind looks up each
 * child by resource id in a fixed order and throws at the first one not found. Only when every
 * lookup succeeds does it call the private constructor, so a returned instance never holds a null
 * view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemTeamAddMedicalRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView doctorHeadImage;

  @NonNull
  public final ImageView teamDot;

  @NonNull
  public final LinearLayout doctorNameLayout;

  @NonNull
  public final LinearLayout hospitalNameLayout;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final RTextView invite;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * stores references and looks nothing up itself.
   */
  private ItemTeamAddMedicalRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView doctorHeadImage, @NonNull ImageView teamDot,
      @NonNull LinearLayout doctorNameLayout, @NonNull LinearLayout hospitalNameLayout,
      @NonNull TextView departmentName, @NonNull TextView doctorName, @NonNull TextView hospitalName,
      @NonNull RTextView invite, @NonNull TextView role, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.doctorHeadImage = doctorHeadImage;
    this.teamDot = teamDot;
    this.doctorNameLayout = doctorNameLayout;
    this.hospitalNameLayout = hospitalNameLayout;
    this.departmentName = departmentName;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.invite = invite;
    this.role = role;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAddMedicalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAddMedicalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent, while inflate still returns the new root rather than the parent. The root
    // is then added by hand only when asked, so attachToParent may be true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_team_add_medical_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAddMedicalRecommendBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // Each break skips the remaining lookups and the constructor and lands on the throw below,
    // with missingId still holding the name set just before the failed lookup. For example, if
    // tv_team_role is absent, the first eight lookups succeed, missingId is "tvTeamRole" at the
    // break, and the message ends in that name.
    missingId: {
      missingId = "ivTeamDoctorHead";
      // findViewById searches rootView and its descendants; the cast requires the view under
      // iv_team_doctor_head to be a CircleImageView.
      CircleImageView doctorHeadImage = (CircleImageView) rootView.findViewById(R.id.iv_team_doctor_head);
      if (doctorHeadImage == null) {
        break missingId;
      }

      missingId = "ivTeamDot";
      ImageView teamDot = (ImageView) rootView.findViewById(R.id.iv_team_dot);
      if (teamDot == null) {
        break missingId;
      }

      missingId = "llTeamDoctorName";
      LinearLayout doctorNameLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_doctor_name);
      if (doctorNameLayout == null) {
        break missingId;
      }

      missingId = "llTeamHospitalName";
      LinearLayout hospitalNameLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_hospital_name);
      if (hospitalNameLayout == null) {
        break missingId;
      }

      missingId = "tvTeamDepartmentName";
      TextView departmentName = (TextView) rootView.findViewById(R.id.tv_team_department_name);
      if (departmentName == null) {
        break missingId;
      }

      missingId = "tvTeamDoctorName";
      TextView doctorName = (TextView) rootView.findViewById(R.id.tv_team_doctor_name);
      if (doctorName == null) {
        break missingId;
      }

      missingId = "tvTeamHospitalName";
      TextView hospitalName = (TextView) rootView.findViewById(R.id.tv_team_hospital_name);
      if (hospitalName == null) {
        break missingId;
      }

      missingId = "tvTeamInvite";
      // The cast requires tv_team_invite to be declared as an RTextView in the layout, not a plain
      // TextView.
      RTextView invite = (RTextView) rootView.findViewById(R.id.tv_team_invite);
      if (invite == null) {
        break missingId;
      }

      missingId = "tvTeamRole";
      TextView role = (TextView) rootView.findViewById(R.id.tv_team_role);
      if (role == null) {
        break missingId;
      }

      missingId = "tvTeamTitleName";
      TextView titleName = (TextView) rootView.findViewById(R.id.tv_team_title_name);
      if (titleName == null) {
        break missingId;
      }

      // rootView itself is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even after all ten children were found.
      return new ItemTeamAddMedicalRecommendBinding((ConstraintLayout) rootView, doctorHeadImage,
          teamDot, doctorNameLayout, hospitalNameLayout, departmentName, doctorName, hospitalName,
          invite, role, titleName);
    }
    // The message uses the camelCase form of the layout id rather than the Java field name, so a
    // missing doctorHeadImage is reported as ivTeamDoctorHead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
