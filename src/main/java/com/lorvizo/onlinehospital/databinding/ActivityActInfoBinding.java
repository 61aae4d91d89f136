/*
 * Maps the views of the activity_act_info layout onto 23 typed, non-null fields under a
 * RelativeLayout root. The views include image views, linear and relative layouts, RTextViews, a
 * SmartRefreshLayout, a RecyclerView, plain TextViews and a WebView. Both inflate methods end in
 * bind. bind resolves each ID in turn and jumps to one NullPointerException naming the first view
 * it cannot find, so the constructor runs only with a complete set. Several IDs come from R
 * classes of other packages, so this layout must use those IDs for the lookups to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityActInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; every other field refers to a view inside it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivNoDrugZan;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llNoDrugShare;

  /**
   * Held as a SmartRefreshLayout, so the view with this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoDrugZan;

  /**
   * This field and the other RTextView fields need RTextView views in the layout, or bind throws
   * ClassCastException at the cast.
   */
  @NonNull
  public final RTextView rtvComment;

  @NonNull
  public final RTextView rtvCustomer;

  @NonNull
  public final RTextView rtvPhone;

  @NonNull
  public final RTextView rtvStatus;

  @NonNull
  public final RecyclerView rvNewsCommentList;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNoDrugZan;

  @NonNull
  public final TextView tvNoDrugZanName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding only holds this WebView; loading content into it is left to whoever uses the
   * binding.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Private so that only bind creates instances; the parameters follow the field order exactly.
   */
  private ActivityActInfoBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivCollect,
      @NonNull ImageView ivNoDrugZan, @NonNull ImageView ivThumb, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llNoDrugShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoDrugZan,
      @NonNull RTextView rtvComment, @NonNull RTextView rtvCustomer, @NonNull RTextView rtvPhone,
      @NonNull RTextView rtvStatus, @NonNull RecyclerView rvNewsCommentList,
      @NonNull TextView tvActTime, @NonNull RTextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvEndTime, @NonNull TextView tvNoDrugZan,
      @NonNull TextView tvNoDrugZanName, @NonNull TextView tvRead, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull WebView wvContent) {
    this.rootLayout = rootLayout;
    this.ivCollect = ivCollect;
    this.ivNoDrugZan = ivNoDrugZan;
    this.ivThumb = ivThumb;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llNoDrugShare = llNoDrugShare;
    this.refreshLayout = refreshLayout;
    this.rlNoDrugZan = rlNoDrugZan;
    this.rtvComment = rtvComment;
    this.rtvCustomer = rtvCustomer;
    this.rtvPhone = rtvPhone;
    this.rtvStatus = rtvStatus;
    this.rvNewsCommentList = rvNewsCommentList;
    this.tvActTime = tvActTime;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvEndTime = tvEndTime;
    this.tvNoDrugZan = tvNoDrugZan;
    this.tvNoDrugZanName = tvNoDrugZanName;
    this.tvRead = tvRead;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityActInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot in the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root and not the parent, which
    // bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_act_info, parent, false);
    // addView runs on parent directly, so attachToParent as true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActInfoBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivCollect";
      // The ID is spelled in camel case, unlike most IDs here, so the layout must declare exactly
      // ivCollect.
      ImageView ivCollect = (ImageView) rootView.findViewById(R.id.ivCollect);
      if (ivCollect == null) {
        break missingId;
      }

      missingId = "ivNoDrugZan";
      ImageView ivNoDrugZan = (ImageView) rootView.findViewById(R.id.iv_noDrug_zan);
      if (ivNoDrugZan == null) {
        break missingId;
      }

      missingId = "ivThumb";
      // This ID comes from com.selrero.perfectdoctor.R, so the view in this layout must carry that
      // package's ID or the lookup returns null.
      ImageView ivThumb = (ImageView) rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_thumb);
      if (ivThumb == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llCollect";
      LinearLayout llCollect = (LinearLayout) rootView.findViewById(R.id.ll_collect);
      if (llCollect == null) {
        break missingId;
      }

      missingId = "llNoDrugShare";
      LinearLayout llNoDrugShare = (LinearLayout) rootView.findViewById(R.id.ll_noDrug_share);
      if (llNoDrugShare == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // Like ivThumb, this lookup uses the other package's R class, and so do those for
      // rtvCustomer, rtvPhone, rtvStatus, tvEndTime, tvRead and tvStartTime; tvTitle uses a third
      // R class, and every other lookup uses this app's R.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlNoDrugZan";
      RelativeLayout rlNoDrugZan = (RelativeLayout) rootView.findViewById(R.id.rl_noDrug_zan);
      if (rlNoDrugZan == null) {
        break missingId;
      }

      missingId = "rtvComment";
      RTextView rtvComment = (RTextView) rootView.findViewById(R.id.rtv_comment);
      if (rtvComment == null) {
        break missingId;
      }

      missingId = "rtvCustomer";
      RTextView rtvCustomer = (RTextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.rtv_customer);
      if (rtvCustomer == null) {
        break missingId;
      }

      missingId = "rtvPhone";
      RTextView rtvPhone = (RTextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.rtv_phone);
      if (rtvPhone == null) {
        break missingId;
      }

      missingId = "rtvStatus";
      RTextView rtvStatus = (RTextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.rtv_status);
      if (rtvStatus == null) {
        break missingId;
      }

      missingId = "rvNewsCommentList";
      // Only the RecyclerView instance is bound here; its adapter and layout manager are not set
      // by this class.
      RecyclerView rvNewsCommentList = (RecyclerView) rootView.findViewById(R.id.rv_news_comment_list);
      if (rvNewsCommentList == null) {
        break missingId;
      }

      missingId = "tvActTime";
      TextView tvActTime = (TextView) rootView.findViewById(R.id.tv_act_time);
      if (tvActTime == null) {
        break missingId;
      }

      missingId = "tvComment";
      // Typed as RTextView despite its tv prefix, so a plain TextView with this ID would fail the
      // cast.
      RTextView tvComment = (RTextView) rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvCommentNum";
      TextView tvCommentNum = (TextView) rootView.findViewById(R.id.tv_comment_num);
      if (tvCommentNum == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvNoDrugZan";
      TextView tvNoDrugZan = (TextView) rootView.findViewById(R.id.tv_noDrug_zan);
      if (tvNoDrugZan == null) {
        break missingId;
      }

      missingId = "tvNoDrugZanName";
      TextView tvNoDrugZanName = (TextView) rootView.findViewById(R.id.tv_noDrug_zanName);
      if (tvNoDrugZanName == null) {
        break missingId;
      }

      missingId = "tvRead";
      TextView tvRead = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_read);
      if (tvRead == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This ID is resolved through com.selrero.imui.R. A same-named ID from another R class would
      // not match unless the values coincide.
      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "wvContent";
      WebView wvContent = (WebView) rootView.findViewById(R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityActInfoBinding((RelativeLayout) rootView, ivCollect, ivNoDrugZan, ivThumb,
          llBottom, llCollect, llNoDrugShare, refreshLayout, rlNoDrugZan, rtvComment, rtvCustomer,
          rtvPhone, rtvStatus, rvNewsCommentList, tvActTime, tvComment, tvCommentNum, tvEndTime,
          tvNoDrugZan, tvNoDrugZanName, tvRead, tvStartTime, tvTitle, wvContent);
    }
    // missingId always holds the name set just before the failed lookup, so the message names the
    // first absent view in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
