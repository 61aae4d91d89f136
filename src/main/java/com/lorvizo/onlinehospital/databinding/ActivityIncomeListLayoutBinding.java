/*
 * Wraps the activity_income_list_layout tree, a RelativeLayout root with a ListView, a FrameLayout
 * and an included bar whose own binding is nested here. bind finds the three views in order, wraps
 * the third with InsideBottomFixedBarBinding.bind, and only then builds this binding. A missing
 * view ends in a NullPointerException that names its field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityIncomeListLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView activityIncomeListLvContent;

  public final FrameLayout flOutsideFixed;

  /**
   * A nested binding rather than a view; it is built from the view bind found under
   * inside_fixed_layout.
   */
  public final InsideBottomFixedBarBinding insideFixedLayout;

  private ActivityIncomeListLayoutBinding(RelativeLayout rootView,
      ListView activityIncomeListLvContent, FrameLayout flOutsideFixed,
      InsideBottomFixedBarBinding insideFixedLayout) {
    this.rootView = rootView;
    this.activityIncomeListLvContent = activityIncomeListLvContent;
    this.flOutsideFixed = flOutsideFixed;
    this.insideFixedLayout = insideFixedLayout;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static ActivityIncomeListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIncomeListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false lets bind receive the inflated root; addView attaches it afterwards, and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIncomeListLayoutBinding bind(View rootView) {
    int id;
    String missingId;
    // Breaks out with the name of the first view that is missing.
    missingId: {
      id = R.id.activity_income_list_lv_content;
      ListView activityIncomeListLvContent = (ListView) rootView.findViewById(id);
      if (activityIncomeListLvContent == null) {
        missingId = "activityIncomeListLvContent";
        break missingId;
      }

      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = (FrameLayout) rootView.findViewById(id);
      if (flOutsideFixed == null) {
        missingId = "flOutsideFixed";
        break missingId;
      }

      id = R.id.inside_fixed_layout;
      // Kept as a plain View with no cast, because only the nested binding's bind consumes it.
      View insideFixedLayout = rootView.findViewById(id);
      if (insideFixedLayout == null) {
        missingId = "insideFixedLayout";
        break missingId;
      }
      // Runs only after the null check passes. Any exception thrown by the nested bind passes out
      // of this method unchanged, before this binding is built.
      InsideBottomFixedBarBinding binding_insideFixedLayout = InsideBottomFixedBarBinding.bind(insideFixedLayout);

      return new ActivityIncomeListLayoutBinding((RelativeLayout) rootView,
          activityIncomeListLvContent, flOutsideFixed, binding_insideFixedLayout);
    }
    // Example: if the FrameLayout is absent, the message reads "Missing required view with ID:
    // flOutsideFixed" and the included bar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
