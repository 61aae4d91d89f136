/*
 * Collects the seven child views of the item_live_streaming_user card, including a
 * com.tencent.rtmp TXCloudVideoView, into typed final fields. Both inflate overloads go through
 * bind, which checks every view in a fixed order and throws at the first one that is absent,
 * naming it. As a result, any binding that exists holds no null view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ItemLiveStreamingUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * findViewById also tests the root itself, so if the root card carries the cardViewUser ID, this
   * field and getRoot return the same view.
   */
  @NonNull
  public final CardView userCard;

  @NonNull
  public final RImageView doctorHead;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final RLinearLayout micLayout;

  @NonNull
  public final RTextView seatStatus;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * rootView and userCard are both CardView, so bind must pass them in exactly this order; a swap
   * would compile without any warning.
   */
  private ItemLiveStreamingUserBinding(@NonNull CardView rootView, @NonNull CardView userCard,
      @NonNull RImageView doctorHead, @NonNull ImageView micIcon,
      @NonNull RLinearLayout micLayout, @NonNull RTextView seatStatus,
      @NonNull TextView userName, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.userCard = userCard;
    this.doctorHead = doctorHead;
    this.micIcon = micIcon;
    this.micLayout = micLayout;
    this.seatStatus = seatStatus;
    this.userName = userName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStreamingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the card's root are not applied as layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStreamingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the call returns the card root, which bind casts to
    // CardView; passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.item_live_streaming_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStreamingUserBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported if it is missing.
    String missingId;
    // After a lookup fails, the later ones are skipped; if only ivUserMicro is absent, the message
    // names ivUserMicro and layoutUserMicro is never searched.
    missingId: {
      missingId = "cardViewUser";
      CardView cardViewUser = rootView.findViewById(R.id.cardViewUser);
      if (cardViewUser == null) {
        break missingId;
      }

      missingId = "ivDoctorHead";
      RImageView doctorHead = rootView.findViewById(R.id.ivDoctorHead);
      if (doctorHead == null) {
        break missingId;
      }

      missingId = "ivUserMicro";
      ImageView micIcon = rootView.findViewById(R.id.ivUserMicro);
      if (micIcon == null) {
        break missingId;
      }

      missingId = "layoutUserMicro";
      RLinearLayout micLayout = rootView.findViewById(R.id.layoutUserMicro);
      if (micLayout == null) {
        break missingId;
      }

      missingId = "tvSeatStatus";
      RTextView seatStatus = rootView.findViewById(R.id.tvSeatStatus);
      if (seatStatus == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView userName = rootView.findViewById(R.id.tvUserName);
      if (userName == null) {
        break missingId;
      }

      missingId = "txVideoViewUser";
      TXCloudVideoView videoView = rootView.findViewById(R.id.txVideoViewUser);
      if (videoView == null) {
        break missingId;
      }

      // rootView must itself be a CardView, or this cast throws ClassCastException.
      return new ItemLiveStreamingUserBinding((CardView) rootView, cardViewUser, doctorHead,
          micIcon, micLayout, seatStatus, userName, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
