/*
 * Wraps a popup list row from adapter_video_scheduling_popu_item, giving typed access to an
 * ImageView, two TextViews and a RelativeLayout under a LinearLayout root. inflate creates the
 * tree, attaches it only on request, and calls bind. bind stops at the first missing ID and
 * otherwise hands the four views to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterVideoSchedulingPopuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts this view to ImageView, so the layout must place an ImageView or a subclass at that
   * ID.
   */
  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final RelativeLayout typeRl;

  /**
   * The parameter order (selectedIv, timeTv, typeTv, typeRl) matches the lookup order in bind; the
   * two TextView parameters are adjacent and share one type, so their order must be kept by hand.
   */
  private AdapterVideoSchedulingPopuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedIv, @NonNull TextView timeTv, @NonNull TextView typeTv,
      @NonNull RelativeLayout typeRl) {
    this.rootView = rootView;
    this.selectedIv = selectedIv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.typeRl = typeRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoSchedulingPopuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoSchedulingPopuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so the inflater returns the row root rather than the parent; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.adapter_video_scheduling_popu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoSchedulingPopuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    missing: {
      missingId = "adapterSchedulingItemPopuSelectedIv";
      ImageView selectedIv = (ImageView) rootView.findViewById(R.id.adapter_scheduling_item_popu_selectedIv);
      if (selectedIv == null) {
        break missing;
      }

      missingId = "adapterSchedulingItemPopuTimeTv";
      TextView timeTv = (TextView) rootView.findViewById(R.id.adapter_scheduling_item_popu_timeTv);
      if (timeTv == null) {
        break missing;
      }

      missingId = "adapterSchedulingItemPopuTypeTv";
      TextView typeTv = (TextView) rootView.findViewById(R.id.adapter_scheduling_item_popu_typeTv);
      if (typeTv == null) {
        break missing;
      }

      // Unlike the three IDs above, this one uses the adapter_scheduling_popu_item prefix, so its
      // error name, adapterSchedulingPopuItemTypeRl, has a different shape from the others.
      missingId = "adapterSchedulingPopuItemTypeRl";
      RelativeLayout typeRl = (RelativeLayout) rootView.findViewById(R.id.adapter_scheduling_popu_item_typeRl);
      if (typeRl == null) {
        break missing;
      }

      // The binding is built only when all four lookups succeed; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new AdapterVideoSchedulingPopuItemBinding((LinearLayout) rootView, selectedIv, timeTv,
          typeTv, typeRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
