/*
 * Helpers for building signed API requests. The signing methods add common fields (app id, os,
 * version, time and a six-character nonce) to a parameter map and sort the pairs by key. They then
 * join the non-empty pairs as key=value& ending in key=<sign key>, and send the uppercase MD5 of
 * that string as the sign field. buildSignString and md5Upper are the shared pieces that
 * SignInterceptor reuses, and randomString supplies the nonce. Other helpers build the User-Agent
 * header, multipart file and image parts, and URL query strings, plus a separate set of common
 * parameters signed by computeSign.
 */
package com.lorvizo.onlinehospital.http;

import android.graphics.Bitmap;
import android.os.Build;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.navigation.AppConstants;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.TimeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * http请求辅助类
 */
public class HttpUtils {

    /**
     * SALT is appended last in computeSign's input, so changing it changes every sign that method
     * produces.
     */
    public static final String SALT = "YOUR_SALT";
    public static final String CHARSET_UTF8 = "UTF-8";

    public static String getUserAgent() {
        String userAgent;
        // WebSettings.getDefaultUserAgent exists only from API 17. Older devices, and any
        // exception from that call, fall back to the JVM's http.agent property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(MSApplication.appContext);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }

        } else {
            userAgent = System.getProperty("http.agent");
        }

        StringBuilder sb = new StringBuilder();
        // A null agent gives a length of 0, so the method returns an empty string instead of
        // throwing.
        int length = userAgent != null ? userAgent.length() : 0;
        for (int i = 0; i < length; i++) {
            char c = userAgent.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Get a sign form part list
     * @return MultipartBody.Part form part list
     */
    public static List<MultipartBody.Part> buildSignedParts(@NonNull Map<String, String> params) {

        // The five common fields are written into the caller's map and overwrite any entries with
        // the same names, and sign is added to the map at the end. Because these puts always
        // happen, sortParams never receives an empty map and never returns null here.
        String time = String.valueOf(TimeUtils.currentTimeSeconds());
        params.put("appid", "YOUR_APP_ID");
        params.put("os", AppConstants.userAgent);
        params.put("version", "5.7.0");
        params.put("time", time);
        params.put("noncestr", randomString(6));

        // Keys sort by String.compareTo, so uppercase letters come before lowercase ones (Z sorts
        // before a).
        TreeMap<String, String> sortedParams = sortParams(params);
        List<MultipartBody.Part> formPartList = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();

        Set<Map.Entry<String, String>> entryset;
        entryset = sortedParams.entrySet();
        for (Map.Entry<String, String> pair : entryset) {
            // Empty values are left out of both the form parts and the signed string, so what is
            // sent matches what is signed. For example, {a=1, b=""} signs
            // a=1&appid=…&noncestr=…&os=…&time=…&version=5.7.0&key=… and sends no b part.
            if (!TextUtils.isEmpty(pair.getValue())) {
                formPartList.add(MultipartBody.Part.createFormData(pair.getKey(), pair.getValue()));
                stringBuilder.append(pair.getKey());
                stringBuilder.append("=");
                stringBuilder.append(pair.getValue());
                stringBuilder.append("&");
            }
        }

        stringBuilder.append("key");
        stringBuilder.append("=");
        stringBuilder.append("YOUR_SIGN_KEY");


        // The sign string itself is never sent. Only its uppercase MD5 digest goes out, as the
        // last part after the sorted fields.
        String sign = md5Upper(stringBuilder.toString());
        params.put("sign", sign);
        formPartList.add(MultipartBody.Part.createFormData("sign", sign));

        return formPartList;
    }

    /**
     * Get a sign form part list
     * @return MultipartBody.Part form part list
     */
    public static List<MultipartBody.Part> buildSignedPartsSecondary(@NonNull Map<String, String> params) {

        // Same steps as buildSignedParts, differing only in the app id and sign key used.
        String time = String.valueOf(TimeUtils.currentTimeSeconds());
        params.put("appid", "YOUR_APP_ID_2");
        params.put("os", AppConstants.userAgent);
        params.put("version", "5.7.0");
        params.put("time", time);
        params.put("noncestr", randomString(6));

        TreeMap<String, String> sortedParams = sortParams(params);
        List<MultipartBody.Part> formPartList = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();

        Set<Map.Entry<String, String>> entryset;
        entryset = sortedParams.entrySet();
        for (Map.Entry<String, String> pair : entryset) {
            if (!TextUtils.isEmpty(pair.getValue())) {
                formPartList.add(MultipartBody.Part.createFormData(pair.getKey(), pair.getValue()));
                stringBuilder.append(pair.getKey());
                stringBuilder.append("=");
                stringBuilder.append(pair.getValue());
                stringBuilder.append("&");
            }
        }

        stringBuilder.append("key");
        stringBuilder.append("=");
        stringBuilder.append("YOUR_SIGN_KEY_2");

        String sign = md5Upper(stringBuilder.toString());
        params.put("sign", sign);
        formPartList.add(MultipartBody.Part.createFormData("sign", sign));

        return formPartList;
    }

    /**
     * MultipartBody.Part with file
     */
    public static MultipartBody.Part createFilePart(String name, String filename, File file) {
        MultipartBody.Part part = null;
        try {
            // The filename is percent-encoded in UTF-8 for the multipart header. If encoding
            // throws, the method returns null, although every Java runtime supports UTF-8.
            part = MultipartBody.Part.createFormData(name, URLEncoder.encode(filename,
                    CHARSET_UTF8), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return part;
    }

    /**
     * MultipartBody.Part with image file path
     */
    public static MultipartBody.Part createFilePartFromPath(String name, String filename,
                                               String imagePath) {
        // A null body from createImageRequestBody (empty path, missing file or undecodable image)
        // makes this return null, so callers need to check for it.
        RequestBody body = createImageRequestBody(imagePath);
        if (body != null) {
            MultipartBody.Part part = null;
            try {
                part = MultipartBody.Part.createFormData(name, URLEncoder.encode(filename,
                        CHARSET_UTF8), body);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return part;
        }
        return null;
    }

    public static RequestBody createImageRequestBody(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }

        // From here on the method works on the path ImageUtils returns for a 1200x1200 bound, and
        // the existence check below applies to that returned path.
        String file = ImageUtils.getScaledImagePath(
                1200, 1200, imagePath);
        File f = new File(file);
        if (!f.exists() || !f.isFile()) {
            return null;
        } else if (f.length() < 512000L) {
            return RequestBody.create(MediaType.parse("application/octet-stream"), f);
        } else {
            // need scale down
            Bitmap bitmap = ImageUtils.decodeFileScaled(
                    1200, 1200, file);
            if (bitmap == null) {
                return null;
            }
            // compress again
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
            byte[] fileData = baos.toByteArray();

            return RequestBody.create(MediaType.parse(
                    "application/octet-stream"),
                    fileData);
        }
    }

    /**
     * Returns null rather than an empty map when the input is null or empty, so a caller that
     * iterates the result must put at least one entry in first.
     */
    public static TreeMap<String, String> sortParams(Map<String, String> params) {

        if (params == null || params.isEmpty()) {
            return null;
        }

        // Sort by key
        TreeMap<String, String> tree = new TreeMap<>(new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                return CompareKeys((String) a, (String) b);
            }

            public int CompareKeys(String a, String b) {
                return a.compareTo(b);
            }
        });
        tree.putAll(params);
        return tree;
    }

    /**
     * Each character is drawn uniformly from 62 letters and digits. A length of 6 gives strings
     * such as aZ3k9Q, and a length of zero or less gives an empty string.
     */
    public static String randomString(int length) {

        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random rnd = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(rnd.nextInt(str.length())));
        }
        return sb.toString();
    }

    /**
     * The sign fields carry this uppercase form, whereas computeSign returns CommonUtils.md5's
     * output without changing its case.
     */
    public static String md5Upper(String string) {

        return CommonUtils.md5(string).toUpperCase();
    }

    /**
     * Builds the same string shape as the loops in buildSignedParts: empty values are skipped,
     * each pair is followed by &, and key=<key> comes last. An empty map yields just key=<key>.
     */
    public static String buildSignString(TreeMap<String, String> params, String key) {
        StringBuilder stringBuilder = new StringBuilder();

        Set<Map.Entry<String, String>> entryset;
        entryset = params.entrySet();
        for (Map.Entry<String, String> pair : entryset) {
            if (!TextUtils.isEmpty(pair.getValue())) {
                stringBuilder.append(pair.getKey());
                stringBuilder.append("=");
                stringBuilder.append(pair.getValue());
                stringBuilder.append("&");
            }
        }

        stringBuilder.append("key");
        stringBuilder.append("=");
        stringBuilder.append(key);

        return stringBuilder.toString();
    }

    /**
     * 生成公共参数
     */
    public static Map<String, String> buildCommonParams() {

        // One seconds-since-epoch value feeds both the time field and computeSign, so the sent
        // time and the hashed time always match.
        String time = String.valueOf(System.currentTimeMillis() / 1000);

        Map<String, String> values = new HashMap<>();
        values.put("os", AppConstants.userAgent);
        // The udid field carries AppConstants.serverUrl, the same value computeSign hashes, so the
        // field and the sign stay in step.
        values.put("udid", AppConstants.serverUrl);
        values.put("version", "5.7.0");
        values.put("time", time);
        values.put("sign", computeSign(time));
        return values;
    }

    /**
     * 生成签名字符串
     */
    public static String computeSign(String time) {

        // Joins os, the udid value, version, time and SALT with no separators. The order matters,
        // because any reordering gives a different digest.
        StringBuilder builder = new StringBuilder();
        builder.append(AppConstants.userAgent)
                .append(AppConstants.serverUrl)
                .append("5.7.0")
                .append(time)
                .append(SALT);

        return CommonUtils.md5(builder.toString());
    }

    /**
     * 生成查询参数
     *
     * @param data the query parameters
     */
    public static String buildQueryString(Map<String, String> data) {
        // Null data gives an empty string. Otherwise every pair is encoded and followed by &, with
        // an empty value written as key=, so {a="1 b", c=""} becomes a=1+b&c=&, in the map's own
        // iteration order.
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                builder.append(URLEncoder
                        .encode(entry.getKey(), CHARSET_UTF8));
                builder.append('=');
                if (!TextUtils.isEmpty(entry.getValue())) {
                    builder.append(URLEncoder.encode(entry.getValue(),
                            CHARSET_UTF8));
                } else {
                    builder.append(URLEncoder.encode("", CHARSET_UTF8));
                }

                builder.append('&');
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * 在原始请求地址的基础上，添加公共请求参数和签名
     *
     * @param url  the original url
     * @param data the query parameters
     */
    public static String appendCommonParams(String url, Map<String,
            String> data) {
        if (url == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(url);
        String time = String.valueOf(System.currentTimeMillis() / 1000);

        try {
            builder.append('?');
            builder.append("os");
            builder.append('=');
            builder.append(URLEncoder.encode(MSApplication.userAgent,
                    CHARSET_UTF8));
            builder.append('&');
            builder.append("udid");
            builder.append('=');
            builder.append(URLEncoder.encode(MSApplication.deviceUuid,
                    CHARSET_UTF8));
            builder.append('&');
            builder.append("version");
            builder.append('=');
            builder.append(URLEncoder.encode(MSApplication.appVersion,
                    CHARSET_UTF8));
            builder.append('&');
            builder.append("time");
            builder.append('=');
            builder.append(time);
            builder.append('&');

            // buildQueryString's output ends with &, so sign can follow directly. With null data
            // it adds nothing, and the & after time serves instead.
            builder.append(buildQueryString(data));

            builder.append("sign");
            builder.append('=');

            // This sign is the uppercase MD5 of the time string alone, so the other query values
            // do not affect it.
            builder.append(URLEncoder.encode(md5Upper(time),
                    CHARSET_UTF8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }



        return builder.toString();
    }
}
