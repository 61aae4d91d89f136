/*
 * Screen for adding or editing a follow-up subject, depending on whether the launching intent
 * carries a subject id. In edit mode it first fetches the subject and fills the form. Text
 * watchers keep the form consistent as the user types: they strip the name, derive birth date and
 * sex from the ID card, and update the remark counter. Submitting reads the views into the string
 * fields, validates them in a fixed order, and sends one request that serves both add and edit. On
 * success it broadcasts refresh actions for the list and detail screens, then closes.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.FollowPatientDetailBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.datepicktime.DatePickDialog;
import com.lorvizo.onlinehospital.widget.datepicktime.OnDateChangedListener;
import com.lorvizo.onlinehospital.widget.datepicktime.OnDatePreviewListener;

import debug.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 随访病人添加或编辑界面
 */

public class AddOrEditFollowPatientActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private EditText nameEdit;
    private EditText idCardEdit;
    private RadioGroup sexGroup;
    private RadioButton femaleRadio;
    private RadioButton maleRadio;
    private TextView birthText;
    private TextView groupDateText;
    private EditText phoneEdit;
    private EditText remarkEdit;
    private TextView remarkCountText;
    /**
     * These fields are filled from the views on submit; sex is the exception and is kept up to
     * date by the radio group and the ID-card watcher.
     */
    private String patientName;
    private String idCard;
    /**
     * Holds "1" when the male radio is checked and "2" when the female one is; it stays null until
     * one of them is chosen or derived.
     */
    private String sex;
    private String birthDate;
    private String groupDate;
    private String mobile;
    private String remark;
    /**
     * The three ids come from the launching intent; a non-empty subjectId switches the screen into
     * edit mode here, in the title and in the submit parameters.
     */
    private String researchId;
    private String projectId;
    private String subjectId;
    private TitleBarHelper titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_add_follow_patient_layout);
        initViews();
    }

    private void initViews() {
        researchId = getIntent().getStringExtra(FollowPatientListActivity.RESEARCH_ID);
        projectId = getIntent().getStringExtra(FollowPatientListActivity.PROJECT_ID);
        subjectId = getIntent().getStringExtra(FollowPatientListActivity.SUBJECT_ID);
        titleBar = getHelper2();
        if (TextUtils.isEmpty(subjectId)) {
            titleBar.setTitle("添加随访受试者");
        } else {
            titleBar.setTitle("编辑随访受试者");
        }
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        nameEdit = findViewById(R.id.add_follow_patient_edt_name);
        idCardEdit = findViewById(R.id.add_follow_patient_edt_id_card);
        sexGroup = findViewById(R.id.add_follow_patient_rg);
        femaleRadio = findViewById(R.id.add_follow_patient_rb_female);
        maleRadio = findViewById(R.id.add_follow_patient_rb_male);
        birthText = findViewById(R.id.add_follow_patient_tv_birth);
        groupDateText = findViewById(R.id.add_follow_patient_tv_group);
        phoneEdit = findViewById(R.id.add_follow_patient_edt_phone);
        remarkEdit = findViewById(R.id.add_follow_patient_edt_remarks);
        remarkCountText = findViewById(R.id.add_follow_patient_tv_num);
        findViewById(R.id.add_follow_patient_tv_submit).setOnClickListener(this);
        birthText.setOnClickListener(this);
        groupDateText.setOnClickListener(this);
        // Because setText inside onTextChanged fires this watcher again, the loop ends only when
        // the stripped text equals the current text. For example, "张 三!" becomes "张三", which
        // strips to itself.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = nameEdit.getText().toString();
                if (!TextUtils.isEmpty(trim)) {
                    String reg = stripSpecialChars(trim);
                    if (!trim.equals(reg)) {
                        nameEdit.setText(reg);
                        // Moves the cursor to the end, since replacing the text would otherwise
                        // leave the selection at an arbitrary position.
                        nameEdit.setSelection(reg.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty change re-derives the birth date and sex from the ID card. This
                // overwrites any date or sex the user picked earlier. It also fires when the card
                // is set programmatically in loadPatientDetail.
                if (!TextUtils.isEmpty(s.toString())) {
                    birthDate = DateTimeUtils.extractBirthDateFromIdCard(s.toString());
                    birthText.setText(birthDate);
                    sex = DateTimeUtils.getGenderFromIdCard(s.toString());
                    // Only the codes "1" and "2" change a radio; any other result leaves the
                    // current selection untouched, although the sex field already holds the new
                    // value.
                    if ("1".equals(sex)) {
                        maleRadio.setChecked(true);
                    } else if ("2".equals(sex)) {
                        femaleRadio.setChecked(true);
                    }
                }
            }
        });
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 50. For example, "abc" gives "3/50"
                // and empty text gives "0/50". The watcher only displays the count and does not
                // cut the text.
                String content = s.toString();

                    if (!TextUtils.isEmpty(content)) {
                        int num = content.length();
                        remarkCountText.setText(num + "/50");
                    } else {
                        remarkCountText.setText("0/50");

                }
            }
        });
        sexGroup.setOnCheckedChangeListener(this);
        // Detail loading starts only after all listeners are attached, so the values it sets go
        // through the same watchers as typed input.
        if (!TextUtils.isEmpty(subjectId)) {//编辑
            loadPatientDetail();
        }
    }


    //正则表达式去掉特殊字符
    public static String stripSpecialChars(String str) throws PatternSyntaxException {
        // The character class is negated, so every character outside the allowed set matches and
        // is removed.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");	// 只允许字母、数字和汉字
        Matcher matcher = pattern.matcher(str);
        // Returns the input with all matches deleted; an empty string stays empty.
        return matcher.replaceAll("").trim();
    }

    @Override
    public void onClick(View v) {
        // Handles taps on the views that initViews registered with this activity, plus the title
        // bar's left button, which closes the screen.
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.add_follow_patient_tv_birth:
                showDatePicker("1");
                break;
            case R.id.add_follow_patient_tv_group:
                showDatePicker("2");
                break;
            case R.id.add_follow_patient_tv_submit:
                // Reads the current view contents at submit time, so dates from the picker, the
                // ID-card watcher or the server are all taken from the text views.
                patientName = nameEdit.getText().toString().trim();
                idCard = idCardEdit.getText().toString().trim();
                mobile = phoneEdit.getText().toString().trim();
                remark = remarkEdit.getText().toString().trim();
                birthDate = birthText.getText().toString().trim();
                groupDate = groupDateText.getText().toString().trim();
                Logger.e("======strSex======" + sex);
                // Each failed check shows one toast and breaks out of the switch, so only the
                // first problem in this order is reported.
                if (TextUtils.isEmpty(patientName)) {
                    ToastUtils.showToastMessage("请输入姓名");
                    break;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.showToastMessage("请输入身份证号");
                    break;
                }
                // Only the length is checked, accepting 15 or 18 characters; the content of the
                // card number is not validated here.
                if (idCard.length() != 15 && idCard.length() != 18) {
                    ToastUtils.showToastMessage("身份证号格式不正确");
                    break;
                }
                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.showToastMessage("请选择性别");
                    break;
                }
                if (TextUtils.isEmpty(birthDate)) {
                    ToastUtils.showToastMessage("请选择出生日期");
                    break;
                }
                if (TextUtils.isEmpty(groupDate)) {
                    ToastUtils.showToastMessage("请选择入组日期");
                    break;
                }
                // While a request is in flight, further submit taps are ignored, which prevents
                // duplicate add or edit requests.
                if (!isLoading()) {
                    submitPatient();
                }
                break;
        }
    }

    /**
     * 如果是编辑，请求界面数据
     */
    private void loadPatientDetail() {
        showLoading();
        FollowUpApi dataService = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        HashMap<String, String> params = new HashMap<>();
        // The subject is looked up by both the subject id and the project id.
        params.put("subject_id", subjectId);
        params.put("project_id", projectId);
        dataService.getSubject(params).enqueue(new RetrofitCallback<HttpResponse<FollowPatientDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<FollowPatientDetailBean> response) {
                if (response != null && response.data != null) {
                    FollowPatientDetailBean followPatientDetailBean = response.data;
                    if (!TextUtils.isEmpty(followPatientDetailBean.getName())) {
                        nameEdit.setText(followPatientDetailBean.getName());
                    }
                    // Setting the ID card fires its watcher, which fills the birth date and sex
                    // from the card. The explicit radio check and birth date that follow run
                    // afterwards, so the server's values win.
                    idCardEdit.setText(followPatientDetailBean.getId_card());
                    if ("1".equals(followPatientDetailBean.getSex())) {
                        maleRadio.setChecked(true);
                    } else if ("2".equals(followPatientDetailBean.getSex())) {
                        femaleRadio.setChecked(true);
                    }
                    birthText.setText(followPatientDetailBean.getBirthdate());
                    groupDateText.setText(followPatientDetailBean.getGroup_date());
                    phoneEdit.setText(followPatientDetailBean.getMobile());
                    try {
                        // The remark is URL-decoded here to match the URL-encoding applied in
                        // submitPatient; if decoding throws, the remark field is left as it was.
                        String remark_back = URLDecoder.decode(followPatientDetailBean.getRemark(), "utf-8");
                        remarkEdit.setText(remark_back);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                // Runs after the request finishes, whether it succeeded or not, so the loading
                // indicator is always dismissed.
                dismissLoading();
            }
        });
    }

    /**
     * 提交数据添加或编辑病人
     */
    private void submitPatient() {
        showLoading();
        FollowUpApi dataService = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        HashMap<String, String> params = new HashMap<>();
        // With an "id" present the request edits that subject; without one, the same editSubject
        // call adds a new subject.
        if (!TextUtils.isEmpty(subjectId)) {
            params.put("id", subjectId);
        }
        params.put("project_id", projectId);
        params.put("research_id", researchId);
        // The doctor id is read from the stored login info at submit time.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("name", patientName);
        params.put("sex", sex);
        params.put("id_card", idCard);
        params.put("birthdate", birthDate);
        params.put("group_date", groupDate);
        // Mobile and remark are optional and are left out of the parameters when blank, rather
        // than being sent empty.
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(remark)) {
            try {
                // The remark is URL-encoded before sending, and loadPatientDetail decodes it when
                // reading it back.
                params.put("remark", URLEncoder.encode(remark, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        dataService.editSubject(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Both screens are notified locally so they reload the changed subject before this
                // screen finishes.
                LocalBroadcastManager.getInstance(AddOrEditFollowPatientActivity.this).sendBroadcast(new Intent(FollowPatientListActivity.REFRESH_ACTION));
                LocalBroadcastManager.getInstance(AddOrEditFollowPatientActivity.this).sendBroadcast(new Intent(FollowPatientDetailActivity.REFRESH_ACTION));
                finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 初始化时间滚轮
     *
     * @param type "1" 出生日期，"2" 入组日期
     */
    private void showDatePicker(final String type) {
        DatePickDialog picker = new DatePickDialog(this);
        picker.setYearLimit(121);
        picker.setTitle("选择日期");
        picker.setDateType(com.lorvizo.onlinehospital.widget.datepicktime.bean.DatePickType.TYPE_YMD);
        picker.setDateFormat("yyyy-MM-dd");
        picker.setOnDatePreviewListener(new OnDatePreviewListener() {
            @Override
            public void onDatePreview(Date date) {
            }
        });
        picker.setOnDateChangedListener(new OnDateChangedListener() {
            @Override
            public void onDateChanged(Date date) {
                // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls over to midnight at the
                // start of tomorrow. Any time on today or earlier then compares as not after this
                // limit.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 24);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Calendar timeCalendar = Calendar.getInstance();
                timeCalendar.setTime(date);
                String selYear = String.valueOf(timeCalendar.get(Calendar.YEAR));
                // Month and day are zero-padded to two digits, so month 3 and day 5 become "03"
                // and "05". The result matches the picker's yyyy-MM-dd format.
                String selMonth = (timeCalendar.get(Calendar.MONTH) + 1) + "";
                String selDate = timeCalendar.get(Calendar.DAY_OF_MONTH) + "";
                if ((timeCalendar.get(Calendar.MONTH) + 1) < 10) {
                    selMonth = "0" + selMonth;
                }
                if (timeCalendar.get(Calendar.DAY_OF_MONTH) < 10) {
                    selDate = "0" + selDate;
                }
                // Dates on or before today are accepted; a later date is rejected with a toast and
                // the text view keeps its old value.
                if (calendar.compareTo(timeCalendar) >= 0) {
                    // Types other than "1" or "2" are accepted silently and change no view.
                    if ("1".equals(type)) {
                        birthText.setText(selYear + "-" + selMonth + "-" + selDate);
                    } else if ("2".equals(type)) {
                        groupDateText.setText(selYear + "-" + selMonth + "-" + selDate);
                    }
                } else {
                    ToastUtils.showToastMessage("所选日期应小于当前日期");
                }

            }
        });
        picker.show();
    }

    /**
     * Keeps the sex field in step with the radio group, whether the radio is checked by the user,
     * by the ID-card watcher or by loaded detail data.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.add_follow_patient_rb_male:
                sex = "1";
                break;
            case R.id.add_follow_patient_rb_female:
                sex = "2";
                break;
        }
    }
}
