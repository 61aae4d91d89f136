/*
 * Wraps the item_im_at_user layout: inflate builds the tree and passes its top view to bind, which
 * finds seven child views by resource ID and stores them with the root. Callers fill the avatar,
 * name, title, department, hospital, key and tag through these fields, and getRoot gives the top
 * view to place in a parent. The top view must be a LinearLayout and every ID must be present, or
 * bind throws and no instance exists.
 */
package com.selrero.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selrero.imui.R;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;

public final class ItemImAtUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RImageView ivUserAvatar;

    @NonNull
    public final EllipsizeLayout layoutTitle;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final RTextView tvTag;

    @NonNull
    public final TextView tvUserName;

    /**
     * Reached only from bind, after each view has been found non-null.
     */
    private ItemImAtUserBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivUserAvatar,
                                @NonNull EllipsizeLayout layoutTitle, @NonNull TextView tvDepartment,
                                @NonNull TextView tvHospital, @NonNull TextView tvKey,
                                @NonNull RTextView tvTag, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutTitle = layoutTitle;
        this.tvDepartment = tvDepartment;
        this.tvHospital = tvHospital;
        this.tvKey = tvKey;
        this.tvTag = tvTag;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImAtUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImAtUserBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off keeps the returned view as the layout's top element, which
        // bind needs; the parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.item_im_at_user, parent, false);
        // attachToParent set with a null parent makes this addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImAtUserBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so the first missing one is reported.
        String missingId;
        // The first null lookup jumps to the throw at the end; later views are not searched for.
        missingId: {
            missingId = "ivUserAvatar";
            RImageView ivUserAvatar = (RImageView) rootView.findViewById(R.id.ivUserAvatar);
            if (ivUserAvatar == null) {
                break missingId;
            }

            missingId = "layoutTitle";
            EllipsizeLayout layoutTitle = (EllipsizeLayout) rootView.findViewById(R.id.layoutTitle);
            if (layoutTitle == null) {
                break missingId;
            }

            missingId = "tvDepartment";
            TextView tvDepartment = (TextView) rootView.findViewById(R.id.tvDepartment);
            if (tvDepartment == null) {
                break missingId;
            }

            missingId = "tvHospital";
            TextView tvHospital = (TextView) rootView.findViewById(R.id.tvHospital);
            if (tvHospital == null) {
                break missingId;
            }

            missingId = "tvKey";
            TextView tvKey = (TextView) rootView.findViewById(R.id.tvKey);
            if (tvKey == null) {
                break missingId;
            }

            missingId = "tvTag";
            RTextView tvTag = (RTextView) rootView.findViewById(R.id.tvTag);
            if (tvTag == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView tvUserName = (TextView) rootView.findViewById(R.id.tvUserName);
            if (tvUserName == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout's top element is not a LinearLayout,
            // even when all seven children exist.
            return new ItemImAtUserBinding((LinearLayout) rootView, ivUserAvatar, layoutTitle,
                    tvDepartment, tvHospital, tvKey, tvTag, tvUserName);
        }
        // Names the field, not the resource: a missing layoutTitle gives "Missing required view
        // with ID: layoutTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
