/*
 * Lets the user edit a patient's name, age, phone and gender and posts the changes to the
 * edit-patient endpoint. The form is pre-filled from string Intent extras. Extras are read first,
 * then the views are filled before any listener is attached, so pre-filling never enables the Save
 * button, while later edits do. Save checks the fields and sends one request. When the response
 * carries a data object, it is rebuilt as a PatientHomeInfo, returned to the caller, written to
 * PatientCacheManager and broadcast, and then the screen closes.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.bean.PatientHomeInfo;
import com.selrero.perfectdoctor.app.mypatient.manager.PatientCacheManager;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;
import com.selrero.perfectdoctor.utils.DialogUtils2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 编辑患者资料
 */
public class EditPatientInfoActivity extends BaseActivity3 {
    /**
     * Keys a caller uses to pass the current values. All five are read with getStringExtra, so an
     * extra stored under another type reads back as null.
     */
    public static final String KEY_PATIENT_ID = "KEY_PATIENT_ID";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_AGE = "KEY_AGE";
    public static final String KEY_PHONE_NUM = "KEY_PHONE_NUM";
    public static final String KEY_GENDER = "KEY_GENDER";

    /**
     * Shared queue from RequestManager; onDestroy hands it the same tag that is set on the save
     * request.
     */
    o requestQueue;

    private EditText nameEdit;
    private EditText ageEdit;
    private EditText phoneEdit;
    private RadioGroup genderGroup;

    /**
     * Values from the launching Intent; any of them is null when its extra is absent, and
     * patientId is sent unchanged as patient_id.
     */
    private String patientId;
    private String patientName;
    private String patientAge;
    private String patientPhone;
    private String patientGender;

    /**
     * Gender sent to the server: 1 for male, 2 for female. It stays 0 when no known gender extra
     * was passed and no radio button has been checked.
     */
    private int genderCode;
    /**
     * Used both to encode the gender sent on save and to decode the gender returned in the
     * response.
     */
    private final int MALE_CODE = 1;
    private final int FEMALE_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_patient_info);
        requestQueue = RequestManager.getRequestQueue();

        // Extras must be read before initViews, which uses them to pre-fill the fields and the
        // gender buttons.
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        patientId = getIntent().getStringExtra(KEY_PATIENT_ID);
        patientName = getIntent().getStringExtra(KEY_NAME);
        patientAge = getIntent().getStringExtra(KEY_AGE);
        patientPhone = getIntent().getStringExtra(KEY_PHONE_NUM);
        patientGender = getIntent().getStringExtra(KEY_GENDER);
    }

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.activity_edit_patient_info_edt_name);
        ageEdit = (EditText) findViewById(R.id.activity_edit_patient_info_age);
        phoneEdit = (EditText) findViewById(R.id.activity_edit_patient_info_edt_phone);
        genderGroup = (RadioGroup) findViewById(R.id.activity_edit_patient_info_rg_gender);

        // A null or empty extra leaves the field with whatever text the layout gives it.
        if (!TextUtils.isEmpty(patientName)) {
            nameEdit.setText(patientName);
        }
        if (!TextUtils.isEmpty(patientAge)) {
            ageEdit.setText(patientAge);
        }
        if (!TextUtils.isEmpty(patientPhone)) {
            phoneEdit.setText(patientPhone);
        }
        // Any gender string other than the two known values, or an empty or missing extra,
        // leaves no button checked and genderCode at 0.
        if (!TextUtils.isEmpty(patientGender)) {
            switch (patientGender) {
                case "男":
                    genderCode = MALE_CODE;
                    genderGroup.check(R.id.activity_edit_patient_info_male);
                    break;
                case "女":
                    genderCode = FEMALE_CODE;
                    genderGroup.check(R.id.activity_edit_patient_info_female);
                    break;
                default:
                    genderCode = 0;
                    genderGroup.clearCheck();
                    break;
            }
        }

        // Watchers are attached only after pre-filling, so the setText calls above never fire
        // them; any later change enables Save, even one that restores the original text.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                titleRightButton.setEnabled(true);
            }
        });

        ageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                titleRightButton.setEnabled(true);
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                titleRightButton.setEnabled(true);
            }
        });

        // Only the two known buttons change genderCode. Any other id, such as the -1 reported when
        // the check is cleared, keeps the previous code and does not enable Save.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.activity_edit_patient_info_male:
                        genderCode = MALE_CODE;
                        titleRightButton.setEnabled(true);
                        break;
                    case R.id.activity_edit_patient_info_female:
                        genderCode = FEMALE_CODE;
                        titleRightButton.setEnabled(true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleText.setText(R.string.edit_patient_info);
        setLeftTitleButton("", R.drawable.selector_title_back);
        setRightTitleButton(getString(R.string.save), 0);
        // Save starts disabled, and its enabled state doubles as the unsaved-changes flag that
        // onClick reads for the back button.
        titleRightButton.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                // An enabled Save button means something was edited, so leaving needs
                // confirmation; otherwise the screen closes at once.
                if (titleRightButton.isEnabled()) {
                    DialogUtils2.showConfirmDialog(this, "是否放弃此次编辑", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.positive_btn_layout:
                                    // Only the positive button finishes; cancel or any other click
                                    // keeps the editor open with its edits.
                                    finish();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.title_btn_right:
                //提交编辑
                submitEdit();
                break;
            default:
                break;
        }
    }

    private void submitEdit() {
        String nameStr = nameEdit.getText().toString().trim();
        String phoneStr = phoneEdit.getText().toString().trim();
        String ageStr = ageEdit.getText().toString().trim();

        // type is fixed at "2", and gender is always sent, as "0" when neither button was ever
        // checked.
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("patient_id", patientId);
        params.put("uid", UserSession.getUid());
        params.put("gender", genderCode + "");

        //verify name
        if (!TextUtils.isEmpty(nameStr)) {
            params.put("name", nameStr);
        } else {
            // Returning here happens before showLoading, so no loader is left showing and no
            // request is made.
            ToastUtils.showMessage(getString(R.string.input_patient_name_1));
            return;
        }
        //verify phone
        if (!TextUtils.isEmpty(phoneStr)) {
            // Only the length is checked: an 11-character phone is accepted, while a 10-character
            // one is rejected with a message.
            if (phoneStr.length() == 11) {
                params.put("mobile", phoneStr);
            } else {
                ToastUtils.showMessage("请填写正确的手机号");
                return;
            }
        } else {
            // A blank phone is still sent, as an empty string, so the mobile key is present in
            // every request.
            params.put("mobile", "");
        }
        //verify age
        if (!TextUtils.isEmpty(ageStr)) {
            // Non-numeric input and values beyond int range, such as "99999999999", fail the
            // check. Negative numbers pass the 100 limit.
            boolean validAge;
            try {
                validAge = Integer.parseInt(ageStr) <= 100;
            } catch (NumberFormatException e) {
                validAge = false;
            }
            if (validAge) {
                params.put("age", ageStr);
            } else {
                ToastUtils.showMessage("请填写正确的年龄");
                return;
            }
        } else {
            // A blank age is sent as an empty string, in the same way as a blank phone.
            params.put("age", "");
        }

        // The loader is shown only after every check passes, so each early return above leaves the
        // screen idle.
        showLoading();
        ApiRequest2 modify = new ApiRequest2(ApiUrls.EDIT_PATIENT_INFO, params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // onSaveResponse may finish the activity; the loader is hidden afterwards in every
                // case.
                onSaveResponse((JSONObject) result);
                hideLoading();
            }

            @Override
            public boolean onFailure(Object result) {
                JSONObject json = (JSONObject) result;
                // Failure and error show the same not-responding message and keep the screen open
                // with the user's edits.
                ToastUtils.showResource(R.string.tips_not_responding);
                hideLoading();
                return false;
            }

            @Override
            public void onError(u error) {
                ToastUtils.showResource(R.string.tips_not_responding);
                hideLoading();
            }
        });

        // This tag is the same value that onDestroy passes to requestQueue.
        modify.setTag(ApiUrls.EDIT_PATIENT_INFO);
        requestQueue.a(modify);
    }

    /**
     *  处理保存结果
     */
    private void onSaveResponse(JSONObject response) {
        // Without a data object nothing happens here: no result is set and the screen stays open,
        // while the caller still hides the loader.
        if (response != null) {
            JSONObject data  = response.optJSONObject("data");

            if (data != null) {
                //向列表返回数据
                PatientHomeInfo homeInfo = new PatientHomeInfo();

                homeInfo.setName(data.optString("name"));
                homeInfo.setMobile(data.optString("mobile"));
                homeInfo.setAge(data.optString("age"));
                // The id comes from the launching Intent, not from the response.
                homeInfo.setPatientId(patientId);

                String gender = "未知";
                // Maps the server's number back to the labels the extras use. 1 gives 男 and 2
                // gives 女. Anything else, including a missing key, which optInt reads as 0, gives
                // 未知.
                if (data.optInt("gender") == MALE_CODE) {
                    gender = "男";
                } else if (data.optInt("gender") == FEMALE_CODE) {
                    gender = "女";
                }
                homeInfo.setGender(gender);

                Intent intent = new Intent();
                intent.putExtra("result", homeInfo);
                // The result is set before finish so that the caller receives RESULT_OK together
                // with the updated info.
                setResult(RESULT_OK, intent);

                // Besides the direct result, the cache update and the broadcast let other patient
                // lists refresh.
                PatientCacheManager.getInstance().updatePatient(homeInfo);
                sendBroadcast(new Intent("ACTION_REFRESH_PATIENT_LIST"));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the save request's tag to the queue when the screen is destroyed.
        requestQueue.a(ApiUrls.EDIT_PATIENT_INFO);
    }
}
