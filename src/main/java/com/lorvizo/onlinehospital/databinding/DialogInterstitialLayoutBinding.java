/*
 * Wraps the interstitial dialog layout in an object whose fields point straight at its close icon
 * and its image, so callers never look these views up themselves. Either inflate overload builds
 * the view tree and hands its root to bind. bind checks both views in a fixed order and builds the
 * holder through the private constructor only when both exist, and can also be called on a tree
 * inflated elsewhere.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;

/**
 * 名称/Name:插屏弹窗
 */
public final class DialogInterstitialLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as ConstraintLayout and handed back unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RImageView ivImage;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has returned a non-null view.
     */
    private DialogInterstitialLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull RImageView ivImage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, but
        // attachToRoot stays false so the inflater returns the layout's own root, which bind
        // needs.
        View root = inflater.inflate(R.layout.dialog_interstitial_layout, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInterstitialLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with the name of the first view not found
        String missingId;
        missingId: {
            // Looked up under iv_close but reported by the field name, as "Missing required view
            // with ID: ivClose".
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                missingId = "ivClose";
                break missingId;
            }

            RImageView ivImage = (RImageView) rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                missingId = "ivImage";
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails with
            // a ClassCastException rather than the NullPointerException below.
            return new DialogInterstitialLayoutBinding((ConstraintLayout) rootView, ivClose,
                    ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
