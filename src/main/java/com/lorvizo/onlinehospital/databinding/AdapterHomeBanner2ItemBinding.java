/*
 * Binds the adapter_home_banner2_item layout, a LinearLayout root, to its single
 * RecycledRoundImageView child. Both inflate paths finish in bind, which throws a
 * NullPointerException if that child id is not found.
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
import com.lorvizo.onlinehospital.widget.RecycledRoundImageView;

public final class AdapterHomeBanner2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycledRoundImageView adapterHomeBanner2ItemIv;

  private AdapterHomeBanner2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecycledRoundImageView adapterHomeBanner2ItemIv) {
    this.rootView = rootView;
    this.adapterHomeBanner2ItemIv = adapterHomeBanner2ItemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBanner2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBanner2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached; the attach step
    // below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_banner2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBanner2ItemBinding bind(@NonNull View rootView) {
    String missingId;
    // With one lookup, the only name a break can leave in missingId is "adapterHomeBanner2ItemIv".
    missingId: {
      missingId = "adapterHomeBanner2ItemIv";
      // The found view must be a RecycledRoundImageView, or the assignment throws
      // ClassCastException.
      RecycledRoundImageView adapterHomeBanner2ItemIv =
          rootView.findViewById(R.id.adapter_home_banner2_item_iv);
      if (adapterHomeBanner2ItemIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterHomeBanner2ItemBinding((LinearLayout) rootView, adapterHomeBanner2ItemIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
