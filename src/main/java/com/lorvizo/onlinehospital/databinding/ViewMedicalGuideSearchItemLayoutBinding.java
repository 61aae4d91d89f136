/*
 * Binds one medication-guide search result row: a RelativeLayout root with a TextView exposed as
 * tvTitle. Both inflate overloads delegate to bind, which resolves that TextView by ID and
 * constructs a binding whose fields are final.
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
 * 用药指导搜索列表数据item布局绑定
 */
public final class ViewMedicalGuideSearchItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ViewMedicalGuideSearchItemLayoutBinding(@NonNull RelativeLayout rootView,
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
    public static ViewMedicalGuideSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMedicalGuideSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params. attachToParent true then adds the root to
        // it and requires the parent to be non-null.
        View root = inflater.inflate(R.layout.view_medical_guide_search_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMedicalGuideSearchItemLayoutBinding bind(@NonNull View rootView) {
        // This binding shares the view_search_tv_title ID and the missing-view message with
        // ViewInquiryTableSearchHistoryItemLayoutBinding. The message text alone therefore does
        // not tell which of the two layouts lacked the view.
        TextView tvTitle = rootView.findViewById(R.id.view_search_tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewSearchTvTitle"));
        }
        return new ViewMedicalGuideSearchItemLayoutBinding((RelativeLayout) rootView, tvTitle);
    }
}
