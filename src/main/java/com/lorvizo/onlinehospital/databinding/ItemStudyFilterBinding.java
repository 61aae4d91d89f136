/*
 * Wraps the study filter item, whose layout is a single RTextView with no children to look up.
 * bind only checks and casts the view it is given, so getRoot is the sole way to reach the text.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ItemStudyFilterBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private ItemStudyFilterBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so root stays the RTextView bind casts; the parent still
    // gives it layout params.
    View root = inflater.inflate(R.layout.item_study_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyFilterBinding bind(@NonNull View rootView) {
    // Guards a null argument despite the annotation, giving a NullPointerException with message
    // rootView instead of a failure inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an RTextView.
    return new ItemStudyFilterBinding((RTextView) rootView);
  }
}
