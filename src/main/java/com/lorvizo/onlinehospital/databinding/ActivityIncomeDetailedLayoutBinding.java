/*
 * Wraps the activity_income_detailed_layout tree, a RelativeLayout root with four text views, a
 * RecyclerView and a SmartRefreshLayout, each exposed as a final field. inflate builds the tree
 * and passes its root to bind, which resolves the six views in declaration order and returns a
 * binding only when all are found. The first missing view ends in a NullPointerException that
 * names its field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIncomeDetailedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and getRootLayout; bind casts it to RelativeLayout before storing it.
   */
  private final RelativeLayout rootView;

  public final TextView incomeDate;

  public final RecyclerView incomeDetailedList;

  public final TextView incomeState;

  public final TextView incomeTotal;

  public final TextView incomeType;

  /**
   * Typed with the SmartRefreshLayout library class, so bind casts the found view to that class.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityIncomeDetailedLayoutBinding(RelativeLayout rootView,
      TextView incomeDate, RecyclerView incomeDetailedList,
      TextView incomeState, TextView incomeTotal, TextView incomeType,
      SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.incomeDate = incomeDate;
    this.incomeDetailedList = incomeDetailedList;
    this.incomeState = incomeState;
    this.incomeTotal = incomeTotal;
    this.incomeType = incomeType;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static ActivityIncomeDetailedLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIncomeDetailedLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root for bind rather than parent. addView
    // attaches it when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_income_detailed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIncomeDetailedLayoutBinding bind(View rootView) {
    int id;
    String missingId;
    // Breaks out with the name of the first view that is missing.
    missingId: {
      // incomeDate, incomeState, incomeTotal and incomeType take their ids from
      // com.selrero.perfectdoctor.R. The list and the refresh layout take theirs from this
      // package's R. Each id must match the one used in the inflated layout.
      id = com.selrero.perfectdoctor.R.id.income_date;
      TextView incomeDate = (TextView) rootView.findViewById(id);
      if (incomeDate == null) {
        missingId = "incomeDate";
        break missingId;
      }

      id = R.id.income_detailed_list;
      // A view under this id that is not a RecyclerView makes the cast throw ClassCastException
      // before the null test.
      RecyclerView incomeDetailedList = (RecyclerView) rootView.findViewById(id);
      if (incomeDetailedList == null) {
        missingId = "incomeDetailedList";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.income_state;
      TextView incomeState = (TextView) rootView.findViewById(id);
      if (incomeState == null) {
        missingId = "incomeState";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.income_total;
      TextView incomeTotal = (TextView) rootView.findViewById(id);
      if (incomeTotal == null) {
        missingId = "incomeTotal";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.income_type;
      TextView incomeType = (TextView) rootView.findViewById(id);
      if (incomeType == null) {
        missingId = "incomeType";
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        // Last check; past it, all six views are non-null.
        break missingId;
      }

      return new ActivityIncomeDetailedLayoutBinding((RelativeLayout) rootView, incomeDate,
          incomeDetailedList, incomeState, incomeTotal, incomeType, smartRefreshLayout);
    }
    // Example: if only income_type is absent from the tree, the message is "Missing required view
    // with ID: incomeType" and the refresh layout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
