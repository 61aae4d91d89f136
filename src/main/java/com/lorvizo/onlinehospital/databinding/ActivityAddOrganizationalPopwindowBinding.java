/*
 * Wraps the activity_add_organizational_popwindow layout, whose ConstraintLayout root holds the
 * one RecyclerView this binding exposes. inflate creates the tree and hands its root to bind. bind
 * finds the RecyclerView by id, throws NullPointerException with its name if it is absent, and
 * otherwise returns a new instance.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAddOrganizationalPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addOrganizationalPopwindowRecyclerview;

  /**
   * Private, so every instance comes from bind and holds a RecyclerView that was found.
   */
  private ActivityAddOrganizationalPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addOrganizationalPopwindowRecyclerview) {
    this.rootView = rootView;
    this.addOrganizationalPopwindowRecyclerview = addOrganizationalPopwindowRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrganizationalPopwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrganizationalPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_add_organizational_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrganizationalPopwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_organizational_popwindow_recyclerview;
      missingId = "addOrganizationalPopwindowRecyclerview";
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment, before the null check.
      RecyclerView addOrganizationalPopwindowRecyclerview = rootView.findViewById(id);
      if (addOrganizationalPopwindowRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityAddOrganizationalPopwindowBinding((ConstraintLayout) rootView,
          addOrganizationalPopwindowRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
