/*
 * Binds the mass message list layout to typed fields: a check box with its text, a select area
 * with its text, bottom and content layouts, and a list. Both inflate methods go through bind,
 * which checks seven ids under a LinearLayout root in a fixed order. It creates the binding only
 * when every view is found, and otherwise throws a NullPointerException naming the first gap.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMassMessageListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView selectText;

    private ActivityMassMessageListLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox checkBox,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout selectLayout, @NonNull ListView listView, @NonNull TextView checkText,
            @NonNull TextView selectText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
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
    public static ActivityMassMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves adding the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMassMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the method returns the inflated layout rather than the parent.
        // The optional addView attaches it once.
        View root = inflater.inflate(R.layout.activity_mass_message_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMassMessageListLayoutBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its binding name.
        String missingId;
        missingId: {
            missingId = "activityMassMessageListIvCheck";
            // The cast is checked at runtime. An ImageView under this id would throw
            // ClassCastException here instead of being reported as missing.
            CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.activity_mass_message_list_iv_check);
            if (checkBox == null) {
                break missingId;
            }

            missingId = "activityMassMessageListLlBottom";
            LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(R.id.activity_mass_message_list_ll_bottom);
            if (bottomLayout == null) {
                break missingId;
            }

            missingId = "activityMassMessageListLlContent";
            LinearLayout contentLayout =
                    (LinearLayout) rootView.findViewById(R.id.activity_mass_message_list_ll_content);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "activityMassMessageListLlSelect";
            LinearLayout selectLayout = (LinearLayout) rootView.findViewById(R.id.activity_mass_message_list_ll_select);
            if (selectLayout == null) {
                break missingId;
            }

            missingId = "activityMassMessageListLvContent";
            // The list is found by an id ending in "lv_content", distinct from the "ll_content"
            // layout above.
            ListView listView = (ListView) rootView.findViewById(R.id.activity_mass_message_list_lv_content);
            if (listView == null) {
                break missingId;
            }

            missingId = "activityMassMessageListTvCheck";
            TextView checkText = (TextView) rootView.findViewById(R.id.activity_mass_message_list_tv_check);
            if (checkText == null) {
                break missingId;
            }

            missingId = "activityMassMessageListTvSelect";
            TextView selectText = (TextView) rootView.findViewById(R.id.activity_mass_message_list_tv_select);
            // Last of the seven checks. Passing it means every required view was found.
            if (selectText == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's order, which matches the lookup order
            // after the root.
            return new ActivityMassMessageListLayoutBinding((LinearLayout) rootView, checkBox, bottomLayout,
                    contentLayout, selectLayout, listView, checkText, selectText);
        }
        // Example: if the bottom layout is absent, the message is "Missing required view with ID:
        // activityMassMessageListLlBottom", and the content, select and list views are not
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
