/*
 * Routes a user to the right authentication or profile-edit screen by starting activities from the
 * given Context. The three open...Auth methods share one flow: skip a quick repeated tap, show the
 * optional loading indicator, ask ProfileService to refresh the login info, then branch on status
 * strings read from LoginInfoHolder, and hide the indicator in onEnd. The edit and document
 * methods do not refresh anything. They branch only on the status passed in and open either
 * CommitSuccessActivity or the matching editor. Status values are compared as strings, so a null
 * or unlisted value matches no branch.
 */
package com.lorvizo.onlinehospital.app.personalcenter.user;

import android.content.Context;
import android.content.Intent;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CertifiedNotPassActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CommitSuccessActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.DoctorHeadEditActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.DoctorRelatedEditActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.IdCardActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.PhysicianQualificationActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.PracticeActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.QualificationActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameAuditActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorRelatedBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.ClickGuard;

/**
 * 集中管理认证相关的页面跳转处理
 */
public class AuthNavigator {

    /**
     * Routes by hospital auth status first and falls back to the real-name status only when the
     * hospital status is "0". For example, hospital "0" with real-name "1" opens
     * RealNameAuditActivity. Hospital "2" opens CertifiedActivity whatever the real-name status
     * is.
     */
    public static void openAuthPage(final Context context, final LoadingCallback callback) {
        // A rejected repeat tap returns before showLoading, so there is no loading indicator to
        // hide on this path.
        if (ClickGuard.isFastDoubleClick()) {
            return;
        }
        // The callback is optional. When it is null, both showLoading here and hideLoading in
        // onEnd are skipped.
        if (null != callback) {
            callback.showLoading();
        }
        // The status checks sit in onSuccess, so LoginInfoHolder is read only after the refresh
        // reports success, not before the request is sent.
        ProfileService.refreshLoginInfoWithCallback(context, new ProfileService.ProfileCallback() {
            @Override
            public void onSuccess() {
                //按医院认证状态跳转，状态为"0"时按实名认证状态跳转
                if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                    Intent intent = new Intent(context, CommitSuccessActivity.class);
                    context.startActivity(intent);
                } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                    Intent intent = new Intent(context, CertifiedActivity.class);
                    context.startActivity(intent);
                } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                    // Not-passed status opens the rejection page with two string extras: type "3"
                    // and tab_my "internet".
                    Intent intent = new Intent(context, CertifiedNotPassActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("tab_my", "internet");
                    context.startActivity(intent);
                } else if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                    // Real-name "1" and "3" both open RealNameAuditActivity. Any other hospital or
                    // real-name value, including null, opens no page.
                    if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                        Intent intent = new Intent(context, RealNameBasicInfoActivity.class);
                        context.startActivity(intent);
                    } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                        Intent intent = new Intent(context, RealNameAuditActivity.class);
                        context.startActivity(intent);
                    } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                        Intent intent = new Intent(context, CertifiedActivity.class);
                        context.startActivity(intent);
                    } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                        Intent intent = new Intent(context, RealNameAuditActivity.class);
                        context.startActivity(intent);
                    }
                }
            }

            // Opens nothing and shows no message. Hiding the loading indicator happens only in
            // onEnd.
            @Override
            public void onError() {
                // Empty Tips
            }

            @Override
            public void onEnd() {
                // The only place hideLoading is called, which pairs it with the showLoading call
                // made before the request.
                if (null != callback) {
                    callback.hideLoading();
                }
            }
        });
    }

    /**
     * Same refresh-then-route flow as openAuthPage, but it reads only the real-name status and
     * ignores the hospital status.
     */
    public static void openRealNameAuth(final Context context, final LoadingCallback callback) {
        if (ClickGuard.isFastDoubleClick()) {
            return;
        }
        if (null != callback) {
            callback.showLoading();
        }
        ProfileService.refreshLoginInfoWithCallback(context, new ProfileService.ProfileCallback() {
            @Override
            public void onSuccess() {
                //按实名认证状态跳转
                if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    Intent intent = new Intent(context, RealNameBasicInfoActivity.class);
                    context.startActivity(intent);
                } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    Intent intent = new Intent(context, RealNameAuditActivity.class);
                    context.startActivity(intent);
                } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    Intent intent = new Intent(context, CertifiedActivity.class);
                    context.startActivity(intent);
                } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                    // Status "3" goes to the same audit page as "1". Values other than "0" to "3"
                    // open nothing.
                    Intent intent = new Intent(context, RealNameAuditActivity.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError() {
                // Empty Tips
            }

            @Override
            public void onEnd() {
                if (null != callback) {
                    callback.hideLoading();
                }
            }
        });
    }

    /**
     * Reads only the hospital status. Unlike openAuthPage, "0" and any unlisted value open no page
     * here.
     */
    public static void openHospitalAuth(final Context context, final LoadingCallback callback) {
        if (ClickGuard.isFastDoubleClick()) {
            return;
        }
        if (null != callback) {
            callback.showLoading();
        }
        ProfileService.refreshLoginInfoWithCallback(context, new ProfileService.ProfileCallback() {
            @Override
            public void onSuccess() {
                //按医院认证状态跳转
                if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                    Intent intent = new Intent(context, CommitSuccessActivity.class);
                    context.startActivity(intent);
                } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                    Intent intent = new Intent(context, CertifiedActivity.class);
                    context.startActivity(intent);
                } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                    Intent intent = new Intent(context, CertifiedNotPassActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("tab_my", "internet");
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError() {
                // Empty Tips
            }

            @Override
            public void onEnd() {
                if (null != callback) {
                    callback.hideLoading();
                }
            }
        });
    }

    /**
     * Status "0" opens CommitSuccessActivity instead of the editor. Any other value, null
     * included, opens DoctorHeadEditActivity, because "0".equals(null) is false.
     */
    public static void openHeadEdit(final Context context, final String status) {
        if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        } else {
            //头像
            Intent intent = new Intent(context, DoctorHeadEditActivity.class);
            intent.putExtra(DoctorHeadEditActivity.INPUT_TYPE, 1);
            context.startActivity(intent);
        }
    }

    /**
     * Fills a DoctorRelatedBean with the hospital labels and passes it to the shared
     * DoctorRelatedEditActivity. The department, title, position and school methods follow the
     * same pattern and differ only in their labels and current value.
     */
    public static void openHospitalEdit(Context context, final String status) {
        if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        } else {
            //医院
            DoctorRelatedBean bean = new DoctorRelatedBean();
            bean.setPageTitle("医院");
            bean.setCurrentTitle("当前医院");
            // The current value comes from whatever LoginInfoHolder holds at call time. Nothing is
            // refreshed first.
            bean.setCurrent(LoginInfoHolder.getLoginInfo().getHospital());
            bean.setTitle("修改医院");
            // Only the prompt text comes from a string resource. The other labels are literals.
            bean.setPrompt(context.getResources().getString(R.string.doctor_related_hospital_prompt));
            bean.setSelectTitle("新医院");
            bean.setSelectPrompt("请选择新医院");
            bean.setProve("(执业证变更页或其他资料)");
            Intent intent = new Intent(context, DoctorRelatedEditActivity.class);
            // The bean travels as an Intent extra under beanExtraKey, so DoctorRelatedEditActivity
            // receives a copy rather than this object.
            intent.putExtra(DoctorRelatedEditActivity.beanExtraKey, bean);
            context.startActivity(intent);
        }
    }

    public static void openDepartmentEdit(Context context, final String status) {
        if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        } else {
            //科室
            DoctorRelatedBean bean = new DoctorRelatedBean();
            bean.setPageTitle("科室");
            bean.setCurrentTitle("当前科室");
            // The department's current value is taken from getKeshi_show.
            bean.setCurrent(LoginInfoHolder.getLoginInfo().getKeshi_show());
            bean.setTitle("修改科室");
            bean.setPrompt(context.getResources().getString(R.string.doctor_related_class_prompt));
            bean.setSelectTitle("新科室");
            bean.setSelectPrompt("请选择新科室");
            bean.setProve("(执业证变更页或医院胸牌)");
            Intent intent = new Intent(context, DoctorRelatedEditActivity.class);
            intent.putExtra(DoctorRelatedEditActivity.beanExtraKey, bean);
            context.startActivity(intent);
        }
    }

    public static void openTitleEdit(Context context, final String status) {
        if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        } else {
            //职称
            DoctorRelatedBean bean = new DoctorRelatedBean();
            bean.setPageTitle("职称");
            bean.setCurrentTitle("当前职称");
            bean.setCurrent(LoginInfoHolder.getLoginInfo().getTitle());
            bean.setTitle("修改职称");
            bean.setPrompt(context.getResources().getString(R.string.doctor_related_title_prompt));
            bean.setSelectTitle("新职称");
            bean.setSelectPrompt("请选择新职称");
            bean.setProve("(职称证或其他资料)");
            Intent intent = new Intent(context, DoctorRelatedEditActivity.class);
            intent.putExtra(DoctorRelatedEditActivity.beanExtraKey, bean);
            context.startActivity(intent);
        }
    }

    public static void openPositionEdit(Context context, final String status) {
        if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        } else {
            //职务
            DoctorRelatedBean bean = new DoctorRelatedBean();
            bean.setPageTitle("职务");
            bean.setCurrentTitle("当前职务");
            // The current position is read from getPosition_name.
            bean.setCurrent(LoginInfoHolder.getLoginInfo().getPosition_name());
            bean.setTitle("修改职务");
            bean.setPrompt(context.getResources().getString(R.string.doctor_related_job_prompt));
            bean.setSelectTitle("新职务");
            bean.setSelectPrompt("请选择新职务");
            bean.setProve("");
            Intent intent = new Intent(context, DoctorRelatedEditActivity.class);
            intent.putExtra(DoctorRelatedEditActivity.beanExtraKey, bean);
            context.startActivity(intent);
        }
    }

    public static void openSchoolEdit(Context context, final String status) {
        if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        } else {
            //学校
            DoctorRelatedBean bean = new DoctorRelatedBean();
            bean.setPageTitle("毕业院校");
            bean.setCurrentTitle("当前毕业院校");
            bean.setCurrent(LoginInfoHolder.getLoginInfo().getSchool());
            bean.setTitle("修改毕业院校");
            bean.setPrompt(context.getResources().getString(R.string.doctor_related_school_prompt));
            bean.setSelectTitle("新毕业院校");
            // The school asks the user to type the new value, while the other fields ask the user
            // to choose one.
            bean.setSelectPrompt("请填写毕业院校");
            bean.setProve("(毕业证书或其他资料)");
            Intent intent = new Intent(context, DoctorRelatedEditActivity.class);
            intent.putExtra(DoctorRelatedEditActivity.beanExtraKey, bean);
            context.startActivity(intent);
        }
    }

    /**
     * Statuses "-1", "1" and "2" open IdCardActivity with both image paths as given, so null paths
     * pass through unchanged. "0" opens CommitSuccessActivity, and any other value opens nothing.
     */
    public static void openIdCard(Context context, final String status, String idCardPath01, String idCardPath02) {
        if ("-1".equals(status) || "1".equals(status) || "2".equals(status)) {
            Intent intent1 = new Intent(context, IdCardActivity.class);
            intent1.putExtra(IdCardActivity.EXTRA_ID_CARD_01_PATH, idCardPath01);
            intent1.putExtra(IdCardActivity.EXTRA_ID_CARD_02_PATH, idCardPath02);
            context.startActivity(intent1);
        } else if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Same status mapping as openIdCard, but it passes three practice image paths to
     * PracticeActivity.
     */
    public static void openPractice(Context context, final String status, String practicePath01, String practicePath02, String practicePath03) {
        if ("-1".equals(status) || "1".equals(status) || "2".equals(status)) {
            Intent intent1 = new Intent(context, PracticeActivity.class);
            intent1.putExtra(PracticeActivity.practicePath01Key, practicePath01);
            intent1.putExtra(PracticeActivity.practicePath02Key, practicePath02);
            intent1.putExtra(PracticeActivity.practicePath03Key, practicePath03);
            context.startActivity(intent1);
        } else if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Same status mapping as openIdCard, with two paths for PhysicianQualificationActivity.
     */
    public static void openPhysicianQualification(Context context, final String status, String path01, String path02) {
        if ("-1".equals(status) || "1".equals(status) || "2".equals(status)) {
            Intent intent1 = new Intent(context, PhysicianQualificationActivity.class);
            intent1.putExtra(PhysicianQualificationActivity.phyQuaPathKey01, path01);
            intent1.putExtra(PhysicianQualificationActivity.phyQuaPathKey02, path02);
            context.startActivity(intent1);
        } else if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Same status mapping as openIdCard, with two paths for QualificationActivity.
     */
    public static void openQualification(Context context, final String status, String path01, String path02) {
        if ("-1".equals(status) || "1".equals(status) || "2".equals(status)) {
            Intent intent1 = new Intent(context, QualificationActivity.class);
            intent1.putExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_01, path01);
            intent1.putExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_02, path02);
            context.startActivity(intent1);
        } else if ("0".equals(status)) {
            Intent intent = new Intent(context, CommitSuccessActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Lets the caller show and hide a loading state around the login-info refresh. Neither method
     * is called when a repeat tap is rejected.
     */
    public interface LoadingCallback {

        void showLoading();

        void hideLoading();

    }

}
