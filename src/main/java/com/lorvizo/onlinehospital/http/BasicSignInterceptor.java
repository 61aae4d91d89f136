/*
 * Adds common fields and an upper-case MD5 sign to requests whose host is in a configured list,
 * and sends every other request on unchanged. intercept chooses the path: a GET gets its query
 * extended by signUrl, while a POST or PUT with a form body is rebuilt by signFormBody. Both paths
 * take a fresh map from commonFields, gather every parameter into a key-sorted TreeMap and sign it
 * with the app key. Subclasses reuse all of this through the protected constructor and change only
 * the hosts, app id and key.
 */
package com.lorvizo.onlinehospital.http;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.navigation.SdkConfig;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

import java.io.IOException;
import java.util.List;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the requests to its hosts (ApiUrls.basicSignedHosts) the way GenericSignInterceptor does,
 * with its own app id and key: the common fields and an upper-case MD5 sign over the sorted
 * parameters plus the key, in the query of a GET or in the form of a POST or PUT.
 */
public class BasicSignInterceptor implements Interceptor {

    /**
     * The entries are compared with request.url().host(), which holds no scheme or port, so each
     * entry must be a bare host name.
     */
    private final List<String> hosts;
    private final String appId;
    private final String appKey;

    public BasicSignInterceptor() {
        this(ApiUrls.basicSignedHosts, SdkConfig.appId6, SdkConfig.secretKey6);
    }

    /**
     * The subclasses pass their own host list and credentials here; the public constructor fills
     * in the basic set.
     */
    protected BasicSignInterceptor(List<String> hosts, String appId, String appKey) {
        this.hosts = hosts;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (hosts.contains(request.url().host())) {
            String method = request.method();
            if (method.equalsIgnoreCase("GET")) {
                return chain.proceed(request.newBuilder().url(signUrl(request.url())).build());
            } else if (method.equalsIgnoreCase("POST") && request.body() instanceof FormBody) {
                return chain.proceed(request.newBuilder().post(signFormBody((FormBody) request.body())).build());
            } else if (method.equalsIgnoreCase("PUT") && request.body() instanceof FormBody) {
                return chain.proceed(request.newBuilder().put(signFormBody((FormBody) request.body())).build());
            }
        }
        return chain.proceed(request);
    }

    private TreeMap<String, String> commonFields() {
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("appid", appId);
        fields.put("os", SdkConfig.OS);
        fields.put("version", SdkConfig.VERSION_NAME);
        // time and noncestr are created on every call, so each request carries its own timestamp
        // and nonce, and therefore its own sign.
        fields.put("time", String.valueOf(DateTimeUtils.currentUnixSeconds()));
        fields.put("noncestr", ApiUtils.randomString(6));
        fields.put("udid", SdkConfig.channel);
        fields.put("current_role", UserPrefs.getInstance(MSApplication.mContext).getRole());
        // The token is added only when the login key is non-empty, so a signed-out request leaves
        // it out of both the parameters and the sign.
        String loginKey = UserPrefs.getInstance(MSApplication.mContext).getLoginKey();
        if (!TextUtils.isEmpty(loginKey)) {
            fields.put("user_access_token", loginKey);
        }
        return fields;
    }

    private HttpUrl signUrl(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (java.util.Map.Entry<String, String> field : commonFields().entrySet()) {
            // Fields whose value is null are neither sent nor signed.
            if (field.getValue() != null) {
                builder.addQueryParameter(field.getKey(), field.getValue());
            }
        }
        // The query is read back after the common fields are added, so the sign covers the
        // caller's own parameters as well as the common ones. The same builder then receives sign,
        // which is not part of what it signs.
        HttpUrl withFields = builder.build();
        TreeMap<String, String> params = new TreeMap<>();
        for (int i = 0; i < withFields.querySize(); i++) {
            params.put(withFields.queryParameterName(i), withFields.queryParameterValue(i));
        }
        builder.addQueryParameter("sign", ApiUtils.md5Upper(ApiUtils.buildSignString(params, appKey)));
        return builder.build();
    }

    private FormBody signFormBody(FormBody body) {
        FormBody.Builder builder = new FormBody.Builder();
        TreeMap<String, String> params = new TreeMap<>();
        for (int i = 0; i < body.size(); i++) {
            params.put(body.name(i), body.value(i));
            builder.add(body.name(i), body.value(i));
        }
        for (java.util.Map.Entry<String, String> field : commonFields().entrySet()) {
            if (field.getValue() != null) {
                params.put(field.getKey(), field.getValue());
                builder.add(field.getKey(), field.getValue());
            }
        }
        // The sign is appended after all the other fields. It covers the original form fields and
        // the common fields, ordered by key.
        builder.add("sign", ApiUtils.md5Upper(ApiUtils.buildSignString(params, appKey)));
        return builder.build();
    }
}
