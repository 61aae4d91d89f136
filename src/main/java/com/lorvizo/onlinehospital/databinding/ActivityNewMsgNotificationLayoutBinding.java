/*
 * Binds the activity_new_msg_notification_layout tree, whose root must be a LinearLayout, to its
 * one required TextView: inflate builds and optionally attaches the tree, then bind finds the text
 * view or throws.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityNewMsgNotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReceive;

    private ActivityNewMsgNotificationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvReceive) {
        this.rootView = rootView;
        this.tvReceive = tvReceive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewMsgNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewMsgNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; attaching is done by hand below and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_new_msg_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewMsgNotificationLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, for the error message.
        int id;
        String missingId;
        missingId: {
            id = R.id.activity_new_msg_notification_tv_receive;
            // The error name follows the id, activity_new_msg_notification_tv_receive, not the
            // field name tvReceive.
            missingId = "activityNewMsgNotificationTvReceive";
            TextView tvReceive = (TextView) rootView.findViewById(id);
            if (tvReceive == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when the text view exists.
            return new ActivityNewMsgNotificationLayoutBinding((LinearLayout) rootView, tvReceive);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
