/*
 * First step of doctor registration: collects an 11-character phone number, asks the server to
 * send a verification code to it, and on success opens RegisterSecondActivity with the number. A
 * text watcher restyles the next button whenever the input length reaches or leaves 11, and
 * onClick repeats the empty and length checks before sending. After a successful send, a 60-second
 * countdown driven by countdownHandler blocks another send from this screen. Both registration
 * screens close on the finish_register local broadcast, and onDestroy releases the receiver and
 * any pending ticks.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

/**
 * 注册页面 -- 输入手机号
 */
public class RegisterFirstActivity extends BaseActivity {

    /**
     * Local broadcast action that closes every registration screen listening for it;
     * RegisterSecondActivity uses this same constant.
     */
    public static String finishRegisterAction = "finish_register";
    /**
     * Intent extra keys used by the later steps, one for the phone number and one for the verified
     * code that RegisterSecondActivity passes on.
     */
    public static String registerPhoneKey = "register_phone";
    public static String registerCodeKey = "register_code";


    private TitleBarHelper titleBar;

    private EditText phoneEdit;
    private TextView nextButton;

    /**
     * Seconds left before another code may be sent from this screen, where 0 means sending is
     * allowed; it is set to 60 only after a successful send.
     */
    private int countdown = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayoutRes(R.layout.activity_register_first_layout);

        // Registered before any view setup so the flow can be closed as soon as this screen
        // exists; it is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter(finishRegisterAction));

        initTitleBar();

        initViews();
    }


    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("医生注册");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        phoneEdit = findViewById(R.id.activity_register_first_edt_phone);
        nextButton = findViewById(R.id.activity_register_first_tv_next);
        nextButton.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable txt) {
                String content = txt.toString();
                if (content != null) {
                    // Only the length is tested, not whether the characters are digits, so any 11
                    // characters enable the button and deleting one greys it out again.
                    if (content.length() == 11) {
                        nextButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                        nextButton.setBackgroundResource(R.drawable.shape_add_btn_bg);
                        nextButton.setClickable(true);
                    } else {
                        nextButton.setTextColor(getResources().getColor(R.color.color_888));
                        nextButton.setBackgroundResource(R.drawable.shape_text_cricle_dddddd_bg);
                        nextButton.setClickable(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;

            case R.id.activity_register_first_tv_next:
                // The value is trimmed, so surrounding spaces don't count toward the 11
                // characters; these checks apply whatever state the watcher left the button in.
                String phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }

                if (phone.length() != 11) {
                    ToastUtils.show("手机号格式不正确");
                    return;
                }

                KeyboardUtils.hideSoftInput(RegisterFirstActivity.this, phoneEdit);

                // Returning to this screen within the minute, for example with countdown at 42,
                // shows the wait toast instead of requesting another code.
                if (countdown > 0) {
                    ToastUtils.show("操作过于频繁，请1分钟后再试！");
                } else {
                    sendCode(phone);
                }
                break;

            default:
                break;
        }
    }

    private void sendCode(final String phone) {
        showLoading();

        PersonalCenterApi api = RetrofitHolder.getApiRetrofit().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // Request type "2" is sent with the number, and RegisterSecondActivity sends the same
        // value when it resends.
        params.put("type", "2");
        api.sendVerifyCode(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Starting at 60 gives roughly a one-minute lock: the first tick runs at once and
                // lowers it to 59, and the tick that finds 0 ends the chain.
                countdown = 60;
                countdownHandler.sendEmptyMessage(0);
                Intent intent = new Intent(RegisterFirstActivity.this, RegisterSecondActivity.class);
                intent.putExtra(registerPhoneKey, phone);
                startActivity(intent);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Ticks on the main thread through message 0, lowering countdown once per second until it
     * reaches 0. The value is never displayed here and is only read by onClick.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (countdown > 0) {
                    countdown--;
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    countdownHandler.removeMessages(0);
                }
            }
        }
    };

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (finishRegisterAction.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        // Drops pending ticks so the handler stops rescheduling itself once the activity is gone.
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
