/*
 * Holds the seven child views of an inflated item_pharmacy_switch layout, rooted in a
 * ConstraintLayout, as final fields. Callers inflate through either overload, and each passes the
 * new root to bind. bind finds each child by ID in declaration order and constructs the binding
 * only when all are present; otherwise it throws with the first missing field's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemPharmacySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as DTextView, so the view at R.id.itv_company_name in this layout must be that class;
   * the item_pharmacy_bind binding reads the same ID as a plain TextView.
   */
  @NonNull
  public final DTextView itvCompanyName;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RImageView rivHead;

  @NonNull
  public final DTextView rtvChange;

  @NonNull
  public final RTextView rtvDefaultPharmacy;

  @NonNull
  public final RTextView rtvTag;

  @NonNull
  public final TextView tvAddress;

  private ItemPharmacySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull DTextView itvCompanyName, @NonNull LinearLayout llTag, @NonNull RImageView rivHead,
      @NonNull DTextView rtvChange, @NonNull RTextView rtvDefaultPharmacy,
      @NonNull RTextView rtvTag, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.itvCompanyName = itvCompanyName;
    this.llTag = llTag;
    this.rivHead = rivHead;
    this.rtvChange = rtvChange;
    this.rtvDefaultPharmacy = rtvDefaultPharmacy;
    this.rtvTag = rtvTag;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, and the returned binding always wraps the
   * inflated root, never parent.
   */
  @NonNull
  public static ItemPharmacySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off the inflater returns the item root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_pharmacy_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must itself be a ConstraintLayout; children are searched in its whole
   * subtree, so a matching ID nested deeper still satisfies a lookup.
   */
  @NonNull
  public static ItemPharmacySwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its name.
    String missingId;
    missingId: {
      DTextView itvCompanyName = rootView.findViewById(R.id.itv_company_name);
      if (itvCompanyName == null) {
        missingId = "itvCompanyName";
        break missingId;
      }

      LinearLayout llTag = rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        missingId = "llTag";
        break missingId;
      }

      RImageView rivHead = rootView.findViewById(R.id.riv_head);
      if (rivHead == null) {
        missingId = "rivHead";
        break missingId;
      }

      DTextView rtvChange = rootView.findViewById(R.id.rtv_change);
      if (rtvChange == null) {
        missingId = "rtvChange";
        break missingId;
      }

      RTextView rtvDefaultPharmacy = rootView.findViewById(R.id.rtv_default_pharmacy);
      if (rtvDefaultPharmacy == null) {
        missingId = "rtvDefaultPharmacy";
        break missingId;
      }

      RTextView rtvTag = rootView.findViewById(R.id.rtv_tag);
      if (rtvTag == null) {
        missingId = "rtvTag";
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }

      // Only reached after seven successful lookups; a single absent child means no binding object
      // is created at all.
      return new ItemPharmacySwitchBinding((ConstraintLayout) rootView, itvCompanyName, llTag,
          rivHead, rtvChange, rtvDefaultPharmacy, rtvTag, tvAddress);
    }
    // missingId holds the Java field name, e.g. "llTag" for R.id.ll_tag, and that name follows the
    // fixed prefix in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
