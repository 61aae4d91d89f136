/*
 * Holds the lecturer introduction bottom dialog's close icon and two text views, each found once
 * by id so callers can fill and wire them directly. inflate builds the tree from
 * dialog_lecturer_intro_bottom and passes its root to bind. bind checks the three views in order
 * and builds the holder only when all of them are present. Otherwise it throws, naming the first
 * one that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 名称/Name:讲者简介
 */
public final class DialogLecturerIntroBottomBinding implements ViewBinding {
    /**
     * The root given to bind, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvIntro;

    /**
     * Parameters follow the lookup order in bind. Only bind calls this, so no field is ever null.
     */
    private DialogLecturerIntroBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvDesc, @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvIntro = tvIntro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLecturerIntroBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; the caller places the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLecturerIntroBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_lecturer_intro_bottom, parent, false);
        // With attachToParent true, parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLecturerIntroBottomBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with the name of the first view not found
        String missingId;
        missingId: {
            // This layout's close icon uses the id ivClose, while the interstitial layout's uses
            // iv_close.
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                missingId = "ivClose";
                break missingId;
            }

            // Lookup order decides the message. If tvDesc and tvIntro are both absent, only
            // "tvDesc" is reported.
            TextView tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
            if (tvDesc == null) {
                missingId = "tvDesc";
                break missingId;
            }

            TextView tvIntro = (TextView) rootView.findViewById(R.id.tvIntro);
            if (tvIntro == null) {
                missingId = "tvIntro";
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogLecturerIntroBottomBinding((ConstraintLayout) rootView, ivClose, tvDesc,
                    tvIntro);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
