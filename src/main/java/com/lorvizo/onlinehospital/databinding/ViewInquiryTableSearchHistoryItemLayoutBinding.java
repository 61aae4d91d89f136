/*
 * Binds an inquiry search-history row: a RelativeLayout root with a single TextView exposed as
 * tvTitle. Inflation always passes through bind, which resolves that TextView by ID once so
 * callers can set its text directly.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 问诊搜索历史记录item布局绑定
 */
public final class ViewInquiryTableSearchHistoryItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ViewInquiryTableSearchHistoryItemLayoutBinding(@NonNull RelativeLayout rootView,
                                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInquiryTableSearchHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInquiryTableSearchHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so the method returns the row root rather
        // than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_inquiry_table_search_history_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInquiryTableSearchHistoryItemLayoutBinding bind(@NonNull View rootView) {
        // ViewMedicalGuideSearchItemLayoutBinding looks up the same view_search_tv_title ID. Both
        // row layouts must define a TextView under it for their bindings to succeed.
        TextView tvTitle = rootView.findViewById(R.id.view_search_tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewSearchTvTitle"));
        }
        // The cast requires the layout's root element to be a RelativeLayout.
        return new ViewInquiryTableSearchHistoryItemLayoutBinding((RelativeLayout) rootView,
                tvTitle);
    }
}
