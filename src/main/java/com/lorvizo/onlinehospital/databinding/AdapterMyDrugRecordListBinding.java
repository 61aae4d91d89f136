/*
 * Gives typed access to the nine child views of the adapter_my_drug_record_list layout, whose root
 * is a ConstraintLayout. The children are image views, several TextViews including a
 * MediumBoldTextView, and two LinearLayouts. inflate creates the tree and delegates to bind. bind
 * resolves every child by id in a fixed order and throws on the first one it cannot find. A holder
 * exists only when every view resolved, and its fields are final after construction.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterMyDrugRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chufangIcon;

  @NonNull
  public final BorderImageView drugIcon;

  @NonNull
  public final TextView indication;

  @NonNull
  public final MediumBoldTextView drugName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numEmpty;

  @NonNull
  public final TextView priceBottom;

  @NonNull
  public final LinearLayout addDrugLayout;

  @NonNull
  public final LinearLayout contentLayout;

  private AdapterMyDrugRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chufangIcon, @NonNull BorderImageView drugIcon,
      @NonNull TextView indication, @NonNull MediumBoldTextView drugName, @NonNull TextView num,
      @NonNull TextView numEmpty, @NonNull TextView priceBottom,
      @NonNull LinearLayout addDrugLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.chufangIcon = chufangIcon;
    this.drugIcon = drugIcon;
    this.indication = indication;
    this.drugName = drugName;
    this.num = num;
    this.numEmpty = numEmpty;
    this.priceBottom = priceBottom;
    this.addDrugLayout = addDrugLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyDrugRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyDrugRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView only on request means the root is added at most once.
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_my_drug_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyDrugRecordListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block has a single success exit, the constructor call. Any failed lookup breaks
    // out with id and missingId still describing that view, so the throw below reports exactly one
    // name.
    missingId: {
      id = R.id.adapter_drugs_item_iv_chufang;
      missingId = "adapterDrugsItemIvChufang";
      ImageView chufangIcon = rootView.findViewById(id);
      if (chufangIcon == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_iv_icon;
      missingId = "adapterDrugsItemIvIcon";
      BorderImageView drugIcon = rootView.findViewById(id);
      if (drugIcon == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_indication;
      missingId = "adapterDrugsItemTvIndication";
      TextView indication = rootView.findViewById(id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_name;
      missingId = "adapterDrugsItemTvName";
      MediumBoldTextView drugName = rootView.findViewById(id);
      if (drugName == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_num;
      missingId = "adapterDrugsItemTvNum";
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_num_empty;
      missingId = "adapterDrugsItemTvNumEmpty";
      TextView numEmpty = rootView.findViewById(id);
      if (numEmpty == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_price_bottom;
      missingId = "adapterDrugsItemTvPriceBottom";
      TextView priceBottom = rootView.findViewById(id);
      if (priceBottom == null) {
        break missingId;
      }

      id = R.id.ll_add_drug_layout;
      missingId = "llAddDrugLayout";
      LinearLayout addDrugLayout = rootView.findViewById(id);
      if (addDrugLayout == null) {
        break missingId;
      }

      // The field is contentLayout, but both the id and the reported name are view1, so a missing
      // view here gives a message ending in view1.
      id = R.id.view1;
      missingId = "view1";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind must receive a view of that type; any other
      // type throws ClassCastException.
      return new AdapterMyDrugRecordListBinding((ConstraintLayout) rootView, chufangIcon,
          drugIcon, indication, drugName, num, numEmpty, priceBottom, addDrugLayout,
          contentLayout);
    }
    // This line is reached only by a break, so missingId holds the first absent view's name, for
    // example adapterDrugsItemTvNum when the num view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
