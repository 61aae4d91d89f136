/*
 * Wraps one inflated item_pharmacy_bind layout, whose root is a ConstraintLayout, and exposes its
 * fourteen child views as final fields so callers avoid repeated findViewById calls. Both inflate
 * overloads create the view tree and hand its root to bind. bind resolves every child by ID in a
 * fixed order, then either builds the object through the private constructor or throws naming the
 * first child it could not find. Once built, the object holds only final references, so it returns
 * the same views for its whole life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemPharmacyBindBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot; bind casts the passed view
   * to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itvCompanyName;

  @NonNull
  public final LinearLayout llSetDefaultPharmacy;

  @NonNull
  public final RImageView rivHead;

  @NonNull
  public final RelativeLayout rlBindTime;

  @NonNull
  public final RelativeLayout rlContactWay;

  @NonNull
  public final RelativeLayout rlPharmacyAddress;

  @NonNull
  public final RTextView rtvRightNowChangeBind;

  @NonNull
  public final RTextView rtvSetDefaultPharmacy;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvBindTimeTitle;

  @NonNull
  public final TextView tvContactWay;

  @NonNull
  public final TextView tvContactWayTitle;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPharmacyAddressTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private ItemPharmacyBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itvCompanyName, @NonNull LinearLayout llSetDefaultPharmacy,
      @NonNull RImageView rivHead, @NonNull RelativeLayout rlBindTime,
      @NonNull RelativeLayout rlContactWay, @NonNull RelativeLayout rlPharmacyAddress,
      @NonNull RTextView rtvRightNowChangeBind, @NonNull RTextView rtvSetDefaultPharmacy,
      @NonNull TextView tvBindTime, @NonNull TextView tvBindTimeTitle,
      @NonNull TextView tvContactWay, @NonNull TextView tvContactWayTitle,
      @NonNull TextView tvPharmacyAddress, @NonNull TextView tvPharmacyAddressTitle) {
    this.rootView = rootView;
    this.itvCompanyName = itvCompanyName;
    this.llSetDefaultPharmacy = llSetDefaultPharmacy;
    this.rivHead = rivHead;
    this.rlBindTime = rlBindTime;
    this.rlContactWay = rlContactWay;
    this.rlPharmacyAddress = rlPharmacyAddress;
    this.rtvRightNowChangeBind = rtvRightNowChangeBind;
    this.rtvSetDefaultPharmacy = rtvSetDefaultPharmacy;
    this.tvBindTime = tvBindTime;
    this.tvBindTimeTitle = tvBindTimeTitle;
    this.tvContactWay = tvContactWay;
    this.tvContactWayTitle = tvContactWayTitle;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPharmacyAddressTitle = tvPharmacyAddressTitle;
  }

  /**
   * Returns the same root that was passed to bind, not a child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater builds no
   * LayoutParams for the root, so its layout_ attributes are not applied until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemPharmacyBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the method calls
   * parent.addView directly.
   */
  @NonNull
  public static ItemPharmacyBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // parent is still passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.item_pharmacy_bind, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind while still adding
      // it as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the IDs, whether inflated here or elsewhere; the
   * view itself must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemPharmacyBindBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its name.
    String missingId;
    missingId: {
      // Lookups run in field order, so when several children are missing the exception names only
      // the earliest; with both rivHead and tvBindTime absent, the message ends in "rivHead".
      TextView itvCompanyName = rootView.findViewById(R.id.itv_company_name);
      if (itvCompanyName == null) {
        missingId = "itvCompanyName";
        break missingId;
      }

      LinearLayout llSetDefaultPharmacy = rootView.findViewById(R.id.ll_set_default_pharmacy);
      if (llSetDefaultPharmacy == null) {
        missingId = "llSetDefaultPharmacy";
        break missingId;
      }

      RImageView rivHead = rootView.findViewById(R.id.riv_head);
      if (rivHead == null) {
        missingId = "rivHead";
        break missingId;
      }

      RelativeLayout rlBindTime = rootView.findViewById(R.id.rl_bind_time);
      if (rlBindTime == null) {
        missingId = "rlBindTime";
        break missingId;
      }

      RelativeLayout rlContactWay = rootView.findViewById(R.id.rl_contact_way);
      if (rlContactWay == null) {
        missingId = "rlContactWay";
        break missingId;
      }

      RelativeLayout rlPharmacyAddress = rootView.findViewById(R.id.rl_pharmacy_address);
      if (rlPharmacyAddress == null) {
        missingId = "rlPharmacyAddress";
        break missingId;
      }

      RTextView rtvRightNowChangeBind = rootView.findViewById(R.id.rtv_right_now_change_bind);
      if (rtvRightNowChangeBind == null) {
        missingId = "rtvRightNowChangeBind";
        break missingId;
      }

      RTextView rtvSetDefaultPharmacy = rootView.findViewById(R.id.rtv_set_default_pharmacy);
      if (rtvSetDefaultPharmacy == null) {
        missingId = "rtvSetDefaultPharmacy";
        break missingId;
      }

      TextView tvBindTime = rootView.findViewById(R.id.tv_bind_time);
      if (tvBindTime == null) {
        missingId = "tvBindTime";
        break missingId;
      }

      TextView tvBindTimeTitle = rootView.findViewById(R.id.tv_bind_time_title);
      if (tvBindTimeTitle == null) {
        missingId = "tvBindTimeTitle";
        break missingId;
      }

      TextView tvContactWay = rootView.findViewById(R.id.tv_contact_way);
      if (tvContactWay == null) {
        missingId = "tvContactWay";
        break missingId;
      }

      TextView tvContactWayTitle = rootView.findViewById(R.id.tv_contact_way_title);
      if (tvContactWayTitle == null) {
        missingId = "tvContactWayTitle";
        break missingId;
      }

      TextView tvPharmacyAddress = rootView.findViewById(R.id.tv_pharmacy_address);
      if (tvPharmacyAddress == null) {
        missingId = "tvPharmacyAddress";
        break missingId;
      }

      TextView tvPharmacyAddressTitle = rootView.findViewById(R.id.tv_pharmacy_address_title);
      if (tvPharmacyAddressTitle == null) {
        missingId = "tvPharmacyAddressTitle";
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so every @NonNull field really
      // is set.
      return new ItemPharmacyBindBinding((ConstraintLayout) rootView, itvCompanyName,
          llSetDefaultPharmacy, rivHead, rlBindTime, rlContactWay, rlPharmacyAddress,
          rtvRightNowChangeBind, rtvSetDefaultPharmacy, tvBindTime, tvBindTimeTitle, tvContactWay,
          tvContactWayTitle, tvPharmacyAddress, tvPharmacyAddressTitle);
    }
    // Reached only via a break, so missingId is always assigned here; the message carries the
    // field name, not the resource ID name, e.g. "Missing required view with ID: itvCompanyName"
    // for R.id.itv_company_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
