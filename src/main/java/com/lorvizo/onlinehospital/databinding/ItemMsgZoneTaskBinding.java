/*
 * Keeps typed handles to the notice image, unread marker, name, content and time views of an
 * item_msg_zone_task row. inflate creates the layout and delegates to bind. bind looks up all five
 * children in order and throws NullPointerException with the first missing name, so a constructed
 * binding holds no null fields.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemMsgZoneTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The notice image and the unread marker use widget library classes rather than a plain
   * ImageView and TextView.
   */
  @NonNull
  public final RImageView ivMsgNotice;

  @NonNull
  public final RTextView tvMsgIsUnRead;

  @NonNull
  public final TextView tvMsgNoticeContent;

  @NonNull
  public final TextView tvMsgNoticeName;

  @NonNull
  public final TextView tvMsgNoticeTime;

  private ItemMsgZoneTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivMsgNotice, @NonNull RTextView tvMsgIsUnRead,
      @NonNull TextView tvMsgNoticeContent, @NonNull TextView tvMsgNoticeName,
      @NonNull TextView tvMsgNoticeTime) {
    this.rootView = rootView;
    this.ivMsgNotice = ivMsgNotice;
    this.tvMsgIsUnRead = tvMsgIsUnRead;
    this.tvMsgNoticeContent = tvMsgNoticeContent;
    this.tvMsgNoticeName = tvMsgNoticeName;
    this.tvMsgNoticeTime = tvMsgNoticeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgZoneTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgZoneTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false keeps the layout params correct
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_msg_zone_task, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgZoneTaskBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets every failed lookup jump to one shared throw; missingId is reassigned before
    // each search, so it names the view being sought.
    missingId: {
      missingId = "ivMsgNotice";
      // If the view under this id is not an RImageView, the cast throws ClassCastException instead
      // of the view being reported as missing.
      RImageView ivMsgNotice = (RImageView) rootView.findViewById(R.id.ivMsgNotice);
      if (ivMsgNotice == null) {
        break missingId;
      }

      missingId = "tvMsgIsUnRead";
      RTextView tvMsgIsUnRead = (RTextView) rootView.findViewById(R.id.tvMsgIsUnRead);
      if (tvMsgIsUnRead == null) {
        break missingId;
      }

      missingId = "tvMsgNoticeContent";
      TextView tvMsgNoticeContent = (TextView) rootView.findViewById(R.id.tvMsgNoticeContent);
      if (tvMsgNoticeContent == null) {
        break missingId;
      }

      missingId = "tvMsgNoticeName";
      TextView tvMsgNoticeName = (TextView) rootView.findViewById(R.id.tvMsgNoticeName);
      if (tvMsgNoticeName == null) {
        break missingId;
      }

      missingId = "tvMsgNoticeTime";
      TextView tvMsgNoticeTime = (TextView) rootView.findViewById(R.id.tvMsgNoticeTime);
      if (tvMsgNoticeTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMsgZoneTaskBinding((ConstraintLayout) rootView, ivMsgNotice, tvMsgIsUnRead,
          tvMsgNoticeContent, tvMsgNoticeName, tvMsgNoticeTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
