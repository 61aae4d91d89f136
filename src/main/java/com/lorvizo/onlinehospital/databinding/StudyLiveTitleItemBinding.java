/*
 * Binds the study live title item, whose only referenced child is a DTextView under a
 * RelativeLayout root. inflate builds the tree and delegates to bind. bind looks up text_tv and
 * either wraps it with the root or throws a NullPointerException carrying "textTv".
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class StudyLiveTitleItemBinding implements ViewBinding {
  @NonNull
  public final DTextView textView;

  @NonNull
  private final RelativeLayout rootLayout;

  private StudyLiveTitleItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull DTextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StudyLiveTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyLiveTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the new item root rather than the parent. The
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.study_live_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyLiveTitleItemBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "textTv";
      // findViewById is generic, so a text_tv that exists but is not a DTextView throws
      // ClassCastException on this assignment instead of being reported as missing.
      DTextView textView = rootView.findViewById(R.id.text_tv);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new StudyLiveTitleItemBinding((RelativeLayout) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
