/*
 * Wraps the activity_income_detail_layout view tree, a ScrollView root holding one image view and
 * eight text views, and exposes each as a final field. Both inflate overloads end in bind, which
 * finds all nine views by id in declaration order and builds the binding only when none is
 * missing. A missing view ends in a NullPointerException that names its field, so an instance
 * never carries a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityIncomeDetailLayoutBinding implements ViewBinding {
  /**
   * The value returned by getRoot and getRootScrollView; bind's cast guarantees it is a
   * ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView incomeDetailIvIcon;

  public final TextView incomeDetailTvCreateTime;

  public final TextView incomeDetailTvEnterTime;

  public final TextView incomeDetailTvEnterTimeTitle;

  public final TextView incomeDetailTvNumber;

  public final TextView incomeDetailTvPrice;

  public final TextView incomeDetailTvProject;

  public final TextView incomeDetailTvState;

  public final TextView incomeDetailTvTitle;

  /**
   * Private and reached only from bind after all nine null checks pass; its parameter order must
   * match that call.
   */
  private ActivityIncomeDetailLayoutBinding(ScrollView rootView,
      ImageView incomeDetailIvIcon, TextView incomeDetailTvCreateTime,
      TextView incomeDetailTvEnterTime, TextView incomeDetailTvEnterTimeTitle,
      TextView incomeDetailTvNumber, TextView incomeDetailTvPrice,
      TextView incomeDetailTvProject, TextView incomeDetailTvState,
      TextView incomeDetailTvTitle) {
    this.rootView = rootView;
    this.incomeDetailIvIcon = incomeDetailIvIcon;
    this.incomeDetailTvCreateTime = incomeDetailTvCreateTime;
    this.incomeDetailTvEnterTime = incomeDetailTvEnterTime;
    this.incomeDetailTvEnterTimeTitle = incomeDetailTvEnterTimeTitle;
    this.incomeDetailTvNumber = incomeDetailTvNumber;
    this.incomeDetailTvPrice = incomeDetailTvPrice;
    this.incomeDetailTvProject = incomeDetailTvProject;
    this.incomeDetailTvState = incomeDetailTvState;
    this.incomeDetailTvTitle = incomeDetailTvTitle;
  }

  @Override
  public View getRoot() {
    // Returns the same object as getRootScrollView, typed as View to satisfy ViewBinding.
    return getRootScrollView();
  }

  public ScrollView getRootScrollView() {
    return rootView;
  }

  public static ActivityIncomeDetailLayoutBinding inflate(LayoutInflater inflater) {
    // Builds an unattached tree with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityIncomeDetailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind needs; if attaching is
    // requested, addView does it next. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_income_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIncomeDetailLayoutBinding bind(View rootView) {
    int id;
    // Always assigned right before a break, and a break is the only path from the labeled block to
    // the throw.
    String missingId;
    // Breaks out with the name of the first view that is missing.
    missingId: {
      id = R.id.income_detail_iv_icon;
      // If a view of another class sits under this id, the cast throws ClassCastException before
      // the null test.
      ImageView incomeDetailIvIcon = (ImageView) rootView.findViewById(id);
      if (incomeDetailIvIcon == null) {
        missingId = "incomeDetailIvIcon";
        break missingId;
      }

      id = R.id.income_detail_tv_create_time;
      TextView incomeDetailTvCreateTime = (TextView) rootView.findViewById(id);
      if (incomeDetailTvCreateTime == null) {
        missingId = "incomeDetailTvCreateTime";
        break missingId;
      }

      id = R.id.income_detail_tv_enter_time;
      TextView incomeDetailTvEnterTime = (TextView) rootView.findViewById(id);
      if (incomeDetailTvEnterTime == null) {
        missingId = "incomeDetailTvEnterTime";
        break missingId;
      }

      id = R.id.income_detail_tv_enter_time_title;
      TextView incomeDetailTvEnterTimeTitle = (TextView) rootView.findViewById(id);
      if (incomeDetailTvEnterTimeTitle == null) {
        missingId = "incomeDetailTvEnterTimeTitle";
        // Example: if the icon and both time texts are found but the enter-time title is absent,
        // the block exits here and the five later lookups never run.
        break missingId;
      }

      id = R.id.income_detail_tv_number;
      TextView incomeDetailTvNumber = (TextView) rootView.findViewById(id);
      if (incomeDetailTvNumber == null) {
        missingId = "incomeDetailTvNumber";
        break missingId;
      }

      id = R.id.income_detail_tv_price;
      TextView incomeDetailTvPrice = (TextView) rootView.findViewById(id);
      if (incomeDetailTvPrice == null) {
        missingId = "incomeDetailTvPrice";
        break missingId;
      }

      id = R.id.income_detail_tv_project;
      TextView incomeDetailTvProject = (TextView) rootView.findViewById(id);
      if (incomeDetailTvProject == null) {
        missingId = "incomeDetailTvProject";
        break missingId;
      }

      id = R.id.income_detail_tv_state;
      TextView incomeDetailTvState = (TextView) rootView.findViewById(id);
      if (incomeDetailTvState == null) {
        missingId = "incomeDetailTvState";
        break missingId;
      }

      id = R.id.income_detail_tv_title;
      TextView incomeDetailTvTitle = (TextView) rootView.findViewById(id);
      if (incomeDetailTvTitle == null) {
        missingId = "incomeDetailTvTitle";
        break missingId;
      }

      // Reached only when all nine views are found; the root cast fails with ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityIncomeDetailLayoutBinding((ScrollView) rootView, incomeDetailIvIcon,
          incomeDetailTvCreateTime, incomeDetailTvEnterTime, incomeDetailTvEnterTimeTitle,
          incomeDetailTvNumber, incomeDetailTvPrice, incomeDetailTvProject, incomeDetailTvState,
          incomeDetailTvTitle);
    }
    // The message names the field, for example "Missing required view with ID:
    // incomeDetailTvEnterTimeTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
