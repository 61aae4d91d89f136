/*
 * Binds the item_my_inquiry_type layout, a LinearLayout root holding a type label and a divider
 * view. The inflate overloads create the tree, and bind finds both children by id, throwing a
 * NullPointerException that names the first absent one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemMyInquiryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inquiryType;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so a binding exists only after bind has found both children.
   */
  private ItemMyInquiryTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView inquiryType,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.inquiryType = inquiryType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInquiryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInquiryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is added to directly.
    View root = inflater.inflate(R.layout.item_my_inquiry_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInquiryTypeBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvInquiryType";
      TextView inquiryType = rootView.findViewById(R.id.tv_inquiry_type);
      if (inquiryType == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ItemMyInquiryTypeBinding((LinearLayout) rootView, inquiryType, viewDivider);
    }
    // If tv_inquiry_type is absent, the message names "tvInquiryType", and the divider lookup
    // never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
