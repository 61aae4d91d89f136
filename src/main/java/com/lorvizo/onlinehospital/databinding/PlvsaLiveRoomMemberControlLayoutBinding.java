/*
 * Gives typed access to the views of the plvsa_live_room_member_control_layout resource. Ban,
 * camera, kick and mic each have an icon and a text view, and there is also a top and a bottom
 * triangle view. Inflating passes the new root to bind, which checks all ten IDs in turn. bind
 * returns a binding only when every ID resolves; otherwise it throws, naming the first gap. The
 * binding holds no state beyond these references.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances exist only through bind, so all eleven fields, the root included, hold views that were
 * actually found.
 */
public final class PlvsaLiveRoomMemberControlLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView banIcon;

    @NonNull
    public final TextView banText;

    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup.
     */
    @NonNull
    public final View bottomTriangle;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final TextView cameraText;

    @NonNull
    public final ImageView kickIcon;

    @NonNull
    public final TextView kickText;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final TextView micText;

    @NonNull
    public final View topTriangle;

    private PlvsaLiveRoomMemberControlLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView banIcon, @NonNull TextView banText,
            @NonNull View bottomTriangle, @NonNull ImageView cameraIcon,
            @NonNull TextView cameraText, @NonNull ImageView kickIcon,
            @NonNull TextView kickText, @NonNull ImageView micIcon, @NonNull TextView micText,
            @NonNull View topTriangle) {
        this.rootView = rootView;
        this.banIcon = banIcon;
        this.banText = banText;
        this.bottomTriangle = bottomTriangle;
        this.cameraIcon = cameraIcon;
        this.cameraText = cameraText;
        this.kickIcon = kickIcon;
        this.kickText = kickText;
        this.micIcon = micIcon;
        this.micText = micText;
        this.topTriangle = topTriangle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomMemberControlLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaLiveRoomMemberControlLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params here, but the root is attached separately below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.plvsa_live_room_member_control_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomMemberControlLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Lookups run in ID-name order, from the ban icon to the top triangle. The first null one
        // sets missingName and breaks to the throw, so later views are never checked. Example: if
        // only the mic text is absent, eight lookups succeed and the ninth yields a message ending
        // in plvsaMemberMicTv.
        missingId: {
            // The member list item binding looks up the same ID, but findViewById searches only
            // under this root, so each binding finds its own view.
            id = R.id.plvsa_member_ban_iv;
            ImageView banIcon = rootView.findViewById(id);
            if (banIcon == null) {
                missingName = "plvsaMemberBanIv";
                break missingId;
            }

            id = R.id.plvsa_member_ban_tv;
            TextView banText = rootView.findViewById(id);
            if (banText == null) {
                missingName = "plvsaMemberBanTv";
                break missingId;
            }

            id = R.id.plvsa_member_bottom_triangle_view;
            View bottomTriangle = rootView.findViewById(id);
            if (bottomTriangle == null) {
                missingName = "plvsaMemberBottomTriangleView";
                break missingId;
            }

            id = R.id.plvsa_member_camera_iv;
            ImageView cameraIcon = rootView.findViewById(id);
            if (cameraIcon == null) {
                missingName = "plvsaMemberCameraIv";
                break missingId;
            }

            id = R.id.plvsa_member_camera_tv;
            TextView cameraText = rootView.findViewById(id);
            if (cameraText == null) {
                missingName = "plvsaMemberCameraTv";
                break missingId;
            }

            id = R.id.plvsa_member_kick_iv;
            ImageView kickIcon = rootView.findViewById(id);
            if (kickIcon == null) {
                missingName = "plvsaMemberKickIv";
                break missingId;
            }

            id = R.id.plvsa_member_kick_tv;
            TextView kickText = rootView.findViewById(id);
            if (kickText == null) {
                missingName = "plvsaMemberKickTv";
                break missingId;
            }

            id = R.id.plvsa_member_mic_iv;
            ImageView micIcon = rootView.findViewById(id);
            if (micIcon == null) {
                missingName = "plvsaMemberMicIv";
                break missingId;
            }

            id = R.id.plvsa_member_mic_tv;
            TextView micText = rootView.findViewById(id);
            if (micText == null) {
                missingName = "plvsaMemberMicTv";
                break missingId;
            }

            id = R.id.plvsa_member_top_triangle_view;
            View topTriangle = rootView.findViewById(id);
            if (topTriangle == null) {
                missingName = "plvsaMemberTopTriangleView";
                break missingId;
            }

            // Arguments are positional and several share a type, so their order must match the
            // constructor's. The LinearLayout cast throws if the root is some other class.
            return new PlvsaLiveRoomMemberControlLayoutBinding((LinearLayout) rootView, banIcon,
                    banText, bottomTriangle, cameraIcon, cameraText, kickIcon, kickText, micIcon,
                    micText, topTriangle);
        }
        // Reachable only via break, so missingName is always assigned here. The message uses the
        // ID-derived name, not the field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
