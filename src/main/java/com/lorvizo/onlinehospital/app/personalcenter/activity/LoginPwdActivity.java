/*
 * Drives a phone-and-password login screen: it validates the two fields as the user types, enables
 * the login button only when both are non-empty, and asks for agreement consent before calling
 * LoginHelper.loginWithRawPassword. Login results come back as Message codes to the inner LoginHandler, which routes
 * to identity selection, an ad popup or MainActivity. The popup's callbacks and goToMain share the
 * url and mUri taken from the launching intent. A local broadcast receiver refills the password
 * field from UserPrefs while the screen is alive. The keyboard listener collapses or restores
 * the header and agreement text as the keyboard shows and hides.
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
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eldarex.popup.PopupDialog;
import com.eldarex.popup.PopupDialogCallback;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.activity.VisitorActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession;
import com.lorvizo.onlinehospital.http.ApiUrls;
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

import kotlin.Unit;

public class LoginPwdActivity extends BaseActivity implements View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    public static final String KEY_IS_KICK_OUT = "KEY_IS_KICK_OUT";
    private PopupDialog popupDialog;
    private KeyboardLayout keyboardLayout;
    private EditText phoneEdit, pwdEdit;
    private TextView loginButton;
    private String spareText = "", spareText2 = "";
    private LinearLayout contentLayout, scrollContentLayout, titleLayout;
    private View phoneErrorLine, pwdErrorLine;
    private TextView phoneErrorText, pwdPromptText;
    /**
     * Both flags start false and become true only for non-empty text; the login button is
     * clickable only while both are true.
     */
    private boolean phoneValid = false, pwdValid = false;
    /**
     * needShake is set by a failed submit so that the next focused text change shakes the
     * underline one more time and then clears; pwdVisible tracks the eye-icon toggle.
     */
    private boolean needShake, pwdVisible;
    private TranslateAnimation shakeAnimation;
    private ImageView pwdToggleIcon;
    private TextView agreementText;
    private Uri mUri;
    private TitleBarHelper titleBar;
    public static int defaultLoginType = 2;
    private CheckBox agreeCheckBox;
    /**
     * Mirrors the agreement checkbox through onCheckedChanged; when false, a login tap opens the
     * consent dialog instead of logging in.
     */
    private boolean isChecked = false;
    private boolean phoneFocused;
    private boolean pwdFocused;
    private LoginHandler loginHandler;
    private String savedPhone;
    private String savedPassword;
    /**
     * Guards against sending a second login request while one is pending; only LoginHandler
     * messages 0 and 1 set it back to false.
     */
    private boolean loggingIn = false;
    public static String REFRESH_ACTION = "refresh_login_pwd";
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only updates the views while the
     * activity exists.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LoginPwdActivity.REFRESH_ACTION.equals(intent.getAction())) {
                // Re-reads the stored password rather than using a broadcast extra, so the field
                // always shows whatever UserPrefs holds at that moment.
                savedPassword = UserPrefs.getInstance(LoginPwdActivity.this).getOriginalPwd();
                //有密码数据
                if (!TextUtils.isEmpty(savedPassword)) {
                    // setText runs the password TextWatcher, which recomputes the button state;
                    // pwdValid is then set directly to match the stored value.
                    pwdEdit.setText(savedPassword);
                    pwdValid = true;
                } else {
                    pwdEdit.setText("");
                    pwdValid = false;
                }
            }
        }
    };
    /**
     * Optional "url" extra from the launching intent; it is passed on to the SMS-login screen and
     * to MainActivity.
     */
    private String url;
    /**
     * Read in onCreate before initViews because the keyboard listener needs it when it is
     * registered.
     */
    private int statusBarHeight;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Builds the consent-dialog text: the given prefix followed by five blue clickable titles
     * separated by commas, each click handled by one of the static open methods below.
     */
    private void setAgreementSpan(TextView textView, String text) {
        SpanUtils
                .with(textView)
                .append(text)
                .append("《康禾医联服务协议》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openServiceAgreement(v))
                .append("、")
                .append("《康禾医联隐私政策》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openPrivacyAgreement(v))
                .append("、")
                .append("《医师多机构备案服务协议》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openDoctorRecordAgreement(v))
                .append("、")
                .append("《社区自律公约》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openCommunityAgreement(v))
                .append("、")
                .append("《儿童信息保护规则》")
                .setClickSpan(Color.parseColor("#0082ef"), false, v -> openChildPrivacyRule(v))
                .create();
    }

    /**
     * Static handlers start activities from the application context, not the activity, because
     * they are also used for text shown inside the consent dialog; ClickGuard drops rapid repeat
     * taps and shows a toast instead.
     */
    static private void openServiceAgreement(View v) {
        if (!ClickGuard.isFastClick()) {
            WebViewActivity.startDownload(MSApplication.mContext, "康禾医联服务协议", ApiUrls.SERVICE_AGREEMENT_URL, true);
        } else {
            ToastUtils.showToast("点击太快了");
        }
    }

    static private void openPrivacyAgreement(View v) {
        if (!ClickGuard.isFastClick()) {
            WebViewActivity.startDownload(MSApplication.mContext, "康禾医联隐私政策", ApiUrls.PRIVACY_URL, true);
        } else {
            ToastUtils.showToast("点击太快了");
        }
    }

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is why
     * this handler and the community one add it.
     */
    static private void openDoctorRecordAgreement(View v) {
        if (!ClickGuard.isFastClick()) {
            Intent li = new Intent(MSApplication.mContext, WebViewActivity.class);
            li.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            li.putExtra("url", ApiUrls.DOCTOR_RECORD_URL);
            MSApplication.mContext.startActivity(li);
        } else {
            ToastUtils.showToast("点击太快了");
        }
    }

    static private void openCommunityAgreement(View v) {
        if (!ClickGuard.isFastClick()) {
            Intent li = new Intent(MSApplication.mContext, WebViewActivity.class);
            li.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            li.putExtra("url", ApiUrls.COMMUNITY_URL);
            MSApplication.mContext.startActivity(li);
        } else {
            ToastUtils.showToast("点击太快了");
        }
    }

    static private void openChildPrivacyRule(View v) {
        if (!ClickGuard.isFastClick()) {
            WebViewActivity.startDownload(MSApplication.mContext, "儿童信息保护规则", ApiUrls.CHILD_PRIVACY_URL, true);
        } else {
            ToastUtils.showToast("点击太快了");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_login_pwd_layout);
        // Created first so the handler already exists before any login can be started from the
        // views.
        loginHandler = new LoginHandler(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(REFRESH_ACTION));
        // Looks up the platform status_bar_height dimension by name; its pixel size is handed to
        // the keyboard listener in initViews.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        url = getIntent().getStringExtra("url");
        statusBarHeight = getResources().getDimensionPixelSize(id);
        // Must run before initViews and before any login, since mUri, which it reads, is later
        // forwarded to the next screens.
        handleIntentExtras();
        initViews();
        // All three popup outcomes end the same way: open MainActivity, broadcast the
        // login-success action so other login screens can react, and close this one. Only
        // onSuccess passes a URL, which goToMain sends as "adUrl".
        popupDialog = new PopupDialog(this, new PopupDialogCallback() {
            @Override
            public void onSuccess(String url) {
                // The callback's url is the popup's result and differs from the url field;
                // goToMain sends it as "adUrl".
                goToMain(url);
                LocalBroadcastManager.getInstance(LoginPwdActivity.this).sendBroadcast(new Intent(LoginMsgActivity.LOGIN_SUCCESS_ACTION));
                finish();
            }

            @Override
            public void onFailure(String errMsg) {
                // An empty string makes goToMain leave out the "adUrl" extra.
                goToMain("");
                LocalBroadcastManager.getInstance(LoginPwdActivity.this).sendBroadcast(new Intent(LoginMsgActivity.LOGIN_SUCCESS_ACTION));
                finish();
            }

            @Override
            public void onDismissed() {
                goToMain("");
                LocalBroadcastManager.getInstance(LoginPwdActivity.this).sendBroadcast(new Intent(LoginMsgActivity.LOGIN_SUCCESS_ACTION));
                finish();
            }
        });
    }

    /**
     * Binds the views and listeners, pre-fills the saved credentials, and only after that attaches
     * the TextWatchers.
     */
    private void initViews() {
        // setFillAfter keeps the underline at the animation's end position when the shake ends.
        shakeAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.set_animation);
        shakeAnimation.setFillAfter(true);
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
        keyboardLayout = findViewById(R.id.login_msg_rl_content);
        contentLayout = findViewById(R.id.ll_content);
        scrollContentLayout = (LinearLayout) findViewById(R.id.ll_sv_content);
        titleLayout = (LinearLayout) findViewById(R.id.ll_login_title);
        phoneEdit = findViewById(R.id.edt_phone);
        pwdEdit = (EditText) findViewById(R.id.edt_pwd);
        visitorText = findViewById(R.id.tv_visitor);
        visitorText.setOnClickListener(this);
        phoneErrorText = findViewById(R.id.tv_phone_error_prompt);
        pwdPromptText = (TextView) findViewById(R.id.tv_pwd_prompt);
        phoneErrorLine = findViewById(R.id.view_phone_error_line);
        pwdErrorLine = findViewById(R.id.view_pwd_error_line);
        loginButton = findViewById(R.id.tv_login);
        pwdToggleIcon = findViewById(R.id.iv_login_pwd_check);
        agreementText = findViewById(R.id.activity_login_msg_tv_agreement);
        findViewById(R.id.tv_go_msg_login).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        agreeCheckBox = findViewById(R.id.activity_login_checkBox);
        agreeCheckBox.setOnCheckedChangeListener(this);
        loginButton.setClickable(false);
        loginButton.setOnClickListener(this);
        pwdToggleIcon.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        phoneEdit.setOnFocusChangeListener(this);
        pwdEdit.setOnFocusChangeListener(this);
        // Saved credentials are written into the fields before the TextWatchers are added, so
        // those watchers do not run for the pre-fill.
        savedPhone = UserPrefs.getInstance(this).getPhone();
        savedPassword = UserPrefs.getInstance(this).getOriginalPwd();

        // When the keyboard shows, the header and agreement are hidden and the scroll area wraps
        // its content; when it hides, they return and the scroll area goes back to height 0 with
        // weight 3.
        keyboardLayout.setOnKeyboardStateListener(new KeyboardLayout.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                switch (state) {
                    case -3://键盘已弹起
                        titleLayout.setVisibility(View.GONE);
                        agreementText.setVisibility(View.GONE);
                        titleBar.setTitle("账号密码登录");
                        // WRAP_CONTENT overrides the weighted height while the keyboard is up.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)scrollContentLayout.getLayoutParams();
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        scrollContentLayout.setLayoutParams(layoutParams);
                        break;
                    case -2://键盘已收起
                        titleLayout.setVisibility(View.VISIBLE);
                        agreementText.setVisibility(View.VISIBLE);
                        titleBar.setTitle("");
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)scrollContentLayout.getLayoutParams();
                        // Height 0 with weight 3 lets the LinearLayout share out the space by
                        // weight again; the ll_content click branch in onClick restores the same
                        // values.
                        layoutParams1.height = 0;
                        layoutParams1.weight = 3;
                        scrollContentLayout.setLayoutParams(layoutParams1);
                        break;

                    default:
                        break;
                }
            }
        }, statusBarHeight);

        // A non-empty saved phone counts as valid here; its length is only checked when login is
        // tapped.
        if (!TextUtils.isEmpty(savedPhone)) {
            phoneEdit.setText(savedPhone);
            // The cursor is moved to the end only when the saved phone has at most 11 characters.
            if (savedPhone.length() <= 11) {
                phoneEdit.setSelection(savedPhone.length());
            }
            phoneValid = true;
        }
        if (!TextUtils.isEmpty(savedPassword)) {
            pwdEdit.setText(savedPassword);
            pwdValid = true;
        }
        // The watchers did not run for the pre-fill, so the button has to be enabled here when
        // both saved values exist.
        if (phoneValid && pwdValid) {
            loginButton.setClickable(true);
            loginButton.setBackgroundResource(R.drawable.shape_login_btn_8_bg);
        }
        initAgreementText();
        // Recomputes phoneValid and the button state on every edit; the password watcher does the
        // same for pwdValid through updatePwdState.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // A focused field gets a blue underline; an unfocused one gets a transparent one.
                if (phoneFocused) {
                    phoneErrorLine.setBackgroundResource(R.color.color_3880e7);
                    // needShake is shared with the password field, so whichever focused field
                    // changes first uses the pending shake and clears it.
                    if (needShake) {
                        phoneErrorLine.startAnimation(shakeAnimation);
                        needShake = false;
                    }
                } else {
                    phoneErrorLine.setBackgroundResource(R.color.transparent);
                }
                // Emptying the phone always disables login, whatever pwdValid is.
                if (TextUtils.isEmpty(phone)) {
                    phoneValid = false;
                    loginButton.setClickable(false);
                    loginButton.setBackgroundResource(R.drawable.shape_login_btn_afccf5_8_bg);
                } else {
                    phoneErrorText.setVisibility(View.GONE);
                    phoneValid = true;
                    // Login is enabled only when the password is also valid, for example phone "1"
                    // with a saved password enables it, and length is checked later in onClick.
                    if (pwdValid) {
                        loginButton.setClickable(true);
                        loginButton.setBackgroundResource(R.drawable.shape_login_btn_8_bg);
                    } else {
                        loginButton.setClickable(false);
                        loginButton.setBackgroundResource(R.drawable.shape_login_btn_afccf5_8_bg);
                    }
                }
            }
        });
        // Allows only one kind of character at the end of the text: any other last character is
        // removed before the state is updated.
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception in the handler is caught by the empty catch block, which ends the
                // handler without changing state.
                try {
                    String pwd = s.toString();
                    if(TextUtils.isEmpty(pwd)){
                        updatePwdState(s);
                    }
                    // Only the last character is checked, which covers typing one character at a
                    // time at the end.
                    String strWord = pwd.substring(pwd.length() - 1);
                    char[] chars = strWord.toCharArray();
                    char charWord = chars[0];
                    // 33 to 126 is printable ASCII without the space: typing "a" (97) is kept,
                    // while a space (32) or a CJK character falls into the else branch.
                    if (charWord >= 33 && charWord <= 126) {
                        updatePwdState(s);
                    } else {
                        // Deleting from the Editable inside afterTextChanged fires this watcher
                        // again on the shortened text, and that nested pass updates the state for
                        // the shorter text as well.
                        s.delete(pwd.length() - 1, pwd.length());
                        updatePwdState(s);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same rules as the phone watcher, for the password field: underline by focus, one pending
     * shake, then pwdValid and the button state.
     */
    private void updatePwdState(Editable s) {
        String pwd = s.toString();
        if (pwdFocused) {
            pwdErrorLine.setBackgroundResource(R.color.color_3880e7);
            if (needShake) {
                pwdErrorLine.startAnimation(shakeAnimation);
                needShake = false;
            }
        } else {
            pwdErrorLine.setBackgroundResource(R.color.transparent);
        }
        // Any non-empty password counts as valid here; the six-character minimum is only checked
        // on login.
        if (TextUtils.isEmpty(pwd)) {
            pwdValid = false;
            loginButton.setClickable(false);
            loginButton.setBackgroundResource(R.drawable.shape_login_btn_afccf5_8_bg);
        } else {
            pwdPromptText.setVisibility(View.GONE);
            pwdValid = true;
            if (phoneValid) {
                loginButton.setClickable(true);
                loginButton.setBackgroundResource(R.drawable.shape_login_btn_8_bg);
            } else {
                loginButton.setClickable(false);
                loginButton.setBackgroundResource(R.drawable.shape_login_btn_afccf5_8_bg);
            }
        }
    }

    private TextView visitorText;

    /**
     * Builds the agreement line under the form as one SpannableString, giving each title a gray or
     * blue color range and a click range by fixed character offsets. Unlike setAgreementSpan it
     * starts activities from this activity, so no NEW_TASK flag is needed.
     */
    private void initAgreementText() {
        ForegroundColorSpan textColor = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan agreementColor = new ForegroundColorSpan(Color.parseColor("#0082ef"));
        ForegroundColorSpan textColor1 = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan agreementColor1 = new ForegroundColorSpan(Color.parseColor("#0082ef"));
        ForegroundColorSpan textColor2 = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan agreementColor2 = new ForegroundColorSpan(Color.parseColor("#0082ef"));
        ForegroundColorSpan textColor3 = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan agreementColor3 = new ForegroundColorSpan(Color.parseColor("#0082ef"));
        ForegroundColorSpan textColor4 = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan agreementColor4 = new ForegroundColorSpan(Color.parseColor("#0082ef"));
        // Offsets match this exact text: a 7-character prefix at 0–7, titles at 7–17, 18–28,
        // 29–42, 43–51 and 52–62, and single separators at 17, 28, 42 and 51; changing any wording
        // means recounting every offset.
        SpannableString spannableString = new SpannableString("我已阅读并同意《康禾医联服务协议》、《康禾医联隐私政策》、《医师多机构备案服务协议》、《社区自律公约》、《儿童信息保护规则》");
        // Each ForegroundColorSpan object is used for one range only, which is why ten separate
        // span objects are created above.
        spannableString.setSpan(textColor, 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The clickable span and the blue color span share the 7–17 range (the 10 characters of
        // the first title including its brackets).
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!ClickGuard.isFastClick()) {
                    WebViewActivity.startDownload(LoginPwdActivity.this, "《康禾医联服务协议》", ApiUrls.SERVICE_AGREEMENT_URL, true);
                } else {
                    ToastUtils.showToast("点击太快了");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding updateDrawState without calling super keeps the link text from being
                // underlined, and it also skips the default link color, so color comes only from
                // the ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 7, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(agreementColor, 7, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(textColor1, 17, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!ClickGuard.isFastClick()) {
                    WebViewActivity.startDownload(LoginPwdActivity.this, "《康禾医联隐私政策》", ApiUrls.PRIVACY_URL, true);
                } else {
                    ToastUtils.showToast("点击太快了");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 18, 28, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(agreementColor1, 18, 28, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(textColor2, 28, 29, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Range 29–42 is the 13-character third title; its click opens WebViewActivity with only a
        // "url" extra, unlike startDownload.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!ClickGuard.isFastClick()) {
                    Intent intent = new Intent(LoginPwdActivity.this, WebViewActivity.class);
                    intent.putExtra("url", ApiUrls.DOCTOR_RECORD_URL);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("点击太快了");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 29, 42, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(agreementColor2, 29, 42, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(textColor3, 42, 43, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!ClickGuard.isFastClick()) {
                    Intent intent = new Intent(LoginPwdActivity.this, WebViewActivity.class);
                    intent.putExtra("url", ApiUrls.COMMUNITY_URL);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("点击太快了");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 43, 51, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(agreementColor3, 43, 51, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(textColor4, 51, 52, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!ClickGuard.isFastClick()) {
                    WebViewActivity.startDownload(LoginPwdActivity.this, "《儿童信息保护规则》", ApiUrls.CHILD_PRIVACY_URL, true);
                } else {
                    ToastUtils.showToast("点击太快了");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 52, 62, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(agreementColor4, 52, 62, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        agreementText.setText(spannableString);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared Intent field, reassigned in onClick, LoginHandler and goToMain before each use.
     */
    private Intent intent;

    /**
     * Handles every view that registered this activity as its click listener, including the title
     * bar back button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_visitor:
                VisitorActivity.start(this);
                break;
            case R.id.tv_go_msg_login:
                intent = new Intent(this, LoginMsgActivity.class);
                // The "url" extra is forwarded only when it is non-empty.
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra("url", url);
                }
                startActivity(intent);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdMsgActivity.class));
                break;
            case R.id.tv_login:
                // Checks run in order and stop at the first failure: empty phone, phone length,
                // empty password, password length, request already pending, then consent.
                String phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                // The trimmed phone must have exactly 11 characters: a 10-character entry shows
                // the error text, turns the underline red and shakes it.
                if (phone.length() != 11) {
                    phoneErrorText.setVisibility(View.VISIBLE);
                    needShake = true;
                    phoneErrorLine.setBackgroundResource(R.color.color_f94441);
                    phoneErrorLine.startAnimation(shakeAnimation);
                    return;
                }
                String pwd = pwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                // The trimmed password must have at least 6 characters; "12345" fails here.
                if (pwd.length() < 6) {
                    pwdPromptText.setVisibility(View.VISIBLE);
                    needShake = true;
                    pwdErrorLine.setBackgroundResource(R.color.color_f94441);
                    pwdErrorLine.startAnimation(shakeAnimation);
                    return;
                }
                // Checked after validation, so a repeated tap during a pending request still shows
                // validation errors but sends nothing.
                if(loggingIn) return;
                // The keyboard is hidden before the request or the consent dialog appears.
                KeyboardUtils.hideKeyboardAndClearFocus(LoginPwdActivity.this, pwdEdit);
                // loggingIn is set before the request starts so that taps arriving before the
                // result are ignored.
                if (isChecked) {
                    loggingIn = true;
                    showLoading();
                    LoginHelper.loginWithRawPassword(LoginPwdActivity.this, phone, pwd, loginHandler);
                } else {
                    LoginPwdActivity activity = LoginPwdActivity.this;
                    // The consent dialog fills its text through showAgreementDialog; "拒绝" runs
                    // returnNull and does nothing, while "同意" runs agreeAndLogin with the same
                    // phone and password.
                    CommonDialog2.INSTANCE.showCustomMessageDialog(LoginPwdActivity.this, "", "", view -> activity.showAgreementDialog(view),
                            "同意", "拒绝", -1,false, () -> returnNull(),
                            () -> activity.agreeAndLogin(phone,pwd));
                }
                break;
            case R.id.iv_login_pwd_check:
                // Read before the input type change so the cursor can be put back at the end
                // afterwards.
                String pwd2 = pwdEdit.getText().toString().trim();
                if (pwdVisible) {
                    pwdVisible = false;
                    // The hidden state needs the text class flag combined with the password
                    // variation for the characters to be masked.
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    pwdToggleIcon.setImageResource(R.drawable.ic_login_hide_pwd);
                } else {
                    pwdVisible = true;
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    pwdToggleIcon.setImageResource(R.drawable.ic_login_show_pwd);
                }
                // setInputType can move the cursor, so it is put back at the end of a non-empty
                // password.
                if (!TextUtils.isEmpty(pwd2)) {
                    pwdEdit.setSelection(pwd2.length());
                }
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            // Tapping the content background hides the keyboard from both fields and resets the
            // scroll area to the same weighted layout as the keyboard-hidden case.
            case R.id.ll_content:
                KeyboardUtils.hideKeyboardAndClearFocus(this, pwdEdit);
                KeyboardUtils.hideKeyboardAndClearFocus(this, phoneEdit);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)scrollContentLayout.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.weight = 3;
                scrollContentLayout.setLayoutParams(layoutParams);
                break;
        }
    }

    /**
     * Returns a Unit so it can serve as the Kotlin lambda that fills the consent dialog's text
     * view.
     */
    private Unit showAgreementDialog(TextView view) {
        setAgreementSpan(view,"为了更好地保障您的合法权益，请您阅读并同意");
        return null;
    }

    /**
     * Runs when consent is given in the dialog: it ticks the checkbox, which sets isChecked
     * through onCheckedChanged so later taps skip the dialog, then starts the same login as the
     * checked path.
     */
    private Unit agreeAndLogin(String phone, String pwd) {
        agreeCheckBox.setChecked(true);
        loggingIn = true;
        showLoading();
        LoginHelper.loginWithRawPassword(LoginPwdActivity.this, phone, pwd, loginHandler);

        return null;
    }

    /**
     * 取出intent中的uri参数，并在被踢下线时提示用户
     */
    private void handleIntentExtras() {
        // Exceptions while reading the "uri" extra are caught and printed, so the kick-out check
        // below always runs.
        try {
            if (getIntent() != null) {
                mUri = getIntent().getParcelableExtra("uri");
                if (mUri != null) {
                    intent.putExtra("uri", mUri);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //账号异地登录之后被踢下线进入登录界面，予以提示用户
        if (getIntent().hasExtra(KEY_IS_KICK_OUT) && getIntent().getBooleanExtra(KEY_IS_KICK_OUT, false)) {
            // Shows a confirm-only dialog whose click listener is empty; the trailing false
            // arguments are passed to DialogUtils unchanged.
            DialogUtils.showDialog(this, getString(R.string.login_again), getString(R.string.another_client_kick_out_login_again), getString(R.string.confirm), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, false, false);
        }
    }

    /**
     * Kotlin-callable no-op for the consent dialog's reject action.
     */
    private static Unit returnNull() {
        return null;
    }

    /**
     * Receives login results from LoginHelper on the thread of the Looper it was created on; message
     * codes 0, 1, 3 and 4 each have their own branch and other codes are ignored.
     */
    private class LoginHandler extends Handler {
        private WeakReference<Context> contextRef = null;

        public LoginHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Nothing is done once the weak reference has been cleared.
            if (contextRef.get() == null) {
                return;
            }
            switch (msg.what) {
                // After a successful login, if getIs_full() is "0" and the stored user type is not
                // "4", the user goes to IdentitySelectionActivity with mUri and this screen
                // closes; otherwise the popup decides where to go next.
                case 0:
                    loggingIn = false;
                    dismissLoading();
                    if ("0".equals(UserSession.getInstance().getIs_full()) && !"4".equals(UserPrefs.getInstance(LoginPwdActivity.this).getRole())) {
                        intent = new Intent(LoginPwdActivity.this, IdentitySelectionActivity.class);
                        if (mUri != null) {
                            intent.putExtra("uri", mUri);
                        }
                        startActivity(intent);
                        LocalBroadcastManager.getInstance(LoginPwdActivity.this).sendBroadcast(new Intent(LoginMsgActivity.LOGIN_SUCCESS_ACTION));
                        finish();
                    } else {
                        // dismiss before show, so the popup is shown fresh even if an earlier
                        // instance is still open.
                        popupDialog.dismiss();
                        popupDialog.show();
                    }
                    break;
                // Only clears the pending flag and the loading view; no message is shown here.
                case 1:
                    loggingIn = false;
                    dismissLoading();
                    break;
                // Only clears the session; it does not reset loggingIn or dismiss the loading
                // view.
                case 3:
                    LoginHelper.bindDeviceKey();
                    break;
                case 4: // 账号异常，封控账号
                    dismissLoading();
                    DialogUtils.showDialog(LoginPwdActivity.this, "账号状态异常", "您的账号状态异常，请联系康禾客服协助您处理。",
                            "联系客服", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        // Only the positive button opens the dialer with the fixed
                                        // number; other clicks just close the dialog.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000"));
                                        startActivity(intent);
                                    }
                                }
                            }, false, false);

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver stops touching these views once
        // the activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Records focus for the TextWatchers, which color the underline by it; gaining focus
        // uses up a pending shake, and losing focus clears it.
        switch (view.getId()) {
            case R.id.edt_phone:
                phoneFocused = hasFocus;
                if (hasFocus) {
                    phoneErrorLine.setBackgroundResource(R.color.color_3880e7);
                    if (needShake) {
                        phoneErrorLine.startAnimation(shakeAnimation);
                        needShake = false;
                    }
                } else {
                    // A pending shake is dropped on blur so that it is not used up later by the
                    // other field.
                    if (needShake) {
                        needShake = false;
                    }
                    phoneErrorLine.setBackgroundResource(R.color.transparent);
                }
                break;
            case R.id.edt_pwd:
                pwdFocused = hasFocus;
                if (hasFocus) {
                    pwdErrorLine.setBackgroundResource(R.color.color_3880e7);
                    if (needShake) {
                        pwdErrorLine.startAnimation(shakeAnimation);
                        needShake = false;
                    }
                } else {
                    if (needShake) {
                        needShake = false;
                    }
                    pwdErrorLine.setBackgroundResource(R.color.transparent);

                }
                break;
        }
    }

    /**
     * Two URLs are sent on: the url field from the launching intent as "url", and the parameter
     * from the popup as "adUrl". For example, goToMain("") with a non-null mUri sends only "uri"
     * and, if the field is set, "url".
     */
    private void goToMain(String url) {
        intent = new Intent(LoginPwdActivity.this, MainActivity.class);
        if (!TextUtils.isEmpty(this.url)) {
            intent.putExtra("url", this.url);
        }
        if(mUri != null) {
            intent.putExtra("uri",mUri);
        }
        // An empty popup URL means no "adUrl" extra, which is the case for the failure and dismiss
        // callbacks.
        if(!TextUtils.isEmpty(url)) {
            intent.putExtra("adUrl", url);
        }

        startActivity(intent);
    }
}
