/*
 * Wraps the dialog_im_at layout: inflate builds the view tree and hands its top view to bind,
 * which looks up eight child views by resource ID and keeps them in final fields beside the root.
 * Callers reach the search field, icons, list, side bar and empty-search text through those
 * fields, and getRoot gives the top view to show. bind also works on a tree inflated elsewhere,
 * provided its top view is an RRelativeLayout and every ID is found under it; otherwise no
 * instance is made.
 */
package com.selrero.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.selrero.imui.R;
import com.selrero.imui.widget.IMSideBarView;

public final class DialogImAtBinding implements ViewBinding {
    @NonNull
    private final RRelativeLayout rootView;

    @NonNull
    public final IMSideBarView IMSideBarView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivLogoSearch;

    @NonNull
    public final ImageView ivSearchLogo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoSearch;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private DialogImAtBinding(@NonNull RRelativeLayout rootView,
                              @NonNull IMSideBarView IMSideBarView, @NonNull EditText etSearch,
                              @NonNull ImageView ivClose, @NonNull ImageView ivDelete,
                              @NonNull ImageView ivLogoSearch, @NonNull ImageView ivSearchLogo,
                              @NonNull RecyclerView recyclerView, @NonNull TextView tvNoSearch) {
        this.rootView = rootView;
        this.IMSideBarView = IMSideBarView;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivDelete = ivDelete;
        this.ivLogoSearch = ivLogoSearch;
        this.ivSearchLogo = ivSearchLogo;
        this.recyclerView = recyclerView;
        this.tvNoSearch = tvNoSearch;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImAtBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, because inflating with attach set would return the parent
        // instead of the layout's own top view; parent is still passed so that top view gets
        // layout parameters suited to it.
        View root = inflater.inflate(R.layout.dialog_im_at, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImAtBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so the first missing one is reported.
        String missingId;
        // Any failed lookup breaks out to the throw below and skips the rest; reaching the return
        // means all eight views were found.
        missingId: {
            missingId = "IMSideBarView";
            IMSideBarView IMSideBarView = (IMSideBarView) rootView.findViewById(R.id.IMSideBarView);
            if (IMSideBarView == null) {
                break missingId;
            }

            missingId = "etSearch";
            EditText etSearch = (EditText) rootView.findViewById(R.id.etSearch);
            if (etSearch == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivDelete";
            ImageView ivDelete = (ImageView) rootView.findViewById(R.id.ivDelete);
            if (ivDelete == null) {
                break missingId;
            }

            missingId = "ivLogoSearch";
            ImageView ivLogoSearch = (ImageView) rootView.findViewById(R.id.ivLogoSearch);
            if (ivLogoSearch == null) {
                break missingId;
            }

            missingId = "ivSearchLogo";
            ImageView ivSearchLogo = (ImageView) rootView.findViewById(R.id.ivSearchLogo);
            if (ivSearchLogo == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "tvNoSearch";
            TextView tvNoSearch = (TextView) rootView.findViewById(R.id.tvNoSearch);
            if (tvNoSearch == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be an RRelativeLayout; another root
            // type fails here with a ClassCastException.
            return new DialogImAtBinding((RRelativeLayout) rootView, IMSideBarView, etSearch, ivClose,
                    ivDelete, ivLogoSearch, ivSearchLogo, recyclerView, tvNoSearch);
        }
        // The message holds the field name, not the resource name: with iv_close absent it ends in
        // "ivClose", and ivDelete and later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
