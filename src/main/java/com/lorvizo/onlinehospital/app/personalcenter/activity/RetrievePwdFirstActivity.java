/*
 * First step of password recovery: the user enters a phone number, asks for an SMS code and
 * submits that code for checking. Both actions require a phone number of exactly 11 characters
 * after trimming. A successful send starts a 60-second countdown on the get-code button, driven by
 * the handler. A successful check starts RetrievePwdSecondActivity with the old password value and
 * user id returned by the server as extras. This screen stays below the second step until that
 * step broadcasts finishFirstRetrievePwdAction after the reset, and then the receiver finishes it
 * too.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RetrievePwdFirstActivity extends BaseActivity {
    /**
     * Extra keys shared with RetrievePwdSecondActivity, which reads the values back under the same
     * names.
     */
    public static String doctorIdExtra = "doctor_id";
    public static String oldPwdExtra = "user_old_pwd";
    /**
     * Local broadcast action sent by RetrievePwdSecondActivity after a successful reset. It is
     * registered in onCreate and removed in onDestroy.
     */
    public static String finishFirstRetrievePwdAction = "finish_first_retrieve_pwd";
    private TitleBarHelper titleBar;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView getCodeButton;
    private TextView nextButton;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_retrieve_pwd_first_layout);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(finishFirstRetrievePwdAction));
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        titleBar = getHelper2();
        titleBar.setTitle("找回密码");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        phoneEdit = findViewById(R.id.activity_retrieve_pwd_first_edt_phone);
        codeEdit = findViewById(R.id.activity_retrieve_pwd_first_edt_code);
        getCodeButton = findViewById(R.id.activity_retrieve_pwd_first_tv_get_code);
        nextButton = findViewById(R.id.activity_retrieve_pwd_first_tv_next);
        getCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_retrieve_pwd_first_tv_get_code:
                // Only the length is checked, so any 11-character string passes. A 10-digit
                // number, for example, gets the format toast.
                phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastMessage("请输入手机号");
                } else if (phone.length() == 11) {
                    sendVerifyCode();
                } else {
                    ToastUtils.showToastMessage("手机号格式不正确");
                }
                break;
            case R.id.activity_retrieve_pwd_first_tv_next:
                phone = phoneEdit.getText().toString().trim();
                String code = codeEdit.getText().toString().trim();
                // Checks run in order: phone empty, code empty, then phone length. An empty code
                // is therefore reported before a phone number of the wrong length.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastMessage("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastMessage("请输入验证码");
                } else if (phone.length() == 11) {
                    verifyCode(code);
                } else {
                    ToastUtils.showToastMessage("手机号格式不正确");
                }
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
        }
    }

    private void verifyCode(String code) {
        showLoading();
        PersonalCenterApi personalCenterApi =
                RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mobile", phone);
        paramsMap.put("code", code);
        // If the check succeeds but data is null, nothing happens apart from the loading indicator
        // being dismissed.
        personalCenterApi.checkVerifyCode(paramsMap).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>() {

            @Override
            public void onSuccess(final HttpResponse<CommonBean> response) {
                if (response.data != null) {
                    CommonBean data = response.data;
                    Intent intent = new Intent(RetrievePwdFirstActivity.this, RetrievePwdSecondActivity.class);
                    intent.putExtra(oldPwdExtra, data.getOld_p());
                    intent.putExtra(doctorIdExtra, data.getUid());
                    startActivity(intent);
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    private void sendVerifyCode() {
        showLoading();
        PersonalCenterApi personalCenterApi =
                RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mobile", phone);
        paramsMap.put("type", "1");
        personalCenterApi.sendVerifyCode(paramsMap).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(final HttpResponse<Object> response) {
                // Starts the countdown. time is set to 60 and the button made unclickable before
                // the first tick, so no second request can be sent while the countdown runs.
                time = 60;
                getCodeButton.setClickable(false);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Seconds left on the resend countdown. Shared between sendVerifyCode, which sets it, and the
     * handler, which counts it down.
     */
    private int time = 0;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Each tick shows the current value, schedules the next tick one second later and
                // then decrements, so the label runs 60s, 59s … 1s. The message that finds time at
                // 0 restores the label, colours and clickability and schedules nothing further.
                if (time > 0) {
                    getCodeButton.setText(time + "s后重新获取");
                    getCodeButton.setBackgroundResource(R.drawable
                            .shape_text_cricle_dddddd_bg);
                    getCodeButton.setTextColor
                            (getResources().getColor(R.color
                                    .color_888));
                    handler.sendEmptyMessageDelayed(0, 1000);
                    time--;
                } else {
                    getCodeButton.setText("获取验证码");
                    getCodeButton.setTextColor
                            (getResources().getColor(R.color
                                    .color_ffffff));
                    getCodeButton.setBackgroundResource(R.drawable .shape_add_btn_bg);
                    getCodeButton.setClickable(true);
                    handler.removeMessages(1);
                }
            }
        }
    };

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes this step once the second step has reset the password, so both recovery
            // screens close together.
            if (finishFirstRetrievePwdAction.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        // Dropping pending ticks stops the countdown from touching views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
