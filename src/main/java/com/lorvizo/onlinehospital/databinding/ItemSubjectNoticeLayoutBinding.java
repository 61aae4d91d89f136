/*
 * Holds typed references into the item_subject_notice_layout tree: an image, a title, an unread
 * count label and a divider view under a ConstraintLayout root. Both inflate overloads route
 * through bind, which searches for the four children in a fixed order. bind builds the binding
 * only when all four are present and otherwise throws a NullPointerException naming the first id
 * it could not find. The title id is taken from another module's R class, unlike the rest.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;

public final class ItemSubjectNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView noticeImage;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView unreadNum;

  /**
   * Typed only as View, so any widget with view_line in the layout satisfies it.
   */
  @NonNull
  public final View line;

  private ItemSubjectNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView noticeImage, @NonNull MediumBoldTextView title,
      @NonNull TextView unreadNum, @NonNull View line) {
    this.rootView = rootView;
    this.noticeImage = noticeImage;
    this.title = title;
    this.unreadNum = unreadNum;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attaching is passed as false; addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectNoticeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, remember its name and leave the block.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_notice_img;
      // A view with this id that is not an RImageView throws ClassCastException at this
      // assignment.
      RImageView noticeImage = rootView.findViewById(id);
      if (noticeImage == null) {
        missingName = "ivNoticeImg";
        break missingId;
      }

      // The title id comes from the com.selrero.imui R class, and the view carrying it must be a
      // MediumBoldTextView or the assignment throws ClassCastException.
      id = com.selrero.imui.R.id.tv_title;
      MediumBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        missingName = "tvTitle";
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView unreadNum = rootView.findViewById(id);
      if (unreadNum == null) {
        missingName = "tvUnreadNum";
        break missingId;
      }

      id = R.id.view_line;
      // A null result is the only failure here, since View matches any widget type.
      View line = rootView.findViewById(id);
      if (line == null) {
        missingName = "viewLine";
        break missingId;
      }

      // The root must be a ConstraintLayout, so the cast throws ClassCastException for any other
      // root type.
      return new ItemSubjectNoticeLayoutBinding((ConstraintLayout) rootView, noticeImage, title,
          unreadNum, line);
    }
    // For example, if tv_unread_num is absent, the image and title are found first and the message
    // ends in tvUnreadNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
