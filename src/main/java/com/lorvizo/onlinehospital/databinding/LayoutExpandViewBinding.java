/*
 * Binds the expandable-text layout: a ConstraintLayout root with a content text, an arrow
 * background, an arrow view and a RelativeLayout container. Callers either inflate it, optionally
 * attaching it to a parent, or bind an existing view; both go through bind, which resolves the
 * four ids in order. The arrow and its background are held only as plain View, so code that needs
 * an ImageView or another subtype has to cast them itself.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class LayoutExpandViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View arrowBackground;

  @NonNull
  public final View arrowImage;

  @NonNull
  public final RelativeLayout expandLayout;

  private LayoutExpandViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull View arrowBackground, @NonNull View arrowImage,
      @NonNull RelativeLayout expandLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.arrowBackground = arrowBackground;
    this.arrowImage = arrowImage;
    this.expandLayout = expandLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; layout params come from a parent only when the three-argument form is
    // given one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_expand_view, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      // Lookups run in the order content, arrow background, arrow, container, and the first absent
      // one names the exception.
      missingId = "contentTv";
      TextView contentText = rootView.findViewById(R.id.content_tv);
      if (contentText == null) {
        break missingId;
      }

      missingId = "expandArrowBg";
      View arrowBackground = rootView.findViewById(R.id.expand_arrow_bg);
      if (arrowBackground == null) {
        break missingId;
      }

      missingId = "expandIv";
      View arrowImage = rootView.findViewById(R.id.expand_iv);
      if (arrowImage == null) {
        break missingId;
      }

      missingId = "expandRl";
      RelativeLayout expandLayout = rootView.findViewById(R.id.expand_rl);
      if (expandLayout == null) {
        break missingId;
      }

      // ClassCastException results unless the bound root is a ConstraintLayout.
      return new LayoutExpandViewBinding((ConstraintLayout) rootView, contentText, arrowBackground,
          arrowImage, expandLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
