/*
 * Binds plvsa_streamer_layout, whose contents are inflated straight into a parent the caller
 * supplies, so the binding's root is that parent rather than a view of its own. Its single
 * recycler view is looked up from the parent after inflation.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVNoInterceptTouchRecyclerView;
import com.lorvizo.onlinehospital.R;

public final class PlvsaStreamerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PLVNoInterceptTouchRecyclerView streamerRv;

  private PlvsaStreamerLayoutBinding(@NonNull View rootView,
      @NonNull PLVNoInterceptTouchRecyclerView streamerRv) {
    this.rootView = rootView;
    this.streamerRv = streamerRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a clear NullPointerException even when a caller ignores @NonNull, because inflation
    // needs a container to hold the contents.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the contents to parent. bind then takes parent as its root, so
    // getRoot returns the caller's container.
    inflater.inflate(R.layout.plvsa_streamer_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlvsaStreamerLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "plvsaStreamerRv";
      PLVNoInterceptTouchRecyclerView streamerRv = (PLVNoInterceptTouchRecyclerView) rootView.findViewById(R.id.plvsa_streamer_rv);
      if (streamerRv == null) {
        break missingId;
      }

      return new PlvsaStreamerLayoutBinding(rootView, streamerRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
