/*
 * Wraps the msg_patient_notify_lay layout, using the same three resource IDs and field types as
 * the general notify binding. inflate creates the tree and passes its top view to bind, which
 * checks that each ID exists, casts the root to LinearLayout and stores all four views. Because
 * only IDs and root type are checked, bind cannot tell this layout apart from another with the
 * same IDs.
 */
package com.selrero.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.imui.R;

public final class MsgPatientNotifyLayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final LinearLayout notifyLay;

    private MsgPatientNotifyLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
                                       @NonNull TextView msgTv, @NonNull LinearLayout notifyLay) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.msgTv = msgTv;
        this.notifyLay = notifyLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgPatientNotifyLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgPatientNotifyLayBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters but is not attached to here, so the returned view
        // stays the layout's own top element for bind.
        View root = inflater.inflate(R.layout.msg_patient_notify_lay, parent, false);
        // With attachToParent true, a null parent throws in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgPatientNotifyLayBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so the first missing one is reported.
        String missingId;
        // Lookups run in field order; the first one that comes back null leaves the block with
        // missingId naming it.
        missingId: {
            missingId = "ivImage";
            ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            missingId = "msgTv";
            TextView msgTv = (TextView) rootView.findViewById(R.id.msg_tv);
            if (msgTv == null) {
                break missingId;
            }

            missingId = "notifyLay";
            LinearLayout notifyLay = (LinearLayout) rootView.findViewById(R.id.notify_lay);
            if (notifyLay == null) {
                break missingId;
            }

            // Succeeds only for a LinearLayout top element; other root types throw a
            // ClassCastException here.
            return new MsgPatientNotifyLayBinding((LinearLayout) rootView, ivImage, msgTv, notifyLay);
        }
        // Reports field names such as "msgTv", not resource names such as msg_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
