/*
 * Binds the live room settings layout, a ConstraintLayout root with thirteen required children.
 * These are ImageViews and TextViews for bitrate, camera orientation, mirror and screen
 * orientation, one more ImageView, a nested ConstraintLayout, a title TextView with a plain View
 * beside it, and a Button. Callers get an instance from either inflate overload or from bind on a
 * root that is already inflated. Every path ends in bind, the only caller of the private
 * constructor. The fields are final, so a binding keeps the same view objects for its whole life,
 * and re-inflating needs a new binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaLiveRoomSettingLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView plvsaSettingBitrateIv;

    @NonNull
    public final TextView plvsaSettingBitrateTv;

    @NonNull
    public final ImageView plvsaSettingCameraOrientIv;

    @NonNull
    public final TextView plvsaSettingCameraOrientTv;

    @NonNull
    public final ImageView plvsaSettingClosePageIv;

    @NonNull
    public final ConstraintLayout plvsaSettingConfigLy;

    /**
     * This field is declared as plain View, so whatever view class carries this ID is accepted
     * without a cast failure.
     */
    @NonNull
    public final View plvsaSettingLiveTitleSplitView;

    @NonNull
    public final TextView plvsaSettingLiveTitleTv;

    @NonNull
    public final ImageView plvsaSettingMirrorIv;

    @NonNull
    public final TextView plvsaSettingMirrorTv;

    @NonNull
    public final ImageView plvsaSettingScreenOrientationIv;

    @NonNull
    public final TextView plvsaSettingScreenOrientationTv;

    @NonNull
    public final Button plvsaSettingStartLiveBtn;

    /**
     * The constructor stores the references without checking them. The non-null guarantee comes
     * from bind, its sole caller, which has already tested each one.
     */
    private PlvsaLiveRoomSettingLayoutBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView plvsaSettingBitrateIv,
                                              @NonNull TextView plvsaSettingBitrateTv,
                                              @NonNull ImageView plvsaSettingCameraOrientIv,
                                              @NonNull TextView plvsaSettingCameraOrientTv,
                                              @NonNull ImageView plvsaSettingClosePageIv,
                                              @NonNull ConstraintLayout plvsaSettingConfigLy,
                                              @NonNull View plvsaSettingLiveTitleSplitView,
                                              @NonNull TextView plvsaSettingLiveTitleTv,
                                              @NonNull ImageView plvsaSettingMirrorIv,
                                              @NonNull TextView plvsaSettingMirrorTv,
                                              @NonNull ImageView plvsaSettingScreenOrientationIv,
                                              @NonNull TextView plvsaSettingScreenOrientationTv,
                                              @NonNull Button plvsaSettingStartLiveBtn) {
        this.rootView = rootView;
        this.plvsaSettingBitrateIv = plvsaSettingBitrateIv;
        this.plvsaSettingBitrateTv = plvsaSettingBitrateTv;
        this.plvsaSettingCameraOrientIv = plvsaSettingCameraOrientIv;
        this.plvsaSettingCameraOrientTv = plvsaSettingCameraOrientTv;
        this.plvsaSettingClosePageIv = plvsaSettingClosePageIv;
        this.plvsaSettingConfigLy = plvsaSettingConfigLy;
        this.plvsaSettingLiveTitleSplitView = plvsaSettingLiveTitleSplitView;
        this.plvsaSettingLiveTitleTv = plvsaSettingLiveTitleTv;
        this.plvsaSettingMirrorIv = plvsaSettingMirrorIv;
        this.plvsaSettingMirrorTv = plvsaSettingMirrorTv;
        this.plvsaSettingScreenOrientationIv = plvsaSettingScreenOrientationIv;
        this.plvsaSettingScreenOrientationTv = plvsaSettingScreenOrientationTv;
        this.plvsaSettingStartLiveBtn = plvsaSettingStartLiveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for a detached root: the parent is null and nothing is attached, so the root
        // carries no container layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaLiveRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself and bind
        // receives that root. When attaching is asked for, addView does it afterwards, and that
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.plvsa_live_room_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomSettingLayoutBinding bind(@NonNull View rootView) {
        // Each lookup runs only after every earlier one returned non-null. Each branch that finds
        // a view absent records that field's name in missingId, which the single throw at the end
        // reads.
        String missingId;
        // findViewById is generic, so each assignment here casts the found view to the declared
        // type. A view of the wrong class under a required ID throws ClassCastException rather
        // than the missing-view exception.
        ImageView plvsaSettingBitrateIv = rootView.findViewById(R.id.plvsa_setting_bitrate_iv);
        if (plvsaSettingBitrateIv != null) {
            TextView plvsaSettingBitrateTv = rootView.findViewById(R.id.plvsa_setting_bitrate_tv);
            if (plvsaSettingBitrateTv != null) {
                ImageView plvsaSettingCameraOrientIv = rootView.findViewById(R.id.plvsa_setting_camera_orient_iv);
                if (plvsaSettingCameraOrientIv != null) {
                    TextView plvsaSettingCameraOrientTv = rootView.findViewById(R.id.plvsa_setting_camera_orient_tv);
                    if (plvsaSettingCameraOrientTv != null) {
                        ImageView plvsaSettingClosePageIv = rootView.findViewById(R.id.plvsa_setting_close_page_iv);
                        if (plvsaSettingClosePageIv != null) {
                            ConstraintLayout plvsaSettingConfigLy = rootView.findViewById(R.id.plvsa_setting_config_ly);
                            if (plvsaSettingConfigLy != null) {
                                View plvsaSettingLiveTitleSplitView = rootView.findViewById(R.id.plvsa_setting_live_title_split_view);
                                if (plvsaSettingLiveTitleSplitView != null) {
                                    TextView plvsaSettingLiveTitleTv = rootView.findViewById(R.id.plvsa_setting_live_title_tv);
                                    if (plvsaSettingLiveTitleTv != null) {
                                        ImageView plvsaSettingMirrorIv = rootView.findViewById(R.id.plvsa_setting_mirror_iv);
                                        if (plvsaSettingMirrorIv != null) {
                                            TextView plvsaSettingMirrorTv = rootView.findViewById(R.id.plvsa_setting_mirror_tv);
                                            if (plvsaSettingMirrorTv != null) {
                                                ImageView plvsaSettingScreenOrientationIv = rootView.findViewById(R.id.plvsa_setting_screen_orientation_iv);
                                                if (plvsaSettingScreenOrientationIv != null) {
                                                    TextView plvsaSettingScreenOrientationTv = rootView.findViewById(R.id.plvsa_setting_screen_orientation_tv);
                                                    if (plvsaSettingScreenOrientationTv != null) {
                                                        Button plvsaSettingStartLiveBtn = rootView.findViewById(R.id.plvsa_setting_start_live_btn);
                                                        if (plvsaSettingStartLiveBtn != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The root is cast to ConstraintLayout here, so
                                                            // binding a root of another type throws
                                                            // ClassCastException at this point.
                                                            return new PlvsaLiveRoomSettingLayoutBinding((ConstraintLayout) rootView, plvsaSettingBitrateIv,
                                                                    plvsaSettingBitrateTv, plvsaSettingCameraOrientIv, plvsaSettingCameraOrientTv,
                                                                    plvsaSettingClosePageIv, plvsaSettingConfigLy, plvsaSettingLiveTitleSplitView,
                                                                    plvsaSettingLiveTitleTv, plvsaSettingMirrorIv, plvsaSettingMirrorTv,
                                                                    plvsaSettingScreenOrientationIv, plvsaSettingScreenOrientationTv,
                                                                    plvsaSettingStartLiveBtn);
                                                        } else {
                                                            // Every other view was found, and only the Button is
                                                            // absent.
                                                            missingId = "plvsaSettingStartLiveBtn";
                                                        }
                                                    } else {
                                                        missingId = "plvsaSettingScreenOrientationTv";
                                                    }
                                                } else {
                                                    missingId = "plvsaSettingScreenOrientationIv";
                                                }
                                            } else {
                                                missingId = "plvsaSettingMirrorTv";
                                            }
                                        } else {
                                            // Example: if both plvsaSettingMirrorIv and the Button
                                            // are missing, the search stops here and the message
                                            // is "Missing required view with ID:
                                            // plvsaSettingMirrorIv"; the Button is never looked
                                            // up.
                                            missingId = "plvsaSettingMirrorIv";
                                        }
                                    } else {
                                        missingId = "plvsaSettingLiveTitleTv";
                                    }
                                } else {
                                    missingId = "plvsaSettingLiveTitleSplitView";
                                }
                            } else {
                                missingId = "plvsaSettingConfigLy";
                            }
                        } else {
                            missingId = "plvsaSettingClosePageIv";
                        }
                    } else {
                        missingId = "plvsaSettingCameraOrientTv";
                    }
                } else {
                    missingId = "plvsaSettingCameraOrientIv";
                }
            } else {
                missingId = "plvsaSettingBitrateTv";
            }
        } else {
            // The first lookup failed, so none of the other twelve views were searched.
            missingId = "plvsaSettingBitrateIv";
        }
        // The exception carries the field name, not the resource name; for the first lookup that
        // is plvsaSettingBitrateIv rather than plvsa_setting_bitrate_iv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
