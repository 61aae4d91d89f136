/*
 * Ties the chat room screen's layout to typed references to its views. Control runs one way:
 * either inflate method loads the layout, bind looks up every required view by ID in a fixed
 * order, and only when all of them are found does the private constructor store them in final
 * fields. Once an instance exists, every field holds a real view, because there is no other path
 * to the constructor. The page_loading_view entry is a nested layout, so it is wrapped in its own
 * ProgressBarLayoutUnclickBinding rather than stored as a plain view. Two IDs, page_loading_view
 * and recycler_view, come from com.selrero.perfectdoctor.R instead of this module's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView;
import com.lorvizo.onlinehospital.app.team.FloatSwitchAccountView;
import com.lorvizo.onlinehospital.ui.IMRefreshHeader;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAntChatRoomBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot. bind casts the view it is
   * given to RelativeLayout, so this is always that exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyBanner bannerLayout;

  @NonNull
  public final LinearLayout bottomMoreBtnLay;

  @NonNull
  public final IMRefreshHeader customRefreshHeader;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RView greenPointRview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as FloatSwitchAccountView, so the view found under iv_float_switch must be that class or
   * the cast in bind fails.
   */
  @NonNull
  public final FloatSwitchAccountView ivFloatSwitch;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMYRisk;

  @NonNull
  public final ImageView ivMoreImage;

  @NonNull
  public final ImageView ivReplyAi;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutBottomInput;

  @NonNull
  public final RLinearLayout layoutMakeAPrescription;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llChatTitle;

  @NonNull
  public final LinearLayout llImBottom;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llOrderType;

  /**
   * A nested binding, not a View. Its child views are reached through that binding's own fields,
   * and its root through its getRoot.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  /**
   * A ChatListView found under an ID from com.selrero.perfectdoctor.R. If that R class and the
   * layout disagree on the ID, bind throws for "recyclerView".
   */
  @NonNull
  public final ChatListView recyclerView;

  @NonNull
  public final RelativeLayout rlOpenReply;

  @NonNull
  public final RecyclerView rvIntelligentReply;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final LinearLayout topTipStateLay;

  @NonNull
  public final MediumBoldTextView topTipStateTv;

  @NonNull
  public final MediumBoldTextView topTipTv;

  @NonNull
  public final MediumBoldTextView tvAccidentTips;

  @NonNull
  public final MediumBoldTextView tvCloseOrder;

  @NonNull
  public final DTextView tvHealthNotification;

  @NonNull
  public final TextView tvMsgPrompt;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final DTextView tvQuickReply;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final DTextView tvSummary;

  /**
   * Private, so the only caller is bind, which passes every argument after a successful lookup.
   * The parameter order must stay in step with the argument list at the end of bind. Swapping two
   * arguments of the same type would compile but wire the wrong views.
   */
  private ActivityAntChatRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull MyBanner bannerLayout, @NonNull LinearLayout bottomMoreBtnLay,
      @NonNull IMRefreshHeader customRefreshHeader, @NonNull EditText etInput,
      @NonNull RView greenPointRview, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull FloatSwitchAccountView ivFloatSwitch, @NonNull ImageView ivImage,
      @NonNull ImageView ivMYRisk, @NonNull ImageView ivMoreImage, @NonNull ImageView ivReplyAi,
      @NonNull ImageView ivVip, @NonNull LinearLayout layoutBottomInput,
      @NonNull RLinearLayout layoutMakeAPrescription, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout llChatTitle, @NonNull LinearLayout llImBottom,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llOrderType,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView, @NonNull ChatListView recyclerView,
      @NonNull RelativeLayout rlOpenReply, @NonNull RecyclerView rvIntelligentReply,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout topLay,
      @NonNull LinearLayout topTipStateLay, @NonNull MediumBoldTextView topTipStateTv,
      @NonNull MediumBoldTextView topTipTv, @NonNull MediumBoldTextView tvAccidentTips,
      @NonNull MediumBoldTextView tvCloseOrder, @NonNull DTextView tvHealthNotification,
      @NonNull TextView tvMsgPrompt, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvOrderType, @NonNull TextView tvPrompt, @NonNull DTextView tvQuickReply,
      @NonNull TextView tvSexAge, @NonNull DTextView tvSummary) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bottomMoreBtnLay = bottomMoreBtnLay;
    this.customRefreshHeader = customRefreshHeader;
    this.etInput = etInput;
    this.greenPointRview = greenPointRview;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFloatSwitch = ivFloatSwitch;
    this.ivImage = ivImage;
    this.ivMYRisk = ivMYRisk;
    this.ivMoreImage = ivMoreImage;
    this.ivReplyAi = ivReplyAi;
    this.ivVip = ivVip;
    this.layoutBottomInput = layoutBottomInput;
    this.layoutMakeAPrescription = layoutMakeAPrescription;
    this.layoutTitle = layoutTitle;
    this.llChatTitle = llChatTitle;
    this.llImBottom = llImBottom;
    this.llLabel = llLabel;
    this.llOrderType = llOrderType;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.rlOpenReply = rlOpenReply;
    this.rvIntelligentReply = rvIntelligentReply;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLay = topLay;
    this.topTipStateLay = topTipStateLay;
    this.topTipStateTv = topTipStateTv;
    this.topTipTv = topTipTv;
    this.tvAccidentTips = tvAccidentTips;
    this.tvCloseOrder = tvCloseOrder;
    this.tvHealthNotification = tvHealthNotification;
    this.tvMsgPrompt = tvMsgPrompt;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvPrompt = tvPrompt;
    this.tvQuickReply = tvQuickReply;
    this.tvSexAge = tvSexAge;
    this.tvSummary = tvSummary;
  }

  /**
   * Returns the root stored by the constructor, with the narrower RelativeLayout type that the
   * ViewBinding contract allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so LayoutInflater does not resolve the root's layout_* attributes against a
   * container. The result is also not attached anywhere, and the caller decides where the root
   * goes.
   */
  @NonNull
  public static ActivityAntChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root. Passing parent here still lets
    // the root get LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.activity_ant_chat_room, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one created by inflate. Each findViewById call
   * searches the whole subtree under rootView, so a view nested at any depth is found. Every one
   * of the forty lookups below must succeed, or no binding is returned.
   */
  @NonNull
  public static ActivityAntChatRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the view that
    // just failed. Reaching the return statement means no step broke. For example, if etInput is
    // absent, the first three lookups pass, missingId becomes "etInput", the block is left, and
    // the exception reads "Missing required view with ID: etInput".
    missingId: {
      missingId = "bannerLayout";
      // The cast is unchecked until run time. A view with this ID that is not a MyBanner throws
      // ClassCastException here, not the NullPointerException used for missing views.
      MyBanner bannerLayout = (MyBanner) rootView.findViewById(R.id.banner_layout);
      if (bannerLayout == null) {
        break missingId;
      }

      missingId = "bottomMoreBtnLay";
      LinearLayout bottomMoreBtnLay = (LinearLayout) rootView.findViewById(R.id.bottom_more_btn_lay);
      if (bottomMoreBtnLay == null) {
        break missingId;
      }

      missingId = "customRefreshHeader";
      IMRefreshHeader customRefreshHeader = (IMRefreshHeader) rootView.findViewById(R.id.customRefreshHeader);
      if (customRefreshHeader == null) {
        break missingId;
      }

      missingId = "etInput";
      EditText etInput = (EditText) rootView.findViewById(R.id.etInput);
      if (etInput == null) {
        break missingId;
      }

      missingId = "greenPointRview";
      RView greenPointRview = (RView) rootView.findViewById(R.id.green_point_rview);
      if (greenPointRview == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivFloatSwitch";
      FloatSwitchAccountView ivFloatSwitch = (FloatSwitchAccountView) rootView.findViewById(R.id.iv_float_switch);
      if (ivFloatSwitch == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivMYRisk";
      ImageView ivMYRisk = (ImageView) rootView.findViewById(R.id.ivMYRisk);
      if (ivMYRisk == null) {
        break missingId;
      }

      missingId = "ivMoreImage";
      ImageView ivMoreImage = (ImageView) rootView.findViewById(R.id.ivMoreImage);
      if (ivMoreImage == null) {
        break missingId;
      }

      missingId = "ivReplyAi";
      ImageView ivReplyAi = (ImageView) rootView.findViewById(R.id.ivReplyAi);
      if (ivReplyAi == null) {
        break missingId;
      }

      missingId = "ivVip";
      ImageView ivVip = (ImageView) rootView.findViewById(R.id.ivVip);
      if (ivVip == null) {
        break missingId;
      }

      missingId = "layoutBottomInput";
      LinearLayout layoutBottomInput = (LinearLayout) rootView.findViewById(R.id.layoutBottomInput);
      if (layoutBottomInput == null) {
        break missingId;
      }

      missingId = "layoutMakeAPrescription";
      RLinearLayout layoutMakeAPrescription = (RLinearLayout) rootView.findViewById(R.id.layoutMakeAPrescription);
      if (layoutMakeAPrescription == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "llChatTitle";
      LinearLayout llChatTitle = (LinearLayout) rootView.findViewById(R.id.llChatTitle);
      if (llChatTitle == null) {
        break missingId;
      }

      missingId = "llImBottom";
      LinearLayout llImBottom = (LinearLayout) rootView.findViewById(R.id.llImBottom);
      if (llImBottom == null) {
        break missingId;
      }

      missingId = "llLabel";
      LinearLayout llLabel = (LinearLayout) rootView.findViewById(R.id.llLabel);
      if (llLabel == null) {
        break missingId;
      }

      missingId = "llOrderType";
      LinearLayout llOrderType = (LinearLayout) rootView.findViewById(R.id.llOrderType);
      if (llOrderType == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This ID also comes from com.selrero.perfectdoctor.R. Only the presence of the included
      // root is checked here; its inner views are checked by the nested bind below.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets a real view. It applies its
      // own required-view checks to the included layout, and any failure there surfaces from this
      // line.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      ChatListView recyclerView = (ChatListView) rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlOpenReply";
      RelativeLayout rlOpenReply = (RelativeLayout) rootView.findViewById(R.id.rlOpenReply);
      if (rlOpenReply == null) {
        break missingId;
      }

      missingId = "rvIntelligentReply";
      RecyclerView rvIntelligentReply = (RecyclerView) rootView.findViewById(R.id.rvIntelligentReply);
      if (rvIntelligentReply == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Holds the SmartRefreshLayout that customRefreshHeader, found earlier, is placed in
      // according to its type. Both are looked up independently by ID.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "topLay";
      LinearLayout topLay = (LinearLayout) rootView.findViewById(R.id.top_lay);
      if (topLay == null) {
        break missingId;
      }

      missingId = "topTipStateLay";
      LinearLayout topTipStateLay = (LinearLayout) rootView.findViewById(R.id.top_tip_state_lay);
      if (topTipStateLay == null) {
        break missingId;
      }

      missingId = "topTipStateTv";
      MediumBoldTextView topTipStateTv = (MediumBoldTextView) rootView.findViewById(R.id.top_tip_state_tv);
      if (topTipStateTv == null) {
        break missingId;
      }

      missingId = "topTipTv";
      MediumBoldTextView topTipTv = (MediumBoldTextView) rootView.findViewById(R.id.top_tip_tv);
      if (topTipTv == null) {
        break missingId;
      }

      missingId = "tvAccidentTips";
      MediumBoldTextView tvAccidentTips = (MediumBoldTextView) rootView.findViewById(R.id.tvAccidentTips);
      if (tvAccidentTips == null) {
        break missingId;
      }

      missingId = "tvCloseOrder";
      MediumBoldTextView tvCloseOrder = (MediumBoldTextView) rootView.findViewById(R.id.tvCloseOrder);
      if (tvCloseOrder == null) {
        break missingId;
      }

      missingId = "tvHealthNotification";
      DTextView tvHealthNotification = (DTextView) rootView.findViewById(R.id.tvHealthNotification);
      if (tvHealthNotification == null) {
        break missingId;
      }

      missingId = "tvMsgPrompt";
      TextView tvMsgPrompt = (TextView) rootView.findViewById(R.id.tvMsgPrompt);
      if (tvMsgPrompt == null) {
        break missingId;
      }

      missingId = "tvName";
      MediumBoldTextView tvName = (MediumBoldTextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOrderType";
      TextView tvOrderType = (TextView) rootView.findViewById(R.id.tvOrderType);
      if (tvOrderType == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = (TextView) rootView.findViewById(R.id.tvPrompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "tvQuickReply";
      DTextView tvQuickReply = (DTextView) rootView.findViewById(R.id.tvQuickReply);
      if (tvQuickReply == null) {
        break missingId;
      }

      missingId = "tvSexAge";
      TextView tvSexAge = (TextView) rootView.findViewById(R.id.tv_sex_age);
      if (tvSexAge == null) {
        break missingId;
      }

      missingId = "tvSummary";
      DTextView tvSummary = (DTextView) rootView.findViewById(R.id.tvSummary);
      if (tvSummary == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every lookup has passed. A
      // root of another type therefore fails with ClassCastException even when all child views
      // exist.
      return new ActivityAntChatRoomBinding((RelativeLayout) rootView, bannerLayout,
          bottomMoreBtnLay, customRefreshHeader, etInput, greenPointRview, ivBack, ivClose,
          ivFloatSwitch, ivImage, ivMYRisk, ivMoreImage, ivReplyAi, ivVip, layoutBottomInput,
          layoutMakeAPrescription, layoutTitle, llChatTitle, llImBottom, llLabel, llOrderType,
          binding_pageLoadingView, recyclerView, rlOpenReply, rvIntelligentReply, smartRefreshLayout,
          topLay, topTipStateLay, topTipStateTv, topTipTv, tvAccidentTips, tvCloseOrder,
          tvHealthNotification, tvMsgPrompt, tvName, tvOrderType, tvPrompt, tvQuickReply, tvSexAge,
          tvSummary);
    }
    // Reached only through a break, so missingId is always set. The message carries the Java field
    // name, for example "bannerLayout", not the XML ID banner_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
