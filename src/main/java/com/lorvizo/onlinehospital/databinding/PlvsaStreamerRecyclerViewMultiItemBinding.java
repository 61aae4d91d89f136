/*
 * Holds references into a list-item layout rooted at a ConstraintLayout: an avatar, a nickname
 * text, a mic-state image, a bottom-left LinearLayout, a FrameLayout render container and a
 * PLVRoundRectLayout. inflate inflates the layout resource and hands the root to bind, which looks
 * up the six children by id in a fixed order. bind either returns a binding with every field set
 * or throws for the first child it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.lorvizo.onlinehospital.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlvsaStreamerRecyclerViewMultiItemBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the inflated root to it, so getRoot returns that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout bottomLeftLy;

  @NonNull
  public final ImageView micStateIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final FrameLayout renderViewContainer;

  /**
   * Typed PLVRoundRectLayout, so a view of another class under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final PLVRoundRectLayout roundRectLy;

  private PlvsaStreamerRecyclerViewMultiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout bottomLeftLy,
      @NonNull ImageView micStateIv, @NonNull TextView nickTv,
      @NonNull FrameLayout renderViewContainer, @NonNull PLVRoundRectLayout roundRectLy) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.bottomLeftLy = bottomLeftLy;
    this.micStateIv = micStateIv;
    this.nickTv = nickTv;
    this.renderViewContainer = renderViewContainer;
    this.roundRectLy = roundRectLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerRecyclerViewMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaStreamerRecyclerViewMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView so the inflated root is
    // what gets bound.
    View root = inflater.inflate(R.layout.plvsa_streamer_recycler_view_multi_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerRecyclerViewMultiItemBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // On the first null lookup, the break skips construction and reaches the throw with missingId
    // naming that view. For example, a missing nickname view yields "plvsaStreamerNickTv".
    missingId: {
      missingId = "plvsaStreamerAvatarIv";
      CircleImageView avatarIv = rootView.findViewById(R.id.plvsa_streamer_avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerBottomLeftLy";
      LinearLayout bottomLeftLy = rootView.findViewById(R.id.plvsa_streamer_bottom_left_ly);
      if (bottomLeftLy == null) {
        break missingId;
      }

      missingId = "plvsaStreamerMicStateIv";
      ImageView micStateIv = rootView.findViewById(R.id.plvsa_streamer_mic_state_iv);
      if (micStateIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerNickTv";
      TextView nickTv = rootView.findViewById(R.id.plvsa_streamer_nick_tv);
      if (nickTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerRenderViewContainer";
      FrameLayout renderViewContainer = rootView.findViewById(R.id.plvsa_streamer_render_view_container);
      if (renderViewContainer == null) {
        break missingId;
      }

      missingId = "plvsaStreamerRoundRectLy";
      PLVRoundRectLayout roundRectLy = rootView.findViewById(R.id.plvsa_streamer_round_rect_ly);
      if (roundRectLy == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PlvsaStreamerRecyclerViewMultiItemBinding((ConstraintLayout) rootView, avatarIv,
          bottomLeftLy, micStateIv, nickTv, renderViewContainer, roundRectLy);
    }
    // Reached only through a break, so missingId is always set when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
