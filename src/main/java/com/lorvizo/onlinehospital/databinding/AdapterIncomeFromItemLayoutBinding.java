/*
 * Gives typed access to the icon and two text views of the adapter_income_from_item_layout layout,
 * whose root is a LinearLayout. inflate passes the root to bind, which checks the three ids in
 * order and builds the holder only when all of them are present.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterIncomeFromItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView incomeFromIcon;

  public final TextView incomeFromNum;

  public final TextView incomeFromText;

  private AdapterIncomeFromItemLayoutBinding(LinearLayout rootView,
      ImageView incomeFromIcon, TextView incomeFromNum,
      TextView incomeFromText) {
    this.rootView = rootView;
    this.incomeFromIcon = incomeFromIcon;
    this.incomeFromNum = incomeFromNum;
    this.incomeFromText = incomeFromText;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static AdapterIncomeFromItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterIncomeFromItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_income_from_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterIncomeFromItemLayoutBinding bind(View rootView) {
    String id;
    // Each step sets id before its lookup and breaks out on null, so the throw names the first
    // missing view. With income_from_num absent, the icon is found, id becomes "incomeFromNum",
    // the message ends in incomeFromNum, and income_from_text is never looked up.
    missingId: {
      id = "incomeFromIcon";
      ImageView incomeFromIcon = rootView.findViewById(R.id.income_from_icon);
      if (incomeFromIcon == null) {
        break missingId;
      }

      id = "incomeFromNum";
      TextView incomeFromNum = rootView.findViewById(R.id.income_from_num);
      if (incomeFromNum == null) {
        break missingId;
      }

      id = "incomeFromText";
      TextView incomeFromText = rootView.findViewById(R.id.income_from_text);
      if (incomeFromText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; incomeFromNum and incomeFromText are both
      // TextViews, so swapping them would compile but bind each field to the other's view.
      return new AdapterIncomeFromItemLayoutBinding((LinearLayout) rootView, incomeFromIcon,
          incomeFromNum, incomeFromText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
