/*
 * Decides whether the user must pass face identity verification before continuing, and runs that
 * verification. The two certification checks first read a per-doctor pass flag cached in
 * SharedPrefs. Only when no pass is cached do they ask the server, cache a pass, and then route
 * through EducationPowerRouter after a one-time informed-consent dialog. checkFaceVerifyStatus
 * instead reads a local database record keyed by order number. The patient flow chains
 * startFaceVerify, the prompt dialog, showAgreementDialog, requestFaceSdkConfig and startFaceSdk,
 * which runs the face SDK and reports the result. The static isVerifying flag is shared by every
 * step of that chain and has to be cleared on each exit path, or no new run can start.
 */
package com.lorvizo.onlinehospital.app.face.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.api.FaceApi;
import com.lorvizo.onlinehospital.app.face.bean.CheckFaceStatusBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceCertifiedStatusBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceSdkConfigBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceVerifiedBean;
import com.lorvizo.onlinehospital.app.face.utils.FaceDialogHelper;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.EducationPowerRouter;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitManager;
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog;
import com.lorvizo.onlinehospital.utils.SessionManager;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DateUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CustomDialog;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;

/**
 * 人脸核身验证工具类
 */
public class FaceVerifyHelper {

    /**
     * Mirrors the promise checkbox in the agreement dialog. It is reset when the dialog opens and
     * again after a successful jump, so a tick left from an earlier dialog cannot let the next one
     * proceed.
     */
    private static boolean isChecked = false;

    /**
     * Reports back through Handler messages: 1 when the user taps confirm on the verification
     * prompt, 2 from onRequestEnd after the status request, and 6 on the cached-pass path when
     * miaoBeanBalance is "11". The callback variant below never produces message 6.
     */
    @Deprecated
    public static void checkFaceCertified(final Activity activity, final Handler handler) {

        // The key joins "face_certified_pass" with the doctor id, so each doctor on the device has
        // a separate flag. While it is true, the method returns at the early return and makes no
        // network request.
        if (SharedPrefs.getInstance(activity).
                getBoolean("face_certified_pass" + LoginInfoHolder.getLoginInfo().getDoctor_id(), false)) {
            // For these four balance values the router is opened at once, with no consent dialog
            // and no isFinishing check.
            if ("6".equals(AppConstants.miaoBeanBalance)
                    || "7".equals(AppConstants.miaoBeanBalance)
                    || "8".equals(AppConstants.miaoBeanBalance)
                    || "9".equals(AppConstants.miaoBeanBalance)) {
                EducationPowerRouter.openByType(activity);
            } else {
                // Stops here so a dialog is never attached to an activity that is already
                // finishing.
                if (activity.isFinishing()){return;}
                // Consent is stored once in UserPrefs. After that, the dialog is skipped on every
                // later call.
                if (UserPrefs.getInstance(activity).isInformed()){
                    // Only this cached-pass branch checks for "11". The server-status branch
                    // further down always routes through EducationPowerRouter instead.
                    if ("11".equals(AppConstants.miaoBeanBalance)){
                        if (handler != null){
                            handler.sendEmptyMessage(6);
                        }
                    }else {
                        EducationPowerRouter.openByType(activity);
                    }
                }else {
                    // The positive button records consent and continues. The negative button only
                    // dismisses, so consent stays unset and this dialog returns on the next call.
                    new CustomDialog(activity, R.layout.dialog_informed_agreement, new CustomDialog.CustomDialogInitListener() {
                        @Override
                        public void init(CustomDialog dialog) {
                            TextView positiveBtn = dialog.findViewById(R.id.positive_btn);
                            TextView negtiveBtn = dialog.findViewById(R.id.negtive_btn);
                            //跳转按钮
                            positiveBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Consent is saved before routing, so a later call takes the
                                    // isInformed shortcut even if routing leaves this activity.
                                    UserPrefs.getInstance(activity).setInformed(true);
                                    if ("11".equals(AppConstants.miaoBeanBalance)){
                                        if (handler != null){
                                            handler.sendEmptyMessage(6);
                                        }
                                    }else {
                                        EducationPowerRouter.openByType(activity);
                                    }
                                    dialog.dismiss();
                                }
                            });

                            // 取消按钮
                            negtiveBtn.setOnClickListener(v -> dismissDialog(dialog,v));
                        }
                    }).show();
                }
            }
            // Skips the server query entirely once a pass is cached.
            return;
        }

        // Reached only when no pass is cached for the current doctor id.
        FaceApi faceApi = RetrofitManager.getInstance().create(FaceApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        faceApi.getFaceCertifiedStatus(params).enqueue(new RetrofitCallback<HttpResponse<FaceCertifiedStatusBean>>() {
            @Override
            public void onSuccess(HttpResponse<FaceCertifiedStatusBean> data) {

                // A null response returns without any dialog; message 2 is still sent from
                // onRequestEnd, not from here.
                if (data == null) {
                    return;
                }
                FaceCertifiedStatusBean bean = data.data;
                //0、没进行人脸核身  2、人脸核身不通过
                if ("0".equals(bean.getFace_verify_status()) || "2".equals(bean.getFace_verify_status())) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    DialogUtils.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.positive_btn_layout && handler != null) {

                                handler.sendEmptyMessage(1);

                            }
                        }
                    }, false);
                } else if ("1".equals(bean.getFace_verify_status())) {
                    // Caching the pass means the next call takes the early-return path with no
                    // request. Example: server returns "1" for a doctor, the flag becomes true,
                    // and the second call goes straight to the balance checks. Any status other
                    // than "0", "1" or "2" does nothing.
                    SharedPrefs.getInstance(activity).putBoolean("face_certified_pass" + LoginInfoHolder.getLoginInfo().getDoctor_id(), true);
                    if ("6".equals(AppConstants.miaoBeanBalance)
                            || "7".equals(AppConstants.miaoBeanBalance)
                            || "8".equals(AppConstants.miaoBeanBalance)
                            || "9".equals(AppConstants.miaoBeanBalance)) {
                        EducationPowerRouter.openByType(activity);
                    } else {
                        if (activity.isFinishing()){return;}
                        if (UserPrefs.getInstance(activity).isInformed()){
                            // Unlike the cached branch, there is no "11" check here.
                            EducationPowerRouter.openByType(activity);
                        }else {
                            new CustomDialog(activity, R.layout.dialog_informed_agreement, new CustomDialog.CustomDialogInitListener() {
                                @Override
                                public void init(CustomDialog dialog) {
                                    TextView positiveBtn = dialog.findViewById(R.id.positive_btn);
                                TextView negtiveBtn = dialog.findViewById(R.id.negtive_btn);
                                //跳转按钮
                                positiveBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UserPrefs.getInstance(activity).setInformed(true);
                                        EducationPowerRouter.openByType(activity);
                                        dialog.dismiss();
                                    }
                                });

                                // 取消按钮
                                negtiveBtn.setOnClickListener(v -> dismissDialog(dialog,v));
                            }}).show();
                        }
                    }
                }
            }

            // Sends message 2 whatever the status turned out to be, so the caller learns the
            // request finished.
            @Override
            public void onRequestEnd() {
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Same decision flow as the Handler version, with two differences: confirm calls
     * callback.onConfirm and request end calls callback.end. The cached-pass branch has no
     * "11"/message-6 case, so every informed user is routed. onSkip is never called here.
     */
    public static void checkFaceCertifiedWithCallback(final Activity activity, final FaceVerifyCallback callback) {

        if (SharedPrefs.getInstance(activity).
                getBoolean("face_certified_pass" + LoginInfoHolder.getLoginInfo().getDoctor_id(), false)) {
            if ("6".equals(AppConstants.miaoBeanBalance)
                    || "7".equals(AppConstants.miaoBeanBalance)
                    || "8".equals(AppConstants.miaoBeanBalance)
                    || "9".equals(AppConstants.miaoBeanBalance)) {
                EducationPowerRouter.openByType(activity);
            } else {
                if (activity.isFinishing()){return;}
                if (UserPrefs.getInstance(activity).isInformed()){
                    EducationPowerRouter.openByType(activity);
                }else {
                    new CustomDialog(activity, R.layout.dialog_informed_agreement, new CustomDialog.CustomDialogInitListener() {
                        @Override
                        public void init(CustomDialog dialog) {
                            TextView positiveBtn = dialog.findViewById(R.id.positive_btn);
                            TextView negtiveBtn = dialog.findViewById(R.id.negtive_btn);
                            //跳转按钮
                            positiveBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserPrefs.getInstance(activity).setInformed(true);
                                    EducationPowerRouter.openByType(activity);
                                    dialog.dismiss();
                                }
                            });

                            // 取消按钮
                            negtiveBtn.setOnClickListener(v -> dismissDialog(dialog,v));
                        }
                    }).show();
                }
            }
            return;
        }

        FaceApi faceApi = RetrofitManager.getInstance().create(FaceApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        faceApi.getFaceCertifiedStatus(params).enqueue(new RetrofitCallback<HttpResponse<FaceCertifiedStatusBean>>() {
            @Override
            public void onSuccess(HttpResponse<FaceCertifiedStatusBean> data) {

                if (data == null) {
                    return;
                }
                FaceCertifiedStatusBean bean = data.data;
                //0、没进行人脸核身  2、人脸核身不通过
                if ("0".equals(bean.getFace_verify_status()) || "2".equals(bean.getFace_verify_status())) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    DialogUtils.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The callback may be null; in that case the confirm tap is ignored.
                            if (view.getId() == R.id.positive_btn_layout && callback != null) {
                                callback.onConfirm();
                            }
                        }
                    }, false);
                } else if ("1".equals(bean.getFace_verify_status())) {
                    // Stores the pass under the same per-doctor key that the early return reads.
                    SharedPrefs.getInstance(activity).putBoolean("face_certified_pass" + LoginInfoHolder.getLoginInfo().getDoctor_id(), true);
                    if ("6".equals(AppConstants.miaoBeanBalance)
                            || "7".equals(AppConstants.miaoBeanBalance)
                            || "8".equals(AppConstants.miaoBeanBalance)
                            || "9".equals(AppConstants.miaoBeanBalance)) {
                        EducationPowerRouter.openByType(activity);
                    } else {
                        if (activity.isFinishing()){return;}
                        if (UserPrefs.getInstance(activity).isInformed()){
                            EducationPowerRouter.openByType(activity);
                        }else {
                            new CustomDialog(activity, R.layout.dialog_informed_agreement, new CustomDialog.CustomDialogInitListener() {
                                @Override
                                public void init(CustomDialog dialog) {
                                    TextView positiveBtn = dialog.findViewById(R.id.positive_btn);
                                    TextView negtiveBtn = dialog.findViewById(R.id.negtive_btn);
                                    //跳转按钮
                                    positiveBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            UserPrefs.getInstance(activity).setInformed(true);
                                            EducationPowerRouter.openByType(activity);
                                            dialog.dismiss();
                                        }
                                    });

                                    // 取消按钮
                                    negtiveBtn.setOnClickListener(v -> dismissDialog(dialog,v));
                                }}).show();
                        }
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                // Runs after the status request whatever its outcome, mirroring message 2 in the
                // Handler version.
                if (callback != null) {
                    callback.end();
                }
            }
        });
    }

    /**
     * The View argument is ignored; it exists only so the method fits the click-listener lambda
     * shape.
     */
    private static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 检查订单的人脸核身状态，返回 true 表示可以继续
     *
     * @param activity
     * @param type
     * @param order_sn
     * @return
     */
    public static boolean checkFaceVerifyStatus(Activity activity,
                                                String type,
                                                String order_sn,
                                                FaceVerifyCallback callback) {
        // Opens the local database on each call. This method only reads CheckFaceStatusBean rows,
        // looked up by order_sn as the id.
        DbUtils db = DbUtils.create(activity);

        // Each case stores its own type code in the global AppConstants.miaoBeanBalance, which the
        // certification checks above also read. An unknown type returns true and leaves that value
        // unchanged.
        switch (type) {
            case "101":{

                // Set before the lookup, so the value is stored even if the database read throws.
                AppConstants.miaoBeanBalance = "101";
                CheckFaceStatusBean bean;
                try {
                    bean = db.findById(CheckFaceStatusBean.class, order_sn);
                    if (bean != null) {
                        // Continuing needs both a true status and a certification time that falls
                        // today. Example: a row that passed yesterday fails isToday and falls
                        // through to the prompt, and the method returns false.
                        if (bean.isStatus()) {
                            if (DateUtils.isToday(bean.getCertifiedTime()) ){
                                return true;
                            }
                        }
                    }else {
                        // With no dialog possible on a finishing activity, this returns true, the
                        // same result as a passed check.
                        if (activity.isFinishing()){
                            return true;
                        }
                        // For type "101" the negative button, labelled cancel and log out, ends
                        // the session through SessionManager.
                        FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消并退出登录", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    if (callback!=null)callback.onConfirm();
                                }else if (view.getId() == R.id.negtive_btn_layout) {
                                    SessionManager.INSTANCE.logout(activity);
                                }
                            }
                        }, false);
                        // False tells the caller to stop. Continuing is left to callback.onConfirm
                        // when the user taps confirm.
                        return false;
                    }
                    if (activity.isFinishing()){
                        return true;
                    }
                    FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消并退出登录", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.positive_btn_layout) {
                                if (callback!=null)callback.onConfirm();
                            }else if (view.getId() == R.id.negtive_btn_layout) {
                                SessionManager.INSTANCE.logout(activity);
                            }
                        }
                    }, false);
                    return false;
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Same check as "101", but cancelling sends the local broadcast
            // intent_finish_im_activity instead of logging out.
            case "102":{

                AppConstants.miaoBeanBalance = "102";
                CheckFaceStatusBean bean;
                try {
                    bean = db.findById(CheckFaceStatusBean.class, order_sn);
                    if (bean != null) {
                        if (bean.isStatus()) {
                            if (DateUtils.isToday(bean.getCertifiedTime()) ){
                                return true;
                            }
                        }
                    }else {
                        if (activity.isFinishing()){
                            return true;
                        }
                        FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    if (callback!=null)callback.onConfirm();
                                }else if (view.getId() == R.id.negtive_btn_layout) {
                                    // Delivered only inside this process through
                                    // LocalBroadcastManager; any receiver registered for this
                                    // action handles it.
                                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_finish_im_activity"));
                                }
                            }
                        }, false);
                        return false;
                    }
                    if (activity.isFinishing()){
                        return true;
                    }
                    FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.positive_btn_layout) {
                                if (callback!=null)callback.onConfirm();
                            }else if (view.getId() == R.id.negtive_btn_layout) {
                                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_finish_im_activity"));
                            }
                        }
                    }, false);
                    return false;
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Type "103" does no database lookup. It always prompts unless the activity is
            // finishing, and cancelling broadcasts intent_finish_recipe.
            case "103":{
                AppConstants.miaoBeanBalance = "103";
                if (activity.isFinishing()){
                    return true;
                }
                FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.positive_btn_layout) {
                            if (callback!=null)callback.onConfirm();
                        }else if (view.getId() == R.id.negtive_btn_layout) {
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_finish_recipe"));
                        }
                    }
                }, false);
                return false;
            }
            // Unknown types need no check and return true.
            default:return true;
        }
        // Reached only after a DbException in case "101" or "102", since every other path returns
        // inside the switch.
        return true;
    }

    /**
     * 查询是否需要人脸核身，需要时弹出提示
     * @param activity
     * @param verifySource  verify_source
     * @return
     */
    public static boolean startFaceVerify(Activity activity, String verifySource) {
        //未处于核身状态且有userAccessToken
        if (!isVerifying && !TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getLoginKey())) {
            // Set before the asynchronous request, so a second call made while one is in flight
            // skips the whole block. From here on, every path must clear the flag again.
            isVerifying = true;
            // A one-element array, because the anonymous callback can only capture effectively
            // final locals. It records whether the prompt dialog now owns resetting isVerifying.
            final boolean[] isDialogShow = {false};
            FaceApi faceApi = RetrofitManager.getAuthInstance().create(FaceApi.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());
            params.put("verify_source", verifySource);
            faceApi.isFaceVerified(params).enqueue(new RetrofitCallback<HttpResponse<FaceVerifiedBean>>() {
                @Override
                public void onSuccess(HttpResponse<FaceVerifiedBean> data) {
                    // "0" means verification is needed and leads to the prompt. Any other value
                    // clears the flag at once.
                    if (data.data.getIs_face_verifyed().equals("0")) {
                        // No dialog will appear to reset the flag later, so it is cleared here
                        // before returning.
                        if (activity.isFinishing()) {
                            isVerifying = false;
                            return;
                        }
                        isDialogShow[0] = true;//对话框已显示，核身状态由对话框按钮重置
                        // Source "1" labels the negative button cancel and log out; every other
                        // source shows plain cancel.
                        String negativeBtnTxt = "1"
                                .equals(verifySource) ? "取消并退出登录" : "取消";
                        FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", negativeBtnTxt, false, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    // The positive button leaves isVerifying set, because the run
                                    // continues into the agreement dialog.
                                    showAgreementDialog(activity,verifySource);
                                }else if (view.getId() == R.id.negtive_btn_layout) {
                                    isVerifying = false;
                                    // Cancelling finishes the activity for sources "2" and "3" and
                                    // logs out for "1". Other sources only clear the flag.
                                    switch (verifySource) {
                                        case "2":
                                        case "3":
                                            activity.finish();
                                            break;
                                        case "1":
                                            SessionManager.INSTANCE.logout(activity);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }, false);
                    } else {
                        //无需核身，重置状态
                        isVerifying = false;
                    }
                }

                @Override
                public void onRequestEnd() {
                    //未显示对话框时重置核身状态
                    if (!isDialogShow[0]) {
                        isVerifying = false;
                    }
                }
            });
            // Returns true whether a request was started or skipped, so the result does not tell
            // the caller which happened.
            return true;
        }
        return true;
    }

    /**
     * Tracks the promise checkbox in isChecked. The jump button proceeds only when the box is
     * ticked: it dismisses this dialog, broadcasts intent_face_certified_start, cancels the prompt
     * dialog and requests the SDK configuration. The close icon clears isVerifying, which ends the
     * run.
     */
    private static void showAgreementDialog(final Activity activity, final String verifySource) {
        isChecked = false;
        FaceCertifiedDialog.show(activity, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isChecked = b;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unticked box shows the toast asking the user to choose the promise. The
                // dialog and isVerifying stay as they are.
                if (view.getId() == R.id.dialog_face_certified_tv_jump){
                    if (isChecked) {
                        isChecked = false;
                        FaceCertifiedDialog.dismiss();
                        //启动刷脸云sdk
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_face_certified_start"));
                        FaceDialogHelper.cancelDialog();
                        requestFaceSdkConfig(activity,verifySource);
                    } else {
                        ToastUtils.showToast("请选择承诺");
                    }
                }else if (view.getId() == R.id.dialog_face_certified_iv_cancel){
                    isVerifying = false;
                }
            }
        });
    }

    /**
     * Fetches the signed parameters the face SDK needs, using the same token and verify_source as
     * the status query. The return value is always true and says nothing about the request.
     */
    public static boolean requestFaceSdkConfig(Activity activity,String verifySource) {
        FaceApi api = RetrofitManager.getAuthInstance().create(FaceApi.class);
        final HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());
        params.put("verify_source", verifySource);
        // Array for the same capture reason as isDialogShow. It marks that startFaceSdk has taken
        // over resetting isVerifying.
        final boolean[] isSdkStarted = {false};
        api.getFaceSdkConfig(params).enqueue(new RetrofitCallback<HttpResponse<FaceSdkConfigBean>>() {

            @Override
            public void onRequestEnd() {
                //未启动刷脸sdk时重置核身状态
                if (!isSdkStarted[0]) {
                    // If the SDK was not started, nothing else clears the flag, so it is reset
                    // here.
                    isVerifying = false;
                }
            }

            @Override
            public void onSuccess(HttpResponse<FaceSdkConfigBean> data) {

                // Set before startFaceSdk runs. From then on, the SDK login and result callbacks
                // are responsible for clearing isVerifying.
                isSdkStarted[0] = true;
                startFaceSdk(activity, data.data,verifySource);

            }
        });
        return true;
    }

    /**
     * Public and static, so other classes can read or set it. It is cleared by the cancel buttons,
     * the close icon, a request ending with no dialog or SDK start, SDK success, a null SDK result
     * and SDK login failure. A failed face match leaves it set until the retry dialog's buttons
     * act.
     */
    public static boolean isVerifying = false;
    /**
     * 开始刷脸
     *
     * @param faceSdkConfig
     */
    public static void startFaceSdk(Activity activity, final FaceSdkConfigBean faceSdkConfig,String verifySource) {
        // 开始刷脸
        Bundle bundle = new Bundle();
        // Mixes per-run values from the server configuration (face id, order number, version,
        // nonce, user id, signature) with the app-wide AppId and AppKey from ApiUrls.
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                faceSdkConfig.getFaceId(),
                faceSdkConfig.getOrderNo(),
                ApiUrls.AppId,
                faceSdkConfig.getVersion(),
                faceSdkConfig.getNonce(),
                faceSdkConfig.getUserId(),
                faceSdkConfig.getAppSign(),
                FaceVerifyStatus.Mode.GRADE,
                ApiUrls.AppKey));
        // Fixes the SDK language to Simplified Chinese; the remaining keys set the waiting text,
        // colour mode, voice, orientation, compare type and logging.
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");

        //提示语
        bundle.putString("dialogText", "亲，稍等一下即可完成");
        bundle.putString("colorMode", "white");
        bundle.putBoolean("videoUpload", false);
        // 是否播放语音
        bundle.putBoolean("playVoice", false);

        bundle.putBoolean("isLandscape", false); // 是否支持横屏显示
        // 是否跟随手机系统白天黑夜模式切换
        bundle.putBoolean("isFollowSystem", false);
        // 对比类型
        bundle.putString("compareType", "idCard");
        //是否开启sdk日志
        bundle.putBoolean("isEnableLog", true);

        // initSdk is asynchronous. Verification starts only inside onLoginSuccess, and a failed
        // login clears the flag and releases the SDK.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {

                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult faceVerifyResult) {

                        //通知刷脸结束
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_face_certified_end"));
                        if (faceVerifyResult != null) {
                            if (faceVerifyResult.isSuccess()) {
                                // Logs the liveness rate and similarity that the SDK reports on
                                // success.
                                timber.log.Timber.e("刷脸成功!" +
                                        " liveRate=" + faceVerifyResult.getLiveRate() +
                                        "; similarity=" + faceVerifyResult.getSimilarity()
                                        );

                                ToastUtils.showToast("恭喜您认证通过");
                                //取消对话框
                                FaceDialogHelper.cancelDialog();
                                // Cleared on success only after the prompt dialog is cancelled,
                                // then the success broadcast follows.
                                isVerifying = false;
                                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_face_certified_success"));
                                // Reports status "1" with the order number taken from the SDK
                                // configuration. The report is sent without waiting for its
                                // answer.
                                reportFaceVerifyResult(faceSdkConfig.getOrderNo(),verifySource, "1");


                            } else {

                                // A failed match is reported as "2" and offers a retry. Retrying
                                // reopens the agreement dialog, which fetches a fresh
                                // configuration and starts a new SDK run.
                                reportFaceVerifyResult(faceSdkConfig.getOrderNo(),verifySource, "2");
                                String negativeBtnTxt = "1"
                                        .equals(verifySource) ? "取消并退出登录" : "取消";
                                FaceDialogHelper.showDialog(activity, "温馨提示", "认证信息与人脸采集信息有误！",
                                        "重新采集",
                                        negativeBtnTxt, false,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (view.getId() == R.id.positive_btn_layout) {
                                                    showAgreementDialog(activity,verifySource);
                                                } else if (view.getId() == R.id.negtive_btn_layout) {
                                                    // Cancelling after a failed match applies the same
                                                    // per-source outcome as the first prompt.
                                                    isVerifying = false;
                                                    switch (verifySource) {
                                                        case "2":
                                                        case "3":
                                                            activity.finish();
                                                            break;
                                                        case "1":
                                                            SessionManager.INSTANCE.logout(activity);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }
                                        }, false);
                            }
                        } else {
                            timber.log.Timber.e("sdk返回结果为空！");
                            // A null result clears the flag and closes the dialog without
                            // reporting anything to the server.
                            isVerifying = false;
                            FaceDialogHelper.cancelDialog();
                        }
                        // The SDK is released after every result, so the next run initialises it
                        // again.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // Cleared first, so a failed SDK login never blocks a later attempt.
                isVerifying = false;
                //收到登录失败的回调，返回必要的信息去排查问题。
                FaceDialogHelper.cancelDialog();
                if (error != null) {
                    timber.log.Timber.e("登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // The error domain decides the toast: a parameter error gets its own message,
                    // and every other domain gets the generic login failure.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        ToastUtils.showErrorToast("传入参数有误！");
                    } else {
                        ToastUtils.showErrorToast("登录刷脸sdk失败！");
                    }
                } else {
                    timber.log.Timber.e("sdk返回error为空！");
                }
                // The end broadcast is also sent on login failure, matching the one sent in
                // onFinish.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_face_certified_end"));
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * Posts the verification outcome with the login token, order number, source and status. Both
     * handlers are empty, so the reply and any failure are ignored.
     */
    private static void reportFaceVerifyResult(String order_sn,String verify_source,String verify_status) {
        FaceApi faceApi = RetrofitManager.getAuthInstance().create(FaceApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());
        params.put("order_sn", order_sn);
        params.put("verify_source",verify_source);
        params.put("verify_status", verify_status);
        faceApi.faceVerifiedCallback(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> data) {
            }
            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * end is called after the certification status request finishes, and onConfirm after the user
     * taps confirm on a prompt. onSkip is not called anywhere in this class.
     */
    public interface FaceVerifyCallback{
        void end();
        void onConfirm();
        void onSkip();
    }
}
