/*
 * Groups patients under one doctor group as a plain bean with an id, a name, a count kept as a
 * string, a single PatientChildListBean in patient_list and a checkType int; unlike
 * PatientChildListBean it is not Parcelable, so it has no Parcel form of its own.
 */
package com.selrero.perfectdoctor.app.home.bean;

public class PatientGroupListBean {
	private String doctor_group_id;
	private String doctor_group_name;
	private String count;
	private PatientChildListBean patient_list;
	private int checkType;

	public String getDoctor_group_id() {
		return doctor_group_id;
	}

	public void setDoctor_group_id(String doctor_group_id) {
		this.doctor_group_id = doctor_group_id;
	}

	public String getDoctor_group_name() {
		return doctor_group_name;
	}

	public void setDoctor_group_name(String doctor_group_name) {
		this.doctor_group_name = doctor_group_name;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public PatientChildListBean getPatient_list() {
		return patient_list;
	}

	public void setPatient_list(PatientChildListBean patient_list) {
		this.patient_list = patient_list;
	}

	public int getCheckType() {
		return checkType;
	}

	public void setCheckType(int checkType) {
		this.checkType = checkType;
	}
}
