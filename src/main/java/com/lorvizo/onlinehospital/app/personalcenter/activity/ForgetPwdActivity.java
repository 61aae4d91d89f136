/*
 * Sets a new password for the doctor whose id and old password come from the launching intent.
 * Both values are sent on unchanged. A text watcher strips every character outside printable ASCII
 * and enables the submit button only at six or more characters. An eye icon switches the field
 * between hidden and visible input. On submit, the password is hashed with MD5, prefixed with a
 * fixed string and hashed again. On success the plain password is stored in UserPrefs, two local
 * broadcasts go to the forgot-password message screen and the login screen, and the activity
 * finishes.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

public class ForgetPwdActivity extends BaseActivity {

    public static String EXTRA_DOCTOR_ID = "doctor_id";

    /**
     * Passed through unchanged as old_password in the reset request.
     */
    public static String EXTRA_USER_OLD_PWD = "user_old_pwd";

    private TitleBarHelper titleBar;

    private EditText pwdEdt;

    private TextView nextTv;

    private ImageView pwdVisibleIcon;

    //用于切换密码是否可见
    private boolean passwordIsVisible;

    /**
     * Sent as doctor_id; it is not checked for null or empty.
     */
    private String doctorId;

    private String oldPassword;

    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        setContentLayoutRes(R.layout.activity_forget_pwd_layout);
        oldPassword = getIntent().getStringExtra(EXTRA_USER_OLD_PWD);
        doctorId = getIntent().getStringExtra(EXTRA_DOCTOR_ID);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        pwdEdt = findViewById(R.id.edt_pwd);
        pwdVisibleIcon = findViewById(R.id.iv_login_pwd_check);
        nextTv = findViewById(com.selrero.perfectdoctor.R.id.tv_submit);
        nextTv.setOnClickListener(this);
        pwdVisibleIcon.setOnClickListener(this);
        //只允许输入可见ASCII字符
        pwdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception in the filtering is swallowed, leaving the text and button as they
                // were.
                try {
                    String str = s.toString();
                    //当EditText为空时所作的处理
                    if (TextUtils.isEmpty(str)) {
                        // Handles the empty field; the code below then runs on an empty string and
                        // sets the same button state again.
                        updateSubmitButton(s);
                    }
                    //当解析此位置字符为英文时所作的处理
                    StringBuilder sb = new StringBuilder();
                    for (char a : str.toCharArray()) {
                        // Keeps only 0x21 to 0x7E, printable ASCII without the space, so "ab 1"
                        // becomes "ab1" and Chinese or full-width characters are dropped.
                        if (a >= 0x21 && a <= 0x7e) {
                            sb.append(a);
                        }
                    }
                    // Replaces text only when something was removed; the replace fires this
                    // watcher again, which finds nothing to strip and stops.
                    if (sb.length() != str.length()) {
                        //不是英文就删除
                        s.replace(0, s.length(), sb);
                    }
                    updateSubmitButton(s);
                } catch (Exception e) {
                    //Nothing needs to be done here
                }
            }
        });
    }

    //刷新密码有效状态
    private void updateSubmitButton(Editable s) {
        String pwd = s.toString();
        // With an empty field or one under six characters the button can't be clicked and shows
        // the light background, so 5 characters disable it and 6 enable it.
        if (TextUtils.isEmpty(pwd)) {
            nextTv.setClickable(false);
            nextTv.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
        } else if (pwd.length() >= 6) {
            nextTv.setClickable(true);
            nextTv.setBackgroundResource(R.drawable.shape_login_btn_bg);
        } else {
            nextTv.setClickable(false);
            nextTv.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.tv_submit) {
            // The watcher already removes spaces, so trim rarely changes the value, but the checks
            // below still guard this path.
            String password = pwdEdt.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToastMessage("请输入新密码");
            } else if (password.length() < 6) {
                ToastUtils.showToastMessage("输入新密码应不少于6位");
            } else {
                resetPassword(password);
            }
        } else if (id == R.id.iv_login_pwd_check) {
            String pwd = pwdEdt.getText().toString().trim();
            // The flag tracks the current mode, and each tap switches between password and
            // visible-password input and swaps the icon.
            if (passwordIsVisible) {
                passwordIsVisible = false;
                pwdEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdVisibleIcon.setImageResource(R.drawable.ic_login_hide_pwd);
            } else {
                passwordIsVisible = true;
                pwdEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdVisibleIcon.setImageResource(R.drawable.ic_login_show_pwd);
            }
            // Moves the cursor back to the end after the input type change; the field holds no
            // spaces, so the trimmed length equals the field length.
            if (!TextUtils.isEmpty(pwd)) {
                pwdEdt.setSelection(pwd.length());
            }
        }
    }

    //修改密码
    private void resetPassword(String password) {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> doctorLoginParams = new HashMap<>();
        doctorLoginParams.put("doctor_id", doctorId);
        doctorLoginParams.put("old_password", oldPassword);
        // The value is md5 of the fixed prefix joined to md5 of the plain password; the same value
        // goes into both new_password and pnew_password.
        doctorLoginParams.put("new_password", CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5(password)));
        doctorLoginParams.put("pnew_password", CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5(password)));
        personalCenterApi.resetPassword(doctorLoginParams).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Stores the plain password, not the hashed value that was sent.
                UserPrefs.getInstance(ForgetPwdActivity.this).setOriginalPwd(password);
                // Broadcasts to receivers of ForgetPwdMsgActivity.FINISH_ACTION and
                // LoginPwdActivity.REFRESH_ACTION, and only then does this activity finish.
                LocalBroadcastManager.getInstance(ForgetPwdActivity.this).sendBroadcast(new Intent(ForgetPwdMsgActivity.FINISH_ACTION));
                LocalBroadcastManager.getInstance(ForgetPwdActivity.this).sendBroadcast(new Intent(LoginPwdActivity.REFRESH_ACTION));
                finish();
            }

            @Override
            public void onRequestEnd() {
                // Hides the loader whether or not onSuccess ran.
                dismissLoading();
            }
        });
    }
}
