/*
 * Binds a small ConstraintLayout that holds two required views, a PLVActionEditText and a
 * TextView. bind finds both by ID or throws, and both inflate overloads delegate to it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVActionEditText;
import com.lorvizo.onlinehospital.R;

public final class PlvsaLiveRoomSettingTitleInputLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PLVActionEditText plvsaLiveRoomSettingTitleInputEt;

    @NonNull
    public final TextView plvsaLiveRoomSettingTitleLengthTv;

    private PlvsaLiveRoomSettingTitleInputLayoutBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull PLVActionEditText plvsaLiveRoomSettingTitleInputEt,
                                                        @NonNull TextView plvsaLiveRoomSettingTitleLengthTv) {
        this.rootView = rootView;
        this.plvsaLiveRoomSettingTitleInputEt = plvsaLiveRoomSettingTitleInputEt;
        this.plvsaLiveRoomSettingTitleLengthTv = plvsaLiveRoomSettingTitleLengthTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomSettingTitleInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This is detached inflation with no parent, so the caller must add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaLiveRoomSettingTitleInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so bind always gets the layout root. An attachToParent
        // of true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.plvsa_live_room_setting_title_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomSettingTitleInputLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // The generic lookup casts the found view to PLVActionEditText, so a view of another class
        // under this ID throws ClassCastException.
        PLVActionEditText plvsaLiveRoomSettingTitleInputEt = rootView.findViewById(R.id.plvsa_live_room_setting_title_input_et);
        if (plvsaLiveRoomSettingTitleInputEt != null) {
            TextView plvsaLiveRoomSettingTitleLengthTv = rootView.findViewById(R.id.plvsa_live_room_setting_title_length_tv);
            if (plvsaLiveRoomSettingTitleLengthTv != null) {
                return new PlvsaLiveRoomSettingTitleInputLayoutBinding((ConstraintLayout) rootView, plvsaLiveRoomSettingTitleInputEt,
                        plvsaLiveRoomSettingTitleLengthTv);
            }
            // Reached when the edit text was found but the TextView was not, so the message names
            // plvsaLiveRoomSettingTitleLengthTv.
            missingId = "plvsaLiveRoomSettingTitleLengthTv";
        } else {
            missingId = "plvsaLiveRoomSettingTitleInputEt";
        }
        // Only one name is ever reported. With both views missing, the message names
        // plvsaLiveRoomSettingTitleInputEt, because the second lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
