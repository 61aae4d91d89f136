package com.lorvizo.onlinehospital.http;

/**
 * An older name for the face verify SDK's app id and licence (ApiUrls.AppId, ApiUrls.AppKey).
 */
public class ApiConstants {
    public static final String FACE_APP_ID = ApiUrls.AppId;
    public static final String FACE_KEY_LICENCE = ApiUrls.AppKey;
}
