/*
 * Shows a patient's request to join the doctor and lets the doctor approve or ignore it. onCreate
 * first reads the ApplyPatientBean from the intent, because every later step reads it. It then
 * binds the views, hides both buttons when the status is 1, fills the header from the bean and
 * queues the request for the message list. Approve and ignore post the same fields to
 * HANDLE_PATIENT_APPLY and differ only in status "1" or "2" and the listener. Messages sit in two
 * parallel lists, contents and times, which fillMessages appends to and renderMessages draws as
 * rows of text plus a short date.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.r;
import com.e.a.b.c_2;
import com.e.a.b.d_2;
import com.umeng.a.g;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.bean.ApplyPatientBean;
import com.selrero.perfectdoctor.user.UserSession;
import com.selrero.perfectdoctor.http.ApiUrls;
import com.selrero.perfectdoctor.http.GetRequest;
import com.selrero.perfectdoctor.http.HttpClientFactory;
import com.selrero.perfectdoctor.http.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.DisplayOptionsFactory;
import com.selrero.perfectdoctor.utils.LogUtils;
import com.selrero.perfectdoctor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

//新患者提示界面
public class UnRelatedPatientActivity extends BaseActivity2 {

    /**
     * Passed to g.a in onResume and to g.b in onPause, so both calls in each pair get the same
     * tag.
     */
    private final String logTag = "UnRelatedPatientActivity";
    private d_2 imageLoader;
    private c_2 displayOptions;
    private CircleImageView headerImage;
    private TextView titleText, contentText, treatDateText, describeText;
    private Button agreeButton, ignoreButton;
    /**
     * Parallel to times: index i in both lists comes from the same JSON object, and renderMessages
     * reads times.get(i) for each contents index.
     */
    private ArrayList<String> contents;
    private ArrayList<String> times;

    private int state;//申请状态标示 1：已通过 2：忽略申请
    private ApplyPatientBean applyPatient;
    private LinearLayout messageLayout;
    /**
     * Set in onCreate before any message is rendered; renderMessages gives three quarters of it to
     * the text and one quarter to the date.
     */
    int screenWidth;
    private RelativeLayout leaveMessageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_ralated_patient_layout);
        // Must run before the status check and bindPatientInfo, which both read applyPatient.
        loadApplyPatient();
        headerImage = (CircleImageView) findViewById(R.id.apply_patient_header_iv);
        messageLayout = (LinearLayout) findViewById(R.id.activity_un_related_msg_layout);
        leaveMessageLayout = (RelativeLayout) findViewById(R.id.rl_leave_message);
        titleText = (TextView) findViewById(R.id.apply_patient_title_tv);
        contentText = (TextView) findViewById(R.id.apply_patient_content_tv);
        treatDateText = (TextView) findViewById(R.id.activity_un_related_treat_date_tv);
        describeText = (TextView) findViewById(R.id.activity_un_related_describe_tv);
        imageLoader = com.d.a.a_2.a();
        displayOptions = DisplayOptionsFactory.getDefaultOptions();
        agreeButton = (Button) findViewById(R.id.activity_un_related_agree_btn);
        ignoreButton = (Button) findViewById(R.id.activity_un_related_ignore_btn);

        // 根据患者申请的状态来判断是否显示同意ignoreButton 【同意不显示】
        if (applyPatient.getStatus() == 1) {
            agreeButton.setVisibility(View.GONE);
            ignoreButton.setVisibility(View.GONE);
        }

        agreeButton.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        // The lists are created before requestMessageList queues the request, so they exist when
        // fillMessages appends to them.
        contents = new ArrayList<String>();
        times = new ArrayList<String>();
        bindPatientInfo();
        requestMessageList();
    }

    /**
     * 请求留言列表
     */
    private void requestMessageList() {
        showLoading();
        r requestQueue = HttpClientFactory.getRequestQueue();
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());
        // The request id goes in as a string; the approve and ignore requests send the same id.
        params.put("id", applyPatient.getId() + "");
        requestQueue.a(new GetRequest(ApiUrls.PATIENT_APPLY_MESSAGES, params, new LoadMessagesListener(this)));
    }

    /**
     * Appends the "content" and "time" of each element in order, so both lists keep the same
     * length; optString yields an empty string for a missing key. Nothing is cleared first, so
     * every call adds to the lists and adds rows again.
     */
    private void fillMessages(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            contents.add(object.optString("content"));
            times.add(object.optString("time"));
        }
        renderMessages();
    }

    private void loadApplyPatient() {
        Bundle args = getIntent().getExtras();
        // Expects the caller to have put an ApplyPatientBean under the "bean" extra.
        applyPatient = (ApplyPatientBean) args.getSerializable("bean");
    }

    /**
     * 处理 医生同意患者申请
     */
    private void handlerDoctorAgree(){
        showLoading();
        r requestQueue = HttpClientFactory.getRequestQueue();
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());
        params.put("id", applyPatient.getId() + "");
        // Status "1" marks approval, the same value for which onCreate hides the buttons on later
        // visits.
        params.put("status", "1");
        params.put("doctor_name", UserSession.getDoctorName());
        params.put("patient_name", applyPatient.getName());
        params.put("patient_mobile",applyPatient.getMobile());
        params.put("patient_uid", applyPatient.getUid()+"");
        requestQueue.a(new PostRequest(ApiUrls.HANDLE_PATIENT_APPLY, params, new AgreeListener(this)));
    }

    /**
     * 处理 医生忽略患者申请
     */
    private void handlerDoctorIgnore(){
        showLoading();
        r requestQueue = HttpClientFactory.getRequestQueue();
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());
        params.put("id", applyPatient.getId() + "");
        // Status "2" marks the request as ignored; every other parameter matches
        // handlerDoctorAgree.
        params.put("status", "2");
        params.put("doctor_name", UserSession.getDoctorName());
        params.put("patient_name", applyPatient.getName());
        params.put("patient_mobile",applyPatient.getMobile());
        params.put("patient_uid", applyPatient.getUid()+"");
        LogUtils.d(" 忽略 患者申请 = " + params);
        requestQueue.a(new PostRequest(ApiUrls.HANDLE_PATIENT_APPLY, params, new IgnoreListener(this)));
    }

    private void bindPatientInfo() {
        // Falls back to the uid when the name is null or empty.
        if (TextUtils.isEmpty(applyPatient.getName())) {
            titleText.setText(applyPatient.getUid());
        } else {
            titleText.setText(applyPatient.getName());
        }

        contentText.setText("手机号： "+applyPatient.getMobile());
        treatDateText.setText(applyPatient.getVisiting_time());
        describeText.setText(applyPatient.getDes());
        imageLoader.a(applyPatient.getAvatar(), headerImage, displayOptions);
    }

    private void renderMessages() {
        // Rows are drawn only when getDes() is not null and at least one message exists; in every
        // other case the leave-message section is hidden.
        if (applyPatient.getDes() == null) {  // 无留言
            leaveMessageLayout.setVisibility(View.GONE);
        } else if (contents != null && contents.size() > 0) {
            leaveMessageLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < contents.size(); i++) {
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                TextView content = new TextView(this);
                content.setPadding(20, 30, 20, 50);
                content.setTextColor(Color.rgb(102, 102, 102));
                content.setTextSize(15);
                // Integer division happens first: on a 1081-pixel screen, 1081 / 4 = 270, so the
                // text gets 810 pixels and the date gets 270.
                content.setWidth(screenWidth / 4 * 3);
                // Unlike bindPatientInfo, only a null name falls back to the uid here, so an empty
                // name gives a line such as ": hello".
                if (applyPatient.getName() != null) {
                    content.setText(applyPatient.getName() + ": " + contents.get(i));
                } else {
                    content.setText(applyPatient.getUid() + ": " + contents.get(i));
                }
                TextView time = new TextView(this);
                time.setTextSize(14);
                time.setGravity(4);
                time.setTextColor(Color.rgb(102, 102, 102));
                time.setWidth(screenWidth / 4);
                // Reads times at the same index as contents, which relies on fillMessages keeping
                // the two lists aligned.
                time.setText(formatDate(times.get(i)));
                layout.addView(content);
                layout.addView(time);
                messageLayout.addView(layout);
            }
        } else {
            leaveMessageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the text before the first space, splits it on '-' and keeps the second and third
     * parts, so "yyyy-MM-dd HH:mm" becomes "MM-dd". The day part needs at least two dashes, or
     * parts[1] or parts[2] throws.
     */
    private String formatDate(String date) {
        String day = date.split(" ")[0];
        String[] parts = day.split("-");
        String m = parts[1];
        String d = parts[2];
        return m + "-" + d;
    }

    @Override
    public void onClick(View v) {
        // Click routing for the approve button, the ignore button and title_btn_left;
        // title_btn_left closes the screen.
        switch (v.getId()) {
            case R.id.activity_un_related_agree_btn:
                handlerDoctorAgree();
                break;
            case R.id.activity_un_related_ignore_btn:
                handlerDoctorIgnore();
                break;
            case R.id.title_btn_left:
	            finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Sets a left title button with no text and the back-arrow drawable.
        setLeftButton("", R.drawable.selector_title_back);
        setTitle("新加入患者详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        g.a(logTag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        g.b(logTag);
    }
}
