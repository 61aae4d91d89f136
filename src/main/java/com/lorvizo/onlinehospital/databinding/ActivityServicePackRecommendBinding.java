/*
 * Gives typed, final references to six views of the activity_service_pack_recommend layout, so
 * callers don't have to look them up again. Both inflate overloads inflate that layout and pass
 * its root to bind. bind can also be called on a tree inflated elsewhere. bind looks up the views
 * in a fixed order and throws at the first one it cannot find, so every field of a constructed
 * binding is set. The private constructor assigns each field once.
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
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServicePackRecommendBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clServicePackRoot;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final LinearLayout llServicePackCreate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvServicePackRecommend;

  @NonNull
  public final View viewLineBottom;

  private ActivityServicePackRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clServicePackRoot, @NonNull EmptyView emptyLayout,
      @NonNull LinearLayout llServicePackCreate, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvServicePackRecommend, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.clServicePackRoot = clServicePackRoot;
    this.emptyLayout = emptyLayout;
    this.llServicePackCreate = llServicePackCreate;
    this.refreshLayout = refreshLayout;
    this.rvServicePackRecommend = rvServicePackRecommend;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePackRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root. The
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_service_pack_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePackRecommendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    String missingId;
    // missingId is assigned just before each lookup, so a break leaves it naming the failed view.
    // If refreshLayout is absent, the message ends in refreshLayout and the two later lookups
    // never run.
    missingId: {
      missingId = "clServicePackRoot";
      ConstraintLayout clServicePackRoot = rootView.findViewById(R.id.cl_service_pack_root);
      if (clServicePackRoot == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "llServicePackCreate";
      LinearLayout llServicePackCreate = rootView.findViewById(R.id.ll_service_pack_create);
      if (llServicePackCreate == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This id comes from com.selrero.perfectdoctor.R, not the app's own R. The layout must use
      // that resource id or this lookup returns null.
      SmartRefreshLayout refreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvServicePackRecommend";
      RecyclerView rvServicePackRecommend = rootView.findViewById(R.id.rv_service_pack_recommend);
      if (rvServicePackRecommend == null) {
        break missingId;
      }

      missingId = "viewLineBottom";
      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityServicePackRecommendBinding((ConstraintLayout) rootView,
          clServicePackRoot, emptyLayout, llServicePackCreate, refreshLayout,
          rvServicePackRecommend, viewLineBottom);
    }
    // Reachable only through a break, so missingId holds the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
