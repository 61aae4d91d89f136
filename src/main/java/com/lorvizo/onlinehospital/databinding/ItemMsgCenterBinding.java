/*
 * Caches the icon, name, content, time and unread-count views of one item_msg_center entry as
 * final fields. Callers get a binding either from inflate, which inflates the layout and hands the
 * root to bind, or from calling bind on a root that is already inflated. bind walks five ids in
 * order and throws a NullPointerException naming the first absent view, so every field of a
 * returned binding is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ItemMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgNotice;

  @NonNull
  public final TextView tvMsgNoticeContent;

  @NonNull
  public final TextView tvMsgNoticeName;

  @NonNull
  public final TextView tvMsgNoticeTime;

  @NonNull
  public final RTextView tvMsgUnReadCount;

  private ItemMsgCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsgNotice,
      @NonNull TextView tvMsgNoticeContent, @NonNull TextView tvMsgNoticeName,
      @NonNull TextView tvMsgNoticeTime, @NonNull RTextView tvMsgUnReadCount) {
    this.rootView = rootView;
    this.ivMsgNotice = ivMsgNotice;
    this.tvMsgNoticeContent = tvMsgNoticeContent;
    this.tvMsgNoticeName = tvMsgNoticeName;
    this.tvMsgNoticeTime = tvMsgNoticeTime;
    this.tvMsgUnReadCount = tvMsgUnReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to size the root's layout params; the third
    // argument stays false, so the addView below is the only attachment step.
    View root = inflater.inflate(R.layout.item_msg_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCenterBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out while missingId still holds the name just assigned; for example,
    // if only tvMsgNoticeTime is absent, the message ends in "tvMsgNoticeTime".
    missingId: {
      missingId = "ivMsgNotice";
      ImageView ivMsgNotice = (ImageView) rootView.findViewById(R.id.ivMsgNotice);
      if (ivMsgNotice == null) {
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

      missingId = "tvMsgUnReadCount";
      RTextView tvMsgUnReadCount = (RTextView) rootView.findViewById(R.id.tvMsgUnReadCount);
      if (tvMsgUnReadCount == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to ConstraintLayout, and any other root type
      // fails with ClassCastException.
      return new ItemMsgCenterBinding((ConstraintLayout) rootView, ivMsgNotice, tvMsgNoticeContent,
          tvMsgNoticeName, tvMsgNoticeTime, tvMsgUnReadCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
