/*
 * Binds the fragment_team_patient_sore_time layout to typed references for an empty-state view, an
 * IMSideBarView, a loading view, a RecyclerView and a TextView. The inflate overloads build the
 * tree and pass its root to bind, which resolves the five views in field order and calls the
 * private constructor only once every one is found. The loading view is exposed as a nested
 * ProgressBarLayoutBinding, and the root must be a ConstraintLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.selrero.imui.widget.IMSideBarView;

public final class FragmentTeamPatientSoreTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final IMSideBarView iMSideBarView;

  /**
   * Nested binding wrapping the loading view, built inside bind.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvTeamPatient;

  @NonNull
  public final TextView tvStickyHead;

  private FragmentTeamPatientSoreTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull IMSideBarView iMSideBarView,
      @NonNull ProgressBarLayoutBinding pageLoadingView, @NonNull RecyclerView rvTeamPatient,
      @NonNull TextView tvStickyHead) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.iMSideBarView = iMSideBarView;
    this.pageLoadingView = pageLoadingView;
    this.rvTeamPatient = rvTeamPatient;
    this.tvStickyHead = tvStickyHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPatientSoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; callers add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPatientSoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root, so the root is the value returned; parent, when
    // given, supplies layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_patient_sore_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent view: if iMSideBarView is missing, only the emptyLayout lookup has
   * succeeded and the message ends with "iMSideBarView".
   */
  @NonNull
  public static FragmentTeamPatientSoreTimeBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "emptyLayout";
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "iMSideBarView";
      IMSideBarView iMSideBarView = rootView.findViewById(R.id.iMSideBarView);
      if (iMSideBarView == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The id comes from com.selrero.perfectdoctor.R. The view is then wrapped in a
      // ProgressBarLayoutBinding.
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

      missingId = "tvStickyHead";
      TextView tvStickyHead = rootView.findViewById(R.id.tv_sticky_head);
      if (tvStickyHead == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; reached only when all five lookups returned
      // non-null.
      return new FragmentTeamPatientSoreTimeBinding((ConstraintLayout) rootView, emptyLayout,
          iMSideBarView, binding_pageLoadingView, rvTeamPatient, tvStickyHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
