/*
 * Binds the plvsa_streamer_home_fragment layout, giving typed access to its chatroom announcement,
 * greeting, chatroom, reward animation and status bar components and to the toolbar controls.
 * inflate creates the tree and hands it to bind, which checks ten ids in a fixed order and throws
 * on the first one that is absent, so a constructed binding always has every field set. Several
 * fields have app-specific view classes, so the casts in bind need the layout to declare exactly
 * those classes for the matching ids.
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
import com.lorvizo.onlinehospital.polvylive.modules.chatroom.PLVSAChatroomLayout;
import com.lorvizo.onlinehospital.polvylive.modules.chatroom.widget.PLVSAGreetingView;
import com.lorvizo.onlinehospital.polvylive.modules.chatroom.widget.PLVSARewardGiftAnimView;
import com.lorvizo.onlinehospital.polvylive.modules.statusbar.PLVSAStatusBarLayout;
import com.lorvizo.onlinehospital.widget.AlignTextView;

public final class PlvsaStreamerHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignTextView announcementTv;

  @NonNull
  public final PLVSAGreetingView greetLy;

  @NonNull
  public final PLVSAChatroomLayout chatroomLayout;

  @NonNull
  public final PLVSARewardGiftAnimView rewardLy;

  @NonNull
  public final PLVSAStatusBarLayout statusBarLayout;

  @NonNull
  public final TextView callInputTv;

  @NonNull
  public final ImageView linkmicIv;

  @NonNull
  public final ImageView memberIv;

  /**
   * Typed as plain View, so without a cast callers can change only generic properties such as
   * visibility.
   */
  @NonNull
  public final View memberLinkmicRequestTipsView;

  @NonNull
  public final ImageView moreIv;

  /**
   * Instances come only from bind, after each argument has been checked for null.
   */
  private PlvsaStreamerHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignTextView announcementTv, @NonNull PLVSAGreetingView greetLy,
      @NonNull PLVSAChatroomLayout chatroomLayout, @NonNull PLVSARewardGiftAnimView rewardLy,
      @NonNull PLVSAStatusBarLayout statusBarLayout, @NonNull TextView callInputTv,
      @NonNull ImageView linkmicIv, @NonNull ImageView memberIv,
      @NonNull View memberLinkmicRequestTipsView, @NonNull ImageView moreIv) {
    this.rootView = rootView;
    this.announcementTv = announcementTv;
    this.greetLy = greetLy;
    this.chatroomLayout = chatroomLayout;
    this.rewardLy = rewardLy;
    this.statusBarLayout = statusBarLayout;
    this.callInputTv = callInputTv;
    this.linkmicIv = linkmicIv;
    this.memberIv = memberIv;
    this.memberLinkmicRequestTipsView = memberLinkmicRequestTipsView;
    this.moreIv = moreIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so the caller
    // must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaStreamerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs; the parent only supplies LayoutParams. If attachToParent is true and parent is
    // null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.plvsa_streamer_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerHomeFragmentBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first records its name in missingId and breaks out on null, so the throw below
    // reports the first missing view. For example, a layout without plvsa_tool_bar_member_iv stops
    // at the eighth lookup, leaving missingId as "plvsaToolBarMemberIv".
    missingId: {
      missingId = "plvsaChatroomAnnouncementTv";
      // If a view is found under this id but has a different class, the cast throws
      // ClassCastException instead of reporting a missing id.
      AlignTextView announcementTv = (AlignTextView) rootView.findViewById(R.id.plvsa_chatroom_announcement_Tv);
      if (announcementTv == null) {
        break missingId;
      }

      missingId = "plvsaChatroomGreetLy";
      PLVSAGreetingView greetLy = (PLVSAGreetingView) rootView.findViewById(R.id.plvsa_chatroom_greet_ly);
      if (greetLy == null) {
        break missingId;
      }

      missingId = "plvsaChatroomLayout";
      PLVSAChatroomLayout chatroomLayout = (PLVSAChatroomLayout) rootView.findViewById(R.id.plvsa_chatroom_layout);
      if (chatroomLayout == null) {
        break missingId;
      }

      missingId = "plvsaChatroomRewardLy";
      PLVSARewardGiftAnimView rewardLy = (PLVSARewardGiftAnimView) rootView.findViewById(R.id.plvsa_chatroom_reward_ly);
      if (rewardLy == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarLayout";
      PLVSAStatusBarLayout statusBarLayout = (PLVSAStatusBarLayout) rootView.findViewById(R.id.plvsa_status_bar_layout);
      if (statusBarLayout == null) {
        break missingId;
      }

      missingId = "plvsaToolBarCallInputTv";
      TextView callInputTv = (TextView) rootView.findViewById(R.id.plvsa_tool_bar_call_input_tv);
      if (callInputTv == null) {
        break missingId;
      }

      missingId = "plvsaToolBarLinkmicIv";
      ImageView linkmicIv = (ImageView) rootView.findViewById(R.id.plvsa_tool_bar_linkmic_iv);
      if (linkmicIv == null) {
        break missingId;
      }

      missingId = "plvsaToolBarMemberIv";
      ImageView memberIv = (ImageView) rootView.findViewById(R.id.plvsa_tool_bar_member_iv);
      if (memberIv == null) {
        break missingId;
      }

      missingId = "plvsaToolBarMemberLinkmicRequestTipsView";
      View memberLinkmicRequestTipsView = rootView.findViewById(R.id.plvsa_tool_bar_member_linkmic_request_tips_view);
      if (memberLinkmicRequestTipsView == null) {
        break missingId;
      }

      missingId = "plvsaToolBarMoreIv";
      ImageView moreIv = (ImageView) rootView.findViewById(R.id.plvsa_tool_bar_more_iv);
      if (moreIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a wrong root type
      // shows up here as ClassCastException.
      return new PlvsaStreamerHomeFragmentBinding((ConstraintLayout) rootView, announcementTv,
          greetLy, chatroomLayout, rewardLy, statusBarLayout, callInputTv, linkmicIv, memberIv,
          memberLinkmicRequestTipsView, moreIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
