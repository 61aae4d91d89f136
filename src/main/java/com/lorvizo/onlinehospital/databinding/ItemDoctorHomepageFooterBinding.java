/*
 * Wraps the root of R.layout.item_doctor_homepage_footer; no child views are looked up, so binding
 * only checks the root for null and casts it.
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

public final class ItemDoctorHomepageFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDoctorHomepageFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomepageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_homepage_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so this explicit check raises
    // the NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout or its subclasses throws ClassCastException
    // here.
    return new ItemDoctorHomepageFooterBinding((LinearLayout) rootView);
  }
}
