/*
 * Gives typed access to fourteen views of the activity_video_no_directional_wait layout, among
 * them a RecyclerView, an ImageView, several text views and nested LinearLayouts, under a
 * RelativeLayout root. The inflate overloads create the tree and delegate to bind, which resolves
 * each view by id in a fixed sequence and constructs the holder only when all fourteen exist. A
 * missing view ends binding with a NullPointerException that carries the name recorded for that
 * view, so once callers hold an instance they can read any field without null checks.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityVideoNoDirectionalWaitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout callToPatientLayout;

  @NonNull
  public final LinearLayout chatInfoLayout;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final RecyclerView imageGridRecycler;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout msgDataGroup;

  @NonNull
  public final TextView timeoutText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topTipsText;

  @NonNull
  public final TextView chatTips;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userSexAge;

  /**
   * Stores each argument as it is. It does no checks of its own because bind, its only caller, has
   * already rejected nulls.
   */
  private ActivityVideoNoDirectionalWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout callToPatientLayout, @NonNull LinearLayout chatInfoLayout,
      @NonNull TextView chatTime, @NonNull LinearLayout countdownLayout,
      @NonNull TextView countdownText, @NonNull RecyclerView imageGridRecycler,
      @NonNull ImageView userIcon, @NonNull LinearLayout msgDataGroup,
      @NonNull TextView timeoutText, @NonNull LinearLayout topLayout,
      @NonNull TextView topTipsText, @NonNull TextView chatTips, @NonNull TextView userMessage,
      @NonNull TextView userSexAge) {
    this.rootView = rootView;
    this.callToPatientLayout = callToPatientLayout;
    this.chatInfoLayout = chatInfoLayout;
    this.chatTime = chatTime;
    this.countdownLayout = countdownLayout;
    this.countdownText = countdownText;
    this.imageGridRecycler = imageGridRecycler;
    this.userIcon = userIcon;
    this.msgDataGroup = msgDataGroup;
    this.timeoutText = timeoutText;
    this.topLayout = topLayout;
    this.topTipsText = topTipsText;
    this.chatTips = chatTips;
    this.userMessage = userMessage;
    this.userSexAge = userSexAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNoDirectionalWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNoDirectionalWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters for
    // that parent while still returning the layout's own RelativeLayout root, which bind casts.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_video_no_directional_wait, parent, false);
    // If the flag is true and parent is null, this fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNoDirectionalWaitBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported by name.
    String missingView;
    // The return at the end of this block is reached only if all fourteen lookups succeed, and any
    // break skips it and lands on the throw. A layout that lacks both timeout_tv and top_lay
    // reports only "timeoutTv", because the search stops at the first gap.
    missingId: {
      missingView = "callVideoToPatientLay";
      LinearLayout callToPatientLayout = rootView.findViewById(R.id.call_video_to_patient_lay);
      if (callToPatientLayout == null) {
        break missingId;
      }

      missingView = "chatInfoContent";
      LinearLayout chatInfoLayout = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoLayout == null) {
        break missingId;
      }

      missingView = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingView = "countdownLay";
      LinearLayout countdownLayout = rootView.findViewById(R.id.countdown_lay);
      if (countdownLayout == null) {
        break missingId;
      }

      missingView = "countdownTv";
      TextView countdownText = rootView.findViewById(R.id.countdown_tv);
      if (countdownText == null) {
        break missingId;
      }

      missingView = "imggridRecyclerview";
      RecyclerView imageGridRecycler = rootView.findViewById(R.id.imggrid_recyclerview);
      if (imageGridRecycler == null) {
        break missingId;
      }

      missingView = "ivUserIcon";
      ImageView userIcon = rootView.findViewById(R.id.iv_user_icon);
      if (userIcon == null) {
        break missingId;
      }

      missingView = "llMsgDataGroup";
      LinearLayout msgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (msgDataGroup == null) {
        break missingId;
      }

      missingView = "timeoutTv";
      TextView timeoutText = rootView.findViewById(R.id.timeout_tv);
      if (timeoutText == null) {
        break missingId;
      }

      missingView = "topLay";
      LinearLayout topLayout = rootView.findViewById(R.id.top_lay);
      if (topLayout == null) {
        break missingId;
      }

      missingView = "topTipsTv";
      TextView topTipsText = rootView.findViewById(R.id.top_tips_tv);
      if (topTipsText == null) {
        break missingId;
      }

      missingView = "tvChatTips";
      TextView chatTips = rootView.findViewById(R.id.tv_chat_tips);
      if (chatTips == null) {
        break missingId;
      }

      missingView = "tvUserMsg";
      TextView userMessage = rootView.findViewById(R.id.tv_user_msg);
      if (userMessage == null) {
        break missingId;
      }

      missingView = "tvUserSexAge";
      TextView userSexAge = rootView.findViewById(R.id.tv_user_sex_age);
      if (userSexAge == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityVideoNoDirectionalWaitBinding((RelativeLayout) rootView,
          callToPatientLayout, chatInfoLayout, chatTime, countdownLayout, countdownText,
          imageGridRecycler, userIcon, msgDataGroup, timeoutText, topLayout, topTipsText, chatTips,
          userMessage, userSexAge);
    }
    // The message carries the name recorded above, for example "tvUserSexAge", not the resource id
    // tv_user_sex_age.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
