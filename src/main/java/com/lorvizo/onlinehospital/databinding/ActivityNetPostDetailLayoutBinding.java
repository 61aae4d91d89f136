/*
 * Holds typed references to every view the post-detail layout must contain, so callers reach them
 * as fields instead of repeating id lookups. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind finds each child by id, wraps the included
 * loading view in its own nested binding, and only then calls the private constructor. A binding
 * therefore exists only when every lookup succeeded; otherwise bind throws and no partly filled
 * object escapes. The fields are final and set once, so a binding always points at the one tree it
 * was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityNetPostDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose root is any other type fails there with a ClassCastException, even after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComments;

  @NonNull
  public final FrameLayout fullFrameLayout;

  @NonNull
  public final ImageView ivNoComments;

  @NonNull
  public final ImageView ivPostCollect;

  @NonNull
  public final ImageView ivPostLike;

  @NonNull
  public final LinearLayout llExceptionTa;

  @NonNull
  public final LinearLayout llExceptionalPost;

  @NonNull
  public final LinearLayout llInviteDiscuss;

  @NonNull
  public final LinearLayout llLikeTa;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llPostCollect;

  @NonNull
  public final LinearLayout llPostDetailBottom;

  @NonNull
  public final LinearLayout llPostLike;

  @NonNull
  public final LinearLayout llPostShareFriend;

  /**
   * Holds the included loading view's own binding rather than the view itself, so its inner views
   * are reached through this nested object.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  /**
   * The three sort buttons are only located here; this class sets no checked state or listeners on
   * them.
   */
  @NonNull
  public final RadioButton rbEarlies;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RelativeLayout rlNoComments;

  /**
   * The three RecyclerViews are only found by id; no adapter or layout manager is set on them by
   * this class, so the caller must do that before they show anything.
   */
  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvExceptionalTa;

  @NonNull
  public final RecyclerView rvLikeTa;

  @NonNull
  public final TextView tvComments;

  /**
   * Typed as the app's MediumBoldTextView, so the view at this id must be that class or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException rather than reporting a
   * missing view.
   */
  @NonNull
  public final MediumBoldTextView tvCommentsCountTitle;

  @NonNull
  public final TextView tvExceptionCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPageLikeCount;

  /**
   * Held as a plain View, so any view type at this id passes the lookup.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final WebView wvPost;

  private ActivityNetPostDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComments, @NonNull FrameLayout fullFrameLayout,
      @NonNull ImageView ivNoComments, @NonNull ImageView ivPostCollect,
      @NonNull ImageView ivPostLike, @NonNull LinearLayout llExceptionTa,
      @NonNull LinearLayout llExceptionalPost, @NonNull LinearLayout llInviteDiscuss,
      @NonNull LinearLayout llLikeTa, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llPostCollect, @NonNull LinearLayout llPostDetailBottom,
      @NonNull LinearLayout llPostLike, @NonNull LinearLayout llPostShareFriend,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView, @NonNull RadioButton rbEarlies,
      @NonNull RadioButton rbHot, @NonNull RadioButton rbNew, @NonNull RelativeLayout rlNoComments,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvExceptionalTa,
      @NonNull RecyclerView rvLikeTa, @NonNull TextView tvComments,
      @NonNull MediumBoldTextView tvCommentsCountTitle, @NonNull TextView tvExceptionCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPageLikeCount, @NonNull View vBottomLine,
      @NonNull WebView wvPost) {
    this.rootView = rootView;
    this.clComments = clComments;
    this.fullFrameLayout = fullFrameLayout;
    this.ivNoComments = ivNoComments;
    this.ivPostCollect = ivPostCollect;
    this.ivPostLike = ivPostLike;
    this.llExceptionTa = llExceptionTa;
    this.llExceptionalPost = llExceptionalPost;
    this.llInviteDiscuss = llInviteDiscuss;
    this.llLikeTa = llLikeTa;
    this.llOption = llOption;
    this.llPostCollect = llPostCollect;
    this.llPostDetailBottom = llPostDetailBottom;
    this.llPostLike = llPostLike;
    this.llPostShareFriend = llPostShareFriend;
    this.pageLoadingView = pageLoadingView;
    this.rbEarlies = rbEarlies;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rlNoComments = rlNoComments;
    this.rvComments = rvComments;
    this.rvExceptionalTa = rvExceptionalTa;
    this.rvLikeTa = rvLikeTa;
    this.tvComments = tvComments;
    this.tvCommentsCountTitle = tvCommentsCountTitle;
    this.tvExceptionCount = tvExceptionCount;
    this.tvLikeCount = tvLikeCount;
    this.tvPageLikeCount = tvPageLikeCount;
    this.vBottomLine = vBottomLine;
    this.wvPost = wvPost;
  }

  /**
   * Returns the same view object bind received, not a copy or a freshly inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place the root itself.
   */
  @NonNull
  public static ActivityNetPostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetPostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, even when requested. Passing the parent still lets
    // the inflater derive the root's layout params from it, and the explicit addView below does
    // the attaching. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_net_post_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a view is missing the parent already
    // holds the root when the exception is thrown.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, with findViewById checking the view itself first, in a
   * fixed order. The order only decides which view is named when several are absent: with both
   * ivPostLike and wvPost gone, the message names ivPostLike.
   */
  @NonNull
  public static ActivityNetPostDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Holds the field name, not the resource name, so a missing R.id.cl_comments is reported as
    // clComments.
    String missingId;
    // Each failed check breaks out of this labeled block, which skips the constructor call and
    // lands on the throw after the block. Only a run that reaches the end of the block returns.
    missingId: {
      // Every lookup sets id and missingId before it searches, so at a break both describe the
      // view that was not found.
      id = R.id.cl_comments;
      missingId = "clComments";
      ConstraintLayout clComments = rootView.findViewById(id);
      if (clComments == null) {
        break missingId;
      }

      id = R.id.full_frame_layout;
      missingId = "fullFrameLayout";
      FrameLayout fullFrameLayout = rootView.findViewById(id);
      if (fullFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_no_comments;
      missingId = "ivNoComments";
      ImageView ivNoComments = rootView.findViewById(id);
      if (ivNoComments == null) {
        break missingId;
      }

      id = R.id.iv_post_collect;
      missingId = "ivPostCollect";
      ImageView ivPostCollect = rootView.findViewById(id);
      if (ivPostCollect == null) {
        break missingId;
      }

      id = R.id.iv_post_like;
      missingId = "ivPostLike";
      ImageView ivPostLike = rootView.findViewById(id);
      if (ivPostLike == null) {
        break missingId;
      }

      id = R.id.ll_exception_ta;
      missingId = "llExceptionTa";
      LinearLayout llExceptionTa = rootView.findViewById(id);
      if (llExceptionTa == null) {
        break missingId;
      }

      id = R.id.llExceptionalPost;
      missingId = "llExceptionalPost";
      LinearLayout llExceptionalPost = rootView.findViewById(id);
      if (llExceptionalPost == null) {
        break missingId;
      }

      id = R.id.llInviteDiscuss;
      missingId = "llInviteDiscuss";
      LinearLayout llInviteDiscuss = rootView.findViewById(id);
      if (llInviteDiscuss == null) {
        break missingId;
      }

      id = R.id.ll_like_ta;
      missingId = "llLikeTa";
      LinearLayout llLikeTa = rootView.findViewById(id);
      if (llLikeTa == null) {
        break missingId;
      }

      id = R.id.ll_option;
      missingId = "llOption";
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_post_collect;
      missingId = "llPostCollect";
      LinearLayout llPostCollect = rootView.findViewById(id);
      if (llPostCollect == null) {
        break missingId;
      }

      id = R.id.ll_post_detail_bottom;
      missingId = "llPostDetailBottom";
      LinearLayout llPostDetailBottom = rootView.findViewById(id);
      if (llPostDetailBottom == null) {
        break missingId;
      }

      id = R.id.ll_post_like;
      missingId = "llPostLike";
      LinearLayout llPostLike = rootView.findViewById(id);
      if (llPostLike == null) {
        break missingId;
      }

      id = R.id.ll_post_share_friend;
      missingId = "llPostShareFriend";
      LinearLayout llPostShareFriend = rootView.findViewById(id);
      if (llPostShareFriend == null) {
        break missingId;
      }

      // This id is read from com.selrero.perfectdoctor.R, not the app's own R. The lookup only
      // succeeds while that constant equals the id carried by the included loading view in this
      // layout.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, with the loading view as its root. Any
      // failure inside it propagates from here as its own exception and is not reported through
      // missingId.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.rb_earlies;
      missingId = "rbEarlies";
      RadioButton rbEarlies = rootView.findViewById(id);
      if (rbEarlies == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      missingId = "rbHot";
      RadioButton rbHot = rootView.findViewById(id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_new;
      missingId = "rbNew";
      RadioButton rbNew = rootView.findViewById(id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rl_no_comments;
      missingId = "rlNoComments";
      RelativeLayout rlNoComments = rootView.findViewById(id);
      if (rlNoComments == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      missingId = "rvComments";
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_exceptional_ta;
      missingId = "rvExceptionalTa";
      RecyclerView rvExceptionalTa = rootView.findViewById(id);
      if (rvExceptionalTa == null) {
        break missingId;
      }

      id = R.id.rv_like_ta;
      missingId = "rvLikeTa";
      RecyclerView rvLikeTa = rootView.findViewById(id);
      if (rvLikeTa == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      missingId = "tvComments";
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_comments_count_title;
      missingId = "tvCommentsCountTitle";
      MediumBoldTextView tvCommentsCountTitle = rootView.findViewById(id);
      if (tvCommentsCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_exception_count;
      missingId = "tvExceptionCount";
      TextView tvExceptionCount = rootView.findViewById(id);
      if (tvExceptionCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_page_like_count;
      missingId = "tvPageLikeCount";
      TextView tvPageLikeCount = rootView.findViewById(id);
      if (tvPageLikeCount == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      missingId = "vBottomLine";
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.wv_post;
      missingId = "wvPost";
      WebView wvPost = rootView.findViewById(id);
      if (wvPost == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups. A root of the wrong type is
      // therefore reported as a ClassCastException and not as a missing view.
      return new ActivityNetPostDetailLayoutBinding((ConstraintLayout) rootView, clComments,
          fullFrameLayout, ivNoComments, ivPostCollect, ivPostLike, llExceptionTa,
          llExceptionalPost, llInviteDiscuss, llLikeTa, llOption, llPostCollect,
          llPostDetailBottom, llPostLike, llPostShareFriend, binding_pageLoadingView, rbEarlies,
          rbHot, rbNew, rlNoComments, rvComments, rvExceptionalTa, rvLikeTa, tvComments,
          tvCommentsCountTitle, tvExceptionCount, tvLikeCount, tvPageLikeCount, vBottomLine,
          wvPost);
    }
    // The missing view's name is appended to a fixed prefix: if only the web view is absent, the
    // message reads "Missing required view with ID: wvPost".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
