/*
 * Final registration step: shows the phone number passed in by the first step, checks the typed
 * password and the agreement checkbox, then posts the mobile number, a hashed password and the
 * carried-over verification code to the doctor registration endpoint. On success it logs in at
 * once with the same phone and raw password through LoginHelper, which reports back through the
 * handler field. The handler then either opens the profile-completion page or just closes, and
 * sends local broadcasts so the earlier registration and login screens close as well. The agreed
 * and registering flags are the shared state that decide whether a tap on the register button
 * sends anything.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RegisterBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.ApiPaths;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：注册第三步  设置密码
 */
public class RegisterThirdActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Reused for both the agreement page and the profile page launches, so it only ever holds the
     * most recently started intent.
     */
    private Intent intent;
    //页面标题栏控制器
    private TitleBarHelper titleBar;
    private TextView phoneView;
    private EditText pwdEdit;
    private CheckBox agreeCheckBox;
    private TextView agreementView;
    private TextView registerView;

    /**
     * Both values come from intent extras stored under RegisterFirstActivity's keys; if an extra
     * is absent the field stays null and is put into the request map as null.
     */
    private String phone;
    private String verifyCode;
    //是否同意注册协议，true为同意，false为不同意
    private boolean agreed = false;
    /**
     * True from the moment a request is sent until onRequestEnd runs, so taps on the register
     * button in between are ignored.
     */
    private boolean registering = false;
    /**
     * Kept as typed (after trimming) because the automatic login after registration takes the raw
     * value, not the hash.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_register_third_layout);

        phone = getIntent().getStringExtra(RegisterFirstActivity.registerPhoneKey);
        verifyCode = getIntent().getStringExtra(RegisterFirstActivity.registerCodeKey);

        setupTitleBar();
        initViews();
    }

    /**
     * 设置标题信息
     */
    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("设置密码");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    /**
     * 初始化页面组件
     */
    private void initViews() {
        phoneView = findViewById(R.id.activity_register_third_tv_phone);
        pwdEdit = findViewById(R.id.activity_register_third_edt_pwd);
        agreeCheckBox = findViewById(R.id.activity_register_third_cb_agree);
        agreementView = findViewById(R.id.activity_register_third_tv_agreement);
        registerView = findViewById(R.id.activity_register_third_tv_register);

        // This activity is the click listener for the register and agreement views and, through
        // the title bar, the back button, all routed through onClick by view id.
        registerView.setOnClickListener(this);
        agreeCheckBox.setOnCheckedChangeListener(this);
        agreementView.setOnClickListener(this);

        phoneView.setText(phone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_register_third_tv_register:
                // Trimmed before checking, so " 12345 " becomes "12345", five characters, and is
                // rejected by the minimum-length rule.
                password = pwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                if (password.length() < 6) {
                    ToastUtils.show("输入密码应不少于6位");
                    return;
                }
                // Checks run in order: empty, length, agreement, then the in-flight guard; only
                // the first failing check shows a toast.
                if (agreed) {
                    if (!registering) {//防止重复点击
                        doRegister();
                    }
                } else {
                    ToastUtils.show("请选中服务协议");
                }
                break;
            case R.id.activity_register_third_tv_agreement:
                intent = new Intent(this, WebViewActivity.class);
                // Opens the service agreement inside the in-app web view, passing the address
                // under the "url" extra.
                intent.putExtra("url", ApiPaths.ihsProtocolUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * 注册：mobile，password，code
     */
    private void doRegister() {
        // Set before the request is built, so a second tap arriving while this one is pending is
        // dropped.
        registering = true;
        showLoading();
        PersonalCenterApi api = RetrofitHolder.getApiRetrofit().create(PersonalCenterApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // The password is hashed twice: MD5 of the raw password, prefixed with the fixed salt
        // text, then MD5 of that combined string.
        params.put("password", CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5(password)));
        params.put("code", verifyCode);
        api.registerDoctor(params).enqueue(new RetrofitCallback<HttpResponse<RegisterBean>>() {
            @Override
            public void onSuccess(HttpResponse<RegisterBean> data) {
                ToastUtils.show("注册成功");
                //注册成功并登录
                showLoading();
                // The login result does not come back here; LoginHelper posts messages to the
                // handler below.
                LoginHelper.loginWithRawPassword(RegisterThirdActivity.this, phone, password, handler);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                // Reset here after both success and failure, so the register button works again
                // once the request finishes.
                registering = false;
            }
        });
    }

    /**
     * 处理登录流程返回的消息
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // On 0 it opens the profile-completion page, tells both the first registration screen
            // and the login home screen to close, then finishes; on 1 it only closes the
            // registration chain and itself; on 3 it binds the device key and keeps the page open;
            // any other value is ignored.
            switch (msg.what) {
                case 0:
                    // 登录成功
                    dismissLoading();
                    intent = new Intent(RegisterThirdActivity.this, ImproveInfoActivity.class);
                    startActivity(intent);
                    LocalBroadcastManager.getInstance(RegisterThirdActivity.this)
                            .sendBroadcast(new Intent(RegisterFirstActivity.finishRegisterAction));//通知RegisterFirstActivity关闭
                    LocalBroadcastManager.getInstance(RegisterThirdActivity.this)
                            .sendBroadcast(new Intent(LoginHomeActivity.ACTION_FINISH_LOGIN));
                    finish();
                    break;
                case 1:
                    dismissLoading();
                    LocalBroadcastManager.getInstance(RegisterThirdActivity.this)
                            .sendBroadcast(new Intent(RegisterFirstActivity.finishRegisterAction));//通知RegisterFirstActivity关闭
                    finish();
                    break;
                case 3:
                    LoginHelper.bindDeviceKey();
                    break;
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Simply mirrors the checkbox state into agreed, which the register click checks before
        // sending.
        if (isChecked) {
            agreed = true;
        } else {
            agreed = false;
        }
    }
}
