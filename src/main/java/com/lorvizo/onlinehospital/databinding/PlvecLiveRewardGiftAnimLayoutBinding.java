/*
 * Binds the four views of plvec_live_reward_gift_anim_layout, a background view, two texts and an
 * image, to final fields under a ConstraintLayout root. inflate produces the view tree and passes
 * it to bind. bind looks up each id in order and calls the private constructor only when all four
 * are found, otherwise it throws naming the first absent one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvecLiveRewardGiftAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries reward_bg_v is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View rewardBgV;

  @NonNull
  public final TextView rewardGiftNameTv;

  @NonNull
  public final ImageView rewardGiftPicIv;

  @NonNull
  public final TextView rewardUserNameTv;

  private PlvecLiveRewardGiftAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rewardBgV, @NonNull TextView rewardGiftNameTv,
      @NonNull ImageView rewardGiftPicIv, @NonNull TextView rewardUserNameTv) {
    this.rootView = rootView;
    this.rewardBgV = rewardBgV;
    this.rewardGiftNameTv = rewardGiftNameTv;
    this.rewardGiftPicIv = rewardGiftPicIv;
    this.rewardUserNameTv = rewardUserNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveRewardGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the ConstraintLayout root gets no LayoutParams from its layout_
    // attributes and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveRewardGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plvec_live_reward_gift_anim_layout, parent, false);
    // A non-null parent is needed when attachToParent is true. The root is attached before bind
    // validates its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveRewardGiftAnimLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is named in the exception.
    String missingId;
    missingId: {
      missingId = "rewardBgV";
      // The only lookup without a cast, so this step can fail only by returning null, never by
      // ClassCastException.
      View rewardBgV = rootView.findViewById(R.id.reward_bg_v);
      if (rewardBgV == null) {
        break missingId;
      }

      missingId = "rewardGiftNameTv";
      TextView rewardGiftNameTv = (TextView) rootView.findViewById(R.id.reward_gift_name_tv);
      if (rewardGiftNameTv == null) {
        break missingId;
      }

      missingId = "rewardGiftPicIv";
      ImageView rewardGiftPicIv = (ImageView) rootView.findViewById(R.id.reward_gift_pic_iv);
      if (rewardGiftPicIv == null) {
        break missingId;
      }

      missingId = "rewardUserNameTv";
      TextView rewardUserNameTv = (TextView) rootView.findViewById(R.id.reward_user_name_tv);
      if (rewardUserNameTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs after all four lookups, so a root of another
      // type is detected last.
      return new PlvecLiveRewardGiftAnimLayoutBinding((ConstraintLayout) rootView, rewardBgV,
          rewardGiftNameTv, rewardGiftPicIv, rewardUserNameTv);
    }
    // missingId here is the field name of the lookup that returned null, for example
    // "rewardUserNameTv" when only the last view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
