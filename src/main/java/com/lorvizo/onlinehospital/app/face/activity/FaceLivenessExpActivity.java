/*
 * Extends the platform's liveness activity to pass a successful capture on to
 * FaceCertifiedResultActivity. onCreate keeps the select key from the starting intent.
 * onLivenessCompletion forwards that key together with the best face image, which it stores in the
 * static AppConstants.pendingArticleId rather than in the intent. An empty image or any of the
 * three timeout statuses brings up a dialog. Its retry restarts detection through
 * refreshFaceDetect, and its cancel exits by the AppConstants.miaoBeanBalance value and closes the
 * screen.
 */
package com.lorvizo.onlinehospital.app.face.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.utils.DefaultDialog;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.SessionManager;

import java.util.HashMap;

public class FaceLivenessExpActivity extends FaceLivenessActivity {
    private DefaultDialog errorDialog;
    private String selectKey;
    /**
     * Extra name shared with FaceCertifiedResultActivity, which reads the key under the same name.
     * Being a non-final static, any reassignment is seen by both screens.
     */
    public static String selectKeyExtra = "select_key";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the screen is started without the extra, as on the retry path from the
        // result screen. It is then passed on as null.
        selectKey = getIntent().getStringExtra(selectKeyExtra);
    }

    /**
     * 活体检测完成回调函数
     *
     * @param status         单次动作完成情况成功或失败
     * @param base64ImageMap 采集完成的照片队列
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status,
                                     String message, HashMap<String, String> base64ImageMap) {
        // The superclass handles the completion first. The result is acted on only when status is
        // OK and the inherited completion flag is set.
        super.onLivenessCompletion(status, message, base64ImageMap);
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            // 保存活体检测成功的照片
            AppConstants.pendingArticleId=mILivenessStrategy.getBestFaceImage();
            if (!TextUtils.isEmpty(AppConstants.pendingArticleId)) {
                Intent intent = new Intent(this, FaceCertifiedResultActivity.class);
                intent.putExtra(selectKeyExtra, selectKey);
                startActivity(intent);
                // Finishing after starting the result screen keeps back navigation from returning
                // to detection.
                finish();
            } else {
                DialogUtils2.showTitledDialog(FaceLivenessExpActivity.this, "温馨提示",
                        "图片采集失败", "重新采集", "取消", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {
                                    // Retry stays on this screen and runs detection again, so the
                                    // same select key is kept.
                                    refreshFaceDetect();
                                } else if (v.getId() == R.id.negtive_btn_layout) {
                                    exitByUserType();
                                    finish();
                                }
                            }
                        }, false);
            }
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            // The three timeout statuses share one dialog with the same retry and cancel handling
            // as a failed image capture. Other non-OK statuses get no dialog here.
            DialogUtils2.showTitledDialog(FaceLivenessExpActivity.this, "温馨提示",
                    "采集超时", "重新采集", "取消", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                refreshFaceDetect();
                            } else if (v.getId() == R.id.negtive_btn_layout) {
                                exitByUserType();
                                finish();
                            }
                        }
                    }, false);
        }
    }

    /**
     * 认证失败取消，强制退出
     */
    private void exitByUserType() {
        // Same mapping as in FaceCertifiedResultActivity: 101 logs out, 102 and 103 send finish
        // broadcasts, and other values do nothing.
        if ("101".equals(AppConstants.miaoBeanBalance)) {
            SessionManager.INSTANCE.logout(this);
        } else if ("102".equals(AppConstants.miaoBeanBalance)) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("intent_finish_im_activity"));
        } else if ("103".equals(AppConstants.miaoBeanBalance)) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("intent_finish_recipe"));
        }
    }

    /**
     * 显示提示框
     *
     * @param title   题目
     * @param message 内容
     */
    private void showErrorDialog(String title, String message) {
        // The dialog is built only on the first call, so later calls reuse the first title and
        // message and ignore their own arguments.
        if (errorDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title).
                    setMessage(message).
                    setButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            errorDialog.dismiss();
                            finish();
                        }
                    });
            errorDialog = builder.create();
            errorDialog.setCancelable(true);
        }
        errorDialog.dismiss();
        errorDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
