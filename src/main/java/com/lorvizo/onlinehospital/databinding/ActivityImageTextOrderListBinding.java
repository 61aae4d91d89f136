/*
 * Binds the image-text order list layout: a LinearLayout root holding one FrameLayout, which bind
 * looks up once and exposes as a final field; inflate inflates the layout and passes its root to
 * bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityImageTextOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;

    private ActivityImageTextOrderListBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityImageTextOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageTextOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself; attaching, when requested,
        // happens through addView below.
        View root = inflater.inflate(R.layout.activity_image_text_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageTextOrderListBinding bind(@NonNull View rootView) {
        // The FrameLayout's id is framelayout, and the same string names it in the missing-view
        // message.
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.framelayout);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("framelayout"));
        }

        // Casting the root to LinearLayout throws ClassCastException if the layout root is another
        // type.
        return new ActivityImageTextOrderListBinding((LinearLayout) rootView, frameLayout);
    }
}
