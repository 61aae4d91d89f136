/*
 * Wraps one inflated item_doctor_friend_circle layout and exposes nineteen of its child views as
 * public final fields, so callers do not repeat lookups. Callers get an instance either from
 * inflate, which builds the view tree and hands it to bind, or from bind on a tree they already
 * hold. bind resolves each resource id under the given root and stops at the first lookup that
 * returns null, throwing with that id's camel-case name. Only when all nineteen are found does it
 * cast the root to LinearLayout and call the private constructor. An instance holds these view
 * references and nothing else.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.friendcircle.FriendCircleCommentView;
import com.lorvizo.onlinehospital.app.friendcircle.FriendCircleImageVideoView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.ExpandableTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemDoctorFriendCircleBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the tree's root to that class
   * before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final ImageView articleVideo;

  @NonNull
  public final ImageView friendMore;

  /**
   * FriendCircleCommentView, FriendCircleImageVideoView and EllipsizeLayout are app widgets; bind
   * casts to exactly these types, so the layout must declare them or subclasses under the matching
   * ids.
   */
  @NonNull
  public final FriendCircleCommentView commentView;

  @NonNull
  public final FriendCircleImageVideoView imageVideoView;

  @NonNull
  public final EllipsizeLayout praiseLayout;

  @NonNull
  public final RRelativeLayout articleLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RLinearLayout praiseCommentLayout;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final ExpandableTextView title;

  @NonNull
  public final TextView usersName;

  @NonNull
  public final View viewLinePraise;

  private ItemDoctorFriendCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView articleIcon, @NonNull ImageView articleVideo,
      @NonNull ImageView friendMore, @NonNull FriendCircleCommentView commentView,
      @NonNull FriendCircleImageVideoView imageVideoView, @NonNull EllipsizeLayout praiseLayout,
      @NonNull RRelativeLayout articleLayout, @NonNull RelativeLayout leftLayout,
      @NonNull RLinearLayout praiseCommentLayout, @NonNull TextView articleDesc,
      @NonNull TextView articleTitle, @NonNull TextView commentCount, @NonNull TextView commentMore,
      @NonNull TextView del, @NonNull TextView status, @NonNull TextView time,
      @NonNull ExpandableTextView title, @NonNull TextView usersName, @NonNull View viewLinePraise) {
    this.rootView = rootView;
    this.articleIcon = articleIcon;
    this.articleVideo = articleVideo;
    this.friendMore = friendMore;
    this.commentView = commentView;
    this.imageVideoView = imageVideoView;
    this.praiseLayout = praiseLayout;
    this.articleLayout = articleLayout;
    this.leftLayout = leftLayout;
    this.praiseCommentLayout = praiseCommentLayout;
    this.articleDesc = articleDesc;
    this.articleTitle = articleTitle;
    this.commentCount = commentCount;
    this.commentMore = commentMore;
    this.del = del;
    this.status = status;
    this.time = time;
    this.title = title;
    this.usersName = usersName;
    this.viewLinePraise = viewLinePraise;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until some container adds it.
   */
  @NonNull
  public static ItemDoctorFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than parent, which bind
    // needs as its search root; parent only supplies matching LayoutParams here.
    View root = inflater.inflate(R.layout.item_doctor_friend_circle, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so the @Nullable on
    // parent holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a failed lookup throws while the view is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFriendCircleBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw below with missingId naming it, while
    // the success path returns from inside the block, so the throw is reached only through a
    // break.
    missingId: {
      // Lookups run in alphabetical order of the id names, not field order. For example, if both
      // iv_friend_more and tv_friend_circle_del are absent, the message names ivFriendMore because
      // it is checked first.
      missingId = "ivFriendCircleArticleIcon";
      // findViewById also checks rootView itself, and if an id occurs more than once it binds
      // whichever comes first in the traversal. A view of the wrong class under the id fails the
      // cast with ClassCastException instead of reaching the message below.
      ImageView articleIcon = (ImageView) rootView.findViewById(R.id.iv_friend_circle_article_icon);
      if (articleIcon == null) {
        break missingId;
      }

      missingId = "ivFriendCircleArticleVideo";
      ImageView articleVideo = (ImageView) rootView.findViewById(R.id.iv_friend_circle_article_video);
      if (articleVideo == null) {
        break missingId;
      }

      // The reported name is the camel-case form of R.id.iv_friend_more, not the field name
      // friendMore, so search the layout by id when reading the error.
      missingId = "ivFriendMore";
      ImageView friendMore = (ImageView) rootView.findViewById(R.id.iv_friend_more);
      if (friendMore == null) {
        break missingId;
      }

      missingId = "layoutFriendCircleComment";
      FriendCircleCommentView commentView = (FriendCircleCommentView) rootView.findViewById(R.id.layout_friend_circle_comment);
      if (commentView == null) {
        break missingId;
      }

      missingId = "layoutFriendCircleImageVideo";
      FriendCircleImageVideoView imageVideoView = (FriendCircleImageVideoView) rootView.findViewById(R.id.layout_friend_circle_image_video);
      if (imageVideoView == null) {
        break missingId;
      }

      missingId = "llFriendCirclePraise";
      EllipsizeLayout praiseLayout = (EllipsizeLayout) rootView.findViewById(R.id.ll_friend_circle_praise);
      if (praiseLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCircleArticle";
      RRelativeLayout articleLayout = (RRelativeLayout) rootView.findViewById(R.id.rl_friend_circle_article);
      if (articleLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCircleLeft";
      RelativeLayout leftLayout = (RelativeLayout) rootView.findViewById(R.id.rl_friend_circle_left);
      if (leftLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCirclePraiseComment";
      RLinearLayout praiseCommentLayout = (RLinearLayout) rootView.findViewById(R.id.rl_friend_circle_praise_comment);
      if (praiseCommentLayout == null) {
        break missingId;
      }

      missingId = "tvFriendCircleArticleDesc";
      TextView articleDesc = (TextView) rootView.findViewById(R.id.tv_friend_circle_article_desc);
      if (articleDesc == null) {
        break missingId;
      }

      missingId = "tvFriendCircleArticleTitle";
      TextView articleTitle = (TextView) rootView.findViewById(R.id.tv_friend_circle_article_title);
      if (articleTitle == null) {
        break missingId;
      }

      missingId = "tvFriendCircleCommentCount";
      TextView commentCount = (TextView) rootView.findViewById(R.id.tv_friend_circle_comment_count);
      if (commentCount == null) {
        break missingId;
      }

      missingId = "tvFriendCircleCommentMore";
      TextView commentMore = (TextView) rootView.findViewById(R.id.tv_friend_circle_comment_more);
      if (commentMore == null) {
        break missingId;
      }

      missingId = "tvFriendCircleDel";
      TextView del = (TextView) rootView.findViewById(R.id.tv_friend_circle_del);
      if (del == null) {
        break missingId;
      }

      missingId = "tvFriendCircleStatus";
      TextView status = (TextView) rootView.findViewById(R.id.tv_friend_circle_status);
      if (status == null) {
        break missingId;
      }

      missingId = "tvFriendCircleTime";
      TextView time = (TextView) rootView.findViewById(R.id.tv_friend_circle_time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvFriendCircleTitle";
      // Although its id starts with tv_, this view is cast to ExpandableTextView, so a plain
      // TextView under this id fails the cast.
      ExpandableTextView title = (ExpandableTextView) rootView.findViewById(R.id.tv_friend_circle_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvFriendCircleUsersName";
      TextView usersName = (TextView) rootView.findViewById(R.id.tv_friend_circle_users_name);
      if (usersName == null) {
        break missingId;
      }

      missingId = "viewLineFriendCirclePraise";
      // Kept as a plain View with no cast, so any view class may carry this id.
      View viewLinePraise = rootView.findViewById(R.id.view_line_friend_circle_praise);
      if (viewLinePraise == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen lookups succeed, so a layout
      // whose root is another class fails here with ClassCastException even when every child is
      // present.
      return new ItemDoctorFriendCircleBinding((LinearLayout) rootView, articleIcon, articleVideo,
          friendMore, commentView, imageVideoView, praiseLayout, articleLayout, leftLayout,
          praiseCommentLayout, articleDesc, articleTitle, commentCount, commentMore, del, status,
          time, title, usersName, viewLinePraise);
    }
    // With tv_friend_circle_del absent, the message reads "Missing required view with ID:
    // tvFriendCircleDel". It is thrown as a NullPointerException even though the cause is a layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
