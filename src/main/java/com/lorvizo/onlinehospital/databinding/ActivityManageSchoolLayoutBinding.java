/*
 * Binds a layout that holds a TabLayout and a ViewPager2 to typed fields. Both inflate methods
 * funnel into bind, which finds the two views by id under a LinearLayout root and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityManageSchoolLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityManageSchoolLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityManageSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves attaching to the caller, since neither a parent nor attaching is requested.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated layout. Attaching, when
        // asked for, is a separate addView on the parent.
        View root = inflater.inflate(R.layout.activity_manage_school_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageSchoolLayoutBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its binding name.
        String missingId;
        missingId: {
            missingId = "tabLayout";
            // The ids here have generic names. findViewById returns the first match under
            // rootView, so with several views under the same id, the first one in the tree is the
            // one bound.
            TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            missingId = "viewPager2";
            ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.viewPager2);
            if (viewPager == null) {
                break missingId;
            }

            // Both views were found by now. The root cast needs the layout's top element to be a
            // LinearLayout.
            return new ActivityManageSchoolLayoutBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // Example: with the tab layout present but no ViewPager2, missingId is "viewPager2" and
        // the exception reads "Missing required view with ID: viewPager2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
