/*
 * Wraps one inflated plvec_live_reward_gift_item layout, keeping its LinearLayout root and four
 * child views found by ID so callers reach them as fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves every child once and either returns a fully
 * populated instance or throws, so no field is ever null.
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

public final class PlvecLiveRewardGiftItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final LinearLayout giftLy;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView rewardTv;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private PlvecLiveRewardGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftIv, @NonNull LinearLayout giftLy, @NonNull TextView giftTv,
      @NonNull TextView rewardTv) {
    this.rootView = rootView;
    this.giftIv = giftIv;
    this.giftLy = giftLy;
    this.giftTv = giftTv;
    this.rewardTv = rewardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveRewardGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveRewardGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built from it, and attaching is done
    // separately below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.plvec_live_reward_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveRewardGiftItemBinding bind(@NonNull View rootView) {
    // missingId is set to the field name before each lookup, so a break leaves it naming the first
    // view not found and later lookups are skipped.
    String missingId;
    missingId: {
      missingId = "giftIv";
      ImageView giftIv = rootView.findViewById(R.id.gift_iv);
      if (giftIv == null) {
        break missingId;
      }

      missingId = "giftLy";
      LinearLayout giftLy = rootView.findViewById(R.id.gift_ly);
      if (giftLy == null) {
        break missingId;
      }

      missingId = "giftTv";
      TextView giftTv = rootView.findViewById(R.id.gift_tv);
      if (giftTv == null) {
        break missingId;
      }

      missingId = "rewardTv";
      TextView rewardTv = rootView.findViewById(R.id.reward_tv);
      if (rewardTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new PlvecLiveRewardGiftItemBinding((LinearLayout) rootView, giftIv, giftLy, giftTv,
          rewardTv);
    }
    // For example, a layout without gift_tv passes giftIv and giftLy, breaks at giftTv, and throws
    // "Missing required view with ID: giftTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
