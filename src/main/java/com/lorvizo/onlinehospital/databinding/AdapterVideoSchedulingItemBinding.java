/*
 * Wraps one adapter_video_scheduling_item view tree and exposes two RelativeLayout containers and
 * two TextViews under its LinearLayout root. inflate produces the tree, and bind checks four IDs
 * in order, stopping at the first one that is absent. Otherwise the private constructor stores the
 * views as final fields. Each ID carries an adapter_scheduling_item prefix, which the error names
 * keep in camel case.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterVideoSchedulingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * footerRl and typeRl are typed RelativeLayout, so changing either to another container type in
   * the layout breaks the cast in bind, not the lookup.
   */
  @NonNull
  public final RelativeLayout footerRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout typeRl;

  @NonNull
  public final TextView typeTv;

  private AdapterVideoSchedulingItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout footerRl, @NonNull TextView timeTv, @NonNull RelativeLayout typeRl,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.footerRl = footerRl;
    this.timeTv = timeTv;
    this.typeRl = typeRl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoSchedulingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoSchedulingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the return value the row
    // root, which bind requires.
    View root = inflater.inflate(R.layout.adapter_video_scheduling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoSchedulingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    missing: {
      missingId = "adapterSchedulingItemFooterRl";
      RelativeLayout footerRl = (RelativeLayout) rootView.findViewById(R.id.adapter_scheduling_item_footerRl);
      if (footerRl == null) {
        break missing;
      }

      // For example, if adapter_scheduling_item_timeTv is absent, footerRl is found, missingId
      // becomes adapterSchedulingItemTimeTv, the break skips typeRl and typeTv, and the throw
      // reports that name.
      missingId = "adapterSchedulingItemTimeTv";
      TextView timeTv = (TextView) rootView.findViewById(R.id.adapter_scheduling_item_timeTv);
      if (timeTv == null) {
        break missing;
      }

      missingId = "adapterSchedulingItemTypeRl";
      RelativeLayout typeRl = (RelativeLayout) rootView.findViewById(R.id.adapter_scheduling_item_typeRl);
      if (typeRl == null) {
        break missing;
      }

      missingId = "adapterSchedulingItemTypeTv";
      TextView typeTv = (TextView) rootView.findViewById(R.id.adapter_scheduling_item_typeTv);
      if (typeTv == null) {
        break missing;
      }

      // All four views exist at this point; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new AdapterVideoSchedulingItemBinding((LinearLayout) rootView, footerRl, timeTv,
          typeRl, typeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
