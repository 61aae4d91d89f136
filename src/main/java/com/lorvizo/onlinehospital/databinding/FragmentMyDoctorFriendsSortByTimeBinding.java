/*
 * Binds the fragment_my_doctor_friends_sort_by_time layout, a FrameLayout root holding a
 * RecyclerView and a TextView, to typed fields. inflate creates the tree and always ends in bind,
 * which checks both views before building the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentMyDoctorFriendsSortByTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  private FragmentMyDoctorFriendsSortByTimeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDoctorFriendsSortByTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDoctorFriendsSortByTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_my_doctor_friends_sort_by_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDoctorFriendsSortByTimeBinding bind(@NonNull View rootView) {
    // Each view's binding name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // recyclerView is checked before tvTime, so if both are missing, only recyclerView is
    // reported.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentMyDoctorFriendsSortByTimeBinding((FrameLayout) rootView, recyclerView,
          tvTime);
    }
    // Only reached when a lookup broke out of the block; missingId then holds recyclerView or
    // tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
