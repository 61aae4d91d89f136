/*
 * Binds R.layout.plvsa_streamer_empty_fragment: a ConstraintLayout root and one ImageView, found
 * by inflating and then calling bind, which throws if that view is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

 /**
  * Created only through bind; plvsaEmptyCloseIv is non-null in any returned instance.
  */
 public final class PlvsaStreamerEmptyFragmentBinding implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plvsaEmptyCloseIv;

   private PlvsaStreamerEmptyFragmentBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView plvsaEmptyCloseIv) {
     this.rootView = rootView;
     this.plvsaEmptyCloseIv = plvsaEmptyCloseIv;
   }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static PlvsaStreamerEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plvsa_streamer_empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerEmptyFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the only break path reports plvsaEmptyCloseIv; the block otherwise
    // returns from inside.
    missingId: {
      missingId = "plvsaEmptyCloseIv";
      ImageView plvsaEmptyCloseIv = rootView.findViewById(R.id.plvsa_empty_close_iv);
      if (plvsaEmptyCloseIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new PlvsaStreamerEmptyFragmentBinding((ConstraintLayout) rootView, plvsaEmptyCloseIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
