package com.lorvizo.onlinehospital.http;

/**
 * An older name for two of ApiUrls' pages.
 */
public class UrlContent {
    public static final String QUESTIONNAIRE_EDIT_URL = ApiUrls.QUESTIONNAIRE_EDIT_URL;
    public static final String TASK_URL = ApiUrls.TASK_URL;
}
