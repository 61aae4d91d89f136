package com.selrero.yx_im_trtc.trtc.http;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HTTP settings of the video API: a debug build logs each request and answer in full.
 */
public class ApiConfig {

    public static final int TIMEOUT_SECONDS = 15;
    public static HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;

    public static void init(boolean isDebug) {
        logLevel = isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }
}
