/*
 * Binds the views of the adapter_eclass_playback_item layout into typed final fields: a
 * LinearLayout root holding four playback entries, each made of a layout, an image and a title,
 * plus one "more" text view. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds every child by id and hands them to the private constructor, so a caller only
 * ever receives an object whose fields are all filled. If any id is absent, bind throws instead of
 * returning, so a layout that drops or renames a view fails on first inflation rather than later
 * at use.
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

/**
 * The numbered fields form four parallel slots: slot n is playbackLayoutN, playbackImageN and
 * playbackTitleN. Their ids do not follow the field names; for example, playbackImage1 is read
 * from eclass_playback_image and playbackTitle1 from eclass_playback_title_tv.
 */
public final class AdapterEclassPlaybackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playbackLayout1;

  @NonNull
  public final LinearLayout playbackLayout2;

  @NonNull
  public final LinearLayout playbackLayout3;

  @NonNull
  public final LinearLayout playbackLayout4;

  @NonNull
  public final ImageView playbackImage1;

  @NonNull
  public final ImageView playbackImage2;

  @NonNull
  public final ImageView playbackImage3;

  @NonNull
  public final ImageView playbackImage4;

  @NonNull
  public final TextView playbackTitle1;

  @NonNull
  public final TextView playbackTitle2;

  @NonNull
  public final TextView playbackTitle3;

  @NonNull
  public final TextView playbackTitle4;

  @NonNull
  public final TextView playbackMoreText;

  /**
   * The constructor is private, so only bind can build an instance, and that keeps every field
   * non-null. It only stores references and does no lookup of its own.
   */
  private AdapterEclassPlaybackItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playbackLayout1, @NonNull LinearLayout playbackLayout2,
      @NonNull LinearLayout playbackLayout3, @NonNull LinearLayout playbackLayout4,
      @NonNull ImageView playbackImage1, @NonNull ImageView playbackImage2,
      @NonNull ImageView playbackImage3, @NonNull ImageView playbackImage4,
      @NonNull TextView playbackTitle1, @NonNull TextView playbackTitle2,
      @NonNull TextView playbackTitle3, @NonNull TextView playbackTitle4,
      @NonNull TextView playbackMoreText) {
    this.rootView = rootView;
    this.playbackLayout1 = playbackLayout1;
    this.playbackLayout2 = playbackLayout2;
    this.playbackLayout3 = playbackLayout3;
    this.playbackLayout4 = playbackLayout4;
    this.playbackImage1 = playbackImage1;
    this.playbackImage2 = playbackImage2;
    this.playbackImage3 = playbackImage3;
    this.playbackImage4 = playbackImage4;
    this.playbackTitle1 = playbackTitle1;
    this.playbackTitle2 = playbackTitle2;
    this.playbackTitle3 = playbackTitle3;
    this.playbackTitle4 = playbackTitle4;
    this.playbackMoreText = playbackMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind. Every public field is a view found
    // inside this root.
    return rootView;
  }

  @NonNull
  public static AdapterEclassPlaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // so use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEclassPlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for that
    // parent. Attaching is left to the next step, so with attachToParent false a container such as
    // a list can add the view itself.
    View root = inflater.inflate(R.layout.adapter_eclass_playback_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEclassPlaybackItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId already naming that view,
    // which skips the constructor. Only falling through all thirteen checks reaches the return.
    missingId: {
      missingId = "eclassPlayback1";
      // findViewById searches rootView and its descendants. If a view with this id has a different
      // type, the cast throws ClassCastException here instead of the NullPointerException below.
      LinearLayout playbackLayout1 = (LinearLayout) rootView.findViewById(R.id.eclass_playback_1);
      if (playbackLayout1 == null) {
        break missingId;
      }

      missingId = "eclassPlayback2";
      LinearLayout playbackLayout2 = (LinearLayout) rootView.findViewById(R.id.eclass_playback_2);
      if (playbackLayout2 == null) {
        break missingId;
      }

      missingId = "eclassPlayback3";
      LinearLayout playbackLayout3 = (LinearLayout) rootView.findViewById(R.id.eclass_playback_3);
      if (playbackLayout3 == null) {
        break missingId;
      }

      missingId = "eclassPlayback4";
      LinearLayout playbackLayout4 = (LinearLayout) rootView.findViewById(R.id.eclass_playback_4);
      if (playbackLayout4 == null) {
        break missingId;
      }

      missingId = "eclassPlaybackImage";
      ImageView playbackImage1 = (ImageView) rootView.findViewById(R.id.eclass_playback_image);
      if (playbackImage1 == null) {
        break missingId;
      }

      missingId = "eclassPlaybackImage2";
      ImageView playbackImage2 = (ImageView) rootView.findViewById(R.id.eclass_playback_image2);
      if (playbackImage2 == null) {
        break missingId;
      }

      missingId = "eclassPlaybackImage3";
      ImageView playbackImage3 = (ImageView) rootView.findViewById(R.id.eclass_playback_image3);
      if (playbackImage3 == null) {
        break missingId;
      }

      missingId = "eclassPlaybackImage4";
      ImageView playbackImage4 = (ImageView) rootView.findViewById(R.id.eclass_playback_image4);
      if (playbackImage4 == null) {
        break missingId;
      }

      missingId = "eclassPlaybackTitleTv";
      TextView playbackTitle1 = (TextView) rootView.findViewById(R.id.eclass_playback_title_tv);
      if (playbackTitle1 == null) {
        break missingId;
      }

      missingId = "eclassPlaybackTitleTv2";
      TextView playbackTitle2 = (TextView) rootView.findViewById(R.id.eclass_playback_title_tv2);
      if (playbackTitle2 == null) {
        break missingId;
      }

      missingId = "eclassPlaybackTitleTv3";
      TextView playbackTitle3 = (TextView) rootView.findViewById(R.id.eclass_playback_title_tv3);
      if (playbackTitle3 == null) {
        break missingId;
      }

      missingId = "eclassPlaybackTitleTv4";
      TextView playbackTitle4 = (TextView) rootView.findViewById(R.id.eclass_playback_title_tv4);
      if (playbackTitle4 == null) {
        break missingId;
      }

      missingId = "playbackMoreTv";
      TextView playbackMoreText = (TextView) rootView.findViewById(R.id.playback_more_tv);
      if (playbackMoreText == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind throws ClassCastException for a root of
      // another type even when every child was found.
      return new AdapterEclassPlaybackItemBinding((LinearLayout) rootView, playbackLayout1,
          playbackLayout2, playbackLayout3, playbackLayout4, playbackImage1, playbackImage2,
          playbackImage3, playbackImage4, playbackTitle1, playbackTitle2, playbackTitle3,
          playbackTitle4, playbackMoreText);
    }
    // For example, if the layout lacked eclass_playback_image3 but had all earlier ids, the
    // message ends with eclassPlaybackImage3, and the views later in the order are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
