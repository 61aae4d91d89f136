/*
 * Ties the item_agent_bind_pharmacy_layout view tree to typed fields. inflate builds the tree from
 * that layout and hands it to bind. bind looks up thirteen child views by id and passes them, with
 * the root, to the private constructor. The constructor is private and every field is final, so
 * each instance is made only through bind and its view references never change afterwards.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.IconTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemAgentBindPharmacyLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView itvCompanyName;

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
   * Only bind calls this, after it has confirmed that each argument was found, which is what lets
   * every field be marked non-null.
   */
  private ItemAgentBindPharmacyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView itvCompanyName, @NonNull RImageView rivHead,
      @NonNull RelativeLayout rlBindTime, @NonNull RelativeLayout rlContactWay,
      @NonNull RelativeLayout rlPharmacyAddress, @NonNull RTextView rtvRightNowChangeBind,
      @NonNull RTextView rtvSetDefaultPharmacy, @NonNull TextView tvBindTime,
      @NonNull TextView tvBindTimeTitle, @NonNull TextView tvContactWay,
      @NonNull TextView tvContactWayTitle, @NonNull TextView tvPharmacyAddress,
      @NonNull TextView tvPharmacyAddressTitle) {
    this.rootView = rootView;
    this.itvCompanyName = itvCompanyName;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentBindPharmacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params built from a parent and is left
    // detached; the caller has to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentBindPharmacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root that match that parent's type, and attaching is then done by hand below. So
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_agent_bind_pharmacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentBindPharmacyLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // Each step stores the name before its lookup, so a break leaves missingId holding the view
    // that was not found. For example, a layout without riv_head throws "Missing required view
    // with ID: rivHead". Lookups run in this order and stop at the first miss.
    missingId: {
      missingId = "itvCompanyName";
      // findViewById searches rootView itself and its whole subtree and returns the first match.
      // The result is assigned to the declared type without a check, so a view with this id of
      // another class causes ClassCastException.
      IconTextView itvCompanyName = rootView.findViewById(R.id.itv_company_name);
      if (itvCompanyName == null) {
        break missingId;
      }

      missingId = "rivHead";
      RImageView rivHead = rootView.findViewById(R.id.riv_head);
      if (rivHead == null) {
        break missingId;
      }

      missingId = "rlBindTime";
      RelativeLayout rlBindTime = rootView.findViewById(R.id.rl_bind_time);
      if (rlBindTime == null) {
        break missingId;
      }

      missingId = "rlContactWay";
      RelativeLayout rlContactWay = rootView.findViewById(R.id.rl_contact_way);
      if (rlContactWay == null) {
        break missingId;
      }

      missingId = "rlPharmacyAddress";
      RelativeLayout rlPharmacyAddress = rootView.findViewById(R.id.rl_pharmacy_address);
      if (rlPharmacyAddress == null) {
        break missingId;
      }

      missingId = "rtvRightNowChangeBind";
      RTextView rtvRightNowChangeBind = rootView.findViewById(R.id.rtv_right_now_change_bind);
      if (rtvRightNowChangeBind == null) {
        break missingId;
      }

      missingId = "rtvSetDefaultPharmacy";
      RTextView rtvSetDefaultPharmacy = rootView.findViewById(R.id.rtv_set_default_pharmacy);
      if (rtvSetDefaultPharmacy == null) {
        break missingId;
      }

      missingId = "tvBindTime";
      TextView tvBindTime = rootView.findViewById(R.id.tv_bind_time);
      if (tvBindTime == null) {
        break missingId;
      }

      missingId = "tvBindTimeTitle";
      TextView tvBindTimeTitle = rootView.findViewById(R.id.tv_bind_time_title);
      if (tvBindTimeTitle == null) {
        break missingId;
      }

      missingId = "tvContactWay";
      TextView tvContactWay = rootView.findViewById(R.id.tv_contact_way);
      if (tvContactWay == null) {
        break missingId;
      }

      missingId = "tvContactWayTitle";
      TextView tvContactWayTitle = rootView.findViewById(R.id.tv_contact_way_title);
      if (tvContactWayTitle == null) {
        break missingId;
      }

      missingId = "tvPharmacyAddress";
      TextView tvPharmacyAddress = rootView.findViewById(R.id.tv_pharmacy_address);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      missingId = "tvPharmacyAddressTitle";
      TextView tvPharmacyAddressTitle = rootView.findViewById(R.id.tv_pharmacy_address_title);
      if (tvPharmacyAddressTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast here is the only check on the
      // root's type.
      return new ItemAgentBindPharmacyLayoutBinding((ConstraintLayout) rootView, itvCompanyName,
          rivHead, rlBindTime, rlContactWay, rlPharmacyAddress, rtvRightNowChangeBind,
          rtvSetDefaultPharmacy, tvBindTime, tvBindTimeTitle, tvContactWay, tvContactWayTitle,
          tvPharmacyAddress, tvPharmacyAddressTitle);
    }
    // Only a break lands here, so missingId is always set when this runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
