/*
 * Acts as the launch screen that decides the next step: the agreement dialog, guide pages, login,
 * identity selection, or a splash ad followed by the main screen. onCreate reads the launch
 * intent's data Uri, "url" and input type extras. init then either shows the agreement dialog or
 * calls navigateNext, which records first-run state in SharedPrefs and posts a message to
 * LoadingHandler. The handler starts the next activity, forwarding the Uri and url so the link
 * reaches its final screen. All three splash ad callbacks end in startMainActivity followed by
 * finish.
 */
package com.lorvizo.onlinehospital.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eldarex.ads.AdListener;
import com.eldarex.ads.SplashAdManager;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.activity.IdentitySelectionActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.LoginMsgActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.utils.AgreementDialogUtils;
import com.lorvizo.onlinehospital.utils.BadgeCounter;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.SharedPrefs;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

public class LoadingActivity extends BaseActivity {

    /**
     * Extra key read on launch; the value is copied to the main screen only when non-empty.
     */
    public static String INPUT_TYPE = "input_type";
    private String url;
    /**
     * Shared by every handler branch and startMainActivity; each overwrites it before starting an
     * activity.
     */
    private Intent intent;
    private SplashAdManager adDialog;
    private LoadingHandler messageHandler;
    Context context;
    private final String keyFirstEnter = "KEY_IS_FIRST_ENTER";
    private final String keyLastVersionCode = "KEY_LAST_VERSION_CODE";
    /**
     * Message codes for LoadingHandler, used beside the literal codes 0 and 1. msgRefresh is
     * handled but never posted in this class.
     */
    private final int msgGoLogin = 11;
    private final int msgGoGuide = 12;
    private final int msgRefresh = 13;

    private String inputType;
    private Uri mUri;
    SharedPrefs spHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null){
            inputType = getIntent().getStringExtra(INPUT_TYPE);
        }
        // Hides the navigation bar and lays content out full screen behind the system bars before
        // any dialog or ad appears.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);

        // Must exist before init runs at the end of onCreate, because navigateNext posts to it.
        messageHandler = new LoadingHandler(this);
        disableHiddenApiWarning();
        try {
            mUri = getIntent().getData();
            url = this.getIntent().getStringExtra("url");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When other activities sit below this one in the task, the Uri is broadcast locally under
        // "receive_deeplink"; startup continues afterwards either way.
        if (!isTaskRoot()) {
            try {
                Intent intent = new Intent("receive_deeplink");
                intent.putExtra("uri",mUri);
                LocalBroadcastManager.getInstance(LoadingActivity.this).sendBroadcast(intent);
            }catch (Exception e){e.printStackTrace();}
        }

        // Every ad outcome leads to the main screen. A click passes the ad's url as adUrl, while
        // failure and close pass an empty string, which startMainActivity treats as no ad url.
        adDialog = new SplashAdManager(this, new AdListener() {
            @Override
            public void onAdClicked(String url) {
                startMainActivity(url);
                finish();
            }

            @Override
            public void onAdFailed(String errorMessage) {
                startMainActivity("");
                finish();
            }

            @Override
            public void onAdClosed() {
                startMainActivity("");
                finish();
            }
        });
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the extras copied in startMainActivity,
        // see the newest intent. Only the data Uri is re-read, so url and inputType keep their
        // first values.
        setIntent(intent);
        try {
            mUri = getIntent().getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        context = this;
        spHelper = SharedPrefs.getInstance(this);
        // Until the agreement flag is stored as true (false when never stored), all navigation
        // waits on the dialog.
        if (!spHelper.getBooleanData("agreement_is_agree", false)) {
            showAgreementDialog();
        } else {
            navigateNext();
        }
    }

    private void showAgreementDialog() {
        AgreementDialogUtils.showAgreementDialog(this, "同意", "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAgreementClick(view);
            }
        }, false);
    }

    /**
     * Agreeing stores the flag so later launches skip the dialog, broadcasts "init_third_sdk"
     * inside the app, then continues. Disagreeing opens a second dialog instead of leaving at
     * once.
     */
    private void onAgreementClick(View view) {
        int viewID = view.getId();
        if (viewID == R.id.dialog_agreement_tv_agree) {
            spHelper.setBooleanData("agreement_is_agree", true);
            LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(new Intent("init_third_sdk"));
            navigateNext();
        } else if (viewID == R.id.dialog_agreement_tv_disagree) {
            DialogUtils2.showTitledDialog(this, "", "使用示例健康服务，需要您同意相关协议，我们将尽全力保障这些信息的安全"
                    , "查看协议", "退出应用", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onDisagreeClick(view);
                        }
                    }, false);
        }
    }

    /**
     * The negative button closes the activity, and the positive one reopens the agreement dialog.
     * The user can therefore move between the two dialogs until choosing.
     */
    private void onDisagreeClick(View view) {
        int viewID = view.getId();
        if (viewID == R.id.negtive_btn_layout) {
            finish();
        } else if (viewID == R.id.positive_btn_layout) {
            showAgreementDialog();
        }
    }


    /**
     * A first launch (key absent) stores false and 392, then shows the guide. Later launches show
     * the guide again when the stored last-version value is below 392 or the first-enter flag is
     * true; otherwise they check the login key.
     */
    private void navigateNext() {
        //校验是否第一次启动应用
        if (spHelper.contains(keyFirstEnter)) {
            //如果当前版本号大于上次版本号，则也进入引导
            int lastVersionCode = spHelper.getIntData(keyLastVersionCode, 0);
            // Example: a stored 0, the default when missing, is below 392, so it is raised to 392
            // and the guide shows once; the next launch finds 392 and skips this branch.
            if (lastVersionCode < 392) {
                spHelper.setIntData(keyLastVersionCode, 392);
                spHelper.setBooleanData(keyFirstEnter, false);
                messageHandler.sendMessage(messageHandler.obtainMessage(msgGoGuide));
                return;
            }
            if (spHelper.getBooleanData(keyFirstEnter, false)) {
                spHelper.setBooleanData(keyFirstEnter, false);
                messageHandler.sendMessage(messageHandler.obtainMessage(msgGoGuide));
                return;
            }
            //校验当前的loginkey是否过期
            long nowTime = new Date().getTime() / 1000;
            long expireTime = 0;
            try {
                // Any exception here, from a missing or unparseable expiry, leaves expireTime at
                // 0, so nowTime < expireTime is false and the expired path runs.
                expireTime = Long.parseLong(LoginInfoHolder.getLoginInfo().getLoginkey_expire());
            } catch (Exception ex) {
            }
            // With a non-empty, unexpired key, a quiet password login is started and message 0 is
            // posted at once, without waiting for that login's result.
            if (!TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getLoginKey()) && nowTime < expireTime) {
                LoginHelper.loginQuietly(UserPrefs.getInstance(MSApplication.mContext).getPhone(),UserPrefs.getInstance(MSApplication.mContext).getUserPwd());
                messageHandler.sendMessage(messageHandler.obtainMessage(0));
            }else {
                //loginkey过期后清空userprefs中的loginkey
                UserPrefs.getInstance(MSApplication.mContext).setLoginKey("");
                //自动登录，密码登录
                messageHandler.sendMessage(messageHandler.obtainMessage(msgGoLogin));
            }
        } else {
            //第一次进入应用，启动引导页，并设置状态
            spHelper.setBooleanData(keyFirstEnter, false);
            spHelper.setIntData(keyLastVersionCode, 392);
            messageHandler.sendMessage(messageHandler.obtainMessage(msgGoGuide));
        }
    }


    /**
     * Uses reflection to set ActivityThread's mHiddenApiWarningShown field to true on the current
     * activity thread. Each failure is printed and ignored, so startup carries on.
     */
    private void disableHiddenApiWarning() {
        try {
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created in onCreate, so it runs on that thread's looper. It turns navigation messages into
     * activity starts and ignores them once the weak reference has been cleared.
     */
    private class LoadingHandler extends Handler {
        private final WeakReference<Context> contextRef;

        public LoadingHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (contextRef.get() != null) {
                switch (msg.what) {
                    // Posted after a valid login key. When the login info's is_full is "0" and the
                    // stored role is not "4", identity selection opens with type 1. Otherwise the
                    // splash ad is loaded and shown, and its listener moves on to the main screen.
                    case 0: {
                        if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_full()) && !"4".equals(UserPrefs.getInstance(LoadingActivity.this).getRole())) {
                            intent = new Intent(context, IdentitySelectionActivity.class);
                            intent.putExtra("type", 1);
                            if(mUri != null){
                                intent.putExtra("uri", mUri);
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            adDialog.loadSplashAds();
                            adDialog.show();
                        }
                        break;
                    }
                    // Code 1 is not posted by this class; messageHandler is handed to
                    // loginWithPassword, and this branch reads msg.obj as text. At a BadgeCounter
                    // value of 3 or more, the login screen opens and the method returns.
                    case 1:
                        if(BadgeCounter.INSTANCE.getBadgeCount() >= 3){
                            //登录次数已达3次，跳转登录页面
                            intent = new Intent(context, LoginMsgActivity.class);
                            if (!TextUtils.isEmpty(url)) {
                                intent.putExtra("url", url);
                            }
                            if(mUri != null){
                                intent.putExtra("uri", mUri);
                            }
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in,
                                    android.R.anim.fade_out);
                            finish();
                            return;
                        }
                        //需要判断用户是否有操作退出标记
                        if(UserPrefs.getInstance(MSApplication.mContext).isUserFlag()){
                            //没有操作退出，且次数小于3次
                            if(msg.obj!= null && (String.valueOf(msg.obj).contains("密码")||String.valueOf(msg.obj).contains("次数")||String.valueOf(msg.obj).contains("未注册"))){
                                //密码错误，跳转登录页面
                                intent = new Intent(context, LoginMsgActivity.class);
                                if (!TextUtils.isEmpty(url)) {
                                    intent.putExtra("url", url);
                                }
                                if(mUri != null){
                                    intent.putExtra("uri", mUri);
                                }
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in,
                                        android.R.anim.fade_out);
                                finish();
                            }else {
                                //需要继续执行登录，增加次数计数
                                BadgeCounter.INSTANCE.setBadgeCount(BadgeCounter.INSTANCE.getBadgeCount() + 1);
                                LoginHelper.loginWithPassword(LoadingActivity.this, UserPrefs.getInstance(MSApplication.mContext).getPhone(), UserPrefs.getInstance(MSApplication.mContext).getUserPwd(), messageHandler);
                            }
                        }else {
                            //操作退出，跳转登录页面
                            intent = new Intent(context, LoginMsgActivity.class);
                            if (!TextUtils.isEmpty(url)) {
                                intent.putExtra("url", url);
                            }
                            if(mUri != null){
                                intent.putExtra("uri", mUri);
                            }
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in,
                                    android.R.anim.fade_out);
                            finish();
                        }
                        break;
                    //自动登录
                    case msgGoLogin:
                        //如果是被T等流程，进入后跳转到登录页面
                        if (UserPrefs.getInstance(MSApplication.mContext).isUserFlag()) {
                            LoginHelper.loginWithPassword(LoadingActivity.this, UserPrefs.getInstance(MSApplication.mContext).getPhone(), UserPrefs.getInstance(MSApplication.mContext).getUserPwd(), messageHandler);
                        }else {
                            intent = new Intent(context, LoginMsgActivity.class);
                            if (!TextUtils.isEmpty(url)) {
                                intent.putExtra("url", url);
                            }
                            if(mUri != null){
                                intent.putExtra("uri", mUri);
                            }
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in,
                                    android.R.anim.fade_out);
                            finish();
                        }
                        break;
                    //跳转至引导页
                    case msgGoGuide:
                        // Only the Uri is forwarded to the guide, which passes it on to the login
                        // screen; url is not carried.
                        intent = new Intent(context, GuidPageActivity.class);
                        if(mUri != null){
                            intent.putExtra("uri", mUri);
                        }
                        startActivity(intent);
                        finish();
                        break;
                    //绑定deviceKey
                    case msgRefresh:
                        LoginHelper.bindDeviceKey();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Adds url, Uri, inputType and adUrl each only when present, then copies every launch extra on
     * top. putExtras replaces same-named keys, so an "adUrl" extra in the launch intent overrides
     * the ad's value. Callers finish afterwards; this method does not.
     */
    private void startMainActivity(String adUrl) {
        intent = new Intent(context, MainActivity.class);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("url", url);
        }
        if(mUri != null){
            intent.putExtra("uri", mUri);
        }
        if(!TextUtils.isEmpty(inputType)){
            intent.putExtra(INPUT_TYPE, inputType);
        }
        if(!TextUtils.isEmpty(adUrl)){
            intent.putExtra("adUrl", adUrl);
        }
        if(getIntent().getExtras() != null)
            intent.putExtras(getIntent().getExtras());
        startActivity(intent);
    }


}
