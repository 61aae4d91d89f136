/*
 * Wraps one inflated income-detail item layout and keeps direct references to its list and two
 * text views, so callers do not repeat view lookups. Both inflate overloads build the view tree
 * and pass it to bind. Bind resolves each child by resource ID and creates the instance. Bind can
 * also be called on a view tree that already exists. If a child is not found, binding stops with a
 * NullPointerException that names it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMyIncomeDatailItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView incomeList;

  @NonNull
  public final TextView incomeListDec;

  @NonNull
  public final TextView myIncomeState;

  private AdapterMyIncomeDatailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView incomeList, @NonNull TextView incomeListDec,
      @NonNull TextView myIncomeState) {
    this.rootView = rootView;
    this.incomeList = incomeList;
    this.incomeListDec = incomeListDec;
    this.myIncomeState = myIncomeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyIncomeDatailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyIncomeDatailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is passed only so the root gets layout
    // params that suit it, and attaching happens below through addView. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.adapter_my_income_datail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyIncomeDatailItemBinding bind(@NonNull View rootView) {
    String id;
    // Before each lookup, the name of the view is stored in id, so the exception below names the
    // first view not found. For example, if income_list exists but income_list_dec does not, the
    // message ends in incomeListDec.
    missingId: {
      id = "incomeList";
      RecyclerView incomeList = rootView.findViewById(R.id.income_list);
      if (incomeList == null) {
        break missingId;
      }

      id = "incomeListDec";
      TextView incomeListDec = rootView.findViewById(R.id.income_list_dec);
      if (incomeListDec == null) {
        break missingId;
      }

      id = "myIncomeState";
      TextView myIncomeState = rootView.findViewById(R.id.my_income_state);
      if (myIncomeState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is raised here.
      return new AdapterMyIncomeDatailItemBinding((LinearLayout) rootView, incomeList,
          incomeListDec, myIncomeState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
