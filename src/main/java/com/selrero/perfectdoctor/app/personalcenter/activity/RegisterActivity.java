/*
 * Lets a user register with a phone number, an SMS verification code, a password and an optional
 * invite code, then signs them in and moves on. One handler does two jobs: message 0 polls the
 * three required fields every 500 ms to grey out or enable the register button, and message 1
 * drives the once-a-second countdown on the get-code button. sendVerifyCode and register each post
 * a request and re-enable their button on either failure path. On success, register fills
 * UserSession, broadcasts "intent_finish_login" and hands off to ImLoginHelper.login, whose reply
 * to navigationHandler picks the next screen.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.p;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.logic.ImLoginHelper;
import com.selrero.perfectdoctor.app.personalcenter.store.UserSession;
import com.selrero.perfectdoctor.data.AccountInfo;
import com.selrero.perfectdoctor.net.ApiRequest;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestParamsBuilder;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.ui.activity.MainActivity;
import com.selrero.perfectdoctor.ui.activity.WebViewActivity;
import com.selrero.perfectdoctor.utils.KeyboardUtils;
import com.selrero.perfectdoctor.utils.NetworkUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registration screen; it also serves as the click listener for its own buttons and the agreement
 * link.
 */
public class RegisterActivity extends BaseActivity2 implements
		View.OnClickListener {
	private static final String TAG = "RegisterActivity";

	private EditText etPhone;
	private EditText etVerifyCode;
	private EditText etPassword;
	private EditText etInviteCode;

	private Button btnGetCode;
	private Button btnRegister;
	private Button btnLogin;
	private CheckBox cbAgreement;
	private TextView tvAgreement;

	private String mobile;
	private String verifyCode;
	private String password;
	private String inviteCode;
	/**
	 * Seconds left before a new code may be requested; reset to 60 when a code is sent and counted
	 * down by handler message 1.
	 */
	private int countdownSeconds = 60;
	private Intent intent;
	/**
	 * Session store that receives the account fields returned by a successful registration.
	 */
	private UserSession userManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_layout);
		userManager = UserSession.getInstance(this);
		initViews();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitle("注册");
		setTitleLeftButton("", R.drawable.selector_title_back);
	}

	/**
	 * Binds the views and click listeners, then starts the button-state polling loop.
	 */
	private void initViews() {
		etPhone = (EditText) findViewById(R.id.activity_register_edt_phone);
		etVerifyCode = (EditText) findViewById(R.id.activity_register_edt_code);
		etPassword = (EditText) findViewById(R.id.activity_register_edt_pwd);
		etInviteCode = (EditText) findViewById(R.id.activity_register_edt_invitation_code);
		btnGetCode = (Button) findViewById(R.id.activity_register_btn_get_code);
		btnRegister = (Button) findViewById(R.id.activity_register_btn_register);
		btnLogin = (Button) findViewById(R.id.activity_register_btn_login);
		cbAgreement = (CheckBox) findViewById(R.id.activity_register_cb);
		tvAgreement = (TextView) findViewById(R.id.activity_register_tv_agreement);

		btnGetCode.setOnClickListener(this);
		btnRegister.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
		tvAgreement.setOnClickListener(this);

		// 初始化
		btnRegister
				.setBackgroundResource(R.drawable.shape_register_get_code_grey_bg);
		// The register button starts grey and unclickable until the first poll sees all required
		// fields filled.
		btnRegister.setClickable(false);
		// First poll runs 500 ms after the views are set up; from then on each poll schedules the
		// next.
		countdownHandler.sendEmptyMessageDelayed(0, 500);
	}

	// 0：根据输入刷新注册按钮状态；1：验证码倒计时
	private Handler countdownHandler = new Handler() {
		// The "what" value selects the job: 0 is a field-state poll, 1 is a countdown tick, and
		// anything else is ignored.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Only phone, password and verify code count as required; the invite code is never
				// checked here.
				if (TextUtils
						.isEmpty(etPhone.getText().toString().trim())
						|| TextUtils.isEmpty(etPassword.getText()
								.toString().trim())
						|| TextUtils.isEmpty(etVerifyCode.getText()
								.toString().trim())) {
					// Both branches reschedule message 0, so polling runs until register success
					// or onDestroy removes it.
					countdownHandler.sendEmptyMessageDelayed(0, 500);
					btnRegister
							.setBackgroundResource(R.drawable.shape_register_get_code_grey_bg);
					btnRegister.setTextColor(getResources().getColor(
							R.color.color_99ffffff));
					btnRegister.setClickable(false);
				} else {
					btnRegister
							.setBackgroundResource(R.drawable.login_btn_selector);
					btnRegister.setTextColor(getResources().getColor(
							R.color.color_ffffff));
					btnRegister.setClickable(true);
					countdownHandler.sendEmptyMessageDelayed(0, 500);
				}
				break;
			case 1:
				// Starting from 60, ticks show "60秒…" down to "1秒…", one per second; the tick that
				// finds 0 restores the red button and makes it clickable again.
				if (countdownSeconds > 0) {
					btnGetCode.setText(countdownSeconds + "秒后重新获取验证码");
					btnGetCode
							.setBackgroundResource(R.drawable.shape_register_get_code_grey_bg);
					countdownHandler.sendEmptyMessageDelayed(1, 1000);
					countdownSeconds--;
				} else {
					btnGetCode.setText("获取验证码");
					btnGetCode
							.setBackgroundResource(R.drawable.shape_register_get_code_red_bg);
					btnGetCode.setClickable(true);
					// Drops any tick still queued so the countdown stops once it reaches zero.
					countdownHandler.removeMessages(1);
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onClick(View v) {
		// Dispatches on view id. The fields are read again on every click rather than cached from
		// the poll.
		switch (v.getId()) {
		case R.id.activity_register_btn_get_code:
			mobile = etPhone.getText().toString().trim();
			if (TextUtils.isEmpty(mobile)) {
				ToastUtils.showText("请输入手机号");
			} else if (mobile.length() != 11) {
				ToastUtils.showText("您输入的手机号格式不正确");
			} else {
				// Disables the button before the request so repeated taps can't send duplicate
				// code requests; the response callbacks or the countdown make it clickable again.
				btnGetCode.setClickable(false);
				sendVerifyCode();
			}
			break;
		case R.id.activity_register_btn_register:
			mobile = etPhone.getText().toString().trim();
			password = etPassword.getText().toString().trim();
			verifyCode = etVerifyCode.getText().toString().trim();
			inviteCode = etInviteCode.getText().toString().trim();
			// Checks run in this order and only the first failing one is shown; for example, a
			// 5-character password with the agreement unchecked reports only the password length.
			if (TextUtils.isEmpty(mobile)) {
				ToastUtils.showText("请输入手机号码");
			} else if (mobile.length() != 11) {
				ToastUtils.showText("您输入的手机号格式不正确");
			} else if (TextUtils.isEmpty(password)) {
				ToastUtils.showText("请输入密码");
			} else if (TextUtils.isEmpty(verifyCode)) {
				ToastUtils.showText("请输入验证码");
			} else if (password.length() < 6) {
				ToastUtils.showText("密码不能小于6位数");
			} else if (!cbAgreement.isChecked()) {
				ToastUtils.showText("请阅读示例应用服务协议");
			} else {
				// 注册
				KeyboardUtils.hideSoftInput(this, etVerifyCode);
				KeyboardUtils.hideSoftInput(this, etPhone);
				KeyboardUtils.hideSoftInput(this, etPassword);
				KeyboardUtils.hideSoftInput(this, etInviteCode);
				// Disables the button while the request is in flight; the failure callbacks turn
				// it back on.
				btnRegister.setClickable(false);
				register();
			}
			break;
		case R.id.activity_register_tv_agreement:
			intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", "http://agreement.example/public/protocol");
			startActivity(intent);
			break;
		case R.id.activity_register_btn_login:
			// 登录
			intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			break;
		// Title-bar back button: hides the keyboard for every field, then closes the screen.
		case R.id.title_btn_left:
			KeyboardUtils.hideSoftInput(this, etVerifyCode);
			KeyboardUtils.hideSoftInput(this, etPhone);
			KeyboardUtils.hideSoftInput(this, etPassword);
			KeyboardUtils.hideSoftInput(this, etInviteCode);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Requests an SMS code for the phone number saved in mobile by onClick; the success path
	 * starts the countdown.
	 */
	private void sendVerifyCode() {
		showProgress();
		o mRequestQueue = com.b.a.a.u.a(this);
		Map<String, String> mHashMap = new HashMap<String, String>();
		mHashMap.put("mobile", mobile);
		mRequestQueue.a(new ApiRequest(RequestParamsBuilder.build(ApiUrls.GET_VERIFY_CODE, mHashMap),
				new ApiRequest.Listener() {
					@Override
					public boolean onFailure(Object response) {
						return handleFailure((JSONObject) response);
					}

					@Override
					public void onSuccess(Object response) {
						handleSuccess((JSONObject) response);
					}

					public void handleSuccess(JSONObject object) {
						dismissProgress();
						ToastUtils.showText("验证码获取成功!");
						// Resets to the full 60 seconds before the first tick, so a second request
						// after a finished countdown starts from 60 again.
						countdownSeconds = 60;
						countdownHandler.sendEmptyMessage(1);
					}

					public boolean handleFailure(JSONObject response) {
						dismissProgress();
						// A failure reply re-enables the button at once, because no countdown is
						// running.
						btnGetCode.setClickable(true);
						return false;
					}
				}, new p.a_2() {

					@Override
					public void onErrorResponse(com.b.a.u error) {
						// An error callback re-enables the button the same way as a failure reply.
						btnGetCode.setClickable(true);
						dismissProgress();
					}
				}));
	}

	/**
	 * Posts the registration form built from the fields that onClick has just validated.
	 */
	private void register() {
		showProgress();
		o mRequestQueue = com.b.a.a.u.a(this);
		Map<String, String> mHashMap = new HashMap<String, String>();
		mHashMap.put("mobile", mobile);
		// The password is encoded, a fixed prefix is added in front, and the result is encoded
		// again before it is sent.
		mHashMap.put("password",
				NetworkUtils.encode("salt_placeholder" + NetworkUtils.encode(password)));
		mHashMap.put("verify_code", verifyCode);
		// The invite code is sent even when empty, as an empty string.
		mHashMap.put("invitecode", inviteCode);
		mRequestQueue.a(new ApiRequest2(ApiUrls.REGISTER, mHashMap,
				new ResponseCallback() {
					@Override
					public boolean onFailure(Object response) {
						return handleFailure((JSONObject) response);
					}

					@Override
					public void onSuccess(Object response) {
						handleSuccess((JSONObject) response);
					}

					public void handleSuccess(JSONObject object) {
						dismissProgress();
						// Stops the button-state poll because this screen is about to hand off.
						countdownHandler.removeMessages(0);
						// Copies the returned account fields into the session and marks it as
						// logged in; optString and optInt give defaults for missing keys.
						JSONObject data = object.optJSONObject("data");
						String mobile = data.optString("mobile");
						userManager.setAvatar(data.optString("avatar"));
						userManager.setLoggedIn(true);
						userManager.setUsername(data.optString("username"));
						userManager.setMobile(mobile);
						userManager.setUid(data.optString("uid"));
						// Stores the password field itself, not the encoded value that was sent,
						// and the same value is passed to the IM login below.
						userManager.setPassword(password);
						userManager.setStatus(data.optInt("status"));
						userManager.setMemberId(data.optString("lorvizo_id"));
						// Sends the "intent_finish_login" action to any receivers registered for
						// it.
						sendBroadcast(new Intent("intent_finish_login"));
						// Starts the IM login; its result comes back to navigationHandler, and
						// that handler decides which screen opens next.
						ImLoginHelper.login(RegisterActivity.this, mobile, password, navigationHandler);
					}

					public boolean handleFailure(JSONObject response) {
						dismissProgress();
						btnRegister.setClickable(true);
						return false;
					}

					@Override
					public void onNetworkError(com.b.a.u error) {
						btnRegister.setClickable(true);
						dismissProgress();
					}
				}));
	}

	/**
	 * Handles the IM login result. What 0 opens ImproveInfoActivity when
	 * AccountInfo.getInfoStatus() is "0" and MainActivity otherwise; 1 and 2 open LoginActivity.
	 * Each handled case also finishes this screen.
	 */
	Handler navigationHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				if (AccountInfo.getInfoStatus().equals("0")) {
					intent = new Intent(RegisterActivity.this, ImproveInfoActivity.class);
					startActivity(intent);
				} else {
					intent = new Intent(RegisterActivity.this, MainActivity.class);
					startActivity(intent);
				}
				finish();
				break;
			case 1:
			case 2:
				intent = new Intent(RegisterActivity.this, LoginActivity.class);
				startActivity(intent);
				finish();
				break;
			default:
				break;
			}
		};
	};
	
	@Override
	protected void onResume() {
		super.onResume();
	    com.umeng.a.c.a("RegisterActivity");
	}

	@Override
	protected void onPause() {
		super.onPause();
	    com.umeng.a.c.b("RegisterActivity");
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears every pending poll and countdown message so none of them touches views after the
		// activity is destroyed.
		countdownHandler.removeCallbacksAndMessages(null);
	}
}
