/*
 * Shows one patient's case record to the logged-in doctor. onCreate reads the patient id from the
 * launching intent, sets up the title bar, binds the views and then requests the record through
 * PatientApi.getCaseDetail. The asynchronous callback fills in the name, gender, age, description,
 * medicine check boxes and image grid from the returned CaseDetailBean. The department and doctor
 * lines come from LoginInfoHolder. A loading indicator is shown before the request and dismissed
 * in onRequestEnd.
 */
package com.lorvizo.onlinehospital.app.patient.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter.CardImageAdapter;
import com.lorvizo.onlinehospital.app.patient.repository.PatientApi;
import com.lorvizo.onlinehospital.app.patient.entity.CaseDetailBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.widget.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CaseDetailActivity extends BaseActivity {

    private TextView nameView;
    private TextView genderView;
    private TextView ageView;
    private TextView descriptionView;
    private CheckBox unopenedBox;
    private CheckBox openedBox;
    private MyGridView imageGrid;
    private TextView docClassView;
    private TextView docNameView;

    private TitleBarHelper titleBar;
    private CardImageAdapter imageAdapter;
    /**
     * Patient id taken from the intent; it may be null or empty, and in that case the request
     * leaves out user_id.
     */
    private String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_case_detail_layout);
        patientId = getIntent().getStringExtra(PatientCaseActivity.PATIENT_ID_KEY);
        initTitle();
        initView();
    }

    private void initTitle() {
        titleBar = getHelper2();
        titleBar.setTitle("病历详情");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        nameView = (TextView) findViewById(R.id.activity_case_detail_tv_patient_name);
        genderView = (TextView) findViewById(R.id.activity_case_detail_tv_patient_gender);
        ageView = (TextView) findViewById(R.id.activity_case_detail_tv_patient_age);
        descriptionView = (TextView) findViewById(R.id.activity_case_detail_tv_description);
        unopenedBox = (CheckBox) findViewById(R.id.activity_case_detail_cb_unopened);
        openedBox = (CheckBox) findViewById(R.id.activity_case_detail_cb_opened);
        imageGrid = (MyGridView) findViewById(R.id.activity_case_detail_gv_image);
        docClassView = (TextView) findViewById(R.id.activity_case_detail_tv_doc_class);
        docNameView = (TextView) findViewById(R.id.activity_case_detail_tv_doc_name);
        // Runs last in initView because the request callback writes into the views bound above;
        // called any earlier, those fields would still be null when the response arrives.
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left back button closes the screen; setClickListeners(this) in
        // initTitle routes its clicks here.
        if (v.getId() == R.id.title_left_tv) {
            finish();
        }
    }

    private void loadDetail() {
        // Paired with dismissLoading in the callback's onRequestEnd.
        showLoading();
        PatientApi api = RetrofitHolder.getApiRetrofit().create(PatientApi.class);
        Map<String, String > params = new HashMap<String, String>();
        // doctor_id is taken from the logged-in account on every call, while user_id is added only
        // for a non-empty patientId, so an empty id sends just doctor_id and type.
        params.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        if (!TextUtils.isEmpty(patientId)) {
            params.put("user_id", patientId);
        }
        params.put("type", "2");
        api.getCaseDetail(params)
                .enqueue(new RetrofitCallback<HttpResponse<CaseDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CaseDetailBean> response) {
                        // A null data payload leaves every view with its layout defaults.
                        if (response.data != null) {
                            CaseDetailBean detailBean = response.data;
                            nameView.setText("姓名：" + detailBean.getName());
                            // Gender code "1" shows male and "2" shows female; anything else,
                            // including null, shows unknown.
                            if ("1".equals(detailBean.getGender())) {
                                genderView.setText("性别：男");
                            } else if ("2".equals(detailBean.getGender())) {
                                genderView.setText("性别：女");
                            } else {
                                genderView.setText("性别：未知");
                            }
                            // An empty age leaves the age line untouched. A value that already
                            // contains 岁 or 天, such as "3天", is shown as is; a bare number gets 岁
                            // appended, so "30" becomes "年龄：30岁".
                            if (!TextUtils.isEmpty(detailBean.getAge())) {
                                if (detailBean.getAge().contains("岁") || detailBean.getAge().contains("天")) {
                                    ageView.setText("年龄：" + detailBean.getAge());
                                } else {
                                    ageView.setText("年龄：" + detailBean.getAge() + "岁");
                                }
                            }
                            descriptionView.setText(detailBean.getDescription());
                            // is_medicine "1" checks the opened box and "2" checks the unopened
                            // box; any other value leaves both boxes as the layout set them.
                            if ("1".equals(detailBean.getIs_medicine())) {
                                openedBox.setChecked(true);
                                unopenedBox.setChecked(false);
                            } else if ("2".equals(detailBean.getIs_medicine())) {
                                openedBox.setChecked(false);
                                unopenedBox.setChecked(true);
                            }

                            // The image field holds JSON array text, and optString turns each
                            // element into its string form, so ["a.jpg","b.jpg"] gives two
                            // entries. An empty array installs no adapter, and malformed text is
                            // caught and only printed, which leaves the grid empty.
                            if (!TextUtils.isEmpty(detailBean.getImage())) {
                                try {
                                    JSONArray array = new JSONArray(detailBean.getImage());
                                    List<String> images = new ArrayList<>();
                                    for (int i = 0, length=array.length(); i < length; i++) {
                                        images.add(array.optString(i));
                                    }
                                    if (images.size() > 0) {
                                        imageAdapter = new CardImageAdapter(CaseDetailActivity.this, images);
                                        imageGrid.setAdapter(imageAdapter);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Department and doctor name come from the logged-in account, not from
                            // the response.
                            docClassView.setText("科室：" + LoginInfoHolder.getLoginInfo().getKeshi_show());
                            docNameView.setText("医生：" +LoginInfoHolder.getLoginInfo().getName());
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }
}
