/*
 * Binds the image, text and linear layout of plvec_live_player_nostream_layout to final fields
 * under a FrameLayout root. inflate passes the inflated view to bind, which checks nostreamIv,
 * nostreamTv and parentLy in that order, then constructs the binding or throws naming the first
 * missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvecLivePlayerNostreamLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nostreamIv;

  @NonNull
  public final TextView nostreamTv;

  @NonNull
  public final LinearLayout parentLy;

  private PlvecLivePlayerNostreamLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView nostreamIv, @NonNull TextView nostreamTv,
      @NonNull LinearLayout parentLy) {
    this.rootView = rootView;
    this.nostreamIv = nostreamIv;
    this.nostreamTv = nostreamTv;
    this.parentLy = parentLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePlayerNostreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePlayerNostreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plvec_live_player_nostream_layout, parent, false);
    // Requires a non-null parent when attachToParent is true. The view is attached before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePlayerNostreamLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is named in the exception.
    String missingId;
    missingId: {
      missingId = "nostreamIv";
      ImageView nostreamIv = (ImageView) rootView.findViewById(R.id.nostream_iv);
      if (nostreamIv == null) {
        break missingId;
      }

      missingId = "nostreamTv";
      TextView nostreamTv = (TextView) rootView.findViewById(R.id.nostream_tv);
      if (nostreamTv == null) {
        break missingId;
      }

      missingId = "parentLy";
      // Uses the same R.id.parent_ly constant as the audio-mode binding, but the search covers
      // only this rootView's subtree, so it finds this layout's own LinearLayout.
      LinearLayout parentLy = (LinearLayout) rootView.findViewById(R.id.parent_ly);
      if (parentLy == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed.
      return new PlvecLivePlayerNostreamLayoutBinding((FrameLayout) rootView, nostreamIv,
          nostreamTv, parentLy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
