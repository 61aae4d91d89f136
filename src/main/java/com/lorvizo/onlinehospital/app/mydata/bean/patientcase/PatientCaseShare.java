package com.lorvizo.onlinehospital.app.mydata.bean.patientcase;

/**
 * The share part of a case detail (share). The detail bean only holds it; no screen reads its
 * fields.
 */
public class PatientCaseShare {
}
