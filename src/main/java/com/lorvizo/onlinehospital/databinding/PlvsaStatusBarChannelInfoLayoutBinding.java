/*
 * Binds the status bar's channel info layout, a RelativeLayout root with thirteen required
 * children: one Button, a nested RelativeLayout, four LinearLayouts and seven TextViews. Both
 * inflate overloads hand the inflated root to bind. bind looks the children up in a fixed order
 * and either builds a binding through the private constructor or throws on the first absent one,
 * so a binding never holds a null field. The fields are final, so re-inflating needs a new
 * binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaStatusBarChannelInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button plvsaChannelInfoIdCopyBtn;

    @NonNull
    public final TextView plvsaChannelInfoIdLabelTv;

    @NonNull
    public final LinearLayout plvsaChannelInfoIdLl;

    @NonNull
    public final TextView plvsaChannelInfoIdTv;

    /**
     * This RelativeLayout is found by ID inside the tree. It is a separate field from rootView,
     * which is the view bind was called with.
     */
    @NonNull
    public final RelativeLayout plvsaChannelInfoLayout;

    @NonNull
    public final LinearLayout plvsaChannelInfoLl;

    @NonNull
    public final TextView plvsaChannelInfoNameLabelTv;

    @NonNull
    public final LinearLayout plvsaChannelInfoNameLl;

    @NonNull
    public final TextView plvsaChannelInfoNameTv;

    @NonNull
    public final TextView plvsaChannelInfoStartTimeLabelTv;

    @NonNull
    public final LinearLayout plvsaChannelInfoStartTimeLl;

    @NonNull
    public final TextView plvsaChannelInfoStartTimeTv;

    @NonNull
    public final TextView plvsaChannelInfoTv;

    /**
     * Assigns the fourteen references as given. The constructor is private and is called only from
     * bind, after all thirteen lookups returned non-null.
     */
    private PlvsaStatusBarChannelInfoLayoutBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull Button plvsaChannelInfoIdCopyBtn,
                                                   @NonNull TextView plvsaChannelInfoIdLabelTv,
                                                   @NonNull LinearLayout plvsaChannelInfoIdLl,
                                                   @NonNull TextView plvsaChannelInfoIdTv,
                                                   @NonNull RelativeLayout plvsaChannelInfoLayout,
                                                   @NonNull LinearLayout plvsaChannelInfoLl,
                                                   @NonNull TextView plvsaChannelInfoNameLabelTv,
                                                   @NonNull LinearLayout plvsaChannelInfoNameLl,
                                                   @NonNull TextView plvsaChannelInfoNameTv,
                                                   @NonNull TextView plvsaChannelInfoStartTimeLabelTv,
                                                   @NonNull LinearLayout plvsaChannelInfoStartTimeLl,
                                                   @NonNull TextView plvsaChannelInfoStartTimeTv,
                                                   @NonNull TextView plvsaChannelInfoTv) {
        this.rootView = rootView;
        this.plvsaChannelInfoIdCopyBtn = plvsaChannelInfoIdCopyBtn;
        this.plvsaChannelInfoIdLabelTv = plvsaChannelInfoIdLabelTv;
        this.plvsaChannelInfoIdLl = plvsaChannelInfoIdLl;
        this.plvsaChannelInfoIdTv = plvsaChannelInfoIdTv;
        this.plvsaChannelInfoLayout = plvsaChannelInfoLayout;
        this.plvsaChannelInfoLl = plvsaChannelInfoLl;
        this.plvsaChannelInfoNameLabelTv = plvsaChannelInfoNameLabelTv;
        this.plvsaChannelInfoNameLl = plvsaChannelInfoNameLl;
        this.plvsaChannelInfoNameTv = plvsaChannelInfoNameTv;
        this.plvsaChannelInfoStartTimeLabelTv = plvsaChannelInfoStartTimeLabelTv;
        this.plvsaChannelInfoStartTimeLl = plvsaChannelInfoStartTimeLl;
        this.plvsaChannelInfoStartTimeTv = plvsaChannelInfoStartTimeTv;
        this.plvsaChannelInfoTv = plvsaChannelInfoTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaStatusBarChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root has no
        // layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaStatusBarChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so the inflater returns the layout root instead of
        // the parent, which is what bind needs. Passing the parent still lets the inflater derive
        // layout params. If attachToParent is true and the parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.plvsa_status_bar_channel_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaStatusBarChannelInfoLayoutBinding bind(@NonNull View rootView) {
        // On a failing path, missingId is set in exactly one else branch and read once by the
        // throw at the end. The success path returns before reaching it.
        String missingId;
        // The generic findViewById types each lookup. A view of the wrong class under one of these
        // IDs, such as a TextView where the Button is expected, throws ClassCastException here
        // instead of producing the missing-view message.
        Button plvsaChannelInfoIdCopyBtn = rootView.findViewById(R.id.plvsa_channel_info_id_copy_btn);
        if (plvsaChannelInfoIdCopyBtn != null) {
            TextView plvsaChannelInfoIdLabelTv = rootView.findViewById(R.id.plvsa_channel_info_id_label_tv);
            if (plvsaChannelInfoIdLabelTv != null) {
                LinearLayout plvsaChannelInfoIdLl = rootView.findViewById(R.id.plvsa_channel_info_id_ll);
                if (plvsaChannelInfoIdLl != null) {
                    TextView plvsaChannelInfoIdTv = rootView.findViewById(R.id.plvsa_channel_info_id_tv);
                    if (plvsaChannelInfoIdTv != null) {
                        // findViewById searches the view it is called on and that view's
                        // descendants, so this RelativeLayout must sit somewhere in the tree under
                        // rootView.
                        RelativeLayout plvsaChannelInfoLayout = rootView.findViewById(R.id.plvsa_channel_info_layout);
                        if (plvsaChannelInfoLayout != null) {
                            LinearLayout plvsaChannelInfoLl = rootView.findViewById(R.id.plvsa_channel_info_ll);
                            if (plvsaChannelInfoLl != null) {
                                TextView plvsaChannelInfoNameLabelTv = rootView.findViewById(R.id.plvsa_channel_info_name_label_tv);
                                if (plvsaChannelInfoNameLabelTv != null) {
                                    LinearLayout plvsaChannelInfoNameLl = rootView.findViewById(R.id.plvsa_channel_info_name_ll);
                                    if (plvsaChannelInfoNameLl != null) {
                                        TextView plvsaChannelInfoNameTv = rootView.findViewById(R.id.plvsa_channel_info_name_tv);
                                        if (plvsaChannelInfoNameTv != null) {
                                            TextView plvsaChannelInfoStartTimeLabelTv = rootView.findViewById(R.id.plvsa_channel_info_start_time_label_tv);
                                            if (plvsaChannelInfoStartTimeLabelTv != null) {
                                                LinearLayout plvsaChannelInfoStartTimeLl = rootView.findViewById(R.id.plvsa_channel_info_start_time_ll);
                                                if (plvsaChannelInfoStartTimeLl != null) {
                                                    TextView plvsaChannelInfoStartTimeTv = rootView.findViewById(R.id.plvsa_channel_info_start_time_tv);
                                                    if (plvsaChannelInfoStartTimeTv != null) {
                                                        TextView plvsaChannelInfoTv = rootView.findViewById(R.id.plvsa_channel_info_tv);
                                                        if (plvsaChannelInfoTv != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views. Casting rootView to RelativeLayout means a
                                                            // root of another type throws ClassCastException
                                                            // here.
                                                            return new PlvsaStatusBarChannelInfoLayoutBinding((RelativeLayout) rootView,
                                                                    plvsaChannelInfoIdCopyBtn, plvsaChannelInfoIdLabelTv, plvsaChannelInfoIdLl,
                                                                    plvsaChannelInfoIdTv, plvsaChannelInfoLayout, plvsaChannelInfoLl,
                                                                    plvsaChannelInfoNameLabelTv, plvsaChannelInfoNameLl, plvsaChannelInfoNameTv,
                                                                    plvsaChannelInfoStartTimeLabelTv, plvsaChannelInfoStartTimeLl,
                                                                    plvsaChannelInfoStartTimeTv, plvsaChannelInfoTv);
                                                        } else {
                                                            // This is the last lookup in the chain, so this name
                                                            // is reported only when all twelve earlier views
                                                            // exist.
                                                            missingId = "plvsaChannelInfoTv";
                                                        }
                                                    } else {
                                                        missingId = "plvsaChannelInfoStartTimeTv";
                                                    }
                                                } else {
                                                    missingId = "plvsaChannelInfoStartTimeLl";
                                                }
                                            } else {
                                                missingId = "plvsaChannelInfoStartTimeLabelTv";
                                            }
                                        } else {
                                            // Example: with plvsaChannelInfoNameTv and
                                            // plvsaChannelInfoStartTimeLl both absent, lookups
                                            // stop after plvsaChannelInfoNameLl and the message is
                                            // "Missing required view with ID:
                                            // plvsaChannelInfoNameTv"; the start time views are
                                            // never searched.
                                            missingId = "plvsaChannelInfoNameTv";
                                        }
                                    } else {
                                        missingId = "plvsaChannelInfoNameLl";
                                    }
                                } else {
                                    missingId = "plvsaChannelInfoNameLabelTv";
                                }
                            } else {
                                missingId = "plvsaChannelInfoLl";
                            }
                        } else {
                            missingId = "plvsaChannelInfoLayout";
                        }
                    } else {
                        missingId = "plvsaChannelInfoIdTv";
                    }
                } else {
                    missingId = "plvsaChannelInfoIdLl";
                }
            } else {
                missingId = "plvsaChannelInfoIdLabelTv";
            }
        } else {
            // This is the first lookup, and when it fails none of the remaining twelve views is
            // searched.
            missingId = "plvsaChannelInfoIdCopyBtn";
        }
        // The reported name is the Java field name, such as plvsaChannelInfoIdCopyBtn, not the
        // resource name plvsa_channel_info_id_copy_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
