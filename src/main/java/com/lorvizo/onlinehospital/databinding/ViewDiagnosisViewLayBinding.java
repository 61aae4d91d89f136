/*
 * Holds typed references to the views of the view_diagnosis_view_lay layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the layout and hands its root to bind. bind
 * can also be called directly on a root inflated elsewhere. It finds nineteen views by id in a
 * fixed order and passes them to the private constructor, or throws on the first one missing. The
 * empty_layout view is not kept as a plain view but wrapped in its own LayoutEmptyViewBinding.
 * Every field is final and set once, so the references are fixed at bind time and the object keeps
 * no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CleanableEditText;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ViewDiagnosisViewLayBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a ConstraintLayout so that getRoot can return that narrower
   * type without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout activitySendPrescribeFlCommon;

  @NonNull
  public final TextView callXmTv;

  @NonNull
  public final LinearLayout commonDiagnoseLayout;

  @NonNull
  public final TextView diagnoseTitleTv;

  @NonNull
  public final RecyclerView diagnosisRecyclerview;

  @NonNull
  public final TextView editTv;

  /**
   * A nested binding rather than a view: bind wraps the empty_layout view in
   * LayoutEmptyViewBinding, so the children of that view are reached through this object.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final CleanableEditText etDiagnosis;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final ConstraintLayout newDiagnosisCl;

  @NonNull
  public final TextView newDiagnosisStatus;

  @NonNull
  public final TextView newDiagnosisTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout xiaoMiaoLl;

  /**
   * Private, so instances come only from bind, after every argument has been found. Many
   * parameters share a type, such as the seven TextViews and the three plain Views. An argument
   * swapped in the call from bind would still compile and would silently wire a field to the wrong
   * view.
   */
  private ViewDiagnosisViewLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout activitySendPrescribeFlCommon, @NonNull TextView callXmTv,
      @NonNull LinearLayout commonDiagnoseLayout, @NonNull TextView diagnoseTitleTv,
      @NonNull RecyclerView diagnosisRecyclerview, @NonNull TextView editTv,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull CleanableEditText etDiagnosis,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llClose,
      @NonNull ConstraintLayout newDiagnosisCl, @NonNull TextView newDiagnosisStatus,
      @NonNull TextView newDiagnosisTv, @NonNull ProgressBar progressBar,
      @NonNull TextView textView6, @NonNull TextView tvEmpty, @NonNull View view1,
      @NonNull LinearLayout xiaoMiaoLl) {
    this.rootView = rootView;
    this.activitySendPrescribeFlCommon = activitySendPrescribeFlCommon;
    this.callXmTv = callXmTv;
    this.commonDiagnoseLayout = commonDiagnoseLayout;
    this.diagnoseTitleTv = diagnoseTitleTv;
    this.diagnosisRecyclerview = diagnosisRecyclerview;
    this.editTv = editTv;
    this.emptyLayout = emptyLayout;
    this.etDiagnosis = etDiagnosis;
    this.line1 = line1;
    this.line2 = line2;
    this.llClose = llClose;
    this.newDiagnosisCl = newDiagnosisCl;
    this.newDiagnosisStatus = newDiagnosisStatus;
    this.newDiagnosisTv = newDiagnosisTv;
    this.progressBar = progressBar;
    this.textView6 = textView6;
    this.tvEmpty = tvEmpty;
    this.view1 = view1;
    this.xiaoMiaoLl = xiaoMiaoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * params and the root is attached nowhere. The caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ViewDiagnosisViewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnosisViewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. Here parent only supplies layout params,
    // and the root is added by the explicit addView below. As a result the call returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_diagnosis_view_lay, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, including rootView itself, so a view
   * nested at any depth satisfies a lookup.
   */
  @NonNull
  public static ViewDiagnosisViewLayBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_send_prescribe_fl_common;
      missingId = "activitySendPrescribeFlCommon";
      TagFlowLayout activitySendPrescribeFlCommon = rootView.findViewById(id);
      if (activitySendPrescribeFlCommon == null) {
        break missingId;
      }

      id = R.id.call_xm_tv;
      missingId = "callXmTv";
      TextView callXmTv = rootView.findViewById(id);
      if (callXmTv == null) {
        break missingId;
      }

      id = R.id.common_diagnose_layout;
      missingId = "commonDiagnoseLayout";
      LinearLayout commonDiagnoseLayout = rootView.findViewById(id);
      if (commonDiagnoseLayout == null) {
        break missingId;
      }

      id = R.id.diagnose_title_tv;
      missingId = "diagnoseTitleTv";
      TextView diagnoseTitleTv = rootView.findViewById(id);
      if (diagnoseTitleTv == null) {
        break missingId;
      }

      id = R.id.diagnosis_recyclerview;
      missingId = "diagnosisRecyclerview";
      RecyclerView diagnosisRecyclerview = rootView.findViewById(id);
      if (diagnosisRecyclerview == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      missingId = "editTv";
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      missingId = "emptyLayout";
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call that follows.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before et_diagnosis is checked. Any exception raised by
      // LayoutEmptyViewBinding.bind therefore surfaces from this line, and none of the later
      // lookups run.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.et_diagnosis;
      missingId = "etDiagnosis";
      CleanableEditText etDiagnosis = rootView.findViewById(id);
      if (etDiagnosis == null) {
        break missingId;
      }

      id = R.id.line1;
      missingId = "line1";
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      missingId = "line2";
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_close;
      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.new_diagnosis_cl;
      missingId = "newDiagnosisCl";
      ConstraintLayout newDiagnosisCl = rootView.findViewById(id);
      if (newDiagnosisCl == null) {
        break missingId;
      }

      id = R.id.new_diagnosis_status;
      missingId = "newDiagnosisStatus";
      TextView newDiagnosisStatus = rootView.findViewById(id);
      if (newDiagnosisStatus == null) {
        break missingId;
      }

      id = R.id.new_diagnosis_tv;
      missingId = "newDiagnosisTv";
      TextView newDiagnosisTv = rootView.findViewById(id);
      if (newDiagnosisTv == null) {
        break missingId;
      }

      // This id comes from com.selrero.imui.R rather than this module's R, so the progress bar in
      // this layout must carry that id.
      id = com.selrero.imui.R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView6;
      missingId = "textView6";
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view1;
      missingId = "view1";
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.xiao_miao_ll;
      missingId = "xiaoMiaoLl";
      LinearLayout xiaoMiaoLl = rootView.findViewById(id);
      if (xiaoMiaoLl == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed. It throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewDiagnosisViewLayBinding((ConstraintLayout) rootView,
          activitySendPrescribeFlCommon, callXmTv, commonDiagnoseLayout, diagnoseTitleTv,
          diagnosisRecyclerview, editTv, binding_emptyLayout, etDiagnosis, line1, line2, llClose,
          newDiagnosisCl, newDiagnosisStatus, newDiagnosisTv, progressBar, textView6, tvEmpty,
          view1, xiaoMiaoLl);
    }
    // Reached only through a break. For example, suppose the layout lacks edit_tv but has the five
    // views checked before it. missingId is then "editTv" when the block exits, and the message
    // ends with editTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
