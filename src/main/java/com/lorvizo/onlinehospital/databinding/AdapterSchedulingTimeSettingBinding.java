/*
 * Binds one time-slot row made of start, end and time texts plus two plain background views on a
 * ConstraintLayout root. inflate creates the tree and always hands it to bind. bind resolves the
 * five children in order and throws a NullPointerException for the first missing ID. The returned
 * binding keeps those view references fixed for its lifetime.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterSchedulingTimeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBgLeft;

  @NonNull
  public final View viewBgRight;

  private AdapterSchedulingTimeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull View viewBgLeft, @NonNull View viewBgRight) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.viewBgLeft = viewBgLeft;
    this.viewBgRight = viewBgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_scheduling_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingTimeSettingBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // Lookups stop at the first absent view. For example, a layout with the end and start texts
    // but no time text reports adapterSchedulingTimeSettingTvTime, and neither background view is
    // checked. The names use the layout ID form, not field names such as tvEnd.
    missingId: {
      missingId = "adapterSchedulingTimeSettingTvEnd";
      TextView tvEnd = rootView.findViewById(R.id.adapter_scheduling_time_setting_tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      missingId = "adapterSchedulingTimeSettingTvStart";
      TextView tvStart = rootView.findViewById(R.id.adapter_scheduling_time_setting_tv_start);
      if (tvStart == null) {
        break missingId;
      }

      missingId = "adapterSchedulingTimeSettingTvTime";
      TextView tvTime = rootView.findViewById(R.id.adapter_scheduling_time_setting_tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "adapterSchedulingTimeSettingViewBgLeft";
      // The two background views are typed as plain View, so any view class declared under these
      // IDs binds without a cast error.
      View viewBgLeft = rootView.findViewById(R.id.adapter_scheduling_time_setting_view_bg_left);
      if (viewBgLeft == null) {
        break missingId;
      }

      missingId = "adapterSchedulingTimeSettingViewBgRight";
      View viewBgRight = rootView.findViewById(R.id.adapter_scheduling_time_setting_view_bg_right);
      if (viewBgRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though all
      // five children were found.
      return new AdapterSchedulingTimeSettingBinding((ConstraintLayout) rootView, tvEnd, tvStart,
          tvTime, viewBgLeft, viewBgRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
