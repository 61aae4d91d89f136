/*
 * Holds direct references to five views of the fragment_doctor_circle_home layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks each view up by ID in a fixed
 * order and builds the object only after every lookup succeeds. Afterwards callers read the public
 * final fields and pass getRoot() to the hosting container, and these references never change.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDoctorCircleHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RTextView rtvEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDoctorCircleHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView layoutEmpty, @NonNull LinearLayout llEmpty, @NonNull RTextView rtvEmpty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.rtvEmpty = rtvEmpty;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's
    // LayoutParams, so the root's own layout_ attributes are not applied; use the three-argument
    // form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent. The parent is still used to build the root's LayoutParams, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_doctor_circle_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call is made on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorCircleHomeBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // Each step sets id and missingId before searching, so a break leaves missingId naming exactly
    // the view that was absent. For example, if layout_empty and ll_empty resolve but rtv_empty
    // does not, the message ends in "rtvEmpty" and rv_list is never searched.
    missingId: {
      id = R.id.layout_empty;
      missingId = "layoutEmpty";
      EmptyView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rtv_empty;
      missingId = "rtvEmpty";
      RTextView rtvEmpty = rootView.findViewById(id);
      if (rtvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This ID comes from com.selrero.perfectdoctor.R, not this module's R, and must still match
      // an ID in the inflated layout.
      id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new FragmentDoctorCircleHomeBinding((RelativeLayout) rootView, layoutEmpty, llEmpty,
          rtvEmpty, rvList, smartRefreshLayout);
    }
    // Reached only through a break, because a successful pass returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
