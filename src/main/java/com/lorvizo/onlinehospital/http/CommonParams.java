package com.lorvizo.onlinehospital.http;

/**
 * Another name for ApiUtils' common request parameters (buildCommonParams, encodeQuery).
 */
public class CommonParams extends ApiUtils {
}
