/*
 * Binds the mass message history screen to typed fields: an empty-state layout, a list and the
 * SmartRefreshLayout around it. The inflate methods inflate without attaching, optionally add the
 * root to a parent, and then call bind. bind resolves the three ids under the root in order and
 * builds the binding only if all are found. It throws a NullPointerException naming the first
 * missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMassMessageHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityMassMessageHistoryBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout emptyLayout,
            @NonNull ListView listView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMassMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation for callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMassMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params and
        // returns it directly instead of the parent.
        View root = inflater.inflate(R.layout.activity_mass_message_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMassMessageHistoryBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its binding name.
        String missingId;
        missingId: {
            missingId = "activityMassMessageEmptyLayout";
            // The ids use the "activity_mass_message_" prefix without "history". They must match
            // the ids declared in activity_mass_message_history for the lookups to succeed.
            LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(R.id.activity_mass_message_emptyLayout);
            if (emptyLayout == null) {
                break missingId;
            }

            missingId = "activityMassMessageLv";
            ListView listView = (ListView) rootView.findViewById(R.id.activity_mass_message_lv);
            if (listView == null) {
                break missingId;
            }

            missingId = "activityMassMessageRefreshLayout";
            SmartRefreshLayout refreshLayout =
                    (SmartRefreshLayout) rootView.findViewById(R.id.activity_mass_message_refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // All three views were found. The root is cast last, so a root of the wrong type fails
            // here after the lookups.
            return new ActivityMassMessageHistoryBinding((LinearLayout) rootView, emptyLayout, listView, refreshLayout);
        }
        // Example: a layout missing only the refresh container yields "Missing required view with
        // ID: activityMassMessageRefreshLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
