/*
 * Builds the personal center's settings screen and routes each row tap to navigation, an update
 * check or logout. onCreate sets the layout, registers a local broadcast receiver, then wires the
 * title bar and rows to the single onClick dispatcher. Most rows open another activity through the
 * shared intent field. Logout asks for confirmation, clears the chat session, login data, patient
 * cache and user flag, broadcasts the finish action, and opens the login home. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.patient.repository.PatientRepository;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.update.UpdateChecker;
import com.lorvizo.onlinehospital.http.ApiPaths;
import com.lorvizo.onlinehospital.http.HttpUtils;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

/**
 * 个人中心-设置.
 */
public class SettingActivity extends BaseActivity {

    /** 手机号 */
    private TextView phoneText;
    /** 通用短语设置 */
    private LinearLayout commonPhraseLayout;
    /** 修改密码 */
    private LinearLayout alterPwdLayout;
    /** 新消息通知 */
    private LinearLayout newMsgLayout;
    /** 检查更新 */
    private LinearLayout checkUpdateLayout;
    /** 版本号 */
    private TextView versionText;
    /** 协议 */
    private LinearLayout agreementLayout;
    /** 关于 */
    private LinearLayout aboutLayout;
    /** 退出按钮 */
    private TextView logoutText;

    /** 标题栏 */
    private TitleBarHelper titleBar;
    /** 意图 */
    private Intent intent ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_setting_layout);
        // The receiver is registered before the views are built, so a later finish broadcast
        // closes this screen; the action string must match the one sent at logout.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,new IntentFilter("intent_finish_main_setting"));
        initTitleBar();
        initViews();
    }

    /**
     * Any broadcast with the registered action finishes the activity, and the incoming intent's
     * content is ignored.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("设置");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Passing this sends the back button's clicks to onClick, where the title_left_tv case
        // finishes the screen.
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        phoneText = findViewById(R.id.activity_setting_tv_phone);
        alterPwdLayout = findViewById(R.id.activity_setting_ll_alter_pwd);
        newMsgLayout = findViewById(R.id.activity_setting_ll_new_msg);
        commonPhraseLayout = findViewById(R.id.activity_setting_ll_common_phrase);
        checkUpdateLayout = findViewById(R.id.activity_setting_ll_check_update);
        versionText = findViewById(R.id.activity_setting_tv_version_number);
        agreementLayout = findViewById(R.id.activity_setting_ll_agreement);
        aboutLayout = findViewById(R.id.activity_setting_ll_about);
        logoutText = findViewById(R.id.activity_setting_tv_logout);
        // All rows share one listener, and onClick tells them apart by view id; a view id with no
        // case falls into default and does nothing.
        alterPwdLayout.setOnClickListener(this);
        newMsgLayout.setOnClickListener(this);
        commonPhraseLayout.setOnClickListener(this);
        checkUpdateLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        logoutText.setOnClickListener(this);

        versionText.setText("当前版本5.7.0");
        if (!"release".equals("release")) {
            versionText.append(" release");
        }
        // getMobile is called straight on the result of getLoginInfo, so a null login info here
        // would throw a NullPointerException.
        phoneText.setText(LoginInfoHolder.getLoginInfo().getMobile());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_setting_ll_check_update: // 版本检测
                // The loading indicator stays up until the callback, which dismisses it for every
                // result; -1 shows the not-responding tip, 0 shows the up-to-date toast, and any
                // other value only dismisses.
                showLoading();
                new UpdateChecker().checkUpdate(this, new UpdateChecker.UpdateCallback() {
                    @Override
                    public void onResult(int updated) {
                        dismissLoading();
                        if (updated == -1){
                            ToastUtils.showToast(getResources().getString(R.string.tips_not_responding));
                        } else if (updated == 0) {
                            ToastUtils.showToast("当前为最新版本");
                        }
                    }
                });
                break;
            case R.id.activity_setting_ll_alter_pwd: // 修改密码
                intent = new Intent(this, AlterPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_setting_ll_new_msg: // 消息通知中心
                intent = new Intent(this, NewMsgNotificationActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_setting_ll_agreement: // 协议
                intent = new Intent(this, WebViewActivity.class);
                // The agreement URL is passed under the "url" extra key exactly as stored.
                intent.putExtra("url", ApiPaths.ihsProtocolUrl);
                startActivity(intent);
                break;
            case R.id.activity_setting_ll_about: // 关于
                intent = new Intent(this,WebViewActivity.class);
                // Unlike the agreement page, the qualifications URL first gets the common
                // parameters appended, with null as the extra parameter argument.
                intent.putExtra("url", HttpUtils.appendCommonParams(ApiPaths.qualificationsUrl, null));
                startActivity(intent);
                break;
            case R.id.activity_setting_ll_common_phrase: // 通用短语
                intent = new Intent(this,CommonPhraseActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_setting_tv_logout: // 退出
                DialogHelper.showSimpleDialog(SettingActivity.this, "是否退出当前登录状态",
                        "退出", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the dialog's positive button runs logout, so any other
                                // click in the dialog leaves the session untouched.
                                if (view.getId() == R.id.positive_btn_layout) {
                                    // A failing chat logout is caught and printed so the rest of
                                    // the cleanup still runs; currentSession is reset only when
                                    // ChatHelper.logout returns without throwing.
                                    try {
                                        ChatHelper.logout();
                                        MSApplication.currentSession = "";
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Device unbinding, login info, patient cache and the user
                                    // flag are cleared before the broadcast, so screens closed by
                                    // it don't see stale login state.
                                    LoginHelper.unbindDeviceKey();
                                    LoginInfoHolder.clear();
                                    PatientRepository.getInstance().clearCache();
                                    UserPrefs.getInstance(SettingActivity.this).setUserFlag(false);
                                    // Every receiver registered for this action finishes, this
                                    // activity's own receiver included, and the explicit finish
                                    // below then ends this screen as well.
                                    LocalBroadcastManager.getInstance(SettingActivity.this).sendBroadcast(new Intent("intent_finish_main_setting"));
                                    intent = new Intent(SettingActivity.this, LoginHomeActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the broadcast manager no
        // longer holds a receiver for this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }
}
