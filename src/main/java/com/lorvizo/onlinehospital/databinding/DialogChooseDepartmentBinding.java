/*
 * Binds dialog_choose_department, a FrameLayout with a close icon and two RecyclerViews, to a
 * single object. inflate builds the tree and passes it to bind, which looks up the three children
 * in turn and either returns a binding or throws with the first missing ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * All references are final and are set only by the private constructor, which is reached from
 * bind.
 */
public final class DialogChooseDepartmentBinding implements ViewBinding {
    public final ImageView closeIcon;
    public final RecyclerView firstRecyclerView;
    private final FrameLayout rootView;
    public final RecyclerView secondRecyclerView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    private DialogChooseDepartmentBinding(FrameLayout rootView, ImageView closeIcon,
                                          RecyclerView firstRecyclerView,
                                          RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static DialogChooseDepartmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView rather than by the inflater, so parent must be non-null when
     * attachToParent is true; otherwise it only contributes layout params.
     */
    public static DialogChooseDepartmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is ivCloseDialog, rvFirst, rvSecond. The root must be a FrameLayout for the
     * final cast to succeed.
     */
    public static DialogChooseDepartmentBinding bind(View rootView) {
        String missingId;
        ImageView closeIcon = (ImageView) rootView.findViewById(R.id.iv_close_dialog);
        if (closeIcon == null) {
            missingId = "ivCloseDialog";
        } else {
            RecyclerView firstRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_first);
            if (firstRecyclerView == null) {
                missingId = "rvFirst";
            } else {
                RecyclerView secondRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_second);
                if (secondRecyclerView == null) {
                    missingId = "rvSecond";
                } else {
                    return new DialogChooseDepartmentBinding((FrameLayout) rootView, closeIcon, firstRecyclerView, secondRecyclerView);
                }
            }
        }
        // For a layout without rv_second, the message reads "Missing required view with ID:
        // rvSecond".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
