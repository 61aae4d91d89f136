/*
 * Wraps the item_add_symptom layout so callers get the text view tvSymptom and the divider view
 * viewDivider under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * returns the binding or throws, naming the missing view.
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

public final class ItemAddSymptomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final View viewDivider;

  private ItemAddSymptomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSymptom,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvSymptom = tvSymptom;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_add_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSymptomBinding bind(@NonNull View rootView) {
    // Each lookup first records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvSymptom";
      TextView tvSymptom = (TextView) rootView.findViewById(R.id.tvSymptom);
      if (tvSymptom == null) {
        break missingId;
      }

      missingId = "viewDivider";
      // There is no cast, so any view type with this ID works as the divider.
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException even when both views exist.
      return new ItemAddSymptomBinding((LinearLayout) rootView, tvSymptom, viewDivider);
    }
    // Reached only after a break. It reports tvSymptom or viewDivider, whichever lookup failed
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
