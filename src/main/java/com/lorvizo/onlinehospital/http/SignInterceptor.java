/*
 * OkHttp interceptor that signs requests bound for the three ApiPaths base URLs and passes all
 * other requests through untouched. GET requests get common query parameters and a sign added to
 * the URL. POST and PUT requests with a FormBody get the same fields plus udid appended to the
 * body, and other methods or body types go out unsigned. Both paths collect every parameter into a
 * key-sorted TreeMap, build the string with HttpUtils.buildSignString and append the uppercase MD5
 * as sign, so any parameter added after this interceptor is not covered by the sign.
 */
package com.lorvizo.onlinehospital.http;

import androidx.annotation.NonNull;

import com.lorvizo.onlinehospital.navigation.AppConstants;
import com.lorvizo.onlinehospital.utils.TimeUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {

        // The host test checks whether each base URL string contains the request's host. Any host
        // that appears anywhere inside one of those strings is therefore signed.
        Request request = chain.request();
        // 仅对指定域名的请求加签
        if (!ApiPaths.artBaseUrl.contains(request.url().host()) && !ApiPaths.vBaseUrl.contains(request.url().host())
        && !ApiPaths.askBaseUrl.contains(request.url().host())) {
            return chain.proceed(request);
        }

        String method = request.method();
        if (method.equalsIgnoreCase("GET")) {

            Request.Builder builder = request.newBuilder();
            builder.url(signHeaders(request.url()));

            return chain.proceed(builder.build());

        } else if (method.equalsIgnoreCase("POST")) {

            RequestBody requestBody = request.body();
            // Multipart, JSON and other non-FormBody bodies fall through here and are sent
            // unsigned. The same holds for PUT.
            if (requestBody instanceof FormBody) {
                requestBody = signFormBody((FormBody) requestBody);
                Request.Builder builder = request.newBuilder();
                builder.post(requestBody);

                return chain.proceed(builder.build());
            }

        } else if (method.equalsIgnoreCase("PUT")) {

            RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody) {
                requestBody = signFormBody((FormBody) requestBody);
                Request.Builder builder = request.newBuilder();
                builder.put(requestBody);
                return chain.proceed(builder.build());
            }

        }


        return chain.proceed(request);
    }

    // Sign http query string
    private HttpUrl signHeaders(HttpUrl httpUrl) {

        String time = String.valueOf(TimeUtils.currentTimeSeconds());
        HttpUrl.Builder builder = httpUrl.newBuilder();

        // 可以把公共参数写在这里
        builder.addQueryParameter("appid", "YOUR_APP_ID_2");
        builder.addQueryParameter("os", AppConstants.userAgent);
        builder.addQueryParameter("version", "5.7.0");
        builder.addQueryParameter("time", time);
        builder.addQueryParameter("noncestr", HttpUtils.randomString(6));

        // Values are read back from the built URL in decoded form. If a name repeats, the TreeMap
        // keeps only its last value for the sign, while the URL still carries every copy.
        TreeMap<String, String> params = new TreeMap<>();
        HttpUrl url = builder.build();
        for (int i = 0; i < builder.build().querySize(); i++) {
            params.put(url.queryParameterName(i), url.queryParameterValue(i));
        }

        String sign = HttpUtils.md5Upper(HttpUtils.buildSignString(params, "YOUR_SIGN_KEY_2"));
        // sign is added only after the map is built, so it never becomes part of its own input.
        builder.addQueryParameter("sign", sign);

        return builder.build();
    }

    // Sign http form body
    private FormBody signFormBody(FormBody formBody) {
        String time = String.valueOf(TimeUtils.currentTimeSeconds());
        FormBody.Builder bodyBuilder = new FormBody.Builder();

        TreeMap<String, String> params = new TreeMap<>();
        // FormBody cannot be changed in place, so the original fields are copied in order into a
        // fresh builder that the common fields then extend.
        for (int i = 0; i < formBody.size(); i++) {
            String fieldName = formBody.name(i);
            String fieldValue = formBody.value(i);

            params.put(fieldName, fieldValue);
            bodyBuilder.add(fieldName, fieldValue);
        }

        // 可以把公共参数写在这里

        addSignedField("appid", "YOUR_APP_ID_2", bodyBuilder, params);
        addSignedField("os", AppConstants.userAgent, bodyBuilder, params);
        addSignedField("version", "5.7.0", bodyBuilder, params);
        addSignedField("time", time, bodyBuilder, params);
        addSignedField("noncestr", HttpUtils.randomString(6), bodyBuilder, params);
        // udid is signed only on form bodies, because the GET path does not add it.
        addSignedField("udid", AppConstants.serverUrl, bodyBuilder, params);

        String key = "YOUR_SIGN_KEY_2";
        String sign = HttpUtils.md5Upper(HttpUtils.buildSignString(params, key));
        bodyBuilder.add("sign", sign);

        return bodyBuilder.build();
    }

    /**
     * Writes each field to both the body and the sign map, so every common field that is sent is
     * also signed.
     */
    private void addSignedField(String key, String value, FormBody.Builder builder,
                                TreeMap<String, String> params) {

        builder.add(key, value);
        params.put(key, value);
    }
}
