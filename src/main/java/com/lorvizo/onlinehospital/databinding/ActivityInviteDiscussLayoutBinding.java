/*
 * Holds typed references to the two views of R.layout.activity_invite_discuss_layout, a TabLayout
 * and a ViewPager2, under a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up the tab first and the pager second, then builds the binding through the private constructor.
 * If either view is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityInviteDiscussLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabInviteDiscuss;

    @NonNull
    public final ViewPager2 vpInviteDiscuss;

    private ActivityInviteDiscussLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabInviteDiscuss, @NonNull ViewPager2 vpInviteDiscuss) {
        this.rootView = rootView;
        this.tabInviteDiscuss = tabInviteDiscuss;
        this.vpInviteDiscuss = vpInviteDiscuss;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind casts to
        // ConstraintLayout. Attaching comes afterwards and throws NullPointerException if parent
        // is null.
        View root = inflater.inflate(R.layout.activity_invite_discuss_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteDiscussLayoutBinding bind(@NonNull View rootView) {
        int id;
        // name of the first view that could not be found
        String missingName;
        // If both views are missing, the message names tabInviteDiscuss, since it is checked
        // first.
        missingId: {
            id = R.id.tab_invite_discuss;
            TabLayout tabInviteDiscuss = (TabLayout) rootView.findViewById(id);
            if (tabInviteDiscuss == null) {
                missingName = "tabInviteDiscuss";
                break missingId;
            }

            id = R.id.vp_invite_discuss;
            ViewPager2 vpInviteDiscuss = (ViewPager2) rootView.findViewById(id);
            if (vpInviteDiscuss == null) {
                missingName = "vpInviteDiscuss";
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, only
            // after both lookups succeeded.
            return new ActivityInviteDiscussLayoutBinding((ConstraintLayout) rootView,
                    tabInviteDiscuss, vpInviteDiscuss);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
