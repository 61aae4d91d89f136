/*
 * Holds the course icon and course name views of an inflated item_my_course_layout, whose root is
 * a RelativeLayout. inflate builds the tree and delegates to bind. bind finds both views by id and
 * throws NullPointerException naming the first one missing.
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

public final class ItemMyCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView ivMyCourseIcon;

  @NonNull
  public final MediumBoldTextView tvMyCourseName;

  private ItemMyCourseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView ivMyCourseIcon, @NonNull MediumBoldTextView tvMyCourseName) {
    this.rootView = rootView;
    this.ivMyCourseIcon = ivMyCourseIcon;
    this.tvMyCourseName = tvMyCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply to the root; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_my_course_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // If the icon lookup returns null, the block exits at once and the name view is never
    // searched; the message then ends in "ivMyCourseIcon".
    missingId: {
      missingId = "ivMyCourseIcon";
      RImageView ivMyCourseIcon = (RImageView) rootView.findViewById(R.id.iv_my_course_icon);
      if (ivMyCourseIcon == null) {
        break missingId;
      }

      missingId = "tvMyCourseName";
      MediumBoldTextView tvMyCourseName = (MediumBoldTextView) rootView.findViewById(R.id.tv_my_course_name);
      if (tvMyCourseName == null) {
        break missingId;
      }

      // Both views were found; the root must be a RelativeLayout for this cast to succeed.
      return new ItemMyCourseLayoutBinding((RelativeLayout) rootView, ivMyCourseIcon, tvMyCourseName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
