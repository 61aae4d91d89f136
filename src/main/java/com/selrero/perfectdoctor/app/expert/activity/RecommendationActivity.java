/*
 * Collects a referral recommendation for a patient and submits it to the server on behalf of the
 * signed-in doctor. The target doctor's name and ids arrive as intent extras. The patient's name,
 * age, phone and disease are typed into edit fields, while sex is picked in a cached radio dialog
 * that writes both the sex field and its label. Pressing OK validates the inputs in a fixed order,
 * copies them into fields, hides the keyboard and calls submitRecommendation, which builds the
 * parameter map from those fields plus UserSession. A success reply carrying a data object shows a
 * confirmation dialog whose positive button closes the screen.
 */
package com.selrero.perfectdoctor.app.expert.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.b.a.o;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.DialogUtils2;
import com.selrero.perfectdoctor.utils.KeyboardUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class RecommendationActivity extends BaseActivity2 implements RadioGroup.OnCheckedChangeListener {

    private EditText nameEdit;
    private EditText ageEdit;
    private EditText phoneEdit;
    private EditText diseaseEdit;
    private TextView sexText;
    private Button okButton;

    /**
     * 保存性别对话框
     */
    private Dialog sexDialog;

    /**
     * Target doctor for the referral, read once from the intent in loadIntentExtras; each stays
     * null when its extra is absent.
     */
    private String doctorName;
    private String doctorId;
    private String lorvizoId;
    /**
     * Patient values are copied from the views only once OK passes validation, and
     * submitRecommendation reads these fields, so they must be set before it runs. sex is also
     * written by onCheckedChanged and read by showSexDialog to preselect a radio button.
     */
    private String patientName;
    private String sex;
    private String age;
    private String phone;
    private String disease;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendation_layout);

        loadIntentExtras();
        initViews();
    }

    public void loadIntentExtras(){
        doctorName = getIntent().getStringExtra(ExpertListActivity.EXTRA_DOCTOR_NAME);
        doctorId = getIntent().getStringExtra(ExpertListActivity.EXTRA_DOCTOR_ID);
        lorvizoId = getIntent().getStringExtra(ExpertListActivity.EXTRA_LORVIZO_ID);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle("转诊推荐单");
        setLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.activity_recommendation_edt_name);
        ageEdit = (EditText) findViewById(R.id.activity_recommendation_edt_age);
        phoneEdit = (EditText) findViewById(R.id.activity_recommendation_edt_phone);
        diseaseEdit = (EditText) findViewById(R.id.activity_recommendation_edt_disease);
        sexText = (TextView) findViewById(R.id.activity_recommendation_tv_sex);
        okButton = (Button) findViewById(R.id.activity_recommendation_btn_ok);

        ageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the age at 150 while typing: the whole text is parsed as an int, and a
                // value over 150 shows a toast and cuts the text back to its first two characters.
                if (!TextUtils.isEmpty(s)) {
                    int num = Integer.valueOf(s.toString());
                    if (num > 150) {
                        ToastUtils.show("年龄最大为150");
                        // Example: typing 1, 6, 0 gives "160", which is over 150, so the field
                        // becomes "16" with the cursor at 2, the end of the shortened text;
                        // setText fires this watcher again with "16", which is in range, so it
                        // stops there.
                        ageEdit.setText(s.subSequence(0, 2));
                        ageEdit.setSelection(2);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        sexText.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Id of the title bar's left button, which initTitleBar gave a back icon; a click
            // there closes the screen.
            case R.id.title_btn_left:
                finish();
                break;

            case R.id.activity_recommendation_tv_sex:
                showSexDialog();
                break;

            case R.id.activity_recommendation_btn_ok:
                // Values are trimmed, so input made only of spaces counts as empty; sex is taken
                // from the label text that onCheckedChanged sets.
                patientName = nameEdit.getText().toString().trim();
                sex = sexText.getText().toString().trim();
                age = ageEdit.getText().toString().trim();
                phone = phoneEdit.getText().toString().trim();
                disease = diseaseEdit.getText().toString().trim();

                // Checks run in this order, and only the first failing one shows a toast; nothing
                // is sent until all of them pass.
                if (TextUtils.isEmpty(patientName)){
                    ToastUtils.show("请输入姓名");
                } else if(TextUtils.isEmpty(sex)){
                    ToastUtils.show("请选择性别");
                } else if (TextUtils.isEmpty(age)){
                    ToastUtils.show("请输入年龄");
                } else if (TextUtils.isEmpty(phone)){
                    ToastUtils.show("请输入手机号");
                } else if (phone.length() != 11){
                    ToastUtils.show("手机号格式不正确");
                } else if (TextUtils.isEmpty(disease)){
                    ToastUtils.show("请输入疾病名称");
                } else {
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(this, nameEdit);
                    KeyboardUtils.hideSoftInput(this, ageEdit);
                    KeyboardUtils.hideSoftInput(this, phoneEdit);
                    KeyboardUtils.hideSoftInput(this, diseaseEdit);

                    submitRecommendation();
                }
                break;
        }
    }

    /**
     * 提交转诊推荐
     */
    private void submitRecommendation(){
        // The progress dialog opened here is dismissed on each callback path: success, failure and
        // error.
        showProgressDialog();

        o requestQueue = RequestManager.getRequestQueue();
        HashMap<String,String> params = new HashMap<>();

        // The rec_ keys describe the referring doctor and come from UserSession; the unprefixed
        // doctor keys describe the target doctor from the intent extras.
        params.put("uid", UserSession.getUid());
        params.put("rec_doctor_name", UserSession.getDoctorName());
        params.put("rec_lorvizo_id", UserSession.getLorvizoId());

        params.put("doctor_name", doctorName);
        params.put("doctor_id", doctorId);
        params.put("lorvizo_id", lorvizoId);
        params.put("patient_name", patientName);
        params.put("patient_age", age);
        params.put("patient_mobile", phone);
        params.put("patient_sex", sex);
        params.put("patient_disease", disease);

        ApiRequest2 request = new ApiRequest2(ApiUrls.RECOMMENDATION_SUBMIT, params, new ResponseCallback() {
            @Override
            public boolean onFailure(Object response) {
                return handleFailure((JSONObject) response);
            }

            @Override
            public void onSuccess(Object response) {
                handleSuccess((JSONObject) response);
            }

            // Closes the progress dialog, then shows the confirmation only when the reply holds a
            // "data" object; without one the screen stays open with no message.
            public void handleSuccess(JSONObject result) {
                dismissProgressDialog();

                JSONObject data = result.optJSONObject("data");
                if (data != null) {
                    String id = data.optString("id");

                    StringBuilder sb = new StringBuilder();
                    sb.append("转诊推荐单已成功提交！").append("\n")
                            .append("已将转诊推荐短信下发给患者\n");

                    DialogUtils2.showDialog(RecommendationActivity.this, sb.toString(),
                            "确定", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the positive button finishes the activity; any other
                                    // click delivered to this listener leaves the form open.
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        finish();
                                    }
                                }
                            });
                }
            }

            public boolean handleFailure(JSONObject error) {
                dismissProgressDialog();
                return false;
            }

            @Override
            public void onError(com.b.a.u error) {
                // Errors also only dismiss the progress dialog, so the form stays filled in and OK
                // can be pressed again.
                dismissProgressDialog();
            }
        });

        requestQueue.a(request);
    }

    private void showSexDialog(){

        // The dialog is built once and reused, so on later openings the radio group keeps whatever
        // was last checked; the preselection below runs only on this first build.
        if (sexDialog == null) {
            View mDialogView = this.getLayoutInflater().inflate(
                    R.layout.dialog_select_sex_layout, null);

            RadioGroup rg = (RadioGroup) mDialogView.findViewById(R.id.dialog_select_sex_rg_layout);

            if ("男".equals(sex)) {
                rg.check(R.id.dialog_select_sex_male);
            } else if ("女".equals(sex)) {
                rg.check(R.id.dialog_select_sex_female);
            }

            // The listener is attached after the preselecting check call, so that call never
            // reaches onCheckedChanged, which dismisses sexDialog while it is still null at this
            // point.
            rg.setOnCheckedChangeListener(this);

            sexDialog = new Dialog(this, R.style.CustomDialog);
            // Touching outside closes the dialog without a choice, leaving sex and the label
            // unchanged.
            sexDialog.setCanceledOnTouchOutside(true);
            sexDialog.setContentView(mDialogView);

            Window window = sexDialog.getWindow(); // 得到对话框窗口
            WindowManager.LayoutParams wl = window.getAttributes();

            wl.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.CENTER;
        }

        sexDialog.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // RadioGroup reports only a change of checked id, so tapping the option already checked
        // does not arrive here, and the dialog must then be closed by touching outside. Both
        // branches close the dialog and write the same value to the sex field and the label.
        switch (checkedId) {
            case R.id.dialog_select_sex_male:   //男

                sexDialog.dismiss();
                sex = "男";
                sexText.setText("男");

                break;

            case R.id.dialog_select_sex_female:  //女

                sex = "女";
                sexDialog.dismiss();
                sexText.setText("女");

                break;
        }
    }
}
