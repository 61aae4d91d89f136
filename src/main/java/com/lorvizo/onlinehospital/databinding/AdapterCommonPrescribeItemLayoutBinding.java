/*
 * Holds typed references to the views of a prescription item layout. These include three drug
 * slots, each with a LinearLayout, a name TextView and a quantity TextView, plus text views for
 * number, title and usage. The two inflate methods inflate the layout and delegate to bind, which
 * also accepts an existing view. bind resolves all twelve children in sequence and throws at the
 * first missing one, so an instance never has a null field. No other state is kept.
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

public final class AdapterCommonPrescribeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drugOneLayout;

  @NonNull
  public final LinearLayout drugThreeLayout;

  @NonNull
  public final LinearLayout drugTwoLayout;

  @NonNull
  public final TextView drugNameOneText;

  @NonNull
  public final TextView drugNameThreeText;

  @NonNull
  public final TextView drugNameTwoText;

  @NonNull
  public final TextView drugNumOneText;

  @NonNull
  public final TextView drugNumThreeText;

  @NonNull
  public final TextView drugNumTwoText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useText;

  /**
   * All twelve children share only a few types. Swapping two arguments of the same type compiles
   * but wires a field to the wrong view, so callers must keep this parameter order.
   */
  private AdapterCommonPrescribeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drugOneLayout, @NonNull LinearLayout drugThreeLayout,
      @NonNull LinearLayout drugTwoLayout, @NonNull TextView drugNameOneText,
      @NonNull TextView drugNameThreeText, @NonNull TextView drugNameTwoText,
      @NonNull TextView drugNumOneText, @NonNull TextView drugNumThreeText,
      @NonNull TextView drugNumTwoText, @NonNull TextView numText, @NonNull TextView titleText,
      @NonNull TextView useText) {
    this.rootView = rootView;
    this.drugOneLayout = drugOneLayout;
    this.drugThreeLayout = drugThreeLayout;
    this.drugTwoLayout = drugTwoLayout;
    this.drugNameOneText = drugNameOneText;
    this.drugNameThreeText = drugNameThreeText;
    this.drugNameTwoText = drugNameTwoText;
    this.drugNumOneText = drugNumOneText;
    this.drugNumThreeText = drugNumThreeText;
    this.drugNumTwoText = drugNumTwoText;
    this.numText = numText;
    this.titleText = titleText;
    this.useText = useText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonPrescribeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the root is returned detached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonPrescribeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.adapter_common_prescribe_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonPrescribeItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // The checks run in the alphabetical order of the ID names, so each group is checked as one,
      // three, two. If slots two and three are both missing, the message names the slot-three
      // view.
      missingId = "adapterCommonPrescribeLlDrugOne";
      LinearLayout drugOneLayout = rootView.findViewById(R.id.adapter_common_prescribe_ll_drug_one);
      if (drugOneLayout == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeLlDrugThree";
      LinearLayout drugThreeLayout = rootView.findViewById(R.id.adapter_common_prescribe_ll_drug_three);
      if (drugThreeLayout == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeLlDrugTwo";
      LinearLayout drugTwoLayout = rootView.findViewById(R.id.adapter_common_prescribe_ll_drug_two);
      if (drugTwoLayout == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeTvDrugNameOne";
      TextView drugNameOneText = rootView.findViewById(R.id.adapter_common_prescribe_tv_drug_name_one);
      if (drugNameOneText == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeTvDrugNameThree";
      TextView drugNameThreeText = rootView.findViewById(R.id.adapter_common_prescribe_tv_drug_name_three);
      if (drugNameThreeText == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeTvDrugNameTwo";
      TextView drugNameTwoText = rootView.findViewById(R.id.adapter_common_prescribe_tv_drug_name_two);
      if (drugNameTwoText == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeTvDrugNumOne";
      TextView drugNumOneText = rootView.findViewById(R.id.adapter_common_prescribe_tv_drug_num_one);
      if (drugNumOneText == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeTvDrugNumThree";
      TextView drugNumThreeText = rootView.findViewById(R.id.adapter_common_prescribe_tv_drug_num_three);
      if (drugNumThreeText == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeTvDrugNumTwo";
      TextView drugNumTwoText = rootView.findViewById(R.id.adapter_common_prescribe_tv_drug_num_two);
      if (drugNumTwoText == null) {
        break missingId;
      }

      // The number, title and usage views are checked only after all nine drug-slot views are
      // found.
      missingId = "adapterCommonPrescribeTvNum";
      TextView numText = rootView.findViewById(R.id.adapter_common_prescribe_tv_num);
      if (numText == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeTvTitle";
      TextView titleText = rootView.findViewById(R.id.adapter_common_prescribe_tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "adapterCommonPrescribeTvUse";
      TextView useText = rootView.findViewById(R.id.adapter_common_prescribe_tv_use);
      if (useText == null) {
        break missingId;
      }

      // The arguments follow the same one, three, two order as the constructor, and the root must
      // be a LinearLayout or this cast throws ClassCastException.
      return new AdapterCommonPrescribeItemLayoutBinding((LinearLayout) rootView, drugOneLayout,
          drugThreeLayout, drugTwoLayout, drugNameOneText, drugNameThreeText, drugNameTwoText,
          drugNumOneText, drugNumThreeText, drugNumTwoText, numText, titleText, useText);
    }
    // missingId holds the last name assigned before the break. For example, if only the usage view
    // is missing, eleven lookups pass and the message ends with "adapterCommonPrescribeTvUse".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
