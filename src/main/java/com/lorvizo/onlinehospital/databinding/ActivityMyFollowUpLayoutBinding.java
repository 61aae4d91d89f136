/*
 * Turns the activity_my_follow_up_layout tree into a binding holding its RelativeLayout root, a
 * RecyclerView and an empty-state TextView. Callers either inflate through one of the two inflate
 * overloads, both of which finish in bind, or call bind on an existing root. bind fails fast with
 * a NullPointerException naming the first ID it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyFollowUpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityMyFollowUpRv;

  @NonNull
  public final TextView activityMyFollowUpTvEmpty;

  /**
   * Private; instances exist only after bind has located both children.
   */
  private ActivityMyFollowUpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityMyFollowUpRv, @NonNull TextView activityMyFollowUpTvEmpty) {
    this.rootView = rootView;
    this.activityMyFollowUpRv = activityMyFollowUpRv;
    this.activityMyFollowUpTvEmpty = activityMyFollowUpTvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not attached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root rather than the parent it
    // might be attached to.
    View root = inflater.inflate(R.layout.activity_my_follow_up_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowUpLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_my_follow_up_rv;
      missingId = "activityMyFollowUpRv";
      RecyclerView activityMyFollowUpRv = rootView.findViewById(id);
      if (activityMyFollowUpRv == null) {
        break missingId;
      }

      id = R.id.activity_my_follow_up_tv_empty;
      missingId = "activityMyFollowUpTvEmpty";
      TextView activityMyFollowUpTvEmpty = rootView.findViewById(id);
      if (activityMyFollowUpTvEmpty == null) {
        break missingId;
      }

      // Requires the root of the layout to be a RelativeLayout; both children may be any depth
      // below it, since findViewById searches the whole subtree.
      return new ActivityMyFollowUpLayoutBinding((RelativeLayout) rootView, activityMyFollowUpRv,
          activityMyFollowUpTvEmpty);
    }
    // Example: with activity_my_follow_up_rv missing, the message ends in activityMyFollowUpRv and
    // the empty-text lookup is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
