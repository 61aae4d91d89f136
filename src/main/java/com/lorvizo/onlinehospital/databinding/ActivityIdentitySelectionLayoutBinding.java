/*
 * Binds the identity selection layout, whose ScrollView root holds one RecyclerView; inflate
 * passes the inflated root to bind, which returns an instance or throws if the list is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityIdentitySelectionLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final RecyclerView identityList;

    private ActivityIdentitySelectionLayoutBinding(@NonNull ScrollView rootView,
            @NonNull RecyclerView identityList) {
        this.rootView = rootView;
        this.identityList = identityList;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentitySelectionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentitySelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_identity_selection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentitySelectionLayoutBinding bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block; the id rv_identity is reported as
        // "rvIdentity", not by the field name identityList.
        RecyclerView identityList = (RecyclerView) rootView.findViewById(R.id.rv_identity);
        if (identityList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rvIdentity"));
        }

        // The root must be a ScrollView; otherwise this cast throws ClassCastException even though
        // the list was found.
        return new ActivityIdentitySelectionLayoutBinding((ScrollView) rootView, identityList);
    }
}
