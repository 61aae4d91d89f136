/*
 * Wraps the activity_my_feedback_layout view tree in a binding that holds its RelativeLayout root,
 * a ListView and an empty-state TextView. The inflate overloads create the tree and pass it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It resolves both children
 * by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView activityMyFeedbackLvContent;

  @NonNull
  public final TextView activityMyFeedbackTvEmpty;

  private ActivityMyFeedbackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView activityMyFeedbackLvContent, @NonNull TextView activityMyFeedbackTvEmpty) {
    this.rootView = rootView;
    this.activityMyFeedbackLvContent = activityMyFeedbackLvContent;
    this.activityMyFeedbackTvEmpty = activityMyFeedbackTvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; when parent is
    // given, it is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_my_feedback_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_my_feedback_lv_content;
      missingId = "activityMyFeedbackLvContent";
      ListView activityMyFeedbackLvContent = rootView.findViewById(id);
      if (activityMyFeedbackLvContent == null) {
        break missingId;
      }

      id = R.id.activity_my_feedback_tv_empty;
      missingId = "activityMyFeedbackTvEmpty";
      TextView activityMyFeedbackTvEmpty = rootView.findViewById(id);
      if (activityMyFeedbackTvEmpty == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or the cast throws. findViewById searches all
      // descendants, so the two children may sit at any depth below the root.
      return new ActivityMyFeedbackLayoutBinding((RelativeLayout) rootView,
          activityMyFeedbackLvContent, activityMyFeedbackTvEmpty);
    }
    // Example: if activity_my_feedback_lv_content is found but activity_my_feedback_tv_empty is
    // not, the message ends in activityMyFeedbackTvEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
