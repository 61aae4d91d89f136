/*
 * Holds a typed reference to the one TextView of the view_doctor_search_item_layout layout, under
 * a RelativeLayout root. inflate creates the layout, and bind finds the text view by id and wraps
 * it together with the root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewDoctorSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewSearchTvTitle;

  private ViewDoctorSearchItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewSearchTvTitle) {
    this.rootView = rootView;
    this.viewSearchTvTitle = viewSearchTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoctorSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_doctor_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view to find, bind throws at once instead of using a labeled block. The same id,
   * view_search_tv_title, is looked up by ViewEclassSearchFlowItemLayoutBinding. Either binding
   * therefore accepts any RelativeLayout root that has a TextView with that id beneath it.
   */
  @NonNull
  public static ViewDoctorSearchItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.view_search_tv_title;
    TextView viewSearchTvTitle = rootView.findViewById(id);
    if (viewSearchTvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewSearchTvTitle"));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new ViewDoctorSearchItemLayoutBinding((RelativeLayout) rootView,
        viewSearchTvTitle);
  }
}
