package com.lorvizo.onlinehospital.http;

import java.util.Map;

/**
 * Older names of HttpUtils' common request parameters.
 */
public class HttpParams {

    public static Map<String, String> getCommonParams() {
        return HttpUtils.buildCommonParams();
    }

    public static String toQuery(Map<String, String> data) {
        return HttpUtils.buildQueryString(data);
    }
}
