/*
 * Gives typed access to the activity_my_follow_layout tree: a RecyclerView, an empty-state
 * TextView and a top_line view under a RelativeLayout root. Each inflate path ends in bind. bind
 * checks the three IDs in a fixed order and either returns a binding holding all of them or
 * throws, naming the first one missing. The fields are final and set once in the private
 * constructor, so a binding never points at views other than the ones found at bind time.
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

public final class ActivityMyFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityMyFollowRv;

  @NonNull
  public final TextView activityMyFollowTvEmpty;

  /**
   * Typed as plain View, so whatever widget carries top_line in the layout is accepted without a
   * cast, but only View methods are available on it.
   */
  @NonNull
  public final View topLine;

  /**
   * Called only from bind once every lookup has succeeded; the argument order matches the lookup
   * order.
   */
  private ActivityMyFollowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityMyFollowRv, @NonNull TextView activityMyFollowTvEmpty,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.activityMyFollowRv = activityMyFollowRv;
    this.activityMyFollowTvEmpty = activityMyFollowTvEmpty;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; the parent, if
    // any, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_my_follow_layout, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent together with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_my_follow_rv;
      missingId = "activityMyFollowRv";
      RecyclerView activityMyFollowRv = rootView.findViewById(id);
      if (activityMyFollowRv == null) {
        break missingId;
      }

      id = R.id.activity_my_follow_tv_empty;
      missingId = "activityMyFollowTvEmpty";
      TextView activityMyFollowTvEmpty = rootView.findViewById(id);
      if (activityMyFollowTvEmpty == null) {
        break missingId;
      }

      // Checked last, so a missing top_line is reported only when the list and the empty text were
      // both found.
      id = R.id.top_line;
      missingId = "topLine";
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, otherwise ClassCastException is
      // thrown after all lookups pass.
      return new ActivityMyFollowLayoutBinding((RelativeLayout) rootView, activityMyFollowRv,
          activityMyFollowTvEmpty, topLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
