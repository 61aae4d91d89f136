/*
 * Wraps the item_patient_tag layout, a RelativeLayout root holding a single RTextView. inflate
 * creates the view and bind looks up rtv_tag, throwing a NullPointerException naming "rtvTag" if
 * it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("all")
public final class ItemPatientTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView tagText;

  /**
   * Private, so a binding is only made by bind once tagText has been found.
   */
  private ItemPatientTagBinding(@NonNull RelativeLayout rootView, @NonNull RTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A true attachToParent adds the root to it, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_patient_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's root, since rtv_tag is searched beneath it and it is cast to
   * RelativeLayout.
   */
  @NonNull
  public static ItemPatientTagBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rtvTag";
      RTextView tagText = rootView.findViewById(R.id.rtv_tag);
      if (tagText == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind was given a root of another
      // class.
      return new ItemPatientTagBinding((RelativeLayout) rootView, tagText);
    }
    // Only the single break above leads here, so the message always ends in "rtvTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
