/*
 * Gives typed access to the fragment_appointment_order layout: a SmartRefreshLayout and two
 * RecyclerViews under a RelativeLayout root. Views flow one way, from inflate to bind to the
 * private constructor. bind throws NullPointerException naming the first of fragmentRefresh,
 * rvContent or rvType that the tree lacks.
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

public final class FragmentAppointmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SmartRefreshLayout fragmentRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  private FragmentAppointmentOrderBinding(@NonNull RelativeLayout root,
      @NonNull SmartRefreshLayout fragmentRefresh, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType) {
    this.root = root;
    this.fragmentRefresh = fragmentRefresh;
    this.rvContent = rvContent;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static FragmentAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the addView below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.fragment_appointment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The search order decides which name is reported when several views are absent. For example,
    // with both rv_content and rv_type missing, only rvContent appears in the message.
    missingId: {
      missingId = "fragmentRefresh";
      SmartRefreshLayout fragmentRefresh = rootView.findViewById(R.id.fragment_refresh);
      if (fragmentRefresh == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "rvType";
      RecyclerView rvType = rootView.findViewById(R.id.rv_type);
      if (rvType == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; bind does not check the type
      // before casting.
      return new FragmentAppointmentOrderBinding((RelativeLayout) rootView, fragmentRefresh,
          rvContent, rvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
