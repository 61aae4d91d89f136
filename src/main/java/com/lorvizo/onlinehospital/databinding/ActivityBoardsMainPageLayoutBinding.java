/*
 * Wraps the views of the activity_boards_main_page_layout layout in one object whose public final
 * fields give typed access to each of them, so callers need no findViewById calls of their own. A
 * caller either inflates the layout through one of the two inflate methods, both of which end in
 * bind, or hands an already inflated root straight to bind. bind looks up every view in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming it. Only
 * when all are found does it call the private constructor. The root must itself be a
 * CoordinatorLayout, and the page_loading_view subtree is wrapped in its own
 * ProgressBarLayoutUnclickBinding rather than exposed as a plain view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; inflating again yields a new, separate binding rather than updating this one.
 */
public final class ActivityBoardsMainPageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, already
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clToggle;

  @NonNull
  public final ImageView ivBlueAdd;

  @NonNull
  public final ImageView ivBoardsBack;

  @NonNull
  public final ImageView ivBoardsHeadPic;

  @NonNull
  public final ImageView ivBoardsShare;

  @NonNull
  public final ImageView ivBoardsTopHeadPic;

  @NonNull
  public final ImageView ivSearchPost;

  @NonNull
  public final ImageView ivTopBlueAdd;

  @NonNull
  public final ImageView ivWhiteNetPost;

  @NonNull
  public final LinearLayout llBoardsNotice;

  @NonNull
  public final NestedScrollView llEmpty;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llNetPostLayout;

  @NonNull
  public final LinearLayout llSearchPost;

  @NonNull
  public final LinearLayout llTopBoardsNotice;

  @NonNull
  public final MediumBoldTextView mbtvAll;

  /**
   * Unlike the other fields this holds a nested binding, not a view, so the views inside the
   * loading subtree are reached through that binding's own members.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingBinding;

  @NonNull
  public final RadioButton rbNewRelease;

  @NonNull
  public final RadioButton rbNewReply;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBoards;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topGrayView;

  @NonNull
  public final TextView tvBoardsContentAndNotice;

  @NonNull
  public final TextView tvBoardsNotice;

  @NonNull
  public final TextView tvBoardsOwner;

  @NonNull
  public final MediumBoldTextView tvBoardsTitle;

  @NonNull
  public final TextView tvTopBoardsNotice;

  @NonNull
  public final MediumBoldTextView tvTopBoardsTitle;

  @NonNull
  public final TextView tvTopIntroduction;

  @NonNull
  public final EmptyView vEmpty;

  /**
   * Private, so an instance can only come from bind, which passes an argument here only after its
   * lookup returned non-null.
   */
  private ActivityBoardsMainPageLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clToggle,
      @NonNull ImageView ivBlueAdd, @NonNull ImageView ivBoardsBack,
      @NonNull ImageView ivBoardsHeadPic, @NonNull ImageView ivBoardsShare,
      @NonNull ImageView ivBoardsTopHeadPic, @NonNull ImageView ivSearchPost,
      @NonNull ImageView ivTopBlueAdd, @NonNull ImageView ivWhiteNetPost,
      @NonNull LinearLayout llBoardsNotice, @NonNull NestedScrollView llEmpty,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llNetPostLayout,
      @NonNull LinearLayout llSearchPost, @NonNull LinearLayout llTopBoardsNotice,
      @NonNull MediumBoldTextView mbtvAll, @NonNull ProgressBarLayoutUnclickBinding pageLoadingBinding,
      @NonNull RadioButton rbNewRelease, @NonNull RadioButton rbNewReply,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBoards,
      @NonNull RecyclerView rvHot, @NonNull LinearLayout titleBar, @NonNull Toolbar toolbar,
      @NonNull View topGrayView, @NonNull TextView tvBoardsContentAndNotice,
      @NonNull TextView tvBoardsNotice, @NonNull TextView tvBoardsOwner,
      @NonNull MediumBoldTextView tvBoardsTitle, @NonNull TextView tvTopBoardsNotice,
      @NonNull MediumBoldTextView tvTopBoardsTitle, @NonNull TextView tvTopIntroduction,
      @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clToggle = clToggle;
    this.ivBlueAdd = ivBlueAdd;
    this.ivBoardsBack = ivBoardsBack;
    this.ivBoardsHeadPic = ivBoardsHeadPic;
    this.ivBoardsShare = ivBoardsShare;
    this.ivBoardsTopHeadPic = ivBoardsTopHeadPic;
    this.ivSearchPost = ivSearchPost;
    this.ivTopBlueAdd = ivTopBlueAdd;
    this.ivWhiteNetPost = ivWhiteNetPost;
    this.llBoardsNotice = llBoardsNotice;
    this.llEmpty = llEmpty;
    this.llIntro = llIntro;
    this.llNetPostLayout = llNetPostLayout;
    this.llSearchPost = llSearchPost;
    this.llTopBoardsNotice = llTopBoardsNotice;
    this.mbtvAll = mbtvAll;
    this.pageLoadingBinding = pageLoadingBinding;
    this.rbNewRelease = rbNewRelease;
    this.rbNewReply = rbNewReply;
    this.refreshLayout = refreshLayout;
    this.rvBoards = rvBoards;
    this.rvHot = rvHot;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.topGrayView = topGrayView;
    this.tvBoardsContentAndNotice = tvBoardsContentAndNotice;
    this.tvBoardsNotice = tvBoardsNotice;
    this.tvBoardsOwner = tvBoardsOwner;
    this.tvBoardsTitle = tvBoardsTitle;
    this.tvTopBoardsNotice = tvTopBoardsNotice;
    this.tvTopBoardsTitle = tvTopBoardsTitle;
    this.tvTopIntroduction = tvTopIntroduction;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardsMainPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and the layout_ attributes on the
    // layout's root element are not turned into LayoutParams; the caller must attach it, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardsMainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards: a non-null parent
    // still supplies LayoutParams, and inflate then returns the layout's own root instead of the
    // parent, which bind needs because it casts that root to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_boards_main_page_layout, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardsMainPageLayoutBinding bind(@NonNull View rootView) {
    // id records the resource looked up most recently; missingId is assigned only on the paths
    // that break out of the labeled block, so it is definitely set when the throw at the end runs.
    int id;
    String missingId;
    // Labeled block used as an early exit: each failed lookup sets missingId and breaks to the
    // throw, while success ends in a return, so control never falls out of the block. Lookups run
    // top to bottom, so if rvBoards and rvHot are both absent only "rvBoards" is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView itself and then its descendants depth-first, returning the
      // first match, so a duplicated id in the layout binds whichever of those views the search
      // reaches first.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.cl_toggle;
      ConstraintLayout clToggle = rootView.findViewById(id);
      if (clToggle == null) {
        missingId = "clToggle";
        break missingId;
      }

      id = R.id.iv_blue_add;
      ImageView ivBlueAdd = rootView.findViewById(id);
      if (ivBlueAdd == null) {
        missingId = "ivBlueAdd";
        break missingId;
      }

      id = R.id.iv_boards_back;
      ImageView ivBoardsBack = rootView.findViewById(id);
      if (ivBoardsBack == null) {
        missingId = "ivBoardsBack";
        break missingId;
      }

      id = R.id.iv_boards_head_pic;
      ImageView ivBoardsHeadPic = rootView.findViewById(id);
      if (ivBoardsHeadPic == null) {
        missingId = "ivBoardsHeadPic";
        break missingId;
      }

      id = R.id.iv_boards_share;
      ImageView ivBoardsShare = rootView.findViewById(id);
      if (ivBoardsShare == null) {
        missingId = "ivBoardsShare";
        break missingId;
      }

      id = R.id.iv_boards_top_head_pic;
      ImageView ivBoardsTopHeadPic = rootView.findViewById(id);
      if (ivBoardsTopHeadPic == null) {
        missingId = "ivBoardsTopHeadPic";
        break missingId;
      }

      id = R.id.iv_search_post;
      ImageView ivSearchPost = rootView.findViewById(id);
      if (ivSearchPost == null) {
        missingId = "ivSearchPost";
        break missingId;
      }

      // The resource is spelled iv__top_blue_add while the message reports ivTopBlueAdd, so search
      // the layout for the double-underscore id when this lookup fails.
      id = R.id.iv__top_blue_add;
      ImageView ivTopBlueAdd = rootView.findViewById(id);
      if (ivTopBlueAdd == null) {
        missingId = "ivTopBlueAdd";
        break missingId;
      }

      id = R.id.iv_white_net_post;
      ImageView ivWhiteNetPost = rootView.findViewById(id);
      if (ivWhiteNetPost == null) {
        missingId = "ivWhiteNetPost";
        break missingId;
      }

      id = R.id.ll_boards_notice;
      LinearLayout llBoardsNotice = rootView.findViewById(id);
      if (llBoardsNotice == null) {
        missingId = "llBoardsNotice";
        break missingId;
      }

      id = R.id.ll_empty;
      NestedScrollView llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        missingId = "llEmpty";
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        missingId = "llIntro";
        break missingId;
      }

      id = R.id.ll_net_post_layout;
      LinearLayout llNetPostLayout = rootView.findViewById(id);
      if (llNetPostLayout == null) {
        missingId = "llNetPostLayout";
        break missingId;
      }

      id = R.id.ll_search_post;
      LinearLayout llSearchPost = rootView.findViewById(id);
      if (llSearchPost == null) {
        missingId = "llSearchPost";
        break missingId;
      }

      id = R.id.ll_top_boards_notice;
      LinearLayout llTopBoardsNotice = rootView.findViewById(id);
      if (llTopBoardsNotice == null) {
        missingId = "llTopBoardsNotice";
        break missingId;
      }

      id = R.id.mbtv_all;
      MediumBoldTextView mbtvAll = rootView.findViewById(id);
      if (mbtvAll == null) {
        missingId = "mbtvAll";
        break missingId;
      }

      // This id and refreshLayout are taken from com.selrero.perfectdoctor.R, not this package's
      // R. Either way they must name views that exist in this layout.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      // Looked up as a plain View and handed to ProgressBarLayoutUnclickBinding.bind, which builds
      // the nested binding from this subtree alone; any exception from that call is not caught
      // here and leaves bind unchanged.
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      ProgressBarLayoutUnclickBinding pageLoadingBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.rb_new_release;
      RadioButton rbNewRelease = rootView.findViewById(id);
      if (rbNewRelease == null) {
        missingId = "rbNewRelease";
        break missingId;
      }

      id = R.id.rb_new_reply;
      RadioButton rbNewReply = rootView.findViewById(id);
      if (rbNewReply == null) {
        missingId = "rbNewReply";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      // findViewById is generic and the cast happens at this assignment, so a view of a type other
      // than SmartRefreshLayout under this id throws ClassCastException here instead of reporting
      // a missing id.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rv_boards;
      RecyclerView rvBoards = rootView.findViewById(id);
      if (rvBoards == null) {
        missingId = "rvBoards";
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        missingId = "rvHot";
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.top_gray_view;
      View topGrayView = rootView.findViewById(id);
      if (topGrayView == null) {
        missingId = "topGrayView";
        break missingId;
      }

      id = R.id.tv_boards_content_and_notice;
      TextView tvBoardsContentAndNotice = rootView.findViewById(id);
      if (tvBoardsContentAndNotice == null) {
        missingId = "tvBoardsContentAndNotice";
        break missingId;
      }

      id = R.id.tv_boards_notice;
      TextView tvBoardsNotice = rootView.findViewById(id);
      if (tvBoardsNotice == null) {
        missingId = "tvBoardsNotice";
        break missingId;
      }

      id = R.id.tv_boards_owner;
      TextView tvBoardsOwner = rootView.findViewById(id);
      if (tvBoardsOwner == null) {
        missingId = "tvBoardsOwner";
        break missingId;
      }

      id = R.id.tv_boards_title;
      MediumBoldTextView tvBoardsTitle = rootView.findViewById(id);
      if (tvBoardsTitle == null) {
        missingId = "tvBoardsTitle";
        break missingId;
      }

      id = R.id.tv_top_boards_notice;
      TextView tvTopBoardsNotice = rootView.findViewById(id);
      if (tvTopBoardsNotice == null) {
        missingId = "tvTopBoardsNotice";
        break missingId;
      }

      id = R.id.tv_top_boards_title;
      MediumBoldTextView tvTopBoardsTitle = rootView.findViewById(id);
      if (tvTopBoardsTitle == null) {
        missingId = "tvTopBoardsTitle";
        break missingId;
      }

      id = R.id.tv_top_introduction;
      TextView tvTopIntroduction = rootView.findViewById(id);
      if (tvTopIntroduction == null) {
        missingId = "tvTopIntroduction";
        break missingId;
      }

      id = R.id.v_empty;
      EmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        missingId = "vEmpty";
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view given to bind to be a
      // CoordinatorLayout itself; any other root type throws ClassCastException even though every
      // child was found.
      return new ActivityBoardsMainPageLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          clToggle, ivBlueAdd, ivBoardsBack, ivBoardsHeadPic, ivBoardsShare, ivBoardsTopHeadPic,
          ivSearchPost, ivTopBlueAdd, ivWhiteNetPost, llBoardsNotice, llEmpty, llIntro,
          llNetPostLayout, llSearchPost, llTopBoardsNotice, mbtvAll, pageLoadingBinding,
          rbNewRelease, rbNewReply, refreshLayout, rvBoards, rvHot, titleBar, toolbar, topGrayView,
          tvBoardsContentAndNotice, tvBoardsNotice, tvBoardsOwner, tvBoardsTitle, tvTopBoardsNotice,
          tvTopBoardsTitle, tvTopIntroduction, vEmpty);
    }
    // Reached only through a break; with rvHot missing the message reads "Missing required view
    // with ID: rvHot". The exception is a NullPointerException even though nothing was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
