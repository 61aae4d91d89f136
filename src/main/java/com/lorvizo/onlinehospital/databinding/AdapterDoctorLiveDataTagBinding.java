/*
 * Gives typed access to the tag part of a layout: an icon, a text view and the ConstraintLayout
 * around them. inflate builds the tree and hands it to bind, which resolves the three children by
 * id. bind either returns a fully filled binding or throws, and getRoot returns the root that bind
 * cast.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterDoctorLiveDataTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveTagIv;

  @NonNull
  public final ConstraintLayout liveTagLayout;

  @NonNull
  public final TextView liveTagTv;

  private AdapterDoctorLiveDataTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveTagIv, @NonNull ConstraintLayout liveTagLayout,
      @NonNull TextView liveTagTv) {
    this.rootView = rootView;
    this.liveTagIv = liveTagIv;
    this.liveTagLayout = liveTagLayout;
    this.liveTagTv = liveTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorLiveDataTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorLiveDataTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_doctor_live_data_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorLiveDataTagBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup jumps past the return to the throw, carrying the name set just before it. For
    // example, a missing live_tag_layout yields a message ending in liveTagLayout.
    missingId: {
      missingId = "liveTagIv";
      // live_tag_iv and live_tag_tv come from com.selrero.perfectdoctor.R; live_tag_layout comes
      // from this package's R.
      ImageView liveTagIv = rootView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_iv);
      if (liveTagIv == null) {
        break missingId;
      }

      missingId = "liveTagLayout";
      ConstraintLayout liveTagLayout = rootView.findViewById(R.id.live_tag_layout);
      if (liveTagLayout == null) {
        break missingId;
      }

      missingId = "liveTagTv";
      TextView liveTagTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_tv);
      if (liveTagTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new AdapterDoctorLiveDataTagBinding((ConstraintLayout) rootView, liveTagIv,
          liveTagLayout, liveTagTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
