/*
 * Shows the settings screen: password change, notification and do-not-disturb pages, a version
 * check and logout. Every click goes through one onClick switch. The version check shows a loading
 * view and posts a ten-second timeout message on handler, which the update callback cancels.
 * checkUpgrade may mark the upgrade as forced, and only then does the download progress dialog
 * appear. Logout sends a request and, whatever the outcome, clears the logged-in flag and opens
 * LoginActivity. refreshReceiver is registered in onCreate and unregistered in onDestroy; it
 * redraws the phone number and logout row, or closes the screen, on the matching broadcast.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.u;
import com.lorvizo.gopushsdk.MsgClientSdk;
import com.umeng.a.c;
import com.umeng.update.a_2;
import com.umeng.update.f;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.store.PersonalCenterManager;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity2 implements View.OnClickListener {

	private LinearLayout changePwdLayout;
	private LinearLayout updateLayout;
	private LinearLayout newMsgLayout;
	private LinearLayout notDisturbLayout;
	private Button logoutButton;
	private TextView loginPhoneView;
	private TextView codeView;
	private LinearLayout logoutLayout;
	private Intent intent;
	/**
	 * Horizontal, 0 to 100, and not cancelable, so once shown during a forced upgrade it stays
	 * until the download-finished callback in checkUpgrade dismisses it.
	 */
	private ProgressDialog progressDialog;
	private PersonalCenterManager personalCenterManager;

	/**
	 * Both default to "1" and are passed unchanged to NewMsgNotificationActivity as extras with
	 * the same names.
	 */
	private String receiveMsg = "1";
	private String msgDetail = "1";
	/**
	 * Set only by the mode callback in checkUpgrade when the mode is 5, and read by the
	 * download-start callback; nothing in this class sets it back to false.
	 */
	private boolean forceUpgrade = false;
	/**
	 * Message 0 is a ten-second timeout for the version check: unless the update callback removes
	 * it first, it hides the loading view and shows a "request failed, please check again" toast.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case 0:
				hideLoading();
				ToastUtils.show("请求失败，请重新检测");
				break;

			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_layout);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("intent_finish_main_setting");
		intentFilter.addAction("intent_refresh_setting");
		// This class also sends the finish action itself, after logout and from checkUpgrade, so
		// those paths close this screen through this receiver.
		registerReceiver(refreshReceiver, intentFilter);
		personalCenterManager = PersonalCenterManager.getInstance(this);
		// These overwrite the "1" defaults only when the starting intent carries the extras.
		if (getIntent().getStringExtra("receive_msg") != null) {
			receiveMsg = getIntent().getStringExtra("receive_msg");
		}
		if (getIntent().getStringExtra("msg_detail") != null) {
			msgDetail = getIntent().getStringExtra("msg_detail");
		}

		initViews();
	}

	private void initViews() {

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(null);
		progressDialog.setMessage("正在下载，请耐心等待...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMax(100);
		progressDialog.setCancelable(false);
		Drawable drawable = getResources().getDrawable(
				R.drawable.webview_progressbar_style);
		progressDialog.setProgressDrawable(drawable);

		setTitle("设置");
		setTitleLeftButton("", R.drawable.selector_title_back);

		changePwdLayout = (LinearLayout) findViewById(R.id.activity_setting_ll_change_pwd);
		updateLayout = (LinearLayout) findViewById(R.id.activity_setting_ll_update);
		newMsgLayout = (LinearLayout) findViewById(R.id.activity_setting_ll_new_msg);
		notDisturbLayout = (LinearLayout) findViewById(R.id.activity_setting_ll_not_disturb);

		logoutButton = (Button) findViewById(R.id.activity_setting_btn_logout);
		loginPhoneView = (TextView) findViewById(R.id.activity_setting_tv_login_phone);
		logoutLayout = (LinearLayout) findViewById(R.id.activity_setting_ll_logout);
		codeView = (TextView) findViewById(R.id.activity_setting_tv_code);

		loginPhoneView.setText(com.selrero.perfectdoctor.session.UserSession
				.getPhone());

		logoutLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		changePwdLayout.setOnClickListener(this);
		newMsgLayout.setOnClickListener(this);
		notDisturbLayout.setOnClickListener(this);

		// Shown with a leading "V", e.g. appVersion "2.1" displays "V2.1".
		codeView.setText("V" + PDApplication.appVersion);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.activity_setting_ll_change_pwd:
			intent = new Intent(this, ChangePwdActivity.class);
			startActivity(intent);
			break;
		case R.id.activity_setting_ll_update:
			c.b(this, "checkNewVersion");
			showLoading();
			// Posted before the update calls below, so a callback that arrives at once can still
			// remove it; if none does, the handler reports failure after 10000 ms.
			handler.sendEmptyMessageDelayed(0, 10000);
			c.d(getApplicationContext());
			com.umeng.update.c.c(false);
			com.umeng.update.c.b(getApplicationContext());
			com.umeng.update.c.a(new com.umeng.update.d() {

				@Override
				public void a(int updateStatus,
						f updateInfo) {
					// Statuses 0 and 1 both hide the loading view and cancel the timeout, and 1
					// also says the current version is the newest. Any other status leaves the
					// timeout in place, so the failure toast appears after ten seconds.
					if (0 == updateStatus) {
						hideLoading();
						handler.removeMessages(0);
					} else if (1 == updateStatus) {
						hideLoading();
						ToastUtils.show("当前为最新版本");
						handler.removeMessages(0);
					}

				}
			});

			checkUpgrade();

			break;
		case R.id.activity_setting_ll_new_msg:
			intent = new Intent(this, NewMsgNotificationActivity.class);
			intent.putExtra("receive_msg", receiveMsg);
			intent.putExtra("msg_detail", msgDetail);
			startActivity(intent);
			break;
		case R.id.activity_setting_ll_not_disturb:
			intent = new Intent(this, NotDisturbActivity.class);
			startActivity(intent);
			break;
		case R.id.activity_setting_btn_logout:
			logout();
			break;

		default:
			break;
		}
	}

	private void checkUpgrade() {
		// mandatories is a semicolon-separated list of version entries; a null or empty value
		// skips every callback registration below.
		String mandatories = c.e(this, "upgrade_mode");
		com.umeng.update.c.b(getApplicationContext());
		if (!TextUtils.isEmpty(mandatories)) {
			String pattern = ";";
			String[] strings = mandatories.split(pattern);
			for (String s : strings) {
				try {
					PackageInfo info = getPackageManager().getPackageInfo(
							getPackageName(), 0);
					// Entries are matched against the installed versionName with "f" appended:
					// versionName "2.1" gives "2.1f", so "2.0f;2.1f" matches its second entry and
					// "2.1" alone matches nothing.
					String s1 = info.versionName + "f";
					if (s.equals(s1)) {
						// Registered once per matching entry, so duplicate entries register this
						// callback more than once.
						com.umeng.update.c.a(new a_2() {

							@Override
							public void a(int updateMode) {
								// Mode 5 marks the upgrade as forced; any other mode broadcasts
								// intent_finish_main_setting, which this screen's own receiver
								// answers by finishing.
								switch (updateMode) {
								case 5:
									forceUpgrade = true;
									break;

								default:
									sendBroadcast(new Intent(
											"intent_finish_main_setting"));
									break;
								}
							}

						});
					}
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}

			}

			// The three overloads drive the progress dialog: the no-argument one shows it only if
			// forceUpgrade is already true, the int one sets the percentage against the maximum of
			// 100, and the two-argument one dismisses it.
			com.umeng.update.c.a(new com.umeng.update.b() {

				@Override
				public void a() {
					if (forceUpgrade) {
						progressDialog.show();
					}
				}

				@Override
				public void a(int precent) {
					progressDialog.setProgress(precent);
				}

				@Override
				public void a(int id, String url) {
					progressDialog.dismiss();
				}
			});

		}
	}

	/**
	 * 用于处理退出登录的相应结果
	 */
	private void logout() {
		// Sent before the request, whatever its outcome.
		sendBroadcast(new Intent("intent_login_out_im"));
		showLoading();
		o mQueue = RequestManager.getQueue();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uid", com.selrero.perfectdoctor.session.UserSession
				.getUserId());
		// Success, failure and network error all run the same steps: hide the logout row, clear
		// the logged-in flag, broadcast the finish action (which closes this screen through
		// refreshReceiver), open LoginActivity and unbind push with the session token.
		ApiRequest3 getRequest = new ApiRequest3(ApiUrls.LOGOUT, params,
				new ResponseCallback() {

					@Override
					public boolean onIntercept(Object response) {
						return handleFailure((JSONObject) response);
					}

					@Override
					public void onSuccess(Object response) {
						handleSuccess((JSONObject) response);
					}

					public void handleSuccess(JSONObject response) {
						hideLoading();
						logoutLayout.setVisibility(View.GONE);
						personalCenterManager.setLoggedIn(false);
						sendBroadcast(new Intent(
								"intent_finish_main_setting"));
						intent = new Intent(SettingActivity.this,
								LoginActivity.class);
						startActivity(intent);
						// Push unbinding happens on the success, failure and network-error
						// paths.
						MsgClientSdk.unbind(PDApplication.appContext,
								UserSession.getToken());
					}

					public boolean handleFailure(JSONObject response) {
						hideLoading();
						logoutLayout.setVisibility(View.GONE);
						personalCenterManager.setLoggedIn(false);
						sendBroadcast(new Intent(
								"intent_finish_main_setting"));
						intent = new Intent(SettingActivity.this,
								LoginActivity.class);
						startActivity(intent);
						MsgClientSdk.unbind(PDApplication.appContext,
								UserSession.getToken());

						// Runs the full logout sequence itself, then returns false.
						return false;
					}

					@Override
					public void onError(u error) {
						// Unlike the other two paths, this one hides the loading view last.
						logoutLayout.setVisibility(View.GONE);
						personalCenterManager.setLoggedIn(false);
						sendBroadcast(new Intent(
								"intent_finish_main_setting"));
						intent = new Intent(SettingActivity.this,
								LoginActivity.class);
						startActivity(intent);
						MsgClientSdk.unbind(PDApplication.appContext,
								UserSession.getToken());
						hideLoading();
					}
				});
		mQueue.a(getRequest);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; without it the receiver would stay registered
		// after this activity is gone.
		unregisterReceiver(refreshReceiver);
	}

	BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			// intent_refresh_setting re-reads the phone number and shows the logout row only while
			// the session is logged in; intent_finish_main_setting closes the screen.
			if (intent.getAction().equals("intent_refresh_setting")) {
				loginPhoneView.setText(com.selrero.perfectdoctor.session.UserSession
						.getPhone());
				if (com.selrero.perfectdoctor.session.UserSession.isLogin()) {
					logoutLayout.setVisibility(View.VISIBLE);
				} else {
					logoutLayout.setVisibility(View.GONE);
				}
			} else if (intent.getAction().equals(
					"intent_finish_main_setting")) {
				finish();
			}
		}
	};
}
