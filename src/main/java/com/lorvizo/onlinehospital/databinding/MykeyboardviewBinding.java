/*
 * Binds R.layout.mykeyboardview, whose root is itself the MyKeyboardView, so the binding holds no
 * child fields and getRoot returns that keyboard view. inflate creates the tree and passes it to
 * bind, which only checks and casts the root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.numberkeyboard.MyKeyboardView;

public final class MykeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyboardView rootView;

  private MykeyboardviewBinding(@NonNull MyKeyboardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mykeyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MykeyboardviewBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException. A non-null view of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MykeyboardviewBinding((MyKeyboardView) rootView);
  }
}
