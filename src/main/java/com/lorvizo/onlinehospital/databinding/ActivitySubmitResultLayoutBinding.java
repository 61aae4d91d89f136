/*
 * Looks up the three required child views of the submit-result screen and holds them in typed
 * final fields. Either inflate call builds the view tree and passes its root to bind. bind runs
 * the constructor only after every lookup succeeds, so any instance it returns holds non-null
 * views.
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

public final class ActivitySubmitResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeAuthLay;

  @NonNull
  public final LinearLayout openingLay;

  @NonNull
  public final TextView tipsTv;

  private ActivitySubmitResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeAuthLay, @NonNull LinearLayout openingLay,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.changeAuthLay = changeAuthLay;
    this.openingLay = openingLay;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout parameters suit it, and attaching is
    // done in the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_submit_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitResultLayoutBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // A break leaves this block with missingId still naming the view just checked; if tips_tv is
    // absent, the first two lookups pass and the message ends in "tipsTv".
    missingId: {
      missingId = "changeAuthLay";
      LinearLayout changeAuthLay = rootView.findViewById(R.id.change_auth_lay);
      if (changeAuthLay == null) {
        break missingId;
      }

      missingId = "openingLay";
      LinearLayout openingLay = rootView.findViewById(R.id.opening_lay);
      if (openingLay == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new ActivitySubmitResultLayoutBinding((LinearLayout) rootView, changeAuthLay,
          openingLay, tipsTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
