/*
 * Binds the fragment_team_patient_sore_group layout to typed references for an empty-state view, a
 * loading view and a RecyclerView. The inflate overloads build the tree and hand its root to bind,
 * which looks the three views up in that order and constructs the instance only when each is
 * present. The root must be a ConstraintLayout, and the loading view is exposed as its own nested
 * binding.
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

public final class FragmentTeamPatientSoreGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvTeamPatient;

  private FragmentTeamPatientSoreGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RecyclerView rvTeamPatient) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.pageLoadingView = pageLoadingView;
    this.rvTeamPatient = rvTeamPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPatientSoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached and without parent layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPatientSoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_team_patient_sore_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPatientSoreGroupBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported by it.
    String missingId;
    // A null from any lookup breaks to the throw with missingId naming it, e.g. "Missing required
    // view with ID: rvTeamPatient" when rv_team_patient is absent.
    missingId: {
      missingId = "emptyLayout";
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The loading view's id comes from com.selrero.perfectdoctor.R. The view found is wrapped in
      // a ProgressBarLayoutBinding below.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "rvTeamPatient";
      RecyclerView rvTeamPatient = rootView.findViewById(R.id.rv_team_patient);
      if (rvTeamPatient == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTeamPatientSoreGroupBinding((ConstraintLayout) rootView, emptyLayout,
          binding_pageLoadingView, rvTeamPatient);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
