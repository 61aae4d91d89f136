/*
 * Wraps the msg_notify_lay layout: inflate builds the tree and bind finds an image view, a text
 * view and a nested LinearLayout under the root, then keeps them in final fields. bind checks only
 * the IDs and the root type, not which layout the tree came from, so any tree with a LinearLayout
 * root and these three IDs is accepted.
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

public final class MsgNotifyLayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final LinearLayout notifyLay;

    private MsgNotifyLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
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
    public static MsgNotifyLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgNotifyLayBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always off here so that root is the layout's own top view and not the parent.
        View root = inflater.inflate(R.layout.msg_notify_lay, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgNotifyLayBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so the first missing one is reported.
        String missingId;
        // Breaking out of this block means a lookup returned null; missingId then holds that
        // view's field name.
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

            // The root cast needs a LinearLayout top element, or it throws a ClassCastException.
            return new MsgNotifyLayBinding((LinearLayout) rootView, ivImage, msgTv, notifyLay);
        }
        // A missing iv_image gives "Missing required view with ID: ivImage", and msg_tv and
        // notify_lay are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
