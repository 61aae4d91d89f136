/*
 * Binds activity_live_follow_subscribe, whose ConstraintLayout root holds a single RecyclerView.
 * inflate builds the tree and calls bind. bind finds the list by id and returns the binding, or
 * throws a NullPointerException naming rvContent when the list is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityLiveFollowSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  private ActivityLiveFollowSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFollowSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFollowSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_follow_subscribe, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFollowSubscribeBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before the lookup, so the throw below names rvContent when rv_content is
    // not found.
    missingId: {
      missingId = "rvContent";
      RecyclerView contentList = rootView.findViewById(R.id.rv_content);
      if (contentList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityLiveFollowSubscribeBinding((ConstraintLayout) rootView, contentList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
