/*
 * Submits the face image captured by FaceLivenessExpActivity for recognition and routes the user
 * by the server's answer. The image arrives through the static AppConstants.pendingArticleId,
 * which initViews reads and clears before uploadFaceImage sends it with the logged-in doctor id.
 * The select key comes in separately through the intent. On success, a confirmation dialog sends a
 * success broadcast and then branches on AppConstants.miaoBeanBalance. On codes 401 and 405,
 * dialogs offer a retry or an exit through exitByUserType.
 */
package com.lorvizo.onlinehospital.app.face.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.api.FaceApi;
import com.lorvizo.onlinehospital.app.face.bean.CheckFaceStatusBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.EducationPowerRouter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.TabEduCenterFragment;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.SessionManager;

import java.util.HashMap;

public class FaceCertifiedResultActivity extends BaseActivity {
    private TitleBarHelper          titleBar;
    private LinearLayout            contentLayout;
    private String                  faceImage;
    /**
     * Key read under FaceLivenessExpActivity.selectKeyExtra and possibly null. It is used only to
     * record a passed check when the branch value is 101 or 102.
     */
    private String selectKey;
    /**
     * Local database for the CheckFaceStatusBean saved after success. It is created in onCreate
     * before initViews, so it exists by the time the request callback runs.
     */
    private DbUtils dbUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_face_certified_result_layout);
        selectKey = getIntent().getStringExtra(FaceLivenessExpActivity.selectKeyExtra);
        dbUtils = DbUtils.create(this);
        initViews();
    }

    private void initViews() {
        // The shared image is read first and cleared right after, so opening this screen again
        // does not resubmit the same image. When it is empty, no request is made and the content
        // layout stays visible.
        faceImage = AppConstants.pendingArticleId;
        titleBar = getHelper2();
        titleBar.setTitle("人脸认证结果");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        contentLayout = findViewById(R.id.activity_face_certified_result_ll_content);
        if (!TextUtils.isEmpty(faceImage)) {
            AppConstants.pendingArticleId = "";
            uploadFaceImage();
        }
    }

    private void uploadFaceImage() {
        FaceApi faceApi = RetrofitRegistry.getRetrofitBase().create(FaceApi.class);

        // The request body is two fields: the logged-in doctor's id and the captured image string.
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("face_image", faceImage);
        faceApi.submitFaceRecognition(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                DialogUtils2.showTitledDialog(FaceCertifiedResultActivity.this, "系统提示",
                        "恭喜您认证通过", "确定", "", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the positive button acts, and every branch below ends with
                                // finish.
                                if (v.getId() == R.id.positive_btn_layout) {
                                    // The success broadcast goes out before the branch, so its
                                    // listeners hear it whatever the branch value is.
                                    LocalBroadcastManager.getInstance(FaceCertifiedResultActivity.this).
                                            sendBroadcast(new Intent("intent_face_certified_success"));
                                    // Values 6 to 9 open content through EducationPowerRouter. 101
                                    // and 102 record the pass for selectKey. Any other value,
                                    // including null, since the constant is the receiver of
                                    // equals, asks the education center tab to show its prompt
                                    // dialog.
                                    if ("6".equals(AppConstants.miaoBeanBalance) ||
                                            "7".equals(AppConstants.miaoBeanBalance) ||
                                            "8".equals(AppConstants.miaoBeanBalance) ||
                                            "9".equals(AppConstants.miaoBeanBalance)) {
                                        EducationPowerRouter.openByType(FaceCertifiedResultActivity.this);
                                    } else if ("101".equals(AppConstants.miaoBeanBalance) ||
                                            "102".equals(AppConstants.miaoBeanBalance)) {
                                        if (!TextUtils.isEmpty(selectKey)) {
                                            // The record holds the key, a true status and the
                                            // current time in milliseconds. An empty key saves
                                            // nothing. A database failure is only printed, and the
                                            // screen still finishes.
                                            CheckFaceStatusBean bean = new CheckFaceStatusBean();
                                            bean.setSelectKey(selectKey);
                                            bean.setStatus(true);
                                            bean.setCertifiedTime(System.currentTimeMillis());
                                            try {
                                                dbUtils.saveOrUpdate(bean);
                                            } catch (DbException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        LocalBroadcastManager.getInstance(FaceCertifiedResultActivity.this).
                                                sendBroadcast(new Intent(TabEduCenterFragment.ACTION_SHOW_EDU_CENTER_PROMPT_DIALOG));
                                    }
                                    finish();
                                }
                            }
                        }, false);
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<Object> response) {
                // For 401, retry starts FaceLivenessExpActivity without the select key extra. A
                // later pass from that path then carries a null key and saves no record.
                if (401 == response.code) {
                    DialogUtils2.showTitledDialog(FaceCertifiedResultActivity.this, "系统提示",
                            "认证信息与人脸采集信息有误！", "重新采集", "取消", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        // This screen closes once the new capture screen starts,
                                        // so the next successful capture opens a fresh result
                                        // screen.
                                        startActivity(new Intent(FaceCertifiedResultActivity.this, FaceLivenessExpActivity.class));
                                        finish();
                                    } else if (v.getId() == R.id.negtive_btn_layout) {
                                        exitByUserType();
                                        finish();
                                    }
                                }
                            }, false);
                    // Returning true marks this code as handled here, and codes other than 401 and
                    // 405 are passed to the base callback.
                    return true;
                } else if (405 == response.code) {
                    // For 405, the server's own message is shown with a single confirm button that
                    // exits by user type.
                    String msg = response.msg;
                    DialogUtils2.showTitledDialog(FaceCertifiedResultActivity.this, "系统提示",
                            msg, "确定", "", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        exitByUserType();
                                        finish();
                                    }
                                }
                            }, false);
                    return true;
                } else {
                    return super.isResponseErrorHandled(response);
                }
            }

            @Override
            public void onRequestEnd() {
                // Hides the content layout once the request ends.
                contentLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The title bar's left button closes the screen without any exit routing.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * 认证失败之后取消，按照场景退出，关闭相应的页面
     */
    private void exitByUserType() {
        // Values other than 101, 102 and 103 do nothing here, so the caller's finish alone closes
        // this screen.
        if ("101".equals(AppConstants.miaoBeanBalance)) {
            SessionManager.INSTANCE.logout(this);
        } else if ("102".equals(AppConstants.miaoBeanBalance)) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("intent_finish_im_activity"));
        } else if ("103".equals(AppConstants.miaoBeanBalance)) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("intent_finish_recipe"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared image field is cleared on destroy too, so it is empty whichever way this
        // screen is left.
        AppConstants.pendingArticleId = "";
    }
}
