/*
 * Gives typed access to the views of the activity_appeal layout: a LinearLayout root and four
 * children, an EditText, a SteadyGridView and two TextViews. inflate builds the tree and passes it
 * to bind. bind finds each child in order and throws on the first one missing, so a returned
 * instance has all fields non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityAppealBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the given root to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityAppealEt;

  @NonNull
  public final SteadyGridView activityAppealGv;

  @NonNull
  public final TextView activityAppealNumTv;

  @NonNull
  public final TextView activityAppealSubmitTv;

  /**
   * Private; reached only from bind once all four lookups have succeeded.
   */
  private ActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull EditText activityAppealEt,
      @NonNull SteadyGridView activityAppealGv, @NonNull TextView activityAppealNumTv,
      @NonNull TextView activityAppealSubmitTv) {
    this.rootView = rootView;
    this.activityAppealEt = activityAppealEt;
    this.activityAppealGv = activityAppealGv;
    this.activityAppealNumTv = activityAppealNumTv;
    this.activityAppealSubmitTv = activityAppealSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. The addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its field name before searching, so a break leaves missingId naming the
    // absent view.
    missingId: {
      missingId = "activityAppealEt";
      EditText activityAppealEt = (EditText) rootView.findViewById(R.id.activity_appeal_et);
      if (activityAppealEt == null) {
        break missingId;
      }

      missingId = "activityAppealGv";
      SteadyGridView activityAppealGv = (SteadyGridView) rootView.findViewById(R.id.activity_appeal_gv);
      if (activityAppealGv == null) {
        break missingId;
      }

      missingId = "activityAppealNumTv";
      // The id mixes underscores and camel case; the reported name is still the field name,
      // activityAppealNumTv.
      TextView activityAppealNumTv = (TextView) rootView.findViewById(R.id.activity_appeal_numTv);
      if (activityAppealNumTv == null) {
        break missingId;
      }

      missingId = "activityAppealSubmitTv";
      TextView activityAppealSubmitTv = (TextView) rootView.findViewById(R.id.activity_appeal_submitTv);
      if (activityAppealSubmitTv == null) {
        break missingId;
      }

      return new ActivityAppealBinding((LinearLayout) rootView, activityAppealEt, activityAppealGv,
          activityAppealNumTv, activityAppealSubmitTv);
    }
    // Example: if activity_appeal_gv is absent, the message is "Missing required view with ID:
    // activityAppealGv" and the two TextViews are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
