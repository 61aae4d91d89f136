/*
 * Binds the six views of the fragment_comm_renew_r_x layout: a LinearLayout root holding name,
 * age, gender and diagnosis text views, an enter text view and a LinearLayout for drugs. inflate
 * builds the tree and delegates to bind. bind resolves every child by id in field order and
 * constructs the binding only once all six are found; otherwise it throws a NullPointerException
 * naming the first missing one. Several ids, such as common_rx_item_diagnosis, are the same ids
 * FragmentCommRXBinding resolves.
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

public final class FragmentCommRenewRXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonRenewRxItemEnter;

  @NonNull
  public final TextView commonRxItemAge;

  @NonNull
  public final TextView commonRxItemDiagnosis;

  @NonNull
  public final LinearLayout commonRxItemDrugsLay;

  @NonNull
  public final TextView commonRxItemGender;

  @NonNull
  public final TextView commonRxItemName;

  private FragmentCommRenewRXBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonRenewRxItemEnter, @NonNull TextView commonRxItemAge,
      @NonNull TextView commonRxItemDiagnosis, @NonNull LinearLayout commonRxItemDrugsLay,
      @NonNull TextView commonRxItemGender, @NonNull TextView commonRxItemName) {
    this.rootView = rootView;
    this.commonRenewRxItemEnter = commonRenewRxItemEnter;
    this.commonRxItemAge = commonRxItemAge;
    this.commonRxItemDiagnosis = commonRxItemDiagnosis;
    this.commonRxItemDrugsLay = commonRxItemDrugsLay;
    this.commonRxItemGender = commonRxItemGender;
    this.commonRxItemName = commonRxItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommRenewRXBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached, and its root gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommRenewRXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater with attach set to false, so it only shapes the root's
    // layout params. parent.addView below then attaches the root, so a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comm_renew_r_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommRenewRXBinding bind(@NonNull View rootView) {
    // Each lookup records the expected view's name first, so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "commonRenewRxItemEnter";
      TextView commonRenewRxItemEnter = rootView.findViewById(R.id.common_renew_rx_item_enter);
      if (commonRenewRxItemEnter == null) {
        break missingId;
      }

      missingId = "commonRxItemAge";
      TextView commonRxItemAge = rootView.findViewById(R.id.common_rx_item_age);
      if (commonRxItemAge == null) {
        break missingId;
      }

      missingId = "commonRxItemDiagnosis";
      TextView commonRxItemDiagnosis = rootView.findViewById(R.id.common_rx_item_diagnosis);
      if (commonRxItemDiagnosis == null) {
        break missingId;
      }

      // The drugs container is resolved as a LinearLayout, so the view with this id must be a
      // LinearLayout or a subclass of it.
      missingId = "commonRxItemDrugsLay";
      LinearLayout commonRxItemDrugsLay = rootView.findViewById(R.id.common_rx_item_drugs_lay);
      if (commonRxItemDrugsLay == null) {
        break missingId;
      }

      missingId = "commonRxItemGender";
      TextView commonRxItemGender = rootView.findViewById(R.id.common_rx_item_gender);
      if (commonRxItemGender == null) {
        break missingId;
      }

      missingId = "commonRxItemName";
      TextView commonRxItemName = rootView.findViewById(R.id.common_rx_item_name);
      if (commonRxItemName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must itself be a
      // LinearLayout for this cast to succeed.
      return new FragmentCommRenewRXBinding((LinearLayout) rootView, commonRenewRxItemEnter,
          commonRxItemAge, commonRxItemDiagnosis, commonRxItemDrugsLay, commonRxItemGender,
          commonRxItemName);
    }
    // Example: a layout lacking common_rx_item_gender passes the first four checks, breaks with
    // missingId "commonRxItemGender", and throws without looking up the name view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
