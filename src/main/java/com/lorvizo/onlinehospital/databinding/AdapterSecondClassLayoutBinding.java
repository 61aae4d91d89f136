/*
 * Inflates adapter_second_class_layout, a layout whose root is a TextView, and exposes one field,
 * itemNameTv, found by ID under that root. The inflate overloads build the tree and hand it to
 * bind, which calls the private constructor only if the lookup finds the view.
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

public final class AdapterSecondClassLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemNameTv;

  private AdapterSecondClassLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSecondClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSecondClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; with attachToParent true it must be non-null,
    // since the row is then added with addView.
    View root = inflater.inflate(R.layout.adapter_second_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSecondClassLayoutBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "itemNameTv";
      // A TextView root has no children, so findViewById matches only the root itself; the root
      // must have item_name_tv as its ID, and itemNameTv then refers to the root.
      TextView itemNameTv = rootView.findViewById(R.id.item_name_tv);
      if (itemNameTv == null) {
        break missingId;
      }

      return new AdapterSecondClassLayoutBinding((TextView) rootView, itemNameTv);
    }
    // Reached only when the lookup returned null; the message ends in "itemNameTv".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
