/*
 * Binds the dialog_patient_report_num layout, which has a RelativeLayout root, to a RecyclerView,
 * cancel and ok texts and a title text. inflate builds the tree and calls bind. bind finds the
 * four views in order and throws on the first missing one, so a returned instance always has all
 * four set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogPatientReportNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvReportNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogPatientReportNumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvReportNum, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReportNum = rvReportNum;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientReportNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientReportNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies only layout params here. Attaching happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_patient_report_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientReportNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      // For a layout that lacks rv_report_num, the chain stops here and the message ends with
      // rvReportNum; the later views are not looked up.
      RecyclerView rvReportNum = rootView.findViewById(R.id.rv_report_num);
      if (rvReportNum == null) {
        missingId = "rvReportNum";
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        missingId = "tvOk";
        break missingId;
      }

      // The id is taken from com.selrero.imui.R, so the layout's title view must use that module's
      // tv_title id.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogPatientReportNumBinding((RelativeLayout) rootView, rvReportNum, tvCancel,
          tvOk, tvTitle);
    }
    // missingId is set before every break, so the message always names exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
