/*
 * Binds the order-appeal layout, a LinearLayout root with a single appeal text. Both inflate
 * overloads lead into bind, which looks up that one text and throws if it is absent.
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

public final class LayoutPopOrderAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appealText;

  private LayoutPopOrderAppealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appealText) {
    this.rootView = rootView;
    this.appealText = appealText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopOrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent lends layout params, and nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopOrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind's cast; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_pop_order_appeal, parent, false);
    // With attachToParent true, a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopOrderAppealBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      missingId = "tvAppeal";
      // If this lookup returns null, the message reads "Missing required view with ID: tvAppeal".
      TextView appealText = rootView.findViewById(R.id.tvAppeal);
      if (appealText == null) {
        break missingId;
      }

      // ClassCastException results unless the bound root is a LinearLayout.
      return new LayoutPopOrderAppealBinding((LinearLayout) rootView, appealText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
