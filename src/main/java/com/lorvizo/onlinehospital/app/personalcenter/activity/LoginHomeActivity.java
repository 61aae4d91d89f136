/*
 * Serves as the entry screen that leads to login, registration or the user agreement. It also
 * explains, with a dialog, why the user was sent back here. handleLoginExtras reads the launch
 * intent: a kick-out flag logs the chat session out and clears MSApplication.currentSession, and
 * an IM-failure code shows a separate notice. A local receiver for ACTION_FINISH_LOGIN lets
 * LoginActivity close this screen once login succeeds.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.http.ApiPaths;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.DialogHelper;

/**
 * 登录页面
 */

public class LoginHomeActivity extends BaseActivity{
    private TextView tvLogin;
    private TextView tvRegister;
    private TextView tvAgreement;

    private Intent intent;

    /**
     * Shared with LoginActivity as both the broadcast action and the receiver filter. Both screens
     * finish on it.
     */
    public static String ACTION_FINISH_LOGIN = "finish_login";

    /**
     * Launch-intent keys read by handleLoginExtras. One holds a boolean and the other an int code.
     */
    public static final String EXTRA_KICK_OUT = "KEY_IS_KICK_OUT";
    public static final String EXTRA_IM_LOGIN_FAILED = "KEY_IM_LOGIN_FAILED";

    /**
     * handleLoginExtras compares the IM-failure extra against this value, 2. Any other value, or a
     * missing extra read as the default 0, shows no dialog.
     */
    public static int imLoginFailedCode = 2; // im 登录失败；


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_home_layout);
        // The receiver is registered before the dialogs and views are set up, so a finish
        // broadcast closes this screen in any state. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH_LOGIN));
        handleLoginExtras();
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews(){
        tvLogin = findViewById(R.id.activity_login_home_tv_login);
        tvRegister = findViewById(R.id.activity_login_home_tv_register);
        tvAgreement = findViewById(R.id.activity_login_home_tv_agreement);
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_login_home_tv_login:
                intent = new Intent(LoginHomeActivity.this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_login_home_tv_register:
                intent = new Intent(LoginHomeActivity.this, RegisterFirstActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_login_home_tv_agreement://用户协议
                intent = new Intent(LoginHomeActivity.this, WebViewActivity.class);
                // WebViewActivity reads the page address from the "url" extra.
                intent.putExtra("url", ApiPaths.ihsProtocolUrl);
                startActivity(intent);
                break;
        }
    }
    private void handleLoginExtras() {
        // The chat logout and the session reset happen before the dialog is shown. The dialog's
        // confirm listener is empty, so it only dismisses.
        if (getIntent().hasExtra(EXTRA_KICK_OUT) && getIntent().getBooleanExtra(EXTRA_KICK_OUT, false)) {
            ChatHelper.logout();
            MSApplication.currentSession = "";
            DialogHelper.buildTitleDialog(this,
                    getString(R.string.login_again),
                    getString(R.string.another_client_kick_out_login_again),
                    getString(R.string.confirm), null,
                    new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, false, false);
        }

        // This check is independent of the kick-out check, so an intent carrying both extras
        // builds both dialogs.
        if (getIntent().hasExtra(EXTRA_IM_LOGIN_FAILED) && (getIntent()
                .getIntExtra(EXTRA_IM_LOGIN_FAILED, 0)) == imLoginFailedCode) {
            DialogHelper.buildTitleDialog(this,
                    getString(R.string.login_again),
                    getString(R.string.IM_login_failed_login_agin),
                    getString(R.string.confirm), null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, false, false);
        }

    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LoginHomeActivity.ACTION_FINISH_LOGIN.equals(intent.getAction())) {
                // Closing this entry screen after a successful login means going back from the
                // next screen does not return to it.
                LoginHomeActivity.this.finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }
}
