/*
 * Connects the adapter_tabpatienthome_empty_lay layout, whose root is a RelativeLayout, to fields
 * for three of its views. The inflate methods inflate the layout and hand the root to bind. bind
 * is the only caller of the constructor and throws unless every view is found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterTabpatienthomeEmptyLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPatientTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  private AdapterTabpatienthomeEmptyLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPatientTv, @NonNull ImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.addPatientTv = addPatientTv;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabpatienthomeEmptyLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. When attachToParent is true, addView
   * attaches the root afterwards, which then requires a non-null parent.
   */
  @NonNull
  public static AdapterTabpatienthomeEmptyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tabpatienthome_empty_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabpatienthomeEmptyLayBinding bind(@NonNull View rootView) {
    // Each missing view reports the name of its binding field.
    int id;
    String missingId;
    // Checks add_patient_tv, then img, then text. If img is absent, the error names "img" and text
    // is never looked up.
    missingId: {
      id = R.id.add_patient_tv;
      TextView addPatientTv = rootView.findViewById(id);
      if (addPatientTv == null) {
        missingId = "addPatientTv";
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even when all
      // three views exist.
      return new AdapterTabpatienthomeEmptyLayBinding((RelativeLayout) rootView, addPatientTv, img,
          text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
