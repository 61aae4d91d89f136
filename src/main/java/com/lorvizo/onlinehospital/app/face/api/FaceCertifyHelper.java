/*
 * Gates doctor features behind face verification and runs the verification flow itself. The two
 * check methods read a cached pass flag for the doctor or ask the server for the face status. They
 * then either route into EducationPowerRouter, after an informed-consent dialog when needed, or
 * prompt the user and hand the choice back through a Handler message or a FaceCertifyCallback.
 * checkFaceStatusAndPrompt instead looks up a local database record by order number for scene
 * types 101 to 103. The verification path runs requestFaceVerify, showAgreementDialog,
 * fetchSdkConfigAndStart, launchFaceSdk and then reportVerifyResult. The static flags isVerifying
 * and isChecked are shared across these steps, and local broadcasts announce the start and end of
 * capture.
 */
package com.lorvizo.onlinehospital.app.face.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.bean.CheckFaceStatusBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceCertifiedStatusBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceSdkConfigBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceVerifiedBean;
import com.lorvizo.onlinehospital.app.face.utils.FaceDialogHelper;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.EducationPowerRouter;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.ApiConstants;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog;
import com.lorvizo.onlinehospital.utils.DialogUtils;
import com.lorvizo.onlinehospital.utils.SessionManager;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.lorvizo.onlinehospital.utils.DateUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CommonDialog2;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Has only static members, so its two flags are shared by every flow started from any activity in
 * the process.
 */
public class FaceCertifyHelper {

    /**
     * Mirrors the commitment checkbox of the dialog opened by showAgreementDialog. It is reset to
     * false on each open and after a successful proceed, so a tick from an earlier dialog never
     * carries over.
     */
    private static boolean isChecked;
    /**
     * True while the isFaceVerified request is in flight, so repeated requestFaceVerify calls are
     * ignored until onRequestEnd clears it. It is public, so other code can read or reset it as
     * well.
     */
    public static boolean isVerifying = false;

    /**
     * 人脸认证
     * @param activity           上下文
     */
    @Deprecated
    public static void checkCertifiedWithHandler(final Activity activity, final Handler handler) {
        // The pass flag is keyed by doctor id, so each logged-in doctor has their own entry; for
        // example, doctor id 42 reads face_certified_pass42. When the flag is set, the method
        // routes locally and returns before any network call.
        if(SharedPrefs.getInstance(activity).getBoolean("face_certified_pass" + LoginInfoHolder.getLoginInfo().getDoctor_id(), false)){
            // When miaoBeanBalance is 6, 7, 8 or 9, the consent check is skipped and
            // EducationPowerRouter opens at once.
            if ("6".equals(AppConstants.miaoBeanBalance)
                    || "7".equals(AppConstants.miaoBeanBalance)
                    || "8".equals(AppConstants.miaoBeanBalance)
                    || "9".equals(AppConstants.miaoBeanBalance)) {
                EducationPowerRouter.openByType(activity);
            } else {

                // Stops before showing a consent dialog on an activity that is already finishing.
                if (activity.isFinishing()) return;

                // With consent already recorded, only the value "11" takes a different path: it
                // posts message 6 to the caller's handler instead of routing, and a null handler
                // makes this a no-op.
                if (UserPrefs.getInstance(activity).isInformed()) {
                    if ("11".equals(AppConstants.miaoBeanBalance)) {
                        if (handler != null) handler.sendEmptyMessage(6);
                    } else {
                        EducationPowerRouter.openByType(activity);
                    }
                } else {
                    // First-time consent dialog. The positive button stores the informed flag and
                    // then routes, so later calls skip this dialog. The negative button only
                    // dismisses, which leaves the flag unset, so the dialog appears again next
                    // time.
                    new CommonDialog2(activity, R.layout.dialog_informed_agreement, new CommonDialog2.DialogInitListener() {
                        @Override
                        public void init(final CommonDialog2 dialog) {
                            TextView tv_positive = dialog.findViewById(R.id.positive_btn);
                            TextView tv_negative = dialog.findViewById(R.id.negtive_btn);
                            tv_positive.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Consent is stored before the same "11" check as above
                                    // decides between message 6 and routing, and the dialog is
                                    // dismissed last.
                                    UserPrefs.getInstance(activity).setInformed(true);
                                    if ("11".equals(AppConstants.miaoBeanBalance)) {
                                        if (handler != null) handler.sendEmptyMessage(6);
                                    } else {
                                        EducationPowerRouter.openByType(activity);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            // Declining changes no stored state.
                            tv_negative.setOnClickListener(v -> dismissDialog(dialog, v));
                        }

                        private static void dismissDialog(CommonDialog2 dialog, View v) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
            return;
        }

        // Cache miss: the server is asked for the status through the base Retrofit instance, with
        // the doctor id as the only parameter.
        FaceApi faceApi= RetrofitRegistry.getRetrofitBase().create(FaceApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        faceApi.getFaceCertifiedStatus(map)
                .enqueue(new RetrofitCallback<HttpResponse<FaceCertifiedStatusBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<FaceCertifiedStatusBean> response) {
                        if(response != null){
                            FaceCertifiedStatusBean statusBean = response.data;
                            // Status "0" or "2" prompts for verification. Status "1" stores the
                            // pass flag and routes. Any other value does nothing in this callback.
                            if("0".equals(statusBean.getFace_verify_status())
                                    || "2".equals(statusBean.getFace_verify_status())){
                                if (activity.isFinishing()) return;

                                // Only the positive button layout reacts, posting message 1 so the
                                // caller can start verification; the negative button triggers
                                // nothing in this listener.
                                DialogUtils.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(v.getId()==R.id.positive_btn_layout){
                                            if (handler != null) handler.sendEmptyMessage(1);
                                        }
                                    }
                                },false);
                            }else if("1".equals(statusBean.getFace_verify_status())){
                                // 标记为已经认证
                                SharedPrefs.getInstance(activity).putBoolean("face_certified_pass" + LoginInfoHolder.getLoginInfo().getDoctor_id(),true);
                                // Once the flag is stored, routing follows the cached branch,
                                // except that there is no "11" check here: after consent, any
                                // value other than 6 to 9 also opens EducationPowerRouter.
                                if ("6".equals(AppConstants.miaoBeanBalance)
                                        || "7".equals(AppConstants.miaoBeanBalance)
                                        || "8".equals(AppConstants.miaoBeanBalance)
                                        || "9".equals(AppConstants.miaoBeanBalance)) {
                                    EducationPowerRouter.openByType(activity);
                                } else {
                                    // This finishing check sits after the flag write, so the pass
                                    // is still cached even if no dialog can be shown.
                                    if (activity.isFinishing()) return;
                                    if (UserPrefs.getInstance(activity).isInformed()) {
                                        EducationPowerRouter.openByType(activity);
                                    } else {
                                        new CommonDialog2(activity, R.layout.dialog_informed_agreement, new CommonDialog2.DialogInitListener() {
                                            @Override
                                            public void init(final CommonDialog2 dialog) {
                                                TextView tv_positive = dialog.findViewById(R.id.positive_btn);
                                                TextView tv_negative = dialog.findViewById(R.id.negtive_btn);
                                                tv_positive.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        UserPrefs.getInstance(activity).setInformed(true);
                                                        EducationPowerRouter.openByType(activity);
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_negative.setOnClickListener(v -> dismissDialog(dialog, v));
                                            }

                                            private static void dismissDialog(CommonDialog2 dialog, View v) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                                    }
                                }
                            }
                        }
                    }

                    // Message 2 is posted from onRequestEnd, not onSuccess, so it does not depend
                    // on which status branch was taken.
                    @Override
                    public void onRequestEnd() {
                        if (handler != null) {
                            handler.sendEmptyMessage(2);
                        }
                    }
                });

    }

    /**
     * 人脸认证
     * @param activity           上下文
     */
    public static void checkCertifiedWithCallback(final Activity activity, FaceCertifyCallback faceCertifyCallback) {
        // Callback variant of the same gate. Its cached branch has no "11" case, so once consent
        // exists it always routes through EducationPowerRouter for values outside 6 to 9.
        if(SharedPrefs.getInstance(activity).getBoolean("face_certified_pass" + LoginInfoHolder.getLoginInfo().getDoctor_id(), false)){
            if ("6".equals(AppConstants.miaoBeanBalance)
                    || "7".equals(AppConstants.miaoBeanBalance)
                    || "8".equals(AppConstants.miaoBeanBalance)
                    || "9".equals(AppConstants.miaoBeanBalance)) {
                EducationPowerRouter.openByType(activity);
            } else {
                if (activity.isFinishing()) return;
                if (UserPrefs.getInstance(activity).isInformed()) {
                    EducationPowerRouter.openByType(activity);
                } else {
                    // Same consent dialog as in the Handler variant: the positive button persists
                    // consent before routing, and the negative button only dismisses.
                    new CommonDialog2(activity, R.layout.dialog_informed_agreement, new CommonDialog2.DialogInitListener() {
                        @Override
                        public void init(final CommonDialog2 dialog) {
                            TextView tv_positive = dialog.findViewById(R.id.positive_btn);
                            TextView tv_negative = dialog.findViewById(R.id.negtive_btn);
                            tv_positive.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserPrefs.getInstance(activity).setInformed(true);
                                    EducationPowerRouter.openByType(activity);
                                    dialog.dismiss();
                                }
                            });
                            tv_negative.setOnClickListener(v -> dismissDialog(dialog, v));
                        }

                        private static void dismissDialog(CommonDialog2 dialog, View v) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
            return;
        }

        // The status request is the same as in checkCertifiedWithHandler; only the way results
        // reach the caller differs.
        FaceApi faceApi= RetrofitRegistry.getRetrofitBase().create(FaceApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        faceApi.getFaceCertifiedStatus(map)
                .enqueue(new RetrofitCallback<HttpResponse<FaceCertifiedStatusBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<FaceCertifiedStatusBean> response) {
                        if(response != null){
                            FaceCertifiedStatusBean statusBean = response.data;
                            // The status mapping is the same as in the Handler variant: "0" or "2"
                            // prompts, "1" caches the pass and routes.
                            if("0".equals(statusBean.getFace_verify_status())
                                    || "2".equals(statusBean.getFace_verify_status())){
                                if (activity.isFinishing()) return;
                                DialogUtils.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(v.getId()==R.id.positive_btn_layout){
                                            // Accepting the prompt calls onConfirm instead of
                                            // posting message 1; a null callback makes the click a
                                            // no-op.
                                            if (faceCertifyCallback != null) faceCertifyCallback.onConfirm();
                                        }
                                    }
                                },false);
                            }else if("1".equals(statusBean.getFace_verify_status())){
                                // 标记为已经认证
                                SharedPrefs.getInstance(activity).putBoolean("face_certified_pass" + LoginInfoHolder.getLoginInfo().getDoctor_id(),true);
                                // Routing after a server-confirmed pass is identical to the cached
                                // branch of this method.
                                if ("6".equals(AppConstants.miaoBeanBalance)
                                        || "7".equals(AppConstants.miaoBeanBalance)
                                        || "8".equals(AppConstants.miaoBeanBalance)
                                        || "9".equals(AppConstants.miaoBeanBalance)) {
                                    EducationPowerRouter.openByType(activity);
                                } else {
                                    if (activity.isFinishing()) return;
                                    if (UserPrefs.getInstance(activity).isInformed()) {
                                        EducationPowerRouter.openByType(activity);
                                    } else {
                                        new CommonDialog2(activity, R.layout.dialog_informed_agreement, new CommonDialog2.DialogInitListener() {
                                            @Override
                                            public void init(final CommonDialog2 dialog) {
                                                TextView tv_positive = dialog.findViewById(R.id.positive_btn);
                                                TextView tv_negative = dialog.findViewById(R.id.negtive_btn);
                                                tv_positive.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        UserPrefs.getInstance(activity).setInformed(true);
                                                        EducationPowerRouter.openByType(activity);
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_negative.setOnClickListener(v -> dismissDialog(dialog, v));
                                            }

                                            private static void dismissDialog(CommonDialog2 dialog, View v) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // end() is this variant's counterpart to Handler message 2 and is called
                        // from onRequestEnd.
                        if (faceCertifyCallback != null) {
                            faceCertifyCallback.end();
                        }
                    }
                });

    }

    /**
     * @param type 场景类型：101、102、103
     */
    public static boolean checkFaceStatusAndPrompt(Activity activity, String type, String orderNo, FaceCertifyCallback faceCertifyCallback) {
        // A DbUtils instance is created on each call from the activity context. A return of true
        // lets the caller go ahead without a prompt; false means a verification dialog is now
        // showing.
        DbUtils db = DbUtils.create(activity);
        // Switching on a String requires a non-null type. Every known case first writes its type
        // into AppConstants.miaoBeanBalance. Each branch in every case returns, so no case falls
        // through to the next.
        switch (type) {
            case "101": {
                AppConstants.miaoBeanBalance = "101";
                try {
                    // CheckFaceStatusBean records are looked up by orderNo as their id.
                    CheckFaceStatusBean statusBean = db.findById(CheckFaceStatusBean.class, orderNo);
                    if (statusBean != null) {
                        long certifiedTime = statusBean.getCertifiedTime();
                        // A record counts only when its status is true and DateUtils.isToday
                        // accepts certifiedTime. A passed record from yesterday fails this test
                        // and brings the prompt back.
                        if (statusBean.isStatus() && DateUtils.isToday(certifiedTime)) {
                            return true;
                        } else {
                            // A finishing activity gets true, the same result as a valid record,
                            // because no dialog can be shown on it.
                            if (activity.isFinishing()) return true;
                            // In scene 101, cancelling logs the user out through SessionManager,
                            // which is why the negative label includes the logout text.
                            FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消并退出登录", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        if (faceCertifyCallback != null) faceCertifyCallback.onConfirm();
                                    } else if (v.getId() == R.id.negtive_btn_layout) {
                                        // 退出登录
                                        SessionManager.INSTANCE.logout(activity);
                                    }
                                }
                            }, false);
                            return false;
                        }
                    } else {
                        // A missing record for this order number is handled exactly like an
                        // expired or failed one.
                        if (activity.isFinishing()) return true;
                        FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消并退出登录", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {
                                    if (faceCertifyCallback != null) faceCertifyCallback.onConfirm();
                                } else if (v.getId() == R.id.negtive_btn_layout) {
                                    // 退出登录
                                    SessionManager.INSTANCE.logout(activity);
                                }
                            }
                        }, false);
                        return false;
                    }
                } catch (DbException e) {
                    // A database error is printed and reported as true, so a failing lookup never
                    // leaves a prompt on screen.
                    e.printStackTrace();
                    return true;
                }

            }
            // Scene 102 uses the same record check as 101, but cancelling only sends the local
            // broadcast intent_finish_im_activity instead of logging out.
            case "102": {
                AppConstants.miaoBeanBalance = "102";
                try {
                    // The lookup key is again orderNo, so records are tracked per order and not
                    // per doctor.
                    CheckFaceStatusBean statusBean = db.findById(CheckFaceStatusBean.class, orderNo);
                    if (statusBean != null) {
                        long certifiedTime = statusBean.getCertifiedTime();
                        if (statusBean.isStatus() && DateUtils.isToday(certifiedTime)) {
                            return true;
                        } else {
                            if (activity.isFinishing()) return true;
                            FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        if (faceCertifyCallback != null) faceCertifyCallback.onConfirm();
                                    } else if (v.getId() == R.id.negtive_btn_layout) {
                                        // 关闭
                                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_finish_im_activity"));
                                    }
                                }
                            }, false);
                            return false;
                        }
                    } else {
                    if (activity.isFinishing()) return true;
                    FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                if (faceCertifyCallback != null) faceCertifyCallback.onConfirm();
                            } else if (v.getId() == R.id.negtive_btn_layout) {
                                // 关闭
                                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_finish_im_activity"));
                            }
                        }
                    }, false);
                    return false;
                }
                } catch (DbException e) {
                    e.printStackTrace();
                    return true;
                }
            }
            // Scene 103 reads no record: unless the activity is finishing, it always prompts and
            // returns false. Cancelling broadcasts intent_finish_recipe.
            case "103": {
                AppConstants.miaoBeanBalance = "103";
                if (activity.isFinishing()) return true;
                FaceDialogHelper.showDialog(activity, "温馨提示", "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证", "立即认证", "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            if (faceCertifyCallback != null) faceCertifyCallback.onConfirm();
                        } else if (v.getId() == R.id.negtive_btn_layout) {
                            // 关闭
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_finish_recipe"));
                        }
                    }
                }, false);
                return false;
            }

            // An unrecognised type leaves miaoBeanBalance untouched and lets the caller go ahead.
            default:
                return true;
        }

    }



    /**
     * 人脸认证
     * @param activity            上下文
     * @param verify_source       认证来源
     * @return                    始终返回 true
     */
    public static boolean requestFaceVerify(final Activity activity, final String verify_source) {
        // Re-entry guard: a call made while a request is pending returns true at once, with no
        // second request or dialog.
        if (isVerifying) return true;
        isVerifying = true;
        // Uses getRetrofit14 rather than the base instance, authenticated by the stored login key,
        // with verify_source passed through unchanged.
        FaceApi faceApi= RetrofitRegistry.getRetrofit14().create(FaceApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());
        map.put("verify_source", verify_source);
        faceApi.isFaceVerified(map)
                .enqueue(new RetrofitCallback<HttpResponse<FaceVerifiedBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<FaceVerifiedBean> response) {
                        // Only "0" leads to a prompt; any other value ends the flow silently, and
                        // the flag is cleared in onRequestEnd.
                        if (response.data.getIs_face_verifyed().equals("0")) {
                            if (activity.isFinishing()) return;
                            // For source "1" the negative button reads as cancel-and-logout; for
                            // every other source it is a plain cancel.
                            String btn_negative = "1".equals(verify_source) ? "取消并退出登录" : "取消";
                            FaceDialogHelper.showDialog(activity, "温馨提示",
                                    "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证",
                                    "立即认证", btn_negative, false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Accepting does not start capture directly; it first
                                            // opens the agreement dialog, which must be ticked.
                                            if (v.getId() == R.id.positive_btn_layout) {
                                                showAgreementDialog(activity, verify_source);
                                            } else if (v.getId() == R.id.negtive_btn_layout) {
                                                // Source "1" logs out, "2" and "3" finish the
                                                // current activity, and any other value takes no
                                                // action here.
                                                switch (verify_source) {
                                                    case "1":
                                                        SessionManager.INSTANCE.logout(activity);
                                                        break;

                                                    case "2":
                                                    case "3":
                                                        activity.finish();
                                                        break;

                                                    default:
                                                }
                                            }
                                        }
                                    }, false);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Clearing the flag here is what allows the next requestFaceVerify call
                        // through.
                        isVerifying = false;
                    }
                });
        // Returns true even when the guard skipped the request, so the return value carries no
        // verification status.
        return true;
    }

    /**
     * The commitment box must be ticked before the jump button proceeds; without a tick, a toast
     * asks the user to choose it.
     */
    private static void showAgreementDialog(final Activity activity, final String verify_source) {
        isChecked = false;
        FaceCertifiedDialog.show(activity,
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        isChecked = b;
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the jump button is handled. On proceed, the steps run in this
                        // order: clear the tick, dismiss the agreement dialog, broadcast
                        // intent_face_certified_start, cancel the FaceDialogHelper prompt, then
                        // fetch the SDK config.
                        if (view.getId() == R.id.dialog_face_certified_tv_jump) {
                            if (isChecked) {
                                isChecked = false;
                                FaceCertifiedDialog.dismiss();
                                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_face_certified_start"));
                                FaceDialogHelper.cancelDialog();
                                fetchSdkConfigAndStart(activity, verify_source);
                            } else {
                                ToastUtils.show("请选择承诺");
                            }
                        }
                    }
                }
        );

    }

    /**
     * Fetches the per-attempt SDK parameters from the server with the same token and source as the
     * status check, and always returns true.
     */
    public static boolean fetchSdkConfigAndStart(final Activity activity, final String verify_source) {
        FaceApi faceApi= RetrofitRegistry.getRetrofit14().create(FaceApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());
        map.put("verify_source", verify_source);
        faceApi.getFaceSdkConfig(map)
                .enqueue(new RetrofitCallback<HttpResponse<FaceSdkConfigBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<FaceSdkConfigBean> response) {
                        // Only onSuccess moves on to launchFaceSdk; onRequestEnd is empty, so no
                        // further step follows when onSuccess is not called.
                        launchFaceSdk(activity, response.data, verify_source);
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
        return true;
    }

    /**
     * Every InputData field except the app id, key licence and mode is read from configBean, so
     * configBean must be non-null. The mode is fixed to GRADE.
     */
    public static void launchFaceSdk(final Activity activity, final FaceSdkConfigBean configBean, final String verify_source) {
        Bundle bundle = new Bundle();
        //传入 WbCloudFaceVerifySdk.InputData 对象
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                configBean.getFaceId(),
                configBean.getOrderNo(),
                ApiConstants.FACE_APP_ID,
                configBean.getVersion(),
                configBean.getNonce(),
                configBean.getUserId(),
                configBean.getAppSign(),
                FaceVerifyStatus.Mode.GRADE,
                ApiConstants.FACE_KEY_LICENCE
        );
        // The SDK reads its options from this Bundle under fixed keys: Chinese prompts, white
        // colour mode, no video upload or voice, portrait, no system-language switching,
        // comparison against the ID card, and logging enabled.
        bundle.putSerializable("inputData", inputData);
        //设置提示语言：中文
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        //加载提示语
        bundle.putString("dialogText", "亲，稍等一下即可完成");
        bundle.putString("colorMode", "white");
        //上传视频
        bundle.putBoolean("videoUpload", false);
        //播放语音
        bundle.putBoolean("playVoice", false);
        //是否为横屏
        bundle.putBoolean("isLandscape", false);
        //是否跟随系统切换语言
        bundle.putBoolean("isFollowSystem", false);
        //对比类型：idCard
        bundle.putString("compareType", "idCard");
        //是否开启 log
        bundle.putBoolean("isEnableLog", true);

        // initSdk logs in first, and startWbFaceVerifySdk runs only from onLoginSuccess. The
        // finish path and the login-failure path each broadcast intent_face_certified_end and call
        // release.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // The end broadcast goes out before the result is inspected, including
                        // when the result is null.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_face_certified_end"));
                        if (result != null) {
                            String btn_negative;
                            // Success reports verify_status "1" for the config's order number and
                            // shows a toast. Failure reports "2" and offers a retry.
                            if(result.isSuccess()){
                                Timber.e("刷脸成功! liveRate=" + result.getLiveRate() + "; similarity="+ result.getSimilarity());
                                ToastUtils.show("恭喜您认证通过");
                                reportVerifyResult(configBean.getOrderNo(), verify_source, "1");
                            } else {
                                reportVerifyResult(configBean.getOrderNo(), verify_source, "2");

                                // The negative label follows the same rule as in
                                // requestFaceVerify: source "1" offers cancel-and-logout.
                                btn_negative = "1".equals(verify_source) ? "取消并退出登录" : "取消";
                                FaceDialogHelper.showDialog(activity, "温馨提示",
                                        "认证信息与人脸采集信息有误！",
                                        "重新采集", btn_negative, false, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (v.getId() == R.id.positive_btn_layout) {
                                                    // Retrying reopens the agreement dialog, which leads
                                                    // to a fresh config fetch and a new SDK launch
                                                    // rather than reusing this configBean.
                                                    showAgreementDialog(activity, verify_source);
                                                } else if (v.getId() == R.id.negtive_btn_layout) {
                                                    // The cancel mapping matches requestFaceVerify: "1"
                                                    // logs out, "2" and "3" finish the activity.
                                                    switch (verify_source) {
                                                        case "1":
                                                            SessionManager.INSTANCE.logout(activity);
                                                            break;

                                                        case "2":
                                                        case "3":
                                                            activity.finish();
                                                            break;

                                                        default:
                                                    }
                                                }
                                            }
                                        }, false);
                            }
                        } else {
                            Timber.e("sdk返回结果为空！");
                        }
                        // release runs after the result is handled, so each onFinish ends the SDK
                        // session whether the result passed, failed or was null.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // The WBFaceErrorDomainParams domain gets a parameter-error toast, and every other
                // domain gets a generic login-failure toast. A null error is only logged.
                if (error != null) {
                    Timber.e("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        ToastUtils.showError("传入参数有误！");
                    } else {
                        ToastUtils.showError("登录刷脸sdk失败！");
                    }
                } else {
                    Timber.e("sdk返回error为空！");
                }
                // The end broadcast and release are also sent on login failure.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_face_certified_end"));
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * Posts the outcome with both callbacks empty, so the server's reply is neither checked nor
     * retried.
     */
    private static void reportVerifyResult(String order_no, String verify_source, String verify_status) {
        FaceApi faceApi= RetrofitRegistry.getRetrofit14().create(FaceApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());
        // order_sn carries the order number taken from the SDK config, not the orderNo used by
        // checkFaceStatusAndPrompt.
        map.put("order_sn", order_no);
        map.put("verify_source", verify_source);
        map.put("verify_status", verify_status);
        faceApi.faceVerifiedCallback(map)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

    /**
     * onConfirm is called when the user accepts a verification prompt, and end from
     * checkCertifiedWithCallback's onRequestEnd. Implementations must also provide onCancel.
     */
    public interface FaceCertifyCallback {
        void onCancel();
        void onConfirm();
        void end();
    }
}
