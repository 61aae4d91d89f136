/*
 * Binds the medication-guide search-history "more" row: a RelativeLayout root with one TextView
 * exposed as tvHistoryOpen. The inflate overloads and a direct bind call produce the binding only
 * after that TextView is found. Otherwise NullPointerException names tvHistoryOpen.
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
 * 用药指导搜索历史更多数据item布局绑定
 */
public final class ViewMedicalGuideMoreItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvHistoryOpen;

    private ViewMedicalGuideMoreItemLayoutBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull TextView tvHistoryOpen) {
        this.rootView = rootView;
        this.tvHistoryOpen = tvHistoryOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMedicalGuideMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMedicalGuideMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Setting attach to false during inflation keeps the returned root as the row itself. The
        // optional addView afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.view_medical_guide_more_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMedicalGuideMoreItemLayoutBinding bind(@NonNull View rootView) {
        // In ViewFollowSearchMoreItemLayoutBinding, ivHistoryOpen is an ImageView; here this field
        // is a TextView. The view under this ID must therefore be a TextView, or the assignment
        // throws ClassCastException.
        TextView tvHistoryOpen = rootView.findViewById(R.id.tv_history_open);
        if (tvHistoryOpen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvHistoryOpen"));
        }
        return new ViewMedicalGuideMoreItemLayoutBinding((RelativeLayout) rootView, tvHistoryOpen);
    }
}
