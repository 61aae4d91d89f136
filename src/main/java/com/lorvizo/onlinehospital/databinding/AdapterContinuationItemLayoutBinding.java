/*
 * Binds the adapter_continuation_item_layout layout: a LinearLayout root with name, gender, age,
 * diagnose and continuation texts. It also holds three drug groups, each made of a LinearLayout
 * plus name, num and usage texts carrying the suffix One, Two or Three. inflate builds the view
 * tree and passes its root to bind. bind looks up all seventeen child views by id and fails on the
 * first missing one, so a binding exists only when every field is present. Fields are final and
 * set once, so a binding stays tied to the tree it was made from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterContinuationItemLayoutBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot and filled from the view that bind receives, which
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three drug groups are declared, constructed and checked in One, Three, Two order, so
   * callers must pick fields by suffix rather than by position.
   */
  @NonNull
  public final LinearLayout llDrugOne;

  @NonNull
  public final LinearLayout llDrugThree;

  @NonNull
  public final LinearLayout llDrugTwo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContinuation;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView tvDrugNameOne;

  @NonNull
  public final TextView tvDrugNameThree;

  @NonNull
  public final TextView tvDrugNameTwo;

  @NonNull
  public final TextView tvDrugNumOne;

  @NonNull
  public final TextView tvDrugNumThree;

  @NonNull
  public final TextView tvDrugNumTwo;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsageOne;

  @NonNull
  public final TextView tvUsageThree;

  @NonNull
  public final TextView tvUsageTwo;

  /**
   * Takes seventeen views by position, fourteen of them TextViews, so swapped arguments would
   * still compile; bind passes them in field order.
   */
  private AdapterContinuationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrugOne, @NonNull LinearLayout llDrugThree,
      @NonNull LinearLayout llDrugTwo, @NonNull TextView tvAge, @NonNull TextView tvContinuation,
      @NonNull TextView tvDiagnose, @NonNull TextView tvDrugNameOne,
      @NonNull TextView tvDrugNameThree, @NonNull TextView tvDrugNameTwo,
      @NonNull TextView tvDrugNumOne, @NonNull TextView tvDrugNumThree,
      @NonNull TextView tvDrugNumTwo, @NonNull TextView tvGender, @NonNull TextView tvName,
      @NonNull TextView tvUsageOne, @NonNull TextView tvUsageThree,
      @NonNull TextView tvUsageTwo) {
    this.rootView = rootView;
    this.llDrugOne = llDrugOne;
    this.llDrugThree = llDrugThree;
    this.llDrugTwo = llDrugTwo;
    this.tvAge = tvAge;
    this.tvContinuation = tvContinuation;
    this.tvDiagnose = tvDiagnose;
    this.tvDrugNameOne = tvDrugNameOne;
    this.tvDrugNameThree = tvDrugNameThree;
    this.tvDrugNameTwo = tvDrugNameTwo;
    this.tvDrugNumOne = tvDrugNumOne;
    this.tvDrugNumThree = tvDrugNumThree;
    this.tvDrugNumTwo = tvDrugNumTwo;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvUsageOne = tvUsageOne;
    this.tvUsageThree = tvUsageThree;
    this.tvUsageTwo = tvUsageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContinuationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContinuationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a given parent only provides layout params, and bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_continuation_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which receives the root as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContinuationItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is named in the exception.
    int id;
    String missingId;
    // A null from any lookup records a name and breaks out of this labelled block, bypassing the
    // return and reaching the throw; no further lookups run after the first miss.
    missingId: {
      id = R.id.adapter_continuation_ll_drug_one;
      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth.
      LinearLayout llDrugOne = rootView.findViewById(id);
      if (llDrugOne == null) {
        // The reported name is the resource id in camel case: adapter_continuation_ll_drug_one
        // becomes adapterContinuationLlDrugOne, longer than the field name llDrugOne.
        missingId = "adapterContinuationLlDrugOne";
        break missingId;
      }

      id = R.id.adapter_continuation_ll_drug_three;
      LinearLayout llDrugThree = rootView.findViewById(id);
      if (llDrugThree == null) {
        missingId = "adapterContinuationLlDrugThree";
        break missingId;
      }

      id = R.id.adapter_continuation_ll_drug_two;
      LinearLayout llDrugTwo = rootView.findViewById(id);
      if (llDrugTwo == null) {
        missingId = "adapterContinuationLlDrugTwo";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        missingId = "adapterContinuationTvAge";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_continuation;
      TextView tvContinuation = rootView.findViewById(id);
      if (tvContinuation == null) {
        missingId = "adapterContinuationTvContinuation";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_diagnose;
      TextView tvDiagnose = rootView.findViewById(id);
      if (tvDiagnose == null) {
        missingId = "adapterContinuationTvDiagnose";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_drug_name_one;
      TextView tvDrugNameOne = rootView.findViewById(id);
      if (tvDrugNameOne == null) {
        missingId = "adapterContinuationTvDrugNameOne";
        break missingId;
      }

      // Checked before the Two variant, so if both drug_name_three and drug_name_two are absent,
      // only adapterContinuationTvDrugNameThree is reported.
      id = R.id.adapter_continuation_tv_drug_name_three;
      TextView tvDrugNameThree = rootView.findViewById(id);
      if (tvDrugNameThree == null) {
        missingId = "adapterContinuationTvDrugNameThree";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_drug_name_two;
      TextView tvDrugNameTwo = rootView.findViewById(id);
      if (tvDrugNameTwo == null) {
        missingId = "adapterContinuationTvDrugNameTwo";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_drug_num_one;
      TextView tvDrugNumOne = rootView.findViewById(id);
      if (tvDrugNumOne == null) {
        missingId = "adapterContinuationTvDrugNumOne";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_drug_num_three;
      TextView tvDrugNumThree = rootView.findViewById(id);
      if (tvDrugNumThree == null) {
        missingId = "adapterContinuationTvDrugNumThree";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_drug_num_two;
      TextView tvDrugNumTwo = rootView.findViewById(id);
      if (tvDrugNumTwo == null) {
        missingId = "adapterContinuationTvDrugNumTwo";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        missingId = "adapterContinuationTvGender";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "adapterContinuationTvName";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_usage_one;
      TextView tvUsageOne = rootView.findViewById(id);
      if (tvUsageOne == null) {
        missingId = "adapterContinuationTvUsageOne";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_usage_three;
      TextView tvUsageThree = rootView.findViewById(id);
      if (tvUsageThree == null) {
        missingId = "adapterContinuationTvUsageThree";
        break missingId;
      }

      id = R.id.adapter_continuation_tv_usage_two;
      TextView tvUsageTwo = rootView.findViewById(id);
      if (tvUsageTwo == null) {
        missingId = "adapterContinuationTvUsageTwo";
        break missingId;
      }

      // Runs only once all seventeen lookups have returned non-null; casting rootView throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new AdapterContinuationItemLayoutBinding((LinearLayout) rootView, llDrugOne,
          llDrugThree, llDrugTwo, tvAge, tvContinuation, tvDiagnose, tvDrugNameOne, tvDrugNameThree,
          tvDrugNameTwo, tvDrugNumOne, tvDrugNumThree, tvDrugNumTwo, tvGender, tvName, tvUsageOne,
          tvUsageThree, tvUsageTwo);
    }
    // Reached only via break, so missingId is always assigned; a layout without the tv_age id
    // yields Missing required view with ID: adapterContinuationTvAge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
