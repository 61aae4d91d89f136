package com.lorvizo.onlinehospital.http;

import android.support.annotation.NonNull;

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

        Request request = chain.a();
        // 仅对指定域名的请求加签
        if (!ApiPaths.artBaseUrl.contains(request.a().i()) && !ApiPaths.vBaseUrl.contains(request.a().i())
        && !ApiPaths.askBaseUrl.contains(request.a().i())) {
            return chain.proceed(request);
        }

        String method = request.b();
        if (method.equalsIgnoreCase("GET")) {

            Request.Builder builder = request.f();
            builder.a(signHeaders(request.a()));

            return chain.proceed(builder.d());

        } else if (method.equalsIgnoreCase("POST")) {

            RequestBody requestBody = request.d();
            // Only form bodies are signed; multipart or JSON POST and PUT bodies go out unsigned.
            if (requestBody instanceof FormBody) {
                requestBody = signFormBody((FormBody) requestBody);
                Request.Builder builder = request.f();
                builder.a(requestBody);

                return chain.proceed(builder.d());
            }

        } else if (method.equalsIgnoreCase("PUT")) {

            RequestBody requestBody = request.d();
            if (requestBody instanceof FormBody) {
                requestBody = signFormBody((FormBody) requestBody);
                Request.Builder builder = request.f();
                builder.c(requestBody);
                return chain.proceed(builder.d());
            }

        }


        return chain.proceed(request);
    }

    // Sign http query string
    private HttpUrl signHeaders(HttpUrl httpUrl) {

        String time = String.valueOf(TimeUtils.currentTimeSeconds());
        HttpUrl.Builder builder = httpUrl.v();

        // 可以把公共参数写在这里
        builder.a("appid", "YOUR_APP_ID_2");
        builder.a("os", AppConstants.userAgent);
        builder.a("version", "5.7.0");
        builder.a("time", time);
        builder.a("noncestr", HttpUtils.randomString(6));

        TreeMap<String, String> params = new TreeMap<>();
        // The sign is computed over every query parameter, including those already in the original
        // URL, sorted by name; a repeated name keeps only its last value in the signed map.
        HttpUrl url = builder.c();
        for (int i = 0; i < builder.c().q(); i++) {
            params.put(url.a(i), url.b(i));
        }

        String sign = HttpUtils.md5Upper(HttpUtils.buildSignString(params, "YOUR_SIGN_KEY_2"));
        builder.a("sign", sign);

        return builder.c();
    }

    // Sign http form body
    private FormBody signFormBody(FormBody formBody) {
        String time = String.valueOf(TimeUtils.currentTimeSeconds());
        FormBody.Builder bodyBuilder = new FormBody.Builder();

        TreeMap<String, String> params = new TreeMap<>();
        // Original fields are copied first so the rebuilt body keeps them ahead of the common
        // fields and the sign.
        for (int i = 0; i < formBody.c(); i++) {
            String fieldName = formBody.b(i);
            String fieldValue = formBody.d(i);

            params.put(fieldName, fieldValue);
            bodyBuilder.a(fieldName, fieldValue);
        }

        // 可以把公共参数写在这里

        addSignedField("appid", "YOUR_APP_ID_2", bodyBuilder, params);
        addSignedField("os", AppConstants.userAgent, bodyBuilder, params);
        addSignedField("version", "5.7.0", bodyBuilder, params);
        addSignedField("time", time, bodyBuilder, params);
        addSignedField("noncestr", HttpUtils.randomString(6), bodyBuilder, params);
        // udid is signed only in form bodies, not in GET query signing.
        addSignedField("udid", AppConstants.serverUrl, bodyBuilder, params);

        String key = "YOUR_SIGN_KEY_2";
        String sign = HttpUtils.md5Upper(HttpUtils.buildSignString(params, key));
        bodyBuilder.a("sign", sign);

        return bodyBuilder.a();
    }

    private void addSignedField(String key, String value, FormBody.Builder builder,
                                TreeMap<String, String> params) {

        builder.a(key, value);
        params.put(key, value);
    }
}
