/*
 * Binds the views of one inflated home-tab layout to typed public final fields, so callers can
 * reach each child without their own findViewById calls. Either inflate overload builds the view
 * tree from R.layout.fragment_tab_home_layout and hands its root to bind, or a caller passes an
 * already inflated root straight to bind. bind looks up every child by ID in a fixed order. It
 * stops at the first one that is absent and throws an exception naming it; otherwise it passes all
 * the found views to the private constructor. The resulting object holds only view references, and
 * getRoot returns the top RelativeLayout for the caller to attach.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.lorvizo.onlinehospital.app.team.FloatSwitchAccountView;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.LineIndicatorView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.RecycledRoundImageView;
import com.lorvizo.onlinehospital.widget.loopermessage.XMarqueeView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances come only from bind, either
 * directly or through inflate, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the view tree it was made from, and a fresh inflation needs a
 * fresh binding.
 */
public final class FragmentTabHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the type to RelativeLayout. bind casts
   * the passed root to this type, so the layout's top element must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyBanner bannerHome;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final XMarqueeView homeTopPatientMessageView;

  @NonNull
  public final RTextView homeTopRealnameCertifiedConfirmTv;

  @NonNull
  public final TextView homeTopRealnameCertifiedContentTv;

  @NonNull
  public final ImageView ivBlueTv;

  @NonNull
  public final ImageView ivCertified;

  @NonNull
  public final RecycledRoundImageView ivDoctorHead;

  /**
   * Typed as FloatSwitchAccountView from the app's team package, so the layout must declare that
   * class, or a subclass, for iv_float_switch.
   */
  @NonNull
  public final FloatSwitchAccountView ivFloatSwitch;

  @NonNull
  public final ImageView ivGreenBook;

  @NonNull
  public final ImageView ivSuspension;

  @NonNull
  public final LinearLayout layoutDoctorAuthFail;

  @NonNull
  public final LinearLayout layoutDoctorData;

  @NonNull
  public final RelativeLayout layoutDoctorInfo;

  @NonNull
  public final RLinearLayout layoutDrugAdvice;

  @NonNull
  public final RLinearLayout layoutInquiryOnline;

  @NonNull
  public final RFrameLayout layoutMsgCenter;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNewActivity;

  @NonNull
  public final RelativeLayout layoutOrderPool;

  @NonNull
  public final RLinearLayout layoutPatientReport;

  @NonNull
  public final RFrameLayout layoutScan;

  @NonNull
  public final ConstraintLayout layoutSingIn;

  @NonNull
  public final LineIndicatorView lineIndicatorView;

  /**
   * Declared as RelativeLayout, and the cast in bind for R.id.linearLayout5 follows this declared
   * type. Changing that layout element to another class therefore means changing this field, the
   * constructor parameter and the cast together.
   */
  @NonNull
  public final RelativeLayout linearLayout5;

  @NonNull
  public final RLinearLayout llCreateDynamic;

  @NonNull
  public final LinearLayout llMyHomePage;

  @NonNull
  public final LinearLayout llStartLive;

  @NonNull
  public final LinearLayout llTeamDoctorConsultRoom;

  @NonNull
  public final LinearLayout llWhiteTop;

  /**
   * Same XMarqueeView class as homeTopPatientMessageView, but found under its own ID, mv_my_fans,
   * so the two are independent views.
   */
  @NonNull
  public final XMarqueeView mvMyFans;

  @NonNull
  public final NestedScrollView nsHome;

  @NonNull
  public final RecyclerView rvClinicMenu;

  @NonNull
  public final RecyclerView rvDoctorOffice;

  @NonNull
  public final RecyclerView rvFunctionMenu;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout tabHomeTitleLay;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvAssistLine;

  @NonNull
  public final TextView tvDoctorAuthentication;

  @NonNull
  public final TextView tvDoctorConsultRoomNum;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final MediumBoldTextView tvDrugAdvice;

  @NonNull
  public final MediumBoldTextView tvInquiryOnline;

  @NonNull
  public final TextView tvKphjArticleAndVideo;

  @NonNull
  public final RTextView tvLiving;

  /**
   * DTextView comes from the app's utils.ui package, unlike the other text fields, which use
   * TextView, RTextView or MediumBoldTextView; the layout must use DTextView for tv_my_home_page.
   */
  @NonNull
  public final DTextView tvMyHomePage;

  @NonNull
  public final MediumBoldTextView tvNetVisits;

  @NonNull
  public final MediumBoldTextView tvPatientReport;

  @NonNull
  public final MediumBoldTextView tvRightNowRobTitle;

  @NonNull
  public final TextView tvRobOrderPoolNum;

  @NonNull
  public final TextView tvStudyDays;

  @NonNull
  public final TextView tvTabHomeTitle;

  @NonNull
  public final RTextView tvUnRead;

  @NonNull
  public final TextView tvXiaomiaoMessage;

  /**
   * Stores the views in the order bind passes them. The parameter list and the call that ends bind
   * must stay in the same order, because many neighbouring parameters share a type, such as the
   * runs of TextView or LinearLayout. A swap there would still compile but would bind the wrong
   * view to a field.
   */
  private FragmentTabHomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MyBanner bannerHome,
      @NonNull RecyclerView homeList, @NonNull XMarqueeView homeTopPatientMessageView,
      @NonNull RTextView homeTopRealnameCertifiedConfirmTv,
      @NonNull TextView homeTopRealnameCertifiedContentTv, @NonNull ImageView ivBlueTv,
      @NonNull ImageView ivCertified, @NonNull RecycledRoundImageView ivDoctorHead,
      @NonNull FloatSwitchAccountView ivFloatSwitch, @NonNull ImageView ivGreenBook,
      @NonNull ImageView ivSuspension, @NonNull LinearLayout layoutDoctorAuthFail,
      @NonNull LinearLayout layoutDoctorData, @NonNull RelativeLayout layoutDoctorInfo,
      @NonNull RLinearLayout layoutDrugAdvice, @NonNull RLinearLayout layoutInquiryOnline,
      @NonNull RFrameLayout layoutMsgCenter, @NonNull LinearLayout layoutName,
      @NonNull ConstraintLayout layoutNewActivity, @NonNull RelativeLayout layoutOrderPool,
      @NonNull RLinearLayout layoutPatientReport, @NonNull RFrameLayout layoutScan,
      @NonNull ConstraintLayout layoutSingIn, @NonNull LineIndicatorView lineIndicatorView,
      @NonNull RelativeLayout linearLayout5, @NonNull RLinearLayout llCreateDynamic,
      @NonNull LinearLayout llMyHomePage, @NonNull LinearLayout llStartLive,
      @NonNull LinearLayout llTeamDoctorConsultRoom, @NonNull LinearLayout llWhiteTop,
      @NonNull XMarqueeView mvMyFans, @NonNull NestedScrollView nsHome,
      @NonNull RecyclerView rvClinicMenu, @NonNull RecyclerView rvDoctorOffice,
      @NonNull RecyclerView rvFunctionMenu, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout tabHomeTitleLay, @NonNull TextView tvAct,
      @NonNull TextView tvAssistLine, @NonNull TextView tvDoctorAuthentication,
      @NonNull TextView tvDoctorConsultRoomNum, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull MediumBoldTextView tvDrugAdvice,
      @NonNull MediumBoldTextView tvInquiryOnline, @NonNull TextView tvKphjArticleAndVideo,
      @NonNull RTextView tvLiving, @NonNull DTextView tvMyHomePage,
      @NonNull MediumBoldTextView tvNetVisits, @NonNull MediumBoldTextView tvPatientReport,
      @NonNull MediumBoldTextView tvRightNowRobTitle, @NonNull TextView tvRobOrderPoolNum,
      @NonNull TextView tvStudyDays, @NonNull TextView tvTabHomeTitle,
      @NonNull RTextView tvUnRead, @NonNull TextView tvXiaomiaoMessage) {
    // No null or type checks happen here. The constructor relies on bind having rejected missing
    // views, so any other caller would have to give the same guarantee to keep the @NonNull
    // promise on the fields.
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.homeList = homeList;
    this.homeTopPatientMessageView = homeTopPatientMessageView;
    this.homeTopRealnameCertifiedConfirmTv = homeTopRealnameCertifiedConfirmTv;
    this.homeTopRealnameCertifiedContentTv = homeTopRealnameCertifiedContentTv;
    this.ivBlueTv = ivBlueTv;
    this.ivCertified = ivCertified;
    this.ivDoctorHead = ivDoctorHead;
    this.ivFloatSwitch = ivFloatSwitch;
    this.ivGreenBook = ivGreenBook;
    this.ivSuspension = ivSuspension;
    this.layoutDoctorAuthFail = layoutDoctorAuthFail;
    this.layoutDoctorData = layoutDoctorData;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.layoutDrugAdvice = layoutDrugAdvice;
    this.layoutInquiryOnline = layoutInquiryOnline;
    this.layoutMsgCenter = layoutMsgCenter;
    this.layoutName = layoutName;
    this.layoutNewActivity = layoutNewActivity;
    this.layoutOrderPool = layoutOrderPool;
    this.layoutPatientReport = layoutPatientReport;
    this.layoutScan = layoutScan;
    this.layoutSingIn = layoutSingIn;
    this.lineIndicatorView = lineIndicatorView;
    this.linearLayout5 = linearLayout5;
    this.llCreateDynamic = llCreateDynamic;
    this.llMyHomePage = llMyHomePage;
    this.llStartLive = llStartLive;
    this.llTeamDoctorConsultRoom = llTeamDoctorConsultRoom;
    this.llWhiteTop = llWhiteTop;
    this.mvMyFans = mvMyFans;
    this.nsHome = nsHome;
    this.rvClinicMenu = rvClinicMenu;
    this.rvDoctorOffice = rvDoctorOffice;
    this.rvFunctionMenu = rvFunctionMenu;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabHomeTitleLay = tabHomeTitleLay;
    this.tvAct = tvAct;
    this.tvAssistLine = tvAssistLine;
    this.tvDoctorAuthentication = tvDoctorAuthentication;
    this.tvDoctorConsultRoomNum = tvDoctorConsultRoomNum;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvDrugAdvice = tvDrugAdvice;
    this.tvInquiryOnline = tvInquiryOnline;
    this.tvKphjArticleAndVideo = tvKphjArticleAndVideo;
    this.tvLiving = tvLiving;
    this.tvMyHomePage = tvMyHomePage;
    this.tvNetVisits = tvNetVisits;
    this.tvPatientReport = tvPatientReport;
    this.tvRightNowRobTitle = tvRightNowRobTitle;
    this.tvRobOrderPoolNum = tvRobOrderPoolNum;
    this.tvStudyDays = tvStudyDays;
    this.tvTabHomeTitle = tvTabHomeTitle;
    this.tvUnRead = tvUnRead;
    this.tvXiaomiaoMessage = tvXiaomiaoMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, already cast. Every field view was found by searching
    // within it, so attaching this root attaches all of them.
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no container, the root's layout_
    // attributes from the XML are not turned into layout parameters, so the caller must add the
    // returned root and supply its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent is used only to build the root's layout
    // parameters, and attaching happens in the next step instead. If attachToParent is true while
    // parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_home_layout, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the inflated layout itself.
      // When the inflater attaches, it returns the parent instead, which bind would then search
      // and cast to RelativeLayout.
      parent.addView(root);
    }
    // Every inflate path ends here, so the same ID checks run in the same order for both
    // overloads.
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and control jumps out of the block, it
    // already holds the field name of the view that was absent.
    String missingName;
    // The labeled block lets every failed check leave with one break and fall through to the
    // single throw after it. A run in which every view is found never reaches that throw, because
    // the block ends in a return.
    missingId: {
      missingName = "bannerHome";
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The cast is not checked against the layout, so a view of another class under this
      // ID raises ClassCastException instead of the missing-view error.
      MyBanner bannerHome = (MyBanner) rootView.findViewById(R.id.banner_home);
      if (bannerHome == null) {
        break missingId;
      }

      missingName = "homeList";
      // Example: if the layout lacks home_list, bannerHome is found, missingName becomes
      // "homeList", this lookup returns null and the break runs. bind then throws with the message
      // "Missing required view with ID: homeList". The later lookups are never made, so only the
      // first missing ID is reported.
      RecyclerView homeList = (RecyclerView) rootView.findViewById(R.id.home_list);
      if (homeList == null) {
        break missingId;
      }

      missingName = "homeTopPatientMessageView";
      XMarqueeView homeTopPatientMessageView = (XMarqueeView) rootView.findViewById(R.id.home_top_patient_message_view);
      if (homeTopPatientMessageView == null) {
        break missingId;
      }

      missingName = "homeTopRealnameCertifiedConfirmTv";
      RTextView homeTopRealnameCertifiedConfirmTv = (RTextView) rootView.findViewById(R.id.home_top_realname_certified_confirm_tv);
      if (homeTopRealnameCertifiedConfirmTv == null) {
        break missingId;
      }

      missingName = "homeTopRealnameCertifiedContentTv";
      TextView homeTopRealnameCertifiedContentTv = (TextView) rootView.findViewById(R.id.home_top_realname_certified_content_tv);
      if (homeTopRealnameCertifiedContentTv == null) {
        break missingId;
      }

      missingName = "ivBlueTv";
      ImageView ivBlueTv = (ImageView) rootView.findViewById(R.id.iv_blue_tv);
      if (ivBlueTv == null) {
        break missingId;
      }

      missingName = "ivCertified";
      ImageView ivCertified = (ImageView) rootView.findViewById(R.id.iv_certified);
      if (ivCertified == null) {
        break missingId;
      }

      missingName = "ivDoctorHead";
      RecycledRoundImageView ivDoctorHead = (RecycledRoundImageView) rootView.findViewById(R.id.iv_doctor_head);
      if (ivDoctorHead == null) {
        break missingId;
      }

      missingName = "ivFloatSwitch";
      FloatSwitchAccountView ivFloatSwitch = (FloatSwitchAccountView) rootView.findViewById(R.id.iv_float_switch);
      if (ivFloatSwitch == null) {
        break missingId;
      }

      missingName = "ivGreenBook";
      ImageView ivGreenBook = (ImageView) rootView.findViewById(R.id.iv_green_book);
      if (ivGreenBook == null) {
        break missingId;
      }

      missingName = "ivSuspension";
      ImageView ivSuspension = (ImageView) rootView.findViewById(R.id.iv_suspension);
      if (ivSuspension == null) {
        break missingId;
      }

      missingName = "layoutDoctorAuthFail";
      LinearLayout layoutDoctorAuthFail = (LinearLayout) rootView.findViewById(R.id.layout_doctor_auth_fail);
      if (layoutDoctorAuthFail == null) {
        break missingId;
      }

      missingName = "layoutDoctorData";
      LinearLayout layoutDoctorData = (LinearLayout) rootView.findViewById(R.id.layout_doctor_data);
      if (layoutDoctorData == null) {
        break missingId;
      }

      missingName = "layoutDoctorInfo";
      RelativeLayout layoutDoctorInfo = (RelativeLayout) rootView.findViewById(R.id.layout_doctor_info);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      missingName = "layoutDrugAdvice";
      RLinearLayout layoutDrugAdvice = (RLinearLayout) rootView.findViewById(R.id.layout_drug_advice);
      if (layoutDrugAdvice == null) {
        break missingId;
      }

      missingName = "layoutInquiryOnline";
      RLinearLayout layoutInquiryOnline = (RLinearLayout) rootView.findViewById(R.id.layout_inquiry_online);
      if (layoutInquiryOnline == null) {
        break missingId;
      }

      missingName = "layoutMsgCenter";
      RFrameLayout layoutMsgCenter = (RFrameLayout) rootView.findViewById(R.id.layout_msg_center);
      if (layoutMsgCenter == null) {
        break missingId;
      }

      missingName = "layoutName";
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(R.id.layout_name);
      if (layoutName == null) {
        break missingId;
      }

      missingName = "layoutNewActivity";
      ConstraintLayout layoutNewActivity = (ConstraintLayout) rootView.findViewById(R.id.layout_new_activity);
      if (layoutNewActivity == null) {
        break missingId;
      }

      missingName = "layoutOrderPool";
      RelativeLayout layoutOrderPool = (RelativeLayout) rootView.findViewById(R.id.layout_order_pool);
      if (layoutOrderPool == null) {
        break missingId;
      }

      missingName = "layoutPatientReport";
      RLinearLayout layoutPatientReport = (RLinearLayout) rootView.findViewById(R.id.layout_patient_report);
      if (layoutPatientReport == null) {
        break missingId;
      }

      missingName = "layoutScan";
      RFrameLayout layoutScan = (RFrameLayout) rootView.findViewById(R.id.layout_scan);
      if (layoutScan == null) {
        break missingId;
      }

      missingName = "layoutSingIn";
      ConstraintLayout layoutSingIn = (ConstraintLayout) rootView.findViewById(R.id.layout_sing_in);
      if (layoutSingIn == null) {
        break missingId;
      }

      missingName = "lineIndicatorView";
      LineIndicatorView lineIndicatorView = (LineIndicatorView) rootView.findViewById(R.id.line_indicator_view);
      if (lineIndicatorView == null) {
        break missingId;
      }

      missingName = "linearLayout5";
      RelativeLayout linearLayout5 = (RelativeLayout) rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      missingName = "llCreateDynamic";
      RLinearLayout llCreateDynamic = (RLinearLayout) rootView.findViewById(R.id.ll_create_dynamic);
      if (llCreateDynamic == null) {
        break missingId;
      }

      missingName = "llMyHomePage";
      LinearLayout llMyHomePage = (LinearLayout) rootView.findViewById(R.id.ll_my_home_page);
      if (llMyHomePage == null) {
        break missingId;
      }

      missingName = "llStartLive";
      LinearLayout llStartLive = (LinearLayout) rootView.findViewById(R.id.ll_start_live);
      if (llStartLive == null) {
        break missingId;
      }

      missingName = "llTeamDoctorConsultRoom";
      LinearLayout llTeamDoctorConsultRoom = (LinearLayout) rootView.findViewById(R.id.ll_team_doctor_consult_room);
      if (llTeamDoctorConsultRoom == null) {
        break missingId;
      }

      missingName = "llWhiteTop";
      LinearLayout llWhiteTop = (LinearLayout) rootView.findViewById(R.id.ll_white_top);
      if (llWhiteTop == null) {
        break missingId;
      }

      missingName = "mvMyFans";
      XMarqueeView mvMyFans = (XMarqueeView) rootView.findViewById(R.id.mv_my_fans);
      if (mvMyFans == null) {
        break missingId;
      }

      missingName = "nsHome";
      NestedScrollView nsHome = (NestedScrollView) rootView.findViewById(R.id.ns_home);
      if (nsHome == null) {
        break missingId;
      }

      missingName = "rvClinicMenu";
      RecyclerView rvClinicMenu = (RecyclerView) rootView.findViewById(R.id.rv_clinic_menu);
      if (rvClinicMenu == null) {
        break missingId;
      }

      missingName = "rvDoctorOffice";
      RecyclerView rvDoctorOffice = (RecyclerView) rootView.findViewById(R.id.rv_doctor_office);
      if (rvDoctorOffice == null) {
        break missingId;
      }

      missingName = "rvFunctionMenu";
      RecyclerView rvFunctionMenu = (RecyclerView) rootView.findViewById(R.id.rv_function_menu);
      if (rvFunctionMenu == null) {
        break missingId;
      }

      missingName = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingName = "tabHomeTitleLay";
      RelativeLayout tabHomeTitleLay = (RelativeLayout) rootView.findViewById(R.id.tab_home_title_lay);
      if (tabHomeTitleLay == null) {
        break missingId;
      }

      missingName = "tvAct";
      TextView tvAct = (TextView) rootView.findViewById(R.id.tv_act);
      if (tvAct == null) {
        break missingId;
      }

      missingName = "tvAssistLine";
      // The IDs tvAssistLine and tvStudyDays are camelCase in the resources, unlike the snake_case
      // IDs around them. The lookup uses the constant exactly as named, so renaming either ID in
      // the XML breaks compilation here.
      TextView tvAssistLine = (TextView) rootView.findViewById(R.id.tvAssistLine);
      if (tvAssistLine == null) {
        break missingId;
      }

      missingName = "tvDoctorAuthentication";
      TextView tvDoctorAuthentication = (TextView) rootView.findViewById(R.id.tv_doctor_authentication);
      if (tvDoctorAuthentication == null) {
        break missingId;
      }

      missingName = "tvDoctorConsultRoomNum";
      TextView tvDoctorConsultRoomNum = (TextView) rootView.findViewById(R.id.tv_doctor_consult_room_num);
      if (tvDoctorConsultRoomNum == null) {
        break missingId;
      }

      missingName = "tvDoctorName";
      // This ID, like those for tvDoctorTitle and tvTabHomeTitle, comes from
      // com.selrero.perfectdoctor.R rather than this package's R. The inflated layout must carry
      // exactly that ID. Renaming the resource there breaks compilation here, and a layout using a
      // different ID ends in the NullPointerException below.
      TextView tvDoctorName = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingName = "tvDoctorTitle";
      // Resolved from com.selrero.perfectdoctor.R, the same as tvDoctorName.
      TextView tvDoctorTitle = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      missingName = "tvDrugAdvice";
      MediumBoldTextView tvDrugAdvice = (MediumBoldTextView) rootView.findViewById(R.id.tv_drug_advice);
      if (tvDrugAdvice == null) {
        break missingId;
      }

      missingName = "tvInquiryOnline";
      MediumBoldTextView tvInquiryOnline = (MediumBoldTextView) rootView.findViewById(R.id.tv_inquiry_online);
      if (tvInquiryOnline == null) {
        break missingId;
      }

      missingName = "tvKphjArticleAndVideo";
      TextView tvKphjArticleAndVideo = (TextView) rootView.findViewById(R.id.tv_kphj_article_and_video);
      if (tvKphjArticleAndVideo == null) {
        break missingId;
      }

      missingName = "tvLiving";
      RTextView tvLiving = (RTextView) rootView.findViewById(R.id.tv_living);
      if (tvLiving == null) {
        break missingId;
      }

      missingName = "tvMyHomePage";
      DTextView tvMyHomePage = (DTextView) rootView.findViewById(R.id.tv_my_home_page);
      if (tvMyHomePage == null) {
        break missingId;
      }

      missingName = "tvNetVisits";
      MediumBoldTextView tvNetVisits = (MediumBoldTextView) rootView.findViewById(R.id.tv_net_visits);
      if (tvNetVisits == null) {
        break missingId;
      }

      missingName = "tvPatientReport";
      MediumBoldTextView tvPatientReport = (MediumBoldTextView) rootView.findViewById(R.id.tv_patient_report);
      if (tvPatientReport == null) {
        break missingId;
      }

      missingName = "tvRightNowRobTitle";
      MediumBoldTextView tvRightNowRobTitle = (MediumBoldTextView) rootView.findViewById(R.id.tv_right_now_rob_title);
      if (tvRightNowRobTitle == null) {
        break missingId;
      }

      missingName = "tvRobOrderPoolNum";
      TextView tvRobOrderPoolNum = (TextView) rootView.findViewById(R.id.tv_rob_order_pool_num);
      if (tvRobOrderPoolNum == null) {
        break missingId;
      }

      missingName = "tvStudyDays";
      TextView tvStudyDays = (TextView) rootView.findViewById(R.id.tvStudyDays);
      if (tvStudyDays == null) {
        break missingId;
      }

      missingName = "tvTabHomeTitle";
      // Resolved from com.selrero.perfectdoctor.R, the same as tvDoctorName.
      TextView tvTabHomeTitle = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_tab_home_title);
      if (tvTabHomeTitle == null) {
        break missingId;
      }

      missingName = "tvUnRead";
      RTextView tvUnRead = (RTextView) rootView.findViewById(R.id.tv_un_read);
      if (tvUnRead == null) {
        break missingId;
      }

      missingName = "tvXiaomiaoMessage";
      TextView tvXiaomiaoMessage = (TextView) rootView.findViewById(R.id.tv_xiaomiao_message);
      if (tvXiaomiaoMessage == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The cast of rootView comes last, so a root
      // that is not a RelativeLayout fails with ClassCastException only after all children were
      // found. The argument order mirrors the constructor parameters one for one.
      return new FragmentTabHomeLayoutBinding((RelativeLayout) rootView, bannerHome, homeList,
          homeTopPatientMessageView, homeTopRealnameCertifiedConfirmTv,
          homeTopRealnameCertifiedContentTv, ivBlueTv, ivCertified, ivDoctorHead, ivFloatSwitch,
          ivGreenBook, ivSuspension, layoutDoctorAuthFail, layoutDoctorData, layoutDoctorInfo,
          layoutDrugAdvice, layoutInquiryOnline, layoutMsgCenter, layoutName, layoutNewActivity,
          layoutOrderPool, layoutPatientReport, layoutScan, layoutSingIn, lineIndicatorView,
          linearLayout5, llCreateDynamic, llMyHomePage, llStartLive, llTeamDoctorConsultRoom,
          llWhiteTop, mvMyFans, nsHome, rvClinicMenu, rvDoctorOffice, rvFunctionMenu,
          smartRefreshLayout, tabHomeTitleLay, tvAct, tvAssistLine, tvDoctorAuthentication,
          tvDoctorConsultRoomNum, tvDoctorName, tvDoctorTitle, tvDrugAdvice, tvInquiryOnline,
          tvKphjArticleAndVideo, tvLiving, tvMyHomePage, tvNetVisits, tvPatientReport,
          tvRightNowRobTitle, tvRobOrderPoolNum, tvStudyDays, tvTabHomeTitle, tvUnRead,
          tvXiaomiaoMessage);
    }
    // Reached only through a break. The exception is a NullPointerException although nothing null
    // is dereferenced. Its message carries the Java field name rather than the XML ID, for example
    // "tvUnRead" rather than tv_un_read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
