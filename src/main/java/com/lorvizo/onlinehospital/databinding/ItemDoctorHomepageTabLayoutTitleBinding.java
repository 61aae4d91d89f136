/*
 * Binds the item_doctor_homepage_tab_layout_title layout, a RelativeLayout root holding a title
 * TextView and an RView indicator. inflate builds the tree, and bind looks up the title first and
 * the indicator second. bind throws a NullPointerException naming the first of the two that is
 * absent, so a returned binding always holds both references.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RView;

public final class ItemDoctorHomepageTabLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RView indicatorView;

  private ItemDoctorHomepageTabLayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull RView indicatorView) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved until it is added to
   * a container.
   */
  @NonNull
  public static ItemDoctorHomepageTabLayoutTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageTabLayoutTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_doctor_homepage_tab_layout_title, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDoctorHomepageTabLayoutTitleBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvTitle";
      // This ID comes from com.selrero.imui.R, the same constant used by the list title binding.
      // Changing it there affects both lookups.
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Looked up only after the title is found, so when both views are missing the message names
      // tvTitle.
      missingId = "viewIndicator";
      RView indicatorView = rootView.findViewById(R.id.view_indicator);
      if (indicatorView == null) {
        break missingId;
      }

      return new ItemDoctorHomepageTabLayoutTitleBinding((RelativeLayout) rootView, titleText,
          indicatorView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
