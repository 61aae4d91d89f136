/*
 * Binds the item_course_list_layout row: a constraint-layout root holding a course image, a bottom
 * linear layout, a TagFlowLayout, two MediumBoldTextView, two plain text views and a divider. The
 * two inflate overloads inflate the layout and funnel into bind, the only place a binding is
 * constructed. bind resolves the eight children by ID in field order. It either returns a binding
 * with every field set or throws a NullPointerException naming the first child it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RImageView;

public final class ItemCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView courseIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final MediumBoldTextView courseName;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final MediumBoldTextView listener;

  @NonNull
  public final TextView price;

  @NonNull
  public final View bottomLine;

  private ItemCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView courseIcon, @NonNull LinearLayout bottomLayout,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull MediumBoldTextView courseName,
      @NonNull TextView doctorInfo, @NonNull MediumBoldTextView listener, @NonNull TextView price,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.courseIcon = courseIcon;
    this.bottomLayout = bottomLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.courseName = courseName;
    this.doctorInfo = doctorInfo;
    this.listener = listener;
    this.price = price;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. When attachToParent is true the root is added afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListLayoutBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing
    String missingId;
    // Trace: with every view present except tvListener, the block passes five checks, sets
    // missingId to "tvListener", fails the sixth check and breaks. The result is the message
    // "Missing required view with ID: tvListener".
    missingId: {
      missingId = "ivCourseIcon";
      RImageView courseIcon = rootView.findViewById(R.id.iv_course_icon);
      if (courseIcon == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.ll_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "tagFlowLayout";
      TagFlowLayout tagFlowLayout = rootView.findViewById(R.id.tag_flow_layout);
      if (tagFlowLayout == null) {
        break missingId;
      }

      missingId = "tvCourseName";
      MediumBoldTextView courseName = rootView.findViewById(R.id.tv_course_name);
      if (courseName == null) {
        break missingId;
      }

      missingId = "tvDoctorInfo";
      // This ID is taken from another package's R class rather than this module's, so the lookup
      // only succeeds if the layout's view carries that same ID.
      TextView doctorInfo = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_info);
      if (doctorInfo == null) {
        break missingId;
      }

      missingId = "tvListener";
      MediumBoldTextView listener = rootView.findViewById(R.id.tv_listener);
      if (listener == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView price = rootView.findViewById(R.id.tv_price);
      if (price == null) {
        break missingId;
      }

      missingId = "viewBottomLine";
      View bottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      // courseName and listener share a type, as do doctorInfo and price, so the compiler does not
      // check their argument positions. A cast failure here means the root is not a
      // ConstraintLayout.
      return new ItemCourseListLayoutBinding((ConstraintLayout) rootView, courseIcon,
          bottomLayout, tagFlowLayout, courseName, doctorInfo, listener, price, bottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
