/*
 * Gives typed access to a LinearLayout-rooted cell of the adapter_offline_outpatient_scheduling_gv
 * layout. For each of three slots, suffixed Morning, After and Night, the layout has a container,
 * a text view and a number text view, plus two week text views. Either inflate overload builds the
 * tree and passes it to bind. bind resolves all eleven child views by ID and calls the private
 * constructor only if none is missing, so a returned binding never holds a null field. Instances
 * are immutable and stay tied to the tree they were bound to.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterOfflineOutpatientSchedulingGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three slot containers are declared in alphabetical suffix order (After, Morning, Night),
   * not time-of-day order. The constructor and bind use the same order, so a new slot must be
   * added consistently in all three places.
   */
  @NonNull
  public final LinearLayout offlineOutpatientSchedulingGvLlVisitAfter;

  @NonNull
  public final LinearLayout offlineOutpatientSchedulingGvLlVisitMorning;

  @NonNull
  public final LinearLayout offlineOutpatientSchedulingGvLlVisitNight;

  @NonNull
  public final TextView offlineOutpatientSchedulingGvTvVisitAfter;

  @NonNull
  public final TextView offlineOutpatientSchedulingGvTvVisitMorning;

  @NonNull
  public final TextView offlineOutpatientSchedulingGvTvVisitNight;

  /**
   * One visit-number text view per slot, paired with the container and label that share its
   * suffix.
   */
  @NonNull
  public final TextView offlineOutpatientSchedulingGvTvVisitNumAfter;

  @NonNull
  public final TextView offlineOutpatientSchedulingGvTvVisitNumMorning;

  @NonNull
  public final TextView offlineOutpatientSchedulingGvTvVisitNumNight;

  @NonNull
  public final TextView offlineOutpatientSchedulingGvTvWeek;

  @NonNull
  public final TextView offlineOutpatientSchedulingGvTvWeekDate;

  /**
   * Parameter order must match the argument order in bind. Neighbouring parameters share types, so
   * a swap would still compile but attach views to the wrong fields.
   */
  private AdapterOfflineOutpatientSchedulingGvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout offlineOutpatientSchedulingGvLlVisitAfter,
      @NonNull LinearLayout offlineOutpatientSchedulingGvLlVisitMorning,
      @NonNull LinearLayout offlineOutpatientSchedulingGvLlVisitNight,
      @NonNull TextView offlineOutpatientSchedulingGvTvVisitAfter,
      @NonNull TextView offlineOutpatientSchedulingGvTvVisitMorning,
      @NonNull TextView offlineOutpatientSchedulingGvTvVisitNight,
      @NonNull TextView offlineOutpatientSchedulingGvTvVisitNumAfter,
      @NonNull TextView offlineOutpatientSchedulingGvTvVisitNumMorning,
      @NonNull TextView offlineOutpatientSchedulingGvTvVisitNumNight,
      @NonNull TextView offlineOutpatientSchedulingGvTvWeek,
      @NonNull TextView offlineOutpatientSchedulingGvTvWeekDate) {
    this.rootView = rootView;
    this.offlineOutpatientSchedulingGvLlVisitAfter = offlineOutpatientSchedulingGvLlVisitAfter;
    this.offlineOutpatientSchedulingGvLlVisitMorning = offlineOutpatientSchedulingGvLlVisitMorning;
    this.offlineOutpatientSchedulingGvLlVisitNight = offlineOutpatientSchedulingGvLlVisitNight;
    this.offlineOutpatientSchedulingGvTvVisitAfter = offlineOutpatientSchedulingGvTvVisitAfter;
    this.offlineOutpatientSchedulingGvTvVisitMorning = offlineOutpatientSchedulingGvTvVisitMorning;
    this.offlineOutpatientSchedulingGvTvVisitNight = offlineOutpatientSchedulingGvTvVisitNight;
    this.offlineOutpatientSchedulingGvTvVisitNumAfter = offlineOutpatientSchedulingGvTvVisitNumAfter;
    this.offlineOutpatientSchedulingGvTvVisitNumMorning = offlineOutpatientSchedulingGvTvVisitNumMorning;
    this.offlineOutpatientSchedulingGvTvVisitNumNight = offlineOutpatientSchedulingGvTvVisitNumNight;
    this.offlineOutpatientSchedulingGvTvWeek = offlineOutpatientSchedulingGvTvWeek;
    this.offlineOutpatientSchedulingGvTvWeekDate = offlineOutpatientSchedulingGvTvWeekDate;
  }

  /**
   * Returns the LinearLayout given to bind, which is the view a caller attaches to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static AdapterOfflineOutpatientSchedulingGvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AdapterOfflineOutpatientSchedulingGvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the cell's own root rather than parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.adapter_offline_outpatient_scheduling_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, provided the view itself is a LinearLayout.
   */
  @NonNull
  public static AdapterOfflineOutpatientSchedulingGvBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, and the first null breaks out with missingId naming that field.
    missingId: {
      id = R.id.offline_outpatient_scheduling_gv_ll_visit_after;
      missingId = "offlineOutpatientSchedulingGvLlVisitAfter";
      // The variable's type fixes the generic result of findViewById, so a view of another class
      // under this ID throws ClassCastException here.
      LinearLayout offlineOutpatientSchedulingGvLlVisitAfter = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvLlVisitAfter == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_ll_visit_morning;
      missingId = "offlineOutpatientSchedulingGvLlVisitMorning";
      LinearLayout offlineOutpatientSchedulingGvLlVisitMorning = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvLlVisitMorning == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_ll_visit_night;
      missingId = "offlineOutpatientSchedulingGvLlVisitNight";
      LinearLayout offlineOutpatientSchedulingGvLlVisitNight = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvLlVisitNight == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_tv_visit_after;
      missingId = "offlineOutpatientSchedulingGvTvVisitAfter";
      TextView offlineOutpatientSchedulingGvTvVisitAfter = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvTvVisitAfter == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_tv_visit_morning;
      missingId = "offlineOutpatientSchedulingGvTvVisitMorning";
      TextView offlineOutpatientSchedulingGvTvVisitMorning = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvTvVisitMorning == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_tv_visit_night;
      missingId = "offlineOutpatientSchedulingGvTvVisitNight";
      TextView offlineOutpatientSchedulingGvTvVisitNight = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvTvVisitNight == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_tv_visit_num_after;
      missingId = "offlineOutpatientSchedulingGvTvVisitNumAfter";
      TextView offlineOutpatientSchedulingGvTvVisitNumAfter = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvTvVisitNumAfter == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_tv_visit_num_morning;
      missingId = "offlineOutpatientSchedulingGvTvVisitNumMorning";
      TextView offlineOutpatientSchedulingGvTvVisitNumMorning = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvTvVisitNumMorning == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_tv_visit_num_night;
      missingId = "offlineOutpatientSchedulingGvTvVisitNumNight";
      TextView offlineOutpatientSchedulingGvTvVisitNumNight = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvTvVisitNumNight == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_tv_week;
      missingId = "offlineOutpatientSchedulingGvTvWeek";
      TextView offlineOutpatientSchedulingGvTvWeek = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvTvWeek == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_gv_tv_week_date;
      missingId = "offlineOutpatientSchedulingGvTvWeekDate";
      TextView offlineOutpatientSchedulingGvTvWeekDate = rootView.findViewById(id);
      if (offlineOutpatientSchedulingGvTvWeekDate == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, and the cast needs a LinearLayout root.
      return new AdapterOfflineOutpatientSchedulingGvBinding((LinearLayout) rootView,
          offlineOutpatientSchedulingGvLlVisitAfter, offlineOutpatientSchedulingGvLlVisitMorning,
          offlineOutpatientSchedulingGvLlVisitNight, offlineOutpatientSchedulingGvTvVisitAfter,
          offlineOutpatientSchedulingGvTvVisitMorning, offlineOutpatientSchedulingGvTvVisitNight,
          offlineOutpatientSchedulingGvTvVisitNumAfter, offlineOutpatientSchedulingGvTvVisitNumMorning,
          offlineOutpatientSchedulingGvTvVisitNumNight, offlineOutpatientSchedulingGvTvWeek,
          offlineOutpatientSchedulingGvTvWeekDate);
    }
    // For example, if only the night slot's number view is absent, every earlier lookup succeeds
    // and the message ends with offlineOutpatientSchedulingGvTvVisitNumNight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
