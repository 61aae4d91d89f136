/*
 * Gives typed access to the five child views of an inflated adapter_msg_center tree, rooted at a
 * RelativeLayout. It uses the same inflate-then-bind path as the other bindings: bind resolves
 * each id under the root and throws on the first miss.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMsgCenterBinding implements ViewBinding {
    public final TextView msgContentTv;
    public final ImageView msgImg;
    public final TextView msgRedTv;
    public final TextView msgTimeTv;
    public final TextView msgTitleTv;
    private final RelativeLayout rootLayout;

    private AdapterMsgCenterBinding(RelativeLayout rootLayout, TextView msgContentTv, ImageView msgImg, TextView msgRedTv, TextView msgTimeTv, TextView msgTitleTv) {
        this.rootLayout = rootLayout;
        this.msgContentTv = msgContentTv;
        this.msgImg = msgImg;
        this.msgRedTv = msgRedTv;
        this.msgTimeTv = msgTimeTv;
        this.msgTitleTv = msgTitleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    public static AdapterMsgCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterMsgCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root rather than parent, and the root is added
        // afterwards. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_msg_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks msg_content_tv first and msg_title_tv last. For example, if msg_img and msg_time_tv
     * are both absent, the message names "msgImg".
     */
    public static AdapterMsgCenterBinding bind(View rootView) {
        String missingId;
        TextView msgContentTv = (TextView) rootView.findViewById(R.id.msg_content_tv);
        if (msgContentTv != null) {
            ImageView msgImg = (ImageView) rootView.findViewById(R.id.msg_img);
            if (msgImg != null) {
                TextView msgRedTv = (TextView) rootView.findViewById(R.id.msg_red_tv);
                if (msgRedTv != null) {
                    TextView msgTimeTv = (TextView) rootView.findViewById(R.id.msg_time_tv);
                    if (msgTimeTv != null) {
                        TextView msgTitleTv = (TextView) rootView.findViewById(R.id.msg_title_tv);
                        if (msgTitleTv != null) {
                            // The RelativeLayout cast of rootView runs only once all five children
                            // were found, so a root of another class fails with ClassCastException
                            // here.
                            return new AdapterMsgCenterBinding((RelativeLayout) rootView, msgContentTv, msgImg, msgRedTv, msgTimeTv, msgTitleTv);
                        }
                        missingId = "msgTitleTv";
                    } else {
                        missingId = "msgTimeTv";
                    }
                } else {
                    missingId = "msgRedTv";
                }
            } else {
                missingId = "msgImg";
            }
        } else {
            missingId = "msgContentTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
