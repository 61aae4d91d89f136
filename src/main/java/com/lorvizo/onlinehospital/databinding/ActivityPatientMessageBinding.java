/*
 * Binds the activity_patient_message layout to typed fields: a SmartRefreshLayout and two
 * RecyclerViews, one of them looked up by an id from another module's R class. inflate creates the
 * layout and passes its root to bind, and bind also accepts a root inflated elsewhere. bind checks
 * the three views in order and builds the binding only if each is present; otherwise it throws,
 * naming the first missing view.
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

public final class ActivityPatientMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout patientMessageRefresh;

  @NonNull
  public final RecyclerView patientMessageRv;

  @NonNull
  public final RecyclerView rvMessageCensus;

  /**
   * Returns the root under the ViewBinding View type by delegating to getRootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityPatientMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout patientMessageRefresh, @NonNull RecyclerView patientMessageRv,
      @NonNull RecyclerView rvMessageCensus) {
    this.rootView = rootView;
    this.patientMessageRefresh = patientMessageRefresh;
    this.patientMessageRv = patientMessageRv;
    this.rvMessageCensus = rvMessageCensus;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters; the addView below attaches
    // the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks to the throw with missingId holding that view's name; a layout
    // lacking patient_message_rv produces a message ending in patientMessageRv, and
    // rvMessageCensus is never searched.
    missingId: {
      missingId = "patientMessageRefresh";
      SmartRefreshLayout patientMessageRefresh = rootView.findViewById(R.id.patient_message_refresh);
      if (patientMessageRefresh == null) {
        break missingId;
      }

      missingId = "patientMessageRv";
      RecyclerView patientMessageRv = rootView.findViewById(R.id.patient_message_rv);
      if (patientMessageRv == null) {
        break missingId;
      }

      missingId = "rvMessageCensus";
      // This id belongs to com.selrero.perfectdoctor.R rather than the app's R, so the list in the
      // layout must use that id.
      RecyclerView rvMessageCensus = rootView.findViewById(com.selrero.perfectdoctor.R.id.rv_message_census);
      if (rvMessageCensus == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a RelativeLayout root.
      return new ActivityPatientMessageBinding((RelativeLayout) rootView, patientMessageRefresh,
          patientMessageRv, rvMessageCensus);
    }
    // Only one name is reported: the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
