/*
 * Gives typed access to the views of the popuwindow_video_scheduling layout: two TextViews and a
 * GridView under a LinearLayout root. Both inflate methods inflate that layout and hand the result
 * to bind, which can also take a view inflated elsewhere. bind checks the three ids in a fixed
 * order: cancel, confirm, then grid. It throws a NullPointerException naming the first one it
 * cannot find, so a holder exists only when all three views were found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopuwindowVideoSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final GridView gridView;

  private PopuwindowVideoSchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowVideoSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowVideoSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and addView does the attaching.
    // Passing attachToParent as true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.popuwindow_video_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowVideoSchedulingBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    // Breaking out of this block jumps straight to the throw below, using whatever name was stored
    // last.
    missingId: {
      id = R.id.popuwindow_video_scheduling_cancelTv;
      // The reported name follows the id, not the field name cancelTv, and the next two lookups do
      // the same.
      missingName = "popuwindowVideoSchedulingCancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.popuwindow_video_scheduling_confirmTv;
      missingName = "popuwindowVideoSchedulingConfirmTv";
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.popuwindow_video_scheduling_gv;
      missingName = "popuwindowVideoSchedulingGv";
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout for this cast to succeed.
      return new PopuwindowVideoSchedulingBinding((LinearLayout) rootView, cancelTv, confirmTv,
          gridView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
