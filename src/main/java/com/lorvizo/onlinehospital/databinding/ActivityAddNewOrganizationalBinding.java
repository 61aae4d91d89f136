/*
 * Holds typed references to the two EditText inputs and the plain View of the
 * activity_add_new_organizational layout, all under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind finds each view by id, throws
 * NullPointerException naming the first one absent, and otherwise hands them to the private
 * constructor; the fields never change afterwards.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAddNewOrganizationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addNewOrganizationalAddressEdt;

  @NonNull
  public final EditText addNewOrganizationalNameEdt;

  @NonNull
  public final View view;

  /**
   * Only stores its arguments; bind calls it only after every lookup has returned a view.
   */
  private ActivityAddNewOrganizationalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addNewOrganizationalAddressEdt,
      @NonNull EditText addNewOrganizationalNameEdt, @NonNull View view) {
    this.rootView = rootView;
    this.addNewOrganizationalAddressEdt = addNewOrganizationalAddressEdt;
    this.addNewOrganizationalNameEdt = addNewOrganizationalNameEdt;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewOrganizationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewOrganizationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the inflater returns the layout's own
    // root for bind. The parent only supplies layout parameters, and addView does any attaching;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_new_organizational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewOrganizationalBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_new_organizational_address_edt;
      missingId = "addNewOrganizationalAddressEdt";
      EditText addNewOrganizationalAddressEdt = rootView.findViewById(id);
      if (addNewOrganizationalAddressEdt == null) {
        break missingId;
      }

      id = R.id.add_new_organizational_name_edt;
      missingId = "addNewOrganizationalNameEdt";
      EditText addNewOrganizationalNameEdt = rootView.findViewById(id);
      if (addNewOrganizationalNameEdt == null) {
        break missingId;
      }

      // R.id.view is also looked up by ActivityAddOrganizationalBinding. That causes no clash,
      // because findViewById searches only under this rootView.
      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class.
      return new ActivityAddNewOrganizationalBinding((LinearLayout) rootView,
          addNewOrganizationalAddressEdt, addNewOrganizationalNameEdt, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
