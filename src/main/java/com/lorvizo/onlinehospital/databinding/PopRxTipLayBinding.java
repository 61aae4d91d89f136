/*
 * Binds a RelativeLayout root to an ImageView arrowView, a Button closeBtn and a LinearLayout lay.
 * inflate creates the tree and delegates to bind. bind looks the three up in that order, reads
 * closeBtn's id from a different R class than the other two, and throws naming the first view it
 * cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopRxTipLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Declared as Button, so bind's cast fails for any view under that id that is not a Button or a
   * subclass.
   */
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout lay;

  private PopRxTipLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
      @NonNull Button closeBtn, @NonNull LinearLayout lay) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.closeBtn = closeBtn;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRxTipLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRxTipLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result handed to bind. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_rx_tip_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRxTipLayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "arrowView";
      ImageView arrowView = (ImageView) rootView.findViewById(R.id.arrow_view);
      if (arrowView == null) {
        break missingId;
      }

      missingId = "closeBtn";
      // This id comes from com.selrero.perfectdoctor.R rather than the app's own R, so the layout
      // must carry the id defined there.
      Button closeBtn = (Button) rootView.findViewById(com.selrero.perfectdoctor.R.id.close_btn);
      if (closeBtn == null) {
        break missingId;
      }

      missingId = "lay";
      // lay is looked up in the app's own R, like arrowView.
      LinearLayout lay = (LinearLayout) rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      // All three children are known to be non-null here, but the root must still be a
      // RelativeLayout for this cast.
      return new PopRxTipLayBinding((RelativeLayout) rootView, arrowView, closeBtn, lay);
    }
    // With arrow_view present and the close button missing, the message ends in "closeBtn" and lay
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
