/*
 * Binds an item_doctor_friend_circle_comment layout. inflate builds the tree under a
 * RelativeLayout root and passes it to bind, which looks up four child views in turn and either
 * throws on the first missing one or returns an instance holding all four. The private constructor
 * sets the fields once and they do not change afterwards.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemDoctorFriendCircleCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, after every argument has been checked non-null.
   */
  private ItemDoctorFriendCircleCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentIcon, @NonNull TextView comment, @NonNull TextView time,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.comment = comment;
    this.time = time;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorFriendCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFriendCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not parent, comes back for bind to search;
    // parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_doctor_friend_circle_comment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFriendCircleCommentBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "ivFriendCircleComment";
      ImageView commentIcon = (ImageView) rootView.findViewById(R.id.iv_friend_circle_comment);
      if (commentIcon == null) {
        break missingId;
      }

      missingId = "tvFriendCircleComment";
      TextView comment = (TextView) rootView.findViewById(R.id.tv_friend_circle_comment);
      if (comment == null) {
        break missingId;
      }

      missingId = "tvFriendCircleTime";
      // The friend circle item layout uses the same id, tv_friend_circle_time; each bind searches
      // only under its own rootView, so the two bindings resolve their own views.
      TextView time = (TextView) rootView.findViewById(R.id.tv_friend_circle_time);
      if (time == null) {
        break missingId;
      }

      missingId = "viewLine";
      // No cast, so any view class may carry view_line.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a RelativeLayout throws
      // ClassCastException after all four lookups pass.
      return new ItemDoctorFriendCircleCommentBinding((RelativeLayout) rootView, commentIcon,
          comment, time, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
