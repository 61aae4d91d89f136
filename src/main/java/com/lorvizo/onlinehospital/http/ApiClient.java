/*
 * Builds one shared OkHttpClient and the Retrofit converter and call-adapter factories used with
 * it. The client runs its interceptors in the order they are added, and each one passes its
 * rewritten request on through chain.proceed. The User-Agent rewrite runs first, then error
 * handling and the signing interceptors, then body logging and the Sentry interceptors, so the
 * logger records the request after signing has changed it. Logged lines pass through
 * decodeUnicodeEscapes, so escaped text shows as readable characters. The single instance is
 * created on the first getInstance call and reused after that.
 */
package com.lorvizo.onlinehospital.http;

import com.hjq.gson.factory.GsonFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import debug.log.Logger;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    /**
     * 单例
     */
    private static ApiClient instance;
    /**
     * Built once in the constructor and handed out by getClient, so every caller shares one client
     * and its connection pool.
     */
    private OkHttpClient okHttpClient;

    // Timeouts in seconds
    private static final long connectTimeout = 30; // 超时时间 s
    private static final long writeTimeout = 30; // 传输时间 s
    private static final long readTimeout = 30; // 读取时间 s

    /**
     * Creates the instance lazily on first use; later calls return the same object.
     */
    public static ApiClient getInstance() {
        if (null == instance) {
            instance = new ApiClient();
        }

        return instance;
    }

    private ApiClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String str) {
                // At BODY level, each log line can carry headers or body text, and any backslash-u
                // escapes in it are turned back into characters before logging.
                Logger.i(decodeUnicodeEscapes(str));
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // The existing User-Agent is removed first because addHeader appends, and
                        // adding alone would send two User-Agent values.
                        return chain.proceed(chain.request().newBuilder().removeHeader("User-Agent")
                                .addHeader("User-Agent", ApiUtils.getUserAgent())
                                .build());
                    }
                }).addInterceptor(new ExceptionInterceptor()).addInterceptor(new SignInterceptor())
                .addInterceptor(new GenericSignInterceptor()).addInterceptor(new ServiceSignInterceptor()).addInterceptor(new BasicSignInterceptor())
                .addInterceptor(new SignedRequestInterceptor())
                .addInterceptor(new ExtendedSignInterceptor())
                .addInterceptor(new LegacySignedRequestInterceptor()).addInterceptor(new ProxySignInterceptor())
                .addInterceptor(logging).addInterceptor(new SentryEventInterceptor()).addInterceptor(new io.sentry.android.okhttp.SentryOkHttpInterceptor())
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS).build();

    }

    /**
     * Package-private, so only code in this package can reach the raw client.
     */
    OkHttpClient getClient() {
        return okHttpClient;
    }

    public ScalarsConverterFactory getStringConverterFactory() {
        return ScalarsConverterFactory.create();
    }

    public GsonConverterFactory getGsonConverterFactory() {
        // Each call creates a new factory, but all of them share the single Gson instance from
        // GsonFactory.
        return GsonConverterFactory.create(GsonFactory.getSingletonGson());
    }

    public RxJava2CallAdapterFactory getRxAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }


    /**
     * unicode转中文
     * 返回特定编码unicode 对应的汉字
     * 编码 例如 String: \\u67d0
     */
    public static String decodeUnicodeEscapes(String str) {
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer();
        String regex = "\\\\u[a-f0-9A-F]{1,4}";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(str);
        int start = 0;
        int startIndex = 0;
        // Each search starts where the last match ended, so text that has already been decoded is
        // never scanned again.
        while (m.find(start)) {
            String unicode = m.group();
            String decodeUnicode = unicodeToString(unicode);
            startIndex = m.start();
            int end = startIndex + unicode.length();
            stringBuffer.append(str.substring(start, startIndex)).append(decodeUnicode);
            start = end;
        }
        // Appends whatever follows the last match, or the whole input when nothing matched.
        stringBuffer.append(str.substring(start, length));
        return stringBuffer.toString();
    }

    /*
     * 解码 \\u67d0 格式的字符串
     * 返回特定编码unicode 对应的汉字
     */
    public static String unicodeToString(String st) {
        StringBuffer sb = new StringBuffer();
        // Splitting on the backslash-u leaves an empty first element when the input starts with an
        // escape, which is why the loop starts at 1.
        String[] hex = st.split("\\\\u");
        // Each piece must be pure hex, or parseInt throws. Four hex digits at most fit in one
        // char, so the cast never loses bits for input that comes from the regex above.
        for (int i = 1; i < hex.length; i++) {
            // 转换出每一个代码点
            int data = Integer.parseInt(hex[i], 16);
            // 追加成string
            sb.append((char) data);
        }
        return sb.toString();
    }


}
