/*
 * Gives adapter code typed access to twenty-five child views of an inflated
 * adapter_medicine_edit_layout tree, whose root is a SwipeMenuLayout. inflate builds the tree from
 * the layout resource and passes its root to bind. bind resolves every id under that root, stops
 * at the first one it cannot find by throwing, and otherwise hands all views to the private
 * constructor. Only bind calls the constructor, and only after every lookup returned non-null, so
 * each public field of a constructed binding is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class AdapterMedicineEditLayoutBinding implements ViewBinding {
    public final ImageView addIv;
    public final ConstraintLayout contentLay;
    /**
     * One of ten fields typed as the app's MediumBoldTextView; bind casts to it, so a plain
     * TextView declared under any of those ids throws ClassCastException.
     */
    public final MediumBoldTextView inventoryTv;
    /**
     * A plain TextView, unlike most text fields in this binding.
     */
    public final TextView isDelTv;
    public final ConstraintLayout itemDelCl;
    public final MediumBoldTextView itemDelTv;
    public final ImageView itemDrugIv;
    public final MediumBoldTextView itemDrugName;
    /**
     * The only editable view in this binding; bind casts the found view to EditText, so the layout
     * must declare an EditText or a subclass of it under item_drug_num.
     */
    public final EditText itemDrugNum;
    public final MediumBoldTextView itemDrugPrice;
    public final ConstraintLayout itemEditCl;
    public final MediumBoldTextView itemEditTv;
    public final MediumBoldTextView itemUsageDay;
    public final MediumBoldTextView itemUsageTv;
    public final MediumBoldTextView maxNumTv;
    public final ImageView reduceIv;
    /**
     * RConstraintLayout, and RTextView below, are library widget classes; bind casts to them just
     * as it does for the other custom types.
     */
    public final RConstraintLayout reduceLl;
    public final ConstraintLayout shardowRl;
    public final RTextView shardowTipsTv;
    public final TextView shardowTv;
    /**
     * Same class as the root. If the root itself carries the swipe_layout id, findViewById returns
     * the root, and this field and getRoot() are the same object.
     */
    public final SwipeMenuLayout swipeLayout;
    public final MediumBoldTextView view1;
    public final MediumBoldTextView view2;
    /**
     * view3 and view4 are ImageViews while view1 and view2 are text views; the numbered names say
     * nothing about type.
     */
    public final ImageView view3;
    public final ImageView view4;
    /**
     * Set from the view passed to bind, cast to SwipeMenuLayout; it is not looked up by id.
     */
    private final SwipeMenuLayout rootView;

    /**
     * Called only from bind, once all twenty-five lookups are non-null. The argument order must
     * match bind's call exactly: many neighbouring parameters share a type, so a swap would still
     * compile and silently bind the wrong views.
     */
    private AdapterMedicineEditLayoutBinding(SwipeMenuLayout rootView, ImageView addIv, ConstraintLayout contentLay, MediumBoldTextView inventoryTv, TextView isDelTv, ConstraintLayout itemDelCl, MediumBoldTextView itemDelTv, ImageView itemDrugIv, MediumBoldTextView itemDrugName, EditText itemDrugNum, MediumBoldTextView itemDrugPrice, ConstraintLayout itemEditCl, MediumBoldTextView itemEditTv, MediumBoldTextView itemUsageDay, MediumBoldTextView itemUsageTv, MediumBoldTextView maxNumTv, ImageView reduceIv, RConstraintLayout reduceLl, ConstraintLayout shardowRl, RTextView shardowTipsTv, TextView shardowTv, SwipeMenuLayout swipeLayout, MediumBoldTextView view1, MediumBoldTextView view2, ImageView view3, ImageView view4) {
        this.rootView = rootView;
        this.addIv = addIv;
        this.contentLay = contentLay;
        this.inventoryTv = inventoryTv;
        this.isDelTv = isDelTv;
        this.itemDelCl = itemDelCl;
        this.itemDelTv = itemDelTv;
        this.itemDrugIv = itemDrugIv;
        this.itemDrugName = itemDrugName;
        this.itemDrugNum = itemDrugNum;
        this.itemDrugPrice = itemDrugPrice;
        this.itemEditCl = itemEditCl;
        this.itemEditTv = itemEditTv;
        this.itemUsageDay = itemUsageDay;
        this.itemUsageTv = itemUsageTv;
        this.maxNumTv = maxNumTv;
        this.reduceIv = reduceIv;
        this.reduceLl = reduceLl;
        this.shardowRl = shardowRl;
        this.shardowTipsTv = shardowTipsTv;
        this.shardowTv = shardowTv;
        this.swipeLayout = swipeLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Returns the SwipeMenuLayout root, narrowing ViewBinding's View return type.
     */
    @Override // androidx.viewbinding.ViewBinding
    public SwipeMenuLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent and no attach: the root's layout_ attributes get no parent to build params from,
     * and the returned tree is detached.
     */
    public static AdapterMedicineEditLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterMedicineEditLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attachToParent is true, because with true
        // inflate returns parent rather than the new root, and bind would then search and cast the
        // parent. The attach is done by addView below instead.
        View root = inflater.inflate(R.layout.adapter_medicine_edit_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        // bind sees the same tree whether or not the root was added, since every lookup starts
        // from root.
        return bind(root);
    }

    /**
     * Checks the twenty-five ids one after another, each nested inside the success branch of the
     * previous one; the first null ends the chain and its field name is recorded for the
     * exception. For example, with reduce_iv and view4 both missing, the message names "reduceIv",
     * because reduceIv is checked earlier. The recorded name is the camelCase field, so
     * "itemDrugNum" points at R.id.item_drug_num.
     */
    public static AdapterMedicineEditLayoutBinding bind(View rootView) {
        String missingId;
        // Casts happen before null checks, so a view of the wrong class throws ClassCastException
        // here rather than being reported as missing.
        ImageView addIv = (ImageView) rootView.findViewById(R.id.add_iv);
        if (addIv != null) {
            ConstraintLayout contentLay = (ConstraintLayout) rootView.findViewById(R.id.content_lay);
            if (contentLay != null) {
                MediumBoldTextView inventoryTv = (MediumBoldTextView) rootView.findViewById(R.id.inventory_tv);
                if (inventoryTv != null) {
                    TextView isDelTv = (TextView) rootView.findViewById(R.id.is_del_tv);
                    if (isDelTv != null) {
                        ConstraintLayout itemDelCl = (ConstraintLayout) rootView.findViewById(R.id.item_del_cl);
                        if (itemDelCl != null) {
                            MediumBoldTextView itemDelTv = (MediumBoldTextView) rootView.findViewById(R.id.item_del_tv);
                            if (itemDelTv != null) {
                                ImageView itemDrugIv = (ImageView) rootView.findViewById(R.id.item_drug_iv);
                                if (itemDrugIv != null) {
                                    MediumBoldTextView itemDrugName = (MediumBoldTextView) rootView.findViewById(R.id.item_drug_name);
                                    if (itemDrugName != null) {
                                        EditText itemDrugNum = (EditText) rootView.findViewById(R.id.item_drug_num);
                                        if (itemDrugNum != null) {
                                            MediumBoldTextView itemDrugPrice = (MediumBoldTextView) rootView.findViewById(R.id.item_drug_price);
                                            if (itemDrugPrice != null) {
                                                ConstraintLayout itemEditCl = (ConstraintLayout) rootView.findViewById(R.id.item_edit_cl);
                                                if (itemEditCl != null) {
                                                    MediumBoldTextView itemEditTv = (MediumBoldTextView) rootView.findViewById(R.id.item_edit_tv);
                                                    if (itemEditTv != null) {
                                                        MediumBoldTextView itemUsageDay = (MediumBoldTextView) rootView.findViewById(R.id.item_usage_day);
                                                        if (itemUsageDay != null) {
                                                            MediumBoldTextView itemUsageTv = (MediumBoldTextView) rootView.findViewById(R.id.item_usage_tv);
                                                            if (itemUsageTv != null) {
                                                                MediumBoldTextView maxNumTv = (MediumBoldTextView) rootView.findViewById(R.id.max_num_tv);
                                                                if (maxNumTv != null) {
                                                                    ImageView reduceIv = (ImageView) rootView.findViewById(R.id.reduce_iv);
                                                                    if (reduceIv != null) {
                                                                        RConstraintLayout reduceLl = (RConstraintLayout) rootView.findViewById(R.id.reduce_ll);
                                                                        if (reduceLl != null) {
                                                                            ConstraintLayout shardowRl = (ConstraintLayout) rootView.findViewById(R.id.shardow_rl);
                                                                            if (shardowRl != null) {
                                                                                RTextView shardowTipsTv = (RTextView) rootView.findViewById(R.id.shardow_tips_tv);
                                                                                if (shardowTipsTv != null) {
                                                                                    TextView shardowTv = (TextView) rootView.findViewById(R.id.shardow_tv);
                                                                                    if (shardowTv != null) {
                                                                                        // findViewById tests rootView itself before its
                                                                                        // children, which is how the root can satisfy this
                                                                                        // lookup.
                                                                                        SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView.findViewById(R.id.swipe_layout);
                                                                                        if (swipeLayout != null) {
                                                                                            MediumBoldTextView view1 = (MediumBoldTextView) rootView.findViewById(R.id.view1);
                                                                                            if (view1 != null) {
                                                                                                MediumBoldTextView view2 = (MediumBoldTextView) rootView.findViewById(R.id.view2);
                                                                                                if (view2 != null) {
                                                                                                    ImageView view3 = (ImageView) rootView.findViewById(R.id.view3);
                                                                                                    if (view3 != null) {
                                                                                                        ImageView view4 = (ImageView) rootView.findViewById(R.id.view4);
                                                                                                        if (view4 != null) {
                                                                                                            // The cast of rootView to SwipeMenuLayout comes
                                                                                                            // last, so a root of another class throws
                                                                                                            // ClassCastException only after every child id was
                                                                                                            // found.
                                                                                                            return new AdapterMedicineEditLayoutBinding((SwipeMenuLayout) rootView, addIv, contentLay, inventoryTv, isDelTv, itemDelCl, itemDelTv, itemDrugIv, itemDrugName, itemDrugNum, itemDrugPrice, itemEditCl, itemEditTv, itemUsageDay, itemUsageTv, maxNumTv, reduceIv, reduceLl, shardowRl, shardowTipsTv, shardowTv, swipeLayout, view1, view2, view3, view4);
                                                                                                        }
                                                                                                        // Reached only when all twenty-four earlier lookups
                                                                                                        // succeeded.
                                                                                                        missingId = "view4";
                                                                                                    } else {
                                                                                                        missingId = "view3";
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = "view2";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "view1";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "swipeLayout";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "shardowTv";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "shardowTipsTv";
                                                                                }
                                                                            } else {
                                                                                missingId = "shardowRl";
                                                                            }
                                                                        } else {
                                                                            missingId = "reduceLl";
                                                                        }
                                                                    } else {
                                                                        missingId = "reduceIv";
                                                                    }
                                                                } else {
                                                                    missingId = "maxNumTv";
                                                                }
                                                            } else {
                                                                missingId = "itemUsageTv";
                                                            }
                                                        } else {
                                                            missingId = "itemUsageDay";
                                                        }
                                                    } else {
                                                        missingId = "itemEditTv";
                                                    }
                                                } else {
                                                    missingId = "itemEditCl";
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
                                missingId = "itemDelTv";
                            }
                        } else {
                            missingId = "itemDelCl";
                        }
                    } else {
                        missingId = "isDelTv";
                    }
                } else {
                    missingId = "inventoryTv";
                }
            } else {
                missingId = "contentLay";
            }
        } else {
            // addIv is looked up first, so a root lacking add_iv reports this name no matter which
            // other ids are also absent.
            missingId = "addIv";
        }
        // The only exit besides the successful return; every else branch above just records a name
        // and falls through to here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
