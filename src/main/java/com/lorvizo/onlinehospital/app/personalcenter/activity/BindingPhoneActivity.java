/*
 * Binds a new mobile number to the logged-in doctor using an SMS code. onClick checks the typed
 * number, then either requests a code (sendVerifyCode) or submits the number and code (bindPhone).
 * A successful code request starts a 60-second countdown on handler, and the get-code view is
 * re-enabled when it ends. A successful bind refreshes the login record through
 * ProfileService.refreshLoginInfo and passes it this screen's handler. Message 1 on that handler
 * hides the back button and the form and shows the bound number in the result panel; the 'know'
 * button then closes the screen.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.selrero.perfectdoctor.R;

import java.util.HashMap;
import java.util.Map;

public class BindingPhoneActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private LinearLayout topLayout, resultLayout;
    private TextView resultText, getCodeText;
    private EditText phoneEdit, codeEdit;

    /**
     * onClick reads these from the edit fields. phone is used again by the result message, so it
     * must still hold the submitted number when message 1 is handled.
     */
    private String phone, code;
    private int time = 0;

    /**
     * Launcher that needs only a context and puts no extras in the intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BindingPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout and view ids come from com.lorvizo.onlinehospital.R, while the title bar's left
        // view id uses the imported R.
        setContentLayoutRes(com.lorvizo.onlinehospital.R.layout.activity_binding_phone_layout);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("手机绑定");
        titleBar.setLeftButton("", com.lorvizo.onlinehospital.R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        phoneEdit = findViewById(com.lorvizo.onlinehospital.R.id.binding_phone_edt_phone);
        codeEdit = findViewById(com.lorvizo.onlinehospital.R.id.binding_phone_edt_code);
        getCodeText = findViewById(com.lorvizo.onlinehospital.R.id.binding_phone_tv_get_code);
        topLayout = findViewById(com.lorvizo.onlinehospital.R.id.binding_phone_ll_top);
        resultLayout = findViewById(com.lorvizo.onlinehospital.R.id.binding_phone_ll_result);
        resultText = findViewById(com.lorvizo.onlinehospital.R.id.binding_phone_tv_prompt);

        findViewById(com.lorvizo.onlinehospital.R.id.binding_phone_tv_submit).setOnClickListener(this);
        findViewById(com.lorvizo.onlinehospital.R.id.binding_phone_tv_know).setOnClickListener(this);
        getCodeText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.lorvizo.onlinehospital.R.id.binding_phone_tv_get_code:
                phone = phoneEdit.getText().toString().trim();
                // Only the length is checked: a trimmed 11-character entry passes, and anything
                // shorter or longer gets the format toast.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastMessage("请输入要绑定的新手机号");
                } else if (phone.length() == 11) {
                    sendVerifyCode();
                } else {
                    ToastUtils.showToastMessage("手机号格式不正确");
                }
                break;
            case com.lorvizo.onlinehospital.R.id.binding_phone_tv_submit:
                // Submit checks only that both fields are non-empty; the 11-character rule applies
                // only when requesting a code. The number sent is whatever the field holds now,
                // which can differ from the number the code was sent to.
                code = codeEdit.getText().toString().trim();
                phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastMessage("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastMessage("请输入验证码");
                } else {
                    bindPhone();
                }
                break;
            // The result panel's button and the title bar's back view both just close the screen.
            case com.lorvizo.onlinehospital.R.id.binding_phone_tv_know:
            case R.id.title_left_tv:
                finish();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // login_key is read from UserPrefs for each request.
        params.put("login_key", UserPrefs.getInstance(this).getLoginKey());
        api.sendVerifyCodeNew(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        // 发送成功后 启动计时器
                        time = 60;
                        // Locking the view and sending message 0 right away shows '60s' at once;
                        // the handler then counts down one step per second.
                        getCodeText.setClickable(false);
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 绑定手机号码
     */
    private void bindPhone() {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("mobile", phone);
        // The code is sent as verify_code, together with the doctor id from the login record.
        params.put("verify_code", code);
        api.updateMobile(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        // After a successful bind the login record is refreshed and handed this
                        // screen's handler; case 1 of that handler is what switches the screen to
                        // the result panel.
                        ProfileService.refreshLoginInfo(BindingPhoneActivity.this, handler);
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown ticks and any queued result message, so none run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Case 0 runs the countdown: show the seconds, schedule the next tick in 1000 ms,
            // decrement. From 60 the label shows 60 down to 1, and the tick after that restores
            // the label and clickability.
            switch (msg.what) {
                case 0:
                    if (time > 0) {
                        getCodeText.setText(time + "s后重新获取");
                        handler.sendEmptyMessageDelayed(0, 1000);
                        time--;
                    } else {
                        getCodeText.setText("发送验证码");
                        getCodeText.setClickable(true);
                        handler.removeMessages(1);
                    }
                    break;
                case 1:
                    // The back arrow is made INVISIBLE rather than GONE, so it still takes up its
                    // space in the title bar; the 'know' button becomes the way out.
                    titleBar.getTitleBarView().findViewById(R.id.title_left_tv).setVisibility(View.INVISIBLE);
                    topLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);
                    // Shows the phone value captured at submit time, not a value read from the
                    // refreshed login record.
                    resultText.setText("本账号已绑定手机号码：" + phone);
                    break;
            }
        }
    };
}
