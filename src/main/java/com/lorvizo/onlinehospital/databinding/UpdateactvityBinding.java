/*
 * Binds R.layout.updateactvity, whose only bound view is its LinearLayout root, so the binding has
 * no child fields. inflate and inflateInto build the layout and pass its root to bind, which
 * checks for null and casts.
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

public final class UpdateactvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpdateactvityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed accessor for the root, the same object getRoot returns.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  public static UpdateactvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static UpdateactvityBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.updateactvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateactvityBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpdateactvityBinding((LinearLayout) rootView);
  }
}
