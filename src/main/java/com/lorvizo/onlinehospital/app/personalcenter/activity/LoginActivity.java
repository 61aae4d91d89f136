/*
 * Hosts the two login forms, password and SMS code, and sends the user onward once a login
 * succeeds. onCreate registers a local finish receiver and fills the password form from UserPrefs.
 * onClick and onCheckedChanged route taps to the validators or toggle which form is visible. A
 * valid form sets loginInProgress and hands the inputs, together with the shared handler, to
 * LoginHelper. The handler then receives message 0 or 1, and requestSmsCode drives the resend
 * countdown through message 2. Success broadcasts ACTION_FINISH_LOGIN, so both this screen and
 * LoginHomeActivity close.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

/**
 * login activity 登录页面
 * */
public class LoginActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private TitleBarHelper titleBar;

    private RadioGroup rgLoginType;
    private RadioButton rbPwdLogin;
    private RadioButton rbMsgLogin;

    private LinearLayout llPwdLogin;
    private EditText edtPwdPhone;
    private EditText edtPwd;

    private TextView tvPwdBack;
    private TextView tvPwdLogin;

    private LinearLayout llMsgLogin;
    private EditText edtMsgPhone;
    private EditText edtMsgCode;
    private TextView tvMsgCode;
    private TextView tvMsgLogin;

    /**
     * Seconds left before another SMS code may be requested, where 0 means idle. requestSmsCode
     * sets it to 60 and handler message 2 lowers it once per second. msgLoginCode sends no new
     * request while it is above 0.
     */
    private int countdownSeconds = 0;

    /**
     * Reused for every navigation this activity starts, and overwritten each time.
     */
    private Intent intent;

    /**
     * Holds the trimmed phone from the most recent button action. It is assigned before validation
     * runs, so it can hold an empty or wrongly sized number.
     */
    private String phone;

    /**
     * Blocks a second login request while one is pending. Handler messages 0 and 1 clear it.
     */
    private boolean loginInProgress = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_login_layout);
        // Registered before the views exist, so a finish broadcast from either screen closes this
        // one. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(LoginHomeActivity.ACTION_FINISH_LOGIN));
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        // The title text is empty and only a back button is shown. Its click reaches onClick as
        // title_left_tv, which finishes the activity.
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    /**
     * 初始化view
     */
    private void initViews() {
        rgLoginType = findViewById(R.id.activity_login_rg);
        rbPwdLogin = findViewById(R.id.activity_login_rb_pwd_login);
        rbMsgLogin = findViewById(R.id.activity_login_rb_msg_login);

        llPwdLogin = findViewById(R.id.activity_login_ll_pwd_login);
        edtPwdPhone = findViewById(R.id.activity_login_edt_pwd_phone);
        edtPwd = findViewById(R.id.activity_login_edt_pwd);
        tvPwdBack = findViewById(R.id.activity_login_tv_pwd_back);
        tvPwdLogin = findViewById(R.id.activity_login_tv_pwd_login);

        llMsgLogin = findViewById(R.id.activity_login_ll_msg_login);
        edtMsgPhone = findViewById(R.id.activity_login_edt_msg_phone);
        edtMsgCode = findViewById(R.id.activity_login_edt_msg);
        tvMsgCode = findViewById(R.id.activity_login_tv_msg_code);
        tvMsgLogin = findViewById(R.id.activity_login_tv_msg_login);

        rgLoginType.setOnCheckedChangeListener(this);
        tvPwdBack.setOnClickListener(this);
        tvPwdLogin.setOnClickListener(this);
        tvMsgCode.setOnClickListener(this);
        tvMsgLogin.setOnClickListener(this);
        // Only the password form is prefilled. setSelection puts the cursor after the last digit
        // of the stored phone.
        String phone = UserPrefs.getInstance(this).getPhone();
        String pwd = UserPrefs.getInstance(this).getOriginalPwd();
        if (!TextUtils.isEmpty(phone)) {
            edtPwdPhone.setText(phone);
            edtPwdPhone.setSelection(phone.length());
        }
        if (!TextUtils.isEmpty(pwd)) {
            edtPwd.setText(pwd);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_login_tv_pwd_back://找回密码
                intent = new Intent(this, RetrievePwdFirstActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_login_tv_pwd_login://密码登录
                pwdLogin();
                break;
            case R.id.activity_login_tv_msg_code://发送验证码
                msgLoginCode();
                break;
            case R.id.activity_login_tv_msg_login://验证码登录
                msgLoginLogin();
                break;
            case R.id.title_left_tv:
                this.finish();
                break;
        }
    }

    /**
     * 密码登录
     */
    private void pwdLogin() {
        // Checks run in a fixed order and stop at the first failure: empty phone, empty password,
        // a password shorter than 6 characters, then a phone that is not 11 characters. For
        // example, a 5-character password reports the length rule before the phone format is ever
        // checked.
        String phone = edtPwdPhone.getText().toString().trim();
        this.phone = phone;
        String pwd = edtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (pwd.length() < 6) {
            ToastUtils.showShort("输入密码应不少于6位");
            return;
        }
        // The phone is already known to be non-empty here, so only the 11-character rule decides.
        // A 10-digit entry, for example, is rejected.
        if (!TextUtils.isEmpty(phone) && phone.length() != 11) {
            ToastUtils.showShort("请输入格式正确的手机号");
            return;
        }
        if (!loginInProgress) {
            showLoading();
            loginInProgress = true;
            KeyboardUtils.hideSoftInput(this, edtPwd);
            // The result comes back asynchronously as handler message 0 or 1, which clears
            // loginInProgress and the loading view.
            LoginHelper.loginWithRawPassword(this, phone, pwd, handler);
        }
    }

    /**
     * 验证码登录获取验证码
     */
    private void msgLoginCode() {
        String phone = edtMsgPhone.getText().toString().trim();
        this.phone = phone;
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        // A tap during the countdown passes validation and then does nothing. The view is also
        // made unclickable during the countdown.
        if (countdownSeconds <= 0) {
            requestSmsCode(phone);
        }
    }

    /**
     * 验证码登录登录
     */
    private void msgLoginLogin() {
        String phone = edtMsgPhone.getText().toString().trim();
        this.phone = phone;
        String code = edtMsgCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only the code's presence is checked here, not its length.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (!TextUtils.isEmpty(phone) && phone.length() != 11) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        if (!loginInProgress) {
            showLoading();
            loginInProgress = true;
            KeyboardUtils.hideSoftInput(this, edtMsgCode);
            // The same handler is used as for password login, so both paths share the success
            // navigation.
            LoginHelper.loginWithSmsCode(this, phone, code, handler);
        }
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode(String phone) {
        // The loading view is dismissed in onRequestEnd. The countdown starts only in onSuccess,
        // so a failed request leaves the button ready to be tapped again.
        showLoading();
        PersonalCenterApi api = RetrofitHolder.getApiRetrofit().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        api.sendVerifyCode(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Setting the counter before posting message 2 makes the first tick show 60s.
                countdownSeconds = 60;
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Created on the main thread as a field, so it handles messages on the main looper and may
     * touch views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://登录成功
                    loginInProgress = false;
                    dismissLoading();
                    // An Is_full value of "0" sends the user to complete their profile first. Any
                    // other value opens MainActivity.
                    if (LoginInfoHolder.getLoginInfo().getIs_full().equals("0")) {//判断是否完善资料
                        intent = new Intent(LoginActivity.this, ImproveInfoActivity.class);
                        startActivity(intent);
                    } else {
                        intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    // LoginHomeActivity receives this and finishes. This activity's own receiver
                    // also receives it, and the explicit finish follows.
                    LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent(LoginHomeActivity.ACTION_FINISH_LOGIN));
                    LoginActivity.this.finish();
                    break;
                case 1:
                    loginInProgress = false;
                    dismissLoading();
                    break;
                case 2://验证码登录计时器
                    // Starting from 60, each tick shows the current value, schedules the next tick
                    // one second later, and decrements. The labels run from 60s down to 1s. The
                    // tick that finds 0 restores the normal label, colours and clickability, and
                    // schedules nothing further.
                    if (countdownSeconds > 0) {
                        tvMsgCode.setText(countdownSeconds + "s后重新获取");
                        tvMsgCode.setClickable(false);
                        tvMsgCode.setBackgroundResource(R.drawable.shape_text_cricle_dddddd_bg);//倒计时中的背景
                        tvMsgCode.setTextColor(getResources().getColor(R.color.color_888));//倒计时中的字体颜色
                        handler.sendEmptyMessageDelayed(2, 1000);
                        countdownSeconds--;
                    } else {
                        tvMsgCode.setText("获取验证码");
                        tvMsgCode.setTextColor(getResources().getColor(R.color.color_ffffff));
                        tvMsgCode.setBackgroundResource(R.drawable.shape_add_btn_bg);
                        tvMsgCode.setClickable(true);
                        handler.removeMessages(1);
                    }
                    break;
                case 3:
                    // Message 3 only calls LoginHelper.bindDeviceKey and leaves the loading view
                    // and loginInProgress untouched.
                    LoginHelper.bindDeviceKey();
                    break;
            }
        }
    };

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Exactly one form is visible at a time. Its inputs keep their contents while hidden.
        switch (checkedId) {
            case R.id.activity_login_rb_pwd_login://密码登录
                llPwdLogin.setVisibility(View.VISIBLE);
                llMsgLogin.setVisibility(View.GONE);
                break;
            case R.id.activity_login_rb_msg_login://短信验证码登录
                llPwdLogin.setVisibility(View.GONE);
                llMsgLogin.setVisibility(View.VISIBLE);
                break;
        }
    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared again even though the filter already limits delivery to this
            // action.
            if (LoginHomeActivity.ACTION_FINISH_LOGIN.equals(intent.getAction())) {
                LoginActivity.this.finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        // Removing pending message 2 stops the countdown from ticking on views of a destroyed
        // activity.
        handler.removeMessages(2);
    }
}
