/*
 * Holds direct references to the views of the activity_live_play_before layout. inflate produces
 * the hierarchy and passes its root to bind, which finds eighteen required children by id in a
 * fixed order and hands them to the private constructor. Three separate ConstraintLayout sections
 * (authentication, live and no-live) are exposed side by side; the binding itself sets no
 * visibility, so callers decide which one shows. The first id that cannot be found aborts binding
 * with an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.lorvizo.onlinehospital.R;

public final class ActivityLivePlayBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView authLiveExplain;

  @NonNull
  public final TextView authText;

  @NonNull
  public final ConstraintLayout authenticationLayout;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final TextView liveExplain;

  @NonNull
  public final ConstraintLayout noLiveLayout;

  @NonNull
  public final TextView noLiveExplain;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final LinearLayout startLiveLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTen;

  @NonNull
  public final TextView textViewTwelve;

  @NonNull
  public final TextView textViewFifteen;

  /**
   * Private, so bind is the only caller and has already rejected every null; the constructor only
   * copies references.
   */
  private ActivityLivePlayBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewFirst, @NonNull ImageView imageViewSecond,
      @NonNull RelativeLayout secondLayout, @NonNull TextView authLiveExplain,
      @NonNull TextView authText, @NonNull ConstraintLayout authenticationLayout,
      @NonNull CountdownView countdownView, @NonNull ConstraintLayout liveLayout,
      @NonNull TextView liveExplain, @NonNull ConstraintLayout noLiveLayout,
      @NonNull TextView noLiveExplain, @NonNull TextView speakerText,
      @NonNull LinearLayout startLiveLayout, @NonNull TextView titleText,
      @NonNull TextView textView, @NonNull TextView textViewTen, @NonNull TextView textViewTwelve,
      @NonNull TextView textViewFifteen) {
    this.rootView = rootView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.secondLayout = secondLayout;
    this.authLiveExplain = authLiveExplain;
    this.authText = authText;
    this.authenticationLayout = authenticationLayout;
    this.countdownView = countdownView;
    this.liveLayout = liveLayout;
    this.liveExplain = liveExplain;
    this.noLiveLayout = noLiveLayout;
    this.noLiveExplain = noLiveExplain;
    this.speakerText = speakerText;
    this.startLiveLayout = startLiveLayout;
    this.titleText = titleText;
    this.textView = textView;
    this.textViewTen = textViewTen;
    this.textViewTwelve = textViewTwelve;
    this.textViewFifteen = textViewFifteen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root, not parent. That root
    // is what bind must search and cast.
    View root = inflater.inflate(R.layout.activity_live_play_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBeforeBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingId;
    // A failed lookup breaks out of this labelled block, past the return, straight to the throw.
    // At that point missingId holds the id-based name of the view that was absent.
    missingId: {
      id = R.id.imageView3;
      missingId = "imageView3";
      // findViewById searches rootView and all its descendants. A view found with the right id but
      // the wrong class throws ClassCastException here, not the missing-view exception.
      ImageView imageViewFirst = (ImageView) rootView.findViewById(id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.imageView4;
      missingId = "imageView4";
      ImageView imageViewSecond = (ImageView) rootView.findViewById(id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.layout2;
      missingId = "layout2";
      RelativeLayout secondLayout = (RelativeLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.live_play_before_auth_live_explain;
      missingId = "livePlayBeforeAuthLiveExplain";
      TextView authLiveExplain = (TextView) rootView.findViewById(id);
      if (authLiveExplain == null) {
        break missingId;
      }

      id = R.id.live_play_before_auth_tv;
      missingId = "livePlayBeforeAuthTv";
      TextView authText = (TextView) rootView.findViewById(id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.live_play_before_authentication;
      missingId = "livePlayBeforeAuthentication";
      ConstraintLayout authenticationLayout = (ConstraintLayout) rootView.findViewById(id);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.live_play_before_countdownview;
      missingId = "livePlayBeforeCountdownview";
      // The cast requires a CountdownView at this id; an ordinary TextView there would fail at
      // runtime.
      CountdownView countdownView = (CountdownView) rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.live_play_before_live;
      missingId = "livePlayBeforeLive";
      ConstraintLayout liveLayout = (ConstraintLayout) rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.live_play_before_live_explain;
      missingId = "livePlayBeforeLiveExplain";
      TextView liveExplain = (TextView) rootView.findViewById(id);
      if (liveExplain == null) {
        break missingId;
      }

      id = R.id.live_play_before_no_live;
      missingId = "livePlayBeforeNoLive";
      ConstraintLayout noLiveLayout = (ConstraintLayout) rootView.findViewById(id);
      if (noLiveLayout == null) {
        break missingId;
      }

      id = R.id.live_play_before_no_live_explain;
      missingId = "livePlayBeforeNoLiveExplain";
      TextView noLiveExplain = (TextView) rootView.findViewById(id);
      if (noLiveExplain == null) {
        break missingId;
      }

      id = R.id.live_play_before_speaker;
      missingId = "livePlayBeforeSpeaker";
      TextView speakerText = (TextView) rootView.findViewById(id);
      if (speakerText == null) {
        break missingId;
      }

      id = R.id.live_play_before_startlive;
      missingId = "livePlayBeforeStartlive";
      LinearLayout startLiveLayout = (LinearLayout) rootView.findViewById(id);
      if (startLiveLayout == null) {
        break missingId;
      }

      id = R.id.live_play_before_title;
      missingId = "livePlayBeforeTitle";
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The reported name is textView10 even though the field is textViewTen. Error messages
      // always use the id-based strings assigned to missingId.
      id = R.id.textView10;
      missingId = "textView10";
      TextView textViewTen = (TextView) rootView.findViewById(id);
      if (textViewTen == null) {
        break missingId;
      }

      id = R.id.textView12;
      missingId = "textView12";
      TextView textViewTwelve = (TextView) rootView.findViewById(id);
      if (textViewTwelve == null) {
        break missingId;
      }

      id = R.id.textView15;
      missingId = "textView15";
      TextView textViewFifteen = (TextView) rootView.findViewById(id);
      if (textViewFifteen == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups returned non-null. Most arguments are TextViews, so
      // their order must match the constructor exactly: a swap compiles but binds the wrong views.
      return new ActivityLivePlayBeforeBinding((ConstraintLayout) rootView, imageViewFirst,
          imageViewSecond, secondLayout, authLiveExplain, authText, authenticationLayout,
          countdownView, liveLayout, liveExplain, noLiveLayout, noLiveExplain, speakerText,
          startLiveLayout, titleText, textView, textViewTen, textViewTwelve, textViewFifteen);
    }
    // Example: if imageView3 and imageView4 exist but layout2 does not, the message is "Missing
    // required view with ID: layout2". None of the later ids are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
