/*
 * Holds typed references to the views of the activity_my_data_layout layout: a RelativeLayout root
 * with a ListView and a TextView. The inflate overloads feed the new tree to bind. bind looks up
 * the ListView through the app's R and the TextView through a second R class. It builds the
 * binding only when both are found; otherwise it throws NullPointerException naming the first
 * field missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyDataLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the bound view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView myDataList;

  @NonNull
  public final TextView resultsCount;

  /**
   * Private, so the only instances come from bind, after both lookups succeeded.
   */
  private ActivityMyDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView myDataList, @NonNull TextView resultsCount) {
    this.rootView = rootView;
    this.myDataList = myDataList;
    this.resultsCount = resultsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches only on request, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Checked before resultsCount. If both ids are absent, the exception names myDataList.
      ListView myDataList = rootView.findViewById(R.id.my_data_list);
      if (myDataList == null) {
        missingId = "myDataList";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not the app's R. The TextView in this
      // layout must carry that value; if it does not, bind throws naming resultsCount.
      TextView resultsCount = rootView.findViewById(com.selrero.perfectdoctor.R.id.results_count);
      if (resultsCount == null) {
        missingId = "resultsCount";
        break missingId;
      }

      // Both references are non-null at this point; a root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new ActivityMyDataLayoutBinding((RelativeLayout) rootView, myDataList, resultsCount);
    }
    // The message ends with the field name set in the block, for example "Missing required view
    // with ID: resultsCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
