/*
 * Binds the activity_select_service_pack_poster resource: a RecyclerView, a SmartRefreshLayout,
 * and two included sections exposed as nested bindings, a loading overlay and a top title bar.
 * inflate forwards the inflated root to bind. bind checks each view in order, wraps each included
 * view in its own binding as soon as it is found, and throws on the first view missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectServicePackPosterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This holds the binding built by ProgressBarLayoutUnclickBinding.bind for the
     * page_loading_view section, not the raw View.
     */
    @NonNull
    public final ProgressBarLayoutUnclickBinding pageLoadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The same title_bar_container ID that other bindings read as a ConstraintLayout is wrapped
     * here in a TopTitleLayoutBinding.
     */
    @NonNull
    public final TopTitleLayoutBinding titleBarContainer;

    private ActivitySelectServicePackPosterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TopTitleLayoutBinding titleBarContainer) {
        this.rootView = rootView;
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBarContainer = titleBarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectServicePackPosterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectServicePackPosterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, is returned for bind. A
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_select_service_pack_poster, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectServicePackPosterBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The loading view's ID comes from the second, fully named R class. The other three
            // lookups use this module's R.
            View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
            if (pageLoadingView == null) {
                missingId = "pageLoadingView";
                break missingId;
            }
            // The nested binding is created before the remaining lookups run. If a later view is
            // missing, this object is discarded when the exception is thrown.
            ProgressBarLayoutUnclickBinding pageLoadingViewBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }
            // The view is fetched as a plain View and null-checked first, so a missing include
            // fails with ID titleBarContainer before TopTitleLayoutBinding.bind is called.
            View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
            if (titleBarContainer == null) {
                missingId = "titleBarContainer";
                break missingId;
            }
            TopTitleLayoutBinding titleBarContainerBinding = TopTitleLayoutBinding.bind(titleBarContainer);
            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new ActivitySelectServicePackPosterBinding((ConstraintLayout) rootView, pageLoadingViewBinding,
                    recyclerView, refreshLayout, titleBarContainerBinding);
        }
        // The message names the field, not the resource. For example, a layout without
        // refresh_layout fails with ID refreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
