/*
 * Binds the ID card layout: two card images of the app's RoundRectImageView type, four hint images
 * and a confirm text view. inflate builds the tree and hands it to bind. bind looks up the seven
 * views in order and returns an instance holding all of them, or throws a NullPointerException
 * naming the first lookup that found nothing. The fields are final, so an instance always refers
 * to the tree it was bound from.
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
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ActivityIdCardLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Typed as RoundRectImageView rather than ImageView, so the layout must use that class, or a
     * subclass of it, under this id for the cast in bind to pass.
     */
    @NonNull
    public final RoundRectImageView card01;
    @NonNull
    public final RoundRectImageView card02;
    @NonNull
    public final ImageView hint01;
    @NonNull
    public final ImageView hint02;
    @NonNull
    public final ImageView hint03;
    @NonNull
    public final ImageView hint04;
    @NonNull
    public final TextView confirm;

    private ActivityIdCardLayoutBinding(@NonNull LinearLayout rootLayout,
                @NonNull RoundRectImageView card01, @NonNull RoundRectImageView card02,
                @NonNull ImageView hint01, @NonNull ImageView hint02, @NonNull ImageView hint03,
                @NonNull ImageView hint04, @NonNull TextView confirm) {
        this.rootLayout = rootLayout;
        this.card01 = card01;
        this.card02 = card02;
        this.hint01 = hint01;
        this.hint02 = hint02;
        this.hint03 = hint03;
        this.hint04 = hint04;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps the return value the layout root, which
        // bind needs; parent is used only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_id_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a bind failure leaves the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityIdCardLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // Example: if both cards and the first two hints exist but hint03 does not, the break runs
        // with missingId set to "activityIdCardIvHint03", and the message is "Missing required
        // view with ID: activityIdCardIvHint03".
        missingId: {
            missingId = "activityIdCardIvCard01";
            RoundRectImageView card01 = (RoundRectImageView) rootView.findViewById(R.id.activity_id_card_iv_card01);
            if (card01 == null) {
                break missingId;
            }

            missingId = "activityIdCardIvCard02";
            RoundRectImageView card02 = (RoundRectImageView) rootView.findViewById(R.id.activity_id_card_iv_card02);
            if (card02 == null) {
                break missingId;
            }

            missingId = "activityIdCardIvHint01";
            ImageView hint01 = (ImageView) rootView.findViewById(R.id.activity_id_card_iv_hint01);
            if (hint01 == null) {
                break missingId;
            }

            missingId = "activityIdCardIvHint02";
            ImageView hint02 = (ImageView) rootView.findViewById(R.id.activity_id_card_iv_hint02);
            if (hint02 == null) {
                break missingId;
            }

            missingId = "activityIdCardIvHint03";
            ImageView hint03 = (ImageView) rootView.findViewById(R.id.activity_id_card_iv_hint03);
            if (hint03 == null) {
                break missingId;
            }

            missingId = "activityIdCardIvHint04";
            ImageView hint04 = (ImageView) rootView.findViewById(R.id.activity_id_card_iv_hint04);
            if (hint04 == null) {
                break missingId;
            }

            missingId = "activityIdCardTvConfirm";
            TextView confirm = (TextView) rootView.findViewById(R.id.activity_id_card_tv_confirm);
            if (confirm == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the root must be a LinearLayout,
            // or this cast throws.
            return new ActivityIdCardLayoutBinding((LinearLayout) rootView, card01, card02, hint01,
                    hint02, hint03, hint04, confirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
