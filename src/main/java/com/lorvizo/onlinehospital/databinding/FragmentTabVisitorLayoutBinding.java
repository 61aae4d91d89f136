/*
 * Collects the views of the fragment_tab_visitor_layout layout into final fields, so fragment code
 * can reach each of them without separate lookups. An instance comes only from bind, called either
 * directly on an existing view tree or through the inflate methods, which inflate the layout first
 * and then pass its root on. bind visits the ids one by one in a fixed order, casting each found
 * view to the type its field declares, and stops at the first id it cannot find. The binding holds
 * no other state; every field is set once in the constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.LineIndicatorView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class FragmentTabVisitorLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueTv;

  @NonNull
  public final ImageView ivDoctorHead;

  @NonNull
  public final ImageView ivGreenBook;

  @NonNull
  public final LinearLayout layoutDoctorData;

  @NonNull
  public final RelativeLayout layoutDoctorInfo;

  /**
   * Held as RLinearLayout, like layoutInquiryOnline and layoutPatientReport, so the views under
   * these ids must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout layoutDrugAdvice;

  @NonNull
  public final RLinearLayout layoutInquiryOnline;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * layoutNewActivity and layoutSingIn are both ConstraintLayout; bind casts them, so their views
   * in the layout must use that class.
   */
  @NonNull
  public final ConstraintLayout layoutNewActivity;

  @NonNull
  public final RelativeLayout layoutOrderPool;

  @NonNull
  public final RLinearLayout layoutPatientReport;

  @NonNull
  public final ConstraintLayout layoutSingIn;

  /**
   * This app's own LineIndicatorView widget; the view under line_indicator_view must be an
   * instance of it.
   */
  @NonNull
  public final LineIndicatorView lineIndicatorView;

  /**
   * Typed as RelativeLayout despite the name. bind casts the view under linearLayout5 to
   * RelativeLayout, so changing that view to another class in the layout breaks bind.
   */
  @NonNull
  public final RelativeLayout linearLayout5;

  @NonNull
  public final LinearLayout llLoginLayout;

  @NonNull
  public final LinearLayout llWhiteTop;

  /**
   * rvClinicMenu, rvDoctorOffice and rvFunctionMenu are only found here; bind gives them no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvClinicMenu;

  @NonNull
  public final RecyclerView rvDoctorOffice;

  @NonNull
  public final RecyclerView rvFunctionMenu;

  @NonNull
  public final RelativeLayout tabHomeTitleLay;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvAssistLine;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvDrugAdvice;

  @NonNull
  public final TextView tvInquiryOnline;

  @NonNull
  public final TextView tvKphjArticleAndVideo;

  /**
   * tvLiving and tvUnRead are RTextView rather than plain TextView, so their casts in bind need
   * that class.
   */
  @NonNull
  public final RTextView tvLiving;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPatientReport;

  @NonNull
  public final TextView tvRightNowRobTitle;

  @NonNull
  public final TextView tvRobOrderPoolNum;

  @NonNull
  public final TextView tvTabHomeTitle;

  @NonNull
  public final RTextView tvUnRead;

  @NonNull
  public final TextView tvYzzbAppointmentAndHistory;

  /**
   * Only bind calls this, after every lookup has returned a non-null view. Many parameters are
   * TextView, ImageView or RecyclerView, so the compiler cannot catch two of the same type swapped
   * at the call in bind. The argument order there must follow this parameter list exactly.
   */
  private FragmentTabVisitorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlueTv, @NonNull ImageView ivDoctorHead, @NonNull ImageView ivGreenBook,
      @NonNull LinearLayout layoutDoctorData, @NonNull RelativeLayout layoutDoctorInfo,
      @NonNull RLinearLayout layoutDrugAdvice, @NonNull RLinearLayout layoutInquiryOnline,
      @NonNull LinearLayout layoutName, @NonNull ConstraintLayout layoutNewActivity,
      @NonNull RelativeLayout layoutOrderPool, @NonNull RLinearLayout layoutPatientReport,
      @NonNull ConstraintLayout layoutSingIn, @NonNull LineIndicatorView lineIndicatorView,
      @NonNull RelativeLayout linearLayout5, @NonNull LinearLayout llLoginLayout,
      @NonNull LinearLayout llWhiteTop, @NonNull RecyclerView rvClinicMenu,
      @NonNull RecyclerView rvDoctorOffice, @NonNull RecyclerView rvFunctionMenu,
      @NonNull RelativeLayout tabHomeTitleLay, @NonNull TextView tvAct,
      @NonNull TextView tvAssistLine, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvDrugAdvice,
      @NonNull TextView tvInquiryOnline, @NonNull TextView tvKphjArticleAndVideo,
      @NonNull RTextView tvLiving, @NonNull TextView tvLogin, @NonNull TextView tvPatientReport,
      @NonNull TextView tvRightNowRobTitle, @NonNull TextView tvRobOrderPoolNum,
      @NonNull TextView tvTabHomeTitle, @NonNull RTextView tvUnRead,
      @NonNull TextView tvYzzbAppointmentAndHistory) {
    this.rootView = rootView;
    this.ivBlueTv = ivBlueTv;
    this.ivDoctorHead = ivDoctorHead;
    this.ivGreenBook = ivGreenBook;
    this.layoutDoctorData = layoutDoctorData;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.layoutDrugAdvice = layoutDrugAdvice;
    this.layoutInquiryOnline = layoutInquiryOnline;
    this.layoutName = layoutName;
    this.layoutNewActivity = layoutNewActivity;
    this.layoutOrderPool = layoutOrderPool;
    this.layoutPatientReport = layoutPatientReport;
    this.layoutSingIn = layoutSingIn;
    this.lineIndicatorView = lineIndicatorView;
    this.linearLayout5 = linearLayout5;
    this.llLoginLayout = llLoginLayout;
    this.llWhiteTop = llWhiteTop;
    this.rvClinicMenu = rvClinicMenu;
    this.rvDoctorOffice = rvDoctorOffice;
    this.rvFunctionMenu = rvFunctionMenu;
    this.tabHomeTitleLay = tabHomeTitleLay;
    this.tvAct = tvAct;
    this.tvAssistLine = tvAssistLine;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvDrugAdvice = tvDrugAdvice;
    this.tvInquiryOnline = tvInquiryOnline;
    this.tvKphjArticleAndVideo = tvKphjArticleAndVideo;
    this.tvLiving = tvLiving;
    this.tvLogin = tvLogin;
    this.tvPatientReport = tvPatientReport;
    this.tvRightNowRobTitle = tvRightNowRobTitle;
    this.tvRobOrderPoolNum = tvRobOrderPoolNum;
    this.tvTabHomeTitle = tvTabHomeTitle;
    this.tvUnRead = tvUnRead;
    this.tvYzzbAppointmentAndHistory = tvYzzbAppointmentAndHistory;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing ViewBinding's View return type, so callers
   * can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentTabVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs, rather than the
    // parent; a given parent still supplies layout params. Attaching is done by addView below
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_visitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere too, as long as its root is a RelativeLayout and every
   * id below is present with the expected class; it never inflates anything itself.
   */
  @NonNull
  public static FragmentTabVisitorLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource id of the current step; each lookup reads it right after it is set.
    int id;
    String missingId;
    // The labeled block replaces a chain of nested checks. Each step writes the field name into
    // missingId, looks the view up and breaks out on null, which jumps straight to the throw after
    // the block. The ids are checked in the same order as the fields, and only the first absent
    // one is reported. For example, if iv_blue_tv through layout_name all exist but
    // layout_new_activity does not, the break leaves missingId as "layoutNewActivity" and the
    // remaining ids are never searched.
    missingId: {
      id = R.id.iv_blue_tv;
      missingId = "ivBlueTv";
      // findViewById looks in rootView and all its descendants. A match of another type fails the
      // cast with ClassCastException instead of reaching the missing-view exception.
      ImageView ivBlueTv = (ImageView) rootView.findViewById(id);
      if (ivBlueTv == null) {
        break missingId;
      }

      id = R.id.iv_doctor_head;
      missingId = "ivDoctorHead";
      ImageView ivDoctorHead = (ImageView) rootView.findViewById(id);
      if (ivDoctorHead == null) {
        break missingId;
      }

      id = R.id.iv_green_book;
      missingId = "ivGreenBook";
      ImageView ivGreenBook = (ImageView) rootView.findViewById(id);
      if (ivGreenBook == null) {
        break missingId;
      }

      id = R.id.layout_doctor_data;
      missingId = "layoutDoctorData";
      LinearLayout layoutDoctorData = (LinearLayout) rootView.findViewById(id);
      if (layoutDoctorData == null) {
        break missingId;
      }

      id = R.id.layout_doctor_info;
      missingId = "layoutDoctorInfo";
      RelativeLayout layoutDoctorInfo = (RelativeLayout) rootView.findViewById(id);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      id = R.id.layout_drug_advice;
      missingId = "layoutDrugAdvice";
      RLinearLayout layoutDrugAdvice = (RLinearLayout) rootView.findViewById(id);
      if (layoutDrugAdvice == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_online;
      missingId = "layoutInquiryOnline";
      RLinearLayout layoutInquiryOnline = (RLinearLayout) rootView.findViewById(id);
      if (layoutInquiryOnline == null) {
        break missingId;
      }

      id = R.id.layout_name;
      missingId = "layoutName";
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_new_activity;
      missingId = "layoutNewActivity";
      ConstraintLayout layoutNewActivity = (ConstraintLayout) rootView.findViewById(id);
      if (layoutNewActivity == null) {
        break missingId;
      }

      id = R.id.layout_order_pool;
      missingId = "layoutOrderPool";
      RelativeLayout layoutOrderPool = (RelativeLayout) rootView.findViewById(id);
      if (layoutOrderPool == null) {
        break missingId;
      }

      id = R.id.layout_patient_report;
      missingId = "layoutPatientReport";
      RLinearLayout layoutPatientReport = (RLinearLayout) rootView.findViewById(id);
      if (layoutPatientReport == null) {
        break missingId;
      }

      id = R.id.layout_sing_in;
      missingId = "layoutSingIn";
      ConstraintLayout layoutSingIn = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSingIn == null) {
        break missingId;
      }

      id = R.id.line_indicator_view;
      missingId = "lineIndicatorView";
      LineIndicatorView lineIndicatorView = (LineIndicatorView) rootView.findViewById(id);
      if (lineIndicatorView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      missingId = "linearLayout5";
      RelativeLayout linearLayout5 = (RelativeLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_login_layout;
      missingId = "llLoginLayout";
      LinearLayout llLoginLayout = (LinearLayout) rootView.findViewById(id);
      if (llLoginLayout == null) {
        break missingId;
      }

      id = R.id.ll_white_top;
      missingId = "llWhiteTop";
      LinearLayout llWhiteTop = (LinearLayout) rootView.findViewById(id);
      if (llWhiteTop == null) {
        break missingId;
      }

      id = R.id.rv_clinic_menu;
      missingId = "rvClinicMenu";
      RecyclerView rvClinicMenu = (RecyclerView) rootView.findViewById(id);
      if (rvClinicMenu == null) {
        break missingId;
      }

      id = R.id.rv_doctor_office;
      missingId = "rvDoctorOffice";
      RecyclerView rvDoctorOffice = (RecyclerView) rootView.findViewById(id);
      if (rvDoctorOffice == null) {
        break missingId;
      }

      id = R.id.rv_function_menu;
      missingId = "rvFunctionMenu";
      RecyclerView rvFunctionMenu = (RecyclerView) rootView.findViewById(id);
      if (rvFunctionMenu == null) {
        break missingId;
      }

      id = R.id.tab_home_title_lay;
      missingId = "tabHomeTitleLay";
      RelativeLayout tabHomeTitleLay = (RelativeLayout) rootView.findViewById(id);
      if (tabHomeTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_act;
      missingId = "tvAct";
      TextView tvAct = (TextView) rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tvAssistLine;
      missingId = "tvAssistLine";
      TextView tvAssistLine = (TextView) rootView.findViewById(id);
      if (tvAssistLine == null) {
        break missingId;
      }

      // This id, tvDoctorTitle's and tvTabHomeTitle's all come from com.selrero.perfectdoctor.R
      // instead of this package's R. The inflated layout must still carry views with those ids.
      id = com.selrero.perfectdoctor.R.id.tv_doctor_name;
      missingId = "tvDoctorName";
      TextView tvDoctorName = (TextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_doctor_title;
      missingId = "tvDoctorTitle";
      TextView tvDoctorTitle = (TextView) rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      // From here the ids come from this package's R again, except tv_tab_home_title further down.
      id = R.id.tv_drug_advice;
      missingId = "tvDrugAdvice";
      TextView tvDrugAdvice = (TextView) rootView.findViewById(id);
      if (tvDrugAdvice == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_online;
      missingId = "tvInquiryOnline";
      TextView tvInquiryOnline = (TextView) rootView.findViewById(id);
      if (tvInquiryOnline == null) {
        break missingId;
      }

      id = R.id.tv_kphj_article_and_video;
      missingId = "tvKphjArticleAndVideo";
      TextView tvKphjArticleAndVideo = (TextView) rootView.findViewById(id);
      if (tvKphjArticleAndVideo == null) {
        break missingId;
      }

      id = R.id.tv_living;
      missingId = "tvLiving";
      RTextView tvLiving = (RTextView) rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_login;
      missingId = "tvLogin";
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_patient_report;
      missingId = "tvPatientReport";
      TextView tvPatientReport = (TextView) rootView.findViewById(id);
      if (tvPatientReport == null) {
        break missingId;
      }

      id = R.id.tv_right_now_rob_title;
      missingId = "tvRightNowRobTitle";
      TextView tvRightNowRobTitle = (TextView) rootView.findViewById(id);
      if (tvRightNowRobTitle == null) {
        break missingId;
      }

      id = R.id.tv_rob_order_pool_num;
      missingId = "tvRobOrderPoolNum";
      TextView tvRobOrderPoolNum = (TextView) rootView.findViewById(id);
      if (tvRobOrderPoolNum == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_tab_home_title;
      missingId = "tvTabHomeTitle";
      TextView tvTabHomeTitle = (TextView) rootView.findViewById(id);
      if (tvTabHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      missingId = "tvUnRead";
      RTextView tvUnRead = (RTextView) rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means every id in the list resolved to a
      // view of the expected class.
      id = R.id.tv_yzzb_appointment_and_history;
      missingId = "tvYzzbAppointmentAndHistory";
      TextView tvYzzbAppointmentAndHistory = (TextView) rootView.findViewById(id);
      if (tvYzzbAppointmentAndHistory == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout for this cast, and the argument order must match
      // the constructor's parameter list one for one.
      return new FragmentTabVisitorLayoutBinding((RelativeLayout) rootView, ivBlueTv, ivDoctorHead,
          ivGreenBook, layoutDoctorData, layoutDoctorInfo, layoutDrugAdvice, layoutInquiryOnline,
          layoutName, layoutNewActivity, layoutOrderPool, layoutPatientReport, layoutSingIn,
          lineIndicatorView, linearLayout5, llLoginLayout, llWhiteTop, rvClinicMenu, rvDoctorOffice,
          rvFunctionMenu, tabHomeTitleLay, tvAct, tvAssistLine, tvDoctorName, tvDoctorTitle,
          tvDrugAdvice, tvInquiryOnline, tvKphjArticleAndVideo, tvLiving, tvLogin, tvPatientReport,
          tvRightNowRobTitle, tvRobOrderPoolNum, tvTabHomeTitle, tvUnRead,
          tvYzzbAppointmentAndHistory);
    }
    // Only a break gets here, so missingId names the first absent view, for instance "Missing
    // required view with ID: layoutNewActivity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
