/*
 * Binds the item_friend_circle_pic_write_dynamic layout, rooted at a ConstraintLayout, to two
 * image views, a picture and a video icon. inflate creates the hierarchy and defers to bind. bind
 * finds each view by id in turn and either constructs the binding or throws an error naming the
 * view it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemFriendCirclePicWriteDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView here, so any ImageView subclass under iv_friend_circle_pic_write_dynamic is
   * accepted; the pic-and-video binding requires a PLVRoundImageView under the same id.
   */
  @NonNull
  public final ImageView picWriteDynamic;

  @NonNull
  public final ImageView videoIcon;

  private ItemFriendCirclePicWriteDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picWriteDynamic, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.picWriteDynamic = picWriteDynamic;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCirclePicWriteDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendCirclePicWriteDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's ConstraintLayout, which bind casts;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_circle_pic_write_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCirclePicWriteDynamicBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup for the error message.
    int id;
    String missingId;
    // The first null lookup breaks here to the throw, so the reported name belongs to the earliest
    // missing view in lookup order.
    missingId: {
      id = R.id.iv_friend_circle_pic_write_dynamic;
      missingId = "ivFriendCirclePicWriteDynamic";
      ImageView picWriteDynamic = rootView.findViewById(id);
      if (picWriteDynamic == null) {
        break missingId;
      }

      id = R.id.iv_friend_circle_video_icon;
      missingId = "ivFriendCircleVideoIcon";
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      return new ItemFriendCirclePicWriteDynamicBinding((ConstraintLayout) rootView, picWriteDynamic,
          videoIcon);
    }
    // missingId holds the name assigned just before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
