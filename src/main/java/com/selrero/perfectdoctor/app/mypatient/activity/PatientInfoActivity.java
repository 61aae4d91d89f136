/*
 * Shows an editable patient record and saves it through a POST request. initViews decodes the JSON
 * in the "patientInfo" intent extra into a PatientInfoBean and fills the form. The gender, city
 * and department pickers write their values into the shared params map, and so does
 * validateAndCollect. The save button runs validateAndCollect before submitInfo, which adds the
 * user id, a type flag and, when known, the patient id before sending. Going back by key or title
 * button finishes at once only while params is still empty; otherwise it asks for confirmation.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.bean.PatientInfoBean;
import com.selrero.perfectdoctor.app.personalcenter.activity.SelectSortActivity;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.DialogUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the listener for the sex dialog's RadioGroup, so a pick there arrives in
 * onCheckedChanged.
 */
public class PatientInfoActivity extends BaseActivity2 implements
		RadioGroup.OnCheckedChangeListener {

	private EditText nameEdit, phoneEdit, weightEdit, heightEdit,
			highBloodPressureEdit, lowBloodPressureEdit, bloodSugarEdit,
			bloodFatEdit, cholesterolEdit, drugAllergyEdit;
	private TextView sexText, cityText, departmentText;
	TextView dateText, doctorDateText;
	private Calendar calendar;
	private DatePickerDialog datePickerDialog;
	private Dialog selectSexDialog;
	/**
	 * Shared by both picker branches of onClick; each sets it to a fresh SelectSortActivity intent
	 * before starting it.
	 */
	private Intent intent;

	private String patientInfoJson;
	private PatientInfoBean patientInfo;
	/**
	 * Snapshot of the form text taken by validateAndCollect at each save attempt; only that method
	 * writes these fields.
	 */
	private String name, mobile, weight, height, bloodSugar,
			highBloodPressure, lowBloodPressure, bloodFat, cholesterol, drugAllergy;
	private final String TAG = "PatientInfoActivity";

	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
	 * a city pick from a department pick.
	 */
	public final int REQUEST_CITY = 1;
	public final int REQUEST_DEPARTMENT = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patient_info_layout);
		initViews();
	}

	@Override
	protected void setupTitleBar() {
		super.setupTitleBar();
		setTitleLeftButton("", R.drawable.selector_title_back);
		setTitleRightButton("保存", 0);
		setTitle("患者资料");
	}

	private void initViews() {
		calendar = Calendar.getInstance();

		patientInfoJson = getIntent().getStringExtra("patientInfo");
		patientInfo = new PatientInfoBean();
		if (!TextUtils.isEmpty(patientInfoJson)) {
			// Only the JSONObject constructor can throw here, since optString returns an empty
			// string for a missing key; on malformed input the bean stays blank and the form opens
			// empty.
			try {
				JSONObject json = new JSONObject(patientInfoJson);
				patientInfo.setBirthday(json.optString("birthday"));
				patientInfo.setDrug_allergy(json.optString("drug_allergy"));
				patientInfo.setGender(json.optString("gender"));
				patientInfo.setMobile(json.optString("mobile"));
				patientInfo.setName(json.optString("name"));
				patientInfo.setPatient_id(json.optString("patient_id"));
				patientInfo.setCity(json.optString("city"));
				patientInfo.setDept_text(json.optString("dept_text"));
				patientInfo.setWeight(json.optString("weight"));
				patientInfo.setHeight(json.optString("height"));
				patientInfo.setVisiting_time(json.optString("visiting_time"));
				patientInfo.setBlood_pressure(json.optString("blood_pressure"));
				patientInfo.setBlood_sugar(json.optString("blood_sugar"));
				patientInfo.setBlood_fat(json.optString("blood_fat"));
				patientInfo.setCholestenone(json.optString("cholestenone"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		highBloodPressureEdit = (EditText) findViewById(R.id.activity_patient_info_edt_high_blood_pressure);
		lowBloodPressureEdit = (EditText) findViewById(R.id.activity_patient_info_edt_low_blood_pressure);
		bloodSugarEdit = (EditText) findViewById(R.id.activity_patient_info_edt_blood_sugar);
		cholesterolEdit = (EditText) findViewById(R.id.activity_patient_info_edt_cholesterol);
		drugAllergyEdit = (EditText) findViewById(R.id.activity_patient_info_edt_drug);
		bloodFatEdit = (EditText) findViewById(R.id.activity_patient_info_edt_fat);
		heightEdit = (EditText) findViewById(R.id.activity_patient_info_edt_height);
		nameEdit = (EditText) findViewById(R.id.activity_patient_info_edt_name);
		phoneEdit = (EditText) findViewById(R.id.activity_patient_info_edt_phone);
		weightEdit = (EditText) findViewById(R.id.activity_patient_info_edt_weight);

		sexText = (TextView) findViewById(R.id.activity_patient_info_tv_sex);
		dateText = (TextView) findViewById(R.id.activity_patient_info_tv_date);
		cityText = (TextView) findViewById(R.id.activity_patient_info_tv_city);
		departmentText = (TextView) findViewById(R.id.activity_patient_info_tv_class);
		doctorDateText = (TextView) findViewById(R.id.activity_patient_info_tv_doctor_date);

		sexText.setOnClickListener(this);
		dateText.setOnClickListener(this);
		cityText.setOnClickListener(this);
		departmentText.setOnClickListener(this);
		doctorDateText.setOnClickListener(this);

		if (patientInfo != null) {
			// Gender codes map "1" to male and "2" to female; any other value leaves the label as
			// the layout set it.
			if ("1".equals(patientInfo.getGender())) {
				sexText.setText("男");
			} else if ("2".equals(patientInfo.getGender())) {
				sexText.setText("女");
			}
			nameEdit.setText(patientInfo.getName());
			dateText.setText(patientInfo.getBirthday());
			cityText.setText(patientInfo.getCity());
			departmentText.setText(patientInfo.getDept_text());
			phoneEdit.setText(patientInfo.getMobile());

			// A stored "0" is shown as an empty field rather than a zero; blood sugar, fat and
			// cholesterol below follow the same rule.
			if ("0".equals(patientInfo.getWeight())) {
				weightEdit.setText("");
			} else {
				weightEdit.setText(patientInfo.getWeight());
			}
			if ("0".equals(patientInfo.getHeight())) {
				heightEdit.setText("");
			} else {
				heightEdit.setText(patientInfo.getHeight());
			}

			doctorDateText.setText(patientInfo.getVisiting_time());
			String pressute = patientInfo.getBlood_pressure();

			// Blood pressure is stored as one "high/low" string, the form validateAndCollect
			// builds; for example "120/80" fills the high field with "120" and the low field with
			// "80".
			if (!TextUtils.isEmpty(pressute)) {
				highBloodPressureEdit.setText(pressute.substring(0,
						pressute.indexOf("/")));
				lowBloodPressureEdit.setText(pressute.substring(
						pressute.indexOf("/") + 1, pressute.length()));
			}

			if ("0".equals(patientInfo.getBlood_sugar())) {
				bloodSugarEdit.setText("");
			} else {
				bloodSugarEdit.setText(patientInfo.getBlood_sugar());
			}
			if ("0".equals(patientInfo.getBlood_fat())) {
				bloodFatEdit.setText("");
			} else {
				bloodFatEdit.setText(patientInfo.getBlood_fat());
			}
			if ("0".equals(patientInfo.getCholestenone())) {
				cholesterolEdit.setText("");
			} else {
				cholesterolEdit.setText(patientInfo.getCholestenone());
			}
			drugAllergyEdit.setText(patientInfo.getDrug_allergy());
		}
	}

	@Override
	public void onClick(View view) {
		// Dispatches every registered click by view id.
		switch (view.getId()) {
		case R.id.activity_patient_info_tv_sex:
			showSexDialog(patientInfo.getGender());
			break;
		case R.id.activity_patient_info_tv_date:
			// Both date pickers open at the date held by calendar, which initViews set to the
			// current time; what happens with the chosen date is up to the listener object.
			datePickerDialog = new DatePickerDialog(this,
					new BirthdateSetListener(this), calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			break;
		case R.id.activity_patient_info_tv_city:
			intent = new Intent(PatientInfoActivity.this,
					SelectSortActivity.class);
			// SelectSortActivity is told which list to show through type_name; its answer comes
			// back in onActivityResult under the matching request code.
			intent.putExtra("type_name", "城市");
			startActivityForResult(
					intent,
					REQUEST_CITY);
			break;
		case R.id.activity_patient_info_tv_class:
			intent = new Intent(PatientInfoActivity.this,
					SelectSortActivity.class);
			intent.putExtra("type_name", "科室");
			startActivityForResult(intent, REQUEST_DEPARTMENT);
			break;
		case R.id.activity_patient_info_tv_doctor_date:
			datePickerDialog = new DatePickerDialog(this,
					new DoctorDateSetListener(this),
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			break;
		case R.id.title_btn_left:// 后退
			handleBack();
			break;
		case R.id.title_btn_right:// 保存
			// Validation must run first: it copies the form into params, and submitInfo reads the
			// mobile number from there.
			if (validateAndCollect()) {
				submitInfo();
			}

			break;
		}
	}

	/**
	 * Left-pads a single character with a zero, so "5" becomes "05"; any other length, including
	 * empty, is returned unchanged.
	 */
	private String formatTwoDigits(String string) {
		if (string.length() == 1) {
			return "0" + string;
		}
		return string;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back-key event is handled, so a held key does not queue repeated
		// confirmations; returning true stops the default finish.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			handleBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void handleBack() {
		// params stays empty until a picker or a save attempt writes to it, so text typed into the
		// fields alone is not noticed here and an untouched form closes without asking.
		if (params.isEmpty()) {
			finish();
		} else {
			showExitConfirm();
		}
	}

	private void showExitConfirm() {
		DialogUtils.showConfirmDialog(
				PatientInfoActivity.this,
				"提醒",
				"您修改的信息还未保存，确定是否要退出？",
				"确定",
				"取消",
				new ExitConfirmListener(
						this), true, false);
	}

	/**
	 * Declared here but filled from several places: gender, city, department and the validated
	 * form fields. Optional form fields are removed again at each save attempt, so a cleared
	 * field is not sent.
	 */
	HashMap<String, String> params = new HashMap<String, String>();

	private void submitInfo() {
		// Only the length is checked: an 11-character entry such as "13800000000" passes, while
		// "1380000" shows the toast and sends nothing.
		String str=params.get("mobile");
		if (str!=null && str.length()>=11) {
			showLoading();
			com.b.a.r requester = com.b.a.a.ac.a(this);

			// uid and type are added on every send; a known patient id selects type "2" and is
			// sent along, otherwise type "1" is used.
			params.put("uid", UserSession.getUid());
			if (!TextUtils.isEmpty(patientInfo.getPatient_id())) {
				params.put("type", "2");
				params.put("patient_id", patientInfo.getPatient_id());
			}else {
				params.put("type", "1");
			}
			// The reply goes to SubmitResponseListener, which is given this activity.
			PostRequest request = new PostRequest(ApiUrls.SAVE_PATIENT_INFO, params,
					new SubmitResponseListener(this));

			requester.a(request);
		}else{
			ToastUtils.show("请输入正确的手机号");
		}

	}

	private boolean validateAndCollect() {

		name = nameEdit.getText().toString();
		mobile = phoneEdit.getText().toString();
		weight = weightEdit.getText().toString();
		height = heightEdit.getText().toString();
		highBloodPressure = highBloodPressureEdit.getText().toString();
		lowBloodPressure = lowBloodPressureEdit.getText().toString();
		bloodSugar = bloodSugarEdit.getText().toString();
		bloodFat = bloodFatEdit.getText().toString();
		cholesterol = cholesterolEdit.getText().toString();
		drugAllergy = drugAllergyEdit.getText().toString();

		// Name and mobile are both required; when either is missing, params is left unchanged.
		if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile)) {
			params.remove("weight");
			params.remove("height");
			params.remove("blood_sugar");
			params.remove("blood_pressure");
			params.remove("blood_fat");
			params.remove("cholestenone");
			params.remove("drug_allergy");
			if (!TextUtils.isEmpty(name)) {
				params.put("name", name);
			}
			if (!TextUtils.isEmpty(mobile)) {
				params.put("mobile", mobile);
			}
			if (!TextUtils.isEmpty(weight)) {
				params.put("weight", weight);
			}
			if (!TextUtils.isEmpty(height)) {
				params.put("height", height);
			}
			if (!TextUtils.isEmpty(bloodSugar)) {
				params.put("blood_sugar", bloodSugar);
			}
			// Blood pressure needs both values or neither. When only one is filled, the method
			// returns false after name, mobile, weight, height and blood sugar are already in
			// params, so a later back press asks for confirmation.
			if (TextUtils.isEmpty(highBloodPressure)
					&& !TextUtils.isEmpty(lowBloodPressure)) {
				ToastUtils.show("请输入高血压值");
				return false;
			} else if (!TextUtils.isEmpty(highBloodPressure)
					&& TextUtils.isEmpty(lowBloodPressure)) {
				ToastUtils.show("请输入低血压值");
				return false;
			} else if (!TextUtils.isEmpty(highBloodPressure)
					&& !TextUtils.isEmpty(lowBloodPressure)) {
				// Joined as "high/low", so 130 and 85 give "130/85", which initViews splits on the
				// slash when the record is reopened.
				params.put("blood_pressure", highBloodPressure + "/"
						+ lowBloodPressure);
			}
			if (!TextUtils.isEmpty(bloodFat)) {
				params.put("blood_fat", bloodFat);
			}
			if (!TextUtils.isEmpty(cholesterol)) {
				params.put("cholestenone", cholesterol);
			}
			if (!TextUtils.isEmpty(drugAllergy)) {
				params.put("drug_allergy", drugAllergy);
			}
			return true;

		} else {
			ToastUtils.show("姓名和手机号都不能为空");
			return false;
		}
	}

	private void showSexDialog(String str) {
		// The dialog is built once and cached, so the preselection from str only applies on the
		// first open; later opens show whatever was last checked.
		if (selectSexDialog == null) {
			// 自定义Dialog
			View layout = getLayoutInflater().inflate(
					R.layout.dialog_select_sex_layout, null);
			RadioGroup sexRadio = (RadioGroup) layout
					.findViewById(R.id.dialog_select_sex_rg_layout);
			// The preselection runs before the listener is attached, so it neither fires
			// onCheckedChanged nor writes gender into params; a non-empty code other than "1"
			// preselects female.
			if (!TextUtils.isEmpty(str)) {
				if ("1".equals(str)) {
					sexRadio.check(R.id.dialog_select_sex_male);
				} else {
					sexRadio.check(R.id.dialog_select_sex_female);
				}
			}
			sexRadio.setOnCheckedChangeListener(this);
			selectSexDialog = new Dialog(this, R.style.CustomDialog);
			selectSexDialog.setCanceledOnTouchOutside(true);
			selectSexDialog.setContentView(layout);

			// This local params shadows the form map field; it only sizes and centres the dialog
			// window.
			android.view.WindowManager.LayoutParams params = selectSexDialog
					.getWindow().getAttributes();
			params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
			params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.CENTER;
		}
		selectSexDialog.show();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// RadioGroup reports only changes, so tapping the option that is already checked leaves
		// the dialog open; a touch outside it closes it instead.
		switch (checkedId) {
		case R.id.dialog_select_sex_male:
			sexText.setText("男");
			selectSexDialog.dismiss();
			// Gender goes into params with the same codes initViews reads: "1" for male, "2" for
			// female.
			params.put("gender", "1");
			break;
		case R.id.dialog_select_sex_female:
			sexText.setText("女");
			selectSexDialog.dismiss();
			params.put("gender", "2");
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// getStringExtra can return null for an absent extra; TextUtils.isEmpty below treats null
		// and "" alike, so such a result changes nothing.
		if (resultCode == RESULT_OK) {
			String name = "";
			String id = "";
			if (data != null) {

				name = data.getStringExtra("result");
				id = data.getStringExtra("id");
			}

			switch (requestCode) {
			case REQUEST_CITY:
				// The picked name is ignored when empty or equal to the text already shown.
				if (!TextUtils.isEmpty(name)
						&& !name.equals(cityText.getText().toString())) {
					cityText.setText(name);
					params.put("city", name);
				}
				break;
			case REQUEST_DEPARTMENT:
				if (!TextUtils.isEmpty(name)
						&& !name.equals(departmentText.getText().toString())) {
					departmentText.setText(name);
					params.put("dept_text", name);
					// The department id is stored with its name, and only when the name changed.
					params.put("dept_id", id);
				}
				break;
			default:
				break;
			}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start and end are paired under TAG in onResume and onPause so the analytics library
		// can time this screen.
		MobclickAgent.onPageStart(TAG);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
	}
}
