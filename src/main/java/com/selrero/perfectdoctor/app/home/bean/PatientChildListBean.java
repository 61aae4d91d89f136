/*
 * Holds one patient row as plain string fields plus an int checkType, and carries it between
 * Android components through Parcelable. writeToParcel and the Parcel constructor walk the same
 * eleven fields in the same order, ten strings and then the int. CREATOR ties the two together so
 * Parcel readers can rebuild single instances and typed arrays. The getters and setters only read
 * and write the fields, so no value is checked or converted.
 */
package com.selrero.perfectdoctor.app.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PatientChildListBean implements Parcelable {
	private String patient_id;
	private String uid;
	private String name;
	private String mobile;
	private String dept_text;
	private String created_at;
	/**
	 * The is_ flags are kept as strings exactly as set; nothing in this class turns them into
	 * booleans.
	 */
	private String is_invited;
	private String is_related;
	private String is_complete;
	private String picture;
	/**
	 * checkType is the only non-string field and goes through writeInt, so an instance whose
	 * checkType was never set travels as 0.
	 */
	private int checkType;

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the wire format: adding, removing or reordering a field here must be
		// mirrored in the Parcel constructor, or every later read lands on the wrong value.
		dest.writeString(this.patient_id);
		dest.writeString(this.uid);
		dest.writeString(this.name);
		dest.writeString(this.mobile);
		dest.writeString(this.dept_text);
		dest.writeString(this.created_at);
		dest.writeString(this.is_invited);
		dest.writeString(this.is_related);
		dest.writeString(this.is_complete);
		dest.writeString(this.picture);
		dest.writeInt(this.checkType);
	}

	public PatientChildListBean() {
	}

	/**
	 * Reads back in exactly the order writeToParcel wrote; a string written as null comes back as
	 * null.
	 */
	protected PatientChildListBean(Parcel in) {
		this.patient_id = in.readString();
		this.uid = in.readString();
		this.name = in.readString();
		this.mobile = in.readString();
		this.dept_text = in.readString();
		this.created_at = in.readString();
		this.is_invited = in.readString();
		this.is_related = in.readString();
		this.is_complete = in.readString();
		this.picture = in.readString();
		this.checkType = in.readInt();
	}

	public static final Creator<PatientChildListBean> CREATOR = new Creator<PatientChildListBean>() {
		@Override
		public PatientChildListBean createFromParcel(Parcel source) {
			return new PatientChildListBean(source);
		}

		@Override
		public PatientChildListBean[] newArray(int size) {
			return new PatientChildListBean[size];
		}
	};

	public int getCheckType() {
		return checkType;
	}

	public void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public String getPatient_id() {
		return patient_id;
	}

	public void setPatient_id(String patient_id) {
		this.patient_id = patient_id;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getDept_text() {
		return dept_text;
	}

	public void setDept_text(String dept_text) {
		this.dept_text = dept_text;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getIs_invited() {
		return is_invited;
	}

	public void setIs_invited(String is_invited) {
		this.is_invited = is_invited;
	}

	public String getIs_related() {
		return is_related;
	}

	public void setIs_related(String is_related) {
		this.is_related = is_related;
	}

	public String getIs_complete() {
		return is_complete;
	}

	public void setIs_complete(String is_complete) {
		this.is_complete = is_complete;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}
}
