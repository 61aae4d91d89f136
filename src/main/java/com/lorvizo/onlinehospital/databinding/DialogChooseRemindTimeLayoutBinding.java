/*
 * Binds dialog_choose_remind_time_layout, a LinearLayout with cancel, title, sure and background
 * texts and a Wheel3DView picker, into one object of final references. inflate makes the tree and
 * hands it to bind, which checks five IDs in order and either builds the binding or throws naming
 * the first missing one. It looks up the same tv_cancel, tv_date_title, tvSure and tv_wheel_bg IDs
 * as the money dialog's binding and differs only in wv_remind_time.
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

public final class DialogChooseRemindTimeLayoutBinding implements ViewBinding {
    public final TextView cancelText;
    public final TextView dateTitleText;
    /**
     * The layout's wv_remind_time element must be a Wheel3DView or a subclass, or the cast in bind
     * throws ClassCastException.
     */
    public final Wheel3DView remindTimeWheel;
    private final LinearLayout rootView;
    public final TextView sureText;
    public final TextView wheelBgText;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    private DialogChooseRemindTimeLayoutBinding(LinearLayout rootView, TextView cancelText,
                                                TextView dateTitleText,
                                                TextView sureText, TextView wheelBgText,
                                                Wheel3DView remindTimeWheel) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.dateTitleText = dateTitleText;
        this.sureText = sureText;
        this.wheelBgText = wheelBgText;
        this.remindTimeWheel = remindTimeWheel;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given parent-generated layout
     * params.
     */
    public static DialogChooseRemindTimeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView after inflating, so attachToParent true with a null parent
     * fails there.
     */
    public static DialogChooseRemindTimeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_remind_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The check order is tvCancel, tvDateTitle, tvSure, tvWheelBg, wvRemindTime, and the first
     * null stops the search.
     */
    public static DialogChooseRemindTimeLayoutBinding bind(View rootView) {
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
                        Wheel3DView remindTimeWheel = (Wheel3DView) rootView.findViewById(R.id.wv_remind_time);
                        if (remindTimeWheel == null) {
                            missingId = "wvRemindTime";
                        } else {
                            return new DialogChooseRemindTimeLayoutBinding((LinearLayout) rootView, cancelText, dateTitleText, sureText, wheelBgText, remindTimeWheel);
                        }
                    }
                }
            }
        }
        // For example, a layout with every view except wv_remind_time yields "Missing required
        // view with ID: wvRemindTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
