/*
 * Binds the adapter_department_child layout, a LinearLayout root holding one required TextView
 * exposed as tvChild. Both inflate overloads hand the inflated root to bind, which throws if that
 * text view is absent.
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

public final class AdapterDepartmentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChild;

  private AdapterDepartmentChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDepartmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDepartmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_department_child, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDepartmentChildBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_department_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        // Names the camel-case id tvDepartmentChild, not the field tvChild.
        missingId = "tvDepartmentChild";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterDepartmentChildBinding((LinearLayout) rootView, tvChild);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
