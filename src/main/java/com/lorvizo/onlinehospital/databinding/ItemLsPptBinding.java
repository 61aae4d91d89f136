/*
 * Binds the three child views of the item_ls_ppt row, an arrow image, a logo image and a name
 * label, under an RConstraintLayout root. The inflate overloads pass the new tree to bind, which
 * finds each view or throws an exception naming the first one that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ItemLsPptBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * arrow and logo are both ImageView, so bind must pass them in this order; reversing them would
   * still compile.
   */
  private ItemLsPptBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLsPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLsPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ls_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLsPptBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivPPTArrow";
      ImageView arrow = rootView.findViewById(R.id.ivPPTArrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "ivPPTLogo";
      ImageView logo = rootView.findViewById(R.id.ivPPTLogo);
      if (logo == null) {
        break missingId;
      }

      missingId = "tvPPTName";
      TextView name = rootView.findViewById(R.id.tvPPTName);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the cast assumes the layout root is
      // an RConstraintLayout.
      return new ItemLsPptBinding((RConstraintLayout) rootView, arrow, logo, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
