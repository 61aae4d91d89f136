/*
 * Inflates or wraps the order pool list layout and exposes four of its child views as final fields
 * next to the root ConstraintLayout. Both inflate overloads end in bind, so every instance has
 * passed the same lookups and null checks. A missing child stops construction with a
 * NullPointerException that names the view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderPoolListV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layoutNoData;

    @NonNull
    public final ImageView noDataIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private, so instances come only from bind. The root is stored once, and getRootLayout and
     * getRoot return that same object.
     */
    private FragmentOrderPoolListV2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutNoData, @NonNull ImageView noDataIcon, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootLayout = rootView;
        this.layoutNoData = layoutNoData;
        this.noDataIcon = noDataIcon;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentOrderPoolListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderPoolListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_order_pool_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentOrderPoolListV2Binding bind(@NonNull View rootView) {
        int id = R.id.layoutNoData;
        ConstraintLayout layoutNoData = rootView.findViewById(id);
        if (layoutNoData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutNoData"));
        }

        // This id is read from com.selrero.perfectdoctor.R, so the layout must declare that id for
        // the lookup to succeed.
        id = com.selrero.perfectdoctor.R.id.no_data_ic;
        ImageView noDataIc = rootView.findViewById(id);
        if (noDataIc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("noDataIc"));
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
        }

        id = R.id.smart_refresh_layout;
        SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
        if (smartRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("smartRefreshLayout"));
        }

        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException here.
        return new FragmentOrderPoolListV2Binding((ConstraintLayout) rootView, layoutNoData, noDataIc, recyclerView, smartRefreshLayout);
    }
}
