/*
 * Binds the special study item, a RelativeLayout holding an icon, an inner RelativeLayout and a
 * bold name label, and keeps each in a final field. Both inflate overloads end in bind, which
 * looks up the three children in a fixed order. It constructs the object only when all are present
 * and otherwise throws a NullPointerException naming the first absent one.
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

public final class ItemStudySpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout functionalIconLayout;

  @NonNull
  public final MediumBoldTextView nameText;

  private ItemStudySpecialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull RelativeLayout functionalIconLayout, @NonNull MediumBoldTextView nameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.functionalIconLayout = functionalIconLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root resolve its layout_ attributes, while attaching is left to
    // the lines below so root stays the item view.
    View root = inflater.inflate(R.layout.item_study_special, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudySpecialBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each missingId is the camel-case form of the id looked up; if rl_functional_icon is absent
    // the message ends in rlFunctionalIcon, the icon having been found and the name label never
    // looked up.
    missingId: {
      missingId = "ivSpecialIcon";
      ImageView iconImage = rootView.findViewById(R.id.iv_special_icon);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "rlFunctionalIcon";
      RelativeLayout functionalIconLayout = rootView.findViewById(R.id.rl_functional_icon);
      if (functionalIconLayout == null) {
        break missingId;
      }

      missingId = "tvStudySpecialName";
      MediumBoldTextView nameText = rootView.findViewById(R.id.tv_study_special_name);
      if (nameText == null) {
        break missingId;
      }

      // Only reached after all three lookups succeeded, so each field of the result is non-null.
      return new ItemStudySpecialBinding((RelativeLayout) rootView, iconImage, functionalIconLayout,
          nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
