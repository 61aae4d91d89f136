/*
 * Binds the item_hot_course_layout layout, a RelativeLayout with a course image and a course name.
 * inflate creates the view and defers to bind. bind finds both children by id and throws naming
 * the first one missing; otherwise it wraps them with the root.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;

public final class ItemHotCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An RImageView from com.ruffian.library.widget; the view with iv_hot_course_icon must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RImageView ivHotCourseIcon;

  @NonNull
  public final MediumBoldTextView tvHotCourseName;

  private ItemHotCourseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView ivHotCourseIcon, @NonNull MediumBoldTextView tvHotCourseName) {
    this.rootView = rootView;
    this.ivHotCourseIcon = ivHotCourseIcon;
    this.tvHotCourseName = tvHotCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated view gets no layout params from a container and is attached
   * nowhere; whoever adds it later supplies them.
   */
  @NonNull
  public static ItemHotCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCourseLayoutBinding bind(@NonNull View rootView) {
    // The name set before a failed lookup is the one reported as missing.
    String missingId;
    missingId: {
      missingId = "ivHotCourseIcon";
      RImageView ivHotCourseIcon = rootView.findViewById(R.id.iv_hot_course_icon);
      if (ivHotCourseIcon == null) {
        break missingId;
      }

      missingId = "tvHotCourseName";
      MediumBoldTextView tvHotCourseName = rootView.findViewById(R.id.tv_hot_course_name);
      if (tvHotCourseName == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null; the root must be a RelativeLayout or the
      // cast throws.
      return new ItemHotCourseLayoutBinding((RelativeLayout) rootView, ivHotCourseIcon,
          tvHotCourseName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
