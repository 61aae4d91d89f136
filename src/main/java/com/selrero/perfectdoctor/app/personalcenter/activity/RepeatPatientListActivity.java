/*
 * Shows the patients passed as a JSON array in the "patientInfo" extra and opens the one the user
 * picks. loadPatients turns each array entry into a PatientInfoBean, binds the list and heading
 * views, and builds the heading from the first patient's mobile. A tap passes that patient's id,
 * name and mobile to PatientActivity and closes this screen.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.activity.PatientActivity;
import com.selrero.perfectdoctor.app.mypatient.bean.PatientInfoBean;
import com.selrero.perfectdoctor.app.personalcenter.adapter.PatientListAdapter;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepeatPatientListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private TextView titleText;
	private ListView listView;
	private PatientListAdapter patientAdapter;
	private List<PatientInfoBean> patients = new ArrayList<PatientInfoBean>();
	private String patientInfoJson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repeat_patient_list_layout);
		// loadPatients runs after setContentView because it looks up views in this layout.
		patientInfoJson = getIntent().getStringExtra("patientInfo");
		Log.e("patientInfo", patientInfoJson + "");
		loadPatients();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeftButton("", R.drawable.selector_title_back);
		setTitle("添加患者");
	}

	/**
	 * 获取患者列表
	 */
	private void loadPatients() {
		// A null or empty extra skips parsing, and the empty list is still bound to the view.
		if (!TextUtils.isEmpty(patientInfoJson)) {
			try {
				JSONArray array = new JSONArray(patientInfoJson);
				if (array != null) {
					int len = array.length();
					for (int i = 0; i < len; i++) {
						PatientInfoBean patientInfoBean = new PatientInfoBean();
						JSONObject object = array.getJSONObject(i);
						// optString returns "" for a missing key, so absent fields become empty
						// strings instead of throwing.
						patientInfoBean.setPatient_id(object.optString("id"));
						patientInfoBean.setName(object.optString("name"));
						patientInfoBean.setDept_text(object
								.optString("dept_text"));
						patientInfoBean.setAvatar(object.optString("avatar"));
						patientInfoBean.setMobile(object.optString("mobile"));
						// Each group_name entry is an object, and only its doctor_group_name is
						// kept, in order; when the array is absent, setGroup_name is never called.
						JSONArray groupNames = object
								.optJSONArray("group_name");
						if (groupNames != null) {
							int names_len = groupNames.length();
							List<String> names = new ArrayList<String>();
							for (int j = 0; j < names_len; j++) {
								JSONObject nameObject = groupNames
										.optJSONObject(j);
								String nameString = nameObject
										.optString("doctor_group_name");
								names.add(nameString);
							}
							patientInfoBean.setGroup_name(names);
						}
						patients.add(patientInfoBean);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Log.e("list_list.size", patients.size()+"");
		patientAdapter = new PatientListAdapter(this, patients);
		titleText = (TextView) findViewById(R.id.activity_repeat_patient_list_tv_title);
		listView = (ListView) findViewById(R.id.activity_repeat_patient_list_lv_content);
		listView.setAdapter(patientAdapter);
		listView.setOnItemClickListener(this);
		// The heading is filled only when at least one patient was parsed; otherwise it keeps its
		// layout text.
		if (patients.size() > 0) {
			titleText.setText("已添加" + patients.get(0).getMobile() + "手机号的患者：");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, PatientActivity.class);
		// position indexes patients directly, the same list that was given to PatientListAdapter.
		intent.putExtra("KEY_PATIENT_ID", patients.get(position)
				.getPatient_id());
		intent.putExtra("KEY_PATIENT_NAME", patients.get(position).getName());
		intent.putExtra("KEY_PATIENT_MOBLIE", patients.get(position).getMobile());
		startActivity(intent);
		// The list closes itself once the chosen patient's screen has been started.
		finish();
	}
}
