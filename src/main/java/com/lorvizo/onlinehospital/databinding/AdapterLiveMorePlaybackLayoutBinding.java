/*
 * Holds typed references to the adapter_live_more_playback_layout views: a line view, a cover
 * image, and texts for title, speaker, hospital, class, count and share. inflate feeds the
 * inflated root into bind, which resolves the eight views in declaration order and builds the
 * binding only when all exist. The root must be a RelativeLayout for the final cast.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.NiceImageView;

public final class AdapterLiveMorePlaybackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final NiceImageView coverImage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final TextView titleText;

  private AdapterLiveMorePlaybackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineView, @NonNull TextView classText, @NonNull TextView countText,
      @NonNull TextView hospitalText, @NonNull NiceImageView coverImage,
      @NonNull TextView shareText, @NonNull TextView speakerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.classText = classText;
    this.countText = countText;
    this.hospitalText = hospitalText;
    this.coverImage = coverImage;
    this.shareText = shareText;
    this.speakerText = speakerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMorePlaybackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMorePlaybackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params without adding the view
    // yet.
    View root = inflater.inflate(R.layout.adapter_live_more_playback_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMorePlaybackLayoutBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, so a missing one can be reported.
    String idName;
    // Each step records its name before searching, so leaving the block early tells the throw
    // which view failed.
    missingId: {
      idName = "lineView";
      // A plain View type, so this lookup accepts any view carrying line_view.
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      idName = "morePlaybackClass";
      TextView classText = rootView.findViewById(R.id.more_playback_class);
      if (classText == null) {
        break missingId;
      }

      idName = "morePlaybackCount";
      TextView countText = rootView.findViewById(R.id.more_playback_count);
      if (countText == null) {
        break missingId;
      }

      idName = "morePlaybackHospital";
      TextView hospitalText = rootView.findViewById(R.id.more_playback_hospital);
      if (hospitalText == null) {
        break missingId;
      }

      idName = "morePlaybackImg";
      // The cover must be a NiceImageView; another type under this id throws ClassCastException
      // here.
      NiceImageView coverImage = rootView.findViewById(R.id.more_playback_img);
      if (coverImage == null) {
        break missingId;
      }

      idName = "morePlaybackShare";
      TextView shareText = rootView.findViewById(R.id.more_playback_share);
      if (shareText == null) {
        break missingId;
      }

      idName = "morePlaybackSpeaker";
      TextView speakerText = rootView.findViewById(R.id.more_playback_speaker);
      if (speakerText == null) {
        break missingId;
      }

      idName = "morePlaybackTitle";
      TextView titleText = rootView.findViewById(R.id.more_playback_title);
      if (titleText == null) {
        break missingId;
      }

      // All eight references are non-null at this point, so the @NonNull fields hold.
      return new AdapterLiveMorePlaybackLayoutBinding((RelativeLayout) rootView, lineView, classText,
          countText, hospitalText, coverImage, shareText, speakerText, titleText);
    }
    // If more_playback_share is missing, the message ends in morePlaybackShare and the speaker and
    // title lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
