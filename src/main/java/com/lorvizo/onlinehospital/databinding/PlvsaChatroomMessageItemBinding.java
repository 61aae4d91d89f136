/*
 * Wraps a chat message item layout in one ViewBinding: a nickname TextView, two GifSpanTextView
 * texts, round image views, a PLVCircleProgressView, further image views, nested layouts and a
 * plain divider View. inflate creates the tree, attaches it to a parent when asked and passes the
 * root to bind. bind resolves all thirteen child views by ID, and the constructor stores them with
 * the LinearLayout root. Because the fields are final, each binding stays tied to the tree it was
 * built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.gif.GifSpanTextView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVCircleProgressView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageItem;

  @NonNull
  public final LinearLayout chatItem;

  @NonNull
  public final GifSpanTextView chatMsg;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final LinearLayout failedImageLayout;

  @NonNull
  public final ImageView failedImageTips;

  @NonNull
  public final PLVCircleProgressView loadingView;

  @NonNull
  public final PLVRoundImageView messageImage;

  @NonNull
  public final ImageView prohibitedTips;

  @NonNull
  public final GifSpanTextView quoteMsg;

  @NonNull
  public final TextView quoteNick;

  @NonNull
  public final PLVRoundImageView quoteImage;

  /**
   * Held as a plain View, so only View methods such as visibility apply to it.
   */
  @NonNull
  public final View quoteSplit;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private PlvsaChatroomMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageItem, @NonNull LinearLayout chatItem,
      @NonNull GifSpanTextView chatMsg, @NonNull TextView nickText,
      @NonNull LinearLayout failedImageLayout, @NonNull ImageView failedImageTips,
      @NonNull PLVCircleProgressView loadingView, @NonNull PLVRoundImageView messageImage,
      @NonNull ImageView prohibitedTips, @NonNull GifSpanTextView quoteMsg,
      @NonNull TextView quoteNick, @NonNull PLVRoundImageView quoteImage,
      @NonNull View quoteSplit) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.chatItem = chatItem;
    this.chatMsg = chatMsg;
    this.nickText = nickText;
    this.failedImageLayout = failedImageLayout;
    this.failedImageTips = failedImageTips;
    this.loadingView = loadingView;
    this.messageImage = messageImage;
    this.prohibitedTips = prohibitedTips;
    this.quoteMsg = quoteMsg;
    this.quoteNick = quoteNick;
    this.quoteImage = quoteImage;
    this.quoteSplit = quoteSplit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the same object getRoot returns, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach false. The branch below adds the root,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.plvsa_chatroom_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception can report which view is missing.
    String missingId;
    // The thirteen lookups run in field order and stop at the first null. For example, if every
    // view is present except quote_split_view, the message ends in "quoteSplitView". Views after a
    // failed lookup are never searched.
    missingId: {
      missingId = "chatImageItemFl";
      FrameLayout imageItem = rootView.findViewById(R.id.chat_image_item_fl);
      if (imageItem == null) {
        break missingId;
      }

      missingId = "chatItem";
      LinearLayout chatItem = rootView.findViewById(R.id.chat_item);
      if (chatItem == null) {
        break missingId;
      }

      missingId = "chatMsgTv";
      GifSpanTextView chatMsg = rootView.findViewById(R.id.chat_msg_tv);
      if (chatMsg == null) {
        break missingId;
      }

      missingId = "chatNickTv";
      TextView nickText = rootView.findViewById(R.id.chat_nick_tv);
      if (nickText == null) {
        break missingId;
      }

      missingId = "failedImageLl";
      LinearLayout failedImageLayout = rootView.findViewById(R.id.failed_image_ll);
      if (failedImageLayout == null) {
        break missingId;
      }

      missingId = "failedImageTipsIv";
      ImageView failedImageTips = rootView.findViewById(R.id.failed_image_tips_iv);
      if (failedImageTips == null) {
        break missingId;
      }

      missingId = "imgLoadingView";
      PLVCircleProgressView loadingView = rootView.findViewById(R.id.img_loading_view);
      if (loadingView == null) {
        break missingId;
      }

      missingId = "imgMessageIv";
      PLVRoundImageView messageImage = rootView.findViewById(R.id.img_message_iv);
      if (messageImage == null) {
        break missingId;
      }

      missingId = "prohibitedWordTipsIv";
      ImageView prohibitedTips = rootView.findViewById(R.id.prohibited_word_tips_iv);
      if (prohibitedTips == null) {
        break missingId;
      }

      missingId = "quoteChatMsgTv";
      GifSpanTextView quoteMsg = rootView.findViewById(R.id.quote_chat_msg_tv);
      if (quoteMsg == null) {
        break missingId;
      }

      missingId = "quoteChatNickTv";
      TextView quoteNick = rootView.findViewById(R.id.quote_chat_nick_tv);
      if (quoteNick == null) {
        break missingId;
      }

      missingId = "quoteImgMessageIv";
      PLVRoundImageView quoteImage = rootView.findViewById(R.id.quote_img_message_iv);
      if (quoteImage == null) {
        break missingId;
      }

      missingId = "quoteSplitView";
      View quoteSplit = rootView.findViewById(R.id.quote_split_view);
      if (quoteSplit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; bind on any other view fails here with
      // ClassCastException, even after all lookups have succeeded.
      return new PlvsaChatroomMessageItemBinding((LinearLayout) rootView, imageItem, chatItem,
          chatMsg, nickText, failedImageLayout, failedImageTips, loadingView, messageImage,
          prohibitedTips, quoteMsg, quoteNick, quoteImage, quoteSplit);
    }
    // Reached only through a break, when missingId holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
