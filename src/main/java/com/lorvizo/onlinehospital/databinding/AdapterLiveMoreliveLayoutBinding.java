/*
 * Binds the eleven views of adapter_live_morelive_layout under a LinearLayout root: a cover image,
 * a right-hand RelativeLayout, and texts for title, speaker, name, class, state, time and look,
 * order and share counts. Callers inflate through inflate, which passes the root to bind, or call
 * bind on an inflated view. bind resolves the views one at a time in declaration order and stops
 * at the first absent one with a NullPointerException naming it.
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
import com.lorvizo.onlinehospital.widget.NiceImageView;

public final class AdapterLiveMoreliveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classText;

  @NonNull
  public final NiceImageView coverImage;

  @NonNull
  public final TextView lookNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView shareNumText;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterLiveMoreliveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classText, @NonNull NiceImageView coverImage,
      @NonNull TextView lookNumText, @NonNull TextView nameText, @NonNull TextView orderNumText,
      @NonNull RelativeLayout rightLayout, @NonNull TextView shareNumText,
      @NonNull TextView speakerText, @NonNull TextView stateText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.classText = classText;
    this.coverImage = coverImage;
    this.lookNumText = lookNumText;
    this.nameText = nameText;
    this.orderNumText = orderNumText;
    this.rightLayout = rightLayout;
    this.shareNumText = shareNumText;
    this.speakerText = speakerText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMoreliveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root has no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMoreliveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding it is left to the flag check.
    View root = inflater.inflate(R.layout.adapter_live_morelive_layout, parent, false);
    // When the flag is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMoreliveLayoutBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, so a missing one can be reported.
    String idName;
    // The eleven lookups share this block; any null breaks out with idName still set to that
    // view's name.
    missingId: {
      idName = "moreLiveClass";
      TextView classText = rootView.findViewById(R.id.more_live_class);
      if (classText == null) {
        break missingId;
      }

      idName = "moreLiveImg";
      NiceImageView coverImage = rootView.findViewById(R.id.more_live_img);
      if (coverImage == null) {
        break missingId;
      }

      idName = "moreLiveLookNum";
      TextView lookNumText = rootView.findViewById(R.id.more_live_look_num);
      if (lookNumText == null) {
        break missingId;
      }

      idName = "moreLiveName";
      TextView nameText = rootView.findViewById(R.id.more_live_name);
      if (nameText == null) {
        break missingId;
      }

      idName = "moreLiveOrderNum";
      TextView orderNumText = rootView.findViewById(R.id.more_live_order_num);
      if (orderNumText == null) {
        break missingId;
      }

      idName = "moreLiveRightLay";
      // The right-hand container must be a RelativeLayout, or this assignment throws
      // ClassCastException.
      RelativeLayout rightLayout = rootView.findViewById(R.id.more_live_right_lay);
      if (rightLayout == null) {
        break missingId;
      }

      idName = "moreLiveShareNum";
      TextView shareNumText = rootView.findViewById(R.id.more_live_share_num);
      if (shareNumText == null) {
        break missingId;
      }

      idName = "moreLiveSpeaker";
      TextView speakerText = rootView.findViewById(R.id.more_live_speaker);
      if (speakerText == null) {
        break missingId;
      }

      idName = "moreLiveState";
      TextView stateText = rootView.findViewById(R.id.more_live_state);
      if (stateText == null) {
        break missingId;
      }

      idName = "moreLiveTime";
      TextView timeText = rootView.findViewById(R.id.more_live_time);
      if (timeText == null) {
        break missingId;
      }

      // Last lookup: reaching it means the ten views before it were all found.
      idName = "moreLiveTitle";
      TextView titleText = rootView.findViewById(R.id.more_live_title);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here.
      return new AdapterLiveMoreliveLayoutBinding((LinearLayout) rootView, classText, coverImage,
          lookNumText, nameText, orderNumText, rightLayout, shareNumText, speakerText, stateText,
          timeText, titleText);
    }
    // For example, a missing more_live_order_num yields "Missing required view with ID:
    // moreLiveOrderNum".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
