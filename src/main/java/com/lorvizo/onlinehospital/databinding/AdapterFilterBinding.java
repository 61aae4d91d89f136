/*
 * Binds the adapter_filter tree, a LinearLayout root with one TextView, to a typed holder. inflate
 * delegates to bind, which throws if that view is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterTv;

  private AdapterFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView filterTv) {
    this.rootView = rootView;
    this.filterTv = filterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes LayoutParams here. Attaching via addView happens only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterBinding bind(@NonNull View rootView) {
    // The field is filterTv, but the id is tv_filter, and the error message reports tvFilter after
    // the id.
    TextView filterTv = (TextView) rootView.findViewById(R.id.tv_filter);
    if (filterTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvFilter"));
    }

    // The cast requires the root element to be a LinearLayout.
    return new AdapterFilterBinding((LinearLayout) rootView, filterTv);
  }
}
