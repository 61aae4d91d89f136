package com.brivazo.tt.config;

/**
 * The actions of the implicit intents that chat messages start: a question's detail, opening and
 * renewing a prescription, a reward and a web page. The screen that answers an action declares it
 * in its manifest intent filter (with the DEFAULT category).
 */
public final class IntentConstant {

    public static final String INTENT_ACTION_QUESTION_DETAIL = "com.lorvizo.onlinehospital.action.QUESTION_DETAIL";
    public static final String INTENT_ACTION_OPEN_PRESCRIPTION = "com.lorvizo.onlinehospital.action.OPEN_PRESCRIPTION";
    public static final String INTENT_ACTION_RENEW_PRESCRIPTION = "com.lorvizo.onlinehospital.action.RENEW_PRESCRIPTION";
    public static final String INTENT_ACTION_REWARD = "com.lorvizo.onlinehospital.action.REWARD";
    public static final String INTENT_ACTION_WEB_VIEW = "com.lorvizo.onlinehospital.action.WEB_VIEW";

    private IntentConstant() {
    }
}
