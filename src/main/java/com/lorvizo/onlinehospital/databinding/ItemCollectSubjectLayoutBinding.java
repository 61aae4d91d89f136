/*
 * Binds the item_collect_subject_layout row: a constraint-layout root with an RImageView, a
 * TagFlowLayout for labels, two text views and a bottom divider. Both inflate overloads inflate
 * the layout and pass the result to bind, which resolves the five children by ID in declaration
 * order. bind returns a binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first absent view, so callers can use the fields without null
 * checks.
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
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RImageView;

public final class ItemCollectSubjectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView subjectPic;

  @NonNull
  public final TagFlowLayout labelLayout;

  @NonNull
  public final TextView subjectInfo;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final View bottomLine;

  private ItemCollectSubjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView subjectPic, @NonNull TagFlowLayout labelLayout,
      @NonNull TextView subjectInfo, @NonNull TextView subjectTitle, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.subjectPic = subjectPic;
    this.labelLayout = labelLayout;
    this.subjectInfo = subjectInfo;
    this.subjectTitle = subjectTitle;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectSubjectLayoutBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing
    String missingId;
    // Example: if ivSubjectPic and tflLabel are found but tvSubjectInfo is not, the block breaks
    // after missingId was set to "tvSubjectInfo" and the message ends with that name. The views
    // after it are never searched.
    missingId: {
      missingId = "ivSubjectPic";
      RImageView subjectPic = rootView.findViewById(R.id.ivSubjectPic);
      if (subjectPic == null) {
        break missingId;
      }

      missingId = "tflLabel";
      TagFlowLayout labelLayout = rootView.findViewById(R.id.tflLabel);
      if (labelLayout == null) {
        break missingId;
      }

      missingId = "tvSubjectInfo";
      TextView subjectInfo = rootView.findViewById(R.id.tvSubjectInfo);
      if (subjectInfo == null) {
        break missingId;
      }

      missingId = "tvSubjectTitle";
      TextView subjectTitle = rootView.findViewById(R.id.tvSubjectTitle);
      if (subjectTitle == null) {
        break missingId;
      }

      missingId = "viewBottomLine";
      View bottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException, and
      // only after all lookups have succeeded.
      return new ItemCollectSubjectLayoutBinding((ConstraintLayout) rootView, subjectPic,
          labelLayout, subjectInfo, subjectTitle, bottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
