/*
 * Pairs a doctor group's name with its id, both stored as strings, as the element type of
 * PatientCaseBean's patient_group_list.
 */
package com.selrero.perfectdoctor.app.mypatient.bean;

public class PatientGroupBean {

	private String doctor_group_name;  ///group 名字
	private String doctor_group_id;  // group id

	public String getDoctor_group_name() {
		return doctor_group_name;
	}

	public void setDoctor_group_name(String doctor_group_name) {
		this.doctor_group_name = doctor_group_name;
	}

	public String getDoctor_group_id() {
		return doctor_group_id;
	}

	public void setDoctor_group_id(String doctor_group_id) {
		this.doctor_group_id = doctor_group_id;
	}
}
