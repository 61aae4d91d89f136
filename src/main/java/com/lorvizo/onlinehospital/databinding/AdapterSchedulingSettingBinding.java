/*
 * Binds a scheduling settings row that has a LinearLayout root and one text view. Callers inflate
 * the layout or pass an existing root to bind. bind fails with a NullPointerException naming the
 * ID when the text view is absent, and with ClassCastException when the root is not a
 * LinearLayout.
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

public final class AdapterSchedulingSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSetting;

  private AdapterSchedulingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_scheduling_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingSettingBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // The reported name is the layout ID in camel case, adapterSchedulingSettingTv, not the field
    // name tvSetting, so search the layout for that ID when this fails.
    missingId: {
      missingId = "adapterSchedulingSettingTv";
      TextView tvSetting = rootView.findViewById(R.id.adapter_scheduling_setting_tv);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only after the single lookup succeeds; the root must be a LinearLayout for this
      // cast to pass.
      return new AdapterSchedulingSettingBinding((LinearLayout) rootView, tvSetting);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
