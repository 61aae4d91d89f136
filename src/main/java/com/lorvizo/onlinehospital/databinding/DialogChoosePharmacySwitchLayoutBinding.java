/*
 * Binds dialog_choose_pharmacy_switch_layout, whose root is a ConstraintLayout, exposing a close
 * icon, a title RelativeLayout, a RecyclerView and a title text. inflate produces the tree, and
 * bind resolves the four children in order. It returns the binding when all exist and otherwise
 * throws with the first missing ID.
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

/**
 * Fields are declared in a different order from the constructor parameters and the bind lookups;
 * only the constructor assignments tie each view to its field.
 */
public final class DialogChoosePharmacySwitchLayoutBinding implements ViewBinding {
    public final RecyclerView pharmacyRecyclerView;
    private final ConstraintLayout rootView;
    public final RelativeLayout titleLayout;
    public final TextView titleText;
    public final ImageView ivClose;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    private DialogChoosePharmacySwitchLayoutBinding(ConstraintLayout rootView, ImageView ivClose,
                                                    RelativeLayout titleLayout,
                                                    RecyclerView pharmacyRecyclerView,
                                                    TextView titleText) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.titleLayout = titleLayout;
        this.pharmacyRecyclerView = pharmacyRecyclerView;
        this.titleText = titleText;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, which getRoot widens to View.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static DialogChoosePharmacySwitchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. A true attachToParent is handled by addView, which needs a
     * non-null parent.
     */
    public static DialogChoosePharmacySwitchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_pharmacy_switch_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run ivClose, rlTitle, rvBindPharmacyView, tvTitle, so a missing close icon is
     * reported even if the title text is also absent.
     */
    public static DialogChoosePharmacySwitchLayoutBinding bind(View rootView) {
        String missingId;
        ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        if (ivClose == null) {
            missingId = "ivClose";
        } else {
            RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title);
            if (titleLayout == null) {
                missingId = "rlTitle";
            } else {
                RecyclerView pharmacyRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_bind_pharmacy_view);
                if (pharmacyRecyclerView == null) {
                    missingId = "rvBindPharmacyView";
                } else {
                    // The title ID comes from com.selrero.imui.R, so the layout must use that
                    // library's tv_title ID.
                    TextView titleText = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
                    if (titleText == null) {
                        missingId = "tvTitle";
                    } else {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be that type.
                        return new DialogChoosePharmacySwitchLayoutBinding((ConstraintLayout) rootView, ivClose, titleLayout, pharmacyRecyclerView, titleText);
                    }
                }
            }
        }
        // For example, if rv_bind_pharmacy_view is absent, the message is "Missing required view
        // with ID: rvBindPharmacyView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
