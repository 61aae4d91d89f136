/*
 * Binds the nine child views of the activity_web_article_layout layout to typed fields, so callers
 * reach the top bar, bottom bar, text actions, web view and video frame without looking them up
 * again. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and pass the root to bind. bind checks each id in a fixed order and returns an instance
 * only when every view is found. Otherwise it throws a NullPointerException naming the first
 * absent view, and no object is made.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityWebArticleLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final FrameLayout patientCaseDetailsFlVideo;

  /**
   * Private, so bind is the only way an instance is created. bind checks each lookup for null
   * before calling this, so every field is non-null once the object exists.
   */
  private ActivityWebArticleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCollect, @NonNull TextView tvSend, @NonNull TextView tvShare,
      @NonNull WebView webView, @NonNull TextView btnSend,
      @NonNull FrameLayout patientCaseDetailsFlVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tvCollect = tvCollect;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.webView = webView;
    this.btnSend = btnSend;
    this.patientCaseDetailsFlVideo = patientCaseDetailsFlVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not turned into params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below, so the
    // binding is built the same way in both cases; parent is used here only to produce layout
    // params.
    View root = inflater.inflate(R.layout.activity_web_article_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebArticleLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name before its lookup, so a break leaves missingId naming the first
    // absent view. For example, if tv_share is absent, the first five lookups pass and the message
    // ends in activityWebArticleTvShare.
    missingId: {
      missingId = "activityWebArticleIvBack";
      // findViewById takes its return type from the variable, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      ImageView ivBack = rootView.findViewById(R.id.activity_web_article_iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "activityWebArticleLlBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.activity_web_article_ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "activityWebArticleRlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.activity_web_article_rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "activityWebArticleTvCollect";
      TextView tvCollect = rootView.findViewById(R.id.activity_web_article_tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      missingId = "activityWebArticleTvSend";
      TextView tvSend = rootView.findViewById(R.id.activity_web_article_tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "activityWebArticleTvShare";
      TextView tvShare = rootView.findViewById(R.id.activity_web_article_tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "activityWebArticleWebView";
      WebView webView = rootView.findViewById(R.id.activity_web_article_webView);
      if (webView == null) {
        break missingId;
      }

      missingId = "btnSend";
      TextView btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "patientCaseDetailsFlVideo";
      FrameLayout patientCaseDetailsFlVideo = rootView.findViewById(R.id.patient_case_details_fl_video);
      if (patientCaseDetailsFlVideo == null) {
        break missingId;
      }

      // Only ids are checked above, not the root's type. The cast throws ClassCastException if the
      // layout's root element is not a RelativeLayout.
      return new ActivityWebArticleLayoutBinding((RelativeLayout) rootView, ivBack, llBottom,
          rlTop, tvCollect, tvSend, tvShare, webView, btnSend, patientCaseDetailsFlVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
