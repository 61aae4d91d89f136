/*
 * Wraps the root ConstraintLayout of fragment_return_visit_remind_layout and four required
 * descendants in typed final fields. inflate builds the view tree, adds it to a parent only on
 * request, and passes it to bind. bind looks the views up in alphabetical order of field names,
 * then either returns a filled binding or throws naming the first view it could not find.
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

public final class FragmentReturnVisitRemindLayoutBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot returns it as that type, which is why bind
   * casts the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * A nested binding rather than a View, so callers reach the loading layout's children through
   * this object's fields.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentReturnVisitRemindLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnVisitRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached; the
    // caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnVisitRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root, which bind needs;
    // parent, when given, only supplies layout parameters, and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_return_visit_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnVisitRemindLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This ID constant comes from com.selrero.perfectdoctor.R, not this package's R. It must
      // equal the ID the inflated layout assigns, or the lookup returns null.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups run; if a later view is missing,
      // this wrapper is discarded along with everything else.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentReturnVisitRemindLayoutBinding((ConstraintLayout) rootView, llNoData,
          binding_pageLoadingView, recyclerView, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
