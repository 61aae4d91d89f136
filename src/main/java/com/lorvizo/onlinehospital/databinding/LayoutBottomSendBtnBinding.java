/*
 * Binds layout_bottom_send_btn, a LinearLayout root holding a single MediumBoldTextView. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves that text view and
 * throws if it is missing, so mtvSend is never null in a returned holder.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class LayoutBottomSendBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView mtvSend;

  private LayoutBottomSendBtnBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView mtvSend) {
    this.rootView = rootView;
    this.mtvSend = mtvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSendBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout params because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSendBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below is the only attach step, so passing true for attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_send_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSendBtnBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // A missing mtv_send reports the field name mtvSend in the exception.
      id = R.id.mtv_send;
      MediumBoldTextView mtvSend = rootView.findViewById(id);
      if (mtvSend == null) {
        missingId = "mtvSend";
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new LayoutBottomSendBtnBinding((LinearLayout) rootView, mtvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
