/*
 * Binds view_diagnose_add_item_layout, a LinearLayout root that contains a second LinearLayout
 * with ID activity_send_prescribe_tv_add_diagnose. That inner layout is kept in a field of the
 * same name. The inflate overloads and bind follow the same path: inflate, look up the one child,
 * cast the root, and construct.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewDiagnoseAddItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this ID must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout activitySendPrescribeTvAddDiagnose;

  private ViewDiagnoseAddItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySendPrescribeTvAddDiagnose) {
    this.rootView = rootView;
    this.activitySendPrescribeTvAddDiagnose = activitySendPrescribeTvAddDiagnose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiagnoseAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnoseAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root, and parent only informs the
    // layout params.
    View root = inflater.inflate(R.layout.view_diagnose_add_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiagnoseAddItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.activity_send_prescribe_tv_add_diagnose;
    LinearLayout activitySendPrescribeTvAddDiagnose = (LinearLayout) rootView.findViewById(id);
    // If the inner layout is absent, binding stops with a NullPointerException that names the
    // field.
    if (activitySendPrescribeTvAddDiagnose == null) {
      String missingId = "activitySendPrescribeTvAddDiagnose";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewDiagnoseAddItemLayoutBinding((LinearLayout) rootView,
        activitySendPrescribeTvAddDiagnose);
  }
}
