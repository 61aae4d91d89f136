/*
 * Binds the friend-circle "more" layout, whose RLinearLayout root holds a like image, a like text
 * and separate comment and like containers. inflate creates the root detached and may add it to a
 * parent. bind then finds each child by id, stops at the first missing one, and otherwise wraps
 * all four in an immutable holder.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

public final class LayoutDoctorFriendCircleMoreBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likeText;

  /**
   * Parameters arrive as likeImage, commentLayout, likeLayout, likeText, which differs from the
   * field order. The two LinearLayout parameters share a type, so swapping commentLayout and
   * likeLayout at the call site would still compile and silently exchange the two containers.
   */
  private LayoutDoctorFriendCircleMoreBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView likeImage, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeText) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.likeLayout = likeLayout;
    this.likeImage = likeImage;
    this.likeText = likeText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorFriendCircleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorFriendCircleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind needs for its
    // cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_doctor_friend_circle_more, parent, false);
    // A null parent makes addView throw NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorFriendCircleMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      // The lookup order decides which id the exception names when several are absent; here the
      // like image is checked first.
      missingId = "ivFriendCircleLike";
      ImageView likeImage = rootView.findViewById(R.id.iv_friend_circle_like);
      if (likeImage == null) {
        break missingId;
      }

      missingId = "llFriendCircleComment";
      LinearLayout commentLayout = rootView.findViewById(R.id.ll_friend_circle_comment);
      if (commentLayout == null) {
        break missingId;
      }

      missingId = "llFriendCircleLike";
      LinearLayout likeLayout = rootView.findViewById(R.id.ll_friend_circle_like);
      if (likeLayout == null) {
        break missingId;
      }

      missingId = "tvFriendCircleLike";
      TextView likeText = rootView.findViewById(R.id.tv_friend_circle_like);
      if (likeText == null) {
        break missingId;
      }

      // ClassCastException results unless the view passed to bind is an RLinearLayout.
      return new LayoutDoctorFriendCircleMoreBinding((RLinearLayout) rootView, likeImage,
          commentLayout, likeLayout, likeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
