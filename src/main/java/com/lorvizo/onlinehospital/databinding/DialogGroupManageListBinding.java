/*
 * Binds the dialog_group_manage_list layout, a FrameLayout holding a close icon, a list and an
 * add-group label. inflate builds the tree and passes it to bind. bind resolves the three children
 * in order and either returns a fully populated holder or throws a NullPointerException naming the
 * first missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogGroupManageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addGroupText;

  private DialogGroupManageListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView addGroupText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.addGroupText = addGroupText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_group_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupManageListBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivCloseDialog;
      // The reported name is the id's own, ivCloseDialog, not the field name closeButton; the same
      // holds for tvAddGroup below, so search the layout by these names when a lookup fails.
      missingId = "ivCloseDialog";
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddGroup;
      missingId = "tvAddGroup";
      TextView addGroupText = rootView.findViewById(id);
      if (addGroupText == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the bound root to be one; otherwise a ClassCastException
      // is thrown after all lookups have succeeded.
      return new DialogGroupManageListBinding((FrameLayout) rootView, closeButton, recyclerView,
          addGroupText);
    }
    // Reached only after a break, with missingId naming the first of the three views that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
