/*
 * Holds typed references to the views of the activity_provacy layout: a ConstraintLayout root, two
 * CheckBox toggles and eight TextViews. Either inflate overload inflates that layout and passes
 * the root to bind. bind looks up each child by ID in a fixed order and hands them all to the
 * private constructor, so every instance has all ten child views. Callers use getRoot for the
 * content view and the public final fields to reach the children.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityProvacyBinding implements ViewBinding {
  /**
   * Root view that bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox adSwitchTv;

  @NonNull
  public final CheckBox contentSwitchTv;

  @NonNull
  public final TextView permissionManagerTv;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView personPowerTv;

  @NonNull
  public final TextView provacyTv;

  @NonNull
  public final TextView systemPermissionTv;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it actually
   * found under the root.
   */
  private ActivityProvacyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox adSwitchTv,
      @NonNull CheckBox contentSwitchTv, @NonNull TextView permissionManagerTv,
      @NonNull TextView permissionTv, @NonNull TextView personPowerTv, @NonNull TextView provacyTv,
      @NonNull TextView systemPermissionTv, @NonNull TextView view1, @NonNull TextView view2,
      @NonNull TextView view3) {
    this.rootView = rootView;
    this.adSwitchTv = adSwitchTv;
    this.contentSwitchTv = contentSwitchTv;
    this.permissionManagerTv = permissionManagerTv;
    this.permissionTv = permissionTv;
    this.personPowerTv = personPowerTv;
    this.provacyTv = provacyTv;
    this.systemPermissionTv = systemPermissionTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters for the
    // root, and the attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_provacy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvacyBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    int id;
    String missingId;
    // The labeled block ends in the constructor call, and any lookup that yields null breaks out
    // to the throw below, carrying the name set just before it. Only the first missing view is
    // reported: if ad_switch_tv is found and content_switch_tv is not, the message ends in
    // contentSwitchTv.
    missingId: {
      id = R.id.ad_switch_tv;
      missingId = "adSwitchTv";
      // findViewById searches rootView and its descendants; a view with this ID but another type
      // makes the cast throw ClassCastException instead of reaching the null check.
      CheckBox adSwitchTv = (CheckBox) rootView.findViewById(id);
      if (adSwitchTv == null) {
        break missingId;
      }

      id = R.id.content_switch_tv;
      missingId = "contentSwitchTv";
      CheckBox contentSwitchTv = (CheckBox) rootView.findViewById(id);
      if (contentSwitchTv == null) {
        break missingId;
      }

      id = R.id.permission_manager_tv;
      missingId = "permissionManagerTv";
      TextView permissionManagerTv = (TextView) rootView.findViewById(id);
      if (permissionManagerTv == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      missingId = "permissionTv";
      TextView permissionTv = (TextView) rootView.findViewById(id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.person_power_tv;
      missingId = "personPowerTv";
      TextView personPowerTv = (TextView) rootView.findViewById(id);
      if (personPowerTv == null) {
        break missingId;
      }

      id = R.id.provacy_tv;
      missingId = "provacyTv";
      TextView provacyTv = (TextView) rootView.findViewById(id);
      if (provacyTv == null) {
        break missingId;
      }

      id = R.id.system_permission_tv;
      missingId = "systemPermissionTv";
      TextView systemPermissionTv = (TextView) rootView.findViewById(id);
      if (systemPermissionTv == null) {
        break missingId;
      }

      id = R.id.view1;
      missingId = "view1";
      TextView view1 = (TextView) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      TextView view2 = (TextView) rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      missingId = "view3";
      TextView view3 = (TextView) rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout or this cast throws.
      return new ActivityProvacyBinding((ConstraintLayout) rootView, adSwitchTv, contentSwitchTv,
          permissionManagerTv, permissionTv, personPowerTv, provacyTv, systemPermissionTv, view1,
          view2, view3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
