/*
 * Binds dialog_choose_pharmacy_switch_new_layout, a ConstraintLayout root with a title bar, a
 * pharmacy RecyclerView, a drugstore count and tip text, and two kefu and zhuli blocks. Each block
 * is a ConstraintLayout with a CircleImageView and a DTextView, and only the zhuli block also has
 * a name TextView. inflate builds the tree and passes it to bind, which resolves thirteen IDs one
 * after another. It returns a binding holding every child only when all are present, and otherwise
 * throws a NullPointerException naming the first absent ID. Several children are this app's own
 * widget classes, so the layout must declare those types or subclasses of them.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * Every reference is final and assigned once in the private constructor, so instances exist only
 * through bind.
 */
public final class DialogChoosePharmacySwitchNewLayoutBinding implements ViewBinding {
    /**
     * The MediumBoldTextView, DTextView and CircleImageView fields keep the app's widget types, so
     * callers receive them without casting.
     */
    public final MediumBoldTextView canTipText;
    public final MediumBoldTextView drugstoreCountText;
    public final DTextView kefuClickText;
    public final CircleImageView kefuIcon;
    public final ConstraintLayout kefuLayout;
    public final RelativeLayout titleLayout;
    public final RecyclerView pharmacyRecyclerView;
    public final TextView titleText;
    public final DTextView zhuliClickText;
    public final CircleImageView zhuliIcon;
    public final TextView zhuliNameText;
    private final ConstraintLayout rootView;
    public final ConstraintLayout zhuliLayout;
    public final ImageView ivClose;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    /**
     * Parameter order follows bind's lookup order, which differs from the field declaration order.
     * When adding a view, keep the constructor call in bind in the same order as these parameters.
     */
    private DialogChoosePharmacySwitchNewLayoutBinding(ConstraintLayout rootView,
                                                       MediumBoldTextView canTipText,
                                                       ImageView ivClose,
                                                       ConstraintLayout kefuLayout,
                                                       DTextView kefuClickText,
                                                       CircleImageView kefuIcon,
                                                       RelativeLayout titleLayout,
                                                       RecyclerView pharmacyRecyclerView,
                                                       MediumBoldTextView drugstoreCountText,
                                                       TextView titleText,
                                                       ConstraintLayout zhuliLayout,
                                                       DTextView zhuliClickText,
                                                       CircleImageView zhuliIcon, TextView zhuliNameText) {
        this.rootView = rootView;
        this.canTipText = canTipText;
        this.ivClose = ivClose;
        this.kefuLayout = kefuLayout;
        this.kefuClickText = kefuClickText;
        this.kefuIcon = kefuIcon;
        this.titleLayout = titleLayout;
        this.pharmacyRecyclerView = pharmacyRecyclerView;
        this.drugstoreCountText = drugstoreCountText;
        this.titleText = titleText;
        this.zhuliLayout = zhuliLayout;
        this.zhuliClickText = zhuliClickText;
        this.zhuliIcon = zhuliIcon;
        this.zhuliNameText = zhuliNameText;
    }

    /**
     * Gives the root with its ConstraintLayout type; getRoot returns the same object as a View.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root is not attached and gets no parent-generated layout params.
     */
    public static DialogChoosePharmacySwitchNewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches. With attachToParent true the root is added by addView, so
     * parent cannot be null then; with false the caller attaches it later.
     */
    public static DialogChoosePharmacySwitchNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_pharmacy_switch_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is canTipTv, ivClose, kefuCl, kefuClickTv, kefuIv, rlTitle, rvBindPharmacyView,
     * tvDrugstoreCount, tvTitle, zhuliCl, zhuliClickTv, zhuliIv, zhuliName. Only the first missing
     * ID is reported, and later IDs are not searched for.
     */
    public static DialogChoosePharmacySwitchNewLayoutBinding bind(View rootView) {
        String missingId;
        // Each cast assumes the found view has the declared class. A view with the right ID but
        // another type throws ClassCastException rather than the missing-view error.
        MediumBoldTextView canTipTvTv = (MediumBoldTextView) rootView.findViewById(R.id.can_tip_tv);
        if (canTipTvTv == null) {
            missingId = "canTipTv";
        } else {
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                missingId = "ivClose";
            } else {
                // The kefu and zhuli blocks are each checked container first, then click text,
                // then icon, so a block removed entirely from the layout reports its container ID
                // (kefuCl or zhuliCl).
                ConstraintLayout kefuCl = (ConstraintLayout) rootView.findViewById(R.id.kefu_cl);
                if (kefuCl == null) {
                    missingId = "kefuCl";
                } else {
                    DTextView kefuClickTvTv = (DTextView) rootView.findViewById(R.id.kefu_click_tv);
                    if (kefuClickTvTv == null) {
                        missingId = "kefuClickTv";
                    } else {
                        CircleImageView kefuIv = (CircleImageView) rootView.findViewById(R.id.kefu_iv);
                        if (kefuIv == null) {
                            missingId = "kefuIv";
                        } else {
                            RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
                            if (rlTitle == null) {
                                missingId = "rlTitle";
                            } else {
                                RecyclerView rvBindPharmacyView = (RecyclerView) rootView.findViewById(R.id.rv_bind_pharmacy_view);
                                if (rvBindPharmacyView == null) {
                                    missingId = "rvBindPharmacyView";
                                } else {
                                    MediumBoldTextView tvDrugstoreCount = (MediumBoldTextView) rootView.findViewById(R.id.tv_drugstore_count);
                                    if (tvDrugstoreCount == null) {
                                        missingId = "tvDrugstoreCount";
                                    } else {
                                        // This ID comes from com.selrero.imui.R, not this module's
                                        // R, so the layout must use that library's tv_title ID.
                                        TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
                                        if (tvTitle == null) {
                                            missingId = "tvTitle";
                                        } else {
                                            ConstraintLayout zhuliCl = (ConstraintLayout) rootView.findViewById(R.id.zhuli_cl);
                                            if (zhuliCl == null) {
                                                missingId = "zhuliCl";
                                            } else {
                                                DTextView zhuliClickTvTv = (DTextView) rootView.findViewById(R.id.zhuli_click_tv);
                                                if (zhuliClickTvTv == null) {
                                                    missingId = "zhuliClickTv";
                                                } else {
                                                    CircleImageView zhuliIv = (CircleImageView) rootView.findViewById(R.id.zhuli_iv);
                                                    if (zhuliIv == null) {
                                                        missingId = "zhuliIv";
                                                    } else {
                                                        // zhuli_name has no kefu counterpart, so the two
                                                        // blocks are not bound symmetrically.
                                                        TextView zhuliName = (TextView) rootView.findViewById(R.id.zhuli_name);
                                                        if (zhuliName == null) {
                                                            missingId = "zhuliName";
                                                        } else {
                                                            // All thirteen children were found. The root cast
                                                            // requires a ConstraintLayout root element.
                                                            return new DialogChoosePharmacySwitchNewLayoutBinding((ConstraintLayout) rootView, canTipTvTv, ivClose, kefuCl, kefuClickTvTv, kefuIv, rlTitle, rvBindPharmacyView, tvDrugstoreCount, tvTitle, zhuliCl, zhuliClickTvTv, zhuliIv, zhuliName);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without the zhuli block passes the first nine checks and fails on
        // zhuli_cl, giving "Missing required view with ID: zhuliCl".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
