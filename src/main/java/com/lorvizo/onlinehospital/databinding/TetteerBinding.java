/*
 * Binds R.layout.tetteer, whose only bound view is its ConstraintLayout root, so the binding has
 * no child fields. inflate and inflateInto build the tree and pass its root to bind, which checks
 * for null and casts.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class TetteerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TetteerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  public static TetteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TetteerBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tetteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TetteerBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure that bind reports by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TetteerBinding((ConstraintLayout) rootView);
  }
}
