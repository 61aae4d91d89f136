/*
 * Binds the add-picture view: a RelativeLayout root with one TextView exposed as tvAdd. Both
 * inflate overloads end in bind, which looks up the TextView and throws NullPointerException
 * naming it if absent.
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
 * 添加图片view布局绑定
 */
public final class ViewHoldPicLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAdd;

    private ViewHoldPicLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHoldPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHoldPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here for layout params only. When attachToParent is true, parent must
        // be non-null, since addView is called on it afterwards.
        View root = inflater.inflate(R.layout.view_hold_pic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHoldPicLayoutBinding bind(@NonNull View rootView) {
        TextView tvAdd = rootView.findViewById(R.id.view_hold_pic_tv_add);
        if (tvAdd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewHoldPicTvAdd"));
        }
        // The root must be a RelativeLayout for this cast to succeed.
        return new ViewHoldPicLayoutBinding((RelativeLayout) rootView, tvAdd);
    }
}
