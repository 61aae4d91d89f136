/*
 * Binds the select image and the times RTextView of the report number item, whose root is a
 * RelativeLayout. inflate builds the tree from R.layout.adapter_report_num, and bind resolves both
 * views by id, throwing if either is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterReportNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView select;

  /**
   * An RTextView from an imported widget library, bound from tv_times.
   */
  @NonNull
  public final RTextView times;

  private AdapterReportNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView select,
      @NonNull RTextView times) {
    this.rootView = rootView;
    this.select = select;
    this.times = times;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; a null parent with attachToParent
    // true throws NullPointerException on the addView call.
    View root = inflater.inflate(R.layout.adapter_report_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportNumBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_select;
      missingId = "ivSelect";
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_times;
      missingId = "tvTimes";
      RTextView times = rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      return new AdapterReportNumBinding((RelativeLayout) rootView, select, times);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
