/*
 * Gives typed access to the views of the bitrate settings layout: the RelativeLayout root, a
 * nested RelativeLayout, a RecyclerView and a TextView. Both inflate overloads end in bind, which
 * looks each child up once by resource ID. An instance therefore exists only when all three
 * children were found, and every public field is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaLiveRoomSettingBitrateLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout plvsaSettingBitrateLayoutRoot;

    @NonNull
    public final RecyclerView plvsaSettingBitrateRv;

    @NonNull
    public final TextView plvsaSettingBitrateTv;

    private PlvsaLiveRoomSettingBitrateLayoutBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull RelativeLayout plvsaSettingBitrateLayoutRoot,
                                                     @NonNull RecyclerView plvsaSettingBitrateRv,
                                                     @NonNull TextView plvsaSettingBitrateTv) {
        this.rootView = rootView;
        this.plvsaSettingBitrateLayoutRoot = plvsaSettingBitrateLayoutRoot;
        this.plvsaSettingBitrateRv = plvsaSettingBitrateRv;
        this.plvsaSettingBitrateTv = plvsaSettingBitrateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomSettingBitrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the root is built without a container's layout
        // params and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaLiveRoomSettingBitrateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in the inflater call, so the inflater returns the inflated
        // root rather than the parent; the parent only supplies layout params. With attachToParent
        // true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.plvsa_live_room_setting_bitrate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomSettingBitrateLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first absent view. If both the RecyclerView
        // and the TextView are missing, the message names only plvsaSettingBitrateRv, and it uses
        // the field name rather than the resource name.
        String missingId;
        RelativeLayout plvsaSettingBitrateLayoutRoot = rootView.findViewById(R.id.plvsa_setting_bitrate_layout_root);
        if (plvsaSettingBitrateLayoutRoot != null) {
            RecyclerView plvsaSettingBitrateRv = rootView.findViewById(R.id.plvsa_setting_bitrate_rv);
            if (plvsaSettingBitrateRv != null) {
                TextView plvsaSettingBitrateTv = rootView.findViewById(R.id.plvsa_setting_bitrate_tv);
                if (plvsaSettingBitrateTv != null) {
                    // The root itself is cast to RelativeLayout, so a root of any other type
                    // throws ClassCastException even after all three lookups succeed.
                    return new PlvsaLiveRoomSettingBitrateLayoutBinding((RelativeLayout) rootView, plvsaSettingBitrateLayoutRoot,
                            plvsaSettingBitrateRv, plvsaSettingBitrateTv);
                }
                missingId = "plvsaSettingBitrateTv";
            } else {
                missingId = "plvsaSettingBitrateRv";
            }
        } else {
            missingId = "plvsaSettingBitrateLayoutRoot";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
