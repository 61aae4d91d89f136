/*
 * Holds typed references to the views of the comment-list row layout: a rating bar, a tag list and
 * three text views. Both inflate methods inflate that layout and then call bind. Callers that
 * already have an inflated view can call bind directly. bind resolves every child by ID once and
 * throws if any is absent, so each public field is non-null once an instance exists. The object
 * keeps no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MzRatingBar;

public final class AdapterCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MzRatingBar ratingBar;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView titleText;

  private AdapterCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull MzRatingBar ratingBar, @NonNull RecyclerView tagList,
      @NonNull TextView contentText, @NonNull TextView createTimeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tagList = tagList;
    this.contentText = contentText;
    this.createTimeText = createTimeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the parent is never dereferenced, and the root
    // gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is done separately below, so this path works whether or not the caller wants the
    // view added now.
    View root = inflater.inflate(R.layout.adapter_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "RatingBar";
      MzRatingBar ratingBar = rootView.findViewById(R.id.RatingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "rvTag";
      RecyclerView tagList = rootView.findViewById(R.id.rv_tag);
      if (tagList == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView contentText = rootView.findViewById(R.id.tvContent);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView createTimeText = rootView.findViewById(R.id.tv_create_time);
      if (createTimeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view exception.
      return new AdapterCommentListBinding((LinearLayout) rootView, ratingBar, tagList,
          contentText, createTimeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
