/*
 * Lets a logged-in user change the login password with an SMS code sent to the mobile number
 * stored in LoginInfoHolder. onCreate builds the title bar and shows that number. onClick checks
 * the input, then either requests a code (sendVerifyCode) or submits the new password
 * (changePassword). A successful code request sets the shared time counter to 60 and starts the
 * handler loop, which relabels the get-code view once per second and unlocks it when the count
 * reaches zero. A successful password change logs the session out through SessionManager.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.SessionManager;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class AlterPwdActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private TextView phoneText;
    private EditText codeEdit, pwdEdit;
    private TextView getCodeText;

    /**
     * onClick copies these from the views at click time and the request builders read them, so
     * each request uses the values from the click that started it.
     */
    private String phone, code, newPassword;
    /**
     * Seconds left in the resend countdown; while above zero the get-code view stays unclickable.
     */
    private int time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayoutRes(R.layout.activity_alter_pwd_layout);
        initTitleBar();
        initViews();
    }

        private void initTitleBar() {
            titleBar = getHelper2();
            titleBar.setTitle("修改密码");
            titleBar.setLeftButton("", R.drawable.ic_top_left_back);
            // Registering this activity as the listener routes the title bar's left button to the
            // title_left_tv case in onClick.
            titleBar.setClickListeners(this);
        }

        private void initViews() {
            phoneText = findViewById(R.id.activity_alter_pwd_tv_phone);
            codeEdit = findViewById(R.id.activity_alter_pwd_edt_code);
            pwdEdit = findViewById(R.id.activity_alter_pwd_edt_pwd);
            getCodeText = findViewById(R.id.activity_alter_pwd_tv_get_code);

            findViewById(R.id.activity_alter_pwd_tv_submit).setOnClickListener(this);
            getCodeText.setOnClickListener(this);

            // The number comes from the login record, not from user input; an empty stored value
            // leaves the view as laid out.
            if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getMobile())) {
                phoneText.setText(LoginInfoHolder.getLoginInfo().getMobile());
            }
        }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_alter_pwd_tv_get_code:
                //检查手机号码
                phone = phoneText.getText().toString().trim();
                // Only the length is checked: any trimmed 11-character text passes, while 10 or 12
                // characters get the format toast.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastMessage("请绑定手机号");
                } else if (phone.length() == 11) {
                    sendVerifyCode();
                } else {
                    ToastUtils.showToastMessage("手机号格式不正确");
                }
                break;
            case R.id.activity_alter_pwd_tv_submit:
                phone = phoneText.getText().toString().trim();
                code = codeEdit.getText().toString().trim();
                newPassword = pwdEdit.getText().toString().trim();
                // Checks run in order and stop at the first failure, so an empty code is reported
                // before a short password. The length rule counts trimmed characters: '1234567'
                // (7) is rejected and '12345678' (8) passes.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastMessage("请绑定手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastMessage("请输入验证码");
                } else if (TextUtils.isEmpty(newPassword)) {
                    ToastUtils.showToastMessage("请输入密码");
                } else if (newPassword.length() < 8) {
                    ToastUtils.showToastMessage("输入密码应不少于8位");
                } else {
                    changePassword();
                }
                break;
            // The title bar's left view, wired in initTitleBar, closes the screen.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The loading overlay opened here is dismissed in onRequestEnd.
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // login_key is read from UserPrefs at send time and goes out with the number.
        params.put("login_key", UserPrefs.getInstance(this).getLoginKey());
        api.sendVerifyCodeNew(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        // 发送成功后 启动计时器
                        time = 60;
                        // Locking the view before the first tick blocks a second request while the
                        // countdown runs. The immediate message 0 shows '60s' at once instead of
                        // after a second.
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
     * 修改登录密码
     */
    private void changePassword() {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The typed password is not sent as is. It is MD5-hashed, the literal 'PASSWORD_SALT' is
        // put before that hash, and the combined string is hashed again.
        params.put("new_password", CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5(newPassword)));
        params.put("code", code);
        // The mobile comes from the login record, not from the phone view read in onClick.
        params.put("mobile", LoginInfoHolder.getLoginInfo().getMobile());
        params.put("login_key", UserPrefs.getInstance(this).getLoginKey());
        api.resetPasswordNew(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        // On success the session is logged out through SessionManager; this
                        // callback does not call finish itself.
                        SessionManager.INSTANCE.logout(AlterPwdActivity.this);
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clearing queued messages stops pending countdown ticks from touching views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Message 0 drives the countdown: each tick shows the remaining seconds, schedules the next
     * tick 1000 ms later, then decrements. From 60, ticks show 60 down to 1. The tick after '1s'
     * finds 0, restores the label and re-enables clicks, so the view stays locked for about 60
     * seconds.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (time > 0) {
                    getCodeText.setText(time + "s后重新获取");
                    handler.sendEmptyMessageDelayed(0, 1000);
                    time--;
                } else {
                    getCodeText.setText("发送验证码");
                    getCodeText.setClickable(true);
                    handler.removeMessages(1);
                }
            }
        }
    };
}
