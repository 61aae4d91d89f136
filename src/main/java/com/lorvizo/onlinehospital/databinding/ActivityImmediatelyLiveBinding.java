/*
 * Wraps the view tree inflated from the activity_immediately_live layout, which has a
 * RelativeLayout root, one edit field, four LinearLayout rows and five text views, so callers can
 * reach each view without repeating lookups. Callers either inflate a new tree through one of the
 * two inflate overloads, both of which end in bind, or pass an existing tree straight to bind.
 * bind resolves all ten views first and builds the instance only when every one is found, so a
 * constructed binding never holds a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityImmediatelyLiveBinding implements ViewBinding {
  /**
   * Root of the tree in which every public field below was found; getRoot and getRootLayout both
   * return it.
   */
  private final RelativeLayout rootView;

  public final EditText releaseTrailerEt;

  public final LinearLayout releaseTrailerLlEndDate;

  public final LinearLayout releaseTrailerLlEndTime;

  public final LinearLayout releaseTrailerLlStartDate;

  public final LinearLayout releaseTrailerLlStartTime;

  public final TextView releaseTrailerTvBtn;

  public final TextView releaseTrailerTvEndDate;

  public final TextView releaseTrailerTvEndTime;

  public final TextView releaseTrailerTvStartDate;

  public final TextView releaseTrailerTvStartTime;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private ActivityImmediatelyLiveBinding(RelativeLayout rootView,
      EditText releaseTrailerEt, LinearLayout releaseTrailerLlEndDate,
      LinearLayout releaseTrailerLlEndTime,
      LinearLayout releaseTrailerLlStartDate,
      LinearLayout releaseTrailerLlStartTime, TextView releaseTrailerTvBtn,
      TextView releaseTrailerTvEndDate, TextView releaseTrailerTvEndTime,
      TextView releaseTrailerTvStartDate, TextView releaseTrailerTvStartTime) {
    this.rootView = rootView;
    this.releaseTrailerEt = releaseTrailerEt;
    this.releaseTrailerLlEndDate = releaseTrailerLlEndDate;
    this.releaseTrailerLlEndTime = releaseTrailerLlEndTime;
    this.releaseTrailerLlStartDate = releaseTrailerLlStartDate;
    this.releaseTrailerLlStartTime = releaseTrailerLlStartTime;
    this.releaseTrailerTvBtn = releaseTrailerTvBtn;
    this.releaseTrailerTvEndDate = releaseTrailerTvEndDate;
    this.releaseTrailerTvEndTime = releaseTrailerTvEndTime;
    this.releaseTrailerTvStartDate = releaseTrailerTvStartDate;
    this.releaseTrailerTvStartTime = releaseTrailerTvStartTime;
  }

  @Override
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View for the ViewBinding interface.
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Produces a detached tree: there is no container to resolve layout params against, and nothing
   * is added to a parent.
   */
  public static ActivityImmediatelyLiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImmediatelyLiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. addView below attaches it when asked, and bind still receives the inflated root. If
    // attachToParent is true and parent is null, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_immediately_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImmediatelyLiveBinding bind(View rootView) {
    // Holds the id of the lookup in progress; only the name string, not this value, ends up in the
    // exception message.
    int id;
    String missingId;
    // Breaks out with the name of the first view that is missing.
    missingId: {
      // These ids come from com.selrero.perfectdoctor.R while the layout comes from this package's
      // R. A lookup only succeeds when both name the same id value.
      id = com.selrero.perfectdoctor.R.id.release_trailer_et;
      // findViewById searches rootView itself and its descendants. If a view of another class is
      // found under this id, the cast throws ClassCastException before the null check runs.
      EditText releaseTrailerEt = (EditText) rootView.findViewById(id);
      if (releaseTrailerEt == null) {
        missingId = "releaseTrailerEt";
        // The break skips every later lookup and the constructor call, landing on the throw.
        // Example: if the end-date row is present but the end-time row is absent, the message
        // reads "Missing required view with ID: releaseTrailerLlEndTime".
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_ll_end_date;
      LinearLayout releaseTrailerLlEndDate = (LinearLayout) rootView.findViewById(id);
      if (releaseTrailerLlEndDate == null) {
        missingId = "releaseTrailerLlEndDate";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_ll_end_time;
      LinearLayout releaseTrailerLlEndTime = (LinearLayout) rootView.findViewById(id);
      if (releaseTrailerLlEndTime == null) {
        missingId = "releaseTrailerLlEndTime";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_ll_start_date;
      LinearLayout releaseTrailerLlStartDate = (LinearLayout) rootView.findViewById(id);
      if (releaseTrailerLlStartDate == null) {
        missingId = "releaseTrailerLlStartDate";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_ll_start_time;
      LinearLayout releaseTrailerLlStartTime = (LinearLayout) rootView.findViewById(id);
      if (releaseTrailerLlStartTime == null) {
        missingId = "releaseTrailerLlStartTime";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_tv_btn;
      TextView releaseTrailerTvBtn = (TextView) rootView.findViewById(id);
      if (releaseTrailerTvBtn == null) {
        missingId = "releaseTrailerTvBtn";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_tv_end_date;
      TextView releaseTrailerTvEndDate = (TextView) rootView.findViewById(id);
      if (releaseTrailerTvEndDate == null) {
        missingId = "releaseTrailerTvEndDate";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_tv_end_time;
      TextView releaseTrailerTvEndTime = (TextView) rootView.findViewById(id);
      if (releaseTrailerTvEndTime == null) {
        missingId = "releaseTrailerTvEndTime";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_tv_start_date;
      TextView releaseTrailerTvStartDate = (TextView) rootView.findViewById(id);
      if (releaseTrailerTvStartDate == null) {
        missingId = "releaseTrailerTvStartDate";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.release_trailer_tv_start_time;
      TextView releaseTrailerTvStartTime = (TextView) rootView.findViewById(id);
      if (releaseTrailerTvStartTime == null) {
        missingId = "releaseTrailerTvStartTime";
        break missingId;
      }

      // Reached only after all ten lookups succeed; this root cast throws ClassCastException if
      // the given view is not a RelativeLayout.
      return new ActivityImmediatelyLiveBinding((RelativeLayout) rootView, releaseTrailerEt,
          releaseTrailerLlEndDate, releaseTrailerLlEndTime, releaseTrailerLlStartDate,
          releaseTrailerLlStartTime, releaseTrailerTvBtn, releaseTrailerTvEndDate,
          releaseTrailerTvEndTime, releaseTrailerTvStartDate, releaseTrailerTvStartTime);
    }
    // The message carries the Java field name, such as releaseTrailerTvBtn, not the resource name
    // release_trailer_tv_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
