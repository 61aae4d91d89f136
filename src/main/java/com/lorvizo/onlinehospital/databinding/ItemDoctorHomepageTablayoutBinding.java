/*
 * Binds the item_doctor_homepage_tablayout layout, whose root is itself a RecyclerView, and looks
 * up one RecyclerView inside it by the recycler_view_title ID. The inflate overloads build the
 * tree and pass it to bind. bind throws a NullPointerException naming recyclerViewTitle if that
 * lookup fails.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemDoctorHomepageTablayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootRecyclerView;

  @NonNull
  public final RecyclerView titleRecyclerView;

  private ItemDoctorHomepageTablayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView titleRecyclerView) {
    this.rootRecyclerView = rootView;
    this.titleRecyclerView = titleRecyclerView;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootRecyclerView;
  }

  @NonNull
  public static ItemDoctorHomepageTablayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageTablayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_homepage_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageTablayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also checks the view it is called on, so if the root carries this ID,
      // titleRecyclerView and the root are the same object.
      RecyclerView titleRecyclerView = rootView.findViewById(R.id.recycler_view_title);
      if (titleRecyclerView == null) {
        // Here the name is set only on the failure path, which works with a single lookup. Any
        // added lookup must assign missingId before its break so the throw has a value.
        missingId = "recyclerViewTitle";
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RecyclerView.
      return new ItemDoctorHomepageTablayoutBinding((RecyclerView) rootView, titleRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
