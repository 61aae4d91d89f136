/*
 * Binds a single friend-circle comment row: a LinearLayout root and the TextView that shows the
 * comment text. Callers either inflate through one of the overloads or call bind on an existing
 * view. In both cases the binding is only created once the TextView is found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 朋友圈评论item布局绑定
 */
public final class ViewFriendCircleCommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvComment;

    private ViewFriendCircleCommentItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFriendCircleCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFriendCircleCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the inflated view itself. When
        // attachToParent is true, the parent must be non-null because addView is then invoked on
        // it.
        View root = inflater.inflate(R.layout.view_friend_circle_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFriendCircleCommentItemBinding bind(@NonNull View rootView) {
        TextView tvComment = rootView.findViewById(R.id.tv_friend_circle_comment);
        if (tvComment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvFriendCircleComment"));
        }
        // Both references are final, so the binding stays tied to this one view tree.
        return new ViewFriendCircleCommentItemBinding((LinearLayout) rootView, tvComment);
    }
}
