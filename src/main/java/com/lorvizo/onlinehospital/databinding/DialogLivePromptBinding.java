/*
 * Binds the live prompt dialog layout, which has a confirm text and a content view of the custom
 * AlignTextView type. inflate builds the tree from dialog_live_prompt and hands its root to bind.
 * bind finds both views by id and throws a NullPointerException naming the first absent one.
 * Otherwise it returns a holder whose root is a RelativeLayout.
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
import com.lorvizo.onlinehospital.widget.AlignTextView;

/**
 * 名称/Name:直播提示弹窗
 */
public final class DialogLivePromptBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogBlueConfirmTvConfirm;

    /**
     * The layout must declare this view as AlignTextView or a subclass. A plain TextView under
     * this id passes the null check but fails bind's cast.
     */
    @NonNull
    public final AlignTextView dialogBlueConfirmTvContent;

    /**
     * Private, so bind is the only caller and both views are already known to be present.
     */
    private DialogLivePromptBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogBlueConfirmTvConfirm,
            @NonNull AlignTextView dialogBlueConfirmTvContent) {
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
    public static DialogLivePromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.dialog_live_prompt, parent, false);
        // A true attachToParent with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePromptBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with the name of the first view not found
        String missingId;
        missingId: {
            TextView dialogBlueConfirmTvConfirm = (TextView) rootView.findViewById(
                    R.id.dialog_blue_confirm_tv_confirm);
            if (dialogBlueConfirmTvConfirm == null) {
                missingId = "dialogBlueConfirmTvConfirm";
                break missingId;
            }

            // DialogLivePromptCenterBinding looks up this same id but only casts it to TextView.
            AlignTextView dialogBlueConfirmTvContent = (AlignTextView) rootView.findViewById(
                    R.id.dialog_blue_confirm_tv_content);
            if (dialogBlueConfirmTvContent == null) {
                missingId = "dialogBlueConfirmTvContent";
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogLivePromptBinding((RelativeLayout) rootView,
                    dialogBlueConfirmTvConfirm, dialogBlueConfirmTvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
