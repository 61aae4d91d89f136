/*
 * Shows one patient's home page, opened from the patient list with the id, name, mobile and avatar
 * passed as intent extras. onCreate reads the extras, builds the list view, then requests the
 * patient's home info, whose response fills patientHomeInfo and the adapter. The send-message
 * button works only once that info has arrived: openChat fetches consult times through
 * ConsultTimeRequest and then launches the chat with them. Results returned under the two request
 * codes update the adapter and the title in onActivityResult.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.b.a.o;
import com.brivazo.tt.protobuf.helper.EntityChangeEngine;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.UserInfo;
import com.selrero.perfectdoctor.app.im.ChatLauncher;
import com.selrero.perfectdoctor.app.im.request.ConsultTimeRequest;
import com.selrero.perfectdoctor.app.mypatient.adapter.PatientInfoAdapter;
import com.selrero.perfectdoctor.app.mypatient.bean.PatientHomeInfo;
import com.selrero.perfectdoctor.net.ApiRequest;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestCallback;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.ui.activity.BaseTitleActivity;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PatientActivity extends BaseTitleActivity {
    // 返回文本结果
    public static final int REQUEST_CODE_TEXT_RESULT = 1;

    // 修改了名字等信息
    public static final int REQUEST_CODE_EDIT_INFO = 2;

    /**
     * Read with getStringExtra in initData, so callers must put String values; MyPatientActivity
     * converts the numeric id before putting it.
     */
    public static final String KEY_PATIENT_ID = "KEY_PATIENT_ID";

    public static final String KEY_PATIENT_NAME = "KEY_PATIENT_NAME";

    public static final String KEY_PATIENT_MOBILE = "KEY_PATIENT_MOBLIE";

    public static final String KEY_PATIENT_AVATAR = "KEY_PATIENT_AVATAR";

    private RecyclerView recyclerView;

    private PatientInfoAdapter adapter;

    private o requestQueue;

    private String resultText;

    private String patientId;

    private String patientName;

    private String patientAvatar;

    private String patientMobile;

    /**
     * Stays null until handlePatientHomeInfo receives a data object; onClick checks it before
     * openChat, and onActivityResult reads it.
     */
    private PatientHomeInfo patientHomeInfo;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patient);

        requestQueue = RequestManager.getRequestQueue();

        // initData runs first because the title and the request need the extras, and initView must
        // come before the request because the response is handed to the adapter.
        initData();

        initView();

        requestPatientHomeInfo();
    }

    private void initData() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra(KEY_PATIENT_ID);
        patientName = intent.getStringExtra(KEY_PATIENT_NAME);
        patientAvatar = intent.getStringExtra(KEY_PATIENT_AVATAR);
        patientMobile = intent.getStringExtra(KEY_PATIENT_MOBILE);
        LogUtil.d(patientId);
        LogUtil.d(patientName);
        LogUtil.d(patientMobile);
        LogUtil.d(patientAvatar);

        setTitleText(patientName,patientMobile);
    }
    /**
     * Falls back from name to mobile to the app's own name string, so a patient with neither still
     * gets a title.
     */
    private void setTitleText(String name, String gsmMobile) {
        if (!TextUtils.isEmpty(name)) {
            titleText.setText(name);
        } else if (!TextUtils.isEmpty(gsmMobile)) {
            titleText.setText(gsmMobile);
        } else {
            titleText.setText(R.string.perfect_doctor_name);
        }
    }
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.selector_title_back);
    }

    private void initView() {
        findViewById(R.id.btn_patient_send_msg).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_patient_info);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PatientInfoAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_patient_send_msg:
                // Until the home info has loaded, the click does nothing.
                if (patientHomeInfo != null) {
                    openChat(patientHomeInfo.getUserId());
                }
            default:
                break;
        }
    }

    private void requestPatientHomeInfo() {
        showProgressDialog();

        Map<String, String> params = new HashMap<>();
        params.put("patient_id", patientId);
        params.put("uid", UserInfo.getUserId());
        ApiRequest request = new ApiRequest(ApiUrls.PATIENT_HOME_INFO, params, new RequestCallback() {
            @Override
            public boolean onFailure(Object obj) {
                return handleFailure((JSONObject) obj);
            }

            public void onSuccess(Object obj) {
                handleSuccess((JSONObject) obj);
            }

            public void handleSuccess(JSONObject response) {
                LogUtil.d("患者主页信息 = " + response);
                PatientActivity.this.handlePatientHomeInfo(response);
                dismissProgressDialog();
            }

            public boolean handleFailure(JSONObject response) {

                ToastUtil.show(R.string.tips_not_responding);
                dismissProgressDialog();
                return false;
            }

            public void onNetworkError(com.b.a.u volleyError) {
                ToastUtil.show(R.string.tips_not_responding);
                dismissProgressDialog();
            }
        });
        // onDestroy passes this same tag value to requestQueue.a.
        request.setTag(ApiUrls.PATIENT_HOME_INFO);
        requestQueue.a(request);
    }

    /**
     * A null response or one without a data object shows a toast and leaves patientHomeInfo as it
     * was, so after a failed first load the send button stays inactive.
     */
    private void handlePatientHomeInfo(JSONObject response) {
        if (response == null) {
            ToastUtil.show(R.string.tips_not_responding);
        } else {
            JSONObject dataObj = response.optJSONObject("data");
            if (dataObj == null) {
                ToastUtil.show(R.string.tips_not_responding);
            } else {
                patientHomeInfo = new PatientHomeInfo(dataObj);
                adapter.setPatientInfo(patientHomeInfo);
                // An avatar passed in the intent is kept; the server's avatar is used only when
                // none was given, and openChat passes this value on to the chat.
                if (TextUtils.isEmpty(patientAvatar)) {
                    patientAvatar = patientHomeInfo.getAvatar();
                }
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result code, such as a cancel, changes nothing.
        if (-1 == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_TEXT_RESULT:
                    if (data != null) {
                        resultText = data.getStringExtra("result");
                        adapter.setResultText(resultText);
                    }
                    break;

                case REQUEST_CODE_EDIT_INFO:
                    if (data != null) {
                        // Only name, age, gender and mobile are copied onto the loaded info, so
                        // its other fields keep their server values; the title is then recomputed
                        // with the same fallback as at start.
                        PatientHomeInfo info = (PatientHomeInfo) data.getSerializableExtra("result");
                        patientHomeInfo.setName(info.getName());
                        patientHomeInfo.setAge(info.getAge());
                        patientHomeInfo.setGender(info.getGender());
                        patientHomeInfo.setMobile(info.getMobile());
                        adapter.setPatientInfo(patientHomeInfo);

                        setTitleText(patientHomeInfo.getName(),patientHomeInfo.getMobile());
                    }
                    break;
            }
        }
    }

    // 跳转聊天界面
    private void openChat(String userId) {
        // doctor_id is the signed-in user and user_id the patient's account id from the home info;
        // the chat is launched only from onSuccess, with the three times passed on unchanged.
        showProgressDialog();
        ConsultTimeRequest fetcher = new ConsultTimeRequest();
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", UserInfo.getUserId());
        map.put("user_id", userId);
        fetcher.request(map, new ConsultTimeRequest.Callback() {
            public void onSuccess(long doctorFirstReply, long serverSystemTime, long askTime) {
                LogUtil.d("doctorFirsReply = " + doctorFirstReply);
                LogUtil.d("serverSystemTime = " + serverSystemTime);
                LogUtil.d("lAskTime = " + askTime);
                // The session key is built from patientHomeInfo's user id, while ChatLauncher
                // receives patientId, the id taken from the intent.
                String sessionKey = EntityChangeEngine.getSessionKey(patientHomeInfo.getUserId(), 1);
                ChatLauncher.startChat(PatientActivity.this, patientId, patientName, patientAvatar, 2, sessionKey,
                        doctorFirstReply, askTime, serverSystemTime);
                dismissProgressDialog();
            }

            public void onFailure() {
                ToastUtil.show(R.string.tips_not_responding);
                dismissProgressDialog();
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        // Passes the PATIENT_HOME_INFO value that requestPatientHomeInfo set as the request's tag.
        requestQueue.a(ApiUrls.PATIENT_HOME_INFO);
    }
}
