/*
 * Binds the patient home tab layout to typed fields in the same way. inflate builds
 * fragment_tab_patient_home, optionally adds it to a parent, and passes the root to bind. bind
 * finds five child views by ID and builds the binding only when all of them exist. A missing view
 * stops binding with an exception that names it, and getRoot returns the root ConstraintLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to create an instance. Every field is final
 * and is set once to a view that was found.
 */
public final class FragmentTabPatientHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPatientTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RRelativeLayout rlPatientSearch;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleContentTv;

  private FragmentTabPatientHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPatientTopBar, @NonNull RecyclerView recyclerView,
      @NonNull RRelativeLayout rlPatientSearch, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleContentTv) {
    this.rootView = rootView;
    this.llPatientTopBar = llPatientTopBar;
    this.recyclerView = recyclerView;
    this.rlPatientSearch = rlPatientSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContentTv = titleContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPatientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPatientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is handled by the addView call below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_patient_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPatientHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // A failed lookup breaks to the throw below with missingId naming that view. For example, if
    // ll_patient_top_bar is present but recyclerview is absent, the error reports recyclerview.
    missingId: {
      missingId = "llPatientTopBar";
      LinearLayout llPatientTopBar = rootView.findViewById(R.id.ll_patient_top_bar);
      if (llPatientTopBar == null) {
        break missingId;
      }

      // The recorded name is recyclerview, written as it appears in the layout ID rather than as
      // the field name, so that is the text a failed lookup reports.
      missingId = "recyclerview";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlPatientSearch";
      RRelativeLayout rlPatientSearch = rootView.findViewById(R.id.rl_patient_search);
      if (rlPatientSearch == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // These IDs come from com.selrero.perfectdoctor.R, not this app's R, so the matching views
      // must use those identifiers.
      SmartRefreshLayout swipeRefreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "titleContentTv";
      TextView titleContentTv =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
      if (titleContentTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentTabPatientHomeBinding((ConstraintLayout) rootView, llPatientTopBar,
          recyclerView, rlPatientSearch, swipeRefreshLayout, titleContentTv);
    }
    // Only a break reaches this line, so the message always carries the name of the first view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
