/*
 * Builds one lazily created OkHttpClient that every caller shares through getInstance. Its
 * interceptors run in the order they are added: the User-Agent is replaced first, then the two
 * signing interceptors add their parameters, and the logging interceptor runs last, so the logged
 * request already carries the signature. Connect, read and write timeouts are each 30 seconds. The
 * factory getters build a new Gson converter or RxJava2 call-adapter factory on every call.
 */
package com.lorvizo.onlinehospital.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public class HttpClient {

    private OkHttpClient okHttpClient;

    private static final long CONNECT_TIMEOUT = 30;
    private static final long READ_TIMEOUT = 30;
    private static final long WRITE_TIMEOUT = 30;

    private static HttpClient instance;

    /**
     * The client is created on the first call, and later calls return the same one, so all callers
     * share one connection pool and one interceptor chain.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    private HttpClient() {

        // Sends OkHttp's log lines to Timber at debug level. At Level.BODY these include full
        // request and response bodies.
        HttpLoggingInterceptor.Logger loggerInterceptor = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                Timber.d(message);
            }
        };

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor
                (loggerInterceptor);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        okHttpClient = new OkHttpClient.Builder()
                // 替换 User-Agent 请求头
                .addInterceptor(new Interceptor() {
                    @NonNull
                    @Override
                    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                        Request request = chain.request();
                        // Calling removeHeader before addHeader leaves a single User-Agent value
                        // instead of adding a second one.
                        request = request.newBuilder().removeHeader("User-Agent").addHeader("User-Agent", HttpUtils.getUserAgent()).
                                build();
                        return chain.proceed(request);
                    }
                })

                // URL 加签
                .addInterceptor(new GenericSignInterceptor())

                // URL 加签
                .addInterceptor(new SignInterceptor())

                // 日志拦截器
                .addInterceptor(loggingInterceptor)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)

                .build();

    }

    /**
     * Package-private, so only code in this package can reach the configured client.
     */
    OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public RxJava2CallAdapterFactory getRxJavaCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    public GsonConverterFactory getGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

}
