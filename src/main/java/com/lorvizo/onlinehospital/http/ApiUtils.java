/*
 * Builds the signed parameter sets, multipart parts and query strings that requests send. The form
 * builders share one scheme: they put fixed fields (appid, os, udid, version, time and a
 * 6-character noncestr) into the caller's map, order the keys with sortParams, and join each
 * non-empty pair as key=value& in that order. They then append key= and an app key, and use
 * md5Upper of the result as sign. The sign is written back into the caller's map as well as into
 * the output. Other helpers clean up the User-Agent, wrap files and compressed images as parts,
 * and build query strings with their own simpler signatures.
 */
package com.lorvizo.onlinehospital.http;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.navigation.SdkConfig;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.utils.ImageSaver;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.DesCipherUtil;
import debug.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiUtils {
    /**
     * Used only as the last piece of the string that buildCommonSign hashes.
     */
    public static final String SALT = "YOUR_SALT";
    public static final String CHARSET = "UTF-8";

    /**
     * Returns a User-Agent that contains only printable ASCII, because OkHttp rejects header
     * values with control or non-ASCII characters.
     */
    public static String getUserAgent() {
        String userAgent;
        // getDefaultUserAgent needs API 17. On older devices, or if the WebView call throws, the
        // JVM http.agent property is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(MSApplication.mContext);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        // A null agent becomes an empty string instead of failing.
        int length = userAgent == null ? 0 : userAgent.length();
        for (int i = 0; i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Mutates the caller's map and returns one form part per non-empty value in key order, with
     * sign last. For example, with a=1 and b= empty, a is sent and signed, b is dropped from both,
     * and the signed string runs a=1&appid=…&… and ends with &key= and the app key.
     */
    public static List<MultipartBody.Part> buildSignedParamsV1(Map<String, String> params) {
        String timeStamp = String.valueOf(DateTimeUtils.currentUnixSeconds());

        params.put("appid", "YOUR_APP_ID_1");
        params.put("os", SdkConfig.OS);
        params.put("udid", SdkConfig.channel);
        params.put("version", "7.5.60");
        params.put("time", timeStamp);
        params.put("noncestr", randomString(6));

        // After the six puts above the map has entries, so sortParams returns a sorted copy here
        // rather than null.
        TreeMap<String, String> sortedParams = sortParams(params);

        List<MultipartBody.Part> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        String appkey = "YOUR_APP_KEY_1";
        if (sortedParams != null && !sortedParams.isEmpty()) {
            Iterator<Map.Entry<String, String>> iter = sortedParams.entrySet().iterator();
            Map.Entry<String, String> entry;
            while (iter.hasNext()) {
                entry = iter.next();
                // Empty or null values are left out of both the parts and the signed string, so
                // the server must skip them too for the signs to agree.
                if (!TextUtils.isEmpty(entry.getValue())) {
                    list.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
                    sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }
            }
            sb.append("key").append("=").append(appkey);
        }
        String sign = md5Upper(sb.toString());
        // Stored in the caller's map as well, so the caller can see the exact sign that was sent.
        params.put("sign", sign);
        list.add(MultipartBody.Part.createFormData("sign", sign));
        return list;
    }

    /**
     * Same scheme as buildSignedParamsV1, but with a different appid and app key.
     */
    public static List<MultipartBody.Part> buildSignedParams(Map<String, String> params) {
        String timeStamp = String.valueOf(DateTimeUtils.currentUnixSeconds());
        params.put("appid", "YOUR_APP_ID_2");
        params.put("os", SdkConfig.OS);
        params.put("udid", SdkConfig.channel);
        params.put("version", "7.5.60");
        params.put("time", timeStamp);
        params.put("noncestr", randomString(6));

        TreeMap<String, String> sortedParams = sortParams(params);

        List<MultipartBody.Part> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        String appkey = "YOUR_APP_KEY_2";
        if (sortedParams != null && !sortedParams.isEmpty()) {
            Iterator<Map.Entry<String, String>> iter = sortedParams.entrySet().iterator();
            Map.Entry<String, String> entry;
            while (iter.hasNext()) {
                entry = iter.next();
                if (!TextUtils.isEmpty(entry.getValue())) {
                    list.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
                    sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }

            }
            sb.append("key").append("=").append(appkey);
        }
        String sign = md5Upper(sb.toString());
        params.put("sign", sign);
        list.add(MultipartBody.Part.createFormData("sign", sign));
        return list;
    }

    /**
     * Same scheme as buildSignedParams, but it also signs the stored login key.
     */
    public static List<MultipartBody.Part> buildAuthSignedParams(Map<String, String> params) {
        String timeStamp = String.valueOf(DateTimeUtils.currentUnixSeconds());
        params.put("appid", "YOUR_APP_ID_2");
        params.put("os", SdkConfig.OS);
        params.put("udid", SdkConfig.channel);
        params.put("version", "7.5.60");
        params.put("time", timeStamp);
        params.put("noncestr", randomString(6));
        // If the user is logged out and the key is empty or null, the emptiness check below leaves
        // user_access_token out of the parts and the sign.
        params.put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).getLoginKey());

        TreeMap<String, String> sortedParams = sortParams(params);

        List<MultipartBody.Part> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        String appkey = "YOUR_APP_KEY_2";
        if (sortedParams != null && !sortedParams.isEmpty()) {
            Iterator<Map.Entry<String, String>> iter = sortedParams.entrySet().iterator();
            Map.Entry<String, String> entry;
            while (iter.hasNext()) {
                entry = iter.next();
                if (!TextUtils.isEmpty(entry.getValue())) {
                    list.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
                    sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }

            }
            sb.append("key").append("=").append(appkey);
        }
        String sign = md5Upper(sb.toString());
        params.put("sign", sign);
        list.add(MultipartBody.Part.createFormData("sign", sign));
        return list;
    }

    /**
     * Signs like the builders above, but sends no individual fields. The sorted map, with sign
     * included, becomes JSON that is encrypted by DesCipherUtil into a single data part.
     */
    public static List<MultipartBody.Part> buildEncryptedParams(Map<String, String> params) {
        String timeStamp = String.valueOf(DateTimeUtils.currentUnixSeconds());
        params.put("appid", "YOUR_APP_ID_3");
        params.put("os", SdkConfig.OS);
        params.put("udid", SdkConfig.channel);
        params.put("version", "7.5.60");
        params.put("time", timeStamp);
        params.put("noncestr", randomString(6));


        TreeMap<String, String> sortedParams = sortParams(params);

        List<MultipartBody.Part> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        String appkey = "YOUR_APP_KEY_3";
        if (sortedParams != null && !sortedParams.isEmpty()) {
            Iterator<Map.Entry<String, String>> iter = sortedParams.entrySet().iterator();
            Map.Entry<String, String> entry;
            while (iter.hasNext()) {
                entry = iter.next();
                if (!TextUtils.isEmpty(entry.getValue())) {
                    // Empty values are skipped only in the signed string. An empty-string value
                    // still stays in sortedParams and so goes into the JSON.
                    sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }

            }
            sb.append("key").append("=").append(appkey);
        }
        String sign = md5Upper(sb.toString());
        params.put("sign", sign);
        // Added only after the sign is computed, so the sign is never part of its own input.
        sortedParams.put("sign", sign);
        String queryString = JSON.toJSONString(sortedParams);
        Logger.e("=====queryString length===="+queryString.length());
        // The part list always has exactly one element, named data.
        list.add(MultipartBody.Part.createFormData("data", DesCipherUtil.encode(queryString)));

        return list;
    }

    /**
     * create MultipartBody part
     */
    public static MultipartBody.Part createFilePart(String paramName, String fileName, File file) {
        MultipartBody.Part filePart = null;

        try {
            // URL-encoding keeps non-ASCII names safe inside the multipart header, so a space in
            // the name is sent as +.
            filePart = MultipartBody.Part.createFormData(paramName, URLEncoder.encode(fileName,"UTF-8"), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return filePart;
    }

    /**
     * 创建拍照上传的图片part
     */
    public static MultipartBody.Part createFilePartFromPath(String paramName, String fileName, String localPath) {
        MultipartBody.Part filePart = null;

        RequestBody requestBody = buildImageBody(localPath);
        if (null != requestBody) {
            try {
                filePart = MultipartBody.Part.createFormData(paramName, URLEncoder.encode(fileName,"UTF-8"),requestBody);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return filePart;
    }


    /**
     * Returns null for an empty path. Otherwise it sends the 1200x1200-bounded copy from
     * ImageSaver as-is when it is small, and re-encodes it when it is large.
     */
    public static RequestBody buildImageBody(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }

        RequestBody requestBody = null;
        int mImageWidth = 1200, mImageHeight = 1200;

        String newPath = ImageSaver.compressImagePath(mImageWidth, mImageHeight, localPath);

        File picture = new File(newPath);
        // If the compressed path does not point to an existing regular file, requestBody stays
        // null and null is returned.
        if (picture.exists() && picture.isFile()) {
            // 500 * 1024 = 512000 bytes. A file of 511999 bytes is sent unchanged, and one of
            // 512000 bytes is decoded and re-encoded.
            if (picture.length() < 500 * 1024) {
                requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), picture);
            } else {
                Bitmap bitmap = ImageSaver.decodeScaledBitmap(mImageWidth, mImageHeight, newPath);
                if (null == bitmap) {
                    return null;
                }

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value 60 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 60, stream);

                byte[] byteArray = stream.toByteArray();
                requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), byteArray);
            }
        }

        return requestBody;
    }


    /**
     * Returns null for a null or empty map, and otherwise a new map whose keys iterate in
     * ascending order. The input map is left unchanged.
     */
    public static TreeMap<String, String> sortParams(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        TreeMap<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String str1, String str2) {
                // Plain String ordering by UTF-16 code units puts uppercase before lowercase, so Z
                // sorts before a.
                return (str1.compareTo(str2));
            }
        });
        treeMap.putAll(params);

        return treeMap;
    }

    /**
     * Picks each character uniformly from 62 letters and digits. With length 6, that gives 62^6
     * possible values.
     */
    public static String randomString(int length) {
        String base = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public static String md5Upper(String str) {
        String result = "";
        // Uppercases whatever CommonUtils.md5 returns. The sign builders use this form, while
        // buildCommonSign keeps the unchanged case.
        result = CommonUtils.md5(str).toUpperCase();
        return result;
    }

    /**
     * Joins non-empty pairs in the map's iteration order, so callers must pass a key-sorted map.
     * For example, {a=1, b=, c=3} with key K gives a=1&c=3&key=K.
     */
    public static String buildSignString(TreeMap<String, String> sortedParams,
                                         String appkey) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iter = sortedParams.entrySet().iterator();
        Map.Entry<String, String> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            // 此处是对value值进行一个判断，如果value为空则不作为sign签名的参数
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }

        }
        sb.append("key").append("=").append(appkey);
        return sb.toString();
    }

    /**
     * Same as buildSignString, except the suffix is appkey= instead of key=.
     */
    public static String buildAppkeySignString(TreeMap<String, String> sortedParams,
                                               String appkey) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iter = sortedParams.entrySet().iterator();
        Map.Entry<String, String> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            // 此处是对value值进行一个判断，如果value为空则不作为sign签名的参数
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
        }
        sb.append("appkey").append("=").append(appkey);
        return sb.toString();
    }

    /**
     * 构建公共参数
     */
    public static Map<String, String> buildCommonParams() {
        String timeStamp = String.valueOf((System.currentTimeMillis()) / 1000);

        Map<String, String> params = new HashMap<>();
        params.put("os", SdkConfig.OS);
        params.put("udid", SdkConfig.channel);
        params.put("version", "7.5.60");
        params.put("time", timeStamp);
        params.put("sign", buildCommonSign(timeStamp));
        return params;
    }

    /**
     * 构建公共参数签名
     */
    public static String buildCommonSign(String timeStamp) {
        StringBuilder sb = new StringBuilder();
        sb.append(SdkConfig.OS);
        sb.append(SdkConfig.channel);
        sb.append("7.5.60");
        sb.append(timeStamp);
        sb.append(ApiUtils.SALT);

        String sign = CommonUtils.md5(sb.toString());
        return sign;
    }

    /**
     * 构建URL编码的query参数
     */
    public static String encodeQuery(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(URLEncoder.encode(entry.getKey(), CHARSET));
                sb.append('=');
                if (!TextUtils.isEmpty(entry.getValue())) {
                    sb.append(URLEncoder.encode(entry.getValue(), CHARSET));
                } else {
                    sb.append(URLEncoder.encode("", CHARSET));
                }
                // The trailing & is kept so appendCommonParams can add sign right after these
                // pairs.
                sb.append('&');
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 拼接公共参数
     */
    public static String appendCommonParams(String url, Map<String, String> params) {
        if (url == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder(url);
        String timeStamp = String.valueOf((System.currentTimeMillis()) / 1000);
        try {
            // The '?' is added unconditionally, so url is expected to have no query string of its
            // own.
            sb.append('?');
            // These values come from MSApplication, not from SdkConfig like the builders above
            // use, so the two sets can differ.
            sb.append("os").append('=').append(URLEncoder.encode(MSApplication.os, ApiUtils.CHARSET)).append('&');
            sb.append("udid").append('=').append(URLEncoder.encode(MSApplication.oaid, ApiUtils.CHARSET)).append('&');
            sb.append("version").append('=').append(URLEncoder.encode(MSApplication.versionName, ApiUtils.CHARSET)).append('&');
            sb.append("time").append('=').append(timeStamp).append('&');
            sb.append(encodeQuery(params));
            // This sign covers only the timestamp, uppercased by md5Upper.
            sb.append("sign").append('=').append(URLEncoder.encode(md5Upper(timeStamp), ApiUtils.CHARSET));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }
}
