/*
 * Inflates or wraps the possible friends list layout, holding its empty view, refreshable
 * RecyclerView and two RTextView labels as final fields beside the root RelativeLayout. Both
 * inflate overloads lead to bind, which checks every child before building the instance. The first
 * missing child stops it with a NullPointerException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPossibleFriendsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Filled from the view with id layout_empty; a failure for it reports layoutEmpty.
     */
    @NonNull
    public final EmptyView emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RTextView myEducationText;

    @NonNull
    public final RTextView myWorkText;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The two RTextView parameters are adjacent and bound by position, so swapping them in bind
     * would compile and switch the education and work labels.
     */
    private FragmentPossibleFriendsListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView layoutEmpty, @NonNull RecyclerView recyclerView, @NonNull RTextView rtMyEducation, @NonNull RTextView rtMyWork, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootLayout = rootView;
        this.emptyLayout = layoutEmpty;
        this.recyclerView = recyclerView;
        this.myEducationText = rtMyEducation;
        this.myWorkText = rtMyWork;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPossibleFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPossibleFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_possible_friends_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPossibleFriendsListBinding bind(@NonNull View rootView) {
        int id = R.id.layout_empty;
        EmptyView layoutEmpty = rootView.findViewById(id);
        if (layoutEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutEmpty"));
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
        }

        id = R.id.rt_my_education;
        RTextView rtMyEducation = rootView.findViewById(id);
        if (rtMyEducation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rtMyEducation"));
        }

        id = R.id.rt_my_work;
        RTextView rtMyWork = rootView.findViewById(id);
        if (rtMyWork == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rtMyWork"));
        }

        // Unlike the other ids here, this one is read from com.selrero.perfectdoctor.R, so the
        // layout must use that id.
        id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
        if (smartRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("smartRefreshLayout"));
        }

        // The cast requires a RelativeLayout root; any other type throws ClassCastException here.
        return new FragmentPossibleFriendsListBinding((RelativeLayout) rootView, layoutEmpty, recyclerView, rtMyEducation, rtMyWork, smartRefreshLayout);
    }
}
