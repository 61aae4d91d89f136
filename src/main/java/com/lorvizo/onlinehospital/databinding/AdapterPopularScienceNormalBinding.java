/*
 * Inflates adapter_popular_science_normal, or wraps a view of it, and exposes two TextViews and a
 * plain View under a LinearLayout root. inflate delegates to bind, which looks up the three
 * children by id in order and constructs the binding only when all of them are present.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterPopularScienceNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Because the field is typed as View, any widget type carrying the viewDivider id satisfies
     * the lookup and the assignment.
     */
    @NonNull
    public final View viewDivider;

    private AdapterPopularScienceNormalBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPopularScienceNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPopularScienceNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root instead of the parent.
        // addView attaches it only when attachToParent is true, and a null parent would then
        // throw.
        View root = inflater.inflate(R.layout.adapter_popular_science_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPopularScienceNormalBinding bind(@NonNull View rootView) {
        // Each lookup sets missingId first, so a break carries the name of the missing field to
        // the throw after the block.
        String missingId;
        missingId: {
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The divider is sought last. If it alone is missing, the message ends in
            // "viewDivider" even though the two earlier lookups succeeded.
            missingId = "viewDivider";
            View viewDivider = rootView.findViewById(R.id.viewDivider);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AdapterPopularScienceNormalBinding((LinearLayout) rootView, tvContent,
                    tvTitle, viewDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
