/*
 * Wraps the adapter_exceptional_money_layout tree: a ConstraintLayout root holding one
 * MediumBoldTextView, mbt_exceptional_money. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming mbtExceptionalMoney when that child is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterExceptionalMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView mbtExceptionalMoney;

  /**
   * Called only from bind, after the child has been confirmed non-null.
   */
  private AdapterExceptionalMoneyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView mbtExceptionalMoney) {
    this.rootView = rootView;
    this.mbtExceptionalMoney = mbtExceptionalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExceptionalMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExceptionalMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's LayoutParams. addView attaches only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_exceptional_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExceptionalMoneyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name so a missing view can be reported.
    String missingId;
    // With a single lookup, the labeled block has one exit: a missing view breaks to the throw,
    // and otherwise the holder is returned.
    missingId: {
      missingId = "mbtExceptionalMoney";
      MediumBoldTextView mbtExceptionalMoney =
          (MediumBoldTextView) rootView.findViewById(R.id.mbt_exceptional_money);
      if (mbtExceptionalMoney == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new AdapterExceptionalMoneyLayoutBinding((ConstraintLayout) rootView,
          mbtExceptionalMoney);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
