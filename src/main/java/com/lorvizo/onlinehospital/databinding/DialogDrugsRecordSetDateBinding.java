/*
 * Connects the dialog_drugs_record_set_date layout to a text view and two NumberPickerView
 * instances under a RelativeLayout root. The inflate overloads create the tree and delegate to
 * bind, and bind can also be handed a tree that already exists. bind resolves the three ids in
 * order and either returns a holder or throws, naming the first missing one. The holder's fields
 * are final and set once.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.NumberPickerView;

public final class DialogDrugsRecordSetDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView hourPicker2;

  private DialogDrugsRecordSetDateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterTv, @NonNull NumberPickerView hourPicker,
      @NonNull NumberPickerView hourPicker2) {
    this.rootView = rootView;
    this.enterTv = enterTv;
    this.hourPicker = hourPicker;
    this.hourPicker2 = hourPicker2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugsRecordSetDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugsRecordSetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout's root. parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_drugs_record_set_date, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugsRecordSetDateBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup either continues or breaks to the throw, so the return runs only with all three
    // views present.
    missingId: {
      missingId = "dialogTelephoneInquiringOpenSetEnter";
      TextView enterTv = rootView.findViewById(R.id.dialog_telephone_inquiring_open_set_enter);
      if (enterTv == null) {
        break missingId;
      }

      missingId = "dialogTelephoneInquiringOpenSetPickerHour";
      NumberPickerView hourPicker = rootView.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour);
      if (hourPicker == null) {
        break missingId;
      }

      // The second picker is looked up last. If only it is absent, the message ends with this
      // label.
      missingId = "dialogTelephoneInquiringOpenSetPickerHour2";
      NumberPickerView hourPicker2 = rootView.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour2);
      if (hourPicker2 == null) {
        break missingId;
      }

      return new DialogDrugsRecordSetDateBinding((RelativeLayout) rootView, enterTv, hourPicker,
          hourPicker2);
    }
    // The label comes from the last missingId assignment before the break, which is always the
    // view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
