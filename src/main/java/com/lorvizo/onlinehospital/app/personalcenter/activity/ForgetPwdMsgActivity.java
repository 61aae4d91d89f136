/*
 * Runs the phone-verification step of the forgotten-password flow. The user types an 11-character
 * phone number, asks the server to send a code, enters the 4-character code and submits both. A
 * successful check opens ForgetPwdActivity with the returned old_p and uid values. The flags
 * hasPhone and hasCode, filled by the two text watchers, decide when the code and next buttons are
 * clickable. isSendingCode, isSubmitting and the time countdown driven by MessageHandler block
 * repeated requests. A local broadcast carrying FINISH_ACTION closes the screen from outside.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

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
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitAdapter;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.KeyboardLayout;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.ClickGuard;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 忘记密码-验证码登陆界面.
 */

public class ForgetPwdMsgActivity extends BaseActivity implements View.OnFocusChangeListener {

  /**
   * Action the receiver is registered for on the local broadcast manager; any local broadcast with
   * this action finishes this activity.
   */
  public static String FINISH_ACTION = "finish_forget_pwd_msg";
  private TitleBarHelper titleBar;
  private TextView getCodeBtn, loginBtn, titleTv, titlePromptTv;
  private EditText phoneEdt, codeEdt;
  private CheckBox agreementCheckBox;
  private TextView agreementTv;
  //存储SP的用户名
  private String savedPhone;
  //正在发送验证码,防止按钮重复点击
  private boolean isSubmitting = false, hasPhone = false, hasCode = false, isSendingCode = false;
  private MessageHandler handler;
  private TextView phoneErrorTv, codeErrorTv;
  private View phoneErrorLine, codeErrorLine;
  /**
   * Updated by onFocusChange and read by the text watchers to pick the underline colour while
   * typing.
   */
  private boolean phoneFocused, codeFocused;
  private TranslateAnimation errorShakeAnim;
  /**
   * Set to true whenever a validation error shakes an underline, so the next edit in the focused
   * field replays the shake once and clears the flag; losing focus also clears it.
   */
  private boolean showErrorAnim;
  private LinearLayout loginTitleLayout, contentLayout, scrollContent, problemsLayout;
  private KeyboardLayout keyboardLayout;
  /**
   * statusBarHeight is passed to the keyboard layout listener as its offset.
   */
  private int statusBarHeight, inputType;
  /**
   * Shared by the click branches that start another screen; each branch builds a new Intent before
   * using it.
   */
  private Intent intent;
  /**
   * Optional "url" extra from the launching intent, forwarded only to the password-login screen
   * and only when non-empty.
   */
  private String url;
  BroadcastReceiver receiver;

  /**
   * The receiver is created once here, so the same instance is registered in onCreate and
   * unregistered in onDestroy.
   */
  public ForgetPwdMsgActivity() {
    super();
    receiver = new MsgBroadcastReceiver();
  }

  class MsgBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      String actionName = intent.getAction();
      if (FINISH_ACTION.equals(actionName)) {
        ForgetPwdMsgActivity.this.finish();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayoutRes(R.layout.activity_login_msg_layout);
    handler = new MessageHandler(this);

    // Looks up the platform status-bar height dimension; the pixel value is stored before
    // initViews hands it to the keyboard listener.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
        new IntentFilter(FINISH_ACTION));
    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
    url = getIntent().getStringExtra("url");
    initViews();
  }

  private void initViews() {
    // The shake animation keeps its end state because fill-after is on, and the same instance is
    // reused for both underlines.
    errorShakeAnim = (TranslateAnimation) AnimationUtils
        .loadAnimation(this, R.anim.set_animation);
    errorShakeAnim.setFillAfter(true);
    titleBar = getHelper2();
    titleBar.setTitle("");

    keyboardLayout = findViewById(R.id.login_msg_rl_content);
    contentLayout = findViewById(R.id.ll_content);
    scrollContent = findViewById(R.id.ll_sv_content);
    loginTitleLayout = findViewById(R.id.ll_login_title);
    titleTv = findViewById(R.id.tv_msg_title);
    titlePromptTv = findViewById(R.id.tv_msg_title_prompt);
    getCodeBtn = findViewById(R.id.tv_get_msg_code);
    phoneEdt = findViewById(R.id.edt_phone);
    loginBtn = findViewById(R.id.tv_login);
    codeEdt = findViewById(R.id.edt_msg_code);
    phoneErrorTv = findViewById(R.id.tv_phone_error_prompt);
    codeErrorTv = findViewById(R.id.tv_msg_code_prompt);
    phoneErrorLine = findViewById(R.id.view_phone_error_line);
    codeErrorLine = findViewById(R.id.view_code_error_line);
    problemsLayout = findViewById(R.id.ll_pwd_problems);
    agreementTv = findViewById(R.id.activity_login_msg_tv_agreement);
    agreementCheckBox = findViewById(R.id.activity_login_checkBox);
    findViewById(R.id.tv_go_pwd_login).setOnClickListener(this);
    findViewById(R.id.tv_problems).setOnClickListener(this);
    getCodeBtn.setOnClickListener(this);
    loginBtn.setOnClickListener(this);
    // Both buttons start unclickable; the prefill block below and the text watchers enable them.
    getCodeBtn.setClickable(false);
    loginBtn.setClickable(false);
    contentLayout.setOnClickListener(this);
    phoneEdt.setOnFocusChangeListener(this);
    codeEdt.setOnFocusChangeListener(this);
    UserPrefs userPrefs = UserPrefs.getInstance(this);
    savedPhone = userPrefs.getPhone();
    loginBtn.setText("下一步");
    titleTv.setText("验证手机号");
    titlePromptTv.setText("请输入您注册时的手机号");
    agreementTv.setVisibility(View.GONE);
    agreementCheckBox.setVisibility(View.GONE);
    problemsLayout.setVisibility(View.GONE);
    titleBar.setLeftButton("", R.drawable.ic_top_left_back);
    keyboardLayout
        .setOnKeyboardStateListener(new KeyboardLayout.KeyboardStateListener() {

        @Override
        public void onKeyboardStateChanged(int keyboardState) {
          // In the -3 state the large heading is hidden and its text moves into the title bar, and
          // the scroll area wraps its content. The -2 state restores the heading and gives the
          // scroll area height 0 with weight 3.
          switch (keyboardState) {
            case -2:
              loginTitleLayout.setVisibility(View.VISIBLE);
              titleBar.setTitle("");
              LinearLayout.LayoutParams params =
                  (LinearLayout.LayoutParams) scrollContent.getLayoutParams();
              params.height = 0;
              params.weight = 3;
              scrollContent.setLayoutParams(params);
              break;
            case -3:
              loginTitleLayout.setVisibility(View.GONE);
              agreementTv.setVisibility(View.GONE);
              agreementCheckBox.setVisibility(View.GONE);
              titleBar.setTitle("验证手机号");
              LinearLayout.LayoutParams params1 =
                  (LinearLayout.LayoutParams) scrollContent.getLayoutParams();
              params1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
              scrollContent.setLayoutParams(params1);
              break;
            default:
              break;
          }
        }
      }, statusBarHeight);

    // The saved phone is written before the text watcher is attached, so the watcher does not run
    // for it; hasPhone and the code button are therefore set by hand here.
    if (!TextUtils.isEmpty(savedPhone)) {
      phoneEdt.setText(savedPhone);
      // The cursor is moved to the end only when the saved number has at most 11 characters.
      if (savedPhone.length() <= 11) {
        phoneEdt.setSelection(savedPhone.length());
      }
      hasPhone = true;
      getCodeBtn.setClickable(true);
      getCodeBtn.setTextColor(getResources().getColor(R.color.color_333333));
    }

    phoneEdt.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {

      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      public void afterTextChanged(Editable s) {
        String string = s.toString();

        // While the field has focus the underline turns blue; otherwise it is cleared to
        // transparent.
        if (phoneFocused) {
          phoneErrorLine.setBackgroundResource(R.color.color_3880e7);
          if (showErrorAnim) {
            phoneErrorLine.startAnimation(errorShakeAnim);
            showErrorAnim = false;
          }

        } else {
          phoneErrorLine.setBackgroundResource(R.color.transparent);
        }

        // Emptying the phone disables both buttons. Any text enables the code button, while the
        // next button also needs hasCode.
        if (TextUtils.isEmpty(string)) {
          hasPhone = false;
          getCodeBtn.setClickable(false);
          getCodeBtn.setTextColor(getResources().getColor(R.color.color_999999));
          loginBtn.setClickable(false);
          loginBtn.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
        } else {
          phoneErrorTv.setVisibility(View.GONE);
          hasPhone = true;
          getCodeBtn.setClickable(true);
          getCodeBtn.setTextColor(getResources().getColor(R.color.color_333333));
          if (hasCode) {
            loginBtn.setClickable(true);
            loginBtn.setBackgroundResource(R.drawable.shape_login_btn_bg);
          } else {
            loginBtn.setClickable(false);
            loginBtn.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
          }
        }

      }
    });
    codeEdt.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {

      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      public void afterTextChanged(Editable s) {
        String string = s.toString();

        if (codeFocused) {
          codeErrorLine.setBackgroundResource(R.color.color_3880e7);
          if (showErrorAnim) {
            codeErrorLine.startAnimation(errorShakeAnim);
            showErrorAnim = false;
          }
        } else {
          codeErrorLine.setBackgroundResource(R.color.transparent);
        }

        // Mirrors the phone watcher: an empty code disables the next button, and a non-empty code
        // enables it only when hasPhone is set.
        if (TextUtils.isEmpty(string)) {
          hasCode = false;
          loginBtn.setClickable(false);
          loginBtn.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
        } else {
          codeErrorTv.setVisibility(View.GONE);
          hasCode = true;
          if (hasPhone) {
            loginBtn.setClickable(true);
            loginBtn.setBackgroundResource(R.drawable.shape_login_btn_bg);
          } else {
            loginBtn.setClickable(false);
            loginBtn.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
          }
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case com.selrero.perfectdoctor.R.id.title_left_tv:
      finish();
      break;
    case R.id.tv_problems:
      intent = new Intent(this, WebViewActivity.class);
      intent.putExtra("url", ApiUrls.PROBLEMS_URL);
      startActivity(intent);
      break;
    // Tapping the background hides the keyboard for both fields and restores the scroll area to
    // height 0 with weight 3, as the -2 keyboard state does.
    case R.id.ll_content:
      KeyboardUtils.hideKeyboard(this, codeEdt);
      KeyboardUtils.hideKeyboard(this, phoneEdt);
      LinearLayout.LayoutParams params =
          (LinearLayout.LayoutParams) scrollContent.getLayoutParams();
      params.height = 0;
      params.weight = 3;
      scrollContent.setLayoutParams(params);
      break;
    case R.id.tv_go_pwd_login:
      intent = new Intent(this, LoginPwdActivity.class);
      if (!TextUtils.isEmpty(url)) {
        intent.putExtra("url", url);
      }
      startActivity(intent);
      break;
    case R.id.tv_get_msg_code:
      // ClickGuard filters fast repeated taps before any checks run; a filtered tap only shows a
      // toast.
      if (!ClickGuard.isFastDoubleClick()) {
        String phone = phoneEdt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
          ToastUtils.showToastMessage("手机号不能为空");
        } else {
          if (phone.length() == 11) {
            // A positive time means the countdown is still running, and isSendingCode means a
            // request is pending; either one ignores the tap.
            if (time > 0 || isSendingCode) {
              return;
            }
            sendMsgCode(phone);
          } else {
            // A non-empty phone whose length is not 11 shows the phone error text, turns the
            // underline red and shakes it.
            phoneErrorTv.setVisibility(View.VISIBLE);
            showErrorAnim = true;
            phoneErrorLine.setBackgroundResource(R.color.color_f94441);
            phoneErrorLine.startAnimation(errorShakeAnim);
          }
        }
      } else {
        ToastUtils.showToastMessage("点击太快了");
      }
      break;

    case R.id.tv_login:
      String phone = phoneEdt.getText().toString().trim();
      if (TextUtils.isEmpty(phone)) {
        ToastUtils.showToastMessage("请输入手机号");
      } else {
        // Submission needs an 11-character phone and a code of exactly 4 characters; other lengths
        // show the matching field error instead.
        if (phone.length() == 11) {
          String msgCode = codeEdt.getText().toString().trim();
          if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showToastMessage("请输入验证码");
          } else {
            if (msgCode.length() != 4) {
              codeErrorTv.setVisibility(View.VISIBLE);
              showErrorAnim = true;
              codeErrorLine.setBackgroundResource(R.color.color_f94441);
              codeErrorLine.startAnimation(errorShakeAnim);
            } else {
              // isSubmitting drops taps while a check is in progress; verifyMsgCode resets it when
              // the request ends.
              if (!isSubmitting) {
                showLoading();
                isSubmitting = true;
                KeyboardUtils.hideKeyboard(this, codeEdt);
                KeyboardUtils.hideKeyboard(this, phoneEdt);
                verifyMsgCode(phone, msgCode);
              }
            }
          }
        } else {
          phoneErrorTv.setVisibility(View.VISIBLE);
          showErrorAnim = true;
          phoneErrorLine.setBackgroundResource(R.color.color_f94441);
          phoneErrorLine.startAnimation(errorShakeAnim);
        }
      }
      break;
    }
  }

  /**
   * Posts mobile and type "1" to the send-code endpoint with the loading overlay shown.
   */
  private void sendMsgCode(String phone) {
    showLoading();
    isSendingCode = true;
    PersonalCenterApi api = RetrofitAdapter.getRetrofitBase().create(PersonalCenterApi.class);
    HashMap<String, String> params = new HashMap<>();
    params.put("mobile", phone);
    params.put("type", "1");
    api.sendVerifyCode(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
      @Override
      public void onSuccess(HttpResponse<Object> response) {
        // Starts the countdown at 60. The first message 2 shows "60s…", and each later tick
        // arrives 1000 ms after the previous one. After the tick that shows "1s", time reaches 0
        // and the next tick restores the button, so the button stays locked for about 60 seconds.
        time = 60;
        handler.sendEmptyMessage(2);
      }

      @Override
      public void onRequestEnd() {
        // Once the request ends, the overlay closes and isSendingCode is cleared, so a new send is
        // allowed when time is 0.
        dismissLoading();
        isSendingCode = false;
      }

    });
  }

  /**
   * Posts mobile and code to the check endpoint.
   */
  private void verifyMsgCode(String phone, String msgCode) {
    showLoading();
    PersonalCenterApi api = RetrofitAdapter.getRetrofitBase().create(PersonalCenterApi.class);
    HashMap<String, String> params = new HashMap<>();
    params.put("mobile", phone);
    params.put("code", msgCode);
    api.checkVerifyCode(params).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>() {
      @Override
      public void onSuccess(HttpResponse<CommonBean> response) {
        isSubmitting = false;
        // Only a non-null data body moves on to ForgetPwdActivity; this screen stays open beneath
        // it.
        if (response.data != null) {
          CommonBean commonBean = response.data;
          Intent intent = new Intent(ForgetPwdMsgActivity.this, ForgetPwdActivity.class);
          intent.putExtra(ForgetPwdActivity.EXTRA_USER_OLD_PWD, commonBean.getOld_p());
          intent.putExtra(ForgetPwdActivity.EXTRA_DOCTOR_ID, commonBean.getUid());
          startActivity(intent);
        }
      }

      @Override
      public void onRequestEnd() {
        isSubmitting = false;
        dismissLoading();
      }
    });
  }



  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    switch (v.getId()) {
      case R.id.edt_phone:
        phoneFocused = hasFocus;
        // Gaining focus turns the underline blue and plays the shake; losing focus clears any
        // pending error shake and hides the underline.
        if (hasFocus) {
          phoneErrorLine.setBackgroundResource(R.color.color_3880e7);
          phoneErrorLine.startAnimation(errorShakeAnim);
        } else {
          if (showErrorAnim) {
            showErrorAnim = false;
          }
          phoneErrorLine.setBackgroundResource(R.color.transparent);
        }
        break;
      case R.id.edt_msg_code:
        codeFocused = hasFocus;
        if (hasFocus) {
          codeErrorLine.setBackgroundResource(R.color.color_3880e7);
          codeErrorLine.startAnimation(errorShakeAnim);
        } else {
          if (showErrorAnim) {
            showErrorAnim = false;
          }
          codeErrorLine.setBackgroundResource(R.color.transparent);
        }
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Unregisters the receiver added in onCreate and drops every queued handler message, so
    // countdown ticks stop once the activity is destroyed.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * Seconds left on the resend countdown; 0 means the code button may send again.
   */
  private int time;

  /**
   * Created in onCreate on the main thread, so it handles messages on that thread's looper and may
   * update views directly.
   */
  private class MessageHandler extends Handler {

    private WeakReference<Context> contextRef = null;

    public MessageHandler(Context context) {
      contextRef = new WeakReference<Context>(context);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Messages are handled only while the referenced context is still reachable.
      Context context = contextRef.get();
      if (context != null) {
        switch (msg.what) {
          case 1:
            //关闭登陆对话框
            isSubmitting = false;
            dismissLoading();
            break;
        case 2:
            // 验证码倒计时, 每秒刷新一次
            if (time > 0) {
              getCodeBtn.setText(time + "s后重新获取");
              getCodeBtn.setClickable(false);
              // Re-posts itself before decrementing, so the text shows the value from before the
              // decrement.
              handler.sendEmptyMessageDelayed(2, 1000);
              time--;
            } else {
              getCodeBtn.setText("重新获取");
              getCodeBtn.setClickable(true);
              handler.removeMessages(1);
            }
            break;
          case 3:
            LoginHelper.bindDeviceKey();
            break;
          default:
            break;
        }
      }

    }
  }
}
