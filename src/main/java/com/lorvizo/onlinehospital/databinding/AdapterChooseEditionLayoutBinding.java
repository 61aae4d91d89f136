/*
 * Binds the adapter_choose_edition_layout item, a ConstraintLayout root with one TextView,
 * tvEditionName. Both inflate overloads build the tree and call bind. bind looks up
 * tv_edition_name and throws a NullPointerException naming tvEditionName if it is missing;
 * otherwise it casts the root to ConstraintLayout and returns the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterChooseEditionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEditionName;

  private AdapterChooseEditionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEditionName) {
    this.rootView = rootView;
    this.tvEditionName = tvEditionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseEditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseEditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_choose_edition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseEditionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "tvEditionName";
      TextView tvEditionName = rootView.findViewById(R.id.tv_edition_name);
      if (tvEditionName == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if bind is given a root of any
      // other type.
      return new AdapterChooseEditionLayoutBinding((ConstraintLayout) rootView, tvEditionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
