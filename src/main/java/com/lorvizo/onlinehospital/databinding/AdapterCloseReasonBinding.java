/*
 * Binds the adapter_close_reason layout, a LinearLayout root holding an ImageView at iv_check_box
 * and a TextView at tv_close_reason. The inflate methods load the layout and call bind. bind finds
 * both views and returns a binding, or throws with the name of the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterCloseReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvCloseReason;

  private AdapterCloseReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckBox,
      @NonNull TextView tvCloseReason) {
    // Reached only from bind, so both views are known to be non-null.
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.tvCloseReason = tvCloseReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCloseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCloseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; when attachToParent is true, the addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_close_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCloseReasonBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivCheckBox";
      // Searched first, so when both ids are missing the message names ivCheckBox.
      ImageView ivCheckBox = (ImageView) rootView.findViewById(R.id.iv_check_box);
      if (ivCheckBox == null) {
        break missingId;
      }

      missingId = "tvCloseReason";
      TextView tvCloseReason = (TextView) rootView.findViewById(R.id.tv_close_reason);
      if (tvCloseReason == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new AdapterCloseReasonBinding((LinearLayout) rootView, ivCheckBox, tvCloseReason);
    }
    // Example: with only tv_close_reason missing, the first lookup passes and the message ends
    // with tvCloseReason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
