/*
 * Runs the SMS-code login screen. The phone and code fields decide whether the get-code and login
 * buttons are enabled, and get-code starts a 60-second countdown driven by LoginHandler. Login
 * hands off to LoginHelper, whose results come back as handler messages. A successful login goes
 * either to identity selection or, through PopupDialog, to MainActivity, forwarding the url and
 * uri extras this screen was started with. Each exit after success broadcasts LOGIN_SUCCESS_ACTION
 * locally so the login screens listening for it close, and isSubmitting and isSendingCode stop
 * duplicate requests.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eldarex.popup.PopupDialog;
import com.eldarex.popup.PopupDialogCallback;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.activity.VisitorActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.databinding.ActivityLoginMsgLayoutBinding;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.DialogUtils;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.KeyboardLayout;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.SpanUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.Unit;

/**
 * 短信验证码登录界面：手机号和验证码登录，登录成功后进入身份选择或主页。
 */
public class LoginMsgActivity extends BaseActivity implements View.OnFocusChangeListener {

    /** Sent by each login screen after a successful login, so the other login screens close. */
    public static final String LOGIN_SUCCESS_ACTION = "login_success_action";

    private ActivityLoginMsgLayoutBinding binding;
    private TitleBarHelper titleBar;
    private LoginHandler handler;
    /**
     * Created once in onCreate. All three of its outcomes lead to goToMain, and only a success
     * passes an ad url.
     */
    private PopupDialog popupDialog;
    private TranslateAnimation shakeAnimation;
    /**
     * hasPhone and hasCode mirror whether each field is non-empty. needShake asks the next focused
     * edit to shake the underline once more, and the two focus flags track which field has focus.
     */
    private boolean hasPhone, hasCode, needShake, phoneFocused, codeFocused;
    /**
     * Set while a login or code request is in flight, so repeat taps send nothing.
     */
    private boolean isSubmitting, isSendingCode;
    /**
     * Seconds left on the get-code countdown. A value of 0 or less means a new code may be
     * requested.
     */
    private int time;
    private int statusBarHeight;
    /**
     * url and mUri come from the starting intent and are only forwarded to the next screen.
     */
    private String url;
    private Uri mUri;

    /**
     * Closes this screen when any login screen reports success, including this one.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LOGIN_SUCCESS_ACTION.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginMsgLayoutBinding.inflate(getLayoutInflater());
        setContentViewWithBase(binding.getRoot());
        handler = new LoginHandler(this);
        // Registered before any request can start, and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(LOGIN_SUCCESS_ACTION));
        // The system status bar height is read by resource name and passed to the keyboard layout
        // below.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(id);
        url = getIntent().getStringExtra("url");
        mUri = getIntent().getParcelableExtra("uri");
        initViews();
        // Each of the three callbacks ends in goToMain, so the dialog is the last step before the
        // main screen.
        popupDialog = new PopupDialog(this, new PopupDialogCallback() {
            @Override
            public void onSuccess(String adUrl) {
                goToMain(adUrl);
            }

            @Override
            public void onFailure(String errMsg) {
                goToMain("");
            }

            @Override
            public void onDismissed() {
                goToMain("");
            }
        });
    }

    private void initViews() {
        shakeAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.set_animation);
        // fillAfter keeps the underline at the animation's end position rather than letting it
        // snap back.
        shakeAnimation.setFillAfter(true);
        titleBar = getHelper2();
        titleBar.setTitle("");
        binding.tvGoPwdLogin.setOnClickListener(this);
        binding.tvProblems.setOnClickListener(this);
        binding.tvVisitor.setOnClickListener(this);
        binding.tvGetMsgCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.llContent.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so both buttons are disabled only after their
        // listeners are set.
        binding.tvGetMsgCode.setClickable(false);
        binding.tvLogin.setClickable(false);
        binding.edtPhone.setOnFocusChangeListener(this);
        binding.edtMsgCode.setOnFocusChangeListener(this);
        // When the keyboard comes up, the header and agreement hide and the content wraps. When it
        // goes down they return and the content takes weight 3 at zero height, and other states
        // reapply the current params unchanged.
        binding.loginMsgRlContent.setOnKeyboardStateListener(new KeyboardLayout.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llSvContent.getLayoutParams();
                if (state == -3) {//键盘已弹起
                    binding.llLoginTitle.setVisibility(View.GONE);
                    binding.tvAgreement.setVisibility(View.GONE);
                    titleBar.setTitle("验证码登录");
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else if (state == -2) {//键盘已收起
                    binding.llLoginTitle.setVisibility(View.VISIBLE);
                    binding.tvAgreement.setVisibility(View.VISIBLE);
                    titleBar.setTitle("");
                    params.height = 0;
                    params.weight = 3;
                }
                // The params are set back in every state so that the height and weight changes
                // take effect.
                binding.llSvContent.setLayoutParams(params);
            }
        }, statusBarHeight);

        // setText runs before the watchers are added, so no watcher sees this text, and
        // updatePhoneState is called by hand.
        String savedPhone = UserPrefs.getInstance(this).getPhone();
        if (!TextUtils.isEmpty(savedPhone)) {
            binding.edtPhone.setText(savedPhone);
            // min guards against the field holding fewer characters than the saved text, which
            // would put the selection out of range.
            binding.edtPhone.setSelection(Math.min(savedPhone.length(), binding.edtPhone.length()));
            updatePhoneState(savedPhone);
        }
        setAgreementSpan(binding.tvAgreement, "登录即代表您已阅读并同意");
        binding.edtPhone.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit resets the underline from the red error colour to blue or clear, and
                // uses up a pending shake.
                underline(binding.viewPhoneErrorLine, phoneFocused);
                updatePhoneState(s.toString());
            }
        });
        binding.edtMsgCode.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                underline(binding.viewCodeErrorLine, codeFocused);
                hasCode = !TextUtils.isEmpty(s.toString());
                // The prompt is only hidden here, and only showError shows it again.
                if (hasCode) {
                    binding.tvMsgCodePrompt.setVisibility(View.GONE);
                }
                updateLoginButton();
            }
        });
    }

    private void updatePhoneState(String phone) {
        hasPhone = !TextUtils.isEmpty(phone);
        if (hasPhone) {
            binding.tvPhoneErrorPrompt.setVisibility(View.GONE);
        }
        // Clickable only with a phone and no running countdown, so typing during the countdown
        // cannot re-enable it.
        binding.tvGetMsgCode.setClickable(hasPhone && time <= 0);
        binding.tvGetMsgCode.setTextColor(getResources().getColor(hasPhone ? R.color.color_333333 : R.color.color_999999));
        updateLoginButton();
    }

    private void updateLoginButton() {
        // Only non-emptiness is checked here. The 11-character phone and 4-character code rules
        // are enforced in onClick.
        boolean enabled = hasPhone && hasCode;
        binding.tvLogin.setClickable(enabled);
        binding.tvLogin.setBackgroundResource(enabled ? R.drawable.shape_login_btn_8_bg : R.drawable.shape_login_btn_afccf5_8_bg);
    }

    /** A focused field gets a blue underline and uses up a pending shake; an unfocused one none. */
    private void underline(View line, boolean focused) {
        if (focused) {
            line.setBackgroundResource(R.color.color_3880e7);
            if (needShake) {
                line.startAnimation(shakeAnimation);
                needShake = false;
            }
        } else {
            line.setBackgroundResource(R.color.transparent);
        }
    }

    private void showError(TextView prompt, View line) {
        prompt.setVisibility(View.VISIBLE);
        // Setting needShake makes the first edit after the error shake the line again as it turns
        // blue.
        needShake = true;
        line.setBackgroundResource(R.color.color_f94441);
        line.startAnimation(shakeAnimation);
    }

    /**
     * Appends the given lead text and five links, each of which opens its page through openUrl.
     */
    private void setAgreementSpan(TextView textView, String text) {
        SpanUtils.with(textView)
                .append(text)
                .append("《康禾医联服务协议》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openUrl("康禾医联服务协议", ApiUrls.SERVICE_AGREEMENT_URL))
                .append("、")
                .append("《康禾医联隐私政策》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openUrl("康禾医联隐私政策", ApiUrls.PRIVACY_URL))
                .append("、")
                .append("《医师多机构备案服务协议》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openUrl("医师多机构备案服务协议", ApiUrls.DOCTOR_RECORD_URL))
                .append("、")
                .append("《社区自律公约》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openUrl("社区自律公约", ApiUrls.COMMUNITY_URL))
                .append("、")
                .append("《儿童信息保护规则》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openUrl("儿童信息保护规则", ApiUrls.CHILD_PRIVACY_URL))
                .create();
    }

    private void openUrl(String title, String pageUrl) {
        // Rapid taps are refused with a toast instead of opening a second page.
        if (!ClickGuard.isFastClick()) {
            WebViewActivity.startDownload(this, title, pageUrl, true);
        } else {
            ToastUtils.showToast("点击太快了");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only url is forwarded to the password screen; mUri is not.
        if (id == R.id.tv_go_pwd_login) {
            Intent intent = new Intent(this, LoginPwdActivity.class);
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("url", url);
            }
            startActivity(intent);
        } else if (id == R.id.tv_problems) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", ApiUrls.PROBLEMS_URL);
            startActivity(intent);
        } else if (id == R.id.tv_visitor) {
            VisitorActivity.start(this);
        } else if (id == R.id.ll_content) {
            // Tapping the background hides the keyboard from both fields.
            KeyboardUtils.hideKeyboard(this, binding.edtMsgCode);
            KeyboardUtils.hideKeyboard(this, binding.edtPhone);
        } else if (id == R.id.tv_get_msg_code) {
            // Checks run in order: empty phone, then wrong length, then the countdown and
            // in-flight guard. For example, a 10-digit number shows the phone error and sends
            // nothing.
            String phone = binding.edtPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToastMessage("手机号不能为空");
            } else if (phone.length() != 11) {
                showError(binding.tvPhoneErrorPrompt, binding.viewPhoneErrorLine);
            } else if (time <= 0 && !isSendingCode) {
                sendMsgCode(phone);
            }
        } else if (id == R.id.tv_login) {
            // Checks run in order: empty phone, phone not 11 characters, empty code, code not 4
            // characters, then isSubmitting. The first check that fails ends the tap.
            String phone = binding.edtPhone.getText().toString().trim();
            String code = binding.edtMsgCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToastMessage("请输入手机号");
            } else if (phone.length() != 11) {
                showError(binding.tvPhoneErrorPrompt, binding.viewPhoneErrorLine);
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showToastMessage("请输入验证码");
            } else if (code.length() != 4) {
                showError(binding.tvMsgCodePrompt, binding.viewCodeErrorLine);
            } else if (!isSubmitting) {
                KeyboardUtils.hideKeyboard(this, binding.edtMsgCode);
                // If the agreement box is not ticked, the dialog's refuse choice does nothing, and
                // its agree choice ticks the box and logs in.
                if (binding.checkBox.isChecked()) {
                    login(phone, code);
                } else {
                    CommonDialog2.INSTANCE.showCustomMessageDialog(this, "", "", view -> showAgreementDialog(view),
                            "同意", "拒绝", -1, false, () -> null, () -> agreeAndLogin(phone, code));
                }
            }
        } else if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            // The title bar's left control closes the screen.
            finish();
        }
    }

    /**
     * Reuses the agreement links inside the consent dialog, with a different lead text.
     */
    private Unit showAgreementDialog(TextView view) {
        setAgreementSpan(view, "为了更好地保障您的合法权益，请您阅读并同意");
        return null;
    }

    private Unit agreeAndLogin(String phone, String code) {
        binding.checkBox.setChecked(true);
        login(phone, code);
        return null;
    }

    private void login(String phone, String code) {
        // Cleared only by LoginHandler messages 0, 1 and 4.
        isSubmitting = true;
        showLoading();
        // The result arrives later as a message on handler, not as a return value.
        LoginHelper.loginWithSmsCode(this, phone, code, handler);
    }

    private void sendMsgCode(String phone) {
        showLoading();
        // Blocks a second send until onRequestEnd clears it.
        isSendingCode = true;
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        api.sendVerifyCode(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Only a successful send starts the countdown: time is set to 60 and message 2
                // begins the ticks.
                time = 60;
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                isSendingCode = false;
            }
        });
    }

    /**
     * Forwards url, mUri and adUrl only when present, then broadcasts success and closes.
     */
    private void goToMain(String adUrl) {
        Intent intent = new Intent(this, MainActivity.class);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("url", url);
        }
        if (mUri != null) {
            intent.putExtra("uri", mUri);
        }
        if (!TextUtils.isEmpty(adUrl)) {
            intent.putExtra("adUrl", adUrl);
        }
        startActivity(intent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(LOGIN_SUCCESS_ACTION));
        finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any field other than the phone is treated as the code field, because only those two
        // fields have this listener.
        View line = v.getId() == R.id.edt_phone ? binding.viewPhoneErrorLine : binding.viewCodeErrorLine;
        if (v.getId() == R.id.edt_phone) {
            phoneFocused = hasFocus;
        } else {
            codeFocused = hasFocus;
        }
        if (hasFocus) {
            underline(line, true);
        } else {
            // Losing focus drops a pending shake and clears the underline, including a red error
            // line.
            needShake = false;
            line.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing queued messages keeps countdown ticks and late login results from touching a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Login results from LoginHelper: 0 logged in, 1 request over, 2 countdown tick, 3 push
     * registered, 4 account blocked.
     */
    private class LoginHandler extends Handler {
        /**
         * It is a non-static inner class, so it reaches the activity's fields directly. The weak
         * reference is only checked for null before each message.
         */
        private final WeakReference<Context> contextRef;

        LoginHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (contextRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    isSubmitting = false;
                    dismissLoading();
                    // is_full "0" with any role other than "4" goes to identity selection, with
                    // only mUri forwarded. Otherwise the ad popup decides the route to the main
                    // screen.
                    if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_full()) && !"4".equals(UserPrefs.getInstance(LoginMsgActivity.this).getRole())) {
                        Intent intent = new Intent(LoginMsgActivity.this, IdentitySelectionActivity.class);
                        if (mUri != null) {
                            intent.putExtra("uri", mUri);
                        }
                        startActivity(intent);
                        LocalBroadcastManager.getInstance(LoginMsgActivity.this).sendBroadcast(new Intent(LOGIN_SUCCESS_ACTION));
                        finish();
                    } else {
                        popupDialog.dismiss();
                        popupDialog.show();
                    }
                    break;
                // Message 1 only ends the loading state and frees the login button for another
                // try.
                case 1:
                    isSubmitting = false;
                    dismissLoading();
                    break;
                case 2:
                    // Worked run: at time 60 the button shows "60s后重新获取", time drops to 59 and the
                    // message is re-posted after 1000 ms. At time 1 it shows 1s and drops to 0,
                    // and the next tick shows "重新获取", about 60 seconds after the send.
                    if (time > 0) {
                        binding.tvGetMsgCode.setText(time + "s后重新获取");
                        binding.tvGetMsgCode.setClickable(false);
                        sendEmptyMessageDelayed(2, 1000);
                        time--;
                    } else {
                        binding.tvGetMsgCode.setText("重新获取");
                        // Re-enabled only if the phone field still has text.
                        binding.tvGetMsgCode.setClickable(hasPhone);
                    }
                    break;
                case 3:
                    // Message 3 only binds the device key and does not touch the loading state or
                    // isSubmitting.
                    LoginHelper.bindDeviceKey();
                    break;
                case 4: // 账号异常，封控账号
                    isSubmitting = false;
                    dismissLoading();
                    DialogUtils.showDialog(LoginMsgActivity.this, "账号状态异常", "您的账号状态异常，请联系康禾客服协助您处理。",
                            "联系客服", "取消", v -> {
                                // Only the positive button opens the dialer; any other tap does
                                // nothing in this listener.
                                if (v.getId() == R.id.positive_btn_layout) {
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000")));
                                }
                            }, false, false);
                    break;
            }
        }
    }

    /**
     * The before-change and on-change callbacks are empty, so the field watchers above implement
     * only afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
