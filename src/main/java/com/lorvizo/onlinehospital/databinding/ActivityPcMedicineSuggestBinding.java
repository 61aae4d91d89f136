/*
 * Binds the views of R.layout.activity_pc_medicine_suggest to final fields. These cover patient
 * info, diagnosis tags and a tip, a recycler list of items, a store name, and a bottom bar with
 * total price and refuse and submit buttons. Callers get an instance only from inflate or bind.
 * bind looks up all eighteen children in a fixed order and throws at the first one absent, so
 * every field of a returned instance is non-null. getRoot exposes the RelativeLayout that bind
 * casts the root to.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ActivityPcMedicineSuggestBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type matches the cast bind applies to the inflated
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childrenTipTv;

  @NonNull
  public final TagFlowLayout diagnosisFlowLayout;

  @NonNull
  public final TextView diagnosisView1;

  @NonNull
  public final View diagnosisView3;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final RelativeLayout layoutRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout templateCl1;

  @NonNull
  public final TextView tvMoneyLogo;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientInfoTitle;

  @NonNull
  public final DTextView tvRefuse;

  @NonNull
  public final MediumBoldTextView tvStoreName;

  @NonNull
  public final DTextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final MediumBoldTextView tvTotalPriceTitle;

  /**
   * Private, so bind is the only caller and each view passed in has already been checked for null.
   */
  private ActivityPcMedicineSuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childrenTipTv, @NonNull TagFlowLayout diagnosisFlowLayout,
      @NonNull TextView diagnosisView1, @NonNull View diagnosisView3,
      @NonNull ConstraintLayout layoutBottom, @NonNull CoordinatorLayout layoutContent,
      @NonNull View layoutDivider, @NonNull RelativeLayout layoutRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout templateCl1,
      @NonNull TextView tvMoneyLogo, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientInfoTitle, @NonNull DTextView tvRefuse,
      @NonNull MediumBoldTextView tvStoreName, @NonNull DTextView tvSubmit,
      @NonNull TextView tvTotalPrice, @NonNull MediumBoldTextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.childrenTipTv = childrenTipTv;
    this.diagnosisFlowLayout = diagnosisFlowLayout;
    this.diagnosisView1 = diagnosisView1;
    this.diagnosisView3 = diagnosisView3;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutDivider = layoutDivider;
    this.layoutRecyclerView = layoutRecyclerView;
    this.recyclerView = recyclerView;
    this.templateCl1 = templateCl1;
    this.tvMoneyLogo = tvMoneyLogo;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientInfoTitle = tvPatientInfoTitle;
    this.tvRefuse = tvRefuse;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcMedicineSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container for the inflater to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcMedicineSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to shape the root's layout params. Attaching is done
    // below so that bind gets the root and not the parent, which is what inflate returns when
    // attach is true.
    View root = inflater.inflate(R.layout.activity_pc_medicine_suggest, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcMedicineSuggestBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order and stop at the first null. For example, if children_tip_tv is
      // found but diagnosisFlowLayout is absent, the exception names "diagnosisFlowLayout" and the
      // sixteen later ids are never searched.
      id = R.id.children_tip_tv;
      TextView childrenTipTv = rootView.findViewById(id);
      if (childrenTipTv == null) {
        missingId = "childrenTipTv";
        break missingId;
      }

      id = R.id.diagnosisFlowLayout;
      TagFlowLayout diagnosisFlowLayout = rootView.findViewById(id);
      if (diagnosisFlowLayout == null) {
        missingId = "diagnosisFlowLayout";
        break missingId;
      }

      id = R.id.diagnosis_view1;
      TextView diagnosisView1 = rootView.findViewById(id);
      if (diagnosisView1 == null) {
        missingId = "diagnosisView1";
        break missingId;
      }

      id = R.id.diagnosis_view3;
      // Typed as plain View, like layoutDivider below, so a view of any class with this id passes.
      // Typed lookups such as the TagFlowLayout above throw ClassCastException when the view found
      // is of another class.
      View diagnosisView3 = rootView.findViewById(id);
      if (diagnosisView3 == null) {
        missingId = "diagnosisView3";
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.layoutContent;
      CoordinatorLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        missingId = "layoutContent";
        break missingId;
      }

      id = R.id.layout_divider;
      View layoutDivider = rootView.findViewById(id);
      if (layoutDivider == null) {
        missingId = "layoutDivider";
        break missingId;
      }

      id = R.id.layout_recycler_view;
      RelativeLayout layoutRecyclerView = rootView.findViewById(id);
      if (layoutRecyclerView == null) {
        missingId = "layoutRecyclerView";
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.template_cl1;
      ConstraintLayout templateCl1 = rootView.findViewById(id);
      if (templateCl1 == null) {
        missingId = "templateCl1";
        break missingId;
      }

      id = R.id.tvMoneyLogo;
      TextView tvMoneyLogo = rootView.findViewById(id);
      if (tvMoneyLogo == null) {
        missingId = "tvMoneyLogo";
        break missingId;
      }

      id = R.id.tvPatientInfo;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        missingId = "tvPatientInfo";
        break missingId;
      }

      id = R.id.tvPatientInfoTitle;
      TextView tvPatientInfoTitle = rootView.findViewById(id);
      if (tvPatientInfoTitle == null) {
        missingId = "tvPatientInfoTitle";
        break missingId;
      }

      id = R.id.tvRefuse;
      // The view with this id must be a DTextView or a subclass; a plain TextView there fails the
      // assignment with ClassCastException rather than returning null.
      DTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        missingId = "tvRefuse";
        break missingId;
      }

      id = R.id.tvStoreName;
      // Same rule with MediumBoldTextView, which tvTotalPriceTitle also requires.
      MediumBoldTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        missingId = "tvStoreName";
        break missingId;
      }

      // Unlike the other ids in this class, this one is read from com.selrero.perfectdoctor.R. The
      // layout's tvSubmit must resolve to that same id value, or the lookup comes back null.
      id = com.selrero.perfectdoctor.R.id.tvSubmit;
      DTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        missingId = "tvTotalPrice";
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      MediumBoldTextView tvTotalPriceTitle = rootView.findViewById(id);
      if (tvTotalPriceTitle == null) {
        missingId = "tvTotalPriceTitle";
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout itself, or this cast throws
      // ClassCastException after all the lookups have succeeded.
      return new ActivityPcMedicineSuggestBinding((RelativeLayout) rootView, childrenTipTv,
          diagnosisFlowLayout, diagnosisView1, diagnosisView3, layoutBottom, layoutContent,
          layoutDivider, layoutRecyclerView, recyclerView, templateCl1, tvMoneyLogo, tvPatientInfo,
          tvPatientInfoTitle, tvRefuse, tvStoreName, tvSubmit, tvTotalPrice, tvTotalPriceTitle);
    }
    // Only a break reaches this line, so missingId is always set; the message ends with the field
    // name, such as "tvTotalPriceTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
