/*
 * Gives typed access to the two views of the plvsa_live_room_setting_bitrate_item layout: a
 * RelativeLayout under its own ID and the bitrate text. bind resolves both and builds the binding,
 * or throws naming the first one missing. The inflate overloads finish through bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaLiveRoomSettingBitrateItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by ID under the root. Since findViewById also checks the root itself, this is the same
     * object as rootView if the root carries plvsa_bitrate_parent_ly.
     */
    @NonNull
    public final RelativeLayout bitrateParent;

    @NonNull
    public final TextView bitrateText;

    private PlvsaLiveRoomSettingBitrateItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bitrateParent, @NonNull TextView bitrateText) {
        this.rootView = rootView;
        this.bitrateParent = bitrateParent;
        this.bitrateText = bitrateText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomSettingBitrateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaLiveRoomSettingBitrateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params and the root is attached afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.plvsa_live_room_setting_bitrate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomSettingBitrateItemBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // If plvsa_bitrate_parent_ly is absent, the text view is never looked up and the message
        // ends in plvsaBitrateParentLy.
        missingId: {
            id = R.id.plvsa_bitrate_parent_ly;
            RelativeLayout bitrateParent = rootView.findViewById(id);
            if (bitrateParent == null) {
                missingName = "plvsaBitrateParentLy";
                break missingId;
            }

            id = R.id.plvsa_bitrate_tv;
            TextView bitrateText = rootView.findViewById(id);
            if (bitrateText == null) {
                missingName = "plvsaBitrateTv";
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new PlvsaLiveRoomSettingBitrateItemBinding((RelativeLayout) rootView,
                    bitrateParent, bitrateText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
