/*
 * Binds dialog_choose_money_layout, a LinearLayout holding cancel, title, sure and background
 * texts plus a wheel picker, to one object of final view references. Callers go through inflate,
 * which ends in bind, or call bind directly on an existing tree. bind checks five IDs in a fixed
 * order and throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaneto.scrollselect.Wheel3DView;
import com.lorvizo.onlinehospital.R;

/**
 * Binding for dialog_choose_money_layout. priceWheel is a Wheel3DView from
 * com.quaneto.scrollselect.
 */
public final class DialogChooseMoneyLayoutBinding implements ViewBinding {
    public final TextView cancelText;
    public final TextView dateTitleText;
    /**
     * Held as the library view type, so the layout's wv_price element must be a Wheel3DView or a
     * subclass; otherwise the cast in bind throws ClassCastException.
     */
    public final Wheel3DView priceWheel;
    private final LinearLayout rootView;
    public final TextView sureText;
    public final TextView wheelBgText;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    private DialogChooseMoneyLayoutBinding(LinearLayout rootView, TextView cancelText,
                                           TextView dateTitleText,
                                           TextView sureText, TextView wheelBgText,
                                           Wheel3DView priceWheel) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.dateTitleText = dateTitleText;
        this.sureText = sureText;
        this.wheelBgText = wheelBgText;
        this.priceWheel = priceWheel;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params are generated
     * for the root.
     */
    public static DialogChooseMoneyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is honoured with addView after inflating, which requires a non-null parent in
     * that case.
     */
    public static DialogChooseMoneyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_money_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in the order tvCancel, tvDateTitle, tvSure, tvWheelBg, wvPrice. A layout
     * lacking both tv_date_title and wv_price reports only tvDateTitle.
     */
    public static DialogChooseMoneyLayoutBinding bind(View rootView) {
        String missingId;
        TextView cancelText = (TextView) rootView.findViewById(R.id.tv_cancel);
        if (cancelText == null) {
            missingId = "tvCancel";
        } else {
            TextView dateTitleText = (TextView) rootView.findViewById(R.id.tv_date_title);
            if (dateTitleText == null) {
                missingId = "tvDateTitle";
            } else {
                TextView sureText = (TextView) rootView.findViewById(R.id.tvSure);
                if (sureText == null) {
                    missingId = "tvSure";
                } else {
                    TextView wheelBgText = (TextView) rootView.findViewById(R.id.tv_wheel_bg);
                    if (wheelBgText == null) {
                        missingId = "tvWheelBg";
                    } else {
                        Wheel3DView priceWheel = (Wheel3DView) rootView.findViewById(R.id.wv_price);
                        if (priceWheel == null) {
                            missingId = "wvPrice";
                        } else {
                            return new DialogChooseMoneyLayoutBinding((LinearLayout) rootView, cancelText, dateTitleText, sureText, wheelBgText, priceWheel);
                        }
                    }
                }
            }
        }
        // missingId is set on every path that reaches here, because each null branch assigns it
        // before control falls through.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
