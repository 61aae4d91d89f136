/*
 * Holds direct references to the views of item_thumbs_up_me: a LinearLayout root containing a
 * RecyclerView, an RImageView, an RView and three TextViews. Callers get an instance from either
 * inflate overload, which inflates the layout and passes its root to bind. bind resolves all six
 * child views in field order and builds the holder only when every lookup succeeds, so the public
 * fields are never null afterwards.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class ItemThumbsUpMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RImageView rivDoctorHead;

  @NonNull
  public final RView rvIsRead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvTime;

  private ItemThumbsUpMeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RImageView rivDoctorHead,
      @NonNull RView rvIsRead, @NonNull TextView tvContent, @NonNull TextView tvLookMore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rivDoctorHead = rivDoctorHead;
    this.rvIsRead = rvIsRead;
    this.tvContent = tvContent;
    this.tvLookMore = tvLookMore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbsUpMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is detached and has no container layout params, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbsUpMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so it is added exactly once,
    // by addView below; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_thumbs_up_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbsUpMeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The lookups run in field order, so if both recyclerView and tvTime are absent the
      // exception names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.rivDoctorHead;
      RImageView rivDoctorHead = rootView.findViewById(id);
      if (rivDoctorHead == null) {
        missingId = "rivDoctorHead";
        break missingId;
      }

      id = R.id.rvIsRead;
      RView rvIsRead = rootView.findViewById(id);
      if (rvIsRead == null) {
        missingId = "rvIsRead";
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        missingId = "tvLookMore";
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new ItemThumbsUpMeBinding((LinearLayout) rootView, recyclerView, rivDoctorHead,
          rvIsRead, tvContent, tvLookMore, tvTime);
    }
    // Only a break reaches this line, so missingId is always set; a missing tvLookMore gives
    // "Missing required view with ID: tvLookMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
