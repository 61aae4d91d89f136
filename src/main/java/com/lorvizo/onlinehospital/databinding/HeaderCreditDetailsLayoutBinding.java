/*
 * Holds the two TextViews of header_credit_details_layout under a LinearLayout root. inflate
 * builds the tree and calls bind, which looks up headerCreditDetailsTvNum and then
 * headerCreditDetailsTvOverdueNum by ID. It builds the holder only when both exist and otherwise
 * throws a NullPointerException naming the first missing one.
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

public final class HeaderCreditDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerCreditDetailsTvNum;

  @NonNull
  public final TextView headerCreditDetailsTvOverdueNum;

  private HeaderCreditDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerCreditDetailsTvNum, @NonNull TextView headerCreditDetailsTvOverdueNum) {
    this.rootView = rootView;
    this.headerCreditDetailsTvNum = headerCreditDetailsTvNum;
    this.headerCreditDetailsTvOverdueNum = headerCreditDetailsTvOverdueNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCreditDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCreditDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; the root is attached separately below,
    // and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_credit_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCreditDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.header_credit_details_tv_num;
      missingId = "headerCreditDetailsTvNum";
      TextView headerCreditDetailsTvNum = rootView.findViewById(id);
      if (headerCreditDetailsTvNum == null) {
        break missingId;
      }

      id = R.id.header_credit_details_tv_overdue_num;
      missingId = "headerCreditDetailsTvOverdueNum";
      TextView headerCreditDetailsTvOverdueNum = rootView.findViewById(id);
      if (headerCreditDetailsTvOverdueNum == null) {
        break missingId;
      }

      // Both lookups passed; rootView must be a LinearLayout for this cast to succeed.
      return new HeaderCreditDetailsLayoutBinding((LinearLayout) rootView,
          headerCreditDetailsTvNum, headerCreditDetailsTvOverdueNum);
    }
    // missingId holds the name set just before the failed lookup, for example
    // headerCreditDetailsTvNum if the first view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
