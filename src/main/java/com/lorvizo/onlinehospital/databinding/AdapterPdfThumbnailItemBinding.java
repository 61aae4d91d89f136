/*
 * Inflates adapter_pdf_thumbnail_item, or wraps an existing view of it, and exposes one ImageView
 * beneath a LinearLayout root. The static inflate overloads funnel into bind, which finds the
 * image by id before the private constructor runs.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterPdfThumbnailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView pdfThumbnailImg;

    private AdapterPdfThumbnailItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView pdfThumbnailImg) {
        this.rootView = rootView;
        this.pdfThumbnailImg = pdfThumbnailImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPdfThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout params are not applied and the view is
        // detached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPdfThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_pdf_thumbnail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPdfThumbnailItemBinding bind(@NonNull View rootView) {
        String missingId;
        // The break leaves the labelled block and reaches the throw. A layout without
        // pdf_thumbnail_img therefore fails with "Missing required view with ID: pdfThumbnailImg".
        missingId: {
            missingId = "pdfThumbnailImg";
            ImageView pdfThumbnailImg = rootView.findViewById(R.id.pdf_thumbnail_img);
            if (pdfThumbnailImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new AdapterPdfThumbnailItemBinding((LinearLayout) rootView, pdfThumbnailImg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
