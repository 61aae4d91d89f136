/*
 * Binds the plvec_live_reward_layout, whose RelativeLayout root holds an ImageView, a RecyclerView
 * and a LinearLayout, all resolved by ID in bind. Both inflate overloads delegate to bind, which
 * returns only when all three are present and otherwise throws, naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvecLiveRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final LinearLayout moreLy;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private PlvecLiveRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView giftRv, @NonNull LinearLayout moreLy) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.giftRv = giftRv;
    this.moreLy = moreLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView below. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.plvec_live_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveRewardLayoutBinding bind(@NonNull View rootView) {
    // Lookups run as closeIv, giftRv, moreLy, and missingId holds the name of whichever was being
    // looked up when break leaves the block.
    String missingId;
    missingId: {
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "giftRv";
      RecyclerView giftRv = rootView.findViewById(R.id.gift_rv);
      if (giftRv == null) {
        break missingId;
      }

      missingId = "moreLy";
      LinearLayout moreLy = rootView.findViewById(R.id.more_ly);
      if (moreLy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PlvecLiveRewardLayoutBinding((RelativeLayout) rootView, closeIv, giftRv, moreLy);
    }
    // Reached only through a break. With close_iv present but gift_rv absent, the message ends in
    // "giftRv" and more_ly is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
