/*
 * Binds the views of the item_my_follow_or_subscribe layout, whose root is a ConstraintLayout, to
 * typed public fields. Both inflate overloads build the view tree and pass it to bind. Bind looks
 * up eleven child views by id, stops at the first one that is absent and throws a
 * NullPointerException that names it. A finished binding only holds references, so callers read
 * and update the widgets through its fields and use getRoot as the item view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemMyFollowOrSubscribeBinding implements ViewBinding {
  /**
   * The layout root is private and is reached only through getRoot. Bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView livePic;

  @NonNull
  public final ImageView liveStreamingIcon;

  @NonNull
  public final RLinearLayout liveStatusPlayWait;

  @NonNull
  public final RTextView liveStatusPlayback;

  @NonNull
  public final RLinearLayout liveStatusPlaying;

  @NonNull
  public final TextView liveLecture;

  @NonNull
  public final RTextView liveStartDownTime;

  @NonNull
  public final RTextView liveStatus;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * The constructor is private, so instances come only from bind, which passes each reference
   * after checking it is not null.
   */
  private ItemMyFollowOrSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView livePic, @NonNull ImageView liveStreamingIcon,
      @NonNull RLinearLayout liveStatusPlayWait, @NonNull RTextView liveStatusPlayback,
      @NonNull RLinearLayout liveStatusPlaying, @NonNull TextView liveLecture,
      @NonNull RTextView liveStartDownTime, @NonNull RTextView liveStatus,
      @NonNull TextView liveTime, @NonNull TextView liveTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.livePic = livePic;
    this.liveStreamingIcon = liveStreamingIcon;
    this.liveStatusPlayWait = liveStatusPlayWait;
    this.liveStatusPlayback = liveStatusPlayback;
    this.liveStatusPlaying = liveStatusPlaying;
    this.liveLecture = liveLecture;
    this.liveStartDownTime = liveStartDownTime;
    this.liveStatus = liveStatus;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowOrSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching, so the root gets no layout
    // parameters from a parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowOrSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout parameters apply to the root, but attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.item_my_follow_or_subscribe, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowOrSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // Every failed lookup breaks out of this labelled block to the single throw after it. Only a
    // complete set of views reaches the return inside the block.
    missingId: {
      missingId = "ivLivePic";
      RImageView livePic = rootView.findViewById(R.id.ivLivePic);
      if (livePic == null) {
        break missingId;
      }

      missingId = "ivLiveStreamingIcon";
      // The reported names follow the ids, not the fields. A missing R.id.iv_live_streaming_icon
      // is reported as "ivLiveStreamingIcon", though the field is liveStreamingIcon.
      ImageView liveStreamingIcon = rootView.findViewById(R.id.iv_live_streaming_icon);
      if (liveStreamingIcon == null) {
        break missingId;
      }

      missingId = "rlLiveStatusPlayWait";
      RLinearLayout liveStatusPlayWait = rootView.findViewById(R.id.rlLiveStatusPlayWait);
      if (liveStatusPlayWait == null) {
        break missingId;
      }

      missingId = "rlLiveStatusPlayback";
      RTextView liveStatusPlayback = rootView.findViewById(R.id.rlLiveStatusPlayback);
      if (liveStatusPlayback == null) {
        break missingId;
      }

      missingId = "rlLiveStatusPlaying";
      RLinearLayout liveStatusPlaying = rootView.findViewById(R.id.rlLiveStatusPlaying);
      if (liveStatusPlaying == null) {
        break missingId;
      }

      missingId = "tvLiveLecture";
      TextView liveLecture = rootView.findViewById(R.id.tvLiveLecture);
      if (liveLecture == null) {
        break missingId;
      }

      missingId = "tvLiveStartDownTime";
      RTextView liveStartDownTime = rootView.findViewById(R.id.tvLiveStartDownTime);
      if (liveStartDownTime == null) {
        break missingId;
      }

      missingId = "tvLiveStatus";
      RTextView liveStatus = rootView.findViewById(R.id.tvLiveStatus);
      if (liveStatus == null) {
        break missingId;
      }

      missingId = "tvLiveTime";
      TextView liveTime = rootView.findViewById(R.id.tvLiveTime);
      if (liveTime == null) {
        break missingId;
      }

      missingId = "tvLiveTitle";
      TextView liveTitle = rootView.findViewById(R.id.tvLiveTitle);
      if (liveTitle == null) {
        break missingId;
      }

      missingId = "viewBottomLine";
      View viewBottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemMyFollowOrSubscribeBinding((ConstraintLayout) rootView, livePic,
          liveStreamingIcon, liveStatusPlayWait, liveStatusPlayback, liveStatusPlaying, liveLecture,
          liveStartDownTime, liveStatus, liveTime, liveTitle, viewBottomLine);
    }
    // Only the first missing view in lookup order is reported. If both ivLivePic and tvLiveTitle
    // were absent, the message would end with "ivLivePic", and the later lookups would never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
