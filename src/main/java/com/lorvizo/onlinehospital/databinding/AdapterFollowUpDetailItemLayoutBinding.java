/*
 * Binds a small row layout made of a MyGridView and two text views under a LinearLayout root.
 * Either inflate method inflates the layout and hands its root to bind. bind finds the three
 * children by id and throws, naming the first one absent, before any instance is built. The result
 * keeps the root and the three children as final fields.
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
import com.lorvizo.onlinehospital.widget.MyGridView;

public final class AdapterFollowUpDetailItemLayoutBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout's top view must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView adapterFollowUpDetailGv;

  @NonNull
  public final TextView adapterFollowUpDetailTime;

  @NonNull
  public final TextView adapterFollowUpDetailTitle;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private AdapterFollowUpDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView adapterFollowUpDetailGv, @NonNull TextView adapterFollowUpDetailTime,
      @NonNull TextView adapterFollowUpDetailTitle) {
    this.rootView = rootView;
    this.adapterFollowUpDetailGv = adapterFollowUpDetailGv;
    this.adapterFollowUpDetailTime = adapterFollowUpDetailTime;
    this.adapterFollowUpDetailTitle = adapterFollowUpDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and with no parent, leaving LayoutParams for the root to whichever
   * container adds it.
   */
  @NonNull
  public static AdapterFollowUpDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowUpDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row's own root; the later
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_follow_up_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowUpDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A missing child breaks out of the block with its field name in missingId. For example, if
    // adapter_follow_up_detail_time is absent, the grid check has passed, and the message ends in
    // adapterFollowUpDetailTime.
    missingId: {
      missingId = "adapterFollowUpDetailGv";
      // A view at this id that is not a MyGridView fails with a ClassCastException on assignment,
      // not with the missing-view exception.
      MyGridView adapterFollowUpDetailGv = rootView.findViewById(R.id.adapter_follow_up_detail_gv);
      if (adapterFollowUpDetailGv == null) {
        break missingId;
      }

      missingId = "adapterFollowUpDetailTime";
      TextView adapterFollowUpDetailTime = rootView.findViewById(R.id.adapter_follow_up_detail_time);
      if (adapterFollowUpDetailTime == null) {
        break missingId;
      }

      missingId = "adapterFollowUpDetailTitle";
      TextView adapterFollowUpDetailTitle = rootView.findViewById(R.id.adapter_follow_up_detail_title);
      if (adapterFollowUpDetailTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new AdapterFollowUpDetailItemLayoutBinding((LinearLayout) rootView,
          adapterFollowUpDetailGv, adapterFollowUpDetailTime, adapterFollowUpDetailTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
