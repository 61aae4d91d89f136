/*
 * Binds the adapter_department_item_layout layout: a LinearLayout root with a required ImageView
 * ivIcon and TextView tvTitle. inflate builds the tree, and bind looks up the icon first and the
 * title second, throwing on the first one that is absent, so a binding always holds both.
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

public final class AdapterDepartmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private AdapterDepartmentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root that bind expects; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.adapter_department_item_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDepartmentItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_department_item_iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        // Reported in camel case as adapterDepartmentItemIvIcon; if both views are missing, only
        // this name appears.
        missingId = "adapterDepartmentItemIvIcon";
        break missingId;
      }

      id = R.id.adapter_department_item_tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "adapterDepartmentItemTvTitle";
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterDepartmentItemLayoutBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
