/*
 * Binds the adapter_chat_placeholder_item layout: a LinearLayout root and two plain View children
 * with ids view and view2, exposed without narrowing their type. inflate and bind work as in the
 * other bindings here. bind fails with a NullPointerException that names view or view2, whichever
 * is checked first and missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterChatPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private AdapterChatPlaceholderItemBinding(@NonNull LinearLayout rootView, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chat_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatPlaceholderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "view";
      // View is the declared type, so any widget carrying this id satisfies the lookup, and no
      // narrower type is required.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Returned only if both lookups found a view. The root must be a LinearLayout, or the cast
      // throws.
      return new AdapterChatPlaceholderItemBinding((LinearLayout) rootView, view, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
