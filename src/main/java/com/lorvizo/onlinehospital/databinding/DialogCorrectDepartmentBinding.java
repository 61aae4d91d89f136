/*
 * Holds typed references into the dialog_correct_department layout, including a nested
 * ProgressBarLayoutBinding for an included sub-layout. inflate hands the tree to bind, which finds
 * seven direct views plus the include's root in a fixed order. It binds the include through
 * ProgressBarLayoutBinding.bind, then builds the holder or throws naming the first absent view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class DialogCorrectDepartmentBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the layout's root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This is not a view but a second binding object. Its root is the view found under
   * page_loading_view, and its child views are reached through its own fields.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingBinding;

  /**
   * The field is named doctorHead, but bind finds it under riv_doctor_head and reports it as
   * "rivDoctorHead" when it is missing.
   */
  @NonNull
  public final RImageView doctorHead;

  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final RTextView rtvSubmit;

  @NonNull
  public final TextView tvNewDepartment;

  @NonNull
  public final TextView tvOldDepartment;

  /**
   * Parameter order must match the argument order in bind's return statement. The two RTextView
   * and the two TextView parameters would compile even if swapped.
   */
  private DialogCorrectDepartmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout layoutBottom,
      @NonNull ProgressBarLayoutBinding pageLoadingBinding, @NonNull RImageView doctorHead,
      @NonNull RTextView rtvCancel, @NonNull RTextView rtvSubmit,
      @NonNull TextView tvNewDepartment, @NonNull TextView tvOldDepartment) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.layoutBottom = layoutBottom;
    this.pageLoadingBinding = pageLoadingBinding;
    this.doctorHead = doctorHead;
    this.rtvCancel = rtvCancel;
    this.rtvSubmit = rtvSubmit;
    this.tvNewDepartment = tvNewDepartment;
    this.tvOldDepartment = tvOldDepartment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorrectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorrectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here, and addView does the attaching so
    // that root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_correct_department, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorrectDepartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = (ImageView) rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This id comes from com.selrero.perfectdoctor.R, and it must sit on the include's root
      // view.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Runs only after the include root is found. No catch surrounds it, so anything it throws
      // leaves this bind as is.
      ProgressBarLayoutBinding pageLoadingBinding = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "rivDoctorHead";
      RImageView doctorHead = (RImageView) rootView.findViewById(R.id.riv_doctor_head);
      if (doctorHead == null) {
        break missingId;
      }

      missingId = "rtvCancel";
      RTextView rtvCancel = (RTextView) rootView.findViewById(R.id.rtv_cancel);
      if (rtvCancel == null) {
        break missingId;
      }

      missingId = "rtvSubmit";
      RTextView rtvSubmit = (RTextView) rootView.findViewById(R.id.rtv_submit);
      if (rtvSubmit == null) {
        break missingId;
      }

      missingId = "tvNewDepartment";
      TextView tvNewDepartment = (TextView) rootView.findViewById(R.id.tv_new_department);
      if (tvNewDepartment == null) {
        break missingId;
      }

      missingId = "tvOldDepartment";
      TextView tvOldDepartment = (TextView) rootView.findViewById(R.id.tv_old_department);
      if (tvOldDepartment == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed.
      return new DialogCorrectDepartmentBinding((RelativeLayout) rootView, ivCloseDialog,
          layoutBottom, pageLoadingBinding, doctorHead, rtvCancel, rtvSubmit, tvNewDepartment,
          tvOldDepartment);
    }
    // For example, with tv_old_department absent, every earlier check passes and the message reads
    // "Missing required view with ID: tvOldDepartment".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
