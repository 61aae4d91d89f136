/*
 * Identifies the phone's system build. MIUI and its major version come from the
 * ro.miui.ui.version.name system property; Meizu, ZTE and ZUK come from Build.MANUFACTURER, and
 * Meizu also from a Flyme display string. Property lookups return an empty string on any failure,
 * so every check answers false instead of throwing.
 */
package com.lorvizo.onlinehospital.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * 判断手机系统(ROM): the checks the status bar code makes, from Build and the MIUI version property.
 */
public class RomUtils {

    /**
     * SystemProperties is not in the public SDK, so its static get(String) is reached by
     * reflection.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Object value = c.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Matches a lowercase substring, so "ZTE Corporation" counts as zte.
     */
    private static boolean manufacturerIs(String name) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(name);
    }

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    private static boolean isMiuiVersion(String version) {
        return version.equals(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isMiuiV5() {
        return isMiuiVersion("V5");
    }

    public static boolean isMiuiV6() {
        return isMiuiVersion("V6");
    }

    public static boolean isMiuiV7() {
        return isMiuiVersion("V7");
    }

    public static boolean isMiuiV8() {
        return isMiuiVersion("V8");
    }

    public static boolean isMeizu() {
        return manufacturerIs("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"));
    }

    public static boolean isZte() {
        return manufacturerIs("zte");
    }

    public static boolean isZuk() {
        return manufacturerIs("zuk");
    }
}
