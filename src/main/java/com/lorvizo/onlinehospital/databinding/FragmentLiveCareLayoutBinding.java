/*
 * Binds the views of the fragment_live_care_layout layout. inflate reads the layout and hands its
 * root to bind, which finds an empty-state LinearLayout, a RecyclerView and a SmartRefreshLayout
 * and stores them with the ConstraintLayout root. The lookups are nested in a fixed order, and the
 * first absent id becomes the message of a NullPointerException. getRoot returns the root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLiveCareLayoutBinding implements ViewBinding {
    /**
     * Found under ll_content_empty. This id and rv_content are also looked up, in the same order,
     * by FragmentLiveListLayoutBinding.
     */
    @NonNull
    public final LinearLayout contentEmptyLayout;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private FragmentLiveCareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentEmptyLayout, @NonNull RecyclerView contentList, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.contentEmptyLayout = contentEmptyLayout;
        this.contentList = contentList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentLiveCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveCareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true.
        // Parent must then be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_live_care_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveCareLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        LinearLayout contentEmptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_content_empty);
        if (contentEmptyLayout == null) {
            missingId = "llContentEmpty";
        } else {
            RecyclerView contentList = (RecyclerView) rootView.findViewById(R.id.rv_content);
            if (contentList == null) {
                missingId = "rvContent";
            } else {
                // The refresh layout id is taken from com.selrero.perfectdoctor.R, unlike the
                // other ids, which come from the module's R.
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
                if (refreshLayout != null) {
                    // Reached only when all three views exist. rootView is cast to
                    // ConstraintLayout here, so a different root class throws a
                    // ClassCastException.
                    return new FragmentLiveCareLayoutBinding((ConstraintLayout) rootView, contentEmptyLayout, contentList, refreshLayout);
                }
                missingId = "smartRefreshLayout";
            }
        }
        // For example, a layout without rv_content throws "Missing required view with ID:
        // rvContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
