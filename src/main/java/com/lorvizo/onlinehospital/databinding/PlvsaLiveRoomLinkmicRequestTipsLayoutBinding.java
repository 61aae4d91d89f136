/*
 * Gives typed access to the views of the plvsa_live_room_linkmic_request_tips_layout resource.
 * Either inflate overload turns the layout into a view tree and passes its root to bind. bind
 * looks up five child views by ID and either builds a binding holding them or throws, naming the
 * first one it could not find. The result holds only final references, so callers read its fields
 * without repeating the lookups.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.lorvizo.onlinehospital.R;

/**
 * Only bind calls the private constructor, and only after every lookup returned a view, so each
 * field here is non-null for the object's whole life.
 */
public final class PlvsaLiveRoomLinkmicRequestTipsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button navButton;

    @NonNull
    public final PLVRoundRectLayout tipsGroupLayout;

    @NonNull
    public final ImageView tipsIcon;

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final TextView tipsText;

    private PlvsaLiveRoomLinkmicRequestTipsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button navButton, @NonNull PLVRoundRectLayout tipsGroupLayout,
            @NonNull ImageView tipsIcon, @NonNull LinearLayout tipsLayout,
            @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.navButton = navButton;
        this.tipsGroupLayout = tipsGroupLayout;
        this.tipsIcon = tipsIcon;
        this.tipsLayout = tipsLayout;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomLinkmicRequestTipsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout attributes take effect only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaLiveRoomLinkmicRequestTipsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to shape the root's layout params, and attaching happens in
        // the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.plvsa_live_room_linkmic_request_tips_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomLinkmicRequestTipsLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // On the first null lookup the code records a readable name and breaks out of this block
        // to the throw below, so only the earliest missing view in this order is reported.
        // Example: with the nav button and group layout present but the icon absent, the message
        // ends in plvsaEmptyLinkmicTipsIconIv rather than the field name tipsIcon.
        missingId: {
            id = R.id.plvsa_empty_linkmic_nav_btn;
            Button navButton = rootView.findViewById(id);
            if (navButton == null) {
                missingName = "plvsaEmptyLinkmicNavBtn";
                break missingId;
            }

            id = R.id.plvsa_empty_linkmic_tips_group_layout;
            PLVRoundRectLayout tipsGroupLayout = rootView.findViewById(id);
            if (tipsGroupLayout == null) {
                missingName = "plvsaEmptyLinkmicTipsGroupLayout";
                break missingId;
            }

            id = R.id.plvsa_empty_linkmic_tips_icon_iv;
            ImageView tipsIcon = rootView.findViewById(id);
            if (tipsIcon == null) {
                missingName = "plvsaEmptyLinkmicTipsIconIv";
                break missingId;
            }

            id = R.id.plvsa_empty_linkmic_tips_ll;
            LinearLayout tipsLayout = rootView.findViewById(id);
            if (tipsLayout == null) {
                missingName = "plvsaEmptyLinkmicTipsLl";
                break missingId;
            }

            id = R.id.plvsa_empty_linkmic_tips_tv;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                missingName = "plvsaEmptyLinkmicTipsTv";
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // all five children were found.
            return new PlvsaLiveRoomLinkmicRequestTipsLayoutBinding((ConstraintLayout) rootView,
                    navButton, tipsGroupLayout, tipsIcon, tipsLayout, tipsText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
