/*
 * Binds the activity_myappointment layout. It holds the appointment RecyclerView, an empty-state
 * layout, a content layout, a bottom bar and four TextViews under a RelativeLayout root. The
 * inflate overloads build the tree from the layout resource and delegate to bind. bind looks up
 * the eight ids in order and returns a holder only when all of them are found. The first missing
 * view stops the lookups and is reported by name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyappointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView appointmentRv;

  @NonNull
  public final TextView notOpenText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView setSchedulingText;

  /**
   * Private, so only bind creates instances, after checking all eight views.
   */
  private ActivityMyappointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView appointmentRv, @NonNull TextView notOpenText,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView bodyText,
      @NonNull TextView openText, @NonNull TextView setSchedulingText) {
    this.rootView = rootView;
    this.appointmentRv = appointmentRv;
    this.notOpenText = notOpenText;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.openText = openText;
    this.setSchedulingText = setSchedulingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyappointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyappointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view, so bind receives the layout root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_myappointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyappointmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // The error name camel-cases the resource id, so activity_myappointment_recyclerview is
      // reported as activityMyappointmentRecyclerview, not appointmentRv.
      id = R.id.activity_myappointment_recyclerview;
      missingId = "activityMyappointmentRecyclerview";
      RecyclerView appointmentRv = rootView.findViewById(id);
      if (appointmentRv == null) {
        break missingId;
      }

      id = R.id.iv_not_open_icon;
      missingId = "ivNotOpenIcon";
      // Typed as TextView, so the view under iv_not_open_icon must be a TextView or this
      // assignment throws ClassCastException before the null check.
      TextView notOpenText = rootView.findViewById(id);
      if (notOpenText == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.myappointment_empty_lay;
      missingId = "myappointmentEmptyLay";
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The plain text id fills the bodyText field and is reported as text if absent.
      id = R.id.text;
      missingId = "text";
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      missingId = "tvOpen";
      TextView openText = rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_set_scheduling;
      missingId = "tvSetScheduling";
      // Last lookup: reaching the constructor means all eight ids resolved under rootView.
      TextView setSchedulingText = rootView.findViewById(id);
      if (setSchedulingText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityMyappointmentBinding((RelativeLayout) rootView, appointmentRv, notOpenText,
          bottomLayout, emptyLayout, contentLayout, bodyText, openText, setSchedulingText);
    }
    // For example, a layout lacking ll_bottom fails here with llBottom, after the recycler view
    // and iv_not_open_icon were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
