/*
 * Wraps the views of the fragment_history_promotion layout in one object. inflate reads the layout
 * and hands its root to bind, which looks up a top LinearLayout, a SmartRefreshLayout and a
 * RecyclerView by id and keeps them in final fields. The root must be a RelativeLayout, because
 * bind casts it to one before calling the private constructor. getRoot and getRootLayout both
 * return that same root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHistoryPromotionBinding implements ViewBinding {
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout topLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private FragmentHistoryPromotionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout topLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView contentRecycler) {
        this.rootLayout = rootView;
        this.topLayout = topLayout;
        this.refreshLayout = refreshLayout;
        this.contentRecycler = contentRecycler;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentHistoryPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the root is added afterwards when
        // attachToParent is true. In that case parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_history_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryPromotionBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup runs only when the one before succeeded, so the message names only the first
        // missing id. A view that is found but has the wrong class fails on its cast with a
        // ClassCastException instead.
        LinearLayout topLayout = (LinearLayout) rootView.findViewById(R.id.fragment_history_ll_top);
        if (topLayout == null) {
            missingId = "fragmentHistoryLlTop";
        } else {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.fragment_refresh);
            if (refreshLayout == null) {
                missingId = "fragmentRefresh";
            } else {
                RecyclerView contentRecycler = (RecyclerView) rootView.findViewById(R.id.rv_content);
                if (contentRecycler != null) {
                    return new FragmentHistoryPromotionBinding((RelativeLayout) rootView, topLayout, refreshLayout, contentRecycler);
                }
                missingId = "rvContent";
            }
        }
        // For example, a layout without rv_content ends here with missingId set to "rvContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
