/*
 * Binds the dialog_patient_info_layout tree to eleven final fields under a LinearLayout root. The
 * fields cover name and id-card inputs, a male/female RadioGroup with its two buttons, a date text
 * with its container, a sex container, and cancel and ok controls. inflate builds the tree from
 * the layout resource and delegates to bind, which also works on a tree that already exists. bind
 * checks each view in field order and either returns a fully populated object or throws, so no
 * field is null on a returned instance.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogPatientInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final EditText patientInfoEdtIdCard;

  @NonNull
  public final EditText patientInfoEdtName;

  @NonNull
  public final ImageView patientInfoIvCancel;

  @NonNull
  public final RadioButton patientInfoRbFemale;

  @NonNull
  public final RadioButton patientInfoRbMale;

  @NonNull
  public final RadioGroup patientInfoRg;

  @NonNull
  public final TextView patientInfoTvCancel;

  @NonNull
  public final TextView patientInfoTvDate;

  @NonNull
  public final TextView patientInfoTvOk;

  @NonNull
  public final LinearLayout sexLl;

  /**
   * Stores the eleven views bind has found; the constructor is private, so nothing outside this
   * class creates an instance.
   */
  private DialogPatientInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLl, @NonNull EditText patientInfoEdtIdCard,
      @NonNull EditText patientInfoEdtName, @NonNull ImageView patientInfoIvCancel,
      @NonNull RadioButton patientInfoRbFemale, @NonNull RadioButton patientInfoRbMale,
      @NonNull RadioGroup patientInfoRg, @NonNull TextView patientInfoTvCancel,
      @NonNull TextView patientInfoTvDate, @NonNull TextView patientInfoTvOk,
      @NonNull LinearLayout sexLl) {
    this.rootView = rootView;
    this.dateLl = dateLl;
    this.patientInfoEdtIdCard = patientInfoEdtIdCard;
    this.patientInfoEdtName = patientInfoEdtName;
    this.patientInfoIvCancel = patientInfoIvCancel;
    this.patientInfoRbFemale = patientInfoRbFemale;
    this.patientInfoRbMale = patientInfoRbMale;
    this.patientInfoRg = patientInfoRg;
    this.patientInfoTvCancel = patientInfoTvCancel;
    this.patientInfoTvDate = patientInfoTvDate;
    this.patientInfoTvOk = patientInfoTvOk;
    this.sexLl = sexLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the returned view the layout root
    // rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_patient_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      // Each lookup searches rootView's subtree. The chain stops at the first null, so a layout
      // missing both date_ll and sex_ll reports only dateLl.
      LinearLayout dateLl = rootView.findViewById(R.id.date_ll);
      if (dateLl == null) {
        missingId = "dateLl";
        break missingId;
      }

      EditText patientInfoEdtIdCard = rootView.findViewById(R.id.patient_info_edt_id_card);
      if (patientInfoEdtIdCard == null) {
        missingId = "patientInfoEdtIdCard";
        break missingId;
      }

      EditText patientInfoEdtName = rootView.findViewById(R.id.patient_info_edt_name);
      if (patientInfoEdtName == null) {
        missingId = "patientInfoEdtName";
        break missingId;
      }

      ImageView patientInfoIvCancel = rootView.findViewById(R.id.patient_info_iv_cancel);
      if (patientInfoIvCancel == null) {
        missingId = "patientInfoIvCancel";
        break missingId;
      }

      // The two RadioButtons and their RadioGroup are checked separately; nothing here verifies
      // that the buttons sit inside that group.
      RadioButton patientInfoRbFemale = rootView.findViewById(R.id.patient_info_rb_female);
      if (patientInfoRbFemale == null) {
        missingId = "patientInfoRbFemale";
        break missingId;
      }

      RadioButton patientInfoRbMale = rootView.findViewById(R.id.patient_info_rb_male);
      if (patientInfoRbMale == null) {
        missingId = "patientInfoRbMale";
        break missingId;
      }

      RadioGroup patientInfoRg = rootView.findViewById(R.id.patient_info_rg);
      if (patientInfoRg == null) {
        missingId = "patientInfoRg";
        break missingId;
      }

      TextView patientInfoTvCancel = rootView.findViewById(R.id.patient_info_tv_cancel);
      if (patientInfoTvCancel == null) {
        missingId = "patientInfoTvCancel";
        break missingId;
      }

      TextView patientInfoTvDate = rootView.findViewById(R.id.patient_info_tv_date);
      if (patientInfoTvDate == null) {
        missingId = "patientInfoTvDate";
        break missingId;
      }

      TextView patientInfoTvOk = rootView.findViewById(R.id.patient_info_tv_ok);
      if (patientInfoTvOk == null) {
        missingId = "patientInfoTvOk";
        break missingId;
      }

      // sexLl is the last lookup, so a missing sex_ll is reported only after the other ten views
      // were all found.
      LinearLayout sexLl = rootView.findViewById(R.id.sex_ll);
      if (sexLl == null) {
        missingId = "sexLl";
        break missingId;
      }

      // The LinearLayout cast applies to the view passed in, so calling bind on a root of another
      // type throws ClassCastException even when all children exist.
      return new DialogPatientInfoLayoutBinding((LinearLayout) rootView, dateLl,
          patientInfoEdtIdCard, patientInfoEdtName, patientInfoIvCancel, patientInfoRbFemale,
          patientInfoRbMale, patientInfoRg, patientInfoTvCancel, patientInfoTvDate, patientInfoTvOk,
          sexLl);
    }
    // Throws NullPointerException with the camel-case field name appended. For example, the
    // message reads "Missing required view with ID: patientInfoTvOk" when only patient_info_tv_ok
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
