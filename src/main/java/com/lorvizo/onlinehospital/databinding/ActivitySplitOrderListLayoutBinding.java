/*
 * Binds the split-order list layout, whose single required child is a ListView under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind looks up the list
 * and throws NullPointerException naming activitySplitOrderListLv when it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySplitOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private ActivitySplitOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, which bind needs; attaching
    // happens separately below. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_split_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitOrderListLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view currently being looked up
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_split_order_list_lv;
      missingId = "activitySplitOrderListLv";
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout. Any other type throws
      // ClassCastException, even though the list was already found.
      return new ActivitySplitOrderListLayoutBinding((LinearLayout) rootView, listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
