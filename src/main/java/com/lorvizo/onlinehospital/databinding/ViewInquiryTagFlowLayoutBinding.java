/*
 * Binds a tag chip whose root view is itself an RTextView from the ruffian widget library. bind
 * looks up tvTagName by ID and passes both the root and that result to the constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

/**
 * 问诊标签item布局绑定
 */
public final class ViewInquiryTagFlowLayoutBinding implements ViewBinding {
    @NonNull
    private final RTextView rootView;

    @NonNull
    public final RTextView tvTagName;

    private ViewInquiryTagFlowLayoutBinding(@NonNull RTextView rootView, @NonNull RTextView tvTagName) {
        this.rootView = rootView;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public RTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInquiryTagFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInquiryTagFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.view_inquiry_tag_flow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInquiryTagFlowLayoutBinding bind(@NonNull View rootView) {
        // findViewById checks the view itself before its children. When the root carries the
        // tv_tag_name ID, tvTagName and rootView are therefore the same object.
        RTextView tvTagName = rootView.findViewById(R.id.tv_tag_name);
        if (tvTagName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTagName"));
        }
        // The cast requires the layout root to be an RTextView, which is the type getRoot returns.
        return new ViewInquiryTagFlowLayoutBinding((RTextView) rootView, tvTagName);
    }
}
