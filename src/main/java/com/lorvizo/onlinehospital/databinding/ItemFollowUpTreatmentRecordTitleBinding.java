/*
 * Binds the item_follow_up_treatment_record_title layout, rooted at a ConstraintLayout, to a title
 * text view, a record-type text view and a divider. inflate creates the hierarchy and calls bind.
 * bind finds the three views in order and builds the binding, or throws an error naming the first
 * one absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemFollowUpTreatmentRecordTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same tvDiagnoseTitle id and MediumBoldTextView type as
   * ItemFollowUpTreatmentDiagnoseTitleBinding, whose root is a LinearLayout instead.
   */
  @NonNull
  public final MediumBoldTextView diagnoseTitle;

  @NonNull
  public final TextView selectRecordType;

  @NonNull
  public final View divider;

  private ItemFollowUpTreatmentRecordTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView diagnoseTitle, @NonNull TextView selectRecordType,
      @NonNull View divider) {
    this.rootView = rootView;
    this.diagnoseTitle = diagnoseTitle;
    this.selectRecordType = selectRecordType;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpTreatmentRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpTreatmentRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root; attaching to
    // parent happens by hand below.
    View root = inflater.inflate(R.layout.item_follow_up_treatment_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpTreatmentRecordTitleBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup for the error message.
    int id;
    String missingId;
    // A failed lookup jumps past the return to the throw. If tvSelectRecordType and viewDivider
    // are both absent, the message names only tvSelectRecordType.
    missingId: {
      id = R.id.tvDiagnoseTitle;
      missingId = "tvDiagnoseTitle";
      MediumBoldTextView diagnoseTitle = rootView.findViewById(id);
      if (diagnoseTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectRecordType;
      missingId = "tvSelectRecordType";
      TextView selectRecordType = rootView.findViewById(id);
      if (selectRecordType == null) {
        break missingId;
      }

      id = R.id.view_divider;
      missingId = "viewDivider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new ItemFollowUpTreatmentRecordTitleBinding((ConstraintLayout) rootView, diagnoseTitle,
          selectRecordType, divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
