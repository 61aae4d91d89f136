package com.lorvizo.onlinehospital.http;

/**
 * The live video service's server addresses, handed to its SDK at login. Settings like the other
 * addresses (ApiUrls): ms.polyv.server, ms.polyv.report, ms.polyv.log, on this machine by default.
 */
public class PolyvApiUrls {
    public static final String POLYV_SERVER_URL_NEW = System.getProperty("ms.polyv.server", ApiUrls.ihsBaseUrl + "polyv/");
    public static final String POLYV_REPORT_SERVER_URL_NEW = System.getProperty("ms.polyv.report", ApiUrls.ihsBaseUrl + "polyv/report/");
    public static final String POLYV_LOG_SERVER_URL_NEW = System.getProperty("ms.polyv.log", ApiUrls.ihsBaseUrl + "polyv/log/");
}
