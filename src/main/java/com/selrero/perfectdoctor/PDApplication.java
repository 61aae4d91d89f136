/*
 * Runs process-wide startup: it stores the application context and the device, user-agent and
 * version strings in static fields, then initializes libraries, configures and starts the push
 * service, and configures and starts the IM service. Other classes read these statics, so their
 * values are only meaningful after onCreate has run.
 */
package com.selrero.perfectdoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.iflytek.cloud.SpeechUtility;
import com.lorvizo.gopushsdk.PushConfig;
import com.lorvizo.gopushsdk.PushService;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.utils.BaseIMConfig;
import com.umeng.a.c;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.utils.DeviceInfo;

public class PDApplication extends MultiDexApplication {

    public final static String appName = "PerfectDoctor";

    public final static String wechatAppId = "YOUR_WECHAT_APP_ID";
    public final static String appSecret = "YOUR_APP_SECRET";

    public final static boolean debugMode = true;

    public final static String speechAppId = "YOUR_IFLYTEK_APP_ID";

    /*app上下文*/
    public static Context appContext;

    public static boolean flag = false;

    /*device信息*/
    public static String deviceInfo = "";
    /*UA信息*/
    public static String userAgent = "android-" + Build.VERSION.RELEASE + "-" + Build.MODEL;
    /*版本信息*/
    public static String appVersion = "";

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();
        c.d(false);//友盟
        c.d(this);
        // Set before BaseIMConfig.init below, which receives it along with appVersion and
        // userAgent.
        deviceInfo = new DeviceInfo(this).getInfo().toString();
        appVersion = "2.7.25";


        com.d.a.a_2.a(appContext);

        //科大讯飞
        try {
            SpeechUtility.createUtility(appContext,
                    "appid=" + speechAppId);
        } catch (Exception e) {
            // Initialization failure is only printed, so the push and IM setup that follow still
            // run.
            e.printStackTrace();
        }

        //推送
        PushConfig.setPackageName("com.selrero.perfectdoctor");
        // PushConfig must hold the package name and user key before PushService starts, because
        // the service reads both to connect and to build its preference keys.
        PushConfig.setUserKey(appContext, UserSession.getPushKey());
        startService(new Intent(PDApplication.this, PushService.class));


        //IM初始化
        BaseIMConfig.setApplicationId("com.selrero.perfectdoctor");
        BaseIMConfig.getInstance().init(getApplicationContext(),deviceInfo,appVersion,userAgent,1);
        BaseIMConfig.getInstance().setContactURL(ApiUrls.CONTACT_URL);
        BaseIMConfig.getInstance().setIconRes(R.mipmap.ic_launcher);

        //启动im的后台服务
        startImService();
    }

    /**
     * 开启imservice服务
     */
    private void startImService()
    {
        Intent intent = new Intent();
        intent.setClass(this,IMService.class);
        startService(intent);
    }

}
