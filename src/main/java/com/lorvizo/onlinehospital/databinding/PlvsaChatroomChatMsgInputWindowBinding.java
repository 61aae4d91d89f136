/*
 * Binds the chat message input window: a reply area with an image, a text and a close text, a
 * background view, two view stubs for the landscape and portrait input rows, and an included emoji
 * panel. bind resolves each plain child by ID, then passes the included panel to the emoji-list
 * binding's own bind and keeps the result as a nested field. The stubs are only located, not
 * inflated, so the rows they stand for do not exist until a caller inflates a stub, and their
 * contents cannot be reached from this binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomChatMsgInputWindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout answerLy;

  public final TextView answerUserContentTv;

  public final PLVRoundImageView answerUserImgIv;

  /**
   * This field is held as a plain View because bind only checks that the view is present, not its
   * concrete type.
   */
  public final View chatInputBg;

  /**
   * A ViewStub removes itself from the tree when it is inflated, so the inflated row must be taken
   * from the stub's inflate result rather than through this reference.
   */
  public final ViewStub chatMsgInputLandViewStub;

  public final ViewStub chatMsgInputPortViewStub;

  public final TextView closeAnswerWindowTv;

  /**
   * Nested binding for the included emoji panel. It is created by that panel's own bind, so its
   * seven children have already been checked.
   */
  public final PlvsaChatroomChatEmojiListLayoutBinding emojiListLayout;

  private PlvsaChatroomChatMsgInputWindowBinding(LinearLayout rootView,
      RelativeLayout answerLy, TextView answerUserContentTv,
      PLVRoundImageView answerUserImgIv, View chatInputBg,
      ViewStub chatMsgInputLandViewStub, ViewStub chatMsgInputPortViewStub,
      TextView closeAnswerWindowTv,
      PlvsaChatroomChatEmojiListLayoutBinding emojiListLayout) {
    this.rootView = rootView;
    this.answerLy = answerLy;
    this.answerUserContentTv = answerUserContentTv;
    this.answerUserImgIv = answerUserImgIv;
    this.chatInputBg = chatInputBg;
    this.chatMsgInputLandViewStub = chatMsgInputLandViewStub;
    this.chatMsgInputPortViewStub = chatMsgInputPortViewStub;
    this.closeAnswerWindowTv = closeAnswerWindowTv;
    this.emojiListLayout = emojiListLayout;
  }

  @Override
  public View getRoot() {
    return getRootLinearLayout();
  }

  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  public static PlvsaChatroomChatMsgInputWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlvsaChatroomChatMsgInputWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_msg_input_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlvsaChatroomChatMsgInputWindowBinding bind(View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "plvsaChatroomAnswerLy";
      RelativeLayout answerLy = (RelativeLayout) rootView.findViewById(R.id.plvsa_chatroom_answer_ly);
      if (answerLy == null) {
        break missingId;
      }

      missingId = "plvsaChatroomAnswerUserContentTv";
      TextView answerUserContentTv =
          (TextView) rootView.findViewById(R.id.plvsa_chatroom_answer_user_content_tv);
      if (answerUserContentTv == null) {
        break missingId;
      }

      missingId = "plvsaChatroomAnswerUserImgIv";
      PLVRoundImageView answerUserImgIv =
          (PLVRoundImageView) rootView.findViewById(R.id.plvsa_chatroom_answer_user_img_iv);
      if (answerUserImgIv == null) {
        break missingId;
      }

      missingId = "plvsaChatroomChatInputBg";
      View chatInputBg = rootView.findViewById(R.id.plvsa_chatroom_chat_input_bg);
      if (chatInputBg == null) {
        break missingId;
      }

      missingId = "plvsaChatroomChatMsgInputLayoutLandViewStub";
      ViewStub chatMsgInputLandViewStub =
          (ViewStub) rootView.findViewById(R.id.plvsa_chatroom_chat_msg_input_layout_land_view_stub);
      if (chatMsgInputLandViewStub == null) {
        break missingId;
      }

      missingId = "plvsaChatroomChatMsgInputLayoutPortViewStub";
      ViewStub chatMsgInputPortViewStub =
          (ViewStub) rootView.findViewById(R.id.plvsa_chatroom_chat_msg_input_layout_port_view_stub);
      if (chatMsgInputPortViewStub == null) {
        break missingId;
      }

      missingId = "plvsaChatroomCloseAnswerWindowTv";
      TextView closeAnswerWindowTv =
          (TextView) rootView.findViewById(R.id.plvsa_chatroom_close_answer_window_tv);
      if (closeAnswerWindowTv == null) {
        break missingId;
      }

      missingId = "plvsaEmojiListLayout";
      // The panel root is found under plvsa_emoji_list_layout and then handed to the nested bind.
      View plvsaEmojiListLayout = rootView.findViewById(R.id.plvsa_emoji_list_layout);
      if (plvsaEmojiListLayout == null) {
        break missingId;
      }
      // This call sits after the labeled checks, so a child missing inside the panel throws from
      // the nested bind with that child's name, such as emojiRv, instead of a name set here.
      PlvsaChatroomChatEmojiListLayoutBinding binding_plvsaEmojiListLayout = PlvsaChatroomChatEmojiListLayoutBinding.bind(plvsaEmojiListLayout);

      // The root cast requires a LinearLayout at the top of the layout.
      return new PlvsaChatroomChatMsgInputWindowBinding((LinearLayout) rootView, answerLy,
          answerUserContentTv, answerUserImgIv, chatInputBg, chatMsgInputLandViewStub,
          chatMsgInputPortViewStub, closeAnswerWindowTv, binding_plvsaEmojiListLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
