/*
 * Binds the stepview_widget_horizontal_stepsview layout, whose LinearLayout root holds one
 * HorizontalStepsViewIndicator from the app's widget.stepview package. Either inflate method
 * inflates the layout and calls bind. bind returns a holder when steps_indicator is found and
 * throws a NullPointerException naming stepsIndicator when it is not.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.stepview.HorizontalStepsViewIndicator;

public final class StepviewWidgetHorizontalStepsviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalStepsViewIndicator stepsIndicator;

  private StepviewWidgetHorizontalStepsviewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalStepsViewIndicator stepsIndicator) {
    this.rootView = rootView;
    this.stepsIndicator = stepsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepviewWidgetHorizontalStepsviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepviewWidgetHorizontalStepsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView attaches the root, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.stepview_widget_horizontal_stepsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepviewWidgetHorizontalStepsviewBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // With a single lookup, a break here always reports stepsIndicator.
    missingId: {
      id = R.id.steps_indicator;
      missingName = "stepsIndicator";
      // The view at steps_indicator must be a HorizontalStepsViewIndicator or a subclass, or the
      // assignment throws ClassCastException.
      HorizontalStepsViewIndicator stepsIndicator = rootView.findViewById(id);
      if (stepsIndicator == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout for this cast.
      return new StepviewWidgetHorizontalStepsviewBinding((LinearLayout) rootView, stepsIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
