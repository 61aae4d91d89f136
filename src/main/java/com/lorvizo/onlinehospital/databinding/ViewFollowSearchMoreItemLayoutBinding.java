/*
 * Binds the search-history "more" row: a RelativeLayout root holding a single ImageView, exposed
 * as ivHistoryOpen. Inflation always goes through bind, which performs the one ID lookup and fails
 * fast if the view is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 随访搜索历史更多数据item布局绑定
 */
public final class ViewFollowSearchMoreItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHistoryOpen;

    private ViewFollowSearchMoreItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivHistoryOpen) {
        this.rootView = rootView;
        this.ivHistoryOpen = ivHistoryOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFollowSearchMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFollowSearchMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        // When it is false, a given parent still supplies layout params to the root.
        View root = inflater.inflate(R.layout.view_follow_search_more_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFollowSearchMoreItemLayoutBinding bind(@NonNull View rootView) {
        ImageView ivHistoryOpen = rootView.findViewById(R.id.iv_history_open);
        if (ivHistoryOpen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivHistoryOpen"));
        }
        // The cast requires the layout's root element to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        return new ViewFollowSearchMoreItemLayoutBinding((RelativeLayout) rootView, ivHistoryOpen);
    }
}
