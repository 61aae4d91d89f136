/*
 * Gives typed access to the item_topic_notice views: an RImageView picture and three TextViews for
 * content, read time and title under a ConstraintLayout root. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the four children in order and either
 * returns a fully populated holder or throws for the first one it cannot find.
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

public final class ItemTopicNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivTopicNoticePic;

  @NonNull
  public final TextView tvTopicNoticeContent;

  @NonNull
  public final TextView tvTopicNoticeReadTime;

  @NonNull
  public final TextView tvTopicNoticeTitle;

  private ItemTopicNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivTopicNoticePic, @NonNull TextView tvTopicNoticeContent,
      @NonNull TextView tvTopicNoticeReadTime, @NonNull TextView tvTopicNoticeTitle) {
    this.rootView = rootView;
    this.ivTopicNoticePic = ivTopicNoticePic;
    this.tvTopicNoticeContent = tvTopicNoticeContent;
    this.tvTopicNoticeReadTime = tvTopicNoticeReadTime;
    this.tvTopicNoticeTitle = tvTopicNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView adds the root
    // once and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicNoticeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // findViewById searches the root and its descendants and returns null when no view has the
      // id, which is what each check below tests.
      id = R.id.ivTopicNoticePic;
      RImageView ivTopicNoticePic = rootView.findViewById(id);
      if (ivTopicNoticePic == null) {
        missingId = "ivTopicNoticePic";
        break missingId;
      }

      id = R.id.tvTopicNoticeContent;
      TextView tvTopicNoticeContent = rootView.findViewById(id);
      if (tvTopicNoticeContent == null) {
        missingId = "tvTopicNoticeContent";
        break missingId;
      }

      // If the content view is present but both the read-time and title views are missing, the
      // exception names tvTopicNoticeReadTime, because it is checked first.
      id = R.id.tvTopicNoticeReadTime;
      TextView tvTopicNoticeReadTime = rootView.findViewById(id);
      if (tvTopicNoticeReadTime == null) {
        missingId = "tvTopicNoticeReadTime";
        break missingId;
      }

      id = R.id.tvTopicNoticeTitle;
      TextView tvTopicNoticeTitle = rootView.findViewById(id);
      if (tvTopicNoticeTitle == null) {
        missingId = "tvTopicNoticeTitle";
        break missingId;
      }

      // All four views were found, so the holder is never built with a null field; a root that is
      // not a ConstraintLayout fails this cast.
      return new ItemTopicNoticeBinding((ConstraintLayout) rootView, ivTopicNoticePic,
          tvTopicNoticeContent, tvTopicNoticeReadTime, tvTopicNoticeTitle);
    }
    // The message carries the field name, for example tvTopicNoticeTitle, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
