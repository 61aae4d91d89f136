/*
 * Holds typed references to the views of the activity_add_patient_diagnose layout: a search field,
 * a nested binding for the loading view, a RecyclerView and a divider. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order.
 * It builds the instance only when every child is found, and otherwise throws naming the first one
 * missing. Callers reach the root through getRoot and the children through the public final
 * fields.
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
import com.lorvizo.onlinehospital.widget.CleanableEditText;

public final class ActivityAddPatientDiagnoseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root that the child
   * references were resolved against.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CleanableEditText etSearchDiagnose;

  /**
   * Holds the nested binding for the included loading view rather than the raw View; bind derives
   * it from the view found under page_loading_view.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which passes non-null arguments after checking
   * each lookup.
   */
  private ActivityAddPatientDiagnoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CleanableEditText etSearchDiagnose,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingBinding,
      @NonNull RecyclerView recyclerView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etSearchDiagnose = etSearchDiagnose;
    this.pageLoadingBinding = pageLoadingBinding;
    this.recyclerView = recyclerView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPatientDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatientDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view, and the add happens below only on request. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_patient_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatientDiagnoseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.etSearchDiagnose;
      CleanableEditText etSearchDiagnose = rootView.findViewById(id);
      if (etSearchDiagnose == null) {
        missingId = "etSearchDiagnose";
        break missingId;
      }

      // This id comes from the com.selrero.perfectdoctor R class, not this package's R.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      // The nested binding is built only after the null check above, so
      // ProgressBarLayoutUnclickBinding.bind always receives a found view.
      ProgressBarLayoutUnclickBinding pageLoadingBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        missingId = "viewDivider";
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityAddPatientDiagnoseBinding((ConstraintLayout) rootView, etSearchDiagnose,
          pageLoadingBinding, recyclerView, viewDivider);
    }
    // Only the first missing view is reported, and later ones are never checked. For a missing
    // page_loading_view the message says pageLoadingView, not the field name pageLoadingBinding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
