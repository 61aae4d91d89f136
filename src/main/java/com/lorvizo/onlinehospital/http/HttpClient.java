package com.lorvizo.onlinehospital.http;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClient {

    private OkHttpClient okHttpClient;

    private static final long CONNECT_TIMEOUT = 30;
    private static final long READ_TIMEOUT = 30;
    private static final long WRITE_TIMEOUT = 30;

    private static HttpClient instance;

    /**
     * Lazy creation without locking; calls from two threads at once can each build a client.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    private HttpClient() {

        HttpLoggingInterceptor.Logger loggerInterceptor = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                c.a.b_2.c(message);
            }
        };

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor
                (loggerInterceptor);
        // BODY level logs full requests and responses, including signature fields and uploaded
        // data.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        okHttpClient = new OkHttpClient.Builder()
                // 替换 User-Agent 请求头
                .a(new Interceptor() {
                    @NonNull
                    @Override
                    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                        Request request = chain.a();
                        request = request.f().b("User-Agent").b("User-Agent", HttpUtils.getUserAgent()).
                                d();
                        return chain.proceed(request);
                    }
                })

                // URL 加签
                .a(new SignInterceptor2())

                // URL 加签
                .a(new SignInterceptor())

                // 日志拦截器
                .a(loggingInterceptor)
                .b(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .c(READ_TIMEOUT, TimeUnit.SECONDS)
                .d(WRITE_TIMEOUT, TimeUnit.SECONDS)

                .c();

    }

    OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public retrofit2.b.a.a_2 getRxJavaCallAdapterFactory() {
        return retrofit2.b.a.a_2.a();
    }

    public retrofit2.a.a.h getGsonConverterFactory() {
        return retrofit2.a.a.h.a();
    }

}
