/*
 * Wraps the pop_chat_input_more layout: inflate creates the tree, and bind finds its one required
 * child, a LinearLayout, and stores it with the root. The root must also be a LinearLayout, or the
 * cast in bind throws.
 */
package com.selrero.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.imui.R;

public final class PopChatInputMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutMore;

    private PopChatInputMoreBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout layoutMore) {
        this.rootView = rootView;
        this.layoutMore = layoutMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChatInputMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChatInputMoreBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left off so root is the layout's top view and not the parent; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_chat_input_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChatInputMoreBinding bind(@NonNull View rootView) {
        // With only one view to find, no labeled block is needed; a null result throws at once.
        LinearLayout layoutMore = (LinearLayout) rootView.findViewById(R.id.layout_more);
        if (layoutMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutMore"));
        }

        // The root cast throws a ClassCastException if the top element is not a LinearLayout.
        return new PopChatInputMoreBinding((LinearLayout) rootView, layoutMore);
    }
}
