/*
 * Collects eleven views of the activity_video_scheduling layout, among them a com.haibin
 * CalendarView and a SteadyGridView, into final fields under a LinearLayout root. Callers obtain
 * an instance from inflate, which inflates the layout and passes its root to bind, or from bind on
 * an existing tree. bind finds each view by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent, so no field of a returned instance is null.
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

import com.haibin.calendarview.CalendarView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityVideoSchedulingBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * findViewById searches the whole tree below the root, so bind does not check that this view
   * actually sits inside emptyLayout, even though the two ids share a prefix.
   */
  @NonNull
  public final TextView schedulingText;

  @NonNull
  public final SteadyGridView scheduleGrid;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout previousLayout;

  @NonNull
  public final TextView selectDateText;

  @NonNull
  public final TextView cycle1Text;

  @NonNull
  public final TextView cycle2Text;

  @NonNull
  public final RelativeLayout cycleLayout;

  @NonNull
  public final TextView cycleText;

  /**
   * Private, and bind is its only caller, so every argument here was found in the root's tree.
   */
  private ActivityVideoSchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView schedulingText, @NonNull SteadyGridView scheduleGrid,
      @NonNull LinearLayout nextLayout, @NonNull LinearLayout previousLayout,
      @NonNull TextView selectDateText, @NonNull TextView cycle1Text, @NonNull TextView cycle2Text,
      @NonNull RelativeLayout cycleLayout, @NonNull TextView cycleText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.emptyLayout = emptyLayout;
    this.schedulingText = schedulingText;
    this.scheduleGrid = scheduleGrid;
    this.nextLayout = nextLayout;
    this.previousLayout = previousLayout;
    this.selectDateText = selectDateText;
    this.cycle1Text = cycle1Text;
    this.cycle2Text = cycle2Text;
    this.cycleLayout = cycleLayout;
    this.cycleText = cycleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. The inflater is told not to attach, so
    // it returns the layout's LinearLayout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_scheduling, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSchedulingBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported by name.
    String missingView;
    // A failed lookup breaks out of this block straight to the throw. If activity_scheduling_gv is
    // absent, the calendar, the empty layout and its text view are found first, missingView holds
    // "activitySchedulingGv" when the break fires, and the exception message ends with that name.
    missingId: {
      missingView = "activitySchedulingCalendarView";
      CalendarView calendarView = rootView.findViewById(R.id.activity_scheduling_calendarView);
      if (calendarView == null) {
        break missingId;
      }

      missingView = "activitySchedulingEmptyLl";
      LinearLayout emptyLayout = rootView.findViewById(R.id.activity_scheduling_emptyLl);
      if (emptyLayout == null) {
        break missingId;
      }

      missingView = "activitySchedulingEmptyLlSchedulingTv";
      TextView schedulingText = rootView.findViewById(R.id.activity_scheduling_emptyLl_schedulingTv);
      if (schedulingText == null) {
        break missingId;
      }

      missingView = "activitySchedulingGv";
      SteadyGridView scheduleGrid = rootView.findViewById(R.id.activity_scheduling_gv);
      if (scheduleGrid == null) {
        break missingId;
      }

      missingView = "activitySchedulingNext";
      LinearLayout nextLayout = rootView.findViewById(R.id.activity_scheduling_next);
      if (nextLayout == null) {
        break missingId;
      }

      missingView = "activitySchedulingPrevious";
      LinearLayout previousLayout = rootView.findViewById(R.id.activity_scheduling_previous);
      if (previousLayout == null) {
        break missingId;
      }

      missingView = "activitySchedulingSelectDate";
      TextView selectDateText = rootView.findViewById(R.id.activity_scheduling_selectDate);
      if (selectDateText == null) {
        break missingId;
      }

      missingView = "activityVideoSchedulingCycle1Tv";
      TextView cycle1Text = rootView.findViewById(R.id.activity_video_scheduling_cycle1Tv);
      if (cycle1Text == null) {
        break missingId;
      }

      missingView = "activityVideoSchedulingCycle2Tv";
      TextView cycle2Text = rootView.findViewById(R.id.activity_video_scheduling_cycle2Tv);
      if (cycle2Text == null) {
        break missingId;
      }

      missingView = "activityVideoSchedulingCycleLayout";
      RelativeLayout cycleLayout = rootView.findViewById(R.id.activity_video_scheduling_cycleLayout);
      if (cycleLayout == null) {
        break missingId;
      }

      missingView = "activityVideoSchedulingCycleTv";
      TextView cycleText = rootView.findViewById(R.id.activity_video_scheduling_cycleTv);
      if (cycleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all eleven child
      // views were found.
      return new ActivityVideoSchedulingBinding((LinearLayout) rootView, calendarView, emptyLayout,
          schedulingText, scheduleGrid, nextLayout, previousLayout, selectDateText, cycle1Text,
          cycle2Text, cycleLayout, cycleText);
    }
    // Reached only through a break, so missingView always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
