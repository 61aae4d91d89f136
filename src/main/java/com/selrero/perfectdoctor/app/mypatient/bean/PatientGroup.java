/*
 * A doctor's patient group, mapped to the PatientGroup table by the xUtils annotations. It can be
 * built from the current row of a local query or from one server JSON item. groupId is the primary
 * key and NoAutoIncrement, so the value from the cursor or server is stored as given. patientList
 * is Transient, so it is only held in memory and is not persisted.
 */
package com.selrero.perfectdoctor.app.mypatient.bean;

import android.database.Cursor;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.selrero.perfectdoctor.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Table(name = PatientGroup.PATIENT_GROUP_DB_TABLE_NAME)
public class PatientGroup {
	public static final String PATIENT_GROUP_DB_TABLE_NAME = "PatientGroup";
	@Column
	private String docId;
	@Id
	@NoAutoIncrement
	private int groupId;
	@Column
	private String groupName;
	@Column
	private String updatedAt;

	@Transient
	private List<Patient> patientList = new ArrayList<Patient>();

	public PatientGroup() {
	}

	/**
	 * Reads only the cursor's current row, so the caller must already have moved the cursor onto a
	 * row that has these four columns.
	 */
	public PatientGroup(Cursor dbCursor) {
		String docId = dbCursor.getString(dbCursor.getColumnIndex("docId"));
		int groupId = dbCursor.getInt(dbCursor.getColumnIndex("groupId"));
		String updatedAt = dbCursor.getString(dbCursor.getColumnIndex("updatedAt"));
		String groupName = dbCursor.getString(dbCursor.getColumnIndex("groupName"));
		setDocId(docId);
		setGroupId(groupId);
		setUpdatedAt(updatedAt);
		setGroupName(groupName);
	}

	public PatientGroup(JSONObject serverItem) {
		// org.json opt methods return 0 for a missing int and an empty string for a missing text
		// key, so a sparse item still builds.
		int groupId = serverItem.optInt("doctor_group_id");
		String groupName = serverItem.optString("doctor_group_name");
		String updatedAt = serverItem.optString("updated_at");
		setGroupId(groupId);
		setGroupName(groupName);
		setUpdatedAt(updatedAt);
		// The server item carries no doctor id, so the group is stamped with the logged-in doctor
		// from the session.
		setDocId(UserSession.getDocId());
	}

	@Override
	public String toString() {
		return "PatientGroup{" +
				"docId='" + docId + '\'' +
				", groupId=" + groupId +
				", groupName='" + groupName + '\'' +
				", updatedAt='" + updatedAt + '\'' +
				", patientList=" + patientList +
				'}';
	}

	public List<Patient> getPatientList() {
		return patientList;
	}

	public void setPatientList(List<Patient> patientList) {
		this.patientList = patientList;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}
}
