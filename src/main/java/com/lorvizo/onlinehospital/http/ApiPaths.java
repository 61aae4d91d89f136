package com.lorvizo.onlinehospital.http;

/**
 * Addresses of the art, v and ask APIs (the hosts SignInterceptor signs) and the H5 pages that the
 * older screens open. The APIs sit on the ms.server.paths setting, the pages on ms.h5 (see ApiUrls).
 */
public class ApiPaths {

    public static final String artBaseUrl = System.getProperty("ms.server.art", ApiUrls.pathsBaseUrl);
    public static final String vBaseUrl = System.getProperty("ms.server.v", ApiUrls.pathsBaseUrl);
    public static final String askBaseUrl = System.getProperty("ms.server.ask", ApiUrls.pathsBaseUrl);

    public static final String ihsProtocolUrl = ApiUrls.SERVICE_AGREEMENT_URL;
    public static final String qualificationsUrl = ApiUrls.ABOUT_US_URL;
    public static final String salaryHomeUrl = ApiUrls.H5_BASE_URL + "income/home";
    public static final String shareUrl = ApiUrls.H5_BASE_URL + "invite/share";
    public static final String useGuideUrl = ApiUrls.H5_BASE_URL + "help/use-guide";
}
