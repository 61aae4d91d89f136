/*
 * Wraps an inflated dialog_chat_patient_info_layout tree in an object holding typed references to
 * its root LinearLayout and seven child views. Callers either go through an inflate overload,
 * which always ends in bind, or call bind on a tree they already have. bind looks up each child by
 * ID in a fixed order and builds the binding only if all are found; otherwise it throws, naming
 * the first missing ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Every field is final and set once in the private constructor, so an instance is only obtained
 * through bind and its references never change afterwards.
 */
public final class DialogChatPatientInfoLayoutBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final ImageView riskIcon;
    private final LinearLayout rootView;
    public final LinearLayout orderTypeLayout;
    public final TextView orderTypeText;
    public final TextView patientInfoText;
    public final TextView patientNameText;
    public final ImageView vipIcon;

    /**
     * Meets the ViewBinding contract by returning the same object as getRootView, widened to View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    private DialogChatPatientInfoLayoutBinding(LinearLayout rootView, ImageView riskIcon,
                                              ImageView vipIcon, LinearLayout contentLayout,
                                              LinearLayout orderTypeLayout,
                                              TextView orderTypeText, TextView patientInfoText,
                                              TextView patientNameText) {
        this.rootView = rootView;
        this.riskIcon = riskIcon;
        this.vipIcon = vipIcon;
        this.contentLayout = contentLayout;
        this.orderTypeLayout = orderTypeLayout;
        this.orderTypeText = orderTypeText;
        this.patientInfoText = patientInfoText;
        this.patientNameText = patientNameText;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the inflater has no parent from which to
     * generate layout params for the root.
     */
    public static DialogChatPatientInfoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout params.
     * Attaching is done here with addView, which needs parent to be non-null when attachToParent
     * is true.
     */
    public static DialogChatPatientInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_chat_patient_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is checked before the next runs, so when several IDs are absent the exception
     * names only the first in this order: ivMYRisk, ivVip, llContent, llOrderType, tvOrderType,
     * tvPatientInfo, tvPatientName. The root must itself be a LinearLayout, or the cast in the
     * constructor call fails.
     */
    public static DialogChatPatientInfoLayoutBinding bind(View rootView) {
        String missingId;
        ImageView iv = (ImageView) rootView.findViewById(R.id.ivMYRisk);
        if (iv == null) {
            missingId = "ivMYRisk";
        } else {
            ImageView ivVip = (ImageView) rootView.findViewById(R.id.ivVip);
            if (ivVip == null) {
                missingId = "ivVip";
            } else {
                // This ID comes from com.selrero.perfectdoctor.R rather than this module's R, so
                // the layout must use that same ID value.
                LinearLayout llContent = (LinearLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.llContent);
                if (llContent == null) {
                    missingId = "llContent";
                } else {
                    LinearLayout llOrderType = (LinearLayout) rootView.findViewById(R.id.llOrderType);
                    if (llOrderType == null) {
                        missingId = "llOrderType";
                    } else {
                        TextView tvOrderType = (TextView) rootView.findViewById(R.id.tvOrderType);
                        if (tvOrderType == null) {
                            missingId = "tvOrderType";
                        } else {
                            TextView tvPatientInfo = (TextView) rootView.findViewById(R.id.tvPatientInfo);
                            if (tvPatientInfo == null) {
                                missingId = "tvPatientInfo";
                            } else {
                                TextView tvPatientName = (TextView) rootView.findViewById(R.id.tvPatientName);
                                if (tvPatientName == null) {
                                    missingId = "tvPatientName";
                                } else {
                                    return new DialogChatPatientInfoLayoutBinding((LinearLayout) rootView, iv, ivVip, llContent, llOrderType, tvOrderType, tvPatientInfo, tvPatientName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that view's ID name.
        // For example, a layout lacking tvOrderType gives "Missing required view with ID:
        // tvOrderType".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
