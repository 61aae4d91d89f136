/*
 * Binds a layout rooted in a ConstraintLayout to typed fields for an ImageView, four TextViews and
 * a plain View. inflate builds the tree and calls bind, which looks up the six ids in order and
 * either constructs the binding or throws naming the first absent field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogPracticeAchieveDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so only bind creates instances; tvDesc through tvDesc3 are four
   * TextView parameters in a row, so their order is the only thing that keeps each field tied to
   * its own view.
   */
  private DialogPracticeAchieveDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeAchieveDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeAchieveDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams from it; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_practice_achieve_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeAchieveDescBinding bind(@NonNull View rootView) {
    // Each missing view records its name and breaks out to the exception below.
    String missingId;
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      // tvDesc, tvDesc1, tvDesc2 and tvDesc3 are separate ids checked in that order; a message
      // naming tvDesc2 means tvDesc and tvDesc1 were found.
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        missingId = "tvDesc1";
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        missingId = "tvDesc2";
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        missingId = "tvDesc3";
        break missingId;
      }

      // viewLine is a plain View, so any widget class under this id passes; only its absence
      // fails.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another class, even
      // though all six children were found.
      return new DialogPracticeAchieveDescBinding((ConstraintLayout) rootView, ivClose, tvDesc,
          tvDesc1, tvDesc2, tvDesc3, viewLine);
    }
    // Reached only via a break, for example "Missing required view with ID: ivClose" when ivClose
    // is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
