/*
 * Holds typed references to the views of one inflated layout: a RelativeLayout root with two
 * ImageViews, a nested RelativeLayout and three TextViews. Either inflate overload creates the
 * view tree and hands it to bind, which looks up each child by id in a fixed order and throws on
 * the first one that is absent. A caller that already has an inflated view can call bind directly.
 * Every reference is final and set once, so a binding stays tied to the tree it was built from.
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

/**
 * 此视图用于显示快进快退提示
 */
public final class PolyvPlayerMediaCenterProgressBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned by getRoot with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlCenterProgress;

  @NonNull
  public final TextView tvCurtime;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvTottime;

  private PolyvPlayerMediaCenterProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlCenterProgress, @NonNull TextView tvCurtime, @NonNull TextView tvSp,
      @NonNull TextView tvTottime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlCenterProgress = rlCenterProgress;
    this.tvCurtime = tvCurtime;
    this.tvSp = tvSp;
    this.tvTottime = tvTottime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the layout's root are not turned into
   * LayoutParams; use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout parameters for that parent and returns
    // the layout's own root for bind. Attaching is left to addView, so a true attachToParent needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.polyv_player_media_center_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. A view found under an id but of another
   * type fails its cast with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivLeft";
      ImageView ivLeft = (ImageView) rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "rlCenterProgress";
      RelativeLayout rlCenterProgress = (RelativeLayout) rootView.findViewById(R.id.rl_center_progress);
      if (rlCenterProgress == null) {
        break missingId;
      }

      missingId = "tvCurtime";
      TextView tvCurtime = (TextView) rootView.findViewById(R.id.tv_curtime);
      if (tvCurtime == null) {
        break missingId;
      }

      missingId = "tvSp";
      TextView tvSp = (TextView) rootView.findViewById(R.id.tv_sp);
      if (tvSp == null) {
        break missingId;
      }

      missingId = "tvTottime";
      TextView tvTottime = (TextView) rootView.findViewById(R.id.tv_tottime);
      if (tvTottime == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PolyvPlayerMediaCenterProgressBinding((RelativeLayout) rootView, ivLeft, ivRight,
          rlCenterProgress, tvCurtime, tvSp, tvTottime);
    }
    // Reached only through a break, so missingId names the first absent view in lookup order. For
    // example, a tree lacking both iv_right and tv_sp reports "ivRight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
