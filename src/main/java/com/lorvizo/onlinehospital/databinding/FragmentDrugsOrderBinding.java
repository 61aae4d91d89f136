/*
 * Exposes the views of the fragment_drugs_order layout, which sits under a RelativeLayout. These
 * are an included empty-view section, a SmartRefreshLayout and two RecyclerViews. bind resolves
 * them in order and wraps the included section in its own binding, so emptyLayout gives typed
 * access to that section's children. inflate only creates and optionally attaches the tree before
 * delegating to bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDrugsOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout fragmentRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  private FragmentDrugsOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull SmartRefreshLayout fragmentRefresh,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fragmentRefresh = fragmentRefresh;
    this.rvContent = rvContent;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent;
    // attaching is done below when requested.
    View root = inflater.inflate(R.layout.fragment_drugs_order, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call to work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugsOrderBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      id = R.id.empty_layout;
      missingId = "emptyLayout";
      // The include is first fetched as a plain View, so its existence is checked here like any
      // other ID before it is wrapped.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The field stores this nested binding rather than the raw View, so callers reach the
      // include's children through emptyLayout.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.fragment_refresh;
      missingId = "fragmentRefresh";
      SmartRefreshLayout fragmentRefresh = rootView.findViewById(id);
      if (fragmentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type;
      missingId = "rvType";
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException at
      // this point.
      return new FragmentDrugsOrderBinding((RelativeLayout) rootView, binding_emptyLayout,
          fragmentRefresh, rvContent, rvType);
    }
    // Reached only after a break; for example, a missing rv_type with all earlier views present
    // yields the message ending in "rvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
