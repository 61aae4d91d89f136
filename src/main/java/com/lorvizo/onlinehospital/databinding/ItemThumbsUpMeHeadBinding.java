/*
 * Binds the item_thumbs_up_me_head layout, whose RelativeLayout root holds a single RImageView.
 * The inflate overloads create the view tree and delegate to bind. bind checks for that one child
 * and returns a holder whose rivDoctorHead field is therefore non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;

public final class ItemThumbsUpMeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView rivDoctorHead;

  private ItemThumbsUpMeHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView rivDoctorHead) {
    this.rootView = rootView;
    this.rivDoctorHead = rivDoctorHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbsUpMeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbsUpMeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps a single attach path; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_thumbs_up_me_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbsUpMeHeadBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.rivDoctorHead;
      RImageView rivDoctorHead = rootView.findViewById(id);
      if (rivDoctorHead == null) {
        missingId = "rivDoctorHead";
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemThumbsUpMeHeadBinding((RelativeLayout) rootView, rivDoctorHead);
    }
    // Only a missing rivDoctorHead can reach this throw, since it is the sole lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
