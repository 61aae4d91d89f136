/*
 * Binds the item_credit_details layout, a constraint-layout row with three text views. inflate
 * creates the view and defers to bind. bind resolves the three views by ID and returns the binding
 * only if all are present; otherwise it throws with the missing view's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemCreditDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beansName;

  @NonNull
  public final TextView beansNum;

  @NonNull
  public final TextView beansTime;

  private ItemCreditDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beansName, @NonNull TextView beansNum, @NonNull TextView beansTime) {
    this.rootView = rootView;
    this.beansName = beansName;
    this.beansNum = beansNum;
    this.beansTime = beansTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item root, which still
    // receives layout parameters from parent when one is given. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_credit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditDetailsBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing
    String missingId;
    // The three lookups run name, number, then time. The first null one breaks out of the block
    // with missingId already naming it, and the throw below reports that name.
    missingId: {
      missingId = "tvBeansName";
      TextView beansName = rootView.findViewById(R.id.tvBeansName);
      if (beansName == null) {
        break missingId;
      }

      missingId = "tvBeansNum";
      TextView beansNum = rootView.findViewById(R.id.tvBeansNum);
      if (beansNum == null) {
        break missingId;
      }

      missingId = "tvBeansTime";
      TextView beansTime = rootView.findViewById(R.id.tvBeansTime);
      if (beansTime == null) {
        break missingId;
      }

      // All three views are TextView, so swapping arguments here would compile but would bind the
      // wrong views.
      return new ItemCreditDetailsBinding((ConstraintLayout) rootView, beansName, beansNum,
          beansTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
