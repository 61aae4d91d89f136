/*
 * Binds the item_subject_functional_school layout to typed fields, using the same ids as the plain
 * functional item but typing the name label as MediumBoldTextView. The inflate overloads feed a
 * new tree into bind, which finds the icon, the inner RelativeLayout and the label in that order.
 * If all three are found, the binding wraps the root RelativeLayout; if one is missing, bind
 * throws a NullPointerException naming the first one absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemSubjectFunctionalSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView functionalIcon;

  @NonNull
  public final RelativeLayout functionalLayout;

  /**
   * Because this is typed as MediumBoldTextView, the layout must declare that class for
   * tv_functional_name, not a plain TextView.
   */
  @NonNull
  public final MediumBoldTextView functionalName;

  private ItemSubjectFunctionalSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView functionalIcon, @NonNull RelativeLayout functionalLayout,
      @NonNull MediumBoldTextView functionalName) {
    this.rootView = rootView;
    this.functionalIcon = functionalIcon;
    this.functionalLayout = functionalLayout;
    this.functionalName = functionalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectFunctionalSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectFunctionalSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added by hand,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_subject_functional_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectFunctionalSchoolBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, remember its name and leave the block.
    int id;
    String missingName;
    // missingName is assigned on each path that leaves the block early, which lets the compiler
    // accept its use in the throw below.
    missingId: {
      id = R.id.iv_functional_icon;
      ImageView functionalIcon = rootView.findViewById(id);
      if (functionalIcon == null) {
        missingName = "ivFunctionalIcon";
        break missingId;
      }

      id = R.id.rl_functional;
      RelativeLayout functionalLayout = rootView.findViewById(id);
      if (functionalLayout == null) {
        missingName = "rlFunctional";
        break missingId;
      }

      id = R.id.tv_functional_name;
      // findViewById casts to the assigned type, so a view with this id that is not a
      // MediumBoldTextView throws ClassCastException, not the missing-view exception.
      MediumBoldTextView functionalName = rootView.findViewById(id);
      if (functionalName == null) {
        missingName = "tvFunctionalName";
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found.
      return new ItemSubjectFunctionalSchoolBinding((RelativeLayout) rootView, functionalIcon,
          functionalLayout, functionalName);
    }
    // For example, a layout without tv_functional_name passes the first two checks and throws with
    // a message ending in tvFunctionalName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
