/*
 * Holds typed references for the new_chat_adapter_image_self layout: the LinearLayout root plus
 * eleven children, including three ImageViews, a CardView, a RelativeLayout and a plain View. The
 * two inflate overloads inflate the layout and pass its root to bind, and bind can also be used on
 * an existing view. An instance exists only when bind found every ID, so all fields are non-null.
 * Otherwise bind throws with the name of the first ID it could not resolve.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class NewChatAdapterImageSelfBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * Must be a RelativeLayout in the layout file, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContentGroup;

  /**
   * Likewise must be an androidx CardView, or bind fails on the assignment.
   */
  @NonNull
  public final CardView messageLayout;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * A plain View type, so any widget class with video_un_download_cover passes bind; narrower use
   * needs a cast by the caller.
   */
  @NonNull
  public final View videoUnDownloadCover;

  /**
   * Reached only from bind after all null checks, so it stores the references without validating
   * them.
   */
  private NewChatAdapterImageSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserImage,
      @NonNull RelativeLayout llContentGroup, @NonNull CardView messageLayout,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvUserName, @NonNull View videoUnDownloadCover) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.ivUserImage = ivUserImage;
    this.llContentGroup = llContentGroup;
    this.messageLayout = messageLayout;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserName = tvUserName;
    this.videoUnDownloadCover = videoUnDownloadCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterImageSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root receives no parent-derived layout params and its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterImageSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the inflated root that bind expects; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.new_chat_adapter_image_self, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. That cast happens only in the final constructor call, after
   * every lookup has passed.
   */
  @NonNull
  public static NewChatAdapterImageSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // On the first null, break skips the return and the throw reports the name recorded last. If
    // message_layout is missing, the six earlier checks pass, the message ends in messageLayout,
    // and the four later views are not looked up.
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "ivUserImage";
      ImageView ivUserImage = rootView.findViewById(R.id.iv_user_image);
      if (ivUserImage == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      RelativeLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "messageLayout";
      CardView messageLayout = rootView.findViewById(R.id.message_layout);
      if (messageLayout == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "videoUnDownloadCover";
      View videoUnDownloadCover = rootView.findViewById(R.id.video_un_download_cover);
      if (videoUnDownloadCover == null) {
        break missingId;
      }

      return new NewChatAdapterImageSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, ivUserImage, llContentGroup, messageLayout,
          messageSending, messageStatus, tvUserName, videoUnDownloadCover);
    }
    // Reachable only through a break, because the block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
