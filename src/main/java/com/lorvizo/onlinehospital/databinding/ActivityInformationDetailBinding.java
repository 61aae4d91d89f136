/*
 * Binds the activity_information_detail layout, whose root is a ConstraintLayout, to twenty-six
 * typed fields. The two inflate methods build the view tree and hand it to bind; bind can also be
 * called directly on a tree inflated elsewhere. bind resolves each child by id in a fixed order
 * and stops at the first missing one with a NullPointerException naming the field. When all are
 * found, the private constructor stores them, so a returned binding never holds a null view. Two
 * of the ids, refreshLayout and title_content_tv, are read from another package's R class; the
 * rest come from this package's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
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
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInformationDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower ConstraintLayout type; bind's cast is what
   * guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityCircleDetailsNetworkError;

  /**
   * Declared as RelativeLayout, so whatever the layout holds under fl_content must be a
   * RelativeLayout or a subclass, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivNoDrugZan;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llNoDrugShare;

  @NonNull
  public final FrameLayout patientCaseDetailsFlVideo;

  @NonNull
  public final NestedScrollView patientCaseDetailsSv;

  @NonNull
  public final WebView patientWebView;

  /**
   * Its class comes from an imported refresh library. The layout entry must be that class or a
   * subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoDrugZan;

  @NonNull
  public final RelativeLayout rlSeeNews;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rtvComment and tvComment share the RTextView type but use separate ids, rtv_comment and
   * tv_comment. Swapping the two ids in the layout would still pass bind, so only the ids keep
   * them apart.
   */
  @NonNull
  public final RTextView rtvComment;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final RecyclerView rvNewsCommentList;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFreeStatement;

  @NonNull
  public final TextView tvNoDrugZan;

  @NonNull
  public final TextView tvNoDrugZanName;

  @NonNull
  public final TextView tvVersionStatement;

  /**
   * Only bind calls this, and only after every argument has been found non-null; the constructor
   * itself stores references without checking them.
   */
  private ActivityInformationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityCircleDetailsNetworkError, @NonNull RelativeLayout flContent,
      @NonNull ImageView ivCollect, @NonNull ImageView ivNoDrugZan, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llNoDrugShare, @NonNull FrameLayout patientCaseDetailsFlVideo,
      @NonNull NestedScrollView patientCaseDetailsSv, @NonNull WebView patientWebView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoDrugZan,
      @NonNull RelativeLayout rlSeeNews, @NonNull RelativeLayout rlTitle, @NonNull RTextView rtvComment,
      @NonNull RecyclerView rvDrug, @NonNull RecyclerView rvNewsCommentList,
      @NonNull RecyclerView rvNewsList, @NonNull TextView titleContentTv,
      @NonNull RTextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFreeStatement, @NonNull TextView tvNoDrugZan,
      @NonNull TextView tvNoDrugZanName, @NonNull TextView tvVersionStatement) {
    this.rootView = rootView;
    this.activityCircleDetailsNetworkError = activityCircleDetailsNetworkError;
    this.flContent = flContent;
    this.ivCollect = ivCollect;
    this.ivNoDrugZan = ivNoDrugZan;
    this.ivTitleLeft = ivTitleLeft;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llNoDrugShare = llNoDrugShare;
    this.patientCaseDetailsFlVideo = patientCaseDetailsFlVideo;
    this.patientCaseDetailsSv = patientCaseDetailsSv;
    this.patientWebView = patientWebView;
    this.refreshLayout = refreshLayout;
    this.rlNoDrugZan = rlNoDrugZan;
    this.rlSeeNews = rlSeeNews;
    this.rlTitle = rlTitle;
    this.rtvComment = rtvComment;
    this.rvDrug = rvDrug;
    this.rvNewsCommentList = rvNewsCommentList;
    this.rvNewsList = rvNewsList;
    this.titleContentTv = titleContentTv;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFreeStatement = tvFreeStatement;
    this.tvNoDrugZan = tvNoDrugZan;
    this.tvNoDrugZanName = tvNoDrugZanName;
    this.tvVersionStatement = tvVersionStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is this layout's
    // ConstraintLayout root; a non-null parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here from addView, before bind is reached.
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The message carries this camel-case field name, not the id. A missing
      // activity_circle_details_network_error is reported as "Missing required view with ID:
      // activityCircleDetailsNetworkError".
      missingId = "activityCircleDetailsNetworkError";
      LinearLayout activityCircleDetailsNetworkError = rootView.findViewById(R.id.activity_circle_details_network_error);
      if (activityCircleDetailsNetworkError == null) {
        break missingId;
      }

      missingId = "flContent";
      RelativeLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      missingId = "ivCollect";
      // The ids mix styles: ivCollect is used as written, while iv_noDrug_zan below feeds the
      // field ivNoDrugZan. Only the field name appears in failure messages.
      ImageView ivCollect = rootView.findViewById(R.id.ivCollect);
      if (ivCollect == null) {
        break missingId;
      }

      missingId = "ivNoDrugZan";
      ImageView ivNoDrugZan = rootView.findViewById(R.id.iv_noDrug_zan);
      if (ivNoDrugZan == null) {
        break missingId;
      }

      missingId = "ivTitleLeft";
      ImageView ivTitleLeft = rootView.findViewById(R.id.iv_title_left);
      if (ivTitleLeft == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llCollect";
      LinearLayout llCollect = rootView.findViewById(R.id.ll_collect);
      if (llCollect == null) {
        break missingId;
      }

      missingId = "llNoDrugShare";
      LinearLayout llNoDrugShare = rootView.findViewById(R.id.ll_noDrug_share);
      if (llNoDrugShare == null) {
        break missingId;
      }

      missingId = "patientCaseDetailsFlVideo";
      FrameLayout patientCaseDetailsFlVideo = rootView.findViewById(R.id.patient_case_details_fl_video);
      if (patientCaseDetailsFlVideo == null) {
        break missingId;
      }

      missingId = "patientCaseDetailsSv";
      NestedScrollView patientCaseDetailsSv = rootView.findViewById(R.id.patient_case_details_sv);
      if (patientCaseDetailsSv == null) {
        break missingId;
      }

      missingId = "patientWebView";
      // A WebView is looked up like any other child; bind does no setup on it and only checks that
      // it exists.
      WebView patientWebView = rootView.findViewById(R.id.patientWebView);
      if (patientWebView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R. Renaming it there
      // changes this lookup.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlNoDrugZan";
      RelativeLayout rlNoDrugZan = rootView.findViewById(R.id.rl_noDrug_zan);
      if (rlNoDrugZan == null) {
        break missingId;
      }

      missingId = "rlSeeNews";
      RelativeLayout rlSeeNews = rootView.findViewById(R.id.rl_see_news);
      if (rlSeeNews == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rtvComment";
      RTextView rtvComment = rootView.findViewById(R.id.rtv_comment);
      if (rtvComment == null) {
        break missingId;
      }

      missingId = "rvDrug";
      // rvDrug, rvNewsCommentList and rvNewsList are all RecyclerView, so bind checks only that
      // each id exists, not which list sits under which id.
      RecyclerView rvDrug = rootView.findViewById(R.id.rvDrug);
      if (rvDrug == null) {
        break missingId;
      }

      missingId = "rvNewsCommentList";
      RecyclerView rvNewsCommentList = rootView.findViewById(R.id.rv_news_comment_list);
      if (rvNewsCommentList == null) {
        break missingId;
      }

      missingId = "rvNewsList";
      RecyclerView rvNewsList = rootView.findViewById(R.id.rv_news_list);
      if (rvNewsList == null) {
        break missingId;
      }

      missingId = "titleContentTv";
      // Also resolved through com.selrero.perfectdoctor.R, unlike the other text views here.
      TextView titleContentTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
      if (titleContentTv == null) {
        break missingId;
      }

      missingId = "tvComment";
      RTextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvCommentNum";
      TextView tvCommentNum = rootView.findViewById(R.id.tv_comment_num);
      if (tvCommentNum == null) {
        break missingId;
      }

      missingId = "tvFreeStatement";
      TextView tvFreeStatement = rootView.findViewById(R.id.tv_free_statement);
      if (tvFreeStatement == null) {
        break missingId;
      }

      missingId = "tvNoDrugZan";
      TextView tvNoDrugZan = rootView.findViewById(R.id.tv_noDrug_zan);
      if (tvNoDrugZan == null) {
        break missingId;
      }

      missingId = "tvNoDrugZanName";
      TextView tvNoDrugZanName = rootView.findViewById(R.id.tv_noDrug_zanName);
      if (tvNoDrugZanName == null) {
        break missingId;
      }

      missingId = "tvVersionStatement";
      TextView tvVersionStatement = rootView.findViewById(R.id.tv_version_statement);
      if (tvVersionStatement == null) {
        break missingId;
      }

      // Reached only if all twenty-six lookups returned non-null. The cast needs the layout's root
      // to be a ConstraintLayout, or a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ActivityInformationDetailBinding((ConstraintLayout) rootView,
          activityCircleDetailsNetworkError, flContent, ivCollect, ivNoDrugZan, ivTitleLeft,
          llBottom, llCollect, llNoDrugShare, patientCaseDetailsFlVideo, patientCaseDetailsSv,
          patientWebView, refreshLayout, rlNoDrugZan, rlSeeNews, rlTitle, rtvComment, rvDrug,
          rvNewsCommentList, rvNewsList, titleContentTv, tvComment, tvCommentNum, tvFreeStatement,
          tvNoDrugZan, tvNoDrugZanName, tvVersionStatement);
    }
    // Only a break reaches this line, so missingId is the field whose lookup came back null first;
    // later fields are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
