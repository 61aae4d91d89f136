/*
 * Binds the edit_patient_info_popup layout, exposing two Buttons, two RadioButtons, a RadioGroup,
 * an EditText, a TextView and an ImageView found under a LinearLayout root. bind looks up all
 * eight views in a fixed order and either returns a binding with every field set or throws naming
 * the first absent view. Both inflate overloads inflate the layout and pass its root to bind; the
 * private constructor only stores the results. Nothing here wires the RadioButtons to the
 * RadioGroup or links any two views; the layout alone decides that.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class EditPatientInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBut;

  @NonNull
  public final RadioButton checkButton1;

  @NonNull
  public final RadioButton checkButton2;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView idBirthday;

  @NonNull
  public final RadioGroup idGender;

  @NonNull
  public final Button okBut;

  @NonNull
  public final ImageView patientInfoIvCancel;

  /**
   * Reached only from bind once all eight lookups succeeded, so no argument is null and no check
   * is needed here.
   */
  private EditPatientInfoPopupBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBut,
      @NonNull RadioButton checkButton1, @NonNull RadioButton checkButton2,
      @NonNull EditText editName, @NonNull TextView idBirthday, @NonNull RadioGroup idGender,
      @NonNull Button okBut, @NonNull ImageView patientInfoIvCancel) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.checkButton1 = checkButton1;
    this.checkButton2 = checkButton2;
    this.editName = editName;
    this.idBirthday = idBirthday;
    this.idGender = idGender;
    this.okBut = okBut;
    this.patientInfoIvCancel = patientInfoIvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPatientInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout parameters; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPatientInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout's root; parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.edit_patient_info_popup, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPatientInfoPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel_but;
      missingId = "cancelBut";
      // Lookups run in field order, so when several views are missing only the first, starting
      // with cancelBut, is named in the exception.
      Button cancelBut = rootView.findViewById(id);
      if (cancelBut == null) {
        break missingId;
      }

      // This one id is read from com.selrero.perfectdoctor.R instead of this package's R class;
      // the lookup succeeds only if that value matches a RadioButton in this layout.
      id = com.selrero.perfectdoctor.R.id.check_button1;
      missingId = "checkButton1";
      RadioButton checkButton1 = rootView.findViewById(id);
      if (checkButton1 == null) {
        break missingId;
      }

      id = R.id.check_button2;
      missingId = "checkButton2";
      // Uses this package's R again, unlike the lookup just above; a non-RadioButton view with
      // this id makes the generic cast throw ClassCastException.
      RadioButton checkButton2 = rootView.findViewById(id);
      if (checkButton2 == null) {
        break missingId;
      }

      id = R.id.edit_name;
      missingId = "editName";
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.id_birthday;
      missingId = "idBirthday";
      TextView idBirthday = rootView.findViewById(id);
      if (idBirthday == null) {
        break missingId;
      }

      id = R.id.id_gender;
      missingId = "idGender";
      // The declared type is RadioGroup, so a view with this id of another type throws
      // ClassCastException before the null check.
      RadioGroup idGender = rootView.findViewById(id);
      if (idGender == null) {
        break missingId;
      }

      id = R.id.ok_but;
      missingId = "okBut";
      Button okBut = rootView.findViewById(id);
      if (okBut == null) {
        break missingId;
      }

      id = R.id.patient_info_iv_cancel;
      missingId = "patientInfoIvCancel";
      ImageView patientInfoIvCancel = rootView.findViewById(id);
      if (patientInfoIvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new EditPatientInfoPopupBinding((LinearLayout) rootView, cancelBut, checkButton1,
          checkButton2, editName, idBirthday, idGender, okBut, patientInfoIvCancel);
    }
    // Only a break reaches this line; for example, if edit_name is absent, the three lookups
    // before it succeed and the message ends with "editName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
