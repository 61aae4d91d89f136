/*
 * Binds the reward gift animation layout: a background View, two PLVRewardStrokeTextView labels,
 * two TextViews and an ImageView under a ConstraintLayout root. inflate builds the tree, attaches
 * it when asked and passes the root to bind, which resolves the six views by ID and builds the
 * binding. A missing view stops binding with an exception that names it.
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

import com.easefun.polyv.livecommon.ui.widget.PLVRewardStrokeTextView;
import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomRewardGiftAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final PLVRewardStrokeTextView effectCount;

  @NonNull
  public final PLVRewardStrokeTextView effectX;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so every instance comes from bind after all six lookups succeed.
   */
  private PlvsaChatroomRewardGiftAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull PLVRewardStrokeTextView effectCount,
      @NonNull PLVRewardStrokeTextView effectX, @NonNull TextView giftName,
      @NonNull ImageView giftPic, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.effectCount = effectCount;
    this.effectX = effectX;
    this.giftName = giftName;
    this.giftPic = giftPic;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * The typed root lets callers use ConstraintLayout methods directly; getRoot returns the same
   * object as a View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomRewardGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached from any container, so callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomRewardGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attachment is done below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.plvsa_chatroom_reward_gift_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomRewardGiftAnimLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception can report which view is missing.
    String missingId;
    // Lookups go in a fixed order, background first and user name last. For example, if both
    // reward_effect_x_tv and reward_gift_pic_iv are absent, only "rewardEffectXTv" is reported,
    // because the block stops there.
    missingId: {
      missingId = "rewardBgV";
      View bgView = rootView.findViewById(R.id.reward_bg_v);
      if (bgView == null) {
        break missingId;
      }

      missingId = "rewardEffectCountTv";
      PLVRewardStrokeTextView effectCount = rootView.findViewById(R.id.reward_effect_count_tv);
      if (effectCount == null) {
        break missingId;
      }

      missingId = "rewardEffectXTv";
      PLVRewardStrokeTextView effectX = rootView.findViewById(R.id.reward_effect_x_tv);
      if (effectX == null) {
        break missingId;
      }

      missingId = "rewardGiftNameTv";
      TextView giftName = rootView.findViewById(R.id.reward_gift_name_tv);
      if (giftName == null) {
        break missingId;
      }

      missingId = "rewardGiftPicIv";
      ImageView giftPic = rootView.findViewById(R.id.reward_gift_pic_iv);
      if (giftPic == null) {
        break missingId;
      }

      missingId = "rewardUserNameTv";
      TextView userName = rootView.findViewById(R.id.reward_user_name_tv);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new PlvsaChatroomRewardGiftAnimLayoutBinding((ConstraintLayout) rootView, bgView,
          effectCount, effectX, giftName, giftPic, userName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
