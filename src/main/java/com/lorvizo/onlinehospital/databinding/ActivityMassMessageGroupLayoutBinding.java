/*
 * Binds the mass message group selection layout to typed fields: a check icon and its text, a
 * select area and its text, a bottom layout and a content list. The inflate methods create the
 * layout detached, add it to a parent only when asked, and pass it to bind. bind finds the six
 * views in a fixed order and creates the binding only after all of them are found. The first one
 * not found ends the search and is reported by name in a NullPointerException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMassMessageGroupLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView selectText;

    private ActivityMassMessageGroupLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView checkIcon,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout selectLayout, @NonNull ListView listView,
            @NonNull TextView checkText, @NonNull TextView selectText) {
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.bottomLayout = bottomLayout;
        this.selectLayout = selectLayout;
        this.listView = listView;
        this.checkText = checkText;
        this.selectText = selectText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMassMessageGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params from the layout file are not resolved
        // against a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMassMessageGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Returning the inflated view rather than the
        // parent is why attachToRoot is false and attaching is done with addView.
        View root = inflater.inflate(R.layout.activity_mass_message_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMassMessageGroupLayoutBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its binding name.
        String missingId;
        missingId: {
            missingId = "activityMassMessageGroupIvCheck";
            // Each cast checks the widget type at runtime. A mismatch between the layout and this
            // type raises ClassCastException before any null check.
            ImageView checkIcon = (ImageView) rootView.findViewById(R.id.activity_mass_message_group_iv_check);
            if (checkIcon == null) {
                break missingId;
            }

            missingId = "activityMassMessageGroupLlBottom";
            LinearLayout bottomLayout =
                    (LinearLayout) rootView.findViewById(R.id.activity_mass_message_group_ll_bottom);
            if (bottomLayout == null) {
                break missingId;
            }

            missingId = "activityMassMessageGroupLlSelect";
            LinearLayout selectLayout =
                    (LinearLayout) rootView.findViewById(R.id.activity_mass_message_group_ll_select);
            if (selectLayout == null) {
                break missingId;
            }

            missingId = "activityMassMessageGroupLvContent";
            // The list id ends in "lv_content"; its reported name,
            // "activityMassMessageGroupLvContent", is what appears in a failure message.
            ListView listView = (ListView) rootView.findViewById(R.id.activity_mass_message_group_lv_content);
            if (listView == null) {
                break missingId;
            }

            missingId = "activityMassMessageGroupTvCheck";
            TextView checkText = (TextView) rootView.findViewById(R.id.activity_mass_message_group_tv_check);
            if (checkText == null) {
                break missingId;
            }

            missingId = "activityMassMessageGroupTvSelect";
            // Last lookup. Once it passes, all six required views exist under the root.
            TextView selectText = (TextView) rootView.findViewById(R.id.activity_mass_message_group_tv_select);
            if (selectText == null) {
                break missingId;
            }

            // The constructor takes the views in the same order they were looked up, after the
            // root.
            return new ActivityMassMessageGroupLayoutBinding((LinearLayout) rootView, checkIcon, bottomLayout,
                    selectLayout, listView, checkText, selectText);
        }
        // Example: if neither text view exists, only the first is reported,
        // "activityMassMessageGroupTvCheck", because the break exits the block before the select
        // text is searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
