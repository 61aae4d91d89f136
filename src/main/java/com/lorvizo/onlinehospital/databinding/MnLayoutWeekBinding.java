/*
 * Holds seven TextViews inside a LinearLayout root, exposed as tvWeek01 through tvWeek07 in the
 * order their IDs are numbered. Both inflate overloads route through bind. bind resolves the seven
 * IDs one at a time and builds the binding only when every one is found. The first absent ID stops
 * the search and is reported by name in a NullPointerException, so callers never receive a partly
 * filled binding.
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

public final class MnLayoutWeekBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // getRoot and getRootView return the same stored root.
        return getRootView();
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Field order matches the constructor parameters and the lookups in bind, from tv_week_01 to
     * tv_week_07. Adding or removing a day view means changing all three places together.
     */
    @NonNull
    public final TextView tvWeek01;
    @NonNull
    public final TextView tvWeek02;
    @NonNull
    public final TextView tvWeek03;
    @NonNull
    public final TextView tvWeek04;
    @NonNull
    public final TextView tvWeek05;
    @NonNull
    public final TextView tvWeek06;
    @NonNull
    public final TextView tvWeek07;

    private MnLayoutWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeek01,
            @NonNull TextView tvWeek02, @NonNull TextView tvWeek03, @NonNull TextView tvWeek04,
            @NonNull TextView tvWeek05, @NonNull TextView tvWeek06, @NonNull TextView tvWeek07) {
        this.rootView = rootView;
        this.tvWeek01 = tvWeek01;
        this.tvWeek02 = tvWeek02;
        this.tvWeek03 = tvWeek03;
        this.tvWeek04 = tvWeek04;
        this.tvWeek05 = tvWeek05;
        this.tvWeek06 = tvWeek06;
        this.tvWeek07 = tvWeek07;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MnLayoutWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnLayoutWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, and added below only on request. A true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.mn_layout_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnLayoutWeekBinding bind(@NonNull View rootView) {
        // Each break leaves with the name of the first view that was not found.
        String missingId;
        missingId: {
            missingId = "tvWeek01";
            // Lookups run in ascending order, so if tv_week_03 and tv_week_05 are both missing the
            // message names tvWeek03, and the later lookups are skipped.
            TextView tvWeek01 = rootView.findViewById(R.id.tv_week_01);
            if (tvWeek01 == null) {
                break missingId;
            }

            missingId = "tvWeek02";
            TextView tvWeek02 = rootView.findViewById(R.id.tv_week_02);
            if (tvWeek02 == null) {
                break missingId;
            }

            missingId = "tvWeek03";
            TextView tvWeek03 = rootView.findViewById(R.id.tv_week_03);
            if (tvWeek03 == null) {
                break missingId;
            }

            missingId = "tvWeek04";
            TextView tvWeek04 = rootView.findViewById(R.id.tv_week_04);
            if (tvWeek04 == null) {
                break missingId;
            }

            missingId = "tvWeek05";
            TextView tvWeek05 = rootView.findViewById(R.id.tv_week_05);
            if (tvWeek05 == null) {
                break missingId;
            }

            missingId = "tvWeek06";
            TextView tvWeek06 = rootView.findViewById(R.id.tv_week_06);
            if (tvWeek06 == null) {
                break missingId;
            }

            missingId = "tvWeek07";
            TextView tvWeek07 = rootView.findViewById(R.id.tv_week_07);
            if (tvWeek07 == null) {
                break missingId;
            }

            // Each argument lands in the field with the same suffix. The cast requires the
            // layout's root to be a LinearLayout.
            return new MnLayoutWeekBinding((LinearLayout) rootView, tvWeek01, tvWeek02, tvWeek03,
                    tvWeek04, tvWeek05, tvWeek06, tvWeek07);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
