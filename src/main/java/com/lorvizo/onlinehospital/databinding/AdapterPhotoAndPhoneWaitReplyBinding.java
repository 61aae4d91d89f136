/*
 * Inflates adapter_photo_and_phone_wait_reply, or wraps an existing view of it, and exposes one
 * ImageView and twelve TextViews beneath a LinearLayout root. Both inflate overloads end in bind.
 * bind resolves the thirteen children by id, in the order the fields are declared, before calling
 * the private constructor. Every lookup here uses this module's R class. The fields are final, so
 * a binding keeps the views found at bind time, and wrapping a different view needs a new call to
 * bind.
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

public final class AdapterPhotoAndPhoneWaitReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView consultOrderIvNext;

    @NonNull
    public final TextView consultOrderTvDescribe;

    @NonNull
    public final TextView consultOrderTvFinish;

    @NonNull
    public final TextView consultOrderTvImmediately;

    @NonNull
    public final TextView consultOrderTvMoney;

    @NonNull
    public final TextView consultOrderTvRefunded;

    @NonNull
    public final TextView consultOrderTvTime;

    @NonNull
    public final TextView consultOrderTvType;

    @NonNull
    public final TextView consultOrderTvUser;

    @NonNull
    public final TextView consultOrderTvWay;

    @NonNull
    public final TextView describe;

    @NonNull
    public final TextView user;

    @NonNull
    public final TextView userPlaceholder;

    private AdapterPhotoAndPhoneWaitReplyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView consultOrderIvNext, @NonNull TextView consultOrderTvDescribe,
            @NonNull TextView consultOrderTvFinish, @NonNull TextView consultOrderTvImmediately,
            @NonNull TextView consultOrderTvMoney, @NonNull TextView consultOrderTvRefunded,
            @NonNull TextView consultOrderTvTime, @NonNull TextView consultOrderTvType,
            @NonNull TextView consultOrderTvUser, @NonNull TextView consultOrderTvWay,
            @NonNull TextView describe, @NonNull TextView user,
            @NonNull TextView userPlaceholder) {
        this.rootView = rootView;
        this.consultOrderIvNext = consultOrderIvNext;
        this.consultOrderTvDescribe = consultOrderTvDescribe;
        this.consultOrderTvFinish = consultOrderTvFinish;
        this.consultOrderTvImmediately = consultOrderTvImmediately;
        this.consultOrderTvMoney = consultOrderTvMoney;
        this.consultOrderTvRefunded = consultOrderTvRefunded;
        this.consultOrderTvTime = consultOrderTvTime;
        this.consultOrderTvType = consultOrderTvType;
        this.consultOrderTvUser = consultOrderTvUser;
        this.consultOrderTvWay = consultOrderTvWay;
        this.describe = describe;
        this.user = user;
        this.userPlaceholder = userPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPhotoAndPhoneWaitReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the layout's root layout params are
        // dropped and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPhotoAndPhoneWaitReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item's own root, which bind casts to
        // LinearLayout. Passing true would return the parent instead. The explicit addView
        // attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_photo_and_phone_wait_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPhotoAndPhoneWaitReplyBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is reassigned before each lookup, so whenever a break fires it holds exactly
        // the field whose view was not found. The single throw after the block then reports it.
        missingId: {
            missingId = "consultOrderIvNext";
            ImageView consultOrderIvNext = rootView.findViewById(R.id.consult_order_iv_next);
            if (consultOrderIvNext == null) {
                break missingId;
            }

            missingId = "consultOrderTvDescribe";
            TextView consultOrderTvDescribe = rootView.findViewById(R.id.consult_order_tv_describe);
            if (consultOrderTvDescribe == null) {
                break missingId;
            }

            missingId = "consultOrderTvFinish";
            TextView consultOrderTvFinish = rootView.findViewById(R.id.consult_order_tv_finish);
            if (consultOrderTvFinish == null) {
                break missingId;
            }

            // Example: a layout that has the first three ids but lacks
            // consult_order_tv_immediately passes three checks. missingId becomes
            // "consultOrderTvImmediately", the break runs, and the thrown message ends with that
            // name.
            missingId = "consultOrderTvImmediately";
            TextView consultOrderTvImmediately = rootView.findViewById(R.id.consult_order_tv_immediately);
            if (consultOrderTvImmediately == null) {
                break missingId;
            }

            missingId = "consultOrderTvMoney";
            TextView consultOrderTvMoney = rootView.findViewById(R.id.consult_order_tv_money);
            if (consultOrderTvMoney == null) {
                break missingId;
            }

            missingId = "consultOrderTvRefunded";
            TextView consultOrderTvRefunded = rootView.findViewById(R.id.consult_order_tv_refunded);
            if (consultOrderTvRefunded == null) {
                break missingId;
            }

            missingId = "consultOrderTvTime";
            TextView consultOrderTvTime = rootView.findViewById(R.id.consult_order_tv_time);
            if (consultOrderTvTime == null) {
                break missingId;
            }

            missingId = "consultOrderTvType";
            TextView consultOrderTvType = rootView.findViewById(R.id.consult_order_tv_type);
            if (consultOrderTvType == null) {
                break missingId;
            }

            missingId = "consultOrderTvUser";
            TextView consultOrderTvUser = rootView.findViewById(R.id.consult_order_tv_user);
            if (consultOrderTvUser == null) {
                break missingId;
            }

            missingId = "consultOrderTvWay";
            TextView consultOrderTvWay = rootView.findViewById(R.id.consult_order_tv_way);
            if (consultOrderTvWay == null) {
                break missingId;
            }

            // describe, user and userPlaceholder use unprefixed ids searched in the same tree.
            // findViewById returns the first match the search reaches, so a repeated id inside the
            // item resolves to a single view.
            missingId = "describe";
            TextView describe = rootView.findViewById(R.id.describe);
            if (describe == null) {
                break missingId;
            }

            missingId = "user";
            TextView user = rootView.findViewById(R.id.user);
            if (user == null) {
                break missingId;
            }

            missingId = "userPlaceholder";
            TextView userPlaceholder = rootView.findViewById(R.id.user_placeholder);
            if (userPlaceholder == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind receives a view that is not a
            // LinearLayout, even after all thirteen lookups succeeded.
            return new AdapterPhotoAndPhoneWaitReplyBinding((LinearLayout) rootView,
                    consultOrderIvNext, consultOrderTvDescribe, consultOrderTvFinish,
                    consultOrderTvImmediately, consultOrderTvMoney, consultOrderTvRefunded,
                    consultOrderTvTime, consultOrderTvType, consultOrderTvUser, consultOrderTvWay,
                    describe, user, userPlaceholder);
        }
        // The throw is reached only through a break, and missingId is always set by then.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
