/*
 * Holds direct references to the six child views of one list-row layout, so callers can fill in
 * text and images without searching the tree again. inflate builds the view tree and passes it to
 * bind, and bind can also wrap a tree that already exists. bind looks up each child by id in a
 * fixed order and never builds a partial object, so every public field is set once and is non-null
 * afterwards.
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

public final class AdapterDoctorLiveDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final ImageView liveTagIv;

  @NonNull
  public final ConstraintLayout liveTagLayout;

  @NonNull
  public final TextView liveTagTv;

  @NonNull
  public final ImageView nextIv;

  private AdapterDoctorLiveDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTimeTv, @NonNull TextView itemTitleTv, @NonNull ImageView liveTagIv,
      @NonNull ConstraintLayout liveTagLayout, @NonNull TextView liveTagTv,
      @NonNull ImageView nextIv) {
    this.rootView = rootView;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleTv = itemTitleTv;
    this.liveTagIv = liveTagIv;
    this.liveTagLayout = liveTagLayout;
    this.liveTagTv = liveTagTv;
    this.nextIv = nextIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view. The addView below then attaches it only on request. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_doctor_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorLiveDataBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, and a null result breaks out of this labelled block.
    // The exception therefore names the first absent view, and later views are never looked up.
    // For example, with no item_title_tv the message ends in itemTitleTv.
    missingId: {
      missingId = "itemTimeTv";
      TextView itemTimeTv = rootView.findViewById(R.id.item_time_tv);
      if (itemTimeTv == null) {
        break missingId;
      }

      missingId = "itemTitleTv";
      TextView itemTitleTv = rootView.findViewById(R.id.item_title_tv);
      if (itemTitleTv == null) {
        break missingId;
      }

      missingId = "liveTagIv";
      // live_tag_iv and live_tag_tv resolve through com.selrero.perfectdoctor.R, while the other
      // ids here use this package's R.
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

      missingId = "nextIv";
      ImageView nextIv = rootView.findViewById(R.id.next_iv);
      if (nextIv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new AdapterDoctorLiveDataBinding((ConstraintLayout) rootView, itemTimeTv, itemTitleTv,
          liveTagIv, liveTagLayout, liveTagTv, nextIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
