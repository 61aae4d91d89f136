/*
 * Holds typed references to the views of the popup_pharmacy_class_layout layout: a
 * ConstraintLayout root, an ImageView and a RecyclerView. Both inflate methods inflate that layout
 * and pass the result to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind looks each child up by id in a fixed order. It then either builds the holder or throws a
 * NullPointerException that names the first view it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopupPharmacyClassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupIv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private PopupPharmacyClassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupIv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popupIv = popupIv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPharmacyClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPharmacyClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.popup_pharmacy_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPharmacyClassLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    // Breaking out of this labelled block skips the return and lands on the throw, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.popup_iv;
      missingName = "popupIv";
      ImageView popupIv = rootView.findViewById(id);
      if (popupIv == null) {
        break missingId;
      }

      // This id comes from the com.selrero.perfectdoctor R class, not the app's own R.
      id = com.selrero.perfectdoctor.R.id.recycler_view;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ConstraintLayout, or it fails with a
      // ClassCastException.
      return new PopupPharmacyClassLayoutBinding((ConstraintLayout) rootView, popupIv,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
