/*
 * Wraps the adapter_identity_selection_item layout, a ConstraintLayout root holding one
 * MediumBoldTextView. Both inflate overloads pass the root to bind, which looks up tv_identity and
 * either builds the holder or throws a NullPointerException naming it when it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * 角色界面适配器绑定类
 */
public final class AdapterIdentitySelectionItemBinding implements ViewBinding {
        private final ConstraintLayout rootLayout;

        public final MediumBoldTextView tvIdentity;

        private AdapterIdentitySelectionItemBinding(ConstraintLayout rootView,
                        MediumBoldTextView tvIdentity) {
                this.rootLayout = rootView;
                this.tvIdentity = tvIdentity;
        }

        @Override
        public View getRoot() {
                return getRootLayout();
        }

        public ConstraintLayout getRootLayout() {
                return rootLayout;
        }

        public static AdapterIdentitySelectionItemBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, null, false);
        }

        public static AdapterIdentitySelectionItemBinding inflate(LayoutInflater inflater,
                        ViewGroup parent,
                        boolean attachToParent) {
                // Passes false so the inflater returns the item root itself; when attaching is
                // asked for, addView does it, and that requires a non-null parent.
                View root = inflater.inflate(R.layout.adapter_identity_selection_item, parent, false);
                if (attachToParent) {
                        parent.addView(root);
                }
                return bind(root);
        }

        public static AdapterIdentitySelectionItemBinding bind(View rootView) {
                String id;
                // The labeled block lets a failed check jump straight to the single throw with
                // break; a successful lookup returns from inside the block, so the throw runs only
                // on failure.
                missingId: {
                        id = "tvIdentity";
                        // Must resolve to a MediumBoldTextView or a subclass; a plain TextView
                        // under tv_identity fails here with a ClassCastException.
                        MediumBoldTextView tvIdentity = rootView.findViewById(R.id.tv_identity);
                        if (tvIdentity == null) {
                                break missingId;
                        }

                        return new AdapterIdentitySelectionItemBinding((ConstraintLayout) rootView, tvIdentity);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
}
