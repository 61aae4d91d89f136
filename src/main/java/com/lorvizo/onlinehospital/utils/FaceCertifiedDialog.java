/*
 * Shows a dialog whose proceed button is gated by a check box, and sets up the face detection SDK.
 * The proceed button stays unclickable and grey until the box is ticked, and each tick change is
 * passed on to the caller's checked listener. The proceed button hands its click to the caller
 * without closing, while the close icon closes first and then notifies. initFaceSdk fills the
 * application's shared liveness list, initialises the SDK with the licence fields, then writes
 * detection settings into the SDK's config.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;

/**
 * Only one dialog exists at a time, held statically. It keeps its Activity reachable until
 * the field is cleared.
 */
public class FaceCertifiedDialog {

    private static Dialog dialog;
    private static boolean active = false;

    public static void show(final Activity mContext,
                            final CompoundButton.OnCheckedChangeListener checkedListener,
                            final View.OnClickListener listener){
        show(mContext, checkedListener, listener, true);
    }

    public static Dialog show(final Activity mContext,
                              final CompoundButton.OnCheckedChangeListener checkedListener,
                              final View.OnClickListener listener,
                              boolean isCancelable){
        // A dialog still on screen is dismissed without its cancel listener running.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        active = true;

        try{
            dialog = new Dialog(mContext, R.style.CustomDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View dlgView = inflater.inflate(R.layout.dialog_face_certified_layout, null);
            CheckBox mCheck = (CheckBox) dlgView.findViewById(R.id.dialog_face_certified_check);
            ImageView mCancel = (ImageView)dlgView.findViewById(R.id.dialog_face_certified_iv_cancel);
            final TextView mJump = (TextView) dlgView.findViewById(R.id.dialog_face_certified_tv_jump);
            // Starts unclickable until the box is ticked.
            mJump.setClickable(false);
            mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The button state follows the box only when a checked listener is given; with
                    // null, the proceed button never becomes clickable.
                    if(null != checkedListener){
                        checkedListener.onCheckedChanged(buttonView,isChecked);
                        if (isChecked) {
                            mJump.setClickable(true);
                            mJump.setBackgroundResource(R.drawable.shape_login_btn_bg);
                        } else {
                            mJump.setClickable(false);
                            mJump.setBackgroundResource(R.drawable.shape_login_grey_btn_bg);
                        }
                    }
                }
            });

            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if(listener != null){
                        listener.onClick(v);
                    }
                }
            });
            mJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does not dismiss; the caller's listener decides when to close the dialog
                    // through dismiss.
                    if(listener != null){
                        listener.onClick(v);
                    }
                }
            });
            // setOnClickListener makes a view clickable again, so this restores the disabled state
            // that was set before the listener was attached.
            mJump.setClickable(false);

            dialog.setContentView(dlgView);
            dialog.setCancelable(isCancelable);
            // Outside touches never cancel; back cancels only when isCancelable is true.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    active = false;
                    // Clears the field only for the current instance, so cancelling an older
                    // dialog cannot drop a newer one.
                    if (FaceCertifiedDialog.dialog == dialog) {
                        FaceCertifiedDialog.dialog = null;
                    }
                }
            });

            if(!mContext.isFinishing()){
                dialog.show();
            }else{
                // When finishing, the field is cleared and the unshown dialog is returned, so
                // neither dismiss nor the next show will see it.
                active = false;
                Dialog unshown = dialog;
                dialog = null;
                return unshown;
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    public static void dismiss(){
        try{
            if(dialog != null && dialog.isShowing()){
                // cancel runs the cancel listener, which resets active and clears the field; the
                // assignment after it does the same when the listener's check fails.
                dialog.cancel();
                dialog = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void initFaceSdk() {

        // 初始化人脸识别方法
        MSApplication.livenessTypes.clear();
        // The shared list is cleared and refilled on each call, so repeated calls leave exactly
        // Eye followed by HeadLeftOrRight.
        MSApplication.livenessTypes.add(LivenessTypeEnum.Eye);
        MSApplication.livenessTypes.add(LivenessTypeEnum.HeadLeftOrRight);
        // Passes the application context, and configureFaceSdk runs after initialize so it edits
        // the manager's config as set up by initialization.
        FaceSDKManager.getInstance().initialize(MSApplication.mContext,
                com.lorvizo.onlinehospital.app.face.utils.FaceSdkConfig.licenseId, com.lorvizo.onlinehospital.app.face.utils.FaceSdkConfig.licenseFileName);
        configureFaceSdk();
    }

    /**
     * 根据传入的活体动作进行配置
     */
    private static void configureFaceSdk() {
        // Takes the manager's current config object, changes it, and hands it back through
        // setFaceConfig; the liveness list set here is the one initFaceSdk just filled.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作
        config.setLivenessTypeList(MSApplication.livenessTypes);
        // 设置动作活体是否随机
        config.setLivenessRandom(MSApplication.isLivenessRandom);
        // Quality thresholds for the check enabled by setCheckFaceQuality below; each literal goes
        // straight to the matching FaceConfig setter.
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true); // 开启质量检测

        // 检测线程池的线程数
        config.setFaceDecodeNumberOfThreads(2);

        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
