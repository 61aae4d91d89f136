package com.lorvizo.onlinehospital;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.pay.wxsdk.WxApiHolder;
import com.lorvizo.onlinehospital.navigation.SdkConfig;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DeviceUuidFactory;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.selrero.yx_im_trtc.trtc.TrtcManager;
import com.selrero.yx_im_trtc.trtc.utils.RoleType;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the app-wide context and flags, tracks activities through
 * ActivityTracker, and sets up IM and the video call module once the user has accepted the
 * agreement (at once when it was accepted before, else on the "init_third_sdk" broadcast).
 */
public class MSApplication extends Application {

    public static Context mContext;
    public static Context appContext;

    /** set after the avatar is uploaded, so avatar URLs get ?loadCount and skip the image cache */
    public static boolean debugEnabled;
    public static int loadCount;
    public static boolean avatarChanged;
    public static int avatarVersion;

    /** IM state */
    public static String currentSession = "";
    public static boolean debugFlag;
    public static boolean sdkInitialized;
    public static boolean isPushReady;
    public static boolean isHuaweiPush;

    /** request parameters: os, udid and version (userAgent, deviceUuid, appVersion are their older names) */
    public static String os = "";
    public static String oaid = "";
    public static String versionName = "";
    public static String userAgent = "";
    public static String deviceUuid = "";
    public static String appVersion = "";

    /** face liveness actions */
    public static List<LivenessTypeEnum> livenessTypes = new ArrayList<>();
    public static boolean isLivenessRandom;

    private static boolean thirdSdkStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        appContext = getApplicationContext();

        // oaid is set before SdkConfig is first read, which copies it into SdkConfig.channel
        oaid = new DeviceUuidFactory(this).getDeviceUuid().toString();
        deviceUuid = oaid;
        os = SdkConfig.OS;
        userAgent = os;
        versionName = SdkConfig.VERSION_NAME;
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (name != null) {
                versionName = name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appVersion = versionName;

        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());

        if (SharedPrefs.getInstance(this).getBooleanData(AppConstants.agreementIsAgreeKey, false)) {
            startThirdSdk();
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    startThirdSdk();
                }
            }, new IntentFilter(AppConstants.initThirdSdkAction));
        }
    }

    /**
     * The set-ups that wait for the user's consent: IM, the video call module and the WeChat API
     * that the WeChat entry screens answer through (the app id WxOpenBusinessHelper uses).
     */
    private void startThirdSdk() {
        if (thirdSdkStarted) {
            return;
        }
        thirdSdkStarted = true;
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        TrtcManager.getInstance().init(this, debuggable, RoleType.DOCTOR);
        ChatHelper.INSTANCE.init(this);
        WxApiHolder.register(this, "YOUR_WX_APP_ID");
    }

    public static boolean isAppInForeground() {
        return ActivityTracker.getInstance().isForeground();
    }

    public static boolean isBackground() {
        return !isAppInForeground();
    }

    /** true when an activity of that class is alive and not finishing */
    public static boolean isActivityRunning(Context context, String className) {
        Activity activity = ActivityTracker.getInstance().findActivity(className);
        return activity != null && !activity.isFinishing();
    }

    /** true when an activity of that class is in the task stack */
    public static boolean isActivityInStack(Context context, String className) {
        return ActivityTracker.getInstance().findActivity(className) != null;
    }
}
