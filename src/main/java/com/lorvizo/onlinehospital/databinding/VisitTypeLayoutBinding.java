/*
 * Inflates or wraps the visit_type_layout layout and exposes its LinearLayout root, two TextViews,
 * a RadioGroup and three RadioButtons as final fields. inflate(inflater) passes a null parent to
 * the three-argument inflate. That overload inflates detached, optionally adds the root to the
 * parent, and hands it to bind, which resolves all six ids and either builds the binding or
 * throws. Every field is final and set once in the private constructor, so a binding never changes
 * which views it holds.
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

public final class VisitTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visitTypeCancelTv;

  @NonNull
  public final TextView visitTypeEnterTv;

  /**
   * The three RadioButtons are located independently of visitTypeRadiogroup. Nothing in this class
   * checks that they are its children.
   */
  @NonNull
  public final RadioButton visitTypeExpert;

  @NonNull
  public final RadioButton visitTypeOrdinary;

  @NonNull
  public final RadioGroup visitTypeRadiogroup;

  @NonNull
  public final RadioButton visitTypeSpecialneeds;

  private VisitTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView visitTypeCancelTv, @NonNull TextView visitTypeEnterTv,
      @NonNull RadioButton visitTypeExpert, @NonNull RadioButton visitTypeOrdinary,
      @NonNull RadioGroup visitTypeRadiogroup, @NonNull RadioButton visitTypeSpecialneeds) {
    this.rootView = rootView;
    this.visitTypeCancelTv = visitTypeCancelTv;
    this.visitTypeEnterTv = visitTypeEnterTv;
    this.visitTypeExpert = visitTypeExpert;
    this.visitTypeOrdinary = visitTypeOrdinary;
    this.visitTypeRadiogroup = visitTypeRadiogroup;
    this.visitTypeSpecialneeds = visitTypeSpecialneeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the null parent from reaching addView in the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.visit_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // The six lookups share one exit. For example, if only visit_type_radiogroup is absent, the
    // first four checks pass, missingId is left as visitTypeRadiogroup and the throw reports that
    // name, leaving visit_type_specialneeds unsearched.
    missingId: {
      missingId = "visitTypeCancelTv";
      TextView visitTypeCancelTv = rootView.findViewById(R.id.visit_type_cancel_tv);
      if (visitTypeCancelTv == null) {
        break missingId;
      }

      missingId = "visitTypeEnterTv";
      TextView visitTypeEnterTv = rootView.findViewById(R.id.visit_type_enter_tv);
      if (visitTypeEnterTv == null) {
        break missingId;
      }

      missingId = "visitTypeExpert";
      RadioButton visitTypeExpert = rootView.findViewById(R.id.visit_type_expert);
      if (visitTypeExpert == null) {
        break missingId;
      }

      missingId = "visitTypeOrdinary";
      RadioButton visitTypeOrdinary = rootView.findViewById(R.id.visit_type_ordinary);
      if (visitTypeOrdinary == null) {
        break missingId;
      }

      missingId = "visitTypeRadiogroup";
      RadioGroup visitTypeRadiogroup = rootView.findViewById(R.id.visit_type_radiogroup);
      if (visitTypeRadiogroup == null) {
        break missingId;
      }

      missingId = "visitTypeSpecialneeds";
      RadioButton visitTypeSpecialneeds = rootView.findViewById(R.id.visit_type_specialneeds);
      if (visitTypeSpecialneeds == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a LinearLayout throws ClassCastException
      // even though all six children were found.
      return new VisitTypeLayoutBinding((LinearLayout) rootView, visitTypeCancelTv,
          visitTypeEnterTv, visitTypeExpert, visitTypeOrdinary, visitTypeRadiogroup,
          visitTypeSpecialneeds);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
