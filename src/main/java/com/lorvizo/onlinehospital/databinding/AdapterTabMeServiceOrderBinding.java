/*
 * Connects the adapter_tab_me_service_order layout to typed fields for four of its views plus its
 * root. Both inflate methods end in bind, which searches the inflated tree by ID and either
 * returns a binding or throws. The private constructor is reached only from bind, so an instance
 * exists only when every view was found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterTabMeServiceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceOrderIcon;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView tvIsOpen;

  @NonNull
  public final MediumBoldTextView tvServiceOrderTitle;

  private AdapterTabMeServiceOrderBinding(@NonNull ConstraintLayout rootView,
  @NonNull ImageView ivServiceOrderIcon, @NonNull ConstraintLayout tabLayout,
  @NonNull TextView tvIsOpen, @NonNull MediumBoldTextView tvServiceOrderTitle) {
    this.rootView = rootView;
    this.ivServiceOrderIcon = ivServiceOrderIcon;
    this.tabLayout = tabLayout;
    this.tvIsOpen = tvIsOpen;
    this.tvServiceOrderTitle = tvServiceOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to resolve the root's layout_
   * attributes against.
   */
  @NonNull
  public static AdapterTabMeServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params.
   * Attaching happens afterwards through addView, so attachToParent set to true needs a non-null
   * parent.
   */
  @NonNull
  public static AdapterTabMeServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tab_me_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabMeServiceOrderBinding bind(@NonNull View rootView) {
    // Each missing view reports the name of its binding field.
    int id;
    String missingId;
    // Lookups run in a fixed order and the first null breaks out of this block. If tv_is_open is
    // absent, missingId becomes "tvIsOpen", the title view is never searched for, and the
    // exception reads "Missing required view with ID: tvIsOpen".
    missingId: {
      id = R.id.iv_service_order_icon;
      ImageView ivServiceOrderIcon = rootView.findViewById(id);
      if (ivServiceOrderIcon == null) {
        missingId = "ivServiceOrderIcon";
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.tv_is_open;
      TextView tvIsOpen = rootView.findViewById(id);
      if (tvIsOpen == null) {
        missingId = "tvIsOpen";
        break missingId;
      }

      id = R.id.tv_service_order_title;
      MediumBoldTextView tvServiceOrderTitle = rootView.findViewById(id);
      if (tvServiceOrderTitle == null) {
        missingId = "tvServiceOrderTitle";
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new AdapterTabMeServiceOrderBinding((ConstraintLayout) rootView, ivServiceOrderIcon,
          tabLayout, tvIsOpen, tvServiceOrderTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
