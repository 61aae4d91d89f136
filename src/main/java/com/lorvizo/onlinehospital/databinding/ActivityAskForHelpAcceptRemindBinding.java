/*
 * Binds the activity_ask_for_help_accept_remind layout to typed fields. Under its RelativeLayout
 * root it nests two included layouts, a RecyclerView and a SmartRefreshLayout. bind finds the root
 * view of each include and wraps it in that layout's own binding class through its bind method. It
 * then looks up the list and the refresh container. Any lookup that returns null stops the process
 * with a NullPointerException naming it.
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

public final class ActivityAskForHelpAcceptRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Holds a binding object for the include found at page_loading_view, not the view itself.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding loadingView;

  @NonNull
  public final NoDataLayoutBinding noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityAskForHelpAcceptRemindBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ProgressBarLayoutUnclickBinding loadingView,
      @NonNull NoDataLayoutBinding noDataView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAskForHelpAcceptRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskForHelpAcceptRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_for_help_accept_remind, parent, false);
    // parent must be non-null when attachToParent is true, since the inflated root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskForHelpAcceptRemindBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // missingName is reassigned before each lookup, so a break leaves it naming the view that was
    // not found. For example, a missing page_no_data_view gives a message ending in
    // pageNoDataView.
    missingId: {
      missingName = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(
          com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Each nested binding is created as soon as its root is found, before the later lookups run.
      // If a later id is missing, the nested binding is dropped along with everything else.
      ProgressBarLayoutUnclickBinding loadingBinding =
          ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingName = "pageNoDataView";
      View pageNoDataView = rootView.findViewById(
          com.selrero.perfectdoctor.R.id.page_no_data_view);
      if (pageNoDataView == null) {
        break missingId;
      }
      NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(pageNoDataView);

      // The list and the refresh layout use ids from this package's R, while both include ids come
      // from the com.selrero.perfectdoctor R class.
      missingName = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed. The two nested bindings are
      // passed in place of the include views.
      return new ActivityAskForHelpAcceptRemindBinding((RelativeLayout) rootView, loadingBinding,
          noDataBinding, recyclerView, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
