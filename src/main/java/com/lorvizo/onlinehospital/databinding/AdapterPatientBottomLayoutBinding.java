/*
 * Binds the adapter_patient_bottom_layout view tree to final fields: a LinearLayout root holding a
 * Button, a nested LinearLayout and an ImageView. The inflate overloads build the tree and call
 * bind. bind finds the three children by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterPatientBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createCaseTv;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final ImageView img;

  private AdapterPatientBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button createCaseTv, @NonNull LinearLayout emptyLay, @NonNull ImageView img) {
    this.rootView = rootView;
    this.createCaseTv = createCaseTv;
    this.emptyLay = emptyLay;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent, because attach is passed as false and any
    // attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.adapter_patient_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.create_case_tv;
      missingId = "createCaseTv";
      // The field is typed as Button, so a view with id create_case_tv of another type fails with
      // ClassCastException at this assignment.
      Button createCaseTv = rootView.findViewById(id);
      if (createCaseTv == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      missingId = "emptyLay";
      LinearLayout emptyLay = rootView.findViewById(id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.img;
      missingId = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new AdapterPatientBottomLayoutBinding((LinearLayout) rootView, createCaseTv, emptyLay,
          img);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
