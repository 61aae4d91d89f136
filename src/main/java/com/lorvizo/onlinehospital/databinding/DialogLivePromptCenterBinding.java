/*
 * Binds the centred live prompt layout, which has a confirm text and a content text. inflate
 * builds the tree from dialog_live_prompt_center and passes the root to bind, which checks both
 * views and throws a NullPointerException naming the first absent one. It uses the same two ids as
 * DialogLivePromptBinding, but here the content view only needs to be a TextView or any subclass
 * of it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 名称/Name:直播提示中心弹窗
 */
public final class DialogLivePromptCenterBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogBlueConfirmTvConfirm;

    /**
     * Typed as plain TextView, so a layout may put any TextView subclass under this id.
     */
    @NonNull
    public final TextView dialogBlueConfirmTvContent;

    /**
     * Private; only bind calls it, after both lookups succeed.
     */
    private DialogLivePromptCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogBlueConfirmTvConfirm,
            @NonNull TextView dialogBlueConfirmTvContent) {
        this.rootView = rootView;
        this.dialogBlueConfirmTvConfirm = dialogBlueConfirmTvConfirm;
        this.dialogBlueConfirmTvContent = dialogBlueConfirmTvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePromptCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePromptCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, since attachToRoot is false.
        View root = inflater.inflate(R.layout.dialog_live_prompt_center, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePromptCenterBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with the name of the first view not found
        String missingId;
        missingId: {
            // Checked before the content view, so with both absent the message names
            // "dialogBlueConfirmTvConfirm".
            TextView dialogBlueConfirmTvConfirm = (TextView) rootView.findViewById(
                    R.id.dialog_blue_confirm_tv_confirm);
            if (dialogBlueConfirmTvConfirm == null) {
                missingId = "dialogBlueConfirmTvConfirm";
                break missingId;
            }

            TextView dialogBlueConfirmTvContent = (TextView) rootView.findViewById(
                    R.id.dialog_blue_confirm_tv_content);
            if (dialogBlueConfirmTvContent == null) {
                missingId = "dialogBlueConfirmTvContent";
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new DialogLivePromptCenterBinding((RelativeLayout) rootView,
                    dialogBlueConfirmTvConfirm, dialogBlueConfirmTvContent);
        }
        // The message is built from the name set just before the break, for example "Missing
        // required view with ID: dialogBlueConfirmTvContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
