/*
 * Binds view_course_tag_item_layout, a RelativeLayout root with one DTextView under tv_tag. The
 * tv_tag ID is also used by the boards item holder, but each holder inflates its own resource and
 * casts the root to its own type.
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

public final class ViewCourseTagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DTextView tvTag;

  private ViewCourseTagItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and attachment waits for the addView
    // below.
    View root = inflater.inflate(R.layout.view_course_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseTagItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tv_tag;
    DTextView tvTag = (DTextView) rootView.findViewById(id);
    if (tvTag == null) {
      String missingId = "tvTag";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the supplied root is not a RelativeLayout, for example a root
    // taken from the boards item layout, which is a ConstraintLayout.
    return new ViewCourseTagItemLayoutBinding((RelativeLayout) rootView, tvTag);
  }
}
