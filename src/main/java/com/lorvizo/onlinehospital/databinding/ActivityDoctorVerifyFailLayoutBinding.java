/*
 * Binds the views of the doctor verification failure layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either use an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind on a tree they inflated themselves. bind resolves the
 * eight child views by id in a fixed order. It then builds the instance from all of them, or
 * throws naming the first one it could not find. Every field is final and set once in the private
 * constructor, so an instance stays tied to the tree it was bound from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityDoctorVerifyFailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to ScrollView, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText edtSelect;

  @NonNull
  public final SteadyGridView gridView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProve;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityDoctorVerifyFailLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText edtSelect, @NonNull SteadyGridView gridView, @NonNull TextView tvCancel,
      @NonNull TextView tvFail, @NonNull TextView tvPhone, @NonNull TextView tvProve,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtSelect = edtSelect;
    this.gridView = gridView;
    this.tvCancel = tvCancel;
    this.tvFail = tvFail;
    this.tvPhone = tvPhone;
    this.tvProve = tvProve;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorVerifyFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorVerifyFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_doctor_verify_fail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorVerifyFailLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its binding name.
    String missingId;
    // A break leaves this labelled block with missingId still holding the name set just before the
    // failed lookup, and control falls through to the throw; only a complete set reaches the
    // return.
    missingId: {
      missingId = "activityDoctorVerifyFailEdtSelect";
      EditText edtSelect = rootView.findViewById(R.id.activity_doctor_verify_fail_edt_select);
      if (edtSelect == null) {
        break missingId;
      }

      missingId = "activityDoctorVerifyFailGv";
      SteadyGridView gridView = rootView.findViewById(R.id.activity_doctor_verify_fail_gv);
      if (gridView == null) {
        break missingId;
      }

      missingId = "activityDoctorVerifyFailTvCancel";
      TextView tvCancel = rootView.findViewById(R.id.activity_doctor_verify_fail_tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "activityDoctorVerifyFailTvFail";
      TextView tvFail = rootView.findViewById(R.id.activity_doctor_verify_fail_tv_fail);
      if (tvFail == null) {
        break missingId;
      }

      missingId = "activityDoctorVerifyFailTvPhone";
      TextView tvPhone = rootView.findViewById(R.id.activity_doctor_verify_fail_tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "activityDoctorVerifyFailTvProve";
      TextView tvProve = rootView.findViewById(R.id.activity_doctor_verify_fail_tv_prove);
      if (tvProve == null) {
        break missingId;
      }

      missingId = "activityDoctorVerifyFailTvSelectTitle";
      TextView tvSelectTitle = rootView.findViewById(R.id.activity_doctor_verify_fail_tv_select_title);
      if (tvSelectTitle == null) {
        break missingId;
      }

      missingId = "activityDoctorVerifyFailTvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.activity_doctor_verify_fail_tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new ActivityDoctorVerifyFailLayoutBinding((ScrollView) rootView, edtSelect, gridView,
          tvCancel, tvFail, tvPhone, tvProve, tvSelectTitle, tvSubmit);
    }
    // Reached only through a break; for example, if the grid view is absent, the message ends with
    // activityDoctorVerifyFailGv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
