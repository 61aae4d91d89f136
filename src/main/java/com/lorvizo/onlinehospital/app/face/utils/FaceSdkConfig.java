/*
 * Holds settings as public static fields that are not final, so any code can reassign them while
 * the app is running.
 */
package com.lorvizo.onlinehospital.app.face.utils;

public class FaceSdkConfig {
    public static String apiKey = "YOUR_API_KEY";
    public static String licenseId = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
    public static String groupID = "替换为你的人脸组groupID";
    public static String secretKey = "YOUR_SECRET_KEY";
}
