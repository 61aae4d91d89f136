/*
 * Gives typed access to the three views of the fragment_download_layout layout under its
 * ConstraintLayout root: an empty-state LinearLayout, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the tree without attaching it to the parent, optionally attaches it, then
 * delegates to bind. bind verifies every ID before constructing the holder, so a returned instance
 * never holds a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDownloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentEmpty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llContentEmpty = llContentEmpty;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, while parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_download_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // A break out of this labelled block means the lookup just attempted returned null. Because
    // missingId is assigned before each search, the exception names that view, for example
    // "rvContent" when ll_content_empty resolves but rv_content does not.
    missingId: {
      id = R.id.ll_content_empty;
      missingId = "llContentEmpty";
      LinearLayout llContentEmpty = rootView.findViewById(id);
      if (llContentEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Resolved through com.selrero.perfectdoctor.R rather than this module's R.
      id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root class raises
      // ClassCastException here instead of the missing-view exception.
      return new FragmentDownloadLayoutBinding((ConstraintLayout) rootView, llContentEmpty,
          rvContent, smartRefreshLayout);
    }
    // Only reachable through break, which happens when one of the three lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
