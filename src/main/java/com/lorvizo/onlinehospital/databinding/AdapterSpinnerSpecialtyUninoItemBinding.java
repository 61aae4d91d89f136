/*
 * Binds one spinner row whose root is a RelativeLayout holding a CircleImageView, a plain View and
 * a TextView. inflate builds adapter_spinner_specialty_unino_item and passes the root to bind.
 * bind resolves the three children by ID and throws if any is absent; otherwise it returns an
 * object that simply exposes them.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterSpinnerSpecialtyUninoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civSpecialtyUninoImg;

  /**
   * A plain View, so only the presence of line_view is checked, not its class.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvSpecialtyUninoName;

  private AdapterSpinnerSpecialtyUninoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civSpecialtyUninoImg, @NonNull View lineView,
      @NonNull TextView tvSpecialtyUninoName) {
    this.rootView = rootView;
    this.civSpecialtyUninoImg = civSpecialtyUninoImg;
    this.lineView = lineView;
    this.tvSpecialtyUninoName = tvSpecialtyUninoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerSpecialtyUninoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it detached, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerSpecialtyUninoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the row root. Attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_spinner_specialty_unino_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerSpecialtyUninoItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // Lookups run in declaration order and stop at the first null. For example, if both line_view
    // and tv_specialty_unino_name are absent, only lineView is reported.
    missingId: {
      id = R.id.civ_specialty_unino_img;
      missingId = "civSpecialtyUninoImg";
      CircleImageView civSpecialtyUninoImg = rootView.findViewById(id);
      if (civSpecialtyUninoImg == null) {
        break missingId;
      }

      id = R.id.line_view;
      missingId = "lineView";
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_specialty_unino_name;
      missingId = "tvSpecialtyUninoName";
      TextView tvSpecialtyUninoName = rootView.findViewById(id);
      if (tvSpecialtyUninoName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a RelativeLayout.
      return new AdapterSpinnerSpecialtyUninoItemBinding((RelativeLayout) rootView,
          civSpecialtyUninoImg, lineView, tvSpecialtyUninoName);
    }
    // The message names the field, e.g. "Missing required view with ID: tvSpecialtyUninoName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
