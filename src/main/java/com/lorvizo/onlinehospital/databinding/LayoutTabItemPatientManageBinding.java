/*
 * Binds the patient-manage tab item layout to a title TextView and an indicator View under a
 * RelativeLayout root. Construction goes only through inflate or bind. bind finds each child by ID
 * and either returns a fully populated binding or throws, so no field is ever null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class LayoutTabItemPatientManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as plain View, so any widget class carrying the view_indicator ID satisfies the lookup.
   */
  @NonNull
  public final View viewIndicator;

  private LayoutTabItemPatientManageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTabTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemPatientManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemPatientManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_item_patient_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemPatientManageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle == null) {
        id = "tvTabTitle";
        break missingId;
      }

      View viewIndicator = rootView.findViewById(R.id.view_indicator);
      if (viewIndicator == null) {
        id = "viewIndicator";
        break missingId;
      }

      return new LayoutTabItemPatientManageBinding((RelativeLayout) rootView, tvTabTitle,
          viewIndicator);
    }
    // Reached only via break, after id has been set to the missing field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
