/*
 * Gives typed access to the eleven child views of an inflated adapter_medicine_list_layout tree
 * whose root is a ConstraintLayout. inflate creates the tree and passes its root to bind. bind
 * resolves every id under that root, throws on the first one it cannot find, and otherwise builds
 * the binding through the private constructor. Several ids, such as item_drug_iv and shardow_tv,
 * are also looked up by the medicine edit binding; both use the app's single R, but each search
 * stays inside its own root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMedicineListLayoutBinding implements ViewBinding {
    public final ImageView itemChufangIv;
    public final ImageView itemDrugIv;
    public final TextView itemDrugName;
    /**
     * A plain TextView here, whereas the edit layout's field of the same name is an EditText.
     */
    public final TextView itemDrugNum;
    public final TextView itemDrugPrice;
    public final TextView itemIndicationTv;
    public final TextView itemUsageTv;
    /**
     * Held as a plain View, so no cast is made and any view class under line1 is accepted.
     */
    public final View line1;
    private final ConstraintLayout rootLayout;
    public final TextView shardowTv;
    public final TextView view1;
    public final RelativeLayout view6;

    /**
     * Reached only from bind, after all eleven lookups returned non-null.
     */
    private AdapterMedicineListLayoutBinding(ConstraintLayout rootLayout, ImageView itemChufangIv, ImageView itemDrugIv, TextView itemDrugName, TextView itemDrugNum, TextView itemDrugPrice, TextView itemIndicationTv, TextView itemUsageTv, View line1, TextView shardowTv, TextView view1, RelativeLayout view6) {
        this.rootLayout = rootLayout;
        this.itemChufangIv = itemChufangIv;
        this.itemDrugIv = itemDrugIv;
        this.itemDrugName = itemDrugName;
        this.itemDrugNum = itemDrugNum;
        this.itemDrugPrice = itemDrugPrice;
        this.itemIndicationTv = itemIndicationTv;
        this.itemUsageTv = itemUsageTv;
        this.line1 = line1;
        this.shardowTv = shardowTv;
        this.view1 = view1;
        this.view6 = view6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static AdapterMedicineListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterMedicineListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so that it returns the new root, not parent. Attaching
        // happens through addView, which throws NullPointerException when attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.adapter_medicine_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, each nested in the previous success. For example, if
     * item_drug_price and view6 are both missing, the message names "itemDrugPrice", since it is
     * checked first.
     */
    public static AdapterMedicineListLayoutBinding bind(View rootView) {
        String missingId;
        ImageView itemChufangIv = (ImageView) rootView.findViewById(R.id.item_chufang_iv);
        if (itemChufangIv != null) {
            ImageView itemDrugIv = (ImageView) rootView.findViewById(R.id.item_drug_iv);
            if (itemDrugIv != null) {
                TextView itemDrugName = (TextView) rootView.findViewById(R.id.item_drug_name);
                if (itemDrugName != null) {
                    TextView itemDrugNum = (TextView) rootView.findViewById(R.id.item_drug_num);
                    if (itemDrugNum != null) {
                        TextView itemDrugPrice = (TextView) rootView.findViewById(R.id.item_drug_price);
                        if (itemDrugPrice != null) {
                            TextView itemIndicationTv = (TextView) rootView.findViewById(R.id.item_indication_tv);
                            if (itemIndicationTv != null) {
                                TextView itemUsageTv = (TextView) rootView.findViewById(R.id.item_usage_tv);
                                if (itemUsageTv != null) {
                                    View line1 = rootView.findViewById(R.id.line1);
                                    if (line1 != null) {
                                        TextView shardowTv = (TextView) rootView.findViewById(R.id.shardow_tv);
                                        if (shardowTv != null) {
                                            TextView view1 = (TextView) rootView.findViewById(R.id.view1);
                                            if (view1 != null) {
                                                RelativeLayout view6 = (RelativeLayout) rootView.findViewById(R.id.view6);
                                                if (view6 != null) {
                                                    // rootView is cast to ConstraintLayout only after
                                                    // every child was found; a root of another class
                                                    // throws ClassCastException here.
                                                    return new AdapterMedicineListLayoutBinding((ConstraintLayout) rootView, itemChufangIv, itemDrugIv, itemDrugName, itemDrugNum, itemDrugPrice, itemIndicationTv, itemUsageTv, line1, shardowTv, view1, view6);
                                                }
                                                missingId = "view6";
                                            } else {
                                                missingId = "view1";
                                            }
                                        } else {
                                            missingId = "shardowTv";
                                        }
                                    } else {
                                        missingId = "line1";
                                    }
                                } else {
                                    missingId = "itemUsageTv";
                                }
                            } else {
                                missingId = "itemIndicationTv";
                            }
                        } else {
                            missingId = "itemDrugPrice";
                        }
                    } else {
                        missingId = "itemDrugNum";
                    }
                } else {
                    missingId = "itemDrugName";
                }
            } else {
                missingId = "itemDrugIv";
            }
        } else {
            missingId = "itemChufangIv";
        }
        // The message holds the camelCase field name, not the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
