/*
 * Binds the consultation-summary layout's eight required views, which are three edit fields, three
 * count labels, a bottom container and a submit label, to typed final fields. The inflate
 * overloads build the tree and delegate to bind. bind looks each view up in a fixed order and
 * stops at the first one that is missing. The private constructor only stores the references it
 * receives, so a returned instance never has null fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySummaryOfConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView miaoshuCountTv;

  @NonNull
  public final EditText miaoshuEdt;

  @NonNull
  public final TextView proposalCountTv;

  @NonNull
  public final EditText proposalEdt;

  @NonNull
  public final TextView resultCountTv;

  @NonNull
  public final EditText resultEdt;

  @NonNull
  public final TextView submitTv;

  private ActivitySummaryOfConsultationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull TextView miaoshuCountTv,
      @NonNull EditText miaoshuEdt, @NonNull TextView proposalCountTv,
      @NonNull EditText proposalEdt, @NonNull TextView resultCountTv, @NonNull EditText resultEdt,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.miaoshuCountTv = miaoshuCountTv;
    this.miaoshuEdt = miaoshuEdt;
    this.proposalCountTv = proposalCountTv;
    this.proposalEdt = proposalEdt;
    this.resultCountTv = resultCountTv;
    this.resultEdt = resultEdt;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryOfConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryOfConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root itself; the caller's flag then
    // decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_summary_of_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryOfConsultationBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and the first null breaks out, so later views are never searched.
    // If result_edt were absent, bottomRl through resultCountTv would be found and the exception
    // would name "resultEdt".
    missingId: {
      missingId = "bottomRl";
      RelativeLayout bottomRl = rootView.findViewById(R.id.bottom_rl);
      if (bottomRl == null) {
        break missingId;
      }

      missingId = "miaoshuCountTv";
      TextView miaoshuCountTv = rootView.findViewById(R.id.miaoshu_count_tv);
      if (miaoshuCountTv == null) {
        break missingId;
      }

      missingId = "miaoshuEdt";
      EditText miaoshuEdt = rootView.findViewById(R.id.miaoshu_edt);
      if (miaoshuEdt == null) {
        break missingId;
      }

      missingId = "proposalCountTv";
      TextView proposalCountTv = rootView.findViewById(R.id.proposal_count_tv);
      if (proposalCountTv == null) {
        break missingId;
      }

      missingId = "proposalEdt";
      EditText proposalEdt = rootView.findViewById(R.id.proposal_edt);
      if (proposalEdt == null) {
        break missingId;
      }

      missingId = "resultCountTv";
      TextView resultCountTv = rootView.findViewById(R.id.result_count_tv);
      if (resultCountTv == null) {
        break missingId;
      }

      missingId = "resultEdt";
      EditText resultEdt = rootView.findViewById(R.id.result_edt);
      if (resultEdt == null) {
        break missingId;
      }

      // The name recorded here follows the id spelling, so if submmit_tv is absent the message
      // ends in "submmitTv" and not in the field name.
      missingId = "submmitTv";
      TextView submitTv = rootView.findViewById(R.id.submmit_tv);
      if (submitTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must have that type.
      return new ActivitySummaryOfConsultationBinding((RelativeLayout) rootView, bottomRl,
          miaoshuCountTv, miaoshuEdt, proposalCountTv, proposalEdt, resultCountTv, resultEdt,
          submitTv);
    }
    // Reached only by a break, so missingId always holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
