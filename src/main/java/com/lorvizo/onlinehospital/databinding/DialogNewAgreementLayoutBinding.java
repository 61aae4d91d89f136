/*
 * Holds typed references to six views of the dialog_new_agreement_layout layout, whose root must
 * be a RelativeLayout. inflate inflates the layout and calls bind. bind finds each view by id and
 * throws a NullPointerException naming the first missing one; otherwise it passes the views to the
 * private constructor, which backs getRoot and the public final fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogNewAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Filled from dialog_agreement_tv_agree; the field drops the dialog_agreement_ prefix, and
   * tvDisagree does the same.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  /**
   * Typed as plain View, so a view of any class under top_iv passes; callers that need methods of
   * a specific subclass must cast it themselves.
   */
  @NonNull
  public final View topIv;

  @NonNull
  public final TextView tvAgreementContent;

  private DialogNewAgreementLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout bottomLl, @NonNull TextView tvAgree, @NonNull TextView tvDisagree,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull View topIv,
      @NonNull TextView tvAgreementContent) {
    this.rootLayout = rootLayout;
    this.bottomLl = bottomLl;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.topIv = topIv;
    this.tvAgreementContent = tvAgreementContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNewAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the layout root rather
    // than parent. With attachToParent true and a null parent, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAgreementLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      id = R.id.bottom_ll;
      missingView = "bottomLl";
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_tv_agree;
      // For these two views the error message uses dialogAgreementTvAgree and
      // dialogAgreementTvDisagree, names that follow the XML ids, so a log line will not match the
      // field names tvAgree and tvDisagree.
      missingView = "dialogAgreementTvAgree";
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_tv_disagree;
      missingView = "dialogAgreementTvDisagree";
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      missingView = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(id);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      id = R.id.top_iv;
      missingView = "topIv";
      View topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      missingView = "tvAgreementContent";
      TextView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogNewAgreementLayoutBinding((RelativeLayout) rootView, bottomLl, tvAgree,
          tvDisagree, layoutUpdateDialog, topIv, tvAgreementContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
