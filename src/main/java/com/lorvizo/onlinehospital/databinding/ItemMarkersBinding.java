/*
 * Binds the index and name labels of an item_markers row under a LinearLayout root, so callers can
 * fill both without looking them up themselves; bind rejects any tree that lacks either view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemMarkersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  /**
   * index and name are both TextView, so their order here must match bind's call, or the two
   * labels swap without any error.
   */
  private ItemMarkersBinding(@NonNull LinearLayout rootView, @NonNull TextView index,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.index = index;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the row's layout params here; attachToParent set to true adds the row
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_markers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkersBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvIndex";
      TextView index = rootView.findViewById(R.id.tv_index);
      if (index == null) {
        break missingId;
      }

      missingId = "tvName";
      // The school row binding uses this same tv_name ID; each binding searches only inside its
      // own rootView, so the shared ID does not mix them up.
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      return new ItemMarkersBinding((LinearLayout) rootView, index, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
