/*
 * Holds typed references to the two ImageViews and two TextViews of the adapter_my_data_item
 * layout, under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and creates the holder only when all four are found. The
 * fields are set once in the private constructor and are final, so callers read them directly.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMyDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView rgIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView deleteView;

  private AdapterMyDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIcon, @NonNull ImageView rgIcon, @NonNull TextView titleView,
      @NonNull TextView deleteView) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.rgIcon = rgIcon;
    this.titleView = titleView;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root against it, while false keeps the root
    // detached. Attaching happens only through addView below, so when attachToParent is true a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_my_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyDataItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before searching, so the first null result breaks out with
    // missingId naming that view. For example, if rgIcon is absent the message ends in myDataRg
    // and titleView is never looked up.
    missingId: {
      id = R.id.my_data_item_ic;
      missingId = "myDataItemIc";
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.my_data_rg;
      missingId = "myDataRg";
      ImageView rgIcon = rootView.findViewById(id);
      if (rgIcon == null) {
        break missingId;
      }

      // This id is taken from com.selrero.perfectdoctor.R, not this package's R, so the title view
      // in the layout must carry that id.
      id = com.selrero.perfectdoctor.R.id.my_data_title;
      missingId = "myDataTitle";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView deleteView = rootView.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AdapterMyDataItemBinding((LinearLayout) rootView, itemIcon, rgIcon, titleView,
          deleteView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
