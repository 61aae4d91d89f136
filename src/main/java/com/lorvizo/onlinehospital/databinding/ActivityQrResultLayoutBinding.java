/*
 * Binds the activity_qr_result_layout layout, whose RelativeLayout root holds one required
 * TextView. inflate inflates the layout and delegates to bind, which finds that TextView by ID and
 * throws a NullPointerException if it is absent, so an instance always has both views.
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

public final class ActivityQrResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataTextView;

  private ActivityQrResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noDataTextView) {
    this.rootView = rootView;
    this.noDataTextView = noDataTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // This ID comes from the com.selrero.perfectdoctor R class, so the inflated layout must
      // carry that same ID.
      id = com.selrero.perfectdoctor.R.id.no_data_text;
      // The error message reports this string, noDataText, rather than the field name
      // noDataTextView.
      missingId = "noDataText";
      TextView noDataTextView = (TextView) rootView.findViewById(id);
      if (noDataTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityQrResultLayoutBinding((RelativeLayout) rootView, noDataTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
