/*
 * Binds the two TextViews of R.layout.plvsa_status_bar_stop_live_confirm_layout under a
 * LinearLayout root, with the same inflate-then-bind path and fail-on-first-missing-view rule as
 * the other bindings here.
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

 /**
  * Created only through bind; both public fields are non-null in any returned instance.
  */
 public final class PlvsaStatusBarStopLiveConfirmLayoutBinding implements ViewBinding {
   @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView plvsaStatusBarCancelStopLiveTv;

  @NonNull
  public final TextView plvsaStatusBarStopLiveTv;

   private PlvsaStatusBarStopLiveConfirmLayoutBinding(@NonNull LinearLayout rootView,
       @NonNull TextView plvsaStatusBarCancelStopLiveTv, @NonNull TextView plvsaStatusBarStopLiveTv) {
     this.rootView = rootView;
     this.plvsaStatusBarCancelStopLiveTv = plvsaStatusBarCancelStopLiveTv;
     this.plvsaStatusBarStopLiveTv = plvsaStatusBarStopLiveTv;
   }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaStatusBarStopLiveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static PlvsaStatusBarStopLiveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plvsa_status_bar_stop_live_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStatusBarStopLiveConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // A break jumps to the throw after the block, with missingId naming the lookup that failed.
    // For example, a layout missing only R.id.plvsa_status_bar_stop_live_tv reports
    // plvsaStatusBarStopLiveTv.
    missingId: {
      missingId = "plvsaStatusBarCancelStopLiveTv";
      TextView plvsaStatusBarCancelStopLiveTv = rootView.findViewById(R.id.plvsa_status_bar_cancel_stop_live_tv);
      if (plvsaStatusBarCancelStopLiveTv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarStopLiveTv";
      TextView plvsaStatusBarStopLiveTv = rootView.findViewById(R.id.plvsa_status_bar_stop_live_tv);
      if (plvsaStatusBarStopLiveTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or else a ClassCastException is thrown
      // here.
      return new PlvsaStatusBarStopLiveConfirmLayoutBinding((LinearLayout) rootView,
          plvsaStatusBarCancelStopLiveTv, plvsaStatusBarStopLiveTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
