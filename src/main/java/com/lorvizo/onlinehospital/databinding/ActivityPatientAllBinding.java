/*
 * Binds the activity_patient_all layout, whose root is a RelativeLayout, to six typed child views,
 * among them a RecyclerView, an IMSideBarView and an EmptyView. Callers either use one of the two
 * inflate methods, which both finish in bind, or call bind on an existing tree. bind looks up
 * every child in a fixed order and throws on the first one it cannot find, so a returned instance
 * never holds a null view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RRelativeLayout;
import com.selrero.imui.widget.IMSideBarView;

public final class ActivityPatientAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final IMSideBarView sideBarView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RRelativeLayout searchBarLayout;

  @NonNull
  public final RecyclerView patientList;

  @NonNull
  public final TextView stickyHeadText;

  /**
   * Private, so instances come only from bind; parameters are positional and must stay in the same
   * order as the call in bind.
   */
  private ActivityPatientAllBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull IMSideBarView sideBarView,
      @NonNull LinearLayout searchLayout, @NonNull RRelativeLayout searchBarLayout,
      @NonNull RecyclerView patientList, @NonNull TextView stickyHeadText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.sideBarView = sideBarView;
    this.searchLayout = searchLayout;
    this.searchBarLayout = searchBarLayout;
    this.patientList = patientList;
    this.stickyHeadText = stickyHeadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_patient_all, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAllBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, which is reported if that view is missing.
    String missingId;
    missingId: {
      // Reported names do not always match the fields: this one does, but iMSideBarView fills
      // sideBarView and llPatientSearch fills searchLayout.
      missingId = "emptyLayout";
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "iMSideBarView";
      IMSideBarView sideBarView = rootView.findViewById(R.id.iMSideBarView);
      if (sideBarView == null) {
        break missingId;
      }

      missingId = "llPatientSearch";
      LinearLayout searchLayout = rootView.findViewById(R.id.ll_patient_search);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "rlPatientSearch";
      RRelativeLayout searchBarLayout = rootView.findViewById(R.id.rl_patient_search);
      if (searchBarLayout == null) {
        break missingId;
      }

      missingId = "rvPatient";
      RecyclerView patientList = rootView.findViewById(R.id.rv_patient);
      if (patientList == null) {
        break missingId;
      }

      missingId = "tvStickyHead";
      TextView stickyHeadText = rootView.findViewById(R.id.tv_sticky_head);
      if (stickyHeadText == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; otherwise ClassCastException is
      // thrown instead of the NullPointerException below.
      return new ActivityPatientAllBinding((RelativeLayout) rootView, emptyLayout, sideBarView,
          searchLayout, searchBarLayout, patientList, stickyHeadText);
    }
    // A tree without rv_patient passes the first four lookups, breaks with missingId set to
    // rvPatient, and throws "Missing required view with ID: rvPatient".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
