/*
 * View binding for the dialog_mycommon_layout layout: a LinearLayout root holding four TextViews
 * named for a title, content, cancel and positive text. The two inflate overloads funnel into
 * bind, which finds the four views in a fixed order. The private constructor only keeps the
 * references, so callers reach the views as final, non-null fields.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.yx_im_trtc.trtc.R;

public final class DialogMycommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogContentTv;

  @NonNull
  public final TextView commonDialogPositiveTv;

  @NonNull
  public final TextView commonDialogTitleTv;

  private DialogMycommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonDialogCancelTv, @NonNull TextView commonDialogContentTv,
      @NonNull TextView commonDialogPositiveTv, @NonNull TextView commonDialogTitleTv) {
    this.rootView = rootView;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogContentTv = commonDialogContentTv;
    this.commonDialogPositiveTv = commonDialogPositiveTv;
    this.commonDialogTitleTv = commonDialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMycommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true flag adds the root to parent just below, so
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_mycommon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMycommonLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Lookups stop at the first null. If the cancel view is found but common_dialog_content_tv is
    // absent, the message reads "Missing required view with ID: commonDialogContentTv", and the
    // positive and title views are never searched.
    missingId: {
      missingId = "commonDialogCancelTv";
      TextView commonDialogCancelTv = (TextView) rootView.findViewById(R.id.common_dialog_cancel_tv);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      missingId = "commonDialogContentTv";
      TextView commonDialogContentTv = (TextView) rootView.findViewById(R.id.common_dialog_content_tv);
      if (commonDialogContentTv == null) {
        break missingId;
      }

      missingId = "commonDialogPositiveTv";
      TextView commonDialogPositiveTv = (TextView) rootView.findViewById(R.id.common_dialog_positive_tv);
      if (commonDialogPositiveTv == null) {
        break missingId;
      }

      missingId = "commonDialogTitleTv";
      TextView commonDialogTitleTv = (TextView) rootView.findViewById(R.id.common_dialog_title_tv);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. findViewById searches
      // the root and all its descendants, so the four views may sit at any depth.
      return new DialogMycommonLayoutBinding((LinearLayout) rootView, commonDialogCancelTv,
          commonDialogContentTv, commonDialogPositiveTv, commonDialogTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
