package com.lorvizo.onlinehospital.app.mydrugs.bean;

/**
 * The reply of the bought-prescription list (getBuyRecipeList); no screen reads its fields.
 */
public class DrugsRecordDataBean {
}
