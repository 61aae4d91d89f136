/*
 * Binds R.layout.activity_ls_invite_protocol, whose ConstraintLayout root holds just two children.
 * inflate creates the tree and passes it to bind, which looks up both children and throws if
 * either is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class ActivityLsInviteProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DTextView tvAgreeBtn;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this constructor, and only with both views already confirmed to be non-null.
   */
  private ActivityLsInviteProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull DTextView tvAgreeBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvAgreeBtn = tvAgreeBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLsInviteProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLsInviteProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below. The parent only supplies layout parameters, and a
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_ls_invite_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLsInviteProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "tvAgreeBtn";
      // Here the id and the reported name are both tvAgreeBtn, so an error message names the id
      // exactly as it appears in the layout.
      DTextView tvAgreeBtn = (DTextView) rootView.findViewById(R.id.tvAgreeBtn);
      if (tvAgreeBtn == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = (WebView) rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ActivityLsInviteProtocolBinding((ConstraintLayout) rootView, tvAgreeBtn, webView);
    }
    // Example: if the layout has no webView id, the message ends with webView, because missingId
    // was set just before that failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
