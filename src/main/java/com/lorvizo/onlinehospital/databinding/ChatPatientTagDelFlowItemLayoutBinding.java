/*
 * Wraps an inflated chat_patient_tag_del_flow_item_layout view tree, holding its RelativeLayout
 * root plus one ImageView and one TextView found by id. Callers either call inflate, which builds
 * the tree and hands it to bind, or call bind directly on a tree they already hold. Both routes
 * end in bind, which resolves each child once so later code reads the public fields instead of
 * searching the tree again.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ChatPatientTagDelFlowItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView delIv;

    @NonNull
    public final TextView titleTv;

    private ChatPatientTagDelFlowItemLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView delIv, @NonNull TextView titleTv) {
        this.rootLayout = rootLayout;
        this.delIv = delIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ChatPatientTagDelFlowItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPatientTagDelFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root's layout_ attributes become layout params,
        // and attaching is left false. Inflating with attach set would return the parent rather
        // than the new root. When attachToParent is true, parent must be non-null because addView
        // is then called on it.
        View root = inflater.inflate(R.layout.chat_patient_tag_del_flow_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPatientTagDelFlowItemLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        String missingId;
        missingView: {
            missingId = "delIv";
            ImageView delIv = (ImageView) rootView.findViewById(R.id.del_iv);
            if (delIv == null) {
                break missingView;
            }

            missingId = "titleTv";
            TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingView;
            }

            // The root is cast to RelativeLayout, so a tree whose top view has another type fails
            // here with a ClassCastException rather than the missing-view error.
            return new ChatPatientTagDelFlowItemLayoutBinding((RelativeLayout) rootView, delIv,
                    titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
