/*
 * Empty type with no fields, used as OrderDetailBean's patient_info type.
 */
package com.selrero.perfectdoctor.app.order.bean;

public class PatientInfoBean {
}
