/*
 * Binds adapter_eclassroom_latelylive_layout into final fields: a LinearLayout root with a doctor
 * name text, a NiceImageView head image, an inner content LinearLayout, start-time and title
 * texts, and a badge ImageView. inflate produces the view tree and hands its root to bind. bind
 * checks the six ids in a fixed order and either returns a binding with every field set or throws,
 * naming the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.NiceImageView;

public final class AdapterEclassroomLatelyliveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final NiceImageView headImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView liveBadgeImage;

  /**
   * The constructor only stores references. Being private, it guarantees that the fields come from
   * a successful bind.
   */
  private AdapterEclassroomLatelyliveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doctorNameText, @NonNull NiceImageView headImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView startTimeText,
      @NonNull TextView titleText, @NonNull ImageView liveBadgeImage) {
    this.rootView = rootView;
    this.doctorNameText = doctorNameText;
    this.headImage = headImage;
    this.contentLayout = contentLayout;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
    this.liveBadgeImage = liveBadgeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEclassroomLatelyliveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEclassroomLatelyliveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's params for parent while leaving
    // the attaching to the flag below.
    View root = inflater.inflate(R.layout.adapter_eclassroom_latelylive_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEclassroomLatelyliveLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // Every lookup below breaks out of this block on null, and the only normal exit is the return
    // at its end.
    missingId: {
      missingId = "eclassroomLatelyliveDoctorName";
      TextView doctorNameText = (TextView) rootView.findViewById(R.id.eclassroom_latelylive_doctor_name);
      if (doctorNameText == null) {
        break missingId;
      }

      missingId = "eclassroomLatelyliveHeadImg";
      // The view with this id must be a NiceImageView or a subclass of it; a plain ImageView would
      // make this cast throw.
      NiceImageView headImage = (NiceImageView) rootView.findViewById(R.id.eclassroom_latelylive_head_img);
      if (headImage == null) {
        break missingId;
      }

      missingId = "eclassroomLatelyliveLayout";
      // contentLayout is a LinearLayout inside the root, found by eclassroom_latelylive_layout,
      // and is a separate view from rootView.
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.eclassroom_latelylive_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "eclassroomLatelyliveStartTime";
      TextView startTimeText = (TextView) rootView.findViewById(R.id.eclassroom_latelylive_start_time);
      if (startTimeText == null) {
        break missingId;
      }

      missingId = "eclassroomLatelyliveTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.eclassroom_latelylive_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "liveBadgeIv";
      // live_badge_iv is required like the other views, so a layout without the badge cannot be
      // bound.
      ImageView liveBadgeImage = (ImageView) rootView.findViewById(R.id.live_badge_iv);
      if (liveBadgeImage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which matches the type that getRoot returns.
      return new AdapterEclassroomLatelyliveLayoutBinding((LinearLayout) rootView, doctorNameText,
          headImage, contentLayout, startTimeText, titleText, liveBadgeImage);
    }
    // For example, a missing eclassroom_latelylive_start_time gives a message ending with
    // eclassroomLatelyliveStartTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
