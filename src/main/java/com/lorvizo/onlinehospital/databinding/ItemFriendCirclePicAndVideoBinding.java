/*
 * Binds the item_friend_circle_pic_and_video layout, a RelativeLayout, to a picture view and a
 * video icon. inflate builds the hierarchy, optionally adds it to a parent, and passes the root to
 * bind. bind fetches both views by id and builds the binding, or throws with the name of the first
 * missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.lorvizo.onlinehospital.R;

public final class ItemFriendCirclePicAndVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PLVRoundImageView, while ItemFriendCirclePicWriteDynamicBinding looks up the same id
   * as a plain ImageView, so the two layouts may declare different classes under it.
   */
  @NonNull
  public final PLVRoundImageView picWriteDynamic;

  @NonNull
  public final ImageView videoIcon;

  private ItemFriendCirclePicAndVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull PLVRoundImageView picWriteDynamic, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.picWriteDynamic = picWriteDynamic;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCirclePicAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendCirclePicAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, root stays the RelativeLayout that bind casts; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_circle_pic_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCirclePicAndVideoBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup for the error message.
    int id;
    String missingId;
    // The picture lookup runs first, so when both views are missing the error names
    // ivFriendCirclePicWriteDynamic.
    missingId: {
      id = R.id.iv_friend_circle_pic_write_dynamic;
      missingId = "ivFriendCirclePicWriteDynamic";
      PLVRoundImageView picWriteDynamic = rootView.findViewById(id);
      if (picWriteDynamic == null) {
        break missingId;
      }

      id = R.id.iv_friend_circle_video_icon;
      missingId = "ivFriendCircleVideoIcon";
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a missing child never reaches it because the
      // break skips this return.
      return new ItemFriendCirclePicAndVideoBinding((RelativeLayout) rootView, picWriteDynamic,
          videoIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
