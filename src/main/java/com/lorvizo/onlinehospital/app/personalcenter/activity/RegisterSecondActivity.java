/*
 * Second step of doctor registration: shows the phone number passed from RegisterFirstActivity and
 * takes the verification code. It checks the code with the server, then opens
 * RegisterThirdActivity with both the number and the code. A 60-second countdown starts on entry
 * because a code was just sent, and countdownHandler relabels the send button each second and
 * re-enables it at 0. A resend restarts the same countdown. The screen closes on the shared
 * finish_register broadcast, and onDestroy releases the receiver and pending ticks.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

public class RegisterSecondActivity extends BaseActivity {

    /**
     * Number read from the first step's intent extra; it is shown in phoneText and sent with both
     * the resend and the verify requests.
     */
    private String phone;

    private TitleBarHelper titleBar;

    private TextView phoneText;
    private EditText codeEdit;
    private TextView sendButton, nextButton;

    /**
     * Starts at 60 because reaching this screen means a code was just sent; the send button only
     * acts when this is 0 or below.
     */
    private int countdown = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayoutRes(R.layout.activity_register_second_layout);

        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter(RegisterFirstActivity.finishRegisterAction));

        phone = getIntent().getStringExtra(RegisterFirstActivity.registerPhoneKey);

        initTitleBar();

        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("确认验证码");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {

        phoneText = findViewById(R.id.activity_register_second_tv_phone);
        codeEdit = findViewById(R.id.activity_register_second_edt_code);
        sendButton = findViewById(R.id.activity_register_second_tv_send);
        nextButton = (TextView) findViewById(R.id.activity_register_second_tv_next);

        sendButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Sets the label and disables the button here; the first tick then runs at once and shows
        // the same 60.
        sendButton.setText(countdown + "s后重新获取");
        countdownHandler.sendEmptyMessage(0);
        sendButton.setClickable(false);

        phoneText.setText(phone);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.title_left_tv:
                finish();
                break;

            case R.id.activity_register_second_tv_send:
                // The guard checks countdown rather than whether the button is clickable, so taps
                // while a countdown runs do nothing, including right after a resend.
                if (countdown <= 0) {
                    resendCode();
                }
                break;

            case R.id.activity_register_second_tv_next:
                String code = codeEdit.getText().toString().trim();

                // Only emptiness is checked locally; the server decides whether the code matches.
                if (!TextUtils.isEmpty(code)) {
                    verifyCode(code);
                } else {
                    ToastUtils.show("请输入验证码");
                }

                break;

            default:
                break;
        }
    }

    private void verifyCode(final String code) {
        showLoading();

        PersonalCenterApi api = RetrofitHolder.getApiRetrofit().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        api.checkVerifyCode(params).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>() {
            @Override
            public void onSuccess(HttpResponse<CommonBean> response) {
                // The number and the code are forwarded under the first step's extra keys so the
                // next step can read them.
                Intent intent = new Intent(RegisterSecondActivity.this, RegisterThirdActivity.class);
                intent.putExtra(RegisterFirstActivity.registerPhoneKey, phone);
                intent.putExtra(RegisterFirstActivity.registerCodeKey, code);
                startActivity(intent);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    private void resendCode() {
        showLoading();

        PersonalCenterApi api = RetrofitHolder.getApiRetrofit().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("type", "2");
        api.sendVerifyCode(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Resetting to 60 and ticking at once relabels the button with 60 straight away
                // and restarts the one-second chain.
                countdown = 60;
                countdownHandler.sendEmptyMessage(0);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Labels before decrementing, so the button reads 60s, 59s … 1s at one-second steps. The tick
     * that finds 0 restores the original prompt, makes the button clickable and schedules no
     * further tick.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (countdown > 0) {
                    sendButton.setText(countdown + "s后重新获取");
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    countdown--;
                } else {
                    sendButton.setText("获取验证码");
                    sendButton.setClickable(true);
                    countdownHandler.removeMessages(1);
                }
            }
        }
    };

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (RegisterFirstActivity.finishRegisterAction.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        // Without this, pending ticks would keep updating sendButton after the activity is
        // destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
