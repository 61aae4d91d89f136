/*
 * Binds an edit layout, with a ConstraintLayout root holding an EditText and a TextView, to typed
 * fields. Both inflate overloads inflate the resource and pass the result to bind. bind looks up
 * the two children in order and builds the binding only when both are found, otherwise throwing
 * with the first missing field's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityCommonEditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText activityCommonEditText;

  @NonNull
  public final TextView activityCommonEditTextNumHint;

  private ActivityCommonEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityCommonEditText,
      @NonNull TextView activityCommonEditTextNumHint) {
    this.rootView = rootView;
    this.activityCommonEditText = activityCommonEditText;
    this.activityCommonEditTextNumHint = activityCommonEditTextNumHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterward, so the returned view is the layout root. A
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonEditLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_common_edit_text;
      EditText activityCommonEditText = rootView.findViewById(id);
      if (activityCommonEditText == null) {
        missingId = "activityCommonEditText";
        break missingId;
      }

      id = R.id.activity_common_edit_text_num_hint;
      TextView activityCommonEditTextNumHint = rootView.findViewById(id);
      if (activityCommonEditTextNumHint == null) {
        missingId = "activityCommonEditTextNumHint";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ActivityCommonEditLayoutBinding((ConstraintLayout) rootView,
          activityCommonEditText, activityCommonEditTextNumHint);
    }
    // If the EditText is missing, the TextView is never looked up, and the message names
    // activityCommonEditText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
