/*
 * Binds the two text views, date and price, of the release record item, whose root is a
 * LinearLayout. inflate creates the tree from R.layout.adapter_release_record_item_layout, and
 * bind finds both views by id before building the binding, throwing if either is absent.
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

public final class AdapterReleaseRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  private AdapterReleaseRecordItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull TextView price) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReleaseRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReleaseRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; passing parent still gives that root
    // layout parameters from it.
    View root = inflater.inflate(R.layout.adapter_release_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReleaseRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_release_record_tv_date;
      missingId = "adapterReleaseRecordTvDate";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.adapter_release_record_tv_price;
      missingId = "adapterReleaseRecordTvPrice";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new AdapterReleaseRecordItemLayoutBinding((LinearLayout) rootView, date, price);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
