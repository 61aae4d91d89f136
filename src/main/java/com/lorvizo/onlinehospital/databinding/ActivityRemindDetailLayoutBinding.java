/*
 * Binds the activity_remind_detail_layout layout, rooted at a ConstraintLayout, to twenty-one
 * typed child fields, several of them app widgets such as MediumBoldTextView, EllipsizeLayout and
 * CircleImageView. inflate builds the tree, adds it to a parent if asked, and passes the root to
 * bind. bind looks the children up in alphabetical order of their IDs, which is neither the field
 * order nor the constructor order, and stops at the first one not found. It calls the private
 * constructor only when all twenty-one are present, so each field is non-null for the life of the
 * binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityRemindDetailLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; it is a separate view from headLayout,
   * which is a ConstraintLayout nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under v_bottom_line passes the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final MediumBoldTextView addressTitleText;

  @NonNull
  public final MediumBoldTextView cancelRemindText;

  /**
   * Declared as TextView, so any TextView or subclass under mtv_remind_content passes the
   * assignment in bind.
   */
  @NonNull
  public final TextView remindContentText;

  @NonNull
  public final MediumBoldTextView remindContentTitleText;

  @NonNull
  public final MediumBoldTextView remindTitleText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An EllipsizeLayout from this app's widget package; the view under ell_patient_info must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EllipsizeLayout patientInfoLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cancelRemindTitleText;

  @NonNull
  public final TextView doctorClassText;

  @NonNull
  public final TextView locationTimeText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView remindDateText;

  @NonNull
  public final MediumBoldTextView remindDateTitleText;

  @NonNull
  public final MediumBoldTextView remindStatusText;

  @NonNull
  public final TextView remindTimeText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final MediumBoldTextView topStatusText;

  /**
   * A CircleImageView found under civ_patient_head, the first ID bind looks up.
   */
  @NonNull
  public final CircleImageView patientHeadImage;

  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * Argument order must match the call in bind, not the lookup order; with twenty-one views, many
   * of them TextView or MediumBoldTextView, a swapped pair compiles and binds the wrong views.
   */
  private ActivityRemindDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull MediumBoldTextView addressTitleText,
      @NonNull MediumBoldTextView cancelRemindText, @NonNull TextView remindContentText,
      @NonNull MediumBoldTextView remindContentTitleText,
      @NonNull MediumBoldTextView remindTitleText, @NonNull NestedScrollView scrollView,
      @NonNull EllipsizeLayout patientInfoLayout, @NonNull TextView addressText,
      @NonNull TextView cancelRemindTitleText, @NonNull TextView doctorClassText,
      @NonNull TextView locationTimeText, @NonNull TextView patientNameText,
      @NonNull TextView remindDateText, @NonNull MediumBoldTextView remindDateTitleText,
      @NonNull MediumBoldTextView remindStatusText, @NonNull TextView remindTimeText,
      @NonNull TextView sendTimeText, @NonNull MediumBoldTextView topStatusText,
      @NonNull CircleImageView patientHeadImage, @NonNull ConstraintLayout headLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.addressTitleText = addressTitleText;
    this.cancelRemindText = cancelRemindText;
    this.remindContentText = remindContentText;
    this.remindContentTitleText = remindContentTitleText;
    this.remindTitleText = remindTitleText;
    this.scrollView = scrollView;
    this.patientInfoLayout = patientInfoLayout;
    this.addressText = addressText;
    this.cancelRemindTitleText = cancelRemindTitleText;
    this.doctorClassText = doctorClassText;
    this.locationTimeText = locationTimeText;
    this.patientNameText = patientNameText;
    this.remindDateText = remindDateText;
    this.remindDateTitleText = remindDateTitleText;
    this.remindStatusText = remindStatusText;
    this.remindTimeText = remindTimeText;
    this.sendTimeText = sendTimeText;
    this.topStatusText = topStatusText;
    this.patientHeadImage = patientHeadImage;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the root itself, which bind needs; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_remind_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String viewName;
    // Lookups stop at the first absent view, so a late failure still discards earlier finds: with
    // tv_remind_date missing, fourteen lookups succeed, the fifteenth breaks with viewName
    // tvRemindDate, and no binding is built.
    missingId: {
      viewName = "civPatientHead";
      // findViewById searches rootView and every descendant, so these views may sit at any depth,
      // inside headLayout or the scroll view alike.
      CircleImageView patientHeadImage = rootView.findViewById(R.id.civ_patient_head);
      if (patientHeadImage == null) {
        break missingId;
      }

      viewName = "clHead";
      ConstraintLayout headLayout = rootView.findViewById(R.id.cl_head);
      if (headLayout == null) {
        break missingId;
      }

      viewName = "ellPatientInfo";
      EllipsizeLayout patientInfoLayout = rootView.findViewById(R.id.ell_patient_info);
      if (patientInfoLayout == null) {
        break missingId;
      }

      viewName = "mtvAddressTitle";
      MediumBoldTextView addressTitleText = rootView.findViewById(R.id.mtv_address_title);
      if (addressTitleText == null) {
        break missingId;
      }

      viewName = "mtvCancelRemind";
      MediumBoldTextView cancelRemindText = rootView.findViewById(R.id.mtv_cancel_remind);
      if (cancelRemindText == null) {
        break missingId;
      }

      viewName = "mtvRemindContent";
      TextView remindContentText = rootView.findViewById(R.id.mtv_remind_content);
      if (remindContentText == null) {
        break missingId;
      }

      viewName = "mtvRemindContentTitle";
      MediumBoldTextView remindContentTitleText = rootView.findViewById(R.id.mtv_remind_content_title);
      if (remindContentTitleText == null) {
        break missingId;
      }

      viewName = "mtvRemindTitle";
      MediumBoldTextView remindTitleText = rootView.findViewById(R.id.mtv_remind_title);
      if (remindTitleText == null) {
        break missingId;
      }

      viewName = "nsView";
      // A NestedScrollView from androidx; the view under ns_view must be that class for the
      // assignment to pass.
      NestedScrollView scrollView = rootView.findViewById(R.id.ns_view);
      if (scrollView == null) {
        break missingId;
      }

      viewName = "tvAddress";
      TextView addressText = rootView.findViewById(R.id.tv_address);
      if (addressText == null) {
        break missingId;
      }

      viewName = "tvCancelRemindTitle";
      TextView cancelRemindTitleText = rootView.findViewById(R.id.tv_cancel_remind_title);
      if (cancelRemindTitleText == null) {
        break missingId;
      }

      viewName = "tvDoctorClass";
      TextView doctorClassText = rootView.findViewById(R.id.tv_doctor_class);
      if (doctorClassText == null) {
        break missingId;
      }

      viewName = "tvLocationAndTime";
      TextView locationTimeText = rootView.findViewById(R.id.tv_location_and_time);
      if (locationTimeText == null) {
        break missingId;
      }

      viewName = "tvPatientName";
      TextView patientNameText = rootView.findViewById(R.id.tv_patient_name);
      if (patientNameText == null) {
        break missingId;
      }

      viewName = "tvRemindDate";
      TextView remindDateText = rootView.findViewById(R.id.tv_remind_date);
      if (remindDateText == null) {
        break missingId;
      }

      viewName = "tvRemindDateTitle";
      // tv_remind_date_title yields a MediumBoldTextView while tv_remind_date yields a plain
      // TextView; the declared type decides what each result is cast to.
      MediumBoldTextView remindDateTitleText = rootView.findViewById(R.id.tv_remind_date_title);
      if (remindDateTitleText == null) {
        break missingId;
      }

      viewName = "tvRemindStatus";
      MediumBoldTextView remindStatusText = rootView.findViewById(R.id.tv_remind_status);
      if (remindStatusText == null) {
        break missingId;
      }

      viewName = "tvRemindTime";
      TextView remindTimeText = rootView.findViewById(R.id.tv_remind_time);
      if (remindTimeText == null) {
        break missingId;
      }

      viewName = "tvSendTime";
      TextView sendTimeText = rootView.findViewById(R.id.tv_send_time);
      if (sendTimeText == null) {
        break missingId;
      }

      viewName = "tvTopStatus";
      MediumBoldTextView topStatusText = rootView.findViewById(R.id.tv_top_status);
      if (topStatusText == null) {
        break missingId;
      }

      // The last lookup; bottomLine is still the first argument to the constructor even though it
      // is found here.
      viewName = "vBottomLine";
      View bottomLine = rootView.findViewById(R.id.v_bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast happens here, so a root
      // that is not a ConstraintLayout throws ClassCastException instead of the missing-view
      // error.
      return new ActivityRemindDetailLayoutBinding((ConstraintLayout) rootView, bottomLine,
          addressTitleText, cancelRemindText, remindContentText, remindContentTitleText,
          remindTitleText, scrollView, patientInfoLayout, addressText, cancelRemindTitleText,
          doctorClassText, locationTimeText, patientNameText, remindDateText, remindDateTitleText,
          remindStatusText, remindTimeText, sendTimeText, topStatusText, patientHeadImage,
          headLayout);
    }
    // Only a break reaches this line, and viewName then names the ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
