/*
 * Holds typed references to the views of the application list layout: a list, two text views, a
 * relative layout and a plain view. inflate builds the view tree from
 * activity_application_list_layout and passes its root to bind. bind finds each child by ID and
 * either builds the holder or throws. Callers use getRoot as the screen's content and read the
 * public fields directly; the fields are final, so a holder never switches to a different view.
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

public final class ActivityApplicationListLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityListRvContent;

  @NonNull
  public final TextView addRecord;

  @NonNull
  public final RelativeLayout buttonBg;

  @NonNull
  public final TextView explainBut;

  @NonNull
  public final View noCan;

  private ActivityApplicationListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityListRvContent, @NonNull TextView addRecord,
      @NonNull RelativeLayout buttonBg, @NonNull TextView explainBut, @NonNull View noCan) {
    this.rootView = rootView;
    this.activityListRvContent = activityListRvContent;
    this.addRecord = addRecord;
    this.buttonBg = buttonBg;
    this.explainBut = explainBut;
    this.noCan = noCan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a parent, if given, only supplies layout
    // params, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_application_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationListLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by name.
    int id;
    String missingId;
    // A break out of this labeled block skips the return and lands on the throw, carrying the name
    // of the first view not found. For example, if add_record is absent, the list lookup passes,
    // missingId becomes "addRecord", and the message reads Missing required view with ID:
    // addRecord.
    missingId: {
      id = R.id.activity_list_rv_content;
      RecyclerView activityListRvContent = rootView.findViewById(id);
      if (activityListRvContent == null) {
        missingId = "activityListRvContent";
        break missingId;
      }

      // This ID and the three after it come from com.selrero.perfectdoctor.R, not this package's
      // R. Only activityListRvContent uses the local R.
      id = com.selrero.perfectdoctor.R.id.add_record;
      TextView addRecord = rootView.findViewById(id);
      if (addRecord == null) {
        missingId = "addRecord";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.button_bg;
      RelativeLayout buttonBg = rootView.findViewById(id);
      if (buttonBg == null) {
        missingId = "buttonBg";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.explain_but;
      TextView explainBut = rootView.findViewById(id);
      if (explainBut == null) {
        missingId = "explainBut";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.no_can;
      View noCan = rootView.findViewById(id);
      if (noCan == null) {
        missingId = "noCan";
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityApplicationListLayoutBinding((LinearLayout) rootView,
          activityListRvContent, addRecord, buttonBg, explainBut, noCan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
