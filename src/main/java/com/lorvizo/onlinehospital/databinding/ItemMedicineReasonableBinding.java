/*
 * Holds typed references to the content container, risk badge and title inside an inflated
 * item_medicine_reasonable view tree. A binding comes either from inflate, which builds the tree
 * and passes it to bind, or from calling bind on a tree that already exists. bind checks each
 * required child and stops at the first one that is absent.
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

public final class ItemMedicineReasonableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final DTextView tvRiskLogo;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemMedicineReasonableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull DTextView tvRiskLogo,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvRiskLogo = tvRiskLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineReasonableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineReasonableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params for the
    // root, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_medicine_reasonable, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineReasonableBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out on a null result leaves it naming
    // exactly the first view not found.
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemMedicineReasonableBinding((ConstraintLayout) rootView, layoutContent,
          tvRiskLogo, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
