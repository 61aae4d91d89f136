/*
 * Wraps a chat_patient_tag_flow_item_layout view tree, keeping its RelativeLayout root and the
 * single TextView under the title_tv id. Both inflate overloads funnel into bind, which does that
 * one lookup and throws if it fails.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ChatPatientTagFlowItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleTv;

    private ChatPatientTagFlowItemLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView titleTv) {
        this.rootLayout = rootLayout;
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
    public static ChatPatientTagFlowItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container during inflation and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPatientTagFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is always the layout's own root.
        // When attachToParent is set, addView attaches it afterward and therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chat_patient_tag_flow_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPatientTagFlowItemLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        String missingId;
        missingView: {
            missingId = "titleTv";
            TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingView;
            }

            // This is reached only after title_tv was found. The root must itself be a
            // RelativeLayout or the cast throws.
            return new ChatPatientTagFlowItemLayoutBinding((RelativeLayout) rootView, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
