/*
 * Gives typed access to the adapter_patient_groupd layout: an ImageView and two TextViews beneath
 * a LinearLayout root. The inflate overloads create the tree and call bind. bind finds the three
 * children by id in order and either builds the binding or throws a NullPointerException naming
 * the first missing view. The fields are final, so a binding always refers to the views found when
 * it was made.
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

public final class AdapterPatientGroupdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPatientGroupPeoplecount;

  private AdapterPatientGroupdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView tvGroupName,
      @NonNull TextView tvPatientGroupPeoplecount) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.tvGroupName = tvGroupName;
    this.tvPatientGroupPeoplecount = tvPatientGroupPeoplecount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientGroupdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientGroupdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_patient_groupd, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientGroupdBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.imageView2;
      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      missingId = "tvGroupName";
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_patient_group_peoplecount;
      missingId = "tvPatientGroupPeoplecount";
      TextView tvPatientGroupPeoplecount = rootView.findViewById(id);
      if (tvPatientGroupPeoplecount == null) {
        break missingId;
      }

      // The three views are passed in constructor order. The two TextViews share a type, so the
      // compiler would not catch a swap.
      return new AdapterPatientGroupdBinding((LinearLayout) rootView, imageView2, tvGroupName,
          tvPatientGroupPeoplecount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
