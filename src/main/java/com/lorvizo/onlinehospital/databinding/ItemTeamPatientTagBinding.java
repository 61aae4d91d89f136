/*
 * Wraps item_team_patient_tag, a layout whose root is itself an RTextView and which needs no child
 * lookups; bind only checks the root for null and casts it.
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

public final class ItemTeamPatientTagBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private ItemTeamPatientTagBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getTagView();
  }

  @NonNull
  public RTextView getTagView() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPatientTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPatientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_patient_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPatientTagBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null from Java can still arrive; this check fails fast
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an RTextView or the cast throws ClassCastException; getRoot and getTagView
    // both return this same object.
    return new ItemTeamPatientTagBinding((RTextView) rootView);
  }
}
