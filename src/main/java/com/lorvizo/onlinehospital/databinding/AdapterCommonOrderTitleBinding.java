/*
 * Wraps the order-title row, whose ConstraintLayout root holds a title TextView and a plain View.
 * Both inflate overloads inflate the layout and finish in bind. Callers that already have an
 * inflated view call bind directly. bind finds both children, throws with the missing view's name
 * if either is absent, and otherwise returns an instance whose fields are all set.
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

public final class AdapterCommonOrderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleView;

  private AdapterCommonOrderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View titleView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout parameters suited to that parent.
    // addView follows only when requested.
    View root = inflater.inflate(R.layout.adapter_common_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonOrderTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "commonOrderTitleTv";
      TextView titleText = rootView.findViewById(R.id.common_order_title_tv);
      if (titleText == null) {
        break missingId;
      }

      missingId = "commonOrderTitleView";
      View titleView = rootView.findViewById(R.id.common_order_title_view);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A different root type fails
      // here with ClassCastException.
      return new AdapterCommonOrderTitleBinding((ConstraintLayout) rootView, titleText, titleView);
    }
    // If both children are missing, the message names only the text view, because its check comes
    // first and stops the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
