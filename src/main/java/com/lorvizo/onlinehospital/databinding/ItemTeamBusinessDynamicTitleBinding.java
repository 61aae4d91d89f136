/*
 * Binds the item_team_business_dynamic_title layout, a ConstraintLayout with two RTextViews and an
 * included sub-layout. The sub-layout is wrapped in its own
 * ItemTeamLayoutBusinessDynamicFilterTitleBinding instead of a raw view. Both inflate overloads
 * end in bind. bind finds the include's root first and hands it to that class's bind. It then
 * finds the two text views, throwing for the first missing id.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ItemTeamBusinessDynamicTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a view, so callers reach the included layout's children through
   * its fields.
   */
  @NonNull
  public final ItemTeamLayoutBusinessDynamicFilterTitleBinding filterTitle;

  @NonNull
  public final RTextView businessDynamicText;

  @NonNull
  public final RTextView patientDynamicText;

  private ItemTeamBusinessDynamicTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTeamLayoutBusinessDynamicFilterTitleBinding filterTitle,
      @NonNull RTextView businessDynamicText, @NonNull RTextView patientDynamicText) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.businessDynamicText = businessDynamicText;
    this.patientDynamicText = patientDynamicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBusinessDynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBusinessDynamicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_business_dynamic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBusinessDynamicTitleBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      missingId = "itemTeamLayoutFilterTitle";
      // Looked up as a plain View because it is only the root of the included layout, handed on to
      // the nested bind.
      View itemTeamLayoutFilterTitle = rootView.findViewById(R.id.item_team_layout_filter_title);
      if (itemTeamLayoutFilterTitle == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout leaves this method directly,
      // skipping the throw below.
      ItemTeamLayoutBusinessDynamicFilterTitleBinding filterTitle = ItemTeamLayoutBusinessDynamicFilterTitleBinding.bind(itemTeamLayoutFilterTitle);

      missingId = "tvTeamBusinessDynamic";
      // The cast requires tv_team_business_dynamic to be an RTextView.
      RTextView businessDynamicText = (RTextView) rootView.findViewById(R.id.tv_team_business_dynamic);
      if (businessDynamicText == null) {
        break missingId;
      }

      missingId = "tvTeamPatientDynamic";
      RTextView patientDynamicText = (RTextView) rootView.findViewById(R.id.tv_team_patient_dynamic);
      if (patientDynamicText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTeamBusinessDynamicTitleBinding((ConstraintLayout) rootView, filterTitle,
          businessDynamicText, patientDynamicText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
