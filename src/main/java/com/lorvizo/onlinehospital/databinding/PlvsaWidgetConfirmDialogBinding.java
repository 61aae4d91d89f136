/*
 * Binds a confirm-dialog layout rooted at a PLVRoundRectLayout, exposing its title, content, left
 * and right button TextViews and a split view. inflate inflates the layout resource and passes the
 * root to bind. bind resolves the five children in order and throws, naming the first one absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.lorvizo.onlinehospital.R;

public final class PlvsaWidgetConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final PLVRoundRectLayout rootView;

  @NonNull
  public final TextView confirmContent;

  @NonNull
  public final TextView confirmTitle;

  /**
   * A TextView rather than a Button, so any listener a caller sets goes on this TextView.
   */
  @NonNull
  public final TextView leftConfirmBtn;

  @NonNull
  public final TextView rightConfirmBtn;

  @NonNull
  public final View splitView;

  private PlvsaWidgetConfirmDialogBinding(@NonNull PLVRoundRectLayout rootView,
      @NonNull TextView confirmContent, @NonNull TextView confirmTitle,
      @NonNull TextView leftConfirmBtn, @NonNull TextView rightConfirmBtn,
      @NonNull View splitView) {
    this.rootView = rootView;
    this.confirmContent = confirmContent;
    this.confirmTitle = confirmTitle;
    this.leftConfirmBtn = leftConfirmBtn;
    this.rightConfirmBtn = rightConfirmBtn;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public PLVRoundRectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaWidgetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaWidgetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.plvsa_widget_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaWidgetConfirmDialogBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // Content is looked up before title, so a layout missing both reports "plvsaConfirmContent".
    // Each break skips construction and goes straight to the throw.
    missingId: {
      missingId = "plvsaConfirmContent";
      TextView confirmContent = rootView.findViewById(R.id.plvsa_confirm_content);
      if (confirmContent == null) {
        break missingId;
      }

      missingId = "plvsaConfirmTitle";
      TextView confirmTitle = rootView.findViewById(R.id.plvsa_confirm_title);
      if (confirmTitle == null) {
        break missingId;
      }

      missingId = "plvsaLeftConfirmBtn";
      TextView leftConfirmBtn = rootView.findViewById(R.id.plvsa_left_confirm_btn);
      if (leftConfirmBtn == null) {
        break missingId;
      }

      missingId = "plvsaRightConfirmBtn";
      TextView rightConfirmBtn = rootView.findViewById(R.id.plvsa_right_confirm_btn);
      if (rightConfirmBtn == null) {
        break missingId;
      }

      missingId = "plvsaSplitView";
      View splitView = rootView.findViewById(R.id.plvsa_split_view);
      if (splitView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a PLVRoundRectLayout, so getRoot can
      // return that type.
      return new PlvsaWidgetConfirmDialogBinding((PLVRoundRectLayout) rootView, confirmContent,
          confirmTitle, leftConfirmBtn, rightConfirmBtn, splitView);
    }
    // missingId holds the last name assigned before the break, for example "plvsaSplitView" when
    // only the split view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
