package com.lorvizo.onlinehospital.navigation;

/**
 * The older names of the common request values that SdkConfig holds: userAgent is sent as "os",
 * serverUrl as "udid".
 */
public class AppConstants {
    public static final String userAgent = SdkConfig.OS;
    public static final String serverUrl = SdkConfig.channel;
}
