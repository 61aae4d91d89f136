/*
 * Binds the layout mn_item_calendar_vertical_item, a RelativeLayout root with one ImageView and
 * two TextViews, to final fields. inflate builds the view tree and passes it to bind. bind checks
 * the three children in order and returns a binding only when all of them exist. Otherwise it
 * throws with the name of the first missing one, so a caller never receives a binding with a null
 * field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 纵向日历单日
 */
public final class MnItemCalendarVerticalItemBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same object as getRootView, typed as View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvSmall;

    private MnItemCalendarVerticalItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBg, @NonNull TextView tvDay, @NonNull TextView tvSmall) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvDay = tvDay;
        this.tvSmall = tvSmall;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MnItemCalendarVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without layout params from any container. Use the
        // three-argument form when the view will live inside a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnItemCalendarVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent value of true requires a non-null parent, since addView is called on
        // it directly.
        View root = inflater.inflate(R.layout.mn_item_calendar_vertical_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnItemCalendarVerticalItemBinding bind(@NonNull View rootView) {
        // Each break leaves with the name of the first view that was not found.
        String missingId;
        missingId: {
            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "tvDay";
            TextView tvDay = rootView.findViewById(R.id.tvDay);
            if (tvDay == null) {
                break missingId;
            }

            missingId = "tvSmall";
            TextView tvSmall = rootView.findViewById(R.id.tv_small);
            if (tvSmall == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new MnItemCalendarVerticalItemBinding((RelativeLayout) rootView, ivBg, tvDay,
                    tvSmall);
        }
        // If tv_small is absent, for example, the message reads "Missing required view with ID:
        // tvSmall", and the two earlier lookups have already run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
