/*
 * Holds typed references to the four views of the hospital list layout, found once when the layout
 * is bound. inflate builds the tree and passes it to bind. bind looks up each view in order and
 * either returns an instance with all four set or throws a NullPointerException naming the first
 * one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityHospitalListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView emptyView;

    private ActivityHospitalListLayoutBinding(@NonNull LinearLayout rootLayout,
                @NonNull LinearLayout contentLayout, @NonNull ListView listView,
                @NonNull TextView addButton, @NonNull TextView emptyView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.addButton = addButton;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityHospitalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHospitalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent.
        // Attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_hospital_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHospitalListLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // Any break leaves this labeled block past the return and lands on the throw, and
        // missingId then names the lookup that failed; for example, it is "activityHospitalListLv"
        // if the list view is absent.
        missingId: {
            missingId = "activityHospitalListLlContent";
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.activity_hospital_list_ll_content);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "activityHospitalListLv";
            // A view with this id that is not a ListView raises ClassCastException rather than the
            // missing-view exception.
            ListView listView = (ListView) rootView.findViewById(R.id.activity_hospital_list_lv);
            if (listView == null) {
                break missingId;
            }

            missingId = "activityHospitalListTvAdd";
            TextView addButton = (TextView) rootView.findViewById(R.id.activity_hospital_list_tv_add);
            if (addButton == null) {
                break missingId;
            }

            missingId = "activityHospitalListTvEmpty";
            TextView emptyView = (TextView) rootView.findViewById(R.id.activity_hospital_list_tv_empty);
            if (emptyView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though all four lookups succeeded.
            return new ActivityHospitalListLayoutBinding((LinearLayout) rootView, contentLayout,
                    listView, addButton, emptyView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
