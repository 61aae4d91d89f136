package com.lorvizo.onlinehospital.app.mydrugs.bean;

/**
 * The reply telling whether a drug is already in the doctor's list (checkDrugExisted); no screen reads its fields.
 */
public class NewDrugDetailIsMyDrugsBean {
}
