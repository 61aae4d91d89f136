/*
 * Binds the fragment_my_doctor_friends_sort_by_group layout, whose root must be a FrameLayout, to
 * four typed view fields. inflate builds the tree and passes its root to bind. bind looks the
 * views up in declaration order and either builds the binding or throws, naming the first view it
 * could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentMyDoctorFriendsSortByGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout layoutTopGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking that none of the four views is null.
   */
  private FragmentMyDoctorFriendsSortByGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull LinearLayout layoutTopGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.layoutTopGroup = layoutTopGroup;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDoctorFriendsSortByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDoctorFriendsSortByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; parent is used here
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_my_doctor_friends_sort_by_group, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDoctorFriendsSortByGroupBinding bind(@NonNull View rootView) {
    // Each view's binding name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Any null lookup breaks to the throw below, so a binding is returned only when all four views
    // exist.
    missingId: {
      missingId = "ivIndicator";
      ImageView ivIndicator = rootView.findViewById(R.id.ivIndicator);
      if (ivIndicator == null) {
        break missingId;
      }

      missingId = "layoutTopGroup";
      LinearLayout layoutTopGroup = rootView.findViewById(R.id.layoutTopGroup);
      if (layoutTopGroup == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout; arguments follow the
      // constructor's parameter order.
      return new FragmentMyDoctorFriendsSortByGroupBinding((FrameLayout) rootView, ivIndicator,
          layoutTopGroup, recyclerView, tvTitle);
    }
    // For example, if the layout lacks tvTitle, the message is "Missing required view with ID:
    // tvTitle". Here the reported name and the id are the same, since these ids are written in
    // camelCase.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
