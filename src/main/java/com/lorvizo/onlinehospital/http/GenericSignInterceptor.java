/*
 * Signs requests bound for any host in the listed ApiUrls sets. GET requests get the extra fields
 * and sign as query parameters. POST and PUT requests whose body is a FormBody get them in a
 * rebuilt form body. Any other method or body type on these hosts, and every other host, is passed
 * on unchanged. Each path collects all fields in a TreeMap, signs it with ApiUtils.buildSignString
 * and the second app key, and adds sign last so it is never hashed into itself. The time value and
 * the noncestr are created fresh on every call.
 */
package com.lorvizo.onlinehospital.http;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.navigation.SdkConfig;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GenericSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The host is tested against every set or URL value in turn, and one match is enough for
        // the request to be signed.
        if (ApiUrls.signedHostsA.contains(originalRequest.url().host()) || ApiUrls.signedHostsB.contains(originalRequest.url().host())
                || ApiUrls.signedHostsC.contains(originalRequest.url().host()) || ApiUrls.signedHostsD.contains(originalRequest.url().host())
                || ApiUrls.signedHostsE.contains(originalRequest.url().host()) || ApiUrls.signedHostsF.contains(originalRequest.url().host())
                || ApiUrls.signedHostsG.contains(originalRequest.url().host()) || ApiUrls.signedHostsH.contains(originalRequest.url().host())
                || ApiUrls.signedHostsI.contains(originalRequest.url().host())||ApiUrls.cditApiBaseUrl.contains(originalRequest.url().host())
                || ApiUrls.forumBaseUrl.contains(originalRequest.url().host())|| ApiUrls.liveApiBaseUrl.contains(originalRequest.url().host())
                || ApiUrls.dpSpsBaseUrl.contains(originalRequest.url().host())) {

            String method = originalRequest.method();
            if (method.equalsIgnoreCase("GET")) {
                Request signedRequest = originalRequest.newBuilder()
                        .url(signUrl(originalRequest.url())).build();
                return chain.proceed(signedRequest);
            } else if (method.equalsIgnoreCase("POST") && originalRequest.body() instanceof FormBody) {
                FormBody signedBody = signFormBody((FormBody) originalRequest.body());
                Request signedRequest = originalRequest.newBuilder().post(signedBody).build();
                return chain.proceed(signedRequest);
            } else if (method.equalsIgnoreCase("PUT") && originalRequest.body() instanceof FormBody) {
                FormBody signedBody = signFormBody((FormBody) originalRequest.body());
                Request signedRequest = originalRequest.newBuilder().put(signedBody).build();
                return chain.proceed(signedRequest);
            }
        }
        return chain.proceed(originalRequest);
    }

    /**
     * The caller's existing query parameters are signed together with the added ones, because the
     * map is filled from the finished URL.
     */
    private HttpUrl signUrl(HttpUrl originalUrl) {
        String timeStamp = String.valueOf(DateTimeUtils.currentUnixSeconds());
        HttpUrl.Builder originalUrlBuilder = originalUrl.newBuilder();
        originalUrlBuilder.addQueryParameter("appid", "YOUR_APP_ID_2");
        originalUrlBuilder.addQueryParameter("os", SdkConfig.OS);
        originalUrlBuilder.addQueryParameter("version", "7.5.60");
        originalUrlBuilder.addQueryParameter("time", timeStamp);
        originalUrlBuilder.addQueryParameter("noncestr", ApiUtils.randomString(6));
        originalUrlBuilder.addQueryParameter("udid", SdkConfig.channel);
        // If getRole returns null, the URL gets a bare current_role name, and buildSignString
        // leaves it out of the sign because it is empty.
        originalUrlBuilder.addQueryParameter("current_role", UserPrefs.getInstance(MSApplication.mContext).getRole());

        if (!TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getLoginKey())) {
            originalUrlBuilder.addQueryParameter("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());
        }

        TreeMap<String, String> params = new TreeMap<>();
        // When a name repeats in the query, the map keeps only its last value for signing, while
        // the URL still carries every copy.
        for (int i = 0; i < originalUrlBuilder.build().querySize(); i++) {
            params.put(originalUrlBuilder.build().queryParameterName(i), originalUrlBuilder.build().queryParameterValue(i));
        }

        String sign = ApiUtils.buildSignString(params, "YOUR_APP_KEY_2");
        // Added after the map is read, so sign is not included in its own hash.
        originalUrlBuilder.addQueryParameter("sign", ApiUtils.md5Upper(sign));
        return originalUrlBuilder.build();
    }

    /**
     * Copies the original fields in order into a new body and into the signing map, then adds the
     * common fields the same way.
     */
    private FormBody signFormBody(FormBody originBody) {
        String timeStamp = String.valueOf(DateTimeUtils.currentUnixSeconds());
        FormBody.Builder signedFormBodyBuilder = new FormBody.Builder();
        TreeMap<String, String> params = new TreeMap<>();
        for (int i = 0; i < originBody.size(); i++) {
            String key = originBody.name(i);
            String value = originBody.value(i);
            // If the caller already sent a field that is added below, such as time, the body
            // carries both copies while the map keeps only the added value for signing.
            params.put(key, value);
            signedFormBodyBuilder.add(key, value);
        }
        addSignedField("appid", "YOUR_APP_ID_2", signedFormBodyBuilder, params);
        addSignedField("os", SdkConfig.OS, signedFormBodyBuilder, params);
        addSignedField("version", "7.5.60", signedFormBodyBuilder, params);
        addSignedField("time", timeStamp, signedFormBodyBuilder, params);
        addSignedField("noncestr", ApiUtils.randomString(6), signedFormBodyBuilder, params);
        addSignedField("udid", SdkConfig.channel, signedFormBodyBuilder, params);
        addSignedField("current_role", UserPrefs.getInstance(MSApplication.mContext).getRole(), signedFormBodyBuilder, params);

        // The token is added only when a login key exists, so logged-out requests are signed
        // without it.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getLoginKey())) {
            addSignedField("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey(), signedFormBodyBuilder, params);
        }

        String sign = ApiUtils.buildSignString(params, "YOUR_APP_KEY_2");
        signedFormBodyBuilder.add("sign", ApiUtils.md5Upper(sign));
        return signedFormBodyBuilder.build();
    }

    /**
     * Skips null values, so the body and the signing map always hold the same added fields.
     */
    private void addSignedField(String key, String value, FormBody.Builder signedFormBodyBuilder, TreeMap<String, String> params) {
        if (value != null) {
            signedFormBodyBuilder.add(key, value);
            params.put(key, value);
        }
    }
}
