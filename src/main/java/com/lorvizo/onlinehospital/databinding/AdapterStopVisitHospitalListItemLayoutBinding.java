/*
 * Wraps a hospital list item that has a LinearLayout root and a single required TextView. inflate
 * creates adapter_stop_visit_hospital_list_item_layout, optionally attaches it, and passes the
 * root to bind, which checks for that one child and returns the wrapper.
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

public final class AdapterStopVisitHospitalListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by adapter_hospital_list_item_tv_name, the only child that bind requires; any other
   * views in the layout are not referenced.
   */
  @NonNull
  public final TextView adapterHospitalListItemTvName;

  private AdapterStopVisitHospitalListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterHospitalListItemTvName) {
    this.rootView = rootView;
    this.adapterHospitalListItemTvName = adapterHospitalListItemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStopVisitHospitalListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStopVisitHospitalListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root even when a parent is given, so bind
    // always gets the item and never the parent.
    View root = inflater.inflate(R.layout.adapter_stop_visit_hospital_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStopVisitHospitalListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // With only one lookup, the only missing-view message this method can produce is "Missing
    // required view with ID: adapterHospitalListItemTvName".
    missingId: {
      id = R.id.adapter_hospital_list_item_tv_name;
      missingId = "adapterHospitalListItemTvName";
      TextView adapterHospitalListItemTvName = rootView.findViewById(id);
      if (adapterHospitalListItemTvName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new AdapterStopVisitHospitalListItemLayoutBinding((LinearLayout) rootView,
          adapterHospitalListItemTvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
