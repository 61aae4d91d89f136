/*
 * Wraps a footer layout with two tracked children: an inner content LinearLayout and a footer
 * TextView. inflate creates the root and passes it to bind, which looks up the content layout
 * first and the text second. It throws on the first one missing, so if both are absent the message
 * names llFooterContent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FooterReplyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout inside the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  private FooterReplyViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterReplyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout size attributes are not converted into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterReplyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.footer_reply_view_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterReplyViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "llFooterContent";
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_footer_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "tvFooter";
      // Uses the same tv_footer ID as FooterViewLayoutBinding, so both footer bindings find their
      // text view under one ID.
      TextView footerText = (TextView) rootView.findViewById(R.id.tv_footer);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast to
      // succeed.
      return new FooterReplyViewLayoutBinding((LinearLayout) rootView, contentLayout, footerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
