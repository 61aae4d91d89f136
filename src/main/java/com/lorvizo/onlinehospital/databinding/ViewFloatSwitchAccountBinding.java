/*
 * Holds a typed reference to the single ImageView of the view_float_switch_account layout, under a
 * RelativeLayout root. inflate creates the layout and bind finds the image by id, throwing a
 * NullPointerException that names the field when it is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewFloatSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFloatSwitch;

  private ViewFloatSwitchAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFloatSwitch) {
    this.rootView = rootView;
    this.ivFloatSwitch = ivFloatSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout's root. It is attached only by the addView below, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_float_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; with only one required view, a miss throws
   * immediately with the name ivFloatSwitch.
   */
  @NonNull
  public static ViewFloatSwitchAccountBinding bind(@NonNull View rootView) {
    int id = R.id.iv_float_switch;
    ImageView ivFloatSwitch = rootView.findViewById(id);
    if (ivFloatSwitch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivFloatSwitch"));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout; this runs only after the
    // image view has been found.
    return new ViewFloatSwitchAccountBinding((RelativeLayout) rootView, ivFloatSwitch);
  }
}
