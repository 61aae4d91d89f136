/*
 * Binds item_doctor_friend_sort_by_group, a LinearLayout root holding an indicator image, a title
 * text and a RecyclerView. inflate builds the tree and bind resolves the three ids in order,
 * throwing on the first absent one or returning an instance with all three as public final fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemDoctorFriendSortByGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three views are confirmed non-null.
   */
  private ItemDoctorFriendSortByGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorFriendSortByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFriendSortByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root comes back for bind; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_doctor_friend_sort_by_group, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFriendSortByGroupBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "ivIndicator";
      ImageView ivIndicator = (ImageView) rootView.findViewById(R.id.ivIndicator);
      if (ivIndicator == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The cast requires androidx RecyclerView or a subclass under this id; any other class
      // throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after every child is found.
      return new ItemDoctorFriendSortByGroupBinding((LinearLayout) rootView, ivIndicator,
          recyclerView, tvTitle);
    }
    // With recyclerView absent, the message reads "Missing required view with ID: recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
