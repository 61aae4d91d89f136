/*
 * Binds the item_doctor_search_friends layout, a LinearLayout root holding a CircleImageView, an
 * ImageView, two LinearLayout containers and three text views. The inflate overloads inflate the
 * layout and pass it to bind. bind finds the seven child views in a fixed order and throws a
 * NullPointerException naming the first one that is missing. A returned binding holds all seven
 * references in final fields, set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ItemDoctorSearchFriendsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView headVerifiedIcon;

  @NonNull
  public final LinearLayout departmentInfoLayout;

  @NonNull
  public final LinearLayout doctorInfoLayout;

  @NonNull
  public final TextView dutyText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemDoctorSearchFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ImageView headVerifiedIcon,
      @NonNull LinearLayout departmentInfoLayout, @NonNull LinearLayout doctorInfoLayout,
      @NonNull TextView dutyText, @NonNull TextView hospitalText, @NonNull TextView nameText) {
    this.rootLayout = rootView;
    this.headImage = headImage;
    this.headVerifiedIcon = headVerifiedIcon;
    this.departmentInfoLayout = departmentInfoLayout;
    this.doctorInfoLayout = doctorInfoLayout;
    this.dutyText = dutyText;
    this.hospitalText = hospitalText;
    this.nameText = nameText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes wait until it is added to a
   * container.
   */
  @NonNull
  public static ItemDoctorSearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters; attaching
    // happens in the step below.
    View root = inflater.inflate(R.layout.item_doctor_search_friends, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is cast to its local type, so a view with a matching ID but the wrong class throws
   * ClassCastException. The root must be a LinearLayout for the constructor call.
   */
  @NonNull
  public static ItemDoctorSearchFriendsBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Each break jumps to the throw with the name of the first failed lookup. For example, if both
    // tv_doctor_duty and tv_doctor_name were absent, the message would name tvDoctorDuty, which is
    // checked first.
    missingId: {
      missingId = "civHead";
      CircleImageView headImage = rootView.findViewById(R.id.civ_head);
      if (headImage == null) {
        break missingId;
      }

      // The reported name ivHeadV follows the layout ID, not the field name headVerifiedIcon.
      missingId = "ivHeadV";
      ImageView headVerifiedIcon = rootView.findViewById(R.id.iv_head_v);
      if (headVerifiedIcon == null) {
        break missingId;
      }

      missingId = "layoutDoctorDepartmentInfo";
      LinearLayout departmentInfoLayout = rootView.findViewById(R.id.layout_doctor_department_info);
      if (departmentInfoLayout == null) {
        break missingId;
      }

      missingId = "layoutDoctorInfo";
      LinearLayout doctorInfoLayout = rootView.findViewById(R.id.layout_doctor_info);
      if (doctorInfoLayout == null) {
        break missingId;
      }

      missingId = "tvDoctorDuty";
      TextView dutyText = rootView.findViewById(R.id.tv_doctor_duty);
      if (dutyText == null) {
        break missingId;
      }

      missingId = "tvDoctorHospital";
      TextView hospitalText = rootView.findViewById(R.id.tv_doctor_hospital);
      if (hospitalText == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      // Unlike the other lookups in this class, this ID is taken from com.selrero.perfectdoctor.R.
      // It must match the ID value on the name view in this layout.
      TextView nameText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ItemDoctorSearchFriendsBinding((LinearLayout) rootView, headImage, headVerifiedIcon,
          departmentInfoLayout, doctorInfoLayout, dutyText, hospitalText, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
