/*
 * Binds the activity_speed_image_text_real_open layout, with a RelativeLayout root, to nine
 * TextViews: submitTv and a set of numbered views. Both inflate methods inflate the root and
 * delegate to bind. bind looks up every id and constructs the binding only when all are present,
 * so callers never see a partly filled instance. The same nine ids are also looked up by
 * ActivitySpeenVideoRealOpenBinding. bind here checks only ids and view types, so it would also
 * accept that other layout's tree if that tree's root is a RelativeLayout.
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

public final class ActivitySpeedImageTextRealOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  private ActivitySpeedImageTextRealOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView submitTv, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv111, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tv222, @NonNull TextView tv3, @NonNull TextView tv33) {
    this.rootView = rootView;
    this.submitTv = submitTv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv222 = tv222;
    this.tv3 = tv3;
    this.tv33 = tv33;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedImageTextRealOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedImageTextRealOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the argument to bind. Attaching is done
    // afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speed_image_text_real_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedImageTextRealOpenBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      TextView submitTv = rootView.findViewById(R.id.submit_tv);
      if (submitTv == null) {
        missingId = "submitTv";
        break missingId;
      }
      // Field and message names come from the id with its underscores removed. For example, tv_1
      // becomes tv1, tv_1_1 becomes tv11 and tv_1_1_1 becomes tv111, so a missing tv_1_1 is
      // reported as tv11.
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }
      TextView tv11 = rootView.findViewById(R.id.tv_1_1);
      if (tv11 == null) {
        missingId = "tv11";
        break missingId;
      }
      TextView tv111 = rootView.findViewById(R.id.tv_1_1_1);
      if (tv111 == null) {
        missingId = "tv111";
        break missingId;
      }
      // Lookups continue in the fixed order tv_2, tv_2_2, tv_2_2_2, tv_3, tv_3_3. Only the first
      // absent one is named, and the rest are not searched.
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }
      TextView tv22 = rootView.findViewById(R.id.tv_2_2);
      if (tv22 == null) {
        missingId = "tv22";
        break missingId;
      }
      TextView tv222 = rootView.findViewById(R.id.tv_2_2_2);
      if (tv222 == null) {
        missingId = "tv222";
        break missingId;
      }
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }
      TextView tv33 = rootView.findViewById(R.id.tv_3_3);
      if (tv33 == null) {
        missingId = "tv33";
        break missingId;
      }
      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // nine TextViews were found.
      return new ActivitySpeedImageTextRealOpenBinding((RelativeLayout) rootView, submitTv, tv1,
          tv11, tv111, tv2, tv22, tv222, tv3, tv33);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
