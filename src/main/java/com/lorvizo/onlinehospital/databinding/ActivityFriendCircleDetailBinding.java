/*
 * Holds direct references to the views of the friend circle detail layout, so callers do not have
 * to look them up again. Either inflate overload builds R.layout.activity_friend_circle_detail and
 * passes its root to bind. A caller can also pass an already inflated root straight to bind. bind
 * looks up all twenty-three children by id in a fixed order and throws at the first one it cannot
 * find, so a binding object exists only when every reference was found. The page loading child is
 * wrapped in its own ProgressBarLayoutBinding, and two ids come from com.selrero.perfectdoctor.R
 * instead of this module's R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable and can only be obtained through bind, which passes in every reference
 * after checking it for null.
 */
public final class ActivityFriendCircleDetailBinding implements ViewBinding {
  /**
   * The layout root is stored as a RelativeLayout because bind casts it to that type; getRoot and
   * getRootLayout both return this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final ImageView articleVideo;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout delMoreLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  /**
   * This is a nested binding, not a view. bind passes the view found under page_loading_view to
   * ProgressBarLayoutBinding.bind and keeps the result here.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RRelativeLayout articleLayout;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RLinearLayout praiseCommentLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final TextView articleDescText;

  @NonNull
  public final TextView articleTitleText;

  @NonNull
  public final TextView delText;

  @NonNull
  public final RTextView sendDynamicText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView usersNameText;

  /**
   * It is typed as a plain View, so the lookup accepts any view class under
   * view_line_friend_circle_praise.
   */
  @NonNull
  public final View praiseLine;

  /**
   * The constructor is private so that instances come only from bind. It only stores references
   * and does no null checks of its own; it relies on bind having checked each one.
   */
  private ActivityFriendCircleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articleIcon, @NonNull ImageView articleVideo, @NonNull ImageView backIcon,
      @NonNull ImageView praiseIcon, @NonNull ImageView moreIcon,
      @NonNull LinearLayout delMoreLayout, @NonNull LinearLayout praiseLayout,
      @NonNull ProgressBarLayoutBinding pageLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RRelativeLayout articleLayout, @NonNull RelativeLayout barLayout,
      @NonNull RelativeLayout leftLayout, @NonNull RLinearLayout praiseCommentLayout,
      @NonNull RecyclerView commentList, @NonNull RecyclerView dynamicList,
      @NonNull TextView articleDescText, @NonNull TextView articleTitleText,
      @NonNull TextView delText, @NonNull RTextView sendDynamicText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView usersNameText, @NonNull View praiseLine) {
    this.rootView = rootView;
    this.articleIcon = articleIcon;
    this.articleVideo = articleVideo;
    this.backIcon = backIcon;
    this.praiseIcon = praiseIcon;
    this.moreIcon = moreIcon;
    this.delMoreLayout = delMoreLayout;
    this.praiseLayout = praiseLayout;
    this.pageLoading = pageLoading;
    this.refreshLayout = refreshLayout;
    this.articleLayout = articleLayout;
    this.barLayout = barLayout;
    this.leftLayout = leftLayout;
    this.praiseCommentLayout = praiseCommentLayout;
    this.commentList = commentList;
    this.dynamicList = dynamicList;
    this.articleDescText = articleDescText;
    this.articleTitleText = articleTitleText;
    this.delText = delText;
    this.sendDynamicText = sendDynamicText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.usersNameText = usersNameText;
    this.praiseLine = praiseLine;
  }

  /**
   * Satisfies ViewBinding by returning the same root as getRootLayout, typed as the wider View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the LayoutInflater has no container
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityFriendCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; with a null parent the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFriendCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and that root is what gets bound. The parent is still passed so the root gets layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.activity_friend_circle_detail, parent, false);
    // The root is attached after inflation but before bind, so if bind throws, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException. Every required
   * child must exist under it with the expected view class.
   */
  @NonNull
  public static ActivityFriendCircleDetailBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if that view is missing.
    String missingId;
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the success path
    // returns from inside the block, so the throw runs only when a view is missing.
    missingId: {
      missingId = "ivFriendCircleArticleIcon";
      id = R.id.iv_friend_circle_article_icon;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of the wrong class under this id throws ClassCastException
      // before the null check is reached.
      ImageView articleIcon = rootView.findViewById(id);
      if (articleIcon == null) {
        break missingId;
      }

      missingId = "ivFriendCircleArticleVideo";
      id = R.id.iv_friend_circle_article_video;
      ImageView articleVideo = rootView.findViewById(id);
      if (articleVideo == null) {
        break missingId;
      }

      missingId = "ivFriendCircleBack";
      id = R.id.iv_friend_circle_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "ivFriendCirclePraise";
      id = R.id.iv_friend_circle_praise;
      ImageView praiseIcon = rootView.findViewById(id);
      if (praiseIcon == null) {
        break missingId;
      }

      missingId = "ivFriendMore";
      id = R.id.iv_friend_more;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      missingId = "llFriendCircleDelMore";
      id = R.id.ll_friend_circle_del_more;
      LinearLayout delMoreLayout = rootView.findViewById(id);
      if (delMoreLayout == null) {
        break missingId;
      }

      missingId = "llFriendCirclePraise";
      id = R.id.ll_friend_circle_praise;
      LinearLayout praiseLayout = rootView.findViewById(id);
      if (praiseLayout == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This id comes from com.selrero.perfectdoctor.R, not this module's R. Renaming
      // page_loading_view there breaks this lookup.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // This runs only after the null check, so ProgressBarLayoutBinding.bind never receives null.
      ProgressBarLayoutBinding pageLoading = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "refreshLayout";
      // Also resolved through com.selrero.perfectdoctor.R, like page_loading_view.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCircleArticle";
      id = R.id.rl_friend_circle_article;
      RRelativeLayout articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCircleBar";
      id = R.id.rl_friend_circle_bar;
      RelativeLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCircleLeft";
      id = R.id.rl_friend_circle_left;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCirclePraiseComment";
      id = R.id.rl_friend_circle_praise_comment;
      RLinearLayout praiseCommentLayout = rootView.findViewById(id);
      if (praiseCommentLayout == null) {
        break missingId;
      }

      missingId = "rvComment";
      id = R.id.rv_comment;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      missingId = "rvFriendCircleDynamicImgVideo";
      id = R.id.rv_friend_circle_dynamic_img_video;
      RecyclerView dynamicList = rootView.findViewById(id);
      if (dynamicList == null) {
        break missingId;
      }

      missingId = "tvFriendCircleArticleDesc";
      id = R.id.tv_friend_circle_article_desc;
      TextView articleDescText = rootView.findViewById(id);
      if (articleDescText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleArticleTitle";
      id = R.id.tv_friend_circle_article_title;
      TextView articleTitleText = rootView.findViewById(id);
      if (articleTitleText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleDel";
      id = R.id.tv_friend_circle_del;
      TextView delText = rootView.findViewById(id);
      if (delText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleSendDynamic";
      id = R.id.tv_friend_circle_send_dynamic;
      RTextView sendDynamicText = rootView.findViewById(id);
      if (sendDynamicText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleTime";
      id = R.id.tv_friend_circle_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleTitle";
      id = R.id.tv_friend_circle_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleUsersName";
      id = R.id.tv_friend_circle_users_name;
      TextView usersNameText = rootView.findViewById(id);
      if (usersNameText == null) {
        break missingId;
      }

      missingId = "viewLineFriendCirclePraise";
      id = R.id.view_line_friend_circle_praise;
      View praiseLine = rootView.findViewById(id);
      if (praiseLine == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The argument order must match the
      // constructor's parameter order; neighbours of the same type, such as commentList and
      // dynamicList, would be swapped without any error if reordered.
      return new ActivityFriendCircleDetailBinding((RelativeLayout) rootView, articleIcon,
          articleVideo, backIcon, praiseIcon, moreIcon, delMoreLayout, praiseLayout, pageLoading,
          refreshLayout, articleLayout, barLayout, leftLayout, praiseCommentLayout, commentList,
          dynamicList, articleDescText, articleTitleText, delText, sendDynamicText, timeText,
          titleText, usersNameText, praiseLine);
    }
    // The message uses the camel-case name set just before the failed lookup, not the Java field
    // name. For example, if rv_comment is missing and every earlier view is present, the message
    // ends with rvComment, and commentList never appears. When several views are missing, only the
    // first one in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
