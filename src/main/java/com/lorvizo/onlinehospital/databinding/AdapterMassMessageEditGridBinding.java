/*
 * Binds the adapter_mass_message_edit_grid resource: a LinearLayout root holding a name text and a
 * round head image. Inflation hands the root to bind. Bind finds the name view and then the image,
 * in that order. It builds the binding only when both exist, and otherwise throws, naming the
 * first missing one.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterMassMessageEditGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headPortraitIv;

  @NonNull
  public final TextView nameTv;

  /**
   * The parameters come in a different order from the field declarations, name first and then
   * image, and bind passes them in that same order.
   */
  private AdapterMassMessageEditGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTv, @NonNull CircleImageView headPortraitIv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.headPortraitIv = headPortraitIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMassMessageEditGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMassMessageEditGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding follows attachToParent and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mass_message_edit_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMassMessageEditGridBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // The name view is checked first, so if both views are missing the exception reports
    // adapterMassMessageEditGridNameTv.
    missingId: {
      missingId = "adapterMassMessageEditGridNameTv";
      TextView nameTv = rootView.findViewById(R.id.adapter_mass_message_edit_grid_nameTv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "imgHeadPortrait";
      CircleImageView headPortraitIv = rootView.findViewById(R.id.img_head_portrait);
      if (headPortraitIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, nameTv then headPortraitIv; a root that is not a
      // LinearLayout throws ClassCastException.
      return new AdapterMassMessageEditGridBinding((LinearLayout) rootView, nameTv, headPortraitIv);
    }
    // Only a break from the block reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
