/*
 * Turns the layout R.layout.adapter_patient_groupmanager into typed view references. The inflate
 * methods build the view tree and pass its root to bind. bind finds the ImageView next and the
 * TextView tv_name, then wraps them with the root in one holder whose fields never change. Code
 * that already has an inflated root can call bind directly.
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

public final class AdapterPatientGroupmanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView tvName;

  private AdapterPatientGroupmanagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView next, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.next = next;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientGroupmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientGroupmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is left to the next step; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_patient_groupmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientGroupmanagerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup records the field name and breaks to the throw below. For example, a layout
    // lacking tv_name yields "Missing required view with ID: tvName", which names the field, not
    // the resource.
    missingId: {
      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        missingId = "next";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterPatientGroupmanagerBinding((LinearLayout) rootView, next, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
