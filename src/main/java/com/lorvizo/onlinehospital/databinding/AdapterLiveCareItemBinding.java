/*
 * Exposes the adapter_live_care_item views under a ConstraintLayout root: a GIF image, a picture,
 * a status layout, a status text and a title. inflate produces the root view and hands it to bind,
 * which resolves the five views one after another. The first view that cannot be found stops the
 * binding with a NullPointerException naming it.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class AdapterLiveCareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveGif;

  @NonNull
  public final RImageView livePic;

  @NonNull
  public final RLinearLayout statusLayout;

  @NonNull
  public final RTextView careStatus;

  @NonNull
  public final TextView liveTitle;

  private AdapterLiveCareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveGif, @NonNull RImageView livePic,
      @NonNull RLinearLayout statusLayout, @NonNull RTextView careStatus,
      @NonNull TextView liveTitle) {
    this.rootView = rootView;
    this.liveGif = liveGif;
    this.livePic = livePic;
    this.statusLayout = statusLayout;
    this.careStatus = careStatus;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.adapter_live_care_item, parent, false);
    // With this flag true the parent has to be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveCareItemBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, so a missing one can be reported.
    String idName;
    // idName tracks the view being searched, so the throw below names exactly the one that failed.
    missingId: {
      idName = "ivLiveGif";
      ImageView liveGif = rootView.findViewById(R.id.iv_live_gif);
      if (liveGif == null) {
        break missingId;
      }

      idName = "ivLivePic";
      RImageView livePic = rootView.findViewById(R.id.ivLivePic);
      if (livePic == null) {
        break missingId;
      }

      idName = "rlLiveStatusPlaying";
      RLinearLayout statusLayout = rootView.findViewById(R.id.rlLiveStatusPlaying);
      if (statusLayout == null) {
        break missingId;
      }

      idName = "tvLiveCareStatus";
      // Declared as RTextView, so a different view type under this id throws ClassCastException at
      // this assignment.
      RTextView careStatus = rootView.findViewById(R.id.tv_live_care_status);
      if (careStatus == null) {
        break missingId;
      }

      idName = "tvLiveTitle";
      TextView liveTitle = rootView.findViewById(R.id.tvLiveTitle);
      if (liveTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the only root type this binding accepts.
      return new AdapterLiveCareItemBinding((ConstraintLayout) rootView, liveGif, livePic,
          statusLayout, careStatus, liveTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
