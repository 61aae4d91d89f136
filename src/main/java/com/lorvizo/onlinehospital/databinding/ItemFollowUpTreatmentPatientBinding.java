/*
 * Binds the item_follow_up_treatment_patient layout, a ConstraintLayout, to 25 child views held in
 * public final fields. These are two barriers, text and image views, an EllipsizeLayout, a remark
 * LinearLayout and five plain divider views. inflate creates the hierarchy and calls bind, which
 * looks up every view in a fixed order. bind then either passes them all to the private
 * constructor or throws an error naming the first one missing. The fields are set once at
 * construction, so a binding always refers to the views of the root it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemFollowUpTreatmentPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.barrier_01; if it is absent, the error reports barrier01.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Found under R.id.ell_user_info and reported as ellUserInfo if absent.
   */
  @NonNull
  public final EllipsizeLayout userInfoLayout;

  @NonNull
  public final ImageView focusIcon;

  @NonNull
  public final ImageView groupArrow;

  @NonNull
  public final ImageView remarkArrow;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * Declared as a Barrier and found under R.id.tv_baa.
   */
  @NonNull
  public final Barrier baaBarrier;

  @NonNull
  public final TextView focusTitle;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView lastDiagnosis;

  @NonNull
  public final TextView patientAddress;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final ImageFilterView patientProfile;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final MediumBoldTextView remind01;

  @NonNull
  public final MediumBoldTextView remind02;

  /**
   * waitOperation and waitReturnVisit are typed as DTextView, so the views under tvWaitOperation
   * and tvWaitReturnVisit must be of that class for the assignments in bind to succeed.
   */
  @NonNull
  public final DTextView waitOperation;

  @NonNull
  public final DTextView waitReturnVisit;

  /**
   * divider0 through divider03 and dividerNoRemind are plain View fields, so bind accepts any view
   * class under their ids.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final View divider03;

  @NonNull
  public final View dividerNoRemind;

  /**
   * Private, so instances come only from bind after each view has been found. Arguments are
   * positional and several share a type, so reordering bind's call would swap fields such as
   * remind01 and remind02 without any error.
   */
  private ItemFollowUpTreatmentPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EllipsizeLayout userInfoLayout,
      @NonNull ImageView focusIcon, @NonNull ImageView groupArrow, @NonNull ImageView remarkArrow,
      @NonNull LinearLayout remarkLayout, @NonNull Barrier baaBarrier, @NonNull TextView focusTitle,
      @NonNull TextView groupText, @NonNull TextView groupTitle, @NonNull TextView lastDiagnosis,
      @NonNull TextView patientAddress, @NonNull TextView patientInfo,
      @NonNull ImageFilterView patientProfile, @NonNull TextView remark,
      @NonNull TextView remarkTitle, @NonNull MediumBoldTextView remind01,
      @NonNull MediumBoldTextView remind02, @NonNull DTextView waitOperation,
      @NonNull DTextView waitReturnVisit, @NonNull View divider0, @NonNull View divider01,
      @NonNull View divider02, @NonNull View divider03, @NonNull View dividerNoRemind) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.userInfoLayout = userInfoLayout;
    this.focusIcon = focusIcon;
    this.groupArrow = groupArrow;
    this.remarkArrow = remarkArrow;
    this.remarkLayout = remarkLayout;
    this.baaBarrier = baaBarrier;
    this.focusTitle = focusTitle;
    this.groupText = groupText;
    this.groupTitle = groupTitle;
    this.lastDiagnosis = lastDiagnosis;
    this.patientAddress = patientAddress;
    this.patientInfo = patientInfo;
    this.patientProfile = patientProfile;
    this.remark = remark;
    this.remarkTitle = remarkTitle;
    this.remind01 = remind01;
    this.remind02 = remind02;
    this.waitOperation = waitOperation;
    this.waitReturnVisit = waitReturnVisit;
    this.divider0 = divider0;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.divider03 = divider03;
    this.dividerNoRemind = dividerNoRemind;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use ConstraintLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpTreatmentPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpTreatmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater uses the parent to create layout params for the root
    // but still returns the root itself. bind needs that root to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_follow_up_treatment_patient, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpTreatmentPatientBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup for the error message.
    int id;
    // Holds the camel-cased id name, which in places differs from the field name: for example,
    // tvBaa for baaBarrier and ellUserInfo for userInfoLayout.
    String missingId;
    // Lookups run top to bottom and the first null breaks to the throw, so only the earliest
    // missing view is reported. With both tvGroup and tvRemark absent, the message is Missing
    // required view with ID: tvGroup.
    missingId: {
      id = R.id.barrier_01;
      missingId = "barrier01";
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ell_user_info;
      missingId = "ellUserInfo";
      EllipsizeLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      missingId = "ivFocus";
      ImageView focusIcon = rootView.findViewById(id);
      if (focusIcon == null) {
        break missingId;
      }

      id = R.id.ivGroupArrow;
      missingId = "ivGroupArrow";
      ImageView groupArrow = rootView.findViewById(id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.ivRemarkArrow;
      missingId = "ivRemarkArrow";
      ImageView remarkArrow = rootView.findViewById(id);
      if (remarkArrow == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      missingId = "llRemark";
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      // findViewById infers the Barrier type from this local, so a view of another class under
      // tv_baa makes the assignment throw ClassCastException instead of reaching the missing-view
      // throw.
      id = R.id.tv_baa;
      missingId = "tvBaa";
      Barrier baaBarrier = rootView.findViewById(id);
      if (baaBarrier == null) {
        break missingId;
      }

      id = R.id.tv_focus_title;
      missingId = "tvFocusTitle";
      TextView focusTitle = rootView.findViewById(id);
      if (focusTitle == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      missingId = "tvGroup";
      TextView groupText = rootView.findViewById(id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      missingId = "tvGroupTitle";
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.tvLastDiagnosis;
      missingId = "tvLastDiagnosis";
      TextView lastDiagnosis = rootView.findViewById(id);
      if (lastDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvPatientAddress;
      missingId = "tvPatientAddress";
      TextView patientAddress = rootView.findViewById(id);
      if (patientAddress == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      missingId = "tvPatientInfo";
      TextView patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      // The ImageFilterView type comes from the local variable, not from the tvPatientProfile id
      // name.
      id = R.id.tvPatientProfile;
      missingId = "tvPatientProfile";
      ImageFilterView patientProfile = rootView.findViewById(id);
      if (patientProfile == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      missingId = "tvRemark";
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      missingId = "tvRemarkTitle";
      TextView remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.tvRemind01;
      missingId = "tvRemind01";
      MediumBoldTextView remind01 = rootView.findViewById(id);
      if (remind01 == null) {
        break missingId;
      }

      id = R.id.tvRemind02;
      missingId = "tvRemind02";
      MediumBoldTextView remind02 = rootView.findViewById(id);
      if (remind02 == null) {
        break missingId;
      }

      id = R.id.tvWaitOperation;
      missingId = "tvWaitOperation";
      DTextView waitOperation = rootView.findViewById(id);
      if (waitOperation == null) {
        break missingId;
      }

      id = R.id.tvWaitReturnVisit;
      missingId = "tvWaitReturnVisit";
      DTextView waitReturnVisit = rootView.findViewById(id);
      if (waitReturnVisit == null) {
        break missingId;
      }

      // The five divider lookups declare plain View, so they fail only when the id is absent,
      // never because of the view's class.
      id = R.id.view_divider_0;
      missingId = "viewDivider0";
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.view_divider_01;
      missingId = "viewDivider01";
      View divider01 = rootView.findViewById(id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.view_divider_02;
      missingId = "viewDivider02";
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.view_divider_03;
      missingId = "viewDivider03";
      View divider03 = rootView.findViewById(id);
      if (divider03 == null) {
        break missingId;
      }

      id = R.id.view_divider_no_remind;
      missingId = "viewDividerNoRemind";
      View dividerNoRemind = rootView.findViewById(id);
      if (dividerNoRemind == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, and the arguments must stay in the constructor's parameter
      // order.
      return new ItemFollowUpTreatmentPatientBinding((ConstraintLayout) rootView, barrier,
          userInfoLayout, focusIcon, groupArrow, remarkArrow, remarkLayout, baaBarrier, focusTitle,
          groupText, groupTitle, lastDiagnosis, patientAddress, patientInfo, patientProfile, remark,
          remarkTitle, remind01, remind02, waitOperation, waitReturnVisit, divider0, divider01,
          divider02, divider03, dividerNoRemind);
    }
    // missingId here is always the name set just before the failed lookup, since each break
    // follows its own assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
