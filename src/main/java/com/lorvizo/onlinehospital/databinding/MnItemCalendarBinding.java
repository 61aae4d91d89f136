/*
 * Binds the calendar item layout to a background image and three text views for the day, its lunar
 * day and an event, under a RelativeLayout root. bind resolves the four children in field order
 * and returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing field. Both inflate overloads create the view tree and pass its root to
 * bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class MnItemCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLunar;

  @NonNull
  public final TextView tvEvent;

  private MnItemCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemBg,
      @NonNull TextView tvDay, @NonNull TextView tvDayLunar, @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.tvDay = tvDay;
    this.tvDayLunar = tvDayLunar;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnItemCalendarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      ImageView ivItemBg = rootView.findViewById(R.id.iv_item_bg);
      if (ivItemBg == null) {
        id = "ivItemBg";
        break missingId;
      }

      TextView tvDay = rootView.findViewById(R.id.tvDay);
      if (tvDay == null) {
        id = "tvDay";
        break missingId;
      }

      // The resource ID is tvDay_lunar while the reported name is tvDayLunar, so a message naming
      // tvDayLunar points to the tvDay_lunar ID in the layout.
      TextView tvDayLunar = rootView.findViewById(R.id.tvDay_lunar);
      if (tvDayLunar == null) {
        id = "tvDayLunar";
        break missingId;
      }

      TextView tvEvent = rootView.findViewById(R.id.tv_event);
      if (tvEvent == null) {
        id = "tvEvent";
        break missingId;
      }

      // All four views exist at this point; the cast requires a RelativeLayout root.
      return new MnItemCalendarBinding((RelativeLayout) rootView, ivItemBg, tvDay, tvDayLunar,
          tvEvent);
    }
    // Example: a layout lacking only tv_event throws with a message ending in tvEvent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
