/*
 * Binds the stop-visit time type layout: three RadioButtons, their RadioGroup, and cancel and
 * enter TextViews under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * looks up six views in a fixed order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first one missing. All fields are final and set
 * once, so a binding always reflects the tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class StopVisitTimeTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final RadioButton afternoonButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final RadioButton morningButton;

  @NonNull
  public final RadioButton nightButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  private final LinearLayout rootLayout;

  private StopVisitTimeTypeLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull RadioButton afternoonButton, @NonNull TextView cancelText,
      @NonNull TextView enterText, @NonNull RadioButton morningButton,
      @NonNull RadioButton nightButton, @NonNull RadioGroup radioGroup) {
    this.rootLayout = rootLayout;
    this.afternoonButton = afternoonButton;
    this.cancelText = cancelText;
    this.enterText = enterText;
    this.morningButton = morningButton;
    this.nightButton = nightButton;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StopVisitTimeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce params, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopVisitTimeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the root by hand keeps the return value
    // the new root, while the parent can still shape its layout params. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.stop_visit_time_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopVisitTimeTypeLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    // Lookups run in alphabetical order of ID name, not screen order. When several views are
    // missing only the first is reported: a layout lacking both the morning button and the radio
    // group reports "stopVisitTimeTypeMorning".
    missingId: {
      missingId = "stopVisitTimeTypeAfternoon";
      RadioButton afternoonButton = rootView.findViewById(R.id.stop_visit_time_type_afternoon);
      if (afternoonButton == null) {
        break missingId;
      }

      missingId = "stopVisitTimeTypeCancelTv";
      TextView cancelText = rootView.findViewById(R.id.stop_visit_time_type_cancel_tv);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "stopVisitTimeTypeEnterTv";
      TextView enterText = rootView.findViewById(R.id.stop_visit_time_type_enter_tv);
      if (enterText == null) {
        break missingId;
      }

      missingId = "stopVisitTimeTypeMorning";
      RadioButton morningButton = rootView.findViewById(R.id.stop_visit_time_type_morning);
      if (morningButton == null) {
        break missingId;
      }

      missingId = "stopVisitTimeTypeNight";
      RadioButton nightButton = rootView.findViewById(R.id.stop_visit_time_type_night);
      if (nightButton == null) {
        break missingId;
      }

      missingId = "stopVisitTimeTypeRadiogroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.stop_visit_time_type_radiogroup);
      if (radioGroup == null) {
        break missingId;
      }

      // The buttons are found through rootView rather than through radioGroup, so the binding does
      // not depend on where they sit inside the group. The root must be a LinearLayout for this
      // cast.
      return new StopVisitTimeTypeLayoutBinding((LinearLayout) rootView, afternoonButton, cancelText,
          enterText, morningButton, nightButton, radioGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
