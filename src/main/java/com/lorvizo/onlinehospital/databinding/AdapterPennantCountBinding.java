/*
 * Inflates adapter_pennant_count, whose root is itself a TextView, and exposes a second TextView
 * field found under that root by id. With one child to check, bind tests it directly and throws at
 * once without a labelled block.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterPennantCountBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvPennantCount;

    private AdapterPennantCountBinding(@NonNull TextView rootView,
            @NonNull TextView tvPennantCount) {
        this.rootView = rootView;
        this.tvPennantCount = tvPennantCount;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPennantCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPennantCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_pennant_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPennantCountBinding bind(@NonNull View rootView) {
        // View.findViewById also matches the view it is called on. If the root TextView itself
        // carries tv_pennant_count, both fields refer to the same object.
        TextView tvPennantCount = rootView.findViewById(R.id.tv_pennant_count);
        if (tvPennantCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvPennantCount"));
        }

        // The cast throws ClassCastException if the given view is not a TextView.
        return new AdapterPennantCountBinding((TextView) rootView, tvPennantCount);
    }
}
