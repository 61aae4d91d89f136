/*
 * Binds the fragment_tab_edu_center_layout layout, whose LinearLayout root must hold one
 * RecyclerView; inflate passes the new root to bind, which looks that list up and throws if it is
 * absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentTabEduCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentTabEduCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabEduCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabEduCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_edu_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabEduCenterLayoutBinding bind(@NonNull View rootView) {
    // Looked up by tab_edu_center_rv_content but stored as rvContent, so the field name differs
    // from the resource id.
    RecyclerView rvContent = (RecyclerView) rootView.findViewById(R.id.tab_edu_center_rv_content);
    if (rvContent == null) {
      // With a single required view no labelled block is needed, and the message uses the
      // camelCase id name tabEduCenterRvContent, not the field name rvContent.
      throw new NullPointerException("Missing required view with ID: ".concat("tabEduCenterRvContent"));
    }
    // Casts the root to LinearLayout, so the view passed in must be that layout's root.
    return new FragmentTabEduCenterLayoutBinding((LinearLayout) rootView, rvContent);
  }
}
