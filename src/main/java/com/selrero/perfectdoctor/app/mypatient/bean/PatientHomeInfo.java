/*
 * Serializable profile of one patient for a home screen: the basic fields plus three record lists,
 * all parsed from one server JSON object. The constructor turns the numeric gender into a display
 * label and a zero age into an empty string. It fills chat_history, recipe and recipe_orders into
 * the diagnose, recipe and purchase lists with the same loop, one CaseEntity per element.
 * CaseEntity is also Serializable, so the whole object and its ArrayLists can be serialized
 * together.
 */
package com.selrero.perfectdoctor.app.mypatient.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PatientHomeInfo implements Serializable {
	// 基本信息
	private String patientId;
	private String userId;
	private String doctorId;
	private String name; //String
	/**
	 * Holds the display label, not the server code: the constructor maps 1 to 男, 2 to 女 and
	 * anything else to empty.
	 */
	private String gender; // 性别: 男 / 女
	/**
	 * A display string that is empty when the server age is 0 or missing.
	 */
	private String age; // 年龄 String
	private String mobile; // 电话
	private String remark; // 备注
	private String avatar; // 头像
	// 其它信息
	private List<CaseEntity> diagnoseRecords;   // 问诊记录
	private List<CaseEntity> recipeRecords;     // 处方记录
	private List<CaseEntity> buyMedicineRecords;// 购药记录

	public PatientHomeInfo() {
		super();
	}

	public PatientHomeInfo(JSONObject jsonObject) {
		super();
		// 基本信息
		setPatientId(jsonObject.optString("patient_id"));
		setUserId(jsonObject.optString("user_id"));
		setDoctorId(jsonObject.optString("doctor_id"));
		setName(jsonObject.optString("name"));
		// optInt gives 0 when age is missing, zero or not numeric, so those cases become empty;
		// otherwise the raw text is kept, so 35 becomes "35".
		setAge((jsonObject.optInt("age") == 0) ? "" : jsonObject.optString("age"));
		setMobile(jsonObject.optString("mobile"));
		setRemark(jsonObject.optString("remark"));
		setAvatar(jsonObject.optString("avatar"));
		String genderShow = "";
		// Gender codes other than 1 or 2, including a missing key read as 0, leave the label
		// empty.
		if (jsonObject.optInt("gender") == 1) {
			genderShow = "男";
		} else if (jsonObject.optInt("gender") == 2) {
			genderShow = "女";
		}
		setGender(genderShow);
		// 其它信息-> 问诊信息
		diagnoseRecords = new ArrayList<CaseEntity>();
		JSONArray history_list = jsonObject.optJSONArray("chat_history");
		// Records keep the server array order, so index i in the array is index i in
		// diagnoseRecords; the two loops below follow the same rule.
		for (int i = 0; i < history_list.length(); i++) {
			JSONObject item = history_list.optJSONObject(i);
			CaseEntity entity = new CaseEntity(item);
			diagnoseRecords.add(entity);
		}
		setDiagnoseRecords(diagnoseRecords);
		// 其它信息-> 处方信息
		recipeRecords = new ArrayList<CaseEntity>();
		JSONArray recipe_list = jsonObject.optJSONArray("recipe");
		for (int i = 0; i < recipe_list.length(); i++) {
			JSONObject item = recipe_list.optJSONObject(i);
			CaseEntity entity = new CaseEntity(item);
			recipeRecords.add(entity);
		}
		setRecipeRecords(recipeRecords);
		// 其它信息 -> 购药记录
		buyMedicineRecords = new ArrayList<CaseEntity>();
		JSONArray recipe_orders = jsonObject.optJSONArray("recipe_orders");
		for (int i = 0; i < recipe_orders.length(); i++) {
			JSONObject item = recipe_orders.optJSONObject(i);
			CaseEntity entity = new CaseEntity(item);
			buyMedicineRecords.add(entity);
		}
		setBuyMedicineRecords(buyMedicineRecords);
	}

	@Override
	public String toString() {
		return "PatientHomeInfo{" +
				"patientId='" + patientId + '\'' +
				", userId='" + userId + '\'' +
				", doctorId='" + doctorId + '\'' +
				", name='" + name + '\'' +
				", gender='" + gender + '\'' +
				", age='" + age + '\'' +
				", mobile='" + mobile + '\'' +
				", remark='" + remark + '\'' +
				", avatar='" + avatar + '\'' +
				", diagnoseRecords=" + diagnoseRecords +
				", recipeRecords=" + recipeRecords +
				", buyMedicineRecords=" + buyMedicineRecords +
				'}';
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getAge() {
		return age;
	}

	/**
	 * Needs a non-null argument because equals is called on it; "0" is stored as empty, the same
	 * rule the constructor applies.
	 */
	public void setAge(String age) {
		if (age.equals("0")) {
			this.age = "";
		} else {
			this.age = age;
		}
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public List<CaseEntity> getDiagnoseRecords() {
		return diagnoseRecords;
	}

	public void setDiagnoseRecords(List<CaseEntity> diagnoseRecords) {
		this.diagnoseRecords = diagnoseRecords;
	}

	public List<CaseEntity> getRecipeRecords() {
		return recipeRecords;
	}

	public void setRecipeRecords(List<CaseEntity> recipeRecords) {
		this.recipeRecords = recipeRecords;
	}

	public List<CaseEntity> getBuyMedicineRecords() {
		return buyMedicineRecords;
	}

	public void setBuyMedicineRecords(List<CaseEntity> buyMedicineRecords) {
		this.buyMedicineRecords = buyMedicineRecords;
	}

	/**
	 * 其它 病历 中 的 子条目信息
	 */
	public static class CaseEntity implements Serializable {
		/**
		 * Every field is text from optString, so a missing key yields an empty string rather than
		 * null.
		 */
		private String chatHistoryTopId;
		private String imMsgId;
		private String date;
		private String content;

		public CaseEntity(JSONObject jsonObject) {
			super();
			setChatHistoryTopId(jsonObject.optString("chat_history_top_id"));
			setImMsgId(jsonObject.optString("im_msgid"));
			// The entry date comes from the server's created_at value, unparsed.
			setDate(jsonObject.optString("created_at"));
			setContent(jsonObject.optString("content"));
		}

		@Override
		public String toString() {
			return "CaseEntity{" +
					"chatHistoryTopId='" + chatHistoryTopId + '\'' +
					", imMsgId='" + imMsgId + '\'' +
					", date='" + date + '\'' +
					", content='" + content + '\'' +
					'}';
		}

		public String getChatHistoryTopId() {
			return chatHistoryTopId;
		}

		public void setChatHistoryTopId(String chatHistoryTopId) {
			this.chatHistoryTopId = chatHistoryTopId;
		}

		public String getImMsgId() {
			return imMsgId;
		}

		public void setImMsgId(String imMsgId) {
			this.imMsgId = imMsgId;
		}

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}
	}

}
