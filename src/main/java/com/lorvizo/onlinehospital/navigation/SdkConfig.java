package com.lorvizo.onlinehospital.navigation;

import android.os.Build;

import com.lorvizo.onlinehospital.MSApplication;

/**
 * Holds SDK configuration: a device string, a version name, a channel value, and several pairs of
 * numbered app ids and keys.
 */
public class SdkConfig {
    /**
     * Built once at class load from the OS release and device model, giving the form
     * "android-<release>-<model>".
     */
    public static final String OS = "android-" + Build.VERSION.RELEASE + "-" + Build.MODEL;
    public static final String appId5 = "YOUR_APP_ID_2";
    public static final String secretKey5 = "YOUR_SECRET_KEY_3";
    public static final String VERSION_NAME = "7.5.60";
    /**
     * Copied from MSApplication.oaid when this class is first loaded, so a later change to that
     * field is not reflected here.
     */
    public static String channel = MSApplication.oaid;

    public static final String accountId = "YOUR_ACCOUNT_ID";

    public static final String secretKey6 = "YOUR_SECRET_KEY_4";
    public static final String appId6 = "YOUR_APP_ID_3";

    public static final String secretKey7 = "YOUR_SECRET_KEY_5";
    public static final String appId7 = "YOUR_APP_ID_4";

    public static final String secretKey8 = "YOUR_SECRET_KEY_6";
    public static final String appId8 = "YOUR_APP_ID_5";

    public static final String secretKey9 = "YOUR_SECRET_KEY_7";

    public static final String secretKey1 = "YOUR_SECRET_KEY_7";
    public static final String appId1 = "YOUR_APP_ID_5";

    public static final String secretKey2 = "YOUR_SECRET_KEY_8";
    public static final String appId2 = "YOUR_APP_ID_4";

    public static final String secretKey3 = "YOUR_SECRET_KEY_9";
    public static final String appId3 = "YOUR_APP_ID_1";

    public static final String secretKey4 = "YOUR_SECRET_KEY_2";
    public static final String appId4 = "YOUR_APP_ID_6";

    public static final String APPID = "YOUR_APP_ID_1";
    public static final String KEY = "YOUR_SECRET_KEY_1";
}
