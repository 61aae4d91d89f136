/*
 * Shows a patient bean received from PatientCaseActivity as read-only fields and lets the doctor
 * edit only the remark name. Typing a new name or tapping "use real name" changes remarkName and
 * enables the save button. Saving sends the name to the server, broadcasts a refresh so the case
 * screen reloads, and then closes this screen.
 */
package com.lorvizo.onlinehospital.app.patient.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.repository.PatientApi;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * @name 患者信息(修改备注名称)
 */
public class PatientInfoActivity extends BaseActivity {
	public static String PATIENT_CASE_BEAN_KEY = "patient_case_bean";
	private TitleBarHelper titleBar;
	private TextView saveText;
	private EditText nicknameEdit;
	private TextView nameText;
	private TextView showNicknameText;
	private CheckBox maleCheck;
	private CheckBox femaleCheck;
	private TextView ageText;
	private TextView addressText;
	private TextView phoneText;
	private PatientCaseBean patientCase;
	/**
	 * The patient's real name from the bean, used by the "use real name" action.
	 */
	private String originalName;//真正的姓名
	/**
	 * Holds the latest remark name. The text watcher and the real-name action update it, and
	 * saveRemarkName sends it.
	 */
	private String remarkName;//备注名称
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayoutRes(R.layout.activity_patient_info_layout);
		patientCase = (PatientCaseBean) getIntent().getSerializableExtra(PATIENT_CASE_BEAN_KEY);

		initTitle();
		initView();
	}

	private void initTitle() {
		titleBar = getHelper2();
		titleBar.setTitle("患者信息");
		titleBar.setLeftButton("",R.drawable.ic_top_left_back);
		saveText = (TextView) titleBar.getView().findViewById(R.id.title_right_tv);
		saveText.setText("保存");
		// Save starts disabled and greyed out. Only the text watcher or the real-name action
		// enable it.
		saveText.setClickable(false);
		saveText.setTextColor(getResources().getColor(R.color.color_999));
		titleBar.setClickListeners(this);
	}

	private void initView() {
		nicknameEdit = (EditText) findViewById(R.id.activity_patient_info_tv_nickname);
		nameText = (TextView) findViewById(R.id.activity_patient_info_tv_name);
		showNicknameText = (TextView) findViewById(R.id.activity_patient_info_tv_show_nickname);
		maleCheck = (CheckBox) findViewById(R.id.activity_patient_info_cb_male);
		femaleCheck = (CheckBox) findViewById(R.id.activity_patient_info_cb_female);
		ageText = (TextView) findViewById(R.id.activity_patient_info_tv_age);
		addressText = (TextView) findViewById(R.id.activity_patient_info_tv_address);
		phoneText = (TextView) findViewById(R.id.activity_patient_info_tv_phone);
		// The gender boxes are for display only and are never editable here.
		maleCheck.setClickable(false);
		femaleCheck.setClickable(false);
		showNicknameText.setOnClickListener(this);
		if (patientCase != null) {
			//备注名称
			remarkName = patientCase.getRemark_name();
			nicknameEdit.setText(remarkName);
			//真正的姓名
			originalName = patientCase.getName();
			nameText.setText(originalName);
			//性别
			if ("1".equals(patientCase.getGender())) {
				maleCheck.setChecked(true);
				femaleCheck.setChecked(false);
			} else if ("2".equals(patientCase.getGender())) {
				maleCheck.setChecked(false);
				femaleCheck.setChecked(true);
			} else {
				maleCheck.setChecked(false);
				femaleCheck.setChecked(false);
			}
			//年龄
			if (!TextUtils.isEmpty(patientCase.getAge())) {
				if (!patientCase.getAge().contains("岁") && !patientCase.getAge().contains("天")) {
					ageText.setText(patientCase.getAge() + "岁");
				} else {
					ageText.setText(patientCase.getAge());
				}
			}
			//地址
			addressText.setText(patientCase.getProvince() + patientCase.getCity());
			//手机号
			phoneText.setText(patientCase.getMobile());

			//监听输入框数据变化
			nicknameEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					String text = nicknameEdit.getText().toString().trim();
					// Each real change replaces remarkName. Nothing disables save again, so it
					// stays enabled even if the user types the original name back.
					if (!remarkName.equals(text)) {
						remarkName = text;
						saveText.setClickable(true);
						saveText.setTextColor(getResources().getColor(R.color.color_5184f7));
					}
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_tv://返回
				finish();
				break;

			case R.id.title_right_tv://保存
				saveRemarkName();
				break;

			case R.id.activity_patient_info_tv_show_nickname://使用真实姓名
				if (!TextUtils.isEmpty(originalName)) {
					// Enables save only when the real name differs from the current remark name.
					// setText then fires the watcher, which does nothing further because
					// remarkName already matches.
					if (!remarkName.equals(originalName)) {
						saveText.setClickable(true);
						saveText.setTextColor(getResources().getColor(R.color.color_333));
					}
					remarkName = originalName;
					nicknameEdit.setText(remarkName);
				}
				break;

			case R.id.activity_patient_info_tv_nickname://昵称
				break;

			default:
				break;
		}
	}

	/**
	 * 保存备注名称
	 */
	private void saveRemarkName() {
		showLoading();
		PatientApi patientApi = RetrofitHolder.getInstance().create(PatientApi.class);
		HashMap<String,String> map = new HashMap<>();
		map.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
		// user_id and remark_name are added only when non-empty, so a cleared remark name is sent
		// without a remark_name key.
		if (!TextUtils.isEmpty(patientCase.getUid())) {
			map.put("user_id",patientCase.getUid());
		}
		if (!TextUtils.isEmpty(remarkName)) {
			map.put("remark_name",remarkName);
		}
		patientApi.updatePatient(map).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
			@Override
			public void onSuccess(HttpResponse<List<Object>> response) {
				ToastUtils.showSuccess("信息修改成功");
				// Makes PatientCaseActivity reload the profile so its name line shows the new
				// remark name.
				LocalBroadcastManager.getInstance(PatientInfoActivity.this).sendBroadcast
						(new Intent(PatientCaseActivity.REFRESH_ACTION));
				LocalBroadcastManager.getInstance(PatientInfoActivity.this).sendBroadcast
						(new Intent("intent_update_new_patient"));
				finish();
			}

			@Override
			public void onRequestEnd() {
				dismissLoading();
			}
		});
	}
}
