/*
 * Binds the adapter_live_back_item_layout views: a background LinearLayout holding a content text
 * and a time text. inflate routes through bind, which finds the three views in order and refuses
 * to build the binding if any is missing. The root is cast to LinearLayout.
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

public final class AdapterLiveBackItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout trailerBg;

  @NonNull
  public final TextView trailerContent;

  @NonNull
  public final TextView trailerTime;

  private AdapterLiveBackItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trailerBg, @NonNull TextView trailerContent,
      @NonNull TextView trailerTime) {
    this.rootView = rootView;
    this.trailerBg = trailerBg;
    this.trailerContent = trailerContent;
    this.trailerTime = trailerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveBackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveBackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag check so the parent can still supply layout params.
    View root = inflater.inflate(R.layout.adapter_live_back_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveBackItemLayoutBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, so a missing one can be reported.
    String idName;
    // The three lookups run in order and stop at the first null, leaving its name in idName.
    missingId: {
      idName = "liveTrailerLlBg";
      LinearLayout trailerBg = rootView.findViewById(R.id.live_trailer_ll_bg);
      if (trailerBg == null) {
        break missingId;
      }

      idName = "liveTrailerTvContent";
      TextView trailerContent = rootView.findViewById(R.id.live_trailer_tv_content);
      if (trailerContent == null) {
        break missingId;
      }

      idName = "liveTrailerTvTime";
      TextView trailerTime = rootView.findViewById(R.id.live_trailer_tv_time);
      if (trailerTime == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AdapterLiveBackItemLayoutBinding((LinearLayout) rootView, trailerBg,
          trailerContent, trailerTime);
    }
    // If live_trailer_tv_content is absent, the message ends in liveTrailerTvContent and the time
    // view is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
