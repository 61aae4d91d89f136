/*
 * Inflates or wraps the view_upload_picture_or_video layout and exposes its ConstraintLayout root,
 * a CircularProgressBar, a RelativeLayout, a RecyclerView and a TextView as final fields. Callers
 * get an instance only through the inflate overloads or bind. bind checks all four ids before the
 * private constructor runs, so a returned binding never holds null views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircularProgressBar;

public final class ViewUploadPictureOrVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar cirProBar;

  @NonNull
  public final RelativeLayout rlCirProBar;

  @NonNull
  public final RecyclerView rvFriendCirclePic;

  @NonNull
  public final TextView tvUploadNum;

  private ViewUploadPictureOrVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar cirProBar, @NonNull RelativeLayout rlCirProBar,
      @NonNull RecyclerView rvFriendCirclePic, @NonNull TextView tvUploadNum) {
    this.rootView = rootView;
    this.cirProBar = cirProBar;
    this.rlCirProBar = rlCirProBar;
    this.rvFriendCirclePic = rvFriendCirclePic;
    this.tvUploadNum = tvUploadNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attachToRoot false, so the caller's flag is honoured only by the
    // addView that follows. Passing parent still lets the inflater apply its layout params to the
    // root.
    View root = inflater.inflate(R.layout.view_upload_picture_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadPictureOrVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // Lookups run in the order cirProBar, rlCirProBar, rvFriendCirclePic, tvUploadNum. The first
    // null breaks to the throw, so the exception names only that first missing view, and the later
    // ids are never searched.
    missingId: {
      missingId = "cirProBar";
      CircularProgressBar cirProBar = rootView.findViewById(R.id.cirProBar);
      if (cirProBar == null) {
        break missingId;
      }

      missingId = "rlCirProBar";
      RelativeLayout rlCirProBar = rootView.findViewById(R.id.rl_cirProBar);
      if (rlCirProBar == null) {
        break missingId;
      }

      missingId = "rvFriendCirclePic";
      RecyclerView rvFriendCirclePic = rootView.findViewById(R.id.rv_friend_circle_pic);
      if (rvFriendCirclePic == null) {
        break missingId;
      }

      missingId = "tvUploadNum";
      TextView tvUploadNum = rootView.findViewById(R.id.tv_upload_num);
      if (tvUploadNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding a view of another type
      // throws ClassCastException here, after all four lookups have passed.
      return new ViewUploadPictureOrVideoBinding((ConstraintLayout) rootView, cirProBar,
          rlCirProBar, rvFriendCirclePic, tvUploadNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
