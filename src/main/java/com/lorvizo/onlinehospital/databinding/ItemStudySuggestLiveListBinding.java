/*
 * Wraps the views of the item_study_suggest_live_list layout in typed fields, so callers read them
 * without their own id lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a tree that is already inflated. bind resolves ten child views by id in a fixed
 * order and fails fast on the first one it cannot find. Otherwise it hands all of them to the
 * private constructor. No field changes after construction, and getRoot returns the top-level
 * RelativeLayout.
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

/**
 * New instances are made only inside bind, so every public field holds a non-null view found under
 * the same root.
 */
public final class ItemStudySuggestLiveListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView studySuggestHead;

  @NonNull
  public final LinearLayout liveOnLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView liveOn;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView reservation;

  @NonNull
  public final TextView title;

  /**
   * Stores views that bind has already checked for null; it does no lookup or check of its own.
   */
  private ItemStudySuggestLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveIcon, @NonNull ImageView studySuggestHead,
      @NonNull LinearLayout liveOnLayout, @NonNull RelativeLayout headLayout,
      @NonNull RelativeLayout stateLayout, @NonNull TextView info, @NonNull TextView liveOn,
      @NonNull TextView look, @NonNull TextView reservation, @NonNull TextView title) {
    this.rootView = rootView;
    this.liveIcon = liveIcon;
    this.studySuggestHead = studySuggestHead;
    this.liveOnLayout = liveOnLayout;
    this.headLayout = headLayout;
    this.stateLayout = stateLayout;
    this.info = info;
    this.liveOn = liveOn;
    this.look = look;
    this.reservation = reservation;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudySuggestLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build LayoutParams from, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudySuggestLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. parent is passed only so the root gets
    // layout params that suit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_study_suggest_live_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudySuggestLiveListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, remember its name and leave the block.
    int id;
    String missingName;
    // Every lookup sets missingName just before its break, so the throw after the block always has
    // a name to report.
    missingId: {
      id = R.id.iv_live_icon;
      ImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        missingName = "ivLiveIcon";
        break missingId;
      }

      id = R.id.iv_study_suggest_head;
      ImageView studySuggestHead = rootView.findViewById(id);
      if (studySuggestHead == null) {
        missingName = "ivStudySuggestHead";
        break missingId;
      }

      id = R.id.ll_live_on;
      LinearLayout liveOnLayout = rootView.findViewById(id);
      if (liveOnLayout == null) {
        missingName = "llLiveOn";
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        missingName = "rlHead";
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        missingName = "rlState";
        break missingId;
      }

      id = R.id.tv_info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        missingName = "tvInfo";
        break missingId;
      }

      id = R.id.tv_live_on;
      TextView liveOn = rootView.findViewById(id);
      if (liveOn == null) {
        missingName = "tvLiveOn";
        break missingId;
      }

      id = R.id.tv_look;
      TextView look = rootView.findViewById(id);
      if (look == null) {
        missingName = "tvLook";
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView reservation = rootView.findViewById(id);
      if (reservation == null) {
        missingName = "tvReservation";
        break missingId;
      }

      // This id is read from the com.selrero.imui R class, not the app's own R, so the title view
      // in this layout must resolve to that same id value.
      id = com.selrero.imui.R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingName = "tvTitle";
        break missingId;
      }

      // The cast expects the tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ItemStudySuggestLiveListBinding((RelativeLayout) rootView, liveIcon,
          studySuggestHead, liveOnLayout, headLayout, stateLayout, info, liveOn, look, reservation,
          title);
    }
    // Reached only through a break. For example, if tv_info is absent but the five views looked up
    // before it exist, the message ends in tvInfo and the later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
