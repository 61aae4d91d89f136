/*
 * Exposes the eleven child views of the activity_add_comm_r_x layout as typed fields on one object
 * that never reassigns them. Among them are an edit field, three text views, a TagFlowLayout and a
 * SteadyListView. Either inflate overload creates the tree and passes its root to bind. bind looks
 * up each id in a fixed order and throws, naming the first field it cannot find; otherwise it
 * hands every view, and the root cast to RelativeLayout, to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ActivityAddCommRXBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addCommRxTitleEdt;

  @NonNull
  public final TextView addDrug;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TagFlowLayout diagnosesLayout;

  /**
   * Typed as LinearLayout, so the view under diagnosis_add_tv must be a LinearLayout or subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout diagnosisAddTv;

  /**
   * Declared as plain View, so any widget class under diagnosis_view3 is accepted; templateView4
   * works the same way.
   */
  @NonNull
  public final View diagnosisView3;

  @NonNull
  public final SteadyListView drugList;

  @NonNull
  public final LinearLayout sendPrescribeCommonLlRx;

  @NonNull
  public final View templateView4;

  /**
   * Only bind calls this, after every lookup succeeded; arguments must follow the field order,
   * since several share a type and a swap would still compile.
   */
  private ActivityAddCommRXBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addCommRxTitleEdt, @NonNull TextView addDrug,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView confirmTv, @NonNull TextView deleteTv,
      @NonNull TagFlowLayout diagnosesLayout, @NonNull LinearLayout diagnosisAddTv,
      @NonNull View diagnosisView3, @NonNull SteadyListView drugList,
      @NonNull LinearLayout sendPrescribeCommonLlRx, @NonNull View templateView4) {
    this.rootView = rootView;
    this.addCommRxTitleEdt = addCommRxTitleEdt;
    this.addDrug = addDrug;
    this.bottomCl = bottomCl;
    this.confirmTv = confirmTv;
    this.deleteTv = deleteTv;
    this.diagnosesLayout = diagnosesLayout;
    this.diagnosisAddTv = diagnosisAddTv;
    this.diagnosisView3 = diagnosisView3;
    this.drugList = drugList;
    this.sendPrescribeCommonLlRx = sendPrescribeCommonLlRx;
    this.templateView4 = templateView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommRXBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommRXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive LayoutParams from it
    // without adding the view.
    View root = inflater.inflate(R.layout.activity_add_comm_r_x, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommRXBinding bind(@NonNull View rootView) {
    // Holds the name of the last view looked up, reported if it is missing
    String missingId;
    // Any break below skips straight to the throw, so lookups after the first missing view are
    // never run.
    missingId: {
      missingId = "addCommRxTitleEdt";
      EditText addCommRxTitleEdt = rootView.findViewById(com.selrero.perfectdoctor.R.id.add_comm_rx_title_edt);
      if (addCommRxTitleEdt == null) {
        break missingId;
      }

      missingId = "addDrug";
      TextView addDrug = rootView.findViewById(com.selrero.perfectdoctor.R.id.add_drug);
      if (addDrug == null) {
        break missingId;
      }

      missingId = "bottomCl";
      // This id, and the two view ids below, come from this package's R; the rest come from
      // com.selrero.perfectdoctor.R. Each must name a view inside this layout.
      ConstraintLayout bottomCl = rootView.findViewById(R.id.bottom_cl);
      if (bottomCl == null) {
        break missingId;
      }

      missingId = "confirmTv";
      TextView confirmTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingId = "deleteTv";
      TextView deleteTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.delete_tv);
      if (deleteTv == null) {
        break missingId;
      }

      missingId = "diagnosesLayout";
      // The result is cast to TagFlowLayout on assignment, so a view of another class under this
      // id throws ClassCastException here instead of reaching the null check.
      TagFlowLayout diagnosesLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.diagnoses_layout);
      if (diagnosesLayout == null) {
        break missingId;
      }

      missingId = "diagnosisAddTv";
      LinearLayout diagnosisAddTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.diagnosis_add_tv);
      if (diagnosisAddTv == null) {
        break missingId;
      }

      missingId = "diagnosisView3";
      View diagnosisView3 = rootView.findViewById(R.id.diagnosis_view3);
      if (diagnosisView3 == null) {
        break missingId;
      }

      missingId = "drugList";
      // Likewise cast to SteadyListView; a plain ListView under drug_list would fail on this line.
      SteadyListView drugList = rootView.findViewById(com.selrero.perfectdoctor.R.id.drug_list);
      if (drugList == null) {
        break missingId;
      }

      missingId = "sendPrescribeCommonLlRx";
      LinearLayout sendPrescribeCommonLlRx = rootView.findViewById(com.selrero.perfectdoctor.R.id.send_prescribe_common_ll_rx);
      if (sendPrescribeCommonLlRx == null) {
        break missingId;
      }

      missingId = "templateView4";
      View templateView4 = rootView.findViewById(R.id.template_view4);
      if (templateView4 == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAddCommRXBinding((RelativeLayout) rootView, addCommRxTitleEdt, addDrug,
          bottomCl, confirmTv, deleteTv, diagnosesLayout, diagnosisAddTv, diagnosisView3, drugList,
          sendPrescribeCommonLlRx, templateView4);
    }
    // If both add_drug and confirm_tv are absent, the message ends with addDrug only, because
    // addDrug is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
