/*
 * Second step of password recovery: the user enters a new password and confirms it. The password
 * is checked locally, then sent to the server with the user id and old password value passed in
 * from RetrievePwdFirstActivity. On success this screen broadcasts finishFirstRetrievePwdAction so
 * the first step closes, then finishes itself, which ends the flow.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RetrievePwdSecondActivity extends BaseActivity {
    private TitleBarHelper titleBar;
    private EditText newPwdEdit;
    private EditText confirmPwdEdit;
    private TextView okButton;
    /**
     * Both come from RetrievePwdFirstActivity's extras in onCreate and stay null if this activity
     * is started without them.
     */
    private String oldPwd;
    private String doctorId;
    private String newPwd;
    private String confirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_retrieve_pwd_second_layout);
        oldPwd = getIntent().getStringExtra(RetrievePwdFirstActivity.oldPwdExtra);
        doctorId = getIntent().getStringExtra(RetrievePwdFirstActivity.doctorIdExtra);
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
        newPwdEdit = findViewById(R.id.activity_retrieve_pwd_second_edt_pwd);
        confirmPwdEdit = findViewById(R.id.activity_retrieve_pwd_second_edt_confirm_pwd);
        okButton = findViewById(R.id.activity_retrieve_pwd_second_tv_ok);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_retrieve_pwd_second_tv_ok:
                newPwd = newPwdEdit.getText().toString().trim();
                confirmPwd = confirmPwdEdit.getText().toString().trim();
                // Checks run in order: new password empty, shorter than 6 characters after
                // trimming, confirmation empty, then mismatch. For example, "abc12" fails on
                // length before the confirmation is looked at.
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.showToastMessage("请输入新密码");
                } else if (newPwd.length() < 6) {
                    ToastUtils.showToastMessage("输入新密码应不少于6位");
                } else if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.showToastMessage("请再次输入新密码");
                } else if (!newPwd.equals(confirmPwd)) {
                    ToastUtils.showToastMessage("两次输入的新密码不一致");
                } else {
                    resetPassword();
                }
                break;
        }
    }

    private void resetPassword() {
        showLoading();
        PersonalCenterApi personalCenterApi =
                RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("doctor_id", doctorId);
        // The old password value is forwarded without hashing, exactly as the server returned it
        // in the first step.
        paramsMap.put("old_password", oldPwd);
        // Each password is hashed twice: first MD5 of the plain text, then MD5 of a fixed prefix
        // joined to that first digest. The local check has already required both fields to be
        // equal, so both parameters carry the same hash.
        paramsMap.put("new_password",
                CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5(newPwd)));
        paramsMap.put("pnew_password",
                CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5(confirmPwd)));
        personalCenterApi.resetPasswordNew(paramsMap).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(final HttpResponse<Object> response) {
                // The broadcast is sent before this activity finishes so that the first step,
                // still open below this one, closes as well.
                LocalBroadcastManager.getInstance(RetrievePwdSecondActivity.this)
                        .sendBroadcast(new Intent(RetrievePwdFirstActivity.finishFirstRetrievePwdAction));
                RetrievePwdSecondActivity.this.finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }
}
