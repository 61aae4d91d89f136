package com.lorvizo.onlinehospital.app.mydrugs.bean;

/**
 * The usage advice reply (getUsageAdvice); no screen reads its fields.
 */
public class UsageAndDosageAdviceBean {
}
