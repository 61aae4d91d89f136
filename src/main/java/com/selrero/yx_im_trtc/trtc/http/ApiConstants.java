package com.selrero.yx_im_trtc.trtc.http;

/**
 * Addresses of the video API and the login key the third-party calls carry. Each address is a
 * setting (a Java system property) that points at this machine by default: ms.server.trtc (the
 * backend's unsigned host, ms.h5), and for one side alone ms.server.trtc.patient,
 * ms.server.trtc.doctor and ms.server.trtc.third.
 */
public class ApiConstants {

    /** The patient side's server. */
    public static String BASE_URL;
    /** The doctor side's server. */
    public static String EXTRA_URL;
    /** The third-party side's server. */
    public static String DECODE_URL;
    /** Set by VideoCallLauncher before each call. */
    public static String LOGIN_KEY = "";

    /** Debug and release builds read the same settings here. */
    public static void init(boolean isDebug) {
        String server = System.getProperty("ms.server.trtc", System.getProperty("ms.h5", "http://127.0.1.1:18080/"));
        BASE_URL = System.getProperty("ms.server.trtc.patient", server);
        EXTRA_URL = System.getProperty("ms.server.trtc.doctor", server);
        DECODE_URL = System.getProperty("ms.server.trtc.third", server);
    }
}
