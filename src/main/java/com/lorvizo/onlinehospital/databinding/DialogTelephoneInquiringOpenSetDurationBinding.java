/*
 * Binds the dialog_telephone_inquiring_open_set_duration layout: a LinearLayout root with two
 * TextViews and two NumberPickerViews from the app's widget package. inflate builds the tree and
 * calls bind, which resolves the four children in order and constructs the binding only when all
 * are found. The public fields have names of their own, such as cancelButton and hourPicker, that
 * differ from the long dialog_telephone_inquiring_open_set_* IDs they are looked up by.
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
import com.lorvizo.onlinehospital.widget.NumberPickerView;

public final class DialogTelephoneInquiringOpenSetDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView hourPicker2;

  private DialogTelephoneInquiringOpenSetDurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView enterButton,
      @NonNull NumberPickerView hourPicker, @NonNull NumberPickerView hourPicker2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.enterButton = enterButton;
    this.hourPicker = hourPicker;
    this.hourPicker2 = hourPicker2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelephoneInquiringOpenSetDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelephoneInquiringOpenSetDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. A given parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_telephone_inquiring_open_set_duration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelephoneInquiringOpenSetDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The missingId strings follow the ID names, not the field names. A failure to find
      // cancelButton reports "dialogTelephoneInquiringOpenSetCancel", which matches the ID to
      // search for in the layout.
      id = R.id.dialog_telephone_inquiring_open_set_cancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingId = "dialogTelephoneInquiringOpenSetCancel";
        break missingId;
      }

      id = R.id.dialog_telephone_inquiring_open_set_enter;
      TextView enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        missingId = "dialogTelephoneInquiringOpenSetEnter";
        break missingId;
      }

      id = R.id.dialog_telephone_inquiring_open_set_picker_hour;
      // Both pickers are cast to NumberPickerView at the assignment. A view of an unrelated class
      // under either ID throws ClassCastException here rather than the missing-view message.
      NumberPickerView hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        missingId = "dialogTelephoneInquiringOpenSetPickerHour";
        break missingId;
      }

      id = R.id.dialog_telephone_inquiring_open_set_picker_hour2;
      NumberPickerView hourPicker2 = rootView.findViewById(id);
      if (hourPicker2 == null) {
        missingId = "dialogTelephoneInquiringOpenSetPickerHour2";
        break missingId;
      }

      // The root must be a LinearLayout. Argument order follows the constructor: cancel, enter,
      // then the two pickers.
      return new DialogTelephoneInquiringOpenSetDurationBinding((LinearLayout) rootView, cancelButton,
          enterButton, hourPicker, hourPicker2);
    }
    // Reached only by a break, so missingId holds the ID-based name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
