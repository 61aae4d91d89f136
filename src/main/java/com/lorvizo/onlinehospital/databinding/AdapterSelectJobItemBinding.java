/*
 * Inflates adapter_select_job_item, whose root is a ConstraintLayout, and binds two children: a
 * TextView title and a plain View, viewLine. The inflate overloads build the tree and pass it to
 * bind. bind looks up both children in order and builds the instance only when both are found.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterSelectJobItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Typed as plain View, so any view type with ID view_line satisfies bind; no cast can fail for
   * this field.
   */
  @NonNull
  public final View viewLine;

  private AdapterSelectJobItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJobTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvJobTitle = tvJobTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachment happens separately below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_select_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectJobItemBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its name in id.
    String id;
    missingId: {
      id = "tvJobTitle";
      TextView tvJobTitle = rootView.findViewById(R.id.tv_job_title);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a wrong root type
      // fails here with ClassCastException.
      return new AdapterSelectJobItemBinding((ConstraintLayout) rootView, tvJobTitle, viewLine);
    }
    // Example: tv_job_title is present but view_line is absent, so id is "viewLine" and the
    // message reads "Missing required view with ID: viewLine".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
