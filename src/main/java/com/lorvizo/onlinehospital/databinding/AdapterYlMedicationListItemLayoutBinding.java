/*
 * Wraps one inflated adapter_yl_medication_list_item_layout row as typed references to its eight
 * child views, so callers read fields instead of calling findViewById. Both inflate overloads end
 * in bind. bind looks up each child once, in a fixed order, and then either builds the binding
 * through the private constructor or throws, naming the first absent view. The fields are final
 * and set only there, so a binding always points at views under the one root it was made from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 处方笺用药列表
 */
public final class AdapterYlMedicationListItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drugIcon;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugNum;

  @NonNull
  public final TextView drugPrice;

  /**
   * 处方笺 图标
   */
  @NonNull
  public final ImageView prescriptionIcon;

  /**
   * Editable quantity field, looked up by dialog_usage_and_dosage_edt_num, so the row layout has
   * to declare that id.
   */
  @NonNull
  public final EditText dosageNum;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView reduceIcon;

  private AdapterYlMedicationListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drugIcon, @NonNull TextView drugName, @NonNull TextView drugNum,
      @NonNull TextView drugPrice, @NonNull ImageView prescriptionIcon,
      @NonNull EditText dosageNum, @NonNull ImageView addIcon, @NonNull ImageView reduceIcon) {
    this.rootView = rootView;
    this.drugIcon = drugIcon;
    this.drugName = drugName;
    this.drugNum = drugNum;
    this.drugPrice = drugPrice;
    this.prescriptionIcon = prescriptionIcon;
    this.dosageNum = dosageNum;
    this.addIcon = addIcon;
    this.reduceIcon = reduceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYlMedicationListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYlMedicationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true LayoutInflater returns
    // the parent rather than the row, and bind needs the row itself. The parent is still used to
    // build the row's layout params.
    View root = inflater.inflate(R.layout.adapter_yl_medication_list_item_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; attachToParent true with parent null throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYlMedicationListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // missingId holds the name of the view currently being looked up, and a null result breaks to
    // the throw below with that name. For example, if adapter_drugs_item_tv_name is absent, the
    // message ends in "adapterDrugsItemTvName" and no later lookup runs.
    missingId: {
      missingId = "adapterDrugsItemIvIcon";
      ImageView drugIcon = rootView.findViewById(R.id.adapter_drugs_item_iv_icon);
      if (drugIcon == null) {
        break missingId;
      }

      missingId = "adapterDrugsItemTvName";
      TextView drugName = rootView.findViewById(R.id.adapter_drugs_item_tv_name);
      if (drugName == null) {
        break missingId;
      }

      missingId = "adapterDrugsItemTvNum";
      TextView drugNum = rootView.findViewById(R.id.adapter_drugs_item_tv_num);
      if (drugNum == null) {
        break missingId;
      }

      missingId = "adapterDrugsItemTvPrice";
      TextView drugPrice = rootView.findViewById(R.id.adapter_drugs_item_tv_price);
      if (drugPrice == null) {
        break missingId;
      }

      missingId = "adapterYlMedicationIvChufang";
      ImageView prescriptionIcon = rootView.findViewById(R.id.adapter_yl_medication_iv_chufang);
      if (prescriptionIcon == null) {
        break missingId;
      }

      missingId = "dialogUsageAndDosageEdtNum";
      EditText dosageNum = rootView.findViewById(R.id.dialog_usage_and_dosage_edt_num);
      if (dosageNum == null) {
        break missingId;
      }

      missingId = "dialogUsageAndDosageIvAdd";
      ImageView addIcon = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_add);
      if (addIcon == null) {
        break missingId;
      }

      missingId = "dialogUsageAndDosageIvReduce";
      ImageView reduceIcon = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_reduce);
      if (reduceIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AdapterYlMedicationListItemLayoutBinding((RelativeLayout) rootView, drugIcon,
          drugName, drugNum, drugPrice, prescriptionIcon, dosageNum, addIcon, reduceIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
