/*
 * Wraps the six views of the activity_add_address_layout layout in one object, so callers reach
 * two text views and four edit fields as typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each child by id, stops at
 * the first one absent, and otherwise passes them all to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAddAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applicationMaterial;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final EditText detailedAddress;

  @NonNull
  public final EditText infoRemark;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final EditText phoneText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityAddAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applicationMaterial, @NonNull TextView departmentText,
      @NonNull EditText detailedAddress, @NonNull EditText infoRemark, @NonNull EditText nameText,
      @NonNull EditText phoneText) {
    this.rootView = rootView;
    this.applicationMaterial = applicationMaterial;
    this.departmentText = departmentText;
    this.detailedAddress = detailedAddress;
    this.infoRemark = infoRemark;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so whoever later
    // adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater only uses parent to build
    // matching LayoutParams; the add itself happens below.
    View root = inflater.inflate(R.layout.activity_add_address_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException and no
      // binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the last view looked up, reported if it is missing
    String missingId;
    // Each failed lookup jumps to the throw after this block, so only the first absent view is
    // reported; the return is reached only when all six were found.
    missingId: {
      missingId = "applicationMaterial";
      TextView applicationMaterial = rootView.findViewById(com.selrero.perfectdoctor.R.id.application_material);
      if (applicationMaterial == null) {
        break missingId;
      }

      missingId = "departmentText";
      TextView departmentText = rootView.findViewById(com.selrero.perfectdoctor.R.id.department_text);
      if (departmentText == null) {
        break missingId;
      }

      missingId = "detailedAddress";
      EditText detailedAddress = rootView.findViewById(com.selrero.perfectdoctor.R.id.detailed_address);
      if (detailedAddress == null) {
        break missingId;
      }

      missingId = "infoRemark";
      EditText infoRemark = rootView.findViewById(com.selrero.perfectdoctor.R.id.info_remark);
      if (infoRemark == null) {
        break missingId;
      }

      missingId = "nameText";
      EditText nameText = rootView.findViewById(com.selrero.perfectdoctor.R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      missingId = "phoneText";
      EditText phoneText = rootView.findViewById(com.selrero.perfectdoctor.R.id.phone_text);
      if (phoneText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, for example when
      // a child view is passed instead of the layout root.
      return new ActivityAddAddressLayoutBinding((RelativeLayout) rootView, applicationMaterial,
          departmentText, detailedAddress, infoRemark, nameText, phoneText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
