/*
 * Gathers the eleven views of the activity_add_follow_patient_layout layout, namely four edit
 * fields, two radio buttons, a radio group and four text views, into one object. The fields are
 * set once by a private constructor and never change. The flow is inflate, which builds the tree,
 * then bind, which looks up every id in a fixed order and either throws, naming the first absent
 * field, or casts the root to RelativeLayout and constructs the binding. Every id in bind comes
 * from com.lorvizo.onlinehospital.R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAddFollowPatientLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addFollowPatientEdtIdCard;

  @NonNull
  public final EditText addFollowPatientEdtName;

  @NonNull
  public final EditText addFollowPatientEdtPhone;

  @NonNull
  public final EditText addFollowPatientEdtRemarks;

  /**
   * The two RadioButtons and their RadioGroup are bound as independent fields; bind does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton addFollowPatientRbFemale;

  @NonNull
  public final RadioButton addFollowPatientRbMale;

  /**
   * The group is looked up after both buttons, so if the group and a button are both absent, the
   * reported name is the button's.
   */
  @NonNull
  public final RadioGroup addFollowPatientRg;

  @NonNull
  public final TextView addFollowPatientTvBirth;

  @NonNull
  public final TextView addFollowPatientTvGroup;

  @NonNull
  public final TextView addFollowPatientTvNum;

  @NonNull
  public final TextView addFollowPatientTvSubmit;

  /**
   * Only bind calls this; the EditText and TextView parameters each share a type, so an argument
   * swap would compile and silently misassign fields.
   */
  private ActivityAddFollowPatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addFollowPatientEdtIdCard, @NonNull EditText addFollowPatientEdtName,
      @NonNull EditText addFollowPatientEdtPhone, @NonNull EditText addFollowPatientEdtRemarks,
      @NonNull RadioButton addFollowPatientRbFemale, @NonNull RadioButton addFollowPatientRbMale,
      @NonNull RadioGroup addFollowPatientRg, @NonNull TextView addFollowPatientTvBirth,
      @NonNull TextView addFollowPatientTvGroup, @NonNull TextView addFollowPatientTvNum,
      @NonNull TextView addFollowPatientTvSubmit) {
    this.rootView = rootView;
    this.addFollowPatientEdtIdCard = addFollowPatientEdtIdCard;
    this.addFollowPatientEdtName = addFollowPatientEdtName;
    this.addFollowPatientEdtPhone = addFollowPatientEdtPhone;
    this.addFollowPatientEdtRemarks = addFollowPatientEdtRemarks;
    this.addFollowPatientRbFemale = addFollowPatientRbFemale;
    this.addFollowPatientRbMale = addFollowPatientRbMale;
    this.addFollowPatientRg = addFollowPatientRg;
    this.addFollowPatientTvBirth = addFollowPatientTvBirth;
    this.addFollowPatientTvGroup = addFollowPatientTvGroup;
    this.addFollowPatientTvNum = addFollowPatientTvNum;
    this.addFollowPatientTvSubmit = addFollowPatientTvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFollowPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root then lacks LayoutParams until a container is
    // chosen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can resolve the root's layout_ attributes into
    // LayoutParams; it is not attached at this step.
    View root = inflater.inflate(R.layout.activity_add_follow_patient_layout, parent, false);
    if (attachToParent) {
      // NullPointerException results if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFollowPatientLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the last view looked up, reported if it is missing
    String missingId;
    // A break from any check below jumps to the throw after this block, and lookups after it are
    // not run.
    missingId: {
      missingId = "addFollowPatientEdtIdCard";
      // findViewById searches rootView and its descendants; the result is cast to EditText on
      // assignment, so a different widget class under this id throws ClassCastException.
      EditText addFollowPatientEdtIdCard = rootView.findViewById(R.id.add_follow_patient_edt_id_card);
      if (addFollowPatientEdtIdCard == null) {
        break missingId;
      }

      missingId = "addFollowPatientEdtName";
      EditText addFollowPatientEdtName = rootView.findViewById(R.id.add_follow_patient_edt_name);
      if (addFollowPatientEdtName == null) {
        break missingId;
      }

      missingId = "addFollowPatientEdtPhone";
      EditText addFollowPatientEdtPhone = rootView.findViewById(R.id.add_follow_patient_edt_phone);
      if (addFollowPatientEdtPhone == null) {
        break missingId;
      }

      missingId = "addFollowPatientEdtRemarks";
      EditText addFollowPatientEdtRemarks = rootView.findViewById(R.id.add_follow_patient_edt_remarks);
      if (addFollowPatientEdtRemarks == null) {
        break missingId;
      }

      missingId = "addFollowPatientRbFemale";
      RadioButton addFollowPatientRbFemale = rootView.findViewById(R.id.add_follow_patient_rb_female);
      if (addFollowPatientRbFemale == null) {
        break missingId;
      }

      missingId = "addFollowPatientRbMale";
      RadioButton addFollowPatientRbMale = rootView.findViewById(R.id.add_follow_patient_rb_male);
      if (addFollowPatientRbMale == null) {
        break missingId;
      }

      missingId = "addFollowPatientRg";
      RadioGroup addFollowPatientRg = rootView.findViewById(R.id.add_follow_patient_rg);
      if (addFollowPatientRg == null) {
        break missingId;
      }

      missingId = "addFollowPatientTvBirth";
      TextView addFollowPatientTvBirth = rootView.findViewById(R.id.add_follow_patient_tv_birth);
      if (addFollowPatientTvBirth == null) {
        break missingId;
      }

      missingId = "addFollowPatientTvGroup";
      TextView addFollowPatientTvGroup = rootView.findViewById(R.id.add_follow_patient_tv_group);
      if (addFollowPatientTvGroup == null) {
        break missingId;
      }

      missingId = "addFollowPatientTvNum";
      TextView addFollowPatientTvNum = rootView.findViewById(R.id.add_follow_patient_tv_num);
      if (addFollowPatientTvNum == null) {
        break missingId;
      }

      missingId = "addFollowPatientTvSubmit";
      TextView addFollowPatientTvSubmit = rootView.findViewById(R.id.add_follow_patient_tv_submit);
      if (addFollowPatientTvSubmit == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException, even though
      // every child lookup succeeded.
      return new ActivityAddFollowPatientLayoutBinding((RelativeLayout) rootView,
          addFollowPatientEdtIdCard, addFollowPatientEdtName, addFollowPatientEdtPhone,
          addFollowPatientEdtRemarks, addFollowPatientRbFemale, addFollowPatientRbMale,
          addFollowPatientRg, addFollowPatientTvBirth, addFollowPatientTvGroup,
          addFollowPatientTvNum, addFollowPatientTvSubmit);
    }
    // With the group, name and phone views all present but add_follow_patient_tv_num missing, nine
    // lookups pass and the message ends with addFollowPatientTvNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
