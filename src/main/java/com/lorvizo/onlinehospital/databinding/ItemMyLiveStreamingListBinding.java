/*
 * Binds the item_my_live_streaming_list layout, whose root is an RConstraintLayout from the
 * ruffian widget library, to five typed fields for a poster, a title, a state label, a play
 * control and a start time. Both inflate overloads build the views and call bind. Bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The root and the two app-specific text views are cast to their exact classes, so
 * the layout has to declare those widget types.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemMyLiveStreamingListBinding implements ViewBinding {
  /**
   * The root is cast to RConstraintLayout in bind, so a plain ConstraintLayout root in the layout
   * would fail there.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RImageView poster;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * The lookup result is assigned to DTextView, so the view at tvLSState must be that class, or a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public final DTextView liveState;

  @NonNull
  public final RTextView livePlay;

  @NonNull
  public final TextView startTime;

  private ItemMyLiveStreamingListBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView poster, @NonNull MediumBoldTextView title,
      @NonNull DTextView liveState, @NonNull RTextView livePlay,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.poster = poster;
    this.title = title;
    this.liveState = liveState;
    this.livePlay = livePlay;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveStreamingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveStreamingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.item_my_live_streaming_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveStreamingListBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivPoster";
      RImageView poster = rootView.findViewById(R.id.ivPoster);
      if (poster == null) {
        break missingId;
      }

      // The reported name "ivTitle" matches the id, although the view is a MediumBoldTextView
      // stored in the field title.
      missingId = "ivTitle";
      MediumBoldTextView title = rootView.findViewById(R.id.ivTitle);
      if (title == null) {
        break missingId;
      }

      missingId = "tvLSState";
      DTextView liveState = rootView.findViewById(R.id.tvLSState);
      if (liveState == null) {
        break missingId;
      }

      missingId = "tvLivePlay";
      RTextView livePlay = rootView.findViewById(R.id.tvLivePlay);
      if (livePlay == null) {
        break missingId;
      }

      missingId = "tvStartTimeOfLS";
      TextView startTime = rootView.findViewById(R.id.tvStartTimeOfLS);
      if (startTime == null) {
        break missingId;
      }

      // This return is reached only when all five lookups have found a view.
      return new ItemMyLiveStreamingListBinding((RConstraintLayout) rootView, poster, title,
          liveState, livePlay, startTime);
    }
    // Lookups stop at the first miss, so an absent poster is reported as "ivPoster" even if the
    // other four views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
