/*
 * Binds the makers guide screen layout to typed fields, so a caller gets its empty-state layout,
 * list and refresh container without looking each one up. Either inflate method ends in bind, and
 * bind can also be called on a view that is already inflated. bind resolves each id under the root
 * in a fixed order and builds the binding only when all three views are found. Otherwise it throws
 * a NullPointerException that names the missing view.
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

public final class ActivityMakersGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityMakersGuideBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout emptyLayout,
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
    public static ActivityMakersGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the inflated root gets no layout params from a parent,
        // and the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMakersGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params. attachToRoot
        // is false so the inflater returns the inflated layout rather than the parent, and
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_makers_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMakersGuideBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its binding name.
        String missingId;
        missingId: {
            missingId = "activityMakersGuideEmptyLayout";
            // findViewById searches rootView and all its descendants. The cast throws
            // ClassCastException if the layout puts a different widget type under this id.
            LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(R.id.activity_makers_guide_emptyLayout);
            if (emptyLayout == null) {
                break missingId;
            }

            missingId = "activityMakersGuideLv";
            ListView listView = (ListView) rootView.findViewById(R.id.activity_makers_guide_lv);
            if (listView == null) {
                break missingId;
            }

            missingId = "activityMakersGuideRefreshLayout";
            SmartRefreshLayout refreshLayout =
                    (SmartRefreshLayout) rootView.findViewById(R.id.activity_makers_guide_refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root cast means bind only accepts a view that is itself a LinearLayout, as the
            // inflated layout's top element is expected to be.
            return new ActivityMakersGuideBinding((LinearLayout) rootView, emptyLayout, listView, refreshLayout);
        }
        // Example: if the list is absent, missingId was last set to "activityMakersGuideLv", so
        // the message reads "Missing required view with ID: activityMakersGuideLv". Later views
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
