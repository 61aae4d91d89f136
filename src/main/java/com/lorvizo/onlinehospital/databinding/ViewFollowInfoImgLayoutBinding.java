/*
 * Wraps one inflated follow-up image cell, whose root is a RelativeLayout, and holds typed
 * references to its delete icon, photo image and camera container so callers need not look them up
 * again. Either inflate overload builds the view tree from R.layout.view_follow_info_img_layout
 * and hands it to bind, which resolves the three child IDs once. bind can also be called directly
 * on a view inflated elsewhere. All fields are final, so each binding stays tied to the one view
 * tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 随访信息-图片布局绑定
 */
public final class ViewFollowInfoImgLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llCamera;

    private ViewFollowInfoImgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
                                           @NonNull ImageView ivPhoto, @NonNull LinearLayout llCamera) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivPhoto = ivPhoto;
        this.llCamera = llCamera;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFollowInfoImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFollowInfoImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets the parent's layout params. Attaching is done
        // separately below, so the returned value is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.view_follow_info_img_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFollowInfoImgLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first miss, and missingId records which one
        // failed. For example, a layout that has both images but lacks the camera container yields
        // viewFollowInfoLlCamera.
        String missingId;
        ImageView ivDel = rootView.findViewById(R.id.view_follow_info_iv_del);
        if (ivDel != null) {
            ImageView ivPhoto = rootView.findViewById(R.id.view_follow_info_iv_photo);
            if (ivPhoto != null) {
                LinearLayout llCamera = rootView.findViewById(R.id.view_follow_info_ll_camera);
                if (llCamera != null) {
                    return new ViewFollowInfoImgLayoutBinding((RelativeLayout) rootView, ivDel, ivPhoto,
                            llCamera);
                }
                missingId = "viewFollowInfoLlCamera";
            } else {
                missingId = "viewFollowInfoIvPhoto";
            }
        } else {
            missingId = "viewFollowInfoIvDel";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
