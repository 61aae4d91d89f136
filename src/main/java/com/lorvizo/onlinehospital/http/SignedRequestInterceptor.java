/*
 * Signs and encrypts requests to the hosts in four signed lists with the current app id, sign key
 * and encode/decode routines. Matched GET requests get common parameters in the query, and matched
 * form POST and PUT requests get them in the form. All values go into a key-sorted map, are
 * signed, and the map plus sign is encrypted into one data parameter. Every request to a matched
 * host, signed or not, has the data field of a 200 reply decoded and parsed back to JSON, and a
 * failure leaves the body text as it was.
 */
package com.lorvizo.onlinehospital.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.navigation.SdkConfig;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.DesCipherUtil;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SignedRequestInterceptor implements Interceptor {
    /**
     * Signed Request Interceptor
     * 自适应加密解析处理，按配置生效签名
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A host in any one of the four lists is enough; all of them follow the same signing path
        // below.
        if (ApiUrls.signedHosts.contains(request.url().host()) || ApiUrls.signedHostsB.contains(request.url().host())
                || ApiUrls.signedFormHosts.contains(request.url().host())
                || ApiUrls.signedQueryHosts.contains(request.url().host())) {
            Response response = null;
            String method = request.method();
            if (method.equalsIgnoreCase("GET")) {
                // Add sign with query
                HttpUrl url = request.url();
                url = addSignedQuery(url);
                Request.Builder builder = request.newBuilder();
                builder.url(url);

                response = chain.proceed(builder.build());
            } else if (method.equalsIgnoreCase("POST")) {
                // Non-form POST bodies are not signed; response stays null and the last branch
                // below sends the request unchanged.
                if (request.body() instanceof FormBody) {
                    // Add sign with form body
                    FormBody body = (FormBody) request.body();
                    body = addSignedFormBody(body);
                    Request.Builder builder = request.newBuilder();
                    builder.post(body);

                    response = chain.proceed(builder.build());
                }
            } else if (method.equalsIgnoreCase("PUT")) {
                if (request.body() instanceof FormBody) {
                    // Add sign with form body
                    FormBody body = (FormBody) request.body();
                    body = addSignedFormBody(body);
                    Request.Builder builder = request.newBuilder();
                    builder.put(body);

                    response = chain.proceed(builder.build());
                }
            }
            // 加密常见，对方发起加密解析
            if (response != null && 200 == response.code()) {
                ResponseBody responseBody = response.body();
                // string() consumes the body, so each return wraps bodyString or the rewritten
                // JSON in a new body.
                String bodyString = responseBody.string();
                try {
                    JSONObject bodyJson = JSON.parseObject(bodyString);
                    // decode is the counterpart of the encode used when signing below.
                    String decodeStr = DesCipherUtil.decode(bodyJson.getString("data"));
                    timber.log.Timber.e("======decodeStr=======" + decodeStr);
                    bodyJson.put("data", JSONObject.parse(decodeStr));

                    responseBody = ResponseBody.create(responseBody.contentType(), bodyJson.toJSONString());
                    return response.newBuilder().body(responseBody).build();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when parsing or decoding throws; the original text is returned with its
                // content type.
                return response.newBuilder().body(ResponseBody.create(responseBody.contentType(), bodyString)).build();
            } else if (response != null) {
                return response;
            } else {
                // Unsigned requests to matched hosts, such as DELETE or a POST or PUT without a
                // form body, are sent as is, but their 200 replies still go through the same data
                // decoding.
                response = chain.proceed(request);
                if (response != null && 200 == response.code()) {
                    ResponseBody responseBody = response.body();
                    String bodyString = responseBody.string();
                    try {
                        JSONObject bodyJson = JSON.parseObject(bodyString);
                        String decodeStr = DesCipherUtil.decode(bodyJson.getString("data"));
                        bodyJson.put("data", JSONObject.parse(decodeStr));
                        responseBody = ResponseBody.create(responseBody.contentType(), bodyJson.toJSONString());
                        return response.newBuilder().body(responseBody).build();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return response.newBuilder().body(ResponseBody.create(responseBody.contentType(), bodyString)).build();
                }
                // A non-200 reply to an unsigned request, passed through.
                return response;
            }
        }
        // Hosts in none of the four lists.
        return chain.proceed(request);
    }


    /**
     * 添加签名
     */
    private HttpUrl addSignedQuery(HttpUrl url) {
        // Whole seconds, taken once so the signed and the sent value match.
        String timeStamp = String.valueOf(DateTimeUtils.currentUnixSeconds());
        HttpUrl.Builder urlBuilder = url.newBuilder();
        urlBuilder.addQueryParameter("appid", "YOUR_APP_ID");
        urlBuilder.addQueryParameter("os", SdkConfig.OS);
        urlBuilder.addQueryParameter("version", "7.5.60");
        urlBuilder.addQueryParameter("time", timeStamp);
        urlBuilder.addQueryParameter("noncestr", ApiUtils.randomString(6));
        urlBuilder.addQueryParameter("udid", SdkConfig.channel);
        // The token is added before current_role here, which does not affect signing because the
        // TreeMap below sorts keys.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getLoginKey())) {
            urlBuilder.addQueryParameter("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());
        }
        urlBuilder.addQueryParameter("current_role", UserPrefs.getInstance(MSApplication.mContext).getRole());
        //sign
        TreeMap<String, String> params = new TreeMap<>();
        // Reading from the built URL collects the caller's query parameters plus the added ones;
        // for a repeated name the TreeMap keeps the last value.
        HttpUrl _url = urlBuilder.build();
        for (int i = 0; i < urlBuilder.build().querySize(); i++) {
            params.put(_url.queryParameterName(i), _url.queryParameterValue(i));
        }
        // The sign string is built with this interceptor's own key, and the resulting digest joins
        // the map so it travels inside the encrypted payload.
        String sign = ApiUtils.md5Upper(ApiUtils.buildSignString(params, "YOUR_SIGN_KEY"));
        params.put("sign", sign);
        String dataString = JSON.toJSONString(params);
        // Starting again from the caller's URL means the sent URL has the caller's parameters in
        // clear plus a single data parameter.
        urlBuilder = url.newBuilder();
        urlBuilder.addQueryParameter("data", DesCipherUtil.encode(dataString));
        return urlBuilder.build();
    }

    /**
     * 添加到 Form 表单
     */
    private FormBody addSignedFormBody(FormBody body) {
        String timeStamp = String.valueOf(DateTimeUtils.currentUnixSeconds());
        FormBody.Builder formBuilder = new FormBody.Builder();
        TreeMap<String, String> params = new TreeMap<>();
        // Caller fields are copied first, so a common field with the same name replaces the
        // caller's value in params.
        for (int i = 0; i < body.size(); i++) {
            String key = body.name(i);
            String value = body.value(i);
            params.put(key, value);
            formBuilder.add(key, value);
        }
        addFormField("appid", "YOUR_APP_ID", formBuilder, params);
        addFormField("os", SdkConfig.OS, formBuilder, params);
        addFormField("version", "7.5.60", formBuilder, params);
        addFormField("time", timeStamp, formBuilder, params);
        addFormField("noncestr", ApiUtils.randomString(6), formBuilder, params);
        addFormField("udid", SdkConfig.channel, formBuilder, params);
        addFormField("current_role", UserPrefs.getInstance(MSApplication.mContext).getRole(), formBuilder, params);
        // The access token joins only when a login key is stored.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getLoginKey())) {
            addFormField("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey(), formBuilder, params);
        }
        //sign
        String sign = ApiUtils.md5Upper(ApiUtils.buildSignString(params, "YOUR_SIGN_KEY"));
        params.put("sign", sign);

        // encrypt
        String dataString = JSON.toJSONString(params);
        // A new builder, so the sent form holds only the data field.
        formBuilder = new FormBody.Builder();
        formBuilder.add("data", DesCipherUtil.encode(dataString));
        body = formBuilder.build();
        return body;
    }

    /**
     * Adds each field to both the form builder and the signed map.
     */
    private void addFormField(String key, String value, FormBody.Builder formBuilder, TreeMap<String, String> params) {
        formBuilder.add(key, value);
        params.put(key, value);
    }

}
