/*
 * Holds typed references to the seven child views of the URL article layout, including a WebView,
 * under a RelativeLayout root. The inflate overloads create
 * R.layout.activity_url_add_article_layout and hand its root to bind. bind finds each view by ID
 * and either builds the binding or throws, naming the first view that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Built only by bind through the private constructor; fields never change afterwards.
 */
public final class ActivityUrlAddArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only the reference is held; nothing in this class configures the WebView.
   */
  @NonNull
  public final WebView webView;

  /**
   * Receives views already checked non-null by bind.
   */
  private ActivityUrlAddArticleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTitle, @NonNull EditText edtUrl, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrompt, @NonNull TextView tvSubmit,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.edtTitle = edtTitle;
    this.edtUrl = edtUrl;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llPrompt = llPrompt;
    this.tvSubmit = tvSubmit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlAddArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlAddArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind casts;
    // attaching, when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_url_add_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlAddArticleLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // A null from any lookup breaks out of this block to the throw, so the constructor sees only
    // non-null views.
    missingId: {
      missingId = "activityUrlAddArticleEdtTitle";
      EditText edtTitle = rootView.findViewById(R.id.activity_url_add_article_edt_title);
      if (edtTitle == null) {
        break missingId;
      }

      missingId = "activityUrlAddArticleEdtUrl";
      EditText edtUrl = rootView.findViewById(R.id.activity_url_add_article_edt_url);
      if (edtUrl == null) {
        break missingId;
      }

      missingId = "activityUrlAddArticleLlBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.activity_url_add_article_ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "activityUrlAddArticleLlContent";
      LinearLayout llContent = rootView.findViewById(R.id.activity_url_add_article_ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "activityUrlAddArticleLlPrompt";
      LinearLayout llPrompt = rootView.findViewById(R.id.activity_url_add_article_ll_prompt);
      if (llPrompt == null) {
        break missingId;
      }

      missingId = "activityUrlAddArticleTvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.activity_url_add_article_tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "activityUrlAddArticleWebView";
      // This ID mixes camel case into snake case; R field names are case-sensitive, so the layout
      // must use exactly activity_url_add_article_webView.
      WebView webView = rootView.findViewById(R.id.activity_url_add_article_webView);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root fails with ClassCastException.
      return new ActivityUrlAddArticleLayoutBinding((RelativeLayout) rootView, edtTitle, edtUrl,
          llBottom, llContent, llPrompt, tvSubmit, webView);
    }
    // missingId holds the first absent view; if only the submit TextView is missing, the message
    // ends in activityUrlAddArticleTvSubmit after five successful lookups, and webView is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
