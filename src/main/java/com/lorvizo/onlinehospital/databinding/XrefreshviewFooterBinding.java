/*
 * Binds the xrefreshview_footer layout, exposing its RelativeLayout root, a content
 * RelativeLayout, two TextViews and a ProgressBar as final typed fields. The inflate overloads
 * create the tree from R.layout.xrefreshview_footer and pass it to bind. bind resolves the four
 * children with findViewById, which searches the root and its descendants, and either builds the
 * binding or throws NullPointerException naming the first missing view. Callers keep the returned
 * instance to reach these views without further lookups.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class XrefreshviewFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView xrefreshviewFooterClickTextview;

  @NonNull
  public final RelativeLayout xrefreshviewFooterContent;

  @NonNull
  public final TextView xrefreshviewFooterHintTextview;

  @NonNull
  public final ProgressBar xrefreshviewFooterProgressbar;

  private XrefreshviewFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView xrefreshviewFooterClickTextview,
      @NonNull RelativeLayout xrefreshviewFooterContent,
      @NonNull TextView xrefreshviewFooterHintTextview,
      @NonNull ProgressBar xrefreshviewFooterProgressbar) {
    this.rootView = rootView;
    this.xrefreshviewFooterClickTextview = xrefreshviewFooterClickTextview;
    this.xrefreshviewFooterContent = xrefreshviewFooterContent;
    this.xrefreshviewFooterHintTextview = xrefreshviewFooterHintTextview;
    this.xrefreshviewFooterProgressbar = xrefreshviewFooterProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XrefreshviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XrefreshviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView runs only when attachToParent is true,
    // and then parent must be non-null or the call fails.
    View root = inflater.inflate(R.layout.xrefreshview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XrefreshviewFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // The labeled block lets each null check jump straight to the throw with missingId still
    // holding that view's field name; checks run in field order, so with both hint textview and
    // progressbar absent, only xrefreshviewFooterHintTextview is reported.
    missingId: {
      missingId = "xrefreshviewFooterClickTextview";
      // Each lookup is cast to the field's type, so a view with a matching id but another class
      // raises ClassCastException rather than the missing-view error.
      TextView xrefreshviewFooterClickTextview =
          (TextView) rootView.findViewById(R.id.xrefreshview_footer_click_textview);
      if (xrefreshviewFooterClickTextview == null) {
        break missingId;
      }

      missingId = "xrefreshviewFooterContent";
      RelativeLayout xrefreshviewFooterContent =
          (RelativeLayout) rootView.findViewById(R.id.xrefreshview_footer_content);
      if (xrefreshviewFooterContent == null) {
        break missingId;
      }

      missingId = "xrefreshviewFooterHintTextview";
      TextView xrefreshviewFooterHintTextview =
          (TextView) rootView.findViewById(R.id.xrefreshview_footer_hint_textview);
      if (xrefreshviewFooterHintTextview == null) {
        break missingId;
      }

      missingId = "xrefreshviewFooterProgressbar";
      ProgressBar xrefreshviewFooterProgressbar =
          (ProgressBar) rootView.findViewById(R.id.xrefreshview_footer_progressbar);
      if (xrefreshviewFooterProgressbar == null) {
        break missingId;
      }

      return new XrefreshviewFooterBinding((RelativeLayout) rootView,
          xrefreshviewFooterClickTextview, xrefreshviewFooterContent, xrefreshviewFooterHintTextview,
          xrefreshviewFooterProgressbar);
    }
    // Reached only through a break, because the block's last statement returns; the message joins
    // the fixed prefix with the field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
