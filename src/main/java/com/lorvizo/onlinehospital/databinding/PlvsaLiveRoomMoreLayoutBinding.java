/*
 * Gives typed access to the views of the plvsa_live_room_more_layout resource. Bitrate, camera,
 * camera switch, close room, flashlight, mic and mirror each have an icon and text pair. There is
 * also a line view, an inner ConstraintLayout, a GridLayout and a text view. Both inflate
 * overloads end in bind, which resolves the eighteen IDs in ID-name order and builds the binding
 * only if every one is found; the first gap throws with that view's name. Nothing is configured
 * here, so listeners and visibility are left to whoever holds the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * The private constructor is called only from bind after all checks pass, so each of the nineteen
 * fields, root included, is non-null.
 */
public final class PlvsaLiveRoomMoreLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView bitrateIcon;

    @NonNull
    public final TextView bitrateText;

    @NonNull
    public final ImageView cameraIcon;

    /**
     * cameraSwitchIcon and cameraSwitchText sit between cameraIcon and cameraText in the
     * constructor because their IDs sort that way. Field order and argument order follow ID-name
     * order.
     */
    @NonNull
    public final ImageView cameraSwitchIcon;

    @NonNull
    public final TextView cameraSwitchText;

    @NonNull
    public final TextView cameraText;

    @NonNull
    public final ImageView closeRoomIcon;

    @NonNull
    public final TextView closeRoomText;

    @NonNull
    public final ImageView flashlightIcon;

    @NonNull
    public final TextView flashlightText;

    /**
     * A second ConstraintLayout found by its own ID. It is a separate reference from rootView
     * unless the root itself carries plvsa_more_layout, since findViewById also checks the view it
     * is called on.
     */
    @NonNull
    public final ConstraintLayout moreLayout;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final TextView micText;

    @NonNull
    public final ImageView mirrorIcon;

    @NonNull
    public final TextView mirrorText;

    /**
     * Typed as android.widget.GridLayout, not the androidx one, so the layout must use the
     * platform class under this ID or the assignment throws ClassCastException.
     */
    @NonNull
    public final GridLayout settingsLayout;

    @NonNull
    public final TextView moreText;

    private PlvsaLiveRoomMoreLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View lineView,
            @NonNull ImageView bitrateIcon, @NonNull TextView bitrateText,
            @NonNull ImageView cameraIcon, @NonNull ImageView cameraSwitchIcon,
            @NonNull TextView cameraSwitchText, @NonNull TextView cameraText,
            @NonNull ImageView closeRoomIcon, @NonNull TextView closeRoomText,
            @NonNull ImageView flashlightIcon, @NonNull TextView flashlightText,
            @NonNull ConstraintLayout moreLayout, @NonNull ImageView micIcon,
            @NonNull TextView micText, @NonNull ImageView mirrorIcon,
            @NonNull TextView mirrorText, @NonNull GridLayout settingsLayout,
            @NonNull TextView moreText) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.bitrateIcon = bitrateIcon;
        this.bitrateText = bitrateText;
        this.cameraIcon = cameraIcon;
        this.cameraSwitchIcon = cameraSwitchIcon;
        this.cameraSwitchText = cameraSwitchText;
        this.cameraText = cameraText;
        this.closeRoomIcon = closeRoomIcon;
        this.closeRoomText = closeRoomText;
        this.flashlightIcon = flashlightIcon;
        this.flashlightText = flashlightText;
        this.moreLayout = moreLayout;
        this.micIcon = micIcon;
        this.micText = micText;
        this.mirrorIcon = mirrorIcon;
        this.mirrorText = mirrorText;
        this.settingsLayout = settingsLayout;
        this.moreText = moreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes cannot be turned into layout params until
        // the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaLiveRoomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params here and attaching happens separately, so
        // attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.plvsa_live_room_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomMoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Each step stores the ID and fetches the view; on null, it names the view and breaks to
        // the throw, so only the first missing view is reported. Example: if the flashlight icon
        // and text were removed, nine lookups from line view through close-room text succeed and
        // the message ends in plvsaMoreFlashlightIv. The flashlight text, mic, mirror and later
        // views go unchecked.
        missingId: {
            // The member layout binding also uses line_view, but this search is confined to this
            // root, so each binding gets its own view.
            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                missingName = "lineView";
                break missingId;
            }

            id = R.id.plvsa_more_bitrate_iv;
            ImageView bitrateIcon = rootView.findViewById(id);
            if (bitrateIcon == null) {
                missingName = "plvsaMoreBitrateIv";
                break missingId;
            }

            id = R.id.plvsa_more_bitrate_tv;
            TextView bitrateText = rootView.findViewById(id);
            if (bitrateText == null) {
                missingName = "plvsaMoreBitrateTv";
                break missingId;
            }

            id = R.id.plvsa_more_camera_iv;
            ImageView cameraIcon = rootView.findViewById(id);
            if (cameraIcon == null) {
                missingName = "plvsaMoreCameraIv";
                break missingId;
            }

            id = R.id.plvsa_more_camera_switch_iv;
            ImageView cameraSwitchIcon = rootView.findViewById(id);
            if (cameraSwitchIcon == null) {
                missingName = "plvsaMoreCameraSwitchIv";
                break missingId;
            }

            id = R.id.plvsa_more_camera_switch_tv;
            TextView cameraSwitchText = rootView.findViewById(id);
            if (cameraSwitchText == null) {
                missingName = "plvsaMoreCameraSwitchTv";
                break missingId;
            }

            id = R.id.plvsa_more_camera_tv;
            TextView cameraText = rootView.findViewById(id);
            if (cameraText == null) {
                missingName = "plvsaMoreCameraTv";
                break missingId;
            }

            id = R.id.plvsa_more_close_room_iv;
            ImageView closeRoomIcon = rootView.findViewById(id);
            if (closeRoomIcon == null) {
                missingName = "plvsaMoreCloseRoomIv";
                break missingId;
            }

            id = R.id.plvsa_more_close_room_tv;
            TextView closeRoomText = rootView.findViewById(id);
            if (closeRoomText == null) {
                missingName = "plvsaMoreCloseRoomTv";
                break missingId;
            }

            id = R.id.plvsa_more_flashlight_iv;
            ImageView flashlightIcon = rootView.findViewById(id);
            if (flashlightIcon == null) {
                missingName = "plvsaMoreFlashlightIv";
                break missingId;
            }

            id = R.id.plvsa_more_flashlight_tv;
            TextView flashlightText = rootView.findViewById(id);
            if (flashlightText == null) {
                missingName = "plvsaMoreFlashlightTv";
                break missingId;
            }

            id = R.id.plvsa_more_layout;
            ConstraintLayout moreLayout = rootView.findViewById(id);
            if (moreLayout == null) {
                missingName = "plvsaMoreLayout";
                break missingId;
            }

            id = R.id.plvsa_more_mic_iv;
            ImageView micIcon = rootView.findViewById(id);
            if (micIcon == null) {
                missingName = "plvsaMoreMicIv";
                break missingId;
            }

            id = R.id.plvsa_more_mic_tv;
            TextView micText = rootView.findViewById(id);
            if (micText == null) {
                missingName = "plvsaMoreMicTv";
                break missingId;
            }

            id = R.id.plvsa_more_mirror_iv;
            ImageView mirrorIcon = rootView.findViewById(id);
            if (mirrorIcon == null) {
                missingName = "plvsaMoreMirrorIv";
                break missingId;
            }

            id = R.id.plvsa_more_mirror_tv;
            TextView mirrorText = rootView.findViewById(id);
            if (mirrorText == null) {
                missingName = "plvsaMoreMirrorTv";
                break missingId;
            }

            id = R.id.plvsa_more_settings_layout;
            GridLayout settingsLayout = rootView.findViewById(id);
            if (settingsLayout == null) {
                missingName = "plvsaMoreSettingsLayout";
                break missingId;
            }

            // Checked last, so a missing moreText is reported only after all seventeen earlier
            // views were found.
            id = R.id.plvsa_more_text_tv;
            TextView moreText = rootView.findViewById(id);
            if (moreText == null) {
                missingName = "plvsaMoreTextTv";
                break missingId;
            }

            // Nineteen positional arguments with many repeated types: a swapped ImageView or
            // TextView pair would compile but bind the wrong view, so this call must track the
            // constructor exactly. The cast throws if the root is not a ConstraintLayout.
            return new PlvsaLiveRoomMoreLayoutBinding((ConstraintLayout) rootView, lineView,
                    bitrateIcon, bitrateText, cameraIcon, cameraSwitchIcon, cameraSwitchText,
                    cameraText, closeRoomIcon, closeRoomText, flashlightIcon, flashlightText,
                    moreLayout, micIcon, micText, mirrorIcon, mirrorText, settingsLayout, moreText);
        }
        // Only reached by break, so missingName is set. The message carries the ID-derived name,
        // such as plvsaMoreMicTv for micText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
