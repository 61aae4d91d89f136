/*
 * Binds content_main, whose ConstraintLayout root contains a FragmentTabHost with its content
 * frames plus a set of tab-item views. inflate creates the tree and delegates to bind. bind looks
 * up nine children, seven by app ids and the last two by framework ids, and throws at the first
 * one absent. The tab host fields and the tab-item fields all point into the same tree, so code
 * that works with either uses this one binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This field is found by the container id, while rootLayout is whatever view bind was given.
     * Both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RelativeLayout llTabItem;

    @NonNull
    public final FrameLayout realtabcontent;

    /**
     * RView, RTextView and DTextView are custom view classes. The casts in bind require the layout
     * to use exactly these types, or subclasses of them, under their ids.
     */
    @NonNull
    public final RView rvwCircle;

    @NonNull
    public final RTextView tabItemIcon;

    @NonNull
    public final DTextView tabItemName;

    @NonNull
    public final TextView tabItemNew;

    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final FragmentTabHost tabhost;

    private ContentMainBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull RelativeLayout llTabItem,
            @NonNull FrameLayout realtabcontent, @NonNull RView rvwCircle,
            @NonNull RTextView tabItemIcon, @NonNull DTextView tabItemName,
            @NonNull TextView tabItemNew, @NonNull FrameLayout tabcontent,
            @NonNull FragmentTabHost tabhost) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.llTabItem = llTabItem;
        this.realtabcontent = realtabcontent;
        this.rvwCircle = rvwCircle;
        this.tabItemIcon = tabItemIcon;
        this.tabItemName = tabItemName;
        this.tabItemNew = tabItemNew;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // This produces a detached tree with no parent, so the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left off so the returned view is content_main's root rather than the
        // parent. A true attachToParent adds it afterward and requires a non-null parent.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        String missingId;
        missingView: {
            missingId = "container";
            ConstraintLayout container = (ConstraintLayout) rootView.findViewById(R.id.container);
            if (container == null) {
                break missingView;
            }

            missingId = "llTabItem";
            RelativeLayout llTabItem = (RelativeLayout) rootView.findViewById(R.id.ll_tab_item);
            if (llTabItem == null) {
                break missingView;
            }

            missingId = "realtabcontent";
            FrameLayout realtabcontent = (FrameLayout) rootView.findViewById(R.id.realtabcontent);
            if (realtabcontent == null) {
                break missingView;
            }

            missingId = "rvwCircle";
            RView rvwCircle = (RView) rootView.findViewById(R.id.rvw_circle);
            if (rvwCircle == null) {
                break missingView;
            }

            missingId = "tabItemIcon";
            RTextView tabItemIcon = (RTextView) rootView.findViewById(R.id.tab_item_icon);
            if (tabItemIcon == null) {
                break missingView;
            }

            missingId = "tabItemName";
            DTextView tabItemName = (DTextView) rootView.findViewById(R.id.tab_item_name);
            if (tabItemName == null) {
                break missingView;
            }

            missingId = "tabItemNew";
            TextView tabItemNew = (TextView) rootView.findViewById(R.id.tab_item_new);
            if (tabItemNew == null) {
                break missingView;
            }

            missingId = "tabcontent";
            // These two lookups use android.R.id instead of the app's R.id, so the layout must
            // declare them in the android id namespace. An app-level id with the same name would
            // not match.
            FrameLayout tabcontent = (FrameLayout) rootView.findViewById(android.R.id.tabcontent);
            if (tabcontent == null) {
                break missingView;
            }

            missingId = "tabhost";
            // The cast requires a FragmentTabHost under android.R.id.tabhost; a plain TabHost
            // there would throw ClassCastException.
            FragmentTabHost tabhost = (FragmentTabHost) rootView.findViewById(android.R.id.tabhost);
            if (tabhost == null) {
                break missingView;
            }

            // This is reached only after all nine lookups succeed. The root must itself be a
            // ConstraintLayout for the cast to pass.
            return new ContentMainBinding((ConstraintLayout) rootView, container, llTabItem,
                    realtabcontent, rvwCircle, tabItemIcon, tabItemName, tabItemNew, tabcontent,
                    tabhost);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
