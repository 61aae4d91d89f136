/*
 * Inflates adapter_pennant_list, or wraps a view of it, and exposes an ImageView and two TextViews
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves the three children
 * in order and constructs the binding only if every one exists.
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

public final class AdapterPennantListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final TextView tvBannerName;

    @NonNull
    public final TextView tvCreateTime;

    private AdapterPennantListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
            @NonNull TextView tvBannerName, @NonNull TextView tvCreateTime) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvBannerName = tvBannerName;
        this.tvCreateTime = tvCreateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPennantListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPennantListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root instead of the parent. The
        // parent is still used for layout params, and addView runs only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_pennant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPennantListBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup first records its field name in missingId. A failed check breaks out of the
        // block to the throw, which reports that name.
        missingId: {
            missingId = "ivBanner";
            // This id is taken from com.selrero.perfectdoctor.R, while the other two come from
            // this module's R. It resolves only if the layout's view has that id value.
            ImageView ivBanner = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_banner);
            if (ivBanner == null) {
                break missingId;
            }

            // Because ivBanner is sought first, a layout lacking both its id and tv_banner_name
            // reports only ivBanner.
            missingId = "tvBannerName";
            TextView tvBannerName = rootView.findViewById(R.id.tv_banner_name);
            if (tvBannerName == null) {
                break missingId;
            }

            missingId = "tvCreateTime";
            TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
            if (tvCreateTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, after all
            // three children have already been found.
            return new AdapterPennantListBinding((LinearLayout) rootView, ivBanner, tvBannerName,
                    tvCreateTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
