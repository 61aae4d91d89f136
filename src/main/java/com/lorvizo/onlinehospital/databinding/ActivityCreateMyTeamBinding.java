/*
 * Collects the views of a layout with a ConstraintLayout root into final fields, including one
 * nested binding for an included sub-layout. Either inflate method produces the view tree and
 * passes it to bind, which callers can also invoke directly on a tree they already hold. bind
 * looks up each view by ID in declaration order and throws on the first one absent. It builds the
 * include's binding with ProgressBarLayoutBinding.bind and passes everything to the private
 * constructor. The result is fixed once built; callers read the public fields and getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Every field is final and declared non-null, so code holding a binding can use any of its views
 * without its own null checks.
 */
public final class ActivityCreateMyTeamBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final LinearLayout llTeamName;

  @NonNull
  public final LinearLayout llTeamTipsPurpose;

  @NonNull
  public final LinearLayout llTeamTipsRoleLabor;

  @NonNull
  public final LinearLayout llTeamTipsRoleLaborChiefDoctorAccessText;

  @NonNull
  public final LinearLayout llTeamTyp;

  /**
   * Holds the nested binding built from the included layout's root, not the root view itself.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RelativeLayout rlTeamTab;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateType;

  @NonNull
  public final TextView tvTeamCancel;

  @NonNull
  public final TextView tvTeamConfirm;

  @NonNull
  public final TextView tvTeamTipsRoleLaborChiefDoctorAccessTitle;

  @NonNull
  public final TextView tvTeamTipsRoleLaborChiefDoctorRoleText;

  @NonNull
  public final TextView tvTeamTipsRoleLaborChiefDoctorRoleTitle;

  @NonNull
  public final TextView tvTeamTipsRoleLaborChiefDoctorTitle;

  @NonNull
  public final TextView tvTeamTipsRoleLaborMedicalStaffAccessTitle;

  @NonNull
  public final TextView tvTeamTipsRoleLaborMedicalStaffRoleText;

  @NonNull
  public final TextView tvTeamTipsRoleLaborMedicalStaffRoleTitle;

  @NonNull
  public final TextView tvTeamTipsRoleLaborMedicalStaffTitle;

  @NonNull
  public final TextView tvTeamTipsRoleLaborSummary;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only assigns fields; nulls are already excluded by bind, its sole caller.
   */
  private ActivityCreateMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTeamName, @NonNull LinearLayout llTeamName,
      @NonNull LinearLayout llTeamTipsPurpose, @NonNull LinearLayout llTeamTipsRoleLabor,
      @NonNull LinearLayout llTeamTipsRoleLaborChiefDoctorAccessText,
      @NonNull LinearLayout llTeamTyp, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RelativeLayout rlTeamTab, @NonNull TextView tvCreateName,
      @NonNull TextView tvCreateType, @NonNull TextView tvTeamCancel,
      @NonNull TextView tvTeamConfirm,
      @NonNull TextView tvTeamTipsRoleLaborChiefDoctorAccessTitle,
      @NonNull TextView tvTeamTipsRoleLaborChiefDoctorRoleText,
      @NonNull TextView tvTeamTipsRoleLaborChiefDoctorRoleTitle,
      @NonNull TextView tvTeamTipsRoleLaborChiefDoctorTitle,
      @NonNull TextView tvTeamTipsRoleLaborMedicalStaffAccessTitle,
      @NonNull TextView tvTeamTipsRoleLaborMedicalStaffRoleText,
      @NonNull TextView tvTeamTipsRoleLaborMedicalStaffRoleTitle,
      @NonNull TextView tvTeamTipsRoleLaborMedicalStaffTitle,
      @NonNull TextView tvTeamTipsRoleLaborSummary, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etTeamName = etTeamName;
    this.llTeamName = llTeamName;
    this.llTeamTipsPurpose = llTeamTipsPurpose;
    this.llTeamTipsRoleLabor = llTeamTipsRoleLabor;
    this.llTeamTipsRoleLaborChiefDoctorAccessText = llTeamTipsRoleLaborChiefDoctorAccessText;
    this.llTeamTyp = llTeamTyp;
    this.pageLoadingView = pageLoadingView;
    this.rlTeamTab = rlTeamTab;
    this.tvCreateName = tvCreateName;
    this.tvCreateType = tvCreateType;
    this.tvTeamCancel = tvTeamCancel;
    this.tvTeamConfirm = tvTeamConfirm;
    this.tvTeamTipsRoleLaborChiefDoctorAccessTitle = tvTeamTipsRoleLaborChiefDoctorAccessTitle;
    this.tvTeamTipsRoleLaborChiefDoctorRoleText = tvTeamTipsRoleLaborChiefDoctorRoleText;
    this.tvTeamTipsRoleLaborChiefDoctorRoleTitle = tvTeamTipsRoleLaborChiefDoctorRoleTitle;
    this.tvTeamTipsRoleLaborChiefDoctorTitle = tvTeamTipsRoleLaborChiefDoctorTitle;
    this.tvTeamTipsRoleLaborMedicalStaffAccessTitle = tvTeamTipsRoleLaborMedicalStaffAccessTitle;
    this.tvTeamTipsRoleLaborMedicalStaffRoleText = tvTeamTipsRoleLaborMedicalStaffRoleText;
    this.tvTeamTipsRoleLaborMedicalStaffRoleTitle = tvTeamTipsRoleLaborMedicalStaffRoleTitle;
    this.tvTeamTipsRoleLaborMedicalStaffTitle = tvTeamTipsRoleLaborMedicalStaffTitle;
    this.tvTeamTipsRoleLaborSummary = tvTeamTipsRoleLaborSummary;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityCreateMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation, while attaching is left to addView.
   * Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCreateMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a lookup failure leaves the already-attached root
    // inside parent.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. It fails with a NullPointerException naming the first absent
   * view, or with a ClassCastException at construction if the root has another type.
   */
  @NonNull
  public static ActivityCreateMyTeamBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its binding name.
    String missingId;
    // A break skips the return, so control reaches the throw only after missingId has been set.
    missingId: {
      // findViewById matches rootView itself or any descendant, so how deeply a view is nested in
      // the layout does not matter.
      EditText etTeamName = rootView.findViewById(R.id.et_team_name);
      if (etTeamName == null) {
        missingId = "etTeamName";
        break missingId;
      }

      LinearLayout llTeamName = rootView.findViewById(R.id.ll_team_name);
      if (llTeamName == null) {
        missingId = "llTeamName";
        break missingId;
      }

      LinearLayout llTeamTipsPurpose = rootView.findViewById(R.id.ll_team_tips_purpose);
      if (llTeamTipsPurpose == null) {
        missingId = "llTeamTipsPurpose";
        break missingId;
      }

      LinearLayout llTeamTipsRoleLabor = rootView.findViewById(R.id.ll_team_tips_role_labor);
      if (llTeamTipsRoleLabor == null) {
        missingId = "llTeamTipsRoleLabor";
        break missingId;
      }

      LinearLayout llTeamTipsRoleLaborChiefDoctorAccessText = rootView.findViewById(R.id.ll_team_tips_role_labor_chief_doctor_access_text);
      if (llTeamTipsRoleLaborChiefDoctorAccessText == null) {
        missingId = "llTeamTipsRoleLaborChiefDoctorAccessText";
        break missingId;
      }

      LinearLayout llTeamTyp = rootView.findViewById(R.id.ll_team_typ);
      if (llTeamTyp == null) {
        missingId = "llTeamTyp";
        break missingId;
      }

      // The include's root is looked up through com.selrero.perfectdoctor.R, not this package's R.
      // It is fetched as a plain View, because its child views are typed by the nested binding.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      // Any exception it throws propagates from here, before the remaining lookups run.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      // Lookups continue in field order after the include. A missing rlTeamTab is still reported,
      // even though the nested binding has already been built.
      RelativeLayout rlTeamTab = rootView.findViewById(R.id.rl_team_tab);
      if (rlTeamTab == null) {
        missingId = "rlTeamTab";
        break missingId;
      }

      TextView tvCreateName = rootView.findViewById(R.id.tv_create_name);
      if (tvCreateName == null) {
        missingId = "tvCreateName";
        break missingId;
      }

      TextView tvCreateType = rootView.findViewById(R.id.tv_create_type);
      if (tvCreateType == null) {
        missingId = "tvCreateType";
        break missingId;
      }

      TextView tvTeamCancel = rootView.findViewById(R.id.tv_team_cancel);
      if (tvTeamCancel == null) {
        missingId = "tvTeamCancel";
        break missingId;
      }

      TextView tvTeamConfirm = rootView.findViewById(R.id.tv_team_confirm);
      if (tvTeamConfirm == null) {
        missingId = "tvTeamConfirm";
        break missingId;
      }

      // Example: if both the chief-doctor access title and the summary text are absent, the
      // message names tvTeamTipsRoleLaborChiefDoctorAccessTitle, because its check comes first.
      TextView tvTeamTipsRoleLaborChiefDoctorAccessTitle = rootView.findViewById(R.id.tv_team_tips_role_labor_chief_doctor_access_title);
      if (tvTeamTipsRoleLaborChiefDoctorAccessTitle == null) {
        missingId = "tvTeamTipsRoleLaborChiefDoctorAccessTitle";
        break missingId;
      }

      TextView tvTeamTipsRoleLaborChiefDoctorRoleText = rootView.findViewById(R.id.tv_team_tips_role_labor_chief_doctor_role_text);
      if (tvTeamTipsRoleLaborChiefDoctorRoleText == null) {
        missingId = "tvTeamTipsRoleLaborChiefDoctorRoleText";
        break missingId;
      }

      TextView tvTeamTipsRoleLaborChiefDoctorRoleTitle = rootView.findViewById(R.id.tv_team_tips_role_labor_chief_doctor_role_title);
      if (tvTeamTipsRoleLaborChiefDoctorRoleTitle == null) {
        missingId = "tvTeamTipsRoleLaborChiefDoctorRoleTitle";
        break missingId;
      }

      TextView tvTeamTipsRoleLaborChiefDoctorTitle = rootView.findViewById(R.id.tv_team_tips_role_labor_chief_doctor_title);
      if (tvTeamTipsRoleLaborChiefDoctorTitle == null) {
        missingId = "tvTeamTipsRoleLaborChiefDoctorTitle";
        break missingId;
      }

      TextView tvTeamTipsRoleLaborMedicalStaffAccessTitle = rootView.findViewById(R.id.tv_team_tips_role_labor_medical_staff_access_title);
      if (tvTeamTipsRoleLaborMedicalStaffAccessTitle == null) {
        missingId = "tvTeamTipsRoleLaborMedicalStaffAccessTitle";
        break missingId;
      }

      TextView tvTeamTipsRoleLaborMedicalStaffRoleText = rootView.findViewById(R.id.tv_team_tips_role_labor_medical_staff_role_text);
      if (tvTeamTipsRoleLaborMedicalStaffRoleText == null) {
        missingId = "tvTeamTipsRoleLaborMedicalStaffRoleText";
        break missingId;
      }

      TextView tvTeamTipsRoleLaborMedicalStaffRoleTitle = rootView.findViewById(R.id.tv_team_tips_role_labor_medical_staff_role_title);
      if (tvTeamTipsRoleLaborMedicalStaffRoleTitle == null) {
        missingId = "tvTeamTipsRoleLaborMedicalStaffRoleTitle";
        break missingId;
      }

      TextView tvTeamTipsRoleLaborMedicalStaffTitle = rootView.findViewById(R.id.tv_team_tips_role_labor_medical_staff_title);
      if (tvTeamTipsRoleLaborMedicalStaffTitle == null) {
        missingId = "tvTeamTipsRoleLaborMedicalStaffTitle";
        break missingId;
      }

      TextView tvTeamTipsRoleLaborSummary = rootView.findViewById(R.id.tv_team_tips_role_labor_summary);
      if (tvTeamTipsRoleLaborSummary == null) {
        missingId = "tvTeamTipsRoleLaborSummary";
        break missingId;
      }

      // Looked up as View, so a view of any type with this ID passes the check.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The include is passed as its nested binding, not as the View found above; the cast to
      // ConstraintLayout happens only here, after every lookup has passed.
      return new ActivityCreateMyTeamBinding((ConstraintLayout) rootView, etTeamName, llTeamName,
          llTeamTipsPurpose, llTeamTipsRoleLabor, llTeamTipsRoleLaborChiefDoctorAccessText,
          llTeamTyp, binding_pageLoadingView, rlTeamTab, tvCreateName, tvCreateType, tvTeamCancel,
          tvTeamConfirm, tvTeamTipsRoleLaborChiefDoctorAccessTitle,
          tvTeamTipsRoleLaborChiefDoctorRoleText, tvTeamTipsRoleLaborChiefDoctorRoleTitle,
          tvTeamTipsRoleLaborChiefDoctorTitle, tvTeamTipsRoleLaborMedicalStaffAccessTitle,
          tvTeamTipsRoleLaborMedicalStaffRoleText, tvTeamTipsRoleLaborMedicalStaffRoleTitle,
          tvTeamTipsRoleLaborMedicalStaffTitle, tvTeamTipsRoleLaborSummary, viewLine);
    }
    // The message uses the binding field name, so a missing et_team_name produces "Missing
    // required view with ID: etTeamName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
