/*
 * Binds the study search tab title item to its DTextView title and RelativeLayout root. Both
 * inflate overloads funnel into bind, so a tree built elsewhere and one inflated here are checked
 * the same way. A binding exists only when text_tv is found.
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

public final class StudySearchTabTitleItemBinding implements ViewBinding {
  @NonNull
  public final DTextView textView;

  @NonNull
  private final RelativeLayout rootLayout;

  private StudySearchTabTitleItemBinding(@NonNull RelativeLayout rootLayout,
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
  public static StudySearchTabTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySearchTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_search_tab_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySearchTabTitleItemBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "textTv";
      // A missing text_tv breaks out with "textTv" as the message suffix. A text_tv of another
      // view type instead throws ClassCastException here, because the generic findViewById result
      // is cast to DTextView.
      DTextView textView = rootView.findViewById(R.id.text_tv);
      if (textView == null) {
        break missingId;
      }

      return new StudySearchTabTitleItemBinding((RelativeLayout) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
