/*
 * Binds an item_possible_friends layout whose root is a RelativeLayout, holding nine child views
 * that include a CircleImageView, a DTextView, LinearLayouts and TextViews. Both inflate overloads
 * produce the root and pass it to bind. bind checks each child by ID in declaration order and
 * throws with the first missing field name; otherwise it fills the final fields through the
 * private constructor. Each bind call performs all lookups again, since nothing is kept outside
 * the instance.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ItemPossibleFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the project's CircleImageView type, so the lookup at R.id.civ_head needs that
   * class in the layout.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final DTextView dtvAdd;

  @NonNull
  public final ImageView ivHeadV;

  /**
   * layoutDoctorDepartmentInfo and layoutDoctorInfo are distinct IDs that bind resolves
   * separately; each may be nested anywhere under the root.
   */
  @NonNull
  public final LinearLayout layoutDoctorDepartmentInfo;

  @NonNull
  public final LinearLayout layoutDoctorInfo;

  @NonNull
  public final TextView tvDoctorDuty;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvFriend;

  /**
   * Ten references arrive here, the root plus nine children, all already checked non-null by bind.
   */
  private ItemPossibleFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull DTextView dtvAdd, @NonNull ImageView ivHeadV,
      @NonNull LinearLayout layoutDoctorDepartmentInfo, @NonNull LinearLayout layoutDoctorInfo,
      @NonNull TextView tvDoctorDuty, @NonNull TextView tvDoctorHospital,
      @NonNull TextView tvDoctorName, @NonNull TextView tvFriend) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.dtvAdd = dtvAdd;
    this.ivHeadV = ivHeadV;
    this.layoutDoctorDepartmentInfo = layoutDoctorDepartmentInfo;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.tvDoctorDuty = tvDoctorDuty;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorName = tvDoctorName;
    this.tvFriend = tvFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPossibleFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through parent.addView after inflation, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPossibleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_possible_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPossibleFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its name.
    String missingId;
    missingId: {
      CircleImageView civHead = rootView.findViewById(R.id.civ_head);
      if (civHead == null) {
        missingId = "civHead";
        break missingId;
      }

      DTextView dtvAdd = rootView.findViewById(R.id.dtv_add);
      if (dtvAdd == null) {
        missingId = "dtvAdd";
        break missingId;
      }

      ImageView ivHeadV = rootView.findViewById(R.id.iv_head_v);
      if (ivHeadV == null) {
        missingId = "ivHeadV";
        break missingId;
      }

      // Lookups from here on run only if the three before succeeded, so one absent early child
      // keeps any later ones out of the message.
      LinearLayout layoutDoctorDepartmentInfo =
          rootView.findViewById(R.id.layout_doctor_department_info);
      if (layoutDoctorDepartmentInfo == null) {
        missingId = "layoutDoctorDepartmentInfo";
        break missingId;
      }

      LinearLayout layoutDoctorInfo = rootView.findViewById(R.id.layout_doctor_info);
      if (layoutDoctorInfo == null) {
        missingId = "layoutDoctorInfo";
        break missingId;
      }

      TextView tvDoctorDuty = rootView.findViewById(R.id.tv_doctor_duty);
      if (tvDoctorDuty == null) {
        missingId = "tvDoctorDuty";
        break missingId;
      }

      TextView tvDoctorHospital = rootView.findViewById(R.id.tv_doctor_hospital);
      if (tvDoctorHospital == null) {
        missingId = "tvDoctorHospital";
        break missingId;
      }

      // Unlike the other lookups, this ID comes from a different package's R class, so it matches
      // only if that class's tv_doctor_name value is the ID used in this layout.
      TextView tvDoctorName =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      TextView tvFriend = rootView.findViewById(R.id.tv_friend);
      if (tvFriend == null) {
        missingId = "tvFriend";
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a ConstraintLayout root with all nine IDs
      // still fails here with ClassCastException.
      return new ItemPossibleFriendsBinding((RelativeLayout) rootView, civHead, dtvAdd, ivHeadV,
          layoutDoctorDepartmentInfo, layoutDoctorInfo, tvDoctorDuty, tvDoctorHospital, tvDoctorName,
          tvFriend);
    }
    // A layout lacking only tv_friend passes eight lookups and throws "Missing required view with
    // ID: tvFriend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
