/*
 * Binds the activity_initiate_discuss_layout layout, rooted in a ConstraintLayout, to typed
 * fields. The inflate methods create the tree and defer to bind, which finds nineteen views
 * directly and wraps one included layout in its own binding. Lookups run in a fixed order and stop
 * at the first missing id with a NullPointerException naming the field. When every lookup
 * succeeds, all twenty results go to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityInitiateDiscussLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line passes bind; only its absence fails.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Declared as TextView, so any TextView subclass placed under btn_release satisfies the lookup.
   */
  @NonNull
  public final TextView btnRelease;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivShowBoards;

  @NonNull
  public final ImageView ivTakeEmoj;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTakeVideo;

  @NonNull
  public final LinearLayout llAllOptions;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the binding built for the included layout, not a View. The View that bind found under
   * page_loading_view is what was handed to that binding's bind.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final TextView tvDraftBox;

  @NonNull
  public final TextView tvGiveMoneyToHelp;

  @NonNull
  public final TextView tvInitiateVote;

  @NonNull
  public final TextView tvQuestionDiscuss;

  @NonNull
  public final TextView tvTopHintTitle;

  @NonNull
  public final TextView tvWriteArticleTitle;

  @NonNull
  public final WebView wvDiscuss;

  /**
   * Called only from bind once every lookup, including the included layout's binding, has produced
   * a non-null value.
   */
  private ActivityInitiateDiscussLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView btnRelease, @NonNull RelativeLayout faceLay,
      @NonNull ImageView ivCancel, @NonNull ImageView ivShowBoards, @NonNull ImageView ivTakeEmoj,
      @NonNull ImageView ivTakePhoto, @NonNull ImageView ivTakeVideo,
      @NonNull LinearLayout llAllOptions, @NonNull LinearLayout llBottom,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTopContent, @NonNull TextView tvDraftBox,
      @NonNull TextView tvGiveMoneyToHelp, @NonNull TextView tvInitiateVote,
      @NonNull TextView tvQuestionDiscuss, @NonNull TextView tvTopHintTitle,
      @NonNull TextView tvWriteArticleTitle, @NonNull WebView wvDiscuss) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnRelease = btnRelease;
    this.faceLay = faceLay;
    this.ivCancel = ivCancel;
    this.ivShowBoards = ivShowBoards;
    this.ivTakeEmoj = ivTakeEmoj;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTakeVideo = ivTakeVideo;
    this.llAllOptions = llAllOptions;
    this.llBottom = llBottom;
    this.pageLoadingView = pageLoadingView;
    this.rlBottom = rlBottom;
    this.rlTopContent = rlTopContent;
    this.tvDraftBox = tvDraftBox;
    this.tvGiveMoneyToHelp = tvGiveMoneyToHelp;
    this.tvInitiateVote = tvInitiateVote;
    this.tvQuestionDiscuss = tvQuestionDiscuss;
    this.tvTopHintTitle = tvTopHintTitle;
    this.tvWriteArticleTitle = tvWriteArticleTitle;
    this.wvDiscuss = wvDiscuss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitiateDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; attaching, if requested, is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_initiate_discuss_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInitiateDiscussLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "bottomLine";
      // Every lookup here uses this package's R except page_loading_view. The string set above is
      // the field name reported if the id is absent.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      missingId = "btnRelease";
      TextView btnRelease = rootView.findViewById(R.id.btn_release);
      if (btnRelease == null) {
        break missingId;
      }

      missingId = "faceLay";
      RelativeLayout faceLay = rootView.findViewById(R.id.face_lay);
      if (faceLay == null) {
        break missingId;
      }

      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "ivShowBoards";
      ImageView ivShowBoards = rootView.findViewById(R.id.iv_show_boards);
      if (ivShowBoards == null) {
        break missingId;
      }

      missingId = "ivTakeEmoj";
      ImageView ivTakeEmoj = rootView.findViewById(R.id.iv_take_emoj);
      if (ivTakeEmoj == null) {
        break missingId;
      }

      missingId = "ivTakePhoto";
      ImageView ivTakePhoto = rootView.findViewById(R.id.iv_take_photo);
      if (ivTakePhoto == null) {
        break missingId;
      }

      missingId = "ivTakeVideo";
      ImageView ivTakeVideo = rootView.findViewById(R.id.iv_take_video);
      if (ivTakeVideo == null) {
        break missingId;
      }

      missingId = "llAllOptions";
      LinearLayout llAllOptions = rootView.findViewById(R.id.ll_all_options);
      if (llAllOptions == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      // Like every other step, this sets the name first, so a null result below reports "Missing
      // required view with ID: pageLoadingView".
      missingId = "pageLoadingView";
      // Resolved through com.selrero.perfectdoctor.R. The view found here is the root of an
      // included layout.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Called right after the null check and before the remaining lookups. Anything the nested
      // bind throws therefore propagates from here, before rlBottom and later views are checked,
      // and does not pass through the throw at the end of this method.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlTopContent";
      RelativeLayout rlTopContent = rootView.findViewById(R.id.rl_top_content);
      if (rlTopContent == null) {
        break missingId;
      }

      missingId = "tvDraftBox";
      TextView tvDraftBox = rootView.findViewById(R.id.tv_draft_box);
      if (tvDraftBox == null) {
        break missingId;
      }

      missingId = "tvGiveMoneyToHelp";
      TextView tvGiveMoneyToHelp = rootView.findViewById(R.id.tv_give_money_to_help);
      if (tvGiveMoneyToHelp == null) {
        break missingId;
      }

      missingId = "tvInitiateVote";
      TextView tvInitiateVote = rootView.findViewById(R.id.tv_initiate_vote);
      if (tvInitiateVote == null) {
        break missingId;
      }

      missingId = "tvQuestionDiscuss";
      TextView tvQuestionDiscuss = rootView.findViewById(R.id.tv_question_discuss);
      if (tvQuestionDiscuss == null) {
        break missingId;
      }

      missingId = "tvTopHintTitle";
      TextView tvTopHintTitle = rootView.findViewById(R.id.tv_top_hint_title);
      if (tvTopHintTitle == null) {
        break missingId;
      }

      missingId = "tvWriteArticleTitle";
      TextView tvWriteArticleTitle = rootView.findViewById(R.id.tv_write_article_title);
      if (tvWriteArticleTitle == null) {
        break missingId;
      }

      missingId = "wvDiscuss";
      WebView wvDiscuss = rootView.findViewById(R.id.wv_discuss);
      if (wvDiscuss == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires a ConstraintLayout root; any
      // other root type throws ClassCastException even though all children were found.
      return new ActivityInitiateDiscussLayoutBinding((ConstraintLayout) rootView, bottomLine,
          btnRelease, faceLay, ivCancel, ivShowBoards, ivTakeEmoj, ivTakePhoto, ivTakeVideo,
          llAllOptions, llBottom, binding_pageLoadingView, rlBottom, rlTopContent, tvDraftBox,
          tvGiveMoneyToHelp, tvInitiateVote, tvQuestionDiscuss, tvTopHintTitle, tvWriteArticleTitle,
          wvDiscuss);
    }
    // Only a break reaches this line, so the message names the first field, in lookup order, whose
    // view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
