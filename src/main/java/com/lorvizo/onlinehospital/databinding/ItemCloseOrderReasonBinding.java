/*
 * Binds the item_close_order_reason layout, a linear-layout row holding a check image and a reason
 * text view. inflate creates the view tree and delegates to bind. bind resolves both children by
 * ID and either returns a fully populated binding or throws, naming the missing view.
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

public final class ItemCloseOrderReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView reason;

  private ItemCloseOrderReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView reason) {
    this.rootView = rootView;
    this.check = check;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is returned detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the inflated root; addView then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.item_close_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseOrderReasonBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing
    String missingId;
    // The check image is looked up first, so if both views are missing the exception names
    // ivCheck.
    missingId: {
      missingId = "ivCheck";
      ImageView check = rootView.findViewById(R.id.iv_check);
      if (check == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView reason = rootView.findViewById(R.id.tv_reason);
      if (reason == null) {
        break missingId;
      }

      return new ItemCloseOrderReasonBinding((LinearLayout) rootView, check, reason);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
