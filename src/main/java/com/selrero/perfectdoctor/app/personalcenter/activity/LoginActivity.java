/*
 * Logs the user in with a username and password, then routes them onward: to the info-completion
 * screen when AccountInfo's improve-info state is "0", otherwise to the main screen. A handler
 * polls both fields every 500 ms to enable or grey out the login button. Pressing login hides the
 * keyboard and passes the credentials to ImLoginHelper.login, whose result comes back through
 * loginHandler. Intent extras can open the screen with a re-login notice, an intent_finish_login
 * broadcast closes it, and back must be pressed twice within 2 seconds to leave.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.AccountInfo;
import com.selrero.perfectdoctor.app.personalcenter.api.ImLoginHelper;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.ui.activity.MainActivity;
import com.selrero.perfectdoctor.ui.activity.WebViewActivity;
import com.selrero.perfectdoctor.utils.DialogUtils2;
import com.selrero.perfectdoctor.utils.KeyboardUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

/**
 * <pre>
 * ClassName: LoginActivity   登录页面
 * <p>
 * Description: 登录页面
 * </pre>
 */
public class LoginActivity extends BaseActivity2 implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    private EditText userEdit, pwdEdit;
    private ImageView topImage;
    private ImageView deleteImage;
    private TextView lookbackPwdText;
    private Button loginButton, registerButton;
    private String username, password;
    private Intent intent;
    private ViewGroup.MarginLayoutParams topImageParams;
    private LinearLayout.LayoutParams topImageLayoutParams;
    /**
     * Set by the first back press and cleared 2 seconds later by exitResetHandler.
     */
    private boolean backPressedOnce = false;

    public static final String KEY_IS_KICK_OUT = "KEY_IS_KICK_OUT";
    /**
     * Extra keys read in showKickOutDialogs: a boolean for being signed in elsewhere, and an int
     * compared against imLoginFailedCode (2) for an IM login failure.
     */
    public static final String KEY_IM_LOGIN_FAILED = "KEY_IM_LOGIN_FAILED";
    /**
     * IM登录失败的code
     */
    public static int imLoginFailedCode = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden, and the layout supplies its own top image instead.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_login_layout);

        // 用于广播，销毁自身
        registerReceiver(finishReceiver, new IntentFilter("intent_finish_login"));

        initViews();
        // Reads the launching intent's extras. If both extras are set, both notices are shown.
        showKickOutDialogs();
    }


    /**
     * 在别处登录或IM登录失败，弹出重新登录提示
     */
    private void showKickOutDialogs() {

        // The notice appears only when the extra is present and true. An absent or false value
        // shows nothing.
        if (getIntent().hasExtra(KEY_IS_KICK_OUT)) {
            boolean isKickOut = getIntent().getBooleanExtra(KEY_IS_KICK_OUT, false);
            if (isKickOut) {
                //在别处登录的弹出框
                DialogUtils2.showTipDialog(this, getString(R.string.login_again), getString(R.string.another_client_kick_out_login_again),
                        getString(R.string.confirm), null, new View.OnClickListener() {
                            // The listener is empty, so confirming adds no action of this screen's
                            // own and the user stays on the login page.
                            @Override
                            public void onClick(View v) {
                            }
                        }, false, false);
            }
        }

        if (getIntent().hasExtra(KEY_IM_LOGIN_FAILED)) {

            int during = getIntent().getIntExtra(KEY_IM_LOGIN_FAILED, 0);

            // Only the value 2 counts as an IM failure. The default 0 and any other code show
            // nothing.
            if (during == imLoginFailedCode) {
                //IM登录失败弹出框
                DialogUtils2.showTipDialog(this, getString(R.string.login_again), getString(R.string.IM_login_failed_login_agin),
                        getString(R.string.confirm), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, false, false);
            }

        }
    }

    private void initViews() {
        topImage = (ImageView) findViewById(R.id.activity_login_iv_top);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The top image height is two thirds of the screen width. For example, a 720-pixel-wide
        // screen gives 480 pixels (720*0.6667 = 480.02, truncated).
        int imageHight = (int) (width * 0.6667);
        topImageParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHight);
        topImageLayoutParams = new LinearLayout.LayoutParams(topImageParams);
        topImage.setLayoutParams(topImageLayoutParams);

        userEdit = (EditText) findViewById(R.id.activity_login_edt_user);
        pwdEdit = (EditText) findViewById(R.id.activity_login_edt_pwd);
        deleteImage = (ImageView) findViewById(R.id.activity_login_iv_delete);
        loginButton = (Button) findViewById(R.id.activity_login_btn_login);
        registerButton = (Button) findViewById(R.id.activity_login_btn_register);
        lookbackPwdText = (TextView) findViewById(R.id.activity_login_tv_lookback_pwd);

        deleteImage.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        lookbackPwdText.setOnClickListener(this);

        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows only while the password field has text. The check does not
                // trim, so spaces alone count as text.
                if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
                    deleteImage.setVisibility(View.GONE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }
            }
        });
        // The button starts grey and unclickable, and the first poll 500 ms later sets its real
        // state.
        loginButton.setBackgroundResource(R.drawable.shape_register_get_code_grey_bg);
        loginButton.setClickable(false);
        buttonStateHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Each pass reschedules itself in both branches, so the 500 ms poll keeps running until
     * onDestroy removes its messages.
     */
    Handler buttonStateHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // If either field is blank after trimming, the button stays grey and
                    // unclickable. For example, a password of only spaces counts as empty.
                    if (TextUtils.isEmpty(userEdit.getText().toString().trim())
                            || TextUtils.isEmpty(pwdEdit.getText().toString().trim())) {
                        buttonStateHandler.sendEmptyMessageDelayed(0, 500);
                        loginButton.setBackgroundResource(R.drawable.shape_register_get_code_grey_bg);
                        loginButton.setTextColor(getResources().getColor(R.color.color_99ffffff));
                        loginButton.setClickable(false);
                    } else {
                        loginButton.setBackgroundResource(R.drawable.login_btn_selector);
                        loginButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                        loginButton.setClickable(true);
                        buttonStateHandler.sendEmptyMessageDelayed(0, 500);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_login_iv_delete:
                pwdEdit.setText("");
                deleteImage.setVisibility(View.GONE);
                break;
            case R.id.activity_login_btn_login:
                // The fields are checked again here with trimming, and the trimmed values are what
                // login() sends.
                username = userEdit.getText().toString().trim();
                password = pwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showShort("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                KeyboardUtils.hideSoftInput(this, userEdit);
                KeyboardUtils.hideSoftInput(this, pwdEdit);
                // Disabled until loginHandler sets it clickable again. The 500 ms poll also sets
                // it clickable whenever both fields are filled.
                loginButton.setClickable(false);
                login();

                break;
            case R.id.activity_login_tv_lookback_pwd:
                intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", ApiUrls.RETRIEVE_PASSWORD_URL + "?os=2&appname=app");
                startActivity(intent);
                break;
            case R.id.activity_login_btn_register:
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Reads the username and password fields, which onClick fills and checks before calling this.
     */
    private void login() {
        showLoadingDialog();
        ImLoginHelper.login(this, username, password, loginHandler);
    }

    /**
     * Every result first closes the loading dialog and re-enables the button. A what of 0 means
     * success and 2 means a network failure; other codes show nothing.
     */
    Handler loginHandler = new Handler() {
        public void handleMessage(Message msg) {
            dismissLoadingDialog();
            loginButton.setClickable(true);
            switch (msg.what) {
                case 0:
                    // Sets RESULT_OK for any caller that started this screen for a result. The two
                    // broadcasts then ask the settings and personal-center screens to refresh
                    // before this one finishes.
                    setResult(RESULT_OK, null);
                    // A state of "0" leads to ImproveInfoActivity, and any other value leads to
                    // the main screen.
                    if (AccountInfo.getImproveInfoState().equals("0")) {
                        intent = new Intent(LoginActivity.this, ImproveInfoActivity.class);
                        startActivity(intent);
                    } else {
                        intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    sendBroadcast(new Intent("intent_refresh_setting"));
                    sendBroadcast(new Intent("intent_refresh_personal_center"));

                    finish();
                    break;
                case 2:
                    // 网络异常，请检查网络
                    ToastUtils.showShort("数据请求失败，请检查您的网络");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 重置返回键的点击状态
     */
    Handler exitResetHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    backPressedOnce = false;
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 按返回键，进行退出确认，连续点击两次退出软件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // A second back press within the 2-second window finishes this screen and broadcasts
            // intent_finish_main_setting. The first press only shows a toast and starts the
            // window. Back always returns true, so the system never handles it.
            if (backPressedOnce) {
                finish();
                sendBroadcast(new Intent("intent_finish_main_setting"));
            } else {
                ToastUtils.showShort("再次点击退出软件");
                backPressedOnce = true;
                exitResetHandler.sendEmptyMessageDelayed(0, 2000);
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. Any intent_finish_login broadcast
     * closes this screen.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending messages stops the 500 ms poll and drops any login result that
        // arrives after the activity is gone.
        unregisterReceiver(finishReceiver);
        buttonStateHandler.removeCallbacksAndMessages(null);
        loginHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page timing starts here and ends in onPause, both keyed by TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
