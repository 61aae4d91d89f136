/*
 * Exposes four sections of the item_msg_center_service layout, each a ConstraintLayout with its
 * own ImageView, plus a top background image. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves nine ids one after another and throws
 * NullPointerException naming the first one it cannot resolve. For the eight section views, that
 * message uses the layout id rather than the field name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemMsgCenterServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id clMsgServiceActivity; the next three layout fields likewise come
   * from clMsgServiceDoctor, clMsgServiceMS and clMsgServicePatient.
   */
  @NonNull
  public final ConstraintLayout activityLayout;

  @NonNull
  public final ConstraintLayout doctorLayout;

  @NonNull
  public final ConstraintLayout msLayout;

  @NonNull
  public final ConstraintLayout patientLayout;

  /**
   * Holds the view with id ivMsgServiceActivity; the other three icons map to ivMsgServiceDoctor,
   * ivMsgServiceMs and ivMsgServicePatient.
   */
  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivMs;

  @NonNull
  public final ImageView ivPatient;

  /**
   * Bound from the top_bg_view id.
   */
  @NonNull
  public final ImageView topBgView;

  private ItemMsgCenterServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLayout, @NonNull ConstraintLayout doctorLayout,
      @NonNull ConstraintLayout msLayout, @NonNull ConstraintLayout patientLayout,
      @NonNull ImageView ivActivity, @NonNull ImageView ivDoctor, @NonNull ImageView ivMs,
      @NonNull ImageView ivPatient, @NonNull ImageView topBgView) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.doctorLayout = doctorLayout;
    this.msLayout = msLayout;
    this.patientLayout = patientLayout;
    this.ivActivity = ivActivity;
    this.ivDoctor = ivDoctor;
    this.ivMs = ivMs;
    this.ivPatient = ivPatient;
    this.topBgView = topBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCenterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCenterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point only the layout params come from the parent; the view is attached below when
    // requested.
    View root = inflater.inflate(R.layout.item_msg_center_service, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCenterServiceBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in constructor-argument order; if, say, clMsgServiceMS is missing, the two
    // layouts before it are found and then discarded, and the exception message ends in
    // "clMsgServiceMS".
    missingId: {
      missingId = "clMsgServiceActivity";
      ConstraintLayout activityLayout = (ConstraintLayout) rootView.findViewById(R.id.clMsgServiceActivity);
      if (activityLayout == null) {
        break missingId;
      }

      missingId = "clMsgServiceDoctor";
      ConstraintLayout doctorLayout = (ConstraintLayout) rootView.findViewById(R.id.clMsgServiceDoctor);
      if (doctorLayout == null) {
        break missingId;
      }

      missingId = "clMsgServiceMS";
      ConstraintLayout msLayout = (ConstraintLayout) rootView.findViewById(R.id.clMsgServiceMS);
      if (msLayout == null) {
        break missingId;
      }

      missingId = "clMsgServicePatient";
      ConstraintLayout patientLayout = (ConstraintLayout) rootView.findViewById(R.id.clMsgServicePatient);
      if (patientLayout == null) {
        break missingId;
      }

      missingId = "ivMsgServiceActivity";
      ImageView ivActivity = (ImageView) rootView.findViewById(R.id.ivMsgServiceActivity);
      if (ivActivity == null) {
        break missingId;
      }

      missingId = "ivMsgServiceDoctor";
      ImageView ivDoctor = (ImageView) rootView.findViewById(R.id.ivMsgServiceDoctor);
      if (ivDoctor == null) {
        break missingId;
      }

      missingId = "ivMsgServiceMs";
      ImageView ivMs = (ImageView) rootView.findViewById(R.id.ivMsgServiceMs);
      if (ivMs == null) {
        break missingId;
      }

      missingId = "ivMsgServicePatient";
      ImageView ivPatient = (ImageView) rootView.findViewById(R.id.ivMsgServicePatient);
      if (ivPatient == null) {
        break missingId;
      }

      missingId = "topBgView";
      // The id is written in a different style from the field, but missingId above uses the field
      // name "topBgView" for the message.
      ImageView topBgView = (ImageView) rootView.findViewById(R.id.top_bg_view);
      if (topBgView == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root is cast to ConstraintLayout and must be
      // one.
      return new ItemMsgCenterServiceBinding((ConstraintLayout) rootView, activityLayout,
          doctorLayout, msLayout, patientLayout, ivActivity, ivDoctor, ivMs, ivPatient, topBgView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
