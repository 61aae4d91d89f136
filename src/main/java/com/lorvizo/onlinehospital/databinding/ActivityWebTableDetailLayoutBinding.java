/*
 * Binds the nine child views of the activity_web_table_detail_layout layout to typed fields on one
 * object: progress bar, back icon, bottom and top bars, four text views and a web view. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and pass the root to bind. bind looks the ids up in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityWebTableDetailLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded; the fields
   * are final and never null afterwards.
   */
  private ActivityWebTableDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull ImageView ivBack, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvEdit, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tvEdit = tvEdit;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so whoever adds it to a
    // container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; attaching is a separate step so bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.activity_web_table_detail_layout, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebTableDetailLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // progress and webView use unprefixed ids that the activity_webview binding also looks up.
      // Each lookup searches only under this rootView, so the shared names do not clash.
      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "webTableDetailIvBack";
      ImageView ivBack = rootView.findViewById(R.id.web_table_detail_iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "webTableDetailLlBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.web_table_detail_ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "webTableDetailRlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.web_table_detail_rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "webTableDetailTvEdit";
      TextView tvEdit = rootView.findViewById(R.id.web_table_detail_tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "webTableDetailTvLeft";
      TextView tvLeft = rootView.findViewById(R.id.web_table_detail_tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "webTableDetailTvRight";
      TextView tvRight = rootView.findViewById(R.id.web_table_detail_tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "webTableDetailTvTitle";
      TextView tvTitle = rootView.findViewById(R.id.web_table_detail_tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityWebTableDetailLayoutBinding((RelativeLayout) rootView, progress, ivBack,
          llBottom, rlTop, tvEdit, tvLeft, tvRight, tvTitle, webView);
    }
    // Reached only through a break. The message is "Missing required view with ID: " plus the
    // recorded name; for example, it ends in webTableDetailTvTitle when the first eight lookups
    // pass and the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
