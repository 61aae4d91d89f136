/*
 * Holds typed references to the views of the fragment_tab_personal_center_layout layout, so
 * callers can reach them without doing their own id lookups. A caller gets an instance from one of
 * the two inflate methods, which inflate the layout and hand its root to bind, or by calling bind
 * directly on a tree that is already inflated. bind looks up every required child by id in a fixed
 * order, stops at the first one that is missing and throws with that view's name. Only when all of
 * them are found does it call the private constructor, which stores each view in a final field. An
 * instance keeps no other state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.MyScrollView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The constructor
 * is private, so every instance comes from bind, which means every field is non-null once an
 * instance exists.
 */
public final class FragmentTabPersonalCenterLayoutBinding implements ViewBinding {
  /** Root Container */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id agent_info_lay. If that view is missing, bind reports it under the name
   * agentInfoLay, which follows the id rather than this field's name.
   */
  @NonNull
  public final RelativeLayout agentInfoLayout;

  /** Banner */
  @NonNull
  public final MyBanner bannerHome;

  /** 箭头 */
  @NonNull
  public final ImageView ivAgentArrow;

  /** 头像 */
  @NonNull
  public final ImageView ivAgentHead;

  /** 电话图标 */
  @NonNull
  public final ImageView ivAgentPhone;

  /**
   * This field and the five ivFunc fields after it are ImageViews bound from ids of the form
   * iv_func_ plus the same suffix. bind looks them up in the same order as they are declared here.
   */
  @NonNull
  public final ImageView ivFuncMd;

  @NonNull
  public final ImageView ivFuncMdsc;

  @NonNull
  public final ImageView ivFuncWdsr;

  @NonNull
  public final ImageView ivFuncWdwl;

  @NonNull
  public final ImageView ivFuncWdzl;

  @NonNull
  public final ImageView ivFuncZzrz;

  /** 医生信息 */
  @NonNull
  public final LinearLayout llDoctorInfo;

  /**
   * Bound from ll_func_zzjx. This is the thirteenth lookup in bind, so if it is the only view
   * absent, the twelve lookups before it succeed and the exception names llFuncZzjx.
   */
  @NonNull
  public final LinearLayout llFuncZzjx;

  /** 左侧内容 */
  @NonNull
  public final LinearLayout llItemLeft;

  /** 右侧内容 */
  @NonNull
  public final LinearLayout llItemRight;

  /** 切换账号 */
  @NonNull
  public final LinearLayout llSwitchAccount;

  /** 医生信息 */
  @NonNull
  public final RelativeLayout rlDoctorInfo;

  /**
   * rlFuncMd through rlFuncZzrz are RelativeLayouts from ids of the form rl_func_. They share
   * suffixes with the ivFunc fields, but this class sets up no link between them; any nesting
   * comes only from the layout file.
   */
  @NonNull
  public final RelativeLayout rlFuncMd;

  @NonNull
  public final RelativeLayout rlFuncMdsc;

  @NonNull
  public final RelativeLayout rlFuncWdsr;

  @NonNull
  public final RelativeLayout rlFuncWdwl;

  @NonNull
  public final RelativeLayout rlFuncWdzl;

  @NonNull
  public final RelativeLayout rlFuncZzrz;

  /**
   * Typed as MyScrollView, so the view with id scroll must be that class or a subclass. Otherwise
   * the assignment in bind fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final MyScrollView scroll;

  /**
   * Unlike every other field, this one is found through an id from another package's R class; see
   * the lookup in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tabPersonalCenterIvCertified;

  /**
   * Declared as CircleImageView, so the view at tab_personal_center_iv_doc_head must be of that
   * type for the generic findViewById result to be assigned without a ClassCastException.
   */
  @NonNull
  public final CircleImageView tabPersonalCenterIvDocHead;

  @NonNull
  public final ImageView tabPersonalCenterIvSetting;

  /** 医生信息卡片 */
  @NonNull
  public final RelativeLayout tabPersonalCenterLlDoctorInfo;

  /**
   * The LinearLayouts from tabPersonalCenterLlFeedback through tabPersonalCenterLlYsxy are each
   * bound from the id tab_personal_center_ll_ followed by the snake-case form of the field's
   * suffix. Renaming one id in the layout means changing both its R.id reference and its missingId
   * string in bind.
   */
  @NonNull
  public final LinearLayout tabPersonalCenterLlFeedback;

  @NonNull
  public final LinearLayout tabPersonalCenterLlFxyy;

  @NonNull
  public final LinearLayout tabPersonalCenterLlGuideUse;

  @NonNull
  public final LinearLayout tabPersonalCenterLlGywm;

  @NonNull
  public final LinearLayout tabPersonalCenterLlHomeCertified;

  @NonNull
  public final LinearLayout tabPersonalCenterLlPayAskSet;

  @NonNull
  public final LinearLayout tabPersonalCenterLlPracticeAchieve;

  @NonNull
  public final LinearLayout tabPersonalCenterLlReservationplus;

  @NonNull
  public final LinearLayout tabPersonalCenterLlSqgy;

  @NonNull
  public final LinearLayout tabPersonalCenterLlSuggest;

  @NonNull
  public final LinearLayout tabPersonalCenterLlWdmp;

  @NonNull
  public final LinearLayout tabPersonalCenterLlWdzy;

  @NonNull
  public final LinearLayout tabPersonalCenterLlYhxx;

  @NonNull
  public final LinearLayout tabPersonalCenterLlYqys;

  @NonNull
  public final LinearLayout tabPersonalCenterLlYsxy;

  /**
   * This view and the certified-time view below are separate lookups, so either one can be missing
   * on its own, and bind will name whichever comes first.
   */
  @NonNull
  public final TextView tabPersonalCenterTvCertified;

  @NonNull
  public final TextView tabPersonalCenterTvCertifiedTime;

  /** 公共认证状态 */
  @NonNull
  public final TextView tabPersonalCenterTvCommonCertifiedState;

  /** 医生姓名 */
  @NonNull
  public final MediumBoldTextView tabPersonalCenterTvDocName;

  /**
   * This is a plain TextView, while the doctor-name field above it is a MediumBoldTextView.
   * Changing a view's class in the layout requires changing its declared type here as well, or the
   * cast in bind fails.
   */
  @NonNull
  public final TextView tabPersonalCenterTvDocTitle;

  /** 标题 */
  @NonNull
  public final MediumBoldTextView tabPersonalCenterTvTitle;

  /**
   * bind finds this view by the id title_layout. The root returned by getRootLayout is instead
   * taken directly from bind's argument, not looked up by id.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAgent1;

  @NonNull
  public final MediumBoldTextView tvAgentName;

  /**
   * Bound from the id tvCollect, which is written in camelCase like tvDownload, tvMyCase,
   * tvMyFollow, tvMyLiveStreaming and tvSubject, unlike the snake-case ids elsewhere. Renaming any
   * of them to snake case removes the R.id constant that bind references.
   */
  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownload;

  /**
   * The four tvFunc fields are MediumBoldTextViews, whereas most other text fields here are plain
   * TextViews. The layout must use that class at tv_func_wdsr, tv_func_wdwl, tv_func_wdzl and
   * tv_func_zzrz.
   */
  @NonNull
  public final MediumBoldTextView tvFuncWdsr;

  @NonNull
  public final MediumBoldTextView tvFuncWdwl;

  @NonNull
  public final MediumBoldTextView tvFuncWdzl;

  @NonNull
  public final MediumBoldTextView tvFuncZzrz;

  @NonNull
  public final TextView tvMyCase;

  @NonNull
  public final TextView tvMyFollow;

  @NonNull
  public final TextView tvMyLiveStreaming;

  /**
   * tvSubject is the last lookup in bind. When every earlier view is present and only this one is
   * absent, the exception reads "Missing required view with ID: tvSubject".
   */
  @NonNull
  public final TextView tvSubject;

  /**
   * Only bind calls this, and only after all 63 child lookups have succeeded, so the non-null
   * annotations hold. The arguments in bind must stay in exactly this order: many parameters share
   * a type, so a swapped pair would still compile but bind the wrong views.
   */
  private FragmentTabPersonalCenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agentInfoLayout, @NonNull MyBanner bannerHome,
      @NonNull ImageView ivAgentArrow, @NonNull ImageView ivAgentHead,
      @NonNull ImageView ivAgentPhone, @NonNull ImageView ivFuncMd, @NonNull ImageView ivFuncMdsc,
      @NonNull ImageView ivFuncWdsr, @NonNull ImageView ivFuncWdwl, @NonNull ImageView ivFuncWdzl,
      @NonNull ImageView ivFuncZzrz, @NonNull LinearLayout llDoctorInfo,
      @NonNull LinearLayout llFuncZzjx, @NonNull LinearLayout llItemLeft,
      @NonNull LinearLayout llItemRight, @NonNull LinearLayout llSwitchAccount,
      @NonNull RelativeLayout rlDoctorInfo, @NonNull RelativeLayout rlFuncMd,
      @NonNull RelativeLayout rlFuncMdsc, @NonNull RelativeLayout rlFuncWdsr,
      @NonNull RelativeLayout rlFuncWdwl, @NonNull RelativeLayout rlFuncWdzl,
      @NonNull RelativeLayout rlFuncZzrz, @NonNull MyScrollView scroll,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView tabPersonalCenterIvCertified,
      @NonNull CircleImageView tabPersonalCenterIvDocHead,
      @NonNull ImageView tabPersonalCenterIvSetting,
      @NonNull RelativeLayout tabPersonalCenterLlDoctorInfo,
      @NonNull LinearLayout tabPersonalCenterLlFeedback,
      @NonNull LinearLayout tabPersonalCenterLlFxyy,
      @NonNull LinearLayout tabPersonalCenterLlGuideUse,
      @NonNull LinearLayout tabPersonalCenterLlGywm,
      @NonNull LinearLayout tabPersonalCenterLlHomeCertified,
      @NonNull LinearLayout tabPersonalCenterLlPayAskSet,
      @NonNull LinearLayout tabPersonalCenterLlPracticeAchieve,
      @NonNull LinearLayout tabPersonalCenterLlReservationplus,
      @NonNull LinearLayout tabPersonalCenterLlSqgy, @NonNull LinearLayout tabPersonalCenterLlSuggest,
      @NonNull LinearLayout tabPersonalCenterLlWdmp, @NonNull LinearLayout tabPersonalCenterLlWdzy,
      @NonNull LinearLayout tabPersonalCenterLlYhxx, @NonNull LinearLayout tabPersonalCenterLlYqys,
      @NonNull LinearLayout tabPersonalCenterLlYsxy,
      @NonNull TextView tabPersonalCenterTvCertified,
      @NonNull TextView tabPersonalCenterTvCertifiedTime,
      @NonNull TextView tabPersonalCenterTvCommonCertifiedState,
      @NonNull MediumBoldTextView tabPersonalCenterTvDocName,
      @NonNull TextView tabPersonalCenterTvDocTitle,
      @NonNull MediumBoldTextView tabPersonalCenterTvTitle,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvAgent1,
      @NonNull MediumBoldTextView tvAgentName, @NonNull TextView tvCollect,
      @NonNull TextView tvDownload, @NonNull MediumBoldTextView tvFuncWdsr,
      @NonNull MediumBoldTextView tvFuncWdwl, @NonNull MediumBoldTextView tvFuncWdzl,
      @NonNull MediumBoldTextView tvFuncZzrz, @NonNull TextView tvMyCase,
      @NonNull TextView tvMyFollow, @NonNull TextView tvMyLiveStreaming,
      @NonNull TextView tvSubject) {
    // Stores the root apart from the 63 children; both getRoot and getRootLayout return this same
    // object.
    this.rootView = rootView;
    this.agentInfoLayout = agentInfoLayout;
    this.bannerHome = bannerHome;
    this.ivAgentArrow = ivAgentArrow;
    this.ivAgentHead = ivAgentHead;
    this.ivAgentPhone = ivAgentPhone;
    this.ivFuncMd = ivFuncMd;
    this.ivFuncMdsc = ivFuncMdsc;
    this.ivFuncWdsr = ivFuncWdsr;
    this.ivFuncWdwl = ivFuncWdwl;
    this.ivFuncWdzl = ivFuncWdzl;
    this.ivFuncZzrz = ivFuncZzrz;
    this.llDoctorInfo = llDoctorInfo;
    this.llFuncZzjx = llFuncZzjx;
    this.llItemLeft = llItemLeft;
    this.llItemRight = llItemRight;
    this.llSwitchAccount = llSwitchAccount;
    this.rlDoctorInfo = rlDoctorInfo;
    this.rlFuncMd = rlFuncMd;
    this.rlFuncMdsc = rlFuncMdsc;
    this.rlFuncWdsr = rlFuncWdsr;
    this.rlFuncWdwl = rlFuncWdwl;
    this.rlFuncWdzl = rlFuncWdzl;
    this.rlFuncZzrz = rlFuncZzrz;
    this.scroll = scroll;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabPersonalCenterIvCertified = tabPersonalCenterIvCertified;
    this.tabPersonalCenterIvDocHead = tabPersonalCenterIvDocHead;
    this.tabPersonalCenterIvSetting = tabPersonalCenterIvSetting;
    this.tabPersonalCenterLlDoctorInfo = tabPersonalCenterLlDoctorInfo;
    this.tabPersonalCenterLlFeedback = tabPersonalCenterLlFeedback;
    this.tabPersonalCenterLlFxyy = tabPersonalCenterLlFxyy;
    this.tabPersonalCenterLlGuideUse = tabPersonalCenterLlGuideUse;
    this.tabPersonalCenterLlGywm = tabPersonalCenterLlGywm;
    this.tabPersonalCenterLlHomeCertified = tabPersonalCenterLlHomeCertified;
    this.tabPersonalCenterLlPayAskSet = tabPersonalCenterLlPayAskSet;
    this.tabPersonalCenterLlPracticeAchieve = tabPersonalCenterLlPracticeAchieve;
    this.tabPersonalCenterLlReservationplus = tabPersonalCenterLlReservationplus;
    this.tabPersonalCenterLlSqgy = tabPersonalCenterLlSqgy;
    this.tabPersonalCenterLlSuggest = tabPersonalCenterLlSuggest;
    this.tabPersonalCenterLlWdmp = tabPersonalCenterLlWdmp;
    this.tabPersonalCenterLlWdzy = tabPersonalCenterLlWdzy;
    this.tabPersonalCenterLlYhxx = tabPersonalCenterLlYhxx;
    this.tabPersonalCenterLlYqys = tabPersonalCenterLlYqys;
    this.tabPersonalCenterLlYsxy = tabPersonalCenterLlYsxy;
    this.tabPersonalCenterTvCertified = tabPersonalCenterTvCertified;
    this.tabPersonalCenterTvCertifiedTime = tabPersonalCenterTvCertifiedTime;
    this.tabPersonalCenterTvCommonCertifiedState = tabPersonalCenterTvCommonCertifiedState;
    this.tabPersonalCenterTvDocName = tabPersonalCenterTvDocName;
    this.tabPersonalCenterTvDocTitle = tabPersonalCenterTvDocTitle;
    this.tabPersonalCenterTvTitle = tabPersonalCenterTvTitle;
    this.titleLayout = titleLayout;
    this.tvAgent1 = tvAgent1;
    this.tvAgentName = tvAgentName;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvFuncWdsr = tvFuncWdsr;
    this.tvFuncWdwl = tvFuncWdwl;
    this.tvFuncWdzl = tvFuncWdzl;
    this.tvFuncZzrz = tvFuncZzrz;
    this.tvMyCase = tvMyCase;
    this.tvMyFollow = tvMyFollow;
    this.tvMyLiveStreaming = tvMyLiveStreaming;
    this.tvSubject = tvSubject;
  }

  /**
   * Returns the same RelativeLayout as getRootLayout, widened to View as the ViewBinding interface
   * requires.
   */
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Exposes the root with its concrete RelativeLayout type. bind guarantees that type by casting
   * the root it was given before building the instance.
   */
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater creates no parent
   * layout params for the root, so the root's own layout_width and layout_height are not applied
   * until it gets params from wherever it is added later.
   */
  @NonNull
  public static FragmentTabPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly below without a check.
   */
  @NonNull
  public static FragmentTabPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is requested. That way
    // inflate returns the layout's own root rather than the parent, while parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_tab_personal_center_layout, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if a lookup fails, the root has already been
    // added to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout. The root must be a RelativeLayout and must
   * contain every required id; otherwise bind throws ClassCastException or NullPointerException
   * respectively. Nothing is cached, so each call repeats all the lookups and returns a new
   * instance wrapping the views found in rootView.
   */
  @NonNull
  public static FragmentTabPersonalCenterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw at the end. The block's
    // success path returns, so the code after the block runs only when some break was taken.
    missingId: {
      // missingId is set before every lookup, so at any break it names the view that was just
      // searched. The name is a fixed string written here, not derived from the id at runtime.
      missingId = "agentInfoLay";
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. Its generic result is cast to the local's type, so a view of another class throws
      // ClassCastException here instead of reaching the null check.
      RelativeLayout agentInfoLayout = rootView.findViewById(R.id.agent_info_lay);
      if (agentInfoLayout == null) {
        break missingId;
      }

      missingId = "bannerHome";
      MyBanner bannerHome = rootView.findViewById(R.id.banner_home);
      if (bannerHome == null) {
        break missingId;
      }

      missingId = "ivAgentArrow";
      ImageView ivAgentArrow = rootView.findViewById(R.id.iv_agent_arrow);
      if (ivAgentArrow == null) {
        break missingId;
      }

      missingId = "ivAgentHead";
      ImageView ivAgentHead = rootView.findViewById(R.id.iv_agent_head);
      if (ivAgentHead == null) {
        break missingId;
      }

      missingId = "ivAgentPhone";
      ImageView ivAgentPhone = rootView.findViewById(R.id.iv_agent_phone);
      if (ivAgentPhone == null) {
        break missingId;
      }

      missingId = "ivFuncMd";
      ImageView ivFuncMd = rootView.findViewById(R.id.iv_func_md);
      if (ivFuncMd == null) {
        break missingId;
      }

      missingId = "ivFuncMdsc";
      ImageView ivFuncMdsc = rootView.findViewById(R.id.iv_func_mdsc);
      if (ivFuncMdsc == null) {
        break missingId;
      }

      missingId = "ivFuncWdsr";
      ImageView ivFuncWdsr = rootView.findViewById(R.id.iv_func_wdsr);
      if (ivFuncWdsr == null) {
        break missingId;
      }

      missingId = "ivFuncWdwl";
      ImageView ivFuncWdwl = rootView.findViewById(R.id.iv_func_wdwl);
      if (ivFuncWdwl == null) {
        break missingId;
      }

      missingId = "ivFuncWdzl";
      ImageView ivFuncWdzl = rootView.findViewById(R.id.iv_func_wdzl);
      if (ivFuncWdzl == null) {
        break missingId;
      }

      missingId = "ivFuncZzrz";
      ImageView ivFuncZzrz = rootView.findViewById(R.id.iv_func_zzrz);
      if (ivFuncZzrz == null) {
        break missingId;
      }

      missingId = "llDoctorInfo";
      LinearLayout llDoctorInfo = rootView.findViewById(R.id.ll_doctor_info);
      if (llDoctorInfo == null) {
        break missingId;
      }

      // If the layout lacked ll_func_zzjx, the twelve lookups above would succeed, this one would
      // return null, the break would fire, and the message would end with llFuncZzjx.
      missingId = "llFuncZzjx";
      LinearLayout llFuncZzjx = rootView.findViewById(R.id.ll_func_zzjx);
      if (llFuncZzjx == null) {
        break missingId;
      }

      missingId = "llItemLeft";
      LinearLayout llItemLeft = rootView.findViewById(R.id.ll_item_left);
      if (llItemLeft == null) {
        break missingId;
      }

      missingId = "llItemRight";
      LinearLayout llItemRight = rootView.findViewById(R.id.ll_item_right);
      if (llItemRight == null) {
        break missingId;
      }

      missingId = "llSwitchAccount";
      LinearLayout llSwitchAccount = rootView.findViewById(R.id.ll_switch_account);
      if (llSwitchAccount == null) {
        break missingId;
      }

      missingId = "rlDoctorInfo";
      RelativeLayout rlDoctorInfo = rootView.findViewById(R.id.rl_doctor_info);
      if (rlDoctorInfo == null) {
        break missingId;
      }

      missingId = "rlFuncMd";
      RelativeLayout rlFuncMd = rootView.findViewById(R.id.rl_func_md);
      if (rlFuncMd == null) {
        break missingId;
      }

      missingId = "rlFuncMdsc";
      RelativeLayout rlFuncMdsc = rootView.findViewById(R.id.rl_func_mdsc);
      if (rlFuncMdsc == null) {
        break missingId;
      }

      missingId = "rlFuncWdsr";
      RelativeLayout rlFuncWdsr = rootView.findViewById(R.id.rl_func_wdsr);
      if (rlFuncWdsr == null) {
        break missingId;
      }

      missingId = "rlFuncWdwl";
      RelativeLayout rlFuncWdwl = rootView.findViewById(R.id.rl_func_wdwl);
      if (rlFuncWdwl == null) {
        break missingId;
      }

      missingId = "rlFuncWdzl";
      RelativeLayout rlFuncWdzl = rootView.findViewById(R.id.rl_func_wdzl);
      if (rlFuncWdzl == null) {
        break missingId;
      }

      missingId = "rlFuncZzrz";
      RelativeLayout rlFuncZzrz = rootView.findViewById(R.id.rl_func_zzrz);
      if (rlFuncZzrz == null) {
        break missingId;
      }

      missingId = "scroll";
      MyScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // This id is resolved through the R class of the com.selrero.perfectdoctor package, not this
      // module's R like every other lookup here. Renaming or removing swipe_refresh_layout in that
      // package's resources breaks this line even when this module's layout is unchanged.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Lookups resume with this module's R class; only the swipe refresh id above comes from
      // elsewhere.
      missingId = "tabPersonalCenterIvCertified";
      ImageView tabPersonalCenterIvCertified = rootView.findViewById(R.id.tab_personal_center_iv_certified);
      if (tabPersonalCenterIvCertified == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterIvDocHead";
      CircleImageView tabPersonalCenterIvDocHead = rootView.findViewById(R.id.tab_personal_center_iv_doc_head);
      if (tabPersonalCenterIvDocHead == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterIvSetting";
      ImageView tabPersonalCenterIvSetting = rootView.findViewById(R.id.tab_personal_center_iv_setting);
      if (tabPersonalCenterIvSetting == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlDoctorInfo";
      RelativeLayout tabPersonalCenterLlDoctorInfo = rootView.findViewById(R.id.tab_personal_center_ll_doctor_info);
      if (tabPersonalCenterLlDoctorInfo == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlFeedback";
      LinearLayout tabPersonalCenterLlFeedback = rootView.findViewById(R.id.tab_personal_center_ll_feedback);
      if (tabPersonalCenterLlFeedback == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlFxyy";
      LinearLayout tabPersonalCenterLlFxyy = rootView.findViewById(R.id.tab_personal_center_ll_fxyy);
      if (tabPersonalCenterLlFxyy == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlGuideUse";
      LinearLayout tabPersonalCenterLlGuideUse = rootView.findViewById(R.id.tab_personal_center_ll_guide_use);
      if (tabPersonalCenterLlGuideUse == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlGywm";
      LinearLayout tabPersonalCenterLlGywm = rootView.findViewById(R.id.tab_personal_center_ll_gywm);
      if (tabPersonalCenterLlGywm == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlHomeCertified";
      LinearLayout tabPersonalCenterLlHomeCertified = rootView.findViewById(R.id.tab_personal_center_ll_home_certified);
      if (tabPersonalCenterLlHomeCertified == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlPayAskSet";
      LinearLayout tabPersonalCenterLlPayAskSet = rootView.findViewById(R.id.tab_personal_center_ll_pay_ask_set);
      if (tabPersonalCenterLlPayAskSet == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlPracticeAchieve";
      LinearLayout tabPersonalCenterLlPracticeAchieve = rootView.findViewById(R.id.tab_personal_center_ll_practice_achieve);
      if (tabPersonalCenterLlPracticeAchieve == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlReservationplus";
      LinearLayout tabPersonalCenterLlReservationplus = rootView.findViewById(R.id.tab_personal_center_ll_reservationplus);
      if (tabPersonalCenterLlReservationplus == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlSqgy";
      LinearLayout tabPersonalCenterLlSqgy = rootView.findViewById(R.id.tab_personal_center_ll_sqgy);
      if (tabPersonalCenterLlSqgy == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlSuggest";
      LinearLayout tabPersonalCenterLlSuggest = rootView.findViewById(R.id.tab_personal_center_ll_suggest);
      if (tabPersonalCenterLlSuggest == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlWdmp";
      LinearLayout tabPersonalCenterLlWdmp = rootView.findViewById(R.id.tab_personal_center_ll_wdmp);
      if (tabPersonalCenterLlWdmp == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlWdzy";
      LinearLayout tabPersonalCenterLlWdzy = rootView.findViewById(R.id.tab_personal_center_ll_wdzy);
      if (tabPersonalCenterLlWdzy == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlYhxx";
      LinearLayout tabPersonalCenterLlYhxx = rootView.findViewById(R.id.tab_personal_center_ll_yhxx);
      if (tabPersonalCenterLlYhxx == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlYqys";
      LinearLayout tabPersonalCenterLlYqys = rootView.findViewById(R.id.tab_personal_center_ll_yqys);
      if (tabPersonalCenterLlYqys == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterLlYsxy";
      LinearLayout tabPersonalCenterLlYsxy = rootView.findViewById(R.id.tab_personal_center_ll_ysxy);
      if (tabPersonalCenterLlYsxy == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterTvCertified";
      TextView tabPersonalCenterTvCertified = rootView.findViewById(R.id.tab_personal_center_tv_certified);
      if (tabPersonalCenterTvCertified == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterTvCertifiedTime";
      TextView tabPersonalCenterTvCertifiedTime = rootView.findViewById(R.id.tab_personal_center_tv_certified_time);
      if (tabPersonalCenterTvCertifiedTime == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterTvCommonCertifiedState";
      TextView tabPersonalCenterTvCommonCertifiedState = rootView.findViewById(R.id.tab_personal_center_tv_common_certified_state);
      if (tabPersonalCenterTvCommonCertifiedState == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterTvDocName";
      MediumBoldTextView tabPersonalCenterTvDocName = rootView.findViewById(R.id.tab_personal_center_tv_doc_name);
      if (tabPersonalCenterTvDocName == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterTvDocTitle";
      TextView tabPersonalCenterTvDocTitle = rootView.findViewById(R.id.tab_personal_center_tv_doc_title);
      if (tabPersonalCenterTvDocTitle == null) {
        break missingId;
      }

      missingId = "tabPersonalCenterTvTitle";
      MediumBoldTextView tabPersonalCenterTvTitle = rootView.findViewById(R.id.tab_personal_center_tv_title);
      if (tabPersonalCenterTvTitle == null) {
        break missingId;
      }

      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvAgent1";
      TextView tvAgent1 = rootView.findViewById(R.id.tv_agent1);
      if (tvAgent1 == null) {
        break missingId;
      }

      missingId = "tvAgentName";
      MediumBoldTextView tvAgentName = rootView.findViewById(R.id.tv_agent_name);
      if (tvAgentName == null) {
        break missingId;
      }

      missingId = "tvCollect";
      // From here on, the ids are the camelCase ones (tvCollect, tvDownload and so on), so the
      // missingId strings match the R.id names exactly.
      TextView tvCollect = rootView.findViewById(R.id.tvCollect);
      if (tvCollect == null) {
        break missingId;
      }

      missingId = "tvDownload";
      TextView tvDownload = rootView.findViewById(R.id.tvDownload);
      if (tvDownload == null) {
        break missingId;
      }

      missingId = "tvFuncWdsr";
      MediumBoldTextView tvFuncWdsr = rootView.findViewById(R.id.tv_func_wdsr);
      if (tvFuncWdsr == null) {
        break missingId;
      }

      missingId = "tvFuncWdwl";
      MediumBoldTextView tvFuncWdwl = rootView.findViewById(R.id.tv_func_wdwl);
      if (tvFuncWdwl == null) {
        break missingId;
      }

      missingId = "tvFuncWdzl";
      MediumBoldTextView tvFuncWdzl = rootView.findViewById(R.id.tv_func_wdzl);
      if (tvFuncWdzl == null) {
        break missingId;
      }

      missingId = "tvFuncZzrz";
      MediumBoldTextView tvFuncZzrz = rootView.findViewById(R.id.tv_func_zzrz);
      if (tvFuncZzrz == null) {
        break missingId;
      }

      missingId = "tvMyCase";
      TextView tvMyCase = rootView.findViewById(R.id.tvMyCase);
      if (tvMyCase == null) {
        break missingId;
      }

      missingId = "tvMyFollow";
      TextView tvMyFollow = rootView.findViewById(R.id.tvMyFollow);
      if (tvMyFollow == null) {
        break missingId;
      }

      missingId = "tvMyLiveStreaming";
      TextView tvMyLiveStreaming = rootView.findViewById(R.id.tvMyLiveStreaming);
      if (tvMyLiveStreaming == null) {
        break missingId;
      }

      missingId = "tvSubject";
      TextView tvSubject = rootView.findViewById(R.id.tvSubject);
      if (tvSubject == null) {
        break missingId;
      }

      // The root is only cast here, after all 63 child lookups have succeeded. A root that is not
      // a RelativeLayout therefore fails with ClassCastException at this point, never with the
      // missing-view message.
      return new FragmentTabPersonalCenterLayoutBinding((RelativeLayout) rootView, agentInfoLayout,
          bannerHome, ivAgentArrow, ivAgentHead, ivAgentPhone, ivFuncMd, ivFuncMdsc, ivFuncWdsr,
          ivFuncWdwl, ivFuncWdzl, ivFuncZzrz, llDoctorInfo, llFuncZzjx, llItemLeft, llItemRight,
          llSwitchAccount, rlDoctorInfo, rlFuncMd, rlFuncMdsc, rlFuncWdsr, rlFuncWdwl, rlFuncWdzl,
          rlFuncZzrz, scroll, swipeRefreshLayout, tabPersonalCenterIvCertified,
          tabPersonalCenterIvDocHead, tabPersonalCenterIvSetting, tabPersonalCenterLlDoctorInfo,
          tabPersonalCenterLlFeedback, tabPersonalCenterLlFxyy, tabPersonalCenterLlGuideUse,
          tabPersonalCenterLlGywm, tabPersonalCenterLlHomeCertified, tabPersonalCenterLlPayAskSet,
          tabPersonalCenterLlPracticeAchieve, tabPersonalCenterLlReservationplus,
          tabPersonalCenterLlSqgy, tabPersonalCenterLlSuggest, tabPersonalCenterLlWdmp,
          tabPersonalCenterLlWdzy, tabPersonalCenterLlYhxx, tabPersonalCenterLlYqys,
          tabPersonalCenterLlYsxy, tabPersonalCenterTvCertified, tabPersonalCenterTvCertifiedTime,
          tabPersonalCenterTvCommonCertifiedState, tabPersonalCenterTvDocName,
          tabPersonalCenterTvDocTitle, tabPersonalCenterTvTitle, titleLayout, tvAgent1, tvAgentName,
          tvCollect, tvDownload, tvFuncWdsr, tvFuncWdwl, tvFuncWdzl, tvFuncZzrz, tvMyCase,
          tvMyFollow, tvMyLiveStreaming, tvSubject);
    }
    // Reached only through a break, so missingId is always assigned. For example, if banner_home
    // were the first id not found, the message would be "Missing required view with ID:
    // bannerHome".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
