/*
 * Holds the root LinearLayout of a friend-circle comment block together with the inner
 * LinearLayout that comment rows are placed into. The single-argument inflate delegates with no
 * parent and no attachment. Every path ends in bind, which resolves the inner container by ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 朋友圈评论布局绑定
 */
public final class ViewFriendCircleCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCommentContent;

    private ViewFriendCircleCommentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCommentContent) {
        this.rootView = rootView;
        this.llCommentContent = llCommentContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFriendCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFriendCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_friend_circle_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFriendCircleCommentBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants, so the container may be nested
        // at any depth. A null result raises NullPointerException naming the missing view.
        LinearLayout llCommentContent = rootView.findViewById(R.id.ll_friend_circle_comment_content);
        if (llCommentContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llFriendCircleCommentContent"));
        }
        // The root is cast to LinearLayout, matching the type getRoot returns.
        return new ViewFriendCircleCommentBinding((LinearLayout) rootView, llCommentContent);
    }
}
