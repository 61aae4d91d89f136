/*
 * Binds the new_chat_adapter_revoke_tips layout. inflate builds the view tree, optionally adds it
 * to a parent and passes it to bind. bind checks three child ids in turn before handing their
 * typed references and the LinearLayout root to the private constructor.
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

public final class NewChatAdapterRevokeTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chatItemRoot;

    @NonNull
    public final TextView chatTime;

    @NonNull
    public final TextView chatTips;

    private NewChatAdapterRevokeTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull TextView chatTips) {
        this.rootView = rootView;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.chatTips = chatTips;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static NewChatAdapterRevokeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is dereferenced to add
     * the root.
     */
    @NonNull
    public static NewChatAdapterRevokeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the new root rather than the parent
        // while still using parent for layout params.
        View root = inflater.inflate(R.layout.new_chat_adapter_revoke_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatAdapterRevokeTipsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a failure at chat_tips reports chatTips even though the two
        // earlier views were found.
        String missingId = "chatItemRoot";
        LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
        if (chatItemRoot != null) {
            missingId = "chatTime";
            TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
            if (chatTime != null) {
                missingId = "chatTips";
                TextView chatTips = (TextView) rootView.findViewById(R.id.chat_tips);
                if (chatTips != null) {
                    // Casts rootView to LinearLayout. A root of a different class throws
                    // ClassCastException here.
                    return new NewChatAdapterRevokeTipsBinding((LinearLayout) rootView, chatItemRoot, chatTime, chatTips);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
