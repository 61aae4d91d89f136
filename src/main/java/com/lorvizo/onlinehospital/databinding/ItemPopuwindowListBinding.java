/*
 * Binds the item_popuwindow_list layout, a LinearLayout holding one required TextView found by
 * R.id.popu_tv. Inflation passes the new root to bind, which either wraps both views or throws
 * naming the missing field.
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

public final class ItemPopuwindowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popuTv;

  /**
   * Only bind calls this, after confirming that popuTv is non-null.
   */
  private ItemPopuwindowListBinding(@NonNull LinearLayout rootView, @NonNull TextView popuTv) {
    this.rootView = rootView;
    this.popuTv = popuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuwindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuwindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root and the LinearLayout cast
    // in bind sees it rather than parent.
    View root = inflater.inflate(R.layout.item_popuwindow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuwindowListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its name.
    String missingId;
    missingId: {
      TextView popuTv = rootView.findViewById(R.id.popu_tv);
      if (popuTv == null) {
        missingId = "popuTv";
        break missingId;
      }

      return new ItemPopuwindowListBinding((LinearLayout) rootView, popuTv);
    }
    // With a single child, "popuTv" is the only name this message can carry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
