/*
 * Wraps the dialog_order_pool_answer_rule layout in an object holding five typed child views plus
 * the LinearLayout root. inflate builds the view tree and passes it to bind; bind can also be
 * called on a tree that already exists. bind either returns an instance whose fields are all
 * non-null or throws, so a partly filled object never escapes.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class DialogOrderPoolAnswerRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this private constructor, and only after every argument has passed its null
   * check.
   */
  private DialogOrderPoolAnswerRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull FrameLayout layoutBottom, @NonNull RTextView tvSure,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPoolAnswerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone tree with no parent, so nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPoolAnswerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. The add happens below only when asked, and then parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_order_pool_answer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPoolAnswerRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      RTextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      // This id comes from com.selrero.imui.R, so the title view in this layout must carry that
      // module's tv_title id.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all five children were found.
      return new DialogOrderPoolAnswerRuleBinding((LinearLayout) rootView, ivClose, layoutBottom,
          tvSure, tvTitle, webView);
    }
    // The message carries the field name, not the resource id: if iv_close is found but
    // layout_bottom is not, it reads "Missing required view with ID: layoutBottom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
