/*
 * Binds the empty-state layout for the optimization list, which has a RelativeLayout root holding
 * one text view and one image. Inflate creates the tree and hands it to bind. Bind finds both
 * children by ID before building the instance, and it throws a NullPointerException naming
 * whichever child is absent first.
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

public final class AdapterMyOptimizationEmptyBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type, unlike the LinearLayout roots of the
   * other item bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView image;

  private AdapterMyOptimizationEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView image) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOptimizationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOptimizationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_my_optimization_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyOptimizationEmptyBinding bind(@NonNull View rootView) {
    String id;
    // add_tv is checked before image. If both are missing, the exception names addTv.
    missingId: {
      id = "addTv";
      TextView addTv = rootView.findViewById(R.id.add_tv);
      if (addTv == null) {
        break missingId;
      }

      id = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new AdapterMyOptimizationEmptyBinding((RelativeLayout) rootView, addTv, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
