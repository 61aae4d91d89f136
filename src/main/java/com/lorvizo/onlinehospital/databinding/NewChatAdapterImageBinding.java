/*
 * Gives typed access to the new_chat_adapter_image layout: its LinearLayout root and eleven
 * children, among them three ImageViews, a CardView, a RelativeLayout and a plain View. Callers
 * obtain an instance from either inflate overload, which inflates the layout and hands the root to
 * bind, or by calling bind on a view they already hold. bind looks up each ID in turn and
 * constructs the binding only after all eleven are found. Otherwise it throws with the name of the
 * first view it could not find.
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

public final class NewChatAdapterImageBinding implements ViewBinding {
  /**
   * The root is handed out by getRoot as a LinearLayout, and it is the same object bind was given.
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
   * Typed as RelativeLayout in this layout, so the view under ll_content_group must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContentGroup;

  /**
   * Same rule as above: the view under message_layout must be an androidx CardView, or bind fails
   * on the typed assignment.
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
   * Held as a plain View, so any widget class under video_un_download_cover satisfies bind;
   * callers who need more than View methods must cast it themselves.
   */
  @NonNull
  public final View videoUnDownloadCover;

  /**
   * Private and reached only from bind, which has already rejected every null, so the fields are
   * stored unchecked.
   */
  private NewChatAdapterImageBinding(@NonNull LinearLayout rootView,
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
  public static NewChatAdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params, so the root's layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root for bind; attaching, if
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.new_chat_adapter_image, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout comes last, so a root of another type fails only after all eleven
   * lookups succeed.
   */
  @NonNull
  public static NewChatAdapterImageBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Each break leaves the block before the return, so the throw below reports the name stored
    // just before the failing lookup. For example, if iv_user_image is missing, the first four
    // checks pass, the message ends in ivUserImage, and the six later views are never looked up.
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

      return new NewChatAdapterImageBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, ivUserIcon, ivUserImage, llContentGroup, messageLayout, messageSending,
          messageStatus, tvUserName, videoUnDownloadCover);
    }
    // Only a break reaches this line, since the labeled block finishes with a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
