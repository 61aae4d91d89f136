/*
 * Holds typed references to the views of the R.layout.activity_team_edit_medical layout, rooted at
 * a RelativeLayout. inflate builds the tree and passes it to bind. bind finds each view in field
 * order and wraps the included page_loading_view root in a ProgressBarLayoutBinding of its own. It
 * then returns an unchangeable binding or throws NullPointerException naming the first missing
 * view. Callers reach the included layout's views only through that nested binding, and reach the
 * root through getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ActivityTeamEditMedicalBinding implements ViewBinding {
    /**
     * The layout's outermost view, private and exposed through getRoot; bind casts its argument to
     * RelativeLayout only after all lookups pass.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set once by the constructor; bind throws before construction
     * if any lookup is null, which is what keeps the non-null annotations true.
     */
    @NonNull
    public final CheckBox cbTeamPermissionBusinessData;

    @NonNull
    public final CheckBox cbTeamPermissionPatientManage;

    @NonNull
    public final CheckBox cbTeamPermissionReceiveSafeguard;

    @NonNull
    public final CheckBox cbTeamPermissionServiceAuth;

    @NonNull
    public final CircleImageView ivTeamDoctorHead;

    @NonNull
    public final LinearLayout llTeamDoctorName;

    @NonNull
    public final LinearLayout llTeamHospitalName;

    /**
     * Holds the nested binding for the included layout rather than a View; use it to reach that
     * layout's root and children.
     */
    @NonNull
    public final ProgressBarLayoutBinding pageLoadingView;

    @NonNull
    public final RelativeLayout rlTeamTab;

    @NonNull
    public final TextView tvTeamCancel;

    @NonNull
    public final TextView tvTeamConfirm;

    @NonNull
    public final TextView tvTeamDepartmentName;

    @NonNull
    public final TextView tvTeamDoctorName;

    @NonNull
    public final TextView tvTeamEditMedicalPatientManage;

    @NonNull
    public final TextView tvTeamHospitalName;

    @NonNull
    public final TextView tvTeamPermissionDescBusinessData;

    @NonNull
    public final TextView tvTeamPermissionDescPatientManage;

    @NonNull
    public final TextView tvTeamPermissionDescReceiveSafeguard;

    @NonNull
    public final TextView tvTeamPermissionDescServiceAuth;

    @NonNull
    public final TextView tvTeamPermissionTitle;

    @NonNull
    public final TextView tvTeamRemove;

    @NonNull
    public final TextView tvTeamRole;

    @NonNull
    public final TextView tvTeamTitleName;

    /**
     * Private, so instances come only from bind. Arguments are positional and many share a type
     * (four CheckBox, many TextView), so a swap in bind's call compiles but wires fields to the
     * wrong views; keep this order and bind's call in step.
     */
    private ActivityTeamEditMedicalBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbTeamPermissionBusinessData,
            @NonNull CheckBox cbTeamPermissionPatientManage,
            @NonNull CheckBox cbTeamPermissionReceiveSafeguard,
            @NonNull CheckBox cbTeamPermissionServiceAuth,
            @NonNull CircleImageView ivTeamDoctorHead, @NonNull LinearLayout llTeamDoctorName,
            @NonNull LinearLayout llTeamHospitalName,
            @NonNull ProgressBarLayoutBinding pageLoadingView,
            @NonNull RelativeLayout rlTeamTab, @NonNull TextView tvTeamCancel,
            @NonNull TextView tvTeamConfirm, @NonNull TextView tvTeamDepartmentName,
            @NonNull TextView tvTeamDoctorName, @NonNull TextView tvTeamEditMedicalPatientManage,
            @NonNull TextView tvTeamHospitalName,
            @NonNull TextView tvTeamPermissionDescBusinessData,
            @NonNull TextView tvTeamPermissionDescPatientManage,
            @NonNull TextView tvTeamPermissionDescReceiveSafeguard,
            @NonNull TextView tvTeamPermissionDescServiceAuth,
            @NonNull TextView tvTeamPermissionTitle, @NonNull TextView tvTeamRemove,
            @NonNull TextView tvTeamRole, @NonNull TextView tvTeamTitleName) {
        this.rootView = rootView;
        this.cbTeamPermissionBusinessData = cbTeamPermissionBusinessData;
        this.cbTeamPermissionPatientManage = cbTeamPermissionPatientManage;
        this.cbTeamPermissionReceiveSafeguard = cbTeamPermissionReceiveSafeguard;
        this.cbTeamPermissionServiceAuth = cbTeamPermissionServiceAuth;
        this.ivTeamDoctorHead = ivTeamDoctorHead;
        this.llTeamDoctorName = llTeamDoctorName;
        this.llTeamHospitalName = llTeamHospitalName;
        this.pageLoadingView = pageLoadingView;
        this.rlTeamTab = rlTeamTab;
        this.tvTeamCancel = tvTeamCancel;
        this.tvTeamConfirm = tvTeamConfirm;
        this.tvTeamDepartmentName = tvTeamDepartmentName;
        this.tvTeamDoctorName = tvTeamDoctorName;
        this.tvTeamEditMedicalPatientManage = tvTeamEditMedicalPatientManage;
        this.tvTeamHospitalName = tvTeamHospitalName;
        this.tvTeamPermissionDescBusinessData = tvTeamPermissionDescBusinessData;
        this.tvTeamPermissionDescPatientManage = tvTeamPermissionDescPatientManage;
        this.tvTeamPermissionDescReceiveSafeguard = tvTeamPermissionDescReceiveSafeguard;
        this.tvTeamPermissionDescServiceAuth = tvTeamPermissionDescServiceAuth;
        this.tvTeamPermissionTitle = tvTeamPermissionTitle;
        this.tvTeamRemove = tvTeamRemove;
        this.tvTeamRole = tvTeamRole;
        this.tvTeamTitleName = tvTeamTitleName;
    }

    /**
     * Narrows ViewBinding's getRoot to RelativeLayout and returns the view bind was given.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no LayoutParams from a parent and
     * the caller must place it.
     */
    @NonNull
    public static ActivityTeamEditMedicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so that parent only supplies LayoutParams and the
     * inflated root, not parent, is what gets bound and returned.
     */
    @NonNull
    public static ActivityTeamEditMedicalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_team_edit_medical, parent, false);
        // The root is added before bind runs, so it is already in parent when the lookups happen;
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run only under the freshly inflated root, so views elsewhere in parent with
        // matching ids are never picked up.
        return bind(root);
    }

    /**
     * Accepts any view tree with these ids, such as one inflated elsewhere; findViewById checks
     * the view and its descendants and returns the first match where an id repeats.
     */
    @NonNull
    public static ActivityTeamEditMedicalBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its name set for the error.
        String missingId;
        // Worked case: if the first three check boxes are found but
        // cb_team_permission_service_auth is absent, the block exits with missingId
        // "cbTeamPermissionServiceAuth", and neither the later lookups nor the nested bind run.
        missingId: {
            missingId = "cbTeamPermissionBusinessData";
            // The typed local casts findViewById's generic result, so a view with this id but
            // another class throws ClassCastException here instead of the missing-view error.
            CheckBox cbTeamPermissionBusinessData = rootView.findViewById(R.id.cb_team_permission_business_data);
            if (cbTeamPermissionBusinessData == null) {
                break missingId;
            }

            missingId = "cbTeamPermissionPatientManage";
            CheckBox cbTeamPermissionPatientManage = rootView.findViewById(R.id.cb_team_permission_patient_manage);
            if (cbTeamPermissionPatientManage == null) {
                break missingId;
            }

            missingId = "cbTeamPermissionReceiveSafeguard";
            CheckBox cbTeamPermissionReceiveSafeguard = rootView.findViewById(R.id.cb_team_permission_receive_safeguard);
            if (cbTeamPermissionReceiveSafeguard == null) {
                break missingId;
            }

            missingId = "cbTeamPermissionServiceAuth";
            CheckBox cbTeamPermissionServiceAuth = rootView.findViewById(R.id.cb_team_permission_service_auth);
            if (cbTeamPermissionServiceAuth == null) {
                break missingId;
            }

            missingId = "ivTeamDoctorHead";
            CircleImageView ivTeamDoctorHead = rootView.findViewById(R.id.iv_team_doctor_head);
            if (ivTeamDoctorHead == null) {
                break missingId;
            }

            missingId = "llTeamDoctorName";
            LinearLayout llTeamDoctorName = rootView.findViewById(R.id.ll_team_doctor_name);
            if (llTeamDoctorName == null) {
                break missingId;
            }

            missingId = "llTeamHospitalName";
            LinearLayout llTeamHospitalName = rootView.findViewById(R.id.ll_team_hospital_name);
            if (llTeamHospitalName == null) {
                break missingId;
            }

            missingId = "pageLoadingView";
            // The include's root id comes from com.selrero.perfectdoctor.R, not the imported R.
            // Only that root is looked up here, as a plain View, since its children belong to the
            // included layout.
            View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
            if (pageLoadingView == null) {
                break missingId;
            }
            // Runs only once the include root is known to be non-null; any exception from the
            // nested bind leaves this method as it is and is not turned into the missing-view
            // message. The binding, not the raw view, is what reaches the constructor.
            ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

            // Lookups go on against the outer rootView, not the included view.
            missingId = "rlTeamTab";
            RelativeLayout rlTeamTab = rootView.findViewById(R.id.rl_team_tab);
            if (rlTeamTab == null) {
                break missingId;
            }

            missingId = "tvTeamCancel";
            TextView tvTeamCancel = rootView.findViewById(R.id.tv_team_cancel);
            if (tvTeamCancel == null) {
                break missingId;
            }

            missingId = "tvTeamConfirm";
            TextView tvTeamConfirm = rootView.findViewById(R.id.tv_team_confirm);
            if (tvTeamConfirm == null) {
                break missingId;
            }

            missingId = "tvTeamDepartmentName";
            TextView tvTeamDepartmentName = rootView.findViewById(R.id.tv_team_department_name);
            if (tvTeamDepartmentName == null) {
                break missingId;
            }

            missingId = "tvTeamDoctorName";
            TextView tvTeamDoctorName = rootView.findViewById(R.id.tv_team_doctor_name);
            if (tvTeamDoctorName == null) {
                break missingId;
            }

            missingId = "tvTeamEditMedicalPatientManage";
            TextView tvTeamEditMedicalPatientManage = rootView.findViewById(R.id.tv_team_edit_medical_patient_manage);
            if (tvTeamEditMedicalPatientManage == null) {
                break missingId;
            }

            missingId = "tvTeamHospitalName";
            TextView tvTeamHospitalName = rootView.findViewById(R.id.tv_team_hospital_name);
            if (tvTeamHospitalName == null) {
                break missingId;
            }

            missingId = "tvTeamPermissionDescBusinessData";
            TextView tvTeamPermissionDescBusinessData = rootView.findViewById(R.id.tv_team_permission_desc_business_data);
            if (tvTeamPermissionDescBusinessData == null) {
                break missingId;
            }

            missingId = "tvTeamPermissionDescPatientManage";
            TextView tvTeamPermissionDescPatientManage = rootView.findViewById(R.id.tv_team_permission_desc_patient_manage);
            if (tvTeamPermissionDescPatientManage == null) {
                break missingId;
            }

            missingId = "tvTeamPermissionDescReceiveSafeguard";
            TextView tvTeamPermissionDescReceiveSafeguard = rootView.findViewById(R.id.tv_team_permission_desc_receive_safeguard);
            if (tvTeamPermissionDescReceiveSafeguard == null) {
                break missingId;
            }

            missingId = "tvTeamPermissionDescServiceAuth";
            TextView tvTeamPermissionDescServiceAuth = rootView.findViewById(R.id.tv_team_permission_desc_service_auth);
            if (tvTeamPermissionDescServiceAuth == null) {
                break missingId;
            }

            missingId = "tvTeamPermissionTitle";
            TextView tvTeamPermissionTitle = rootView.findViewById(R.id.tv_team_permission_title);
            if (tvTeamPermissionTitle == null) {
                break missingId;
            }

            missingId = "tvTeamRemove";
            TextView tvTeamRemove = rootView.findViewById(R.id.tv_team_remove);
            if (tvTeamRemove == null) {
                break missingId;
            }

            missingId = "tvTeamRole";
            TextView tvTeamRole = rootView.findViewById(R.id.tv_team_role);
            if (tvTeamRole == null) {
                break missingId;
            }

            missingId = "tvTeamTitleName";
            TextView tvTeamTitleName = rootView.findViewById(R.id.tv_team_title_name);
            if (tvTeamTitleName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast happens here, so a root of
            // another type fails with ClassCastException even when all ids are present.
            return new ActivityTeamEditMedicalBinding((RelativeLayout) rootView,
                    cbTeamPermissionBusinessData, cbTeamPermissionPatientManage,
                    cbTeamPermissionReceiveSafeguard, cbTeamPermissionServiceAuth,
                    ivTeamDoctorHead, llTeamDoctorName, llTeamHospitalName, binding_pageLoadingView,
                    rlTeamTab, tvTeamCancel, tvTeamConfirm, tvTeamDepartmentName, tvTeamDoctorName,
                    tvTeamEditMedicalPatientManage, tvTeamHospitalName, tvTeamPermissionDescBusinessData,
                    tvTeamPermissionDescPatientManage, tvTeamPermissionDescReceiveSafeguard,
                    tvTeamPermissionDescServiceAuth, tvTeamPermissionTitle, tvTeamRemove,
                    tvTeamRole, tvTeamTitleName);
        }
        // Reached only by a break and names the field, not the resource id, for example "Missing
        // required view with ID: cbTeamPermissionServiceAuth".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
