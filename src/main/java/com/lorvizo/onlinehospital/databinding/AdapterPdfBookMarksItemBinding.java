/*
 * Inflates the adapter_pdf_book_marks_item layout, or wraps a view already inflated from it, and
 * exposes its two TextViews as final fields under a RelativeLayout root. Both inflate overloads
 * end in bind. bind looks up every child by id and only then calls the private constructor, so a
 * binding either holds all its views or is never created.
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

public final class AdapterPdfBookMarksItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView pageIndex;

    private AdapterPdfBookMarksItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
            @NonNull TextView pageIndex) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.pageIndex = pageIndex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPdfBookMarksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPdfBookMarksItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than the parent,
        // while the parent still supplies layout params. The explicit addView then attaches only
        // when asked. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_pdf_book_marks_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPdfBookMarksItemBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId always holds the name of the field being sought, so a break lands on the throw
        // with that name. If page_index is absent, the message reads "Missing required view with
        // ID: pageIndex".
        missingId: {
            missingId = "nameTv";
            TextView nameTv = rootView.findViewById(R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

            missingId = "pageIndex";
            TextView pageIndex = rootView.findViewById(R.id.page_index);
            if (pageIndex == null) {
                break missingId;
            }

            return new AdapterPdfBookMarksItemBinding((RelativeLayout) rootView, nameTv, pageIndex);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
