/*
 * Inflates adapter_popular_science_voice, or wraps a view of it, and exposes three TextViews and a
 * plain View under a LinearLayout root. Both inflate overloads end in bind. bind resolves the four
 * children in order and calls the private constructor only after every lookup returns a view.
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

public final class AdapterPopularScienceVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVoiceTime;

    /**
     * Held as a plain View, so the divider id may sit on any widget type.
     */
    @NonNull
    public final View viewDivider;

    private AdapterPopularScienceVoiceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvVoiceTime,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvVoiceTime = tvVoiceTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPopularScienceVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPopularScienceVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root rather than the parent.
        // addView attaches it only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_popular_science_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPopularScienceVoiceBinding bind(@NonNull View rootView) {
        // missingId is set before each lookup, and any failed check breaks to the throw below
        // carrying that field's name.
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

            // Example: if tv_content and tv_title exist but tvVoiceTime does not, the third check
            // breaks and the message ends with "tvVoiceTime". The divider is then never looked up.
            missingId = "tvVoiceTime";
            TextView tvVoiceTime = rootView.findViewById(R.id.tvVoiceTime);
            if (tvVoiceTime == null) {
                break missingId;
            }

            missingId = "viewDivider";
            View viewDivider = rootView.findViewById(R.id.viewDivider);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new AdapterPopularScienceVoiceBinding((LinearLayout) rootView, tvContent,
                    tvTitle, tvVoiceTime, viewDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
