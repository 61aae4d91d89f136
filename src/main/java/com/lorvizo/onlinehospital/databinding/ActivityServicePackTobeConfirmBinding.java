/*
 * Gives typed, final references to the three views of the activity_service_pack_tobe_confirm
 * layout. Both inflate overloads inflate that layout and pass its root to bind. bind looks up the
 * empty view, the refresh layout and the list in that order and throws on the first one that is
 * absent. A binding is created only through bind, so every field is non-null once it exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServicePackTobeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvServicePackTobeConfirm;

  private ActivityServicePackTobeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvServicePackTobeConfirm) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvServicePackTobeConfirm = rvServicePackTobeConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePackTobeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackTobeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater; a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_service_pack_tobe_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePackTobeConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    String missingId;
    missingId: {
      missingId = "emptyLayout";
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // Unlike the other two ids, this one comes from com.selrero.perfectdoctor.R, so the layout's
      // refresh view must carry that resource id.
      SmartRefreshLayout refreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvServicePackTobeConfirm";
      RecyclerView rvServicePackTobeConfirm =
          rootView.findViewById(R.id.rv_service_pack_tobe_confirm);
      if (rvServicePackTobeConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityServicePackTobeConfirmBinding((ConstraintLayout) rootView, emptyLayout,
          refreshLayout, rvServicePackTobeConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
