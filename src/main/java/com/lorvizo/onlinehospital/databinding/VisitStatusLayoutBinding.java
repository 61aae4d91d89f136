/*
 * Inflates or wraps the visit_status_layout layout and exposes its LinearLayout root, two
 * TextViews, a RadioGroup and two RadioButtons as final fields. Both inflate overloads end in
 * bind, which finds all five views under the root. It throws a NullPointerException naming the
 * first one absent, and only after every lookup succeeds does the private constructor store them.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class VisitStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visitStatusCancelTv;

  @NonNull
  public final TextView visitStatusEnterTv;

  /**
   * visitStatusNovisit and visitStatusVisit are found only by id. Nothing in this class ties them
   * to visitStatusRadiogroup or checks that they are its children.
   */
  @NonNull
  public final RadioButton visitStatusNovisit;

  @NonNull
  public final RadioGroup visitStatusRadiogroup;

  @NonNull
  public final RadioButton visitStatusVisit;

  private VisitStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView visitStatusCancelTv, @NonNull TextView visitStatusEnterTv,
      @NonNull RadioButton visitStatusNovisit, @NonNull RadioGroup visitStatusRadiogroup,
      @NonNull RadioButton visitStatusVisit) {
    this.rootView = rootView;
    this.visitStatusCancelTv = visitStatusCancelTv;
    this.visitStatusEnterTv = visitStatusEnterTv;
    this.visitStatusNovisit = visitStatusNovisit;
    this.visitStatusRadiogroup = visitStatusRadiogroup;
    this.visitStatusVisit = visitStatusVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.visit_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // findViewById searches the whole subtree under the root, so each view is found wherever it
    // sits. The order here only decides which missing name is reported first.
    missingId: {
      missingId = "visitStatusCancelTv";
      TextView visitStatusCancelTv = rootView.findViewById(R.id.visit_status_cancel_tv);
      if (visitStatusCancelTv == null) {
        break missingId;
      }

      missingId = "visitStatusEnterTv";
      TextView visitStatusEnterTv = rootView.findViewById(R.id.visit_status_enter_tv);
      if (visitStatusEnterTv == null) {
        break missingId;
      }

      missingId = "visitStatusNovisit";
      RadioButton visitStatusNovisit = rootView.findViewById(R.id.visit_status_novisit);
      if (visitStatusNovisit == null) {
        break missingId;
      }

      missingId = "visitStatusRadiogroup";
      RadioGroup visitStatusRadiogroup = rootView.findViewById(R.id.visit_status_radiogroup);
      if (visitStatusRadiogroup == null) {
        break missingId;
      }

      missingId = "visitStatusVisit";
      RadioButton visitStatusVisit = rootView.findViewById(R.id.visit_status_visit);
      if (visitStatusVisit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast requires the root to be a
      // LinearLayout.
      return new VisitStatusLayoutBinding((LinearLayout) rootView, visitStatusCancelTv,
          visitStatusEnterTv, visitStatusNovisit, visitStatusRadiogroup, visitStatusVisit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
