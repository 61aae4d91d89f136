/*
 * Binds every view of the activity_playback layout to a typed, final field so callers can reach
 * the views without their own lookups. Control enters through either inflate overload, which
 * builds the view tree and passes its root to bind, or straight through bind when a tree already
 * exists. bind looks up each ID in a fixed order under one labeled block. If all are found, it
 * passes them to the private constructor in a single call. The first ID that cannot be found
 * leaves the block and ends in a NullPointerException that names the missing field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CustomExpandListview;
import com.lorvizo.onlinehospital.widget.polyvview.PolyvPlayerLightView;
import com.lorvizo.onlinehospital.widget.polyvview.PolyvPlayerProgressView;
import com.lorvizo.onlinehospital.widget.polyvview.PolyvPlayerVolumeView;
import com.lorvizo.onlinehospital.widget.polyvview.PolyvTouchSpeedLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once in that constructor, so a binding always points at the views of the one tree it
 * was built from. Inflating again yields a new binding and leaves the old one untouched.
 */
public final class ActivityPlaybackBinding implements ViewBinding {
  /**
   * This is the same object bind received, held after a cast to RelativeLayout. It stays private
   * and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the one field whose resource ID, R.id.ivCollect, has the same spelling as the field.
   * The other fields map to snake_case IDs, such as liveExpertComment to live_expert_comment, so
   * renaming an ID in the layout means changing its lookup in bind.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView liveExpertComment;

  @NonNull
  public final TextView liveExpertList;

  /**
   * It is declared as plain View, so bind accepts any view with this ID without a subtype check.
   * Callers get only the View API from this field unless they cast it themselves.
   */
  @NonNull
  public final View liveIndicator;

  @NonNull
  public final TextView liveLectureContent;

  @NonNull
  public final ImageView livePlayBackFullScreenImg;

  @NonNull
  public final LinearLayout livePlayBackFullScreenLay;

  /**
   * It is typed as the AndroidX AppCompatSeekBar, so the view in the layout must be that class or
   * a subclass. Otherwise the assignment in bind fails with a ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatSeekBar livePlayBackSeekbar;

  @NonNull
  public final TextView livePlayClassInfo;

  /**
   * This is one of two WebView fields; the other is livePlayExpertWebview. Each is bound to its
   * own ID, so the two stay distinct even though they share a type.
   */
  @NonNull
  public final WebView livePlayClassWebview;

  @NonNull
  public final TextView livePlayCommentContentEmptyTv;

  @NonNull
  public final View livePlayCommentContentLineView;

  @NonNull
  public final RelativeLayout livePlayCommentContentRl;

  @NonNull
  public final RecyclerView livePlayCommentContentRv;

  /**
   * The declared type is the SmartRefreshLayout class from the refresh library this file imports,
   * not a platform widget.
   */
  @NonNull
  public final SmartRefreshLayout livePlayCommentContentSrl;

  @NonNull
  public final TextView livePlayCommentContentTitleTv;

  @NonNull
  public final ScrollView livePlayExpertDescriptionContent;

  @NonNull
  public final TextView livePlayExpertInfo;

  @NonNull
  public final LinearLayout livePlayExpertLay;

  @NonNull
  public final WebView livePlayExpertWebview;

  /**
   * CustomExpandListview is a widget from this app's own widget package. The binding only stores
   * the reference and configures nothing on it.
   */
  @NonNull
  public final CustomExpandListview livePlayListContentEv;

  @NonNull
  public final LinearLayout livePlayListContentLl;

  @NonNull
  public final RecyclerView livePlayListContentRv;

  @NonNull
  public final TextView livePlayPromptInfo;

  @NonNull
  public final ImageView livePlaybackBackImg;

  @NonNull
  public final LinearLayout livePlaybackBackLl;

  @NonNull
  public final RelativeLayout livePlaybackBackTitleRl;

  @NonNull
  public final TextView livePlaybackBackTitleTv;

  @NonNull
  public final TextView livePlaybackBit;

  @NonNull
  public final TextView livePlaybackCount;

  @NonNull
  public final ImageView livePlaybackCountIv;

  @NonNull
  public final TextView livePlaybackCountTime;

  @NonNull
  public final TextView livePlaybackCurrentTime;

  @NonNull
  public final ImageView livePlaybackDefaultImg;

  @NonNull
  public final RelativeLayout livePlaybackFullScreenView;

  @NonNull
  public final LinearLayout livePlaybackFullscreenLayout;

  @NonNull
  public final ImageView livePlaybackPlayImg;

  @NonNull
  public final LinearLayout livePlaybackPlayImgLayout;

  @NonNull
  public final ImageView livePlaybackPlayTv;

  /**
   * GifImageView comes from the imported GIF library. The field name keeps the spelling
   * livePlaybackPleyLoding, and the ID live_playback_pley_loding in bind matches that spelling.
   */
  @NonNull
  public final GifImageView livePlaybackPleyLoding;

  /**
   * PolyvVideoView is the video view type from the imported Polyv SDK package, bound like every
   * other field.
   */
  @NonNull
  public final PolyvVideoView livePlaybackPolyvvideoview;

  @NonNull
  public final LinearLayout livePlaybackPortraitLayout;

  @NonNull
  public final LinearLayout livePlaybackPortraitVideoviewLayout;

  @NonNull
  public final ImageView livePlaybackReplayIv;

  @NonNull
  public final ImageView livePlaybackShareImg;

  @NonNull
  public final LinearLayout livePlaybackShareLl;

  @NonNull
  public final TextView livePlaybackSpeed;

  @NonNull
  public final TextView livePlaybackSubtitle;

  @NonNull
  public final TextView livePlaybackTitle;

  /**
   * Fields with an ll prefix are not all LinearLayouts. llOrganizationHeard is an ImageView,
   * llOrganizationName and llLivePlayExpertInfoTitle are TextViews, and llPlayController is a
   * RelativeLayout, so rely on the declared type, not the prefix.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLivePlayClassInfo;

  /**
   * This is another plain View field. Like liveIndicator and livePlayCommentContentLineView, it
   * accepts any view class found under its ID.
   */
  @NonNull
  public final View llLivePlayClassInfoLine;

  @NonNull
  public final LinearLayout llLivePlayClassRelatedCourses;

  @NonNull
  public final LinearLayout llLivePlayExpertInfo;

  @NonNull
  public final TextView llLivePlayExpertInfoTitle;

  @NonNull
  public final LinearLayout llLivePlayPromptInfo;

  /**
   * Its resource ID ll_noDrug_share keeps mixed case. The lookup in bind must use that exact
   * spelling, not an all-lowercase form.
   */
  @NonNull
  public final LinearLayout llNoDrugShare;

  @NonNull
  public final ImageView llOrganizationHeard;

  @NonNull
  public final LinearLayout llOrganizationInfo;

  @NonNull
  public final TextView llOrganizationName;

  @NonNull
  public final RelativeLayout llPlayController;

  @NonNull
  public final LinearLayout llPlayControllerTool;

  @NonNull
  public final LinearLayout myTabLayout;

  /**
   * This and the next three Polyv fields use classes from this app's widget.polyvview package, not
   * from the SDK. They are found in the same tree as the video view above.
   */
  @NonNull
  public final PolyvPlayerLightView polyvPlayerLightView;

  @NonNull
  public final PolyvPlayerProgressView polyvPlayerProgressView;

  @NonNull
  public final PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout;

  @NonNull
  public final PolyvPlayerVolumeView polyvPlayerVolumeView;

  @NonNull
  public final ImageView polyvScreenLock;

  @NonNull
  public final RelativeLayout rlExpertsInfo;

  @NonNull
  public final ImageView rlExpertsInfoHeard;

  @NonNull
  public final TextView rlExpertsInfoHospital;

  @NonNull
  public final TextView rlExpertsInfoKeshi;

  @NonNull
  public final TextView rlExpertsInfoName;

  @NonNull
  public final TextView rlExpertsInfoZhicheng;

  @NonNull
  public final RecyclerView rvLivePlayClassRelatedCourses;

  /**
   * RTextView is from the imported ruffian widget library. Its lookup is the last one in bind, so
   * it is the last check a layout must pass before a binding is built.
   */
  @NonNull
  public final RTextView tvComment;

  /**
   * Only bind calls this constructor, and bind has already checked every argument for null, so the
   * annotations hold on entry. The arguments are positional: a reordered call that swaps two of
   * the same type, such as two TextViews, would compile and silently bind the wrong views.
   */
  private ActivityPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollect, @NonNull TextView liveExpertComment,
      @NonNull TextView liveExpertList, @NonNull View liveIndicator,
      @NonNull TextView liveLectureContent, @NonNull ImageView livePlayBackFullScreenImg,
      @NonNull LinearLayout livePlayBackFullScreenLay,
      @NonNull AppCompatSeekBar livePlayBackSeekbar, @NonNull TextView livePlayClassInfo,
      @NonNull WebView livePlayClassWebview, @NonNull TextView livePlayCommentContentEmptyTv,
      @NonNull View livePlayCommentContentLineView,
      @NonNull RelativeLayout livePlayCommentContentRl,
      @NonNull RecyclerView livePlayCommentContentRv,
      @NonNull SmartRefreshLayout livePlayCommentContentSrl,
      @NonNull TextView livePlayCommentContentTitleTv,
      @NonNull ScrollView livePlayExpertDescriptionContent, @NonNull TextView livePlayExpertInfo,
      @NonNull LinearLayout livePlayExpertLay, @NonNull WebView livePlayExpertWebview,
      @NonNull CustomExpandListview livePlayListContentEv,
      @NonNull LinearLayout livePlayListContentLl, @NonNull RecyclerView livePlayListContentRv,
      @NonNull TextView livePlayPromptInfo, @NonNull ImageView livePlaybackBackImg,
      @NonNull LinearLayout livePlaybackBackLl, @NonNull RelativeLayout livePlaybackBackTitleRl,
      @NonNull TextView livePlaybackBackTitleTv, @NonNull TextView livePlaybackBit,
      @NonNull TextView livePlaybackCount, @NonNull ImageView livePlaybackCountIv,
      @NonNull TextView livePlaybackCountTime, @NonNull TextView livePlaybackCurrentTime,
      @NonNull ImageView livePlaybackDefaultImg,
      @NonNull RelativeLayout livePlaybackFullScreenView,
      @NonNull LinearLayout livePlaybackFullscreenLayout, @NonNull ImageView livePlaybackPlayImg,
      @NonNull LinearLayout livePlaybackPlayImgLayout, @NonNull ImageView livePlaybackPlayTv,
      @NonNull GifImageView livePlaybackPleyLoding,
      @NonNull PolyvVideoView livePlaybackPolyvvideoview,
      @NonNull LinearLayout livePlaybackPortraitLayout,
      @NonNull LinearLayout livePlaybackPortraitVideoviewLayout,
      @NonNull ImageView livePlaybackReplayIv, @NonNull ImageView livePlaybackShareImg,
      @NonNull LinearLayout livePlaybackShareLl, @NonNull TextView livePlaybackSpeed,
      @NonNull TextView livePlaybackSubtitle, @NonNull TextView livePlaybackTitle,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llLivePlayClassInfo, @NonNull View llLivePlayClassInfoLine,
      @NonNull LinearLayout llLivePlayClassRelatedCourses,
      @NonNull LinearLayout llLivePlayExpertInfo, @NonNull TextView llLivePlayExpertInfoTitle,
      @NonNull LinearLayout llLivePlayPromptInfo, @NonNull LinearLayout llNoDrugShare,
      @NonNull ImageView llOrganizationHeard, @NonNull LinearLayout llOrganizationInfo,
      @NonNull TextView llOrganizationName, @NonNull RelativeLayout llPlayController,
      @NonNull LinearLayout llPlayControllerTool, @NonNull LinearLayout myTabLayout,
      @NonNull PolyvPlayerLightView polyvPlayerLightView,
      @NonNull PolyvPlayerProgressView polyvPlayerProgressView,
      @NonNull PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
      @NonNull PolyvPlayerVolumeView polyvPlayerVolumeView, @NonNull ImageView polyvScreenLock,
      @NonNull RelativeLayout rlExpertsInfo, @NonNull ImageView rlExpertsInfoHeard,
      @NonNull TextView rlExpertsInfoHospital, @NonNull TextView rlExpertsInfoKeshi,
      @NonNull TextView rlExpertsInfoName, @NonNull TextView rlExpertsInfoZhicheng,
      @NonNull RecyclerView rvLivePlayClassRelatedCourses, @NonNull RTextView tvComment) {
    // Each assignment copies a reference without checks. After this constructor runs, nothing in
    // this class changes any field.
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.liveExpertComment = liveExpertComment;
    this.liveExpertList = liveExpertList;
    this.liveIndicator = liveIndicator;
    this.liveLectureContent = liveLectureContent;
    this.livePlayBackFullScreenImg = livePlayBackFullScreenImg;
    this.livePlayBackFullScreenLay = livePlayBackFullScreenLay;
    this.livePlayBackSeekbar = livePlayBackSeekbar;
    this.livePlayClassInfo = livePlayClassInfo;
    this.livePlayClassWebview = livePlayClassWebview;
    this.livePlayCommentContentEmptyTv = livePlayCommentContentEmptyTv;
    this.livePlayCommentContentLineView = livePlayCommentContentLineView;
    this.livePlayCommentContentRl = livePlayCommentContentRl;
    this.livePlayCommentContentRv = livePlayCommentContentRv;
    this.livePlayCommentContentSrl = livePlayCommentContentSrl;
    this.livePlayCommentContentTitleTv = livePlayCommentContentTitleTv;
    this.livePlayExpertDescriptionContent = livePlayExpertDescriptionContent;
    this.livePlayExpertInfo = livePlayExpertInfo;
    this.livePlayExpertLay = livePlayExpertLay;
    this.livePlayExpertWebview = livePlayExpertWebview;
    this.livePlayListContentEv = livePlayListContentEv;
    this.livePlayListContentLl = livePlayListContentLl;
    this.livePlayListContentRv = livePlayListContentRv;
    this.livePlayPromptInfo = livePlayPromptInfo;
    this.livePlaybackBackImg = livePlaybackBackImg;
    this.livePlaybackBackLl = livePlaybackBackLl;
    this.livePlaybackBackTitleRl = livePlaybackBackTitleRl;
    this.livePlaybackBackTitleTv = livePlaybackBackTitleTv;
    this.livePlaybackBit = livePlaybackBit;
    this.livePlaybackCount = livePlaybackCount;
    this.livePlaybackCountIv = livePlaybackCountIv;
    this.livePlaybackCountTime = livePlaybackCountTime;
    this.livePlaybackCurrentTime = livePlaybackCurrentTime;
    this.livePlaybackDefaultImg = livePlaybackDefaultImg;
    this.livePlaybackFullScreenView = livePlaybackFullScreenView;
    this.livePlaybackFullscreenLayout = livePlaybackFullscreenLayout;
    this.livePlaybackPlayImg = livePlaybackPlayImg;
    this.livePlaybackPlayImgLayout = livePlaybackPlayImgLayout;
    this.livePlaybackPlayTv = livePlaybackPlayTv;
    this.livePlaybackPleyLoding = livePlaybackPleyLoding;
    this.livePlaybackPolyvvideoview = livePlaybackPolyvvideoview;
    this.livePlaybackPortraitLayout = livePlaybackPortraitLayout;
    this.livePlaybackPortraitVideoviewLayout = livePlaybackPortraitVideoviewLayout;
    this.livePlaybackReplayIv = livePlaybackReplayIv;
    this.livePlaybackShareImg = livePlaybackShareImg;
    this.livePlaybackShareLl = livePlaybackShareLl;
    this.livePlaybackSpeed = livePlaybackSpeed;
    this.livePlaybackSubtitle = livePlaybackSubtitle;
    this.livePlaybackTitle = livePlaybackTitle;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llLivePlayClassInfo = llLivePlayClassInfo;
    this.llLivePlayClassInfoLine = llLivePlayClassInfoLine;
    this.llLivePlayClassRelatedCourses = llLivePlayClassRelatedCourses;
    this.llLivePlayExpertInfo = llLivePlayExpertInfo;
    this.llLivePlayExpertInfoTitle = llLivePlayExpertInfoTitle;
    this.llLivePlayPromptInfo = llLivePlayPromptInfo;
    this.llNoDrugShare = llNoDrugShare;
    this.llOrganizationHeard = llOrganizationHeard;
    this.llOrganizationInfo = llOrganizationInfo;
    this.llOrganizationName = llOrganizationName;
    this.llPlayController = llPlayController;
    this.llPlayControllerTool = llPlayControllerTool;
    this.myTabLayout = myTabLayout;
    this.polyvPlayerLightView = polyvPlayerLightView;
    this.polyvPlayerProgressView = polyvPlayerProgressView;
    this.polyvPlayerTouchSpeedLayout = polyvPlayerTouchSpeedLayout;
    this.polyvPlayerVolumeView = polyvPlayerVolumeView;
    this.polyvScreenLock = polyvScreenLock;
    this.rlExpertsInfo = rlExpertsInfo;
    this.rlExpertsInfoHeard = rlExpertsInfoHeard;
    this.rlExpertsInfoHospital = rlExpertsInfoHospital;
    this.rlExpertsInfoKeshi = rlExpertsInfoKeshi;
    this.rlExpertsInfoName = rlExpertsInfoName;
    this.rlExpertsInfoZhicheng = rlExpertsInfoZhicheng;
    this.rvLivePlayClassRelatedCourses = rvLivePlayClassRelatedCourses;
    this.tvComment = tvComment;
  }

  /**
   * This satisfies ViewBinding by returning the top of the bound tree. The return type is narrowed
   * to RelativeLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // It returns the stored reference, so repeated calls give the same object and never inflate
    // anything.
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the new tree belongs to no parent. Layout
   * attributes on the root are then not resolved against any parent's layout-params type.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates to the three-argument inflate, so both entry paths share the same inflation and
    // bind steps.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent's type,
   * even when attachToParent is false and the caller will add the view later.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the decision is made below instead. This way
    // the returned root is the inflated RelativeLayout itself, not the parent that inflate would
    // return if it attached the view.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    // With attachToParent true, parent must be non-null. A null parent here reaches parent.addView
    // and throws a NullPointerException after the layout is already inflated.
    if (attachToParent) {
      // addView runs before bind, so a missing-view exception from bind leaves the inflated root
      // already attached to the parent.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a caller-supplied view, so a
    // layout lacking any bound ID fails here with the NullPointerException from bind.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and it must contain every ID listed below, either on itself
   * or on a descendant. A root of another class passes every lookup and then fails with a
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it turns out to be missing.
    String missingName;
    // The labeled block gives one exit for every failed lookup. A break jumps past the return to
    // the throw, and the success path returns from inside the block, so the throw runs only when a
    // view is missing.
    missingId: {
      // missingName is set before each lookup, so at any break it holds the name of the lookup
      // that just failed. This also makes missingName definitely assigned on every path that
      // reaches the throw.
      missingName = "ivCollect";
      // findViewById checks rootView itself and then its descendants for the ID, returning null if
      // none matches. The generic return is cast to the local's type at this assignment, which is
      // where a wrong view class would fail.
      ImageView ivCollect = rootView.findViewById(R.id.ivCollect);
      if (ivCollect == null) {
        break missingId;
      }

      missingName = "liveExpertComment";
      // The reported name is the field name, liveExpertComment, not the resource name
      // live_expert_comment. Error messages therefore match this class, not the layout file.
      TextView liveExpertComment = rootView.findViewById(R.id.live_expert_comment);
      if (liveExpertComment == null) {
        break missingId;
      }

      missingName = "liveExpertList";
      TextView liveExpertList = rootView.findViewById(R.id.live_expert_list);
      if (liveExpertList == null) {
        break missingId;
      }

      missingName = "liveIndicator";
      // Because the local is a plain View, any view class carrying live_indicator passes. Only
      // absence can fail this step.
      View liveIndicator = rootView.findViewById(R.id.live_indicator);
      if (liveIndicator == null) {
        break missingId;
      }

      missingName = "liveLectureContent";
      TextView liveLectureContent = rootView.findViewById(R.id.live_lecture_content);
      if (liveLectureContent == null) {
        break missingId;
      }

      missingName = "livePlayBackFullScreenImg";
      // For example, if the layout had a TextView under live_play_back_full_screen_img, the lookup
      // would not return null. The ImageView assignment would throw a ClassCastException, and no
      // missing-view message would appear.
      ImageView livePlayBackFullScreenImg = rootView.findViewById(R.id.live_play_back_full_screen_img);
      if (livePlayBackFullScreenImg == null) {
        break missingId;
      }

      missingName = "livePlayBackFullScreenLay";
      LinearLayout livePlayBackFullScreenLay = rootView.findViewById(R.id.live_play_back_full_screen_lay);
      if (livePlayBackFullScreenLay == null) {
        break missingId;
      }

      missingName = "livePlayBackSeekbar";
      AppCompatSeekBar livePlayBackSeekbar = rootView.findViewById(R.id.live_play_back_seekbar);
      if (livePlayBackSeekbar == null) {
        break missingId;
      }

      missingName = "livePlayClassInfo";
      TextView livePlayClassInfo = rootView.findViewById(R.id.live_play_class_info);
      if (livePlayClassInfo == null) {
        break missingId;
      }

      missingName = "livePlayClassWebview";
      WebView livePlayClassWebview = rootView.findViewById(R.id.live_play_class_webview);
      if (livePlayClassWebview == null) {
        break missingId;
      }

      missingName = "livePlayCommentContentEmptyTv";
      TextView livePlayCommentContentEmptyTv = rootView.findViewById(R.id.live_play_comment_content_empty_tv);
      if (livePlayCommentContentEmptyTv == null) {
        break missingId;
      }

      missingName = "livePlayCommentContentLineView";
      View livePlayCommentContentLineView = rootView.findViewById(R.id.live_play_comment_content_line_view);
      if (livePlayCommentContentLineView == null) {
        break missingId;
      }

      missingName = "livePlayCommentContentRl";
      RelativeLayout livePlayCommentContentRl = rootView.findViewById(R.id.live_play_comment_content_rl);
      if (livePlayCommentContentRl == null) {
        break missingId;
      }

      missingName = "livePlayCommentContentRv";
      // This is the first of three RecyclerView lookups, along with livePlayListContentRv and
      // rvLivePlayClassRelatedCourses. Each uses its own ID, so each field refers to a different
      // list view.
      RecyclerView livePlayCommentContentRv = rootView.findViewById(R.id.live_play_comment_content_rv);
      if (livePlayCommentContentRv == null) {
        break missingId;
      }

      missingName = "livePlayCommentContentSrl";
      SmartRefreshLayout livePlayCommentContentSrl = rootView.findViewById(R.id.live_play_comment_content_srl);
      if (livePlayCommentContentSrl == null) {
        break missingId;
      }

      missingName = "livePlayCommentContentTitleTv";
      TextView livePlayCommentContentTitleTv = rootView.findViewById(R.id.live_play_comment_content_title_tv);
      if (livePlayCommentContentTitleTv == null) {
        break missingId;
      }

      missingName = "livePlayExpertDescriptionContent";
      ScrollView livePlayExpertDescriptionContent = rootView.findViewById(R.id.live_play_expert_description_content);
      if (livePlayExpertDescriptionContent == null) {
        break missingId;
      }

      missingName = "livePlayExpertInfo";
      TextView livePlayExpertInfo = rootView.findViewById(R.id.live_play_expert_info);
      if (livePlayExpertInfo == null) {
        break missingId;
      }

      missingName = "livePlayExpertLay";
      LinearLayout livePlayExpertLay = rootView.findViewById(R.id.live_play_expert_lay);
      if (livePlayExpertLay == null) {
        break missingId;
      }

      missingName = "livePlayExpertWebview";
      WebView livePlayExpertWebview = rootView.findViewById(R.id.live_play_expert_webview);
      if (livePlayExpertWebview == null) {
        break missingId;
      }

      missingName = "livePlayListContentEv";
      CustomExpandListview livePlayListContentEv = rootView.findViewById(R.id.live_play_list_content_ev);
      if (livePlayListContentEv == null) {
        break missingId;
      }

      missingName = "livePlayListContentLl";
      LinearLayout livePlayListContentLl = rootView.findViewById(R.id.live_play_list_content_ll);
      if (livePlayListContentLl == null) {
        break missingId;
      }

      missingName = "livePlayListContentRv";
      RecyclerView livePlayListContentRv = rootView.findViewById(R.id.live_play_list_content_rv);
      if (livePlayListContentRv == null) {
        break missingId;
      }

      missingName = "livePlayPromptInfo";
      TextView livePlayPromptInfo = rootView.findViewById(R.id.live_play_prompt_info);
      if (livePlayPromptInfo == null) {
        break missingId;
      }

      missingName = "livePlaybackBackImg";
      ImageView livePlaybackBackImg = rootView.findViewById(R.id.live_playback_back_img);
      if (livePlaybackBackImg == null) {
        break missingId;
      }

      missingName = "livePlaybackBackLl";
      LinearLayout livePlaybackBackLl = rootView.findViewById(R.id.live_playback_back_ll);
      if (livePlaybackBackLl == null) {
        break missingId;
      }

      missingName = "livePlaybackBackTitleRl";
      RelativeLayout livePlaybackBackTitleRl = rootView.findViewById(R.id.live_playback_back_title_rl);
      if (livePlaybackBackTitleRl == null) {
        break missingId;
      }

      missingName = "livePlaybackBackTitleTv";
      TextView livePlaybackBackTitleTv = rootView.findViewById(R.id.live_playback_back_title_tv);
      if (livePlaybackBackTitleTv == null) {
        break missingId;
      }

      missingName = "livePlaybackBit";
      TextView livePlaybackBit = rootView.findViewById(R.id.live_playback_bit);
      if (livePlaybackBit == null) {
        break missingId;
      }

      missingName = "livePlaybackCount";
      TextView livePlaybackCount = rootView.findViewById(R.id.live_playback_count);
      if (livePlaybackCount == null) {
        break missingId;
      }

      missingName = "livePlaybackCountIv";
      ImageView livePlaybackCountIv = rootView.findViewById(R.id.live_playback_count_iv);
      if (livePlaybackCountIv == null) {
        break missingId;
      }

      missingName = "livePlaybackCountTime";
      TextView livePlaybackCountTime = rootView.findViewById(R.id.live_playback_count_time);
      if (livePlaybackCountTime == null) {
        break missingId;
      }

      missingName = "livePlaybackCurrentTime";
      TextView livePlaybackCurrentTime = rootView.findViewById(R.id.live_playback_current_time);
      if (livePlaybackCurrentTime == null) {
        break missingId;
      }

      missingName = "livePlaybackDefaultImg";
      ImageView livePlaybackDefaultImg = rootView.findViewById(R.id.live_playback_default_img);
      if (livePlaybackDefaultImg == null) {
        break missingId;
      }

      missingName = "livePlaybackFullScreenView";
      RelativeLayout livePlaybackFullScreenView = rootView.findViewById(R.id.live_playback_full_screen_view);
      if (livePlaybackFullScreenView == null) {
        break missingId;
      }

      missingName = "livePlaybackFullscreenLayout";
      LinearLayout livePlaybackFullscreenLayout = rootView.findViewById(R.id.live_playback_fullscreen_layout);
      if (livePlaybackFullscreenLayout == null) {
        break missingId;
      }

      missingName = "livePlaybackPlayImg";
      ImageView livePlaybackPlayImg = rootView.findViewById(R.id.live_playback_play_img);
      if (livePlaybackPlayImg == null) {
        break missingId;
      }

      missingName = "livePlaybackPlayImgLayout";
      LinearLayout livePlaybackPlayImgLayout = rootView.findViewById(R.id.live_playback_play_img_layout);
      if (livePlaybackPlayImgLayout == null) {
        break missingId;
      }

      missingName = "livePlaybackPlayTv";
      // livePlaybackPlayTv is declared as an ImageView despite its Tv suffix. The view under
      // live_playback_play_tv must therefore be an ImageView or a subclass.
      ImageView livePlaybackPlayTv = rootView.findViewById(R.id.live_playback_play_tv);
      if (livePlaybackPlayTv == null) {
        break missingId;
      }

      missingName = "livePlaybackPleyLoding";
      GifImageView livePlaybackPleyLoding = rootView.findViewById(R.id.live_playback_pley_loding);
      if (livePlaybackPleyLoding == null) {
        break missingId;
      }

      missingName = "livePlaybackPolyvvideoview";
      // The video view is found like any other view. The lookup does not start, prepare or
      // configure playback.
      PolyvVideoView livePlaybackPolyvvideoview = rootView.findViewById(R.id.live_playback_polyvvideoview);
      if (livePlaybackPolyvvideoview == null) {
        break missingId;
      }

      missingName = "livePlaybackPortraitLayout";
      LinearLayout livePlaybackPortraitLayout = rootView.findViewById(R.id.live_playback_portrait_layout);
      if (livePlaybackPortraitLayout == null) {
        break missingId;
      }

      missingName = "livePlaybackPortraitVideoviewLayout";
      LinearLayout livePlaybackPortraitVideoviewLayout = rootView.findViewById(R.id.live_playback_portrait_videoview_layout);
      if (livePlaybackPortraitVideoviewLayout == null) {
        break missingId;
      }

      missingName = "livePlaybackReplayIv";
      ImageView livePlaybackReplayIv = rootView.findViewById(R.id.live_playback_replay_iv);
      if (livePlaybackReplayIv == null) {
        break missingId;
      }

      missingName = "livePlaybackShareImg";
      ImageView livePlaybackShareImg = rootView.findViewById(R.id.live_playback_share_img);
      if (livePlaybackShareImg == null) {
        break missingId;
      }

      missingName = "livePlaybackShareLl";
      LinearLayout livePlaybackShareLl = rootView.findViewById(R.id.live_playback_share_ll);
      if (livePlaybackShareLl == null) {
        break missingId;
      }

      missingName = "livePlaybackSpeed";
      TextView livePlaybackSpeed = rootView.findViewById(R.id.live_playback_speed);
      if (livePlaybackSpeed == null) {
        break missingId;
      }

      missingName = "livePlaybackSubtitle";
      TextView livePlaybackSubtitle = rootView.findViewById(R.id.live_playback_subtitle);
      if (livePlaybackSubtitle == null) {
        break missingId;
      }

      missingName = "livePlaybackTitle";
      TextView livePlaybackTitle = rootView.findViewById(R.id.live_playback_title);
      if (livePlaybackTitle == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields, so when several views are
      // missing only the first is reported. For example, if both llBottom and tvComment were
      // absent, the message would name llBottom.
      missingName = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingName = "llCollect";
      LinearLayout llCollect = rootView.findViewById(R.id.ll_collect);
      if (llCollect == null) {
        break missingId;
      }

      missingName = "llLivePlayClassInfo";
      LinearLayout llLivePlayClassInfo = rootView.findViewById(R.id.ll_live_play_class_info);
      if (llLivePlayClassInfo == null) {
        break missingId;
      }

      missingName = "llLivePlayClassInfoLine";
      View llLivePlayClassInfoLine = rootView.findViewById(R.id.ll_live_play_class_info_line);
      if (llLivePlayClassInfoLine == null) {
        break missingId;
      }

      missingName = "llLivePlayClassRelatedCourses";
      LinearLayout llLivePlayClassRelatedCourses = rootView.findViewById(R.id.ll_live_play_class_related_courses);
      if (llLivePlayClassRelatedCourses == null) {
        break missingId;
      }

      missingName = "llLivePlayExpertInfo";
      LinearLayout llLivePlayExpertInfo = rootView.findViewById(R.id.ll_live_play_expert_info);
      if (llLivePlayExpertInfo == null) {
        break missingId;
      }

      missingName = "llLivePlayExpertInfoTitle";
      TextView llLivePlayExpertInfoTitle = rootView.findViewById(R.id.ll_live_play_expert_info_title);
      if (llLivePlayExpertInfoTitle == null) {
        break missingId;
      }

      missingName = "llLivePlayPromptInfo";
      LinearLayout llLivePlayPromptInfo = rootView.findViewById(R.id.ll_live_play_prompt_info);
      if (llLivePlayPromptInfo == null) {
        break missingId;
      }

      missingName = "llNoDrugShare";
      // The ID is written as ll_noDrug_share here; changing its case in the layout without
      // changing this line makes the lookup return null.
      LinearLayout llNoDrugShare = rootView.findViewById(R.id.ll_noDrug_share);
      if (llNoDrugShare == null) {
        break missingId;
      }

      missingName = "llOrganizationHeard";
      ImageView llOrganizationHeard = rootView.findViewById(R.id.ll_organization_heard);
      if (llOrganizationHeard == null) {
        break missingId;
      }

      missingName = "llOrganizationInfo";
      LinearLayout llOrganizationInfo = rootView.findViewById(R.id.ll_organization_info);
      if (llOrganizationInfo == null) {
        break missingId;
      }

      missingName = "llOrganizationName";
      TextView llOrganizationName = rootView.findViewById(R.id.ll_organization_name);
      if (llOrganizationName == null) {
        break missingId;
      }

      missingName = "llPlayController";
      // The field is named llPlayController, but both the local and the field are RelativeLayouts.
      // The view under ll_play_controller must be a RelativeLayout or a subclass.
      RelativeLayout llPlayController = rootView.findViewById(R.id.ll_play_controller);
      if (llPlayController == null) {
        break missingId;
      }

      missingName = "llPlayControllerTool";
      LinearLayout llPlayControllerTool = rootView.findViewById(R.id.ll_play_controller_tool);
      if (llPlayControllerTool == null) {
        break missingId;
      }

      missingName = "myTabLayout";
      LinearLayout myTabLayout = rootView.findViewById(R.id.my_tab_layout);
      if (myTabLayout == null) {
        break missingId;
      }

      missingName = "polyvPlayerLightView";
      PolyvPlayerLightView polyvPlayerLightView = rootView.findViewById(R.id.polyv_player_light_view);
      if (polyvPlayerLightView == null) {
        break missingId;
      }

      missingName = "polyvPlayerProgressView";
      PolyvPlayerProgressView polyvPlayerProgressView = rootView.findViewById(R.id.polyv_player_progress_view);
      if (polyvPlayerProgressView == null) {
        break missingId;
      }

      missingName = "polyvPlayerTouchSpeedLayout";
      PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout = rootView.findViewById(R.id.polyv_player_touch_speed_layout);
      if (polyvPlayerTouchSpeedLayout == null) {
        break missingId;
      }

      missingName = "polyvPlayerVolumeView";
      PolyvPlayerVolumeView polyvPlayerVolumeView = rootView.findViewById(R.id.polyv_player_volume_view);
      if (polyvPlayerVolumeView == null) {
        break missingId;
      }

      missingName = "polyvScreenLock";
      ImageView polyvScreenLock = rootView.findViewById(R.id.polyv_screen_lock);
      if (polyvScreenLock == null) {
        break missingId;
      }

      missingName = "rlExpertsInfo";
      RelativeLayout rlExpertsInfo = rootView.findViewById(R.id.rl_experts_info);
      if (rlExpertsInfo == null) {
        break missingId;
      }

      missingName = "rlExpertsInfoHeard";
      ImageView rlExpertsInfoHeard = rootView.findViewById(R.id.rl_experts_info_heard);
      if (rlExpertsInfoHeard == null) {
        break missingId;
      }

      missingName = "rlExpertsInfoHospital";
      TextView rlExpertsInfoHospital = rootView.findViewById(R.id.rl_experts_info_hospital);
      if (rlExpertsInfoHospital == null) {
        break missingId;
      }

      missingName = "rlExpertsInfoKeshi";
      TextView rlExpertsInfoKeshi = rootView.findViewById(R.id.rl_experts_info_keshi);
      if (rlExpertsInfoKeshi == null) {
        break missingId;
      }

      missingName = "rlExpertsInfoName";
      TextView rlExpertsInfoName = rootView.findViewById(R.id.rl_experts_info_name);
      if (rlExpertsInfoName == null) {
        break missingId;
      }

      missingName = "rlExpertsInfoZhicheng";
      TextView rlExpertsInfoZhicheng = rootView.findViewById(R.id.rl_experts_info_zhicheng);
      if (rlExpertsInfoZhicheng == null) {
        break missingId;
      }

      missingName = "rvLivePlayClassRelatedCourses";
      RecyclerView rvLivePlayClassRelatedCourses = rootView.findViewById(R.id.rv_live_play_class_related_courses);
      if (rvLivePlayClassRelatedCourses == null) {
        break missingId;
      }

      missingName = "tvComment";
      // This is the last required lookup. Reaching the next statement means all 78 child lookups
      // returned non-null views.
      RTextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      // The root is cast here, not at entry, so a non-RelativeLayout root gets through every
      // lookup before it fails. The argument order must match the constructor's parameter order
      // exactly.
      return new ActivityPlaybackBinding((RelativeLayout) rootView, ivCollect,
          liveExpertComment, liveExpertList, liveIndicator, liveLectureContent,
          livePlayBackFullScreenImg, livePlayBackFullScreenLay, livePlayBackSeekbar,
          livePlayClassInfo, livePlayClassWebview, livePlayCommentContentEmptyTv,
          livePlayCommentContentLineView, livePlayCommentContentRl, livePlayCommentContentRv,
          livePlayCommentContentSrl, livePlayCommentContentTitleTv,
          livePlayExpertDescriptionContent, livePlayExpertInfo, livePlayExpertLay,
          livePlayExpertWebview, livePlayListContentEv, livePlayListContentLl,
          livePlayListContentRv, livePlayPromptInfo, livePlaybackBackImg, livePlaybackBackLl,
          livePlaybackBackTitleRl, livePlaybackBackTitleTv, livePlaybackBit, livePlaybackCount,
          livePlaybackCountIv, livePlaybackCountTime, livePlaybackCurrentTime,
          livePlaybackDefaultImg, livePlaybackFullScreenView, livePlaybackFullscreenLayout,
          livePlaybackPlayImg, livePlaybackPlayImgLayout, livePlaybackPlayTv,
          livePlaybackPleyLoding, livePlaybackPolyvvideoview, livePlaybackPortraitLayout,
          livePlaybackPortraitVideoviewLayout, livePlaybackReplayIv, livePlaybackShareImg,
          livePlaybackShareLl, livePlaybackSpeed, livePlaybackSubtitle, livePlaybackTitle,
          llBottom, llCollect, llLivePlayClassInfo, llLivePlayClassInfoLine,
          llLivePlayClassRelatedCourses, llLivePlayExpertInfo, llLivePlayExpertInfoTitle,
          llLivePlayPromptInfo, llNoDrugShare, llOrganizationHeard, llOrganizationInfo,
          llOrganizationName, llPlayController, llPlayControllerTool, myTabLayout,
          polyvPlayerLightView, polyvPlayerProgressView, polyvPlayerTouchSpeedLayout,
          polyvPlayerVolumeView, polyvScreenLock, rlExpertsInfo, rlExpertsInfoHeard,
          rlExpertsInfoHospital, rlExpertsInfoKeshi, rlExpertsInfoName, rlExpertsInfoZhicheng,
          rvLivePlayClassRelatedCourses, tvComment);
    }
    // This is reached only through a break. It concatenates the stored field name, so a missing
    // tvComment gives the message "Missing required view with ID: tvComment", naming the field
    // rather than the numeric ID or its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
