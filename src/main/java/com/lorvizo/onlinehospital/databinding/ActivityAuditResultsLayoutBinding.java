/*
 * Wraps the views of the audit results layout in one object. inflate builds the view tree from
 * R.layout.activity_audit_results_layout, and bind looks up two radio buttons, their radio group
 * and two frame layouts under the root by id, then hands them to the private constructor. Both
 * inflate overloads end in bind, so every route yields a binding whose public fields are all
 * non-null, or an exception. getRoot returns the RelativeLayout at the top of the tree, which is
 * the view a caller places on screen.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAuditResultsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton activityAuditResultsRbHave;

  @NonNull
  public final RadioButton activityAuditResultsRbWait;

  @NonNull
  public final RadioGroup activityAuditResultsRg;

  @NonNull
  public final FrameLayout frameLayoutHave;

  @NonNull
  public final FrameLayout frameLayoutWait;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after each view
   * has been found.
   */
  private ActivityAuditResultsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton activityAuditResultsRbHave,
      @NonNull RadioButton activityAuditResultsRbWait, @NonNull RadioGroup activityAuditResultsRg,
      @NonNull FrameLayout frameLayoutHave, @NonNull FrameLayout frameLayoutWait) {
    this.rootView = rootView;
    this.activityAuditResultsRbHave = activityAuditResultsRbHave;
    this.activityAuditResultsRbWait = activityAuditResultsRbWait;
    this.activityAuditResultsRg = activityAuditResultsRg;
    this.frameLayoutHave = frameLayoutHave;
    this.frameLayoutWait = frameLayoutWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // while still returning the inflated root rather than the parent. Attaching is done afterwards
    // by hand, so a true attachToParent needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_audit_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditResultsLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first, so a null result breaks out of the block carrying the name
    // of the first absent view. For example, if rb_wait is missing the message ends in
    // activityAuditResultsRbWait, and the later views are never looked up.
    missingId: {
      missingId = "activityAuditResultsRbHave";
      RadioButton activityAuditResultsRbHave = rootView.findViewById(R.id.activity_audit_results_rb_have);
      if (activityAuditResultsRbHave == null) {
        break missingId;
      }

      missingId = "activityAuditResultsRbWait";
      RadioButton activityAuditResultsRbWait = rootView.findViewById(R.id.activity_audit_results_rb_wait);
      if (activityAuditResultsRbWait == null) {
        break missingId;
      }

      missingId = "activityAuditResultsRg";
      RadioGroup activityAuditResultsRg = rootView.findViewById(R.id.activity_audit_results_rg);
      if (activityAuditResultsRg == null) {
        break missingId;
      }

      missingId = "frameLayoutHave";
      FrameLayout frameLayoutHave = rootView.findViewById(R.id.frame_layout_have);
      if (frameLayoutHave == null) {
        break missingId;
      }

      missingId = "frameLayoutWait";
      FrameLayout frameLayoutWait = rootView.findViewById(R.id.frame_layout_wait);
      if (frameLayoutWait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAuditResultsLayoutBinding((RelativeLayout) rootView,
          activityAuditResultsRbHave, activityAuditResultsRbWait, activityAuditResultsRg,
          frameLayoutHave, frameLayoutWait);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
