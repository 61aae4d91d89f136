/*
 * Groups three string status codes as constants so callers compare against one shared value.
 */
package com.lorvizo.onlinehospital.app.face.utils;

/**
 * Status codes for face verification.
 */
public class FaceStatusCodes {
    public static final String STATUS_CODE_101 = "101";
    public static final String STATUS_CODE_102 = "102";
    public static final String STATUS_CODE_103 = "103";
}
