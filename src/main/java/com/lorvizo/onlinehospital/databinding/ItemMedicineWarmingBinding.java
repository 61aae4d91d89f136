/*
 * Gives typed access to four children of the item_medicine_warming layout: a content container, a
 * risk badge, a title and a bottom divider. inflate builds the tree under an optional parent and
 * hands it to bind. bind resolves each child by id in a fixed order and throws on the first one
 * missing, so a returned binding never holds a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemMedicineWarmingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final DTextView tvRiskLogo;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  private ItemMedicineWarmingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull DTextView tvRiskLogo,
      @NonNull MediumBoldTextView tvTitle, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvRiskLogo = tvRiskLogo;
    this.tvTitle = tvTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineWarmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params from it without
    // attaching the root yet.
    View root = inflater.inflate(R.layout.item_medicine_warming, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineWarmingBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of this labelled block skips the constructor and lands on the throw, which
    // carries whichever name was assigned last.
    missingId: {
      missingId = "layoutContent";
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "tvRiskLogo";
      DTextView tvRiskLogo = (DTextView) rootView.findViewById(R.id.tvRiskLogo);
      if (tvRiskLogo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewBottomDivider";
      // The divider is bound as a plain View, so no cast is needed and a view of any type with
      // this id is accepted.
      View viewBottomDivider = rootView.findViewById(R.id.viewBottomDivider);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ItemMedicineWarmingBinding((ConstraintLayout) rootView, layoutContent, tvRiskLogo,
          tvTitle, viewBottomDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
