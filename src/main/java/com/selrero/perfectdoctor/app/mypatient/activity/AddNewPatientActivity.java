/*
 * Form that creates a patient record from a name, a sex picked in a dialog, a phone number, a drug
 * allergy, and a birthday and first-visit date from date pickers. Save checks the name and phone,
 * then posts the fields to the add-patient endpoint. On success it opens PatientActivity with the
 * id, name and mobile the server returns, then closes. The sex dialog is built once and reused;
 * its radio group reports to onCheckedChanged, which sets the gender field that submit reads. Both
 * date pickers share one Calendar, so each opens on the date last picked in either.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.a.u;
import com.umeng.a.c;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddNewPatientActivity extends BaseActivity2 implements RadioGroup.OnCheckedChangeListener {

    private View titleLayout;
    private TextView cancelButton;
    private TextView saveButton;
    private TextView titleText;
    private EditText nameEdit;
    private TextView sexText;
    private EditText phoneEdit;
    private EditText allergyEdit;
    private TextView birthdayText;//出生年月
    private TextView treatTimeText;//初诊时间
    /**
     * Shared by both date pickers; initViews sets it to the current date, and each pick overwrites
     * it.
     */
    Calendar calendar;
    private Dialog sexDialog;
    private final String TAG = "AddNewPatientActivity";
    /**
     * Stays 0 until a sex is chosen, and is then sent as "0".
     */
    private int gender;//性别 1－男 2－女
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar comes from the layout's own views, set up in initViews.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_add_new_patient_layout);
        // Must run before the listeners below, because it assigns the views they are attached to.
        initViews();
        //出生年月
        birthdayText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens on the calendar's date: today at first, later the last date picked in
                // either picker.
                new DatePickerDialog(AddNewPatientActivity.this, birthdayListener, calendar.get(Calendar.YEAR) , calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) ).show();

            }
        });
        //初诊时间
        treatTimeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(AddNewPatientActivity.this, treatTimeListener,
                        calendar.get(Calendar.YEAR) , calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) ).show();

            }
        });
        //选择性别
        sexText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });
    }

    private void showSexDialog() {
        // Built lazily on the first tap; later taps reshow the same dialog with its previous
        // selection intact.
        if(sexDialog == null) {
            // 选择性别弹出框
            View layout2 = getLayoutInflater().inflate(R.layout.dialog_select_sex_layout, null);
            RadioGroup rg = (RadioGroup) layout2.findViewById(R.id.dialog_select_sex_rg_layout);
            String sex = null;
            if (sex != null) {
                if("男".equals(sex)){
                    rg.check(R.id.dialog_select_sex_male);
                }else if("女".equals(sex)){
                    rg.check(R.id.dialog_select_sex_female);
                }
            }
            // Choices go to onCheckedChanged on this activity.
            rg.setOnCheckedChangeListener(this);
            sexDialog = new Dialog(this, R.style.CustomDialog);
            sexDialog.setCanceledOnTouchOutside(true);
            sexDialog.setContentView(layout2);
            WindowManager.LayoutParams p = sexDialog.getWindow().getAttributes();
            p.width = WindowManager.LayoutParams.WRAP_CONTENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.CENTER;
        }
        sexDialog.show();
    }

    private void initViews() {
        titleLayout = findViewById(R.id.title_layout);
        cancelButton = (TextView) findViewById(R.id.title_btn_left);
        cancelButton.setText("取消");
        saveButton = (TextView) findViewById(R.id.title_btn_right);
        saveButton.setText("保存");
        titleText = (TextView) findViewById(R.id.title_tv_text);
        titleText.setText("添加患者病历");

        findViewById(R.id.title_action_bar_layout_line).setVisibility(View.GONE);
        // Both title buttons are handled by the onClick override below.
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        
        
        cancelButton.setTextColor(Color.WHITE);
        saveButton.setTextColor(Color.WHITE);
        titleText.setTextColor(Color.WHITE);
        
        nameEdit = (EditText) findViewById(R.id.activity_add_new_patient_name_edt);
        sexText = (TextView) findViewById(R.id.activity_add_new_patient_sex_edt);
        phoneEdit = (EditText) findViewById(R.id.activity_add_new_patient_phone_num_edt);
        allergyEdit = (EditText) findViewById(R.id.activity_add_new_patient_med_edt);
        birthdayText = (TextView) findViewById(R.id.activity_add_new_patient_date_tv);
        treatTimeText = (TextView) findViewById(R.id.activity_add_new_patient_treat_time_edt);
        
        calendar = Calendar.getInstance();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left://返回
                finish();
                break;
            case R.id.title_btn_right://保存
            	c.b(AddNewPatientActivity.this, "storeBasicInformation");
                submitPatient();
                break;

        }
    }

    DatePickerDialog.OnDateSetListener birthdayListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The picker's month is zero-based, so monthOfYear 0 is shown as 1; there is no
            // zero-padding, so single-digit months and days produce short strings.
            String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth ;
            birthdayText.setText(date);
        }
    };

    DatePickerDialog.OnDateSetListener treatTimeListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth ;
            treatTimeText.setText(date);
        }
    };


    /**
     * Reads the fields, validates name and phone, then builds the form map for the request.
     */
    private void submitPatient() {
        o requestQueue = u.a(this);
        Map<String,String> map = new HashMap<String,String>();
        String med = allergyEdit.getText().toString();
        String date = birthdayText.getText().toString();
        String name = nameEdit.getText().toString();
        if(name != null)
        	name = name.trim();
        String phone = phoneEdit.getText().toString();
        if(phone != null)
        	phone = phone.trim();
        // Both values are trimmed first, so input of only spaces counts as empty.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)){
        	ToastUtils.showMessage("姓名、手机号码为必填项");
        	return ;
        }
        // Only the length is checked: anything with at least 11 characters passes.
        if(phone.length() < 11){
        	ToastUtils.showMessage("请输入正确的手机号码");
        	return ;
        }
        map.put("uid", UserSession.getUserId());
        // type is always sent as "1".
        map.put("type",""+1);
        map.put("name", name);
        map.put("gender", gender+"");
        map.put("mobile", phone);
        
        map.put("drug_allergy",med);
        // Both dates are sent as the displayed text, in the year-month-day form the pickers write.
        map.put("birthday",date);
        map.put("visiting_time",treatTimeText.getText().toString());
        requestQueue.a(new ApiRequest2(ApiUrls.ADD_PATIENT,map,
                new ResponseCallback() {


                              @Override
                              public boolean onFailure(Object errorCode) {
                                  return handleFailure((JSONObject) errorCode);
                              }

                              @Override
                              public void onSuccess(Object object) {
                                  handleSuccess((JSONObject) object);
                              }

                              public void handleSuccess(JSONObject response) {
                                  ToastUtils.showMessage("保存成功");
                                  // Without a data object the success toast still shows and the
                                  // activity closes, but the patient screen is not opened.
                                  JSONObject data = response.optJSONObject("data");
                                  if(data != null){
                                      String patient_id = data.optString("patient_id");
                                      String patient_mobile = data.optString("mobile");
                                      String patient_name = data.optString("name");
                                      Intent intent = new Intent(AddNewPatientActivity.this,PatientActivity.class);
                                      intent.putExtra("KEY_PATIENT_ID", patient_id);
                                      intent.putExtra("KEY_PATIENT_NAME", patient_name);
                                      intent.putExtra("KEY_PATIENT_MOBLIE", patient_mobile);
                                      startActivity(intent);
                                  }
                                  // Runs in both branches, so this form closes after any success
                                  // response.
                                  finish();
                              }

                              public boolean handleFailure(JSONObject response) {
                                  // A failure response shows the same message as a transport
                                  // error.
                                  ToastUtils.showMessage("您的网络不给力哦");
                                  return false;
                              }

                              @Override
                              public void onRequestError(com.b.a.u volleyError) {
                                  ToastUtils.showMessage("您的网络不给力哦");
                              }
                          }

        ));
        
    }


    /**
     * 选择性别弹框中的监听
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checking either radio closes the dialog and stores 1 or 2, matching the label shown.
        switch (checkedId) {
            case R.id.dialog_select_sex_male://男
                sexText.setText("男");
                sexDialog.dismiss();
                gender = 1;
                break;
            case R.id.dialog_select_sex_female://女
                sexText.setText("女");
                sexDialog.dismiss();
                gender = 2;
                break;
        }
    }
    
    @Override
	protected void onResume() {
		super.onResume();
		c.a(TAG);
	}

	@Override
	protected void onPause() {
		super.onPause();
		c.b(TAG);
	}
}
