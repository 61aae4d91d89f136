/*
 * Inflates adapter_popular_science_video, or wraps a view of it, and exposes an ImageView, a
 * TextView and a plain View under a LinearLayout root. inflate delegates to bind. bind looks the
 * children up by id in order and builds the binding only when all three are found.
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

public final class AdapterPopularScienceVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivVideoThumbnail;

    @NonNull
    public final TextView tvTitle;

    /**
     * The divider is held as a plain View, so any widget type with that id satisfies the lookup.
     */
    @NonNull
    public final View viewDivider;

    private AdapterPopularScienceVideoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivVideoThumbnail, @NonNull TextView tvTitle,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivVideoThumbnail = ivVideoThumbnail;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPopularScienceVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPopularScienceVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the item's own top view for bind. The
        // explicit addView attaches it on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_popular_science_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPopularScienceVideoBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // findViewById is generic, so if the view with ivVideoThumbnail is not an ImageView,
            // the assignment throws ClassCastException rather than reaching the missing-view
            // exception.
            missingId = "ivVideoThumbnail";
            ImageView ivVideoThumbnail = rootView.findViewById(R.id.ivVideoThumbnail);
            if (ivVideoThumbnail == null) {
                break missingId;
            }

            // Order matters for reporting. With both ivVideoThumbnail and tvTitle absent, only
            // "ivVideoThumbnail" appears in the message.
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "viewDivider";
            View viewDivider = rootView.findViewById(R.id.viewDivider);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // three children were found.
            return new AdapterPopularScienceVideoBinding((LinearLayout) rootView, ivVideoThumbnail,
                    tvTitle, viewDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
