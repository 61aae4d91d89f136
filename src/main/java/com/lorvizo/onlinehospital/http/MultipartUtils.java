package com.lorvizo.onlinehospital.http;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Other names of ApiUtils' multipart helpers: the signed form fields and the file parts.
 */
public class MultipartUtils {

    public static List<MultipartBody.Part> createParts(Map<String, String> params) {
        return ApiUtils.buildSignedParams(params);
    }

    public static MultipartBody.Part createFilePart(String name, String fileName, File file) {
        return ApiUtils.createFilePart(name, fileName, file);
    }

    public static MultipartBody.Part createPart(String name, String fileName, String path) {
        return ApiUtils.createFilePartFromPath(name, fileName, path);
    }
}
