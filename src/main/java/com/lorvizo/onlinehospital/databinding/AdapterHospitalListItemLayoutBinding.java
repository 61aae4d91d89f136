/*
 * Holds the single TextView of the adapter_hospital_list_item_layout layout, whose root is a
 * LinearLayout. inflate hands the root to bind, which finds the name view by id and either builds
 * the holder or throws a NullPointerException naming it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterHospitalListItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private AdapterHospitalListItemLayoutBinding(LinearLayout rootView,
      TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static AdapterHospitalListItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHospitalListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hospital_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHospitalListItemLayoutBinding bind(View rootView) {
    String id;
    missingId: {
      // The error label is "adapterHospitalListItemTvName", taken from the id rather than from the
      // field name tvName, so the message never contains tvName.
      id = "adapterHospitalListItemTvName";
      TextView tvName = rootView.findViewById(R.id.adapter_hospital_list_item_tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after the name
      // view is found.
      return new AdapterHospitalListItemLayoutBinding((LinearLayout) rootView, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
