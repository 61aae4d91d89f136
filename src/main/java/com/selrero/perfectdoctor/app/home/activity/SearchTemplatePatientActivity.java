/*
 * Searches the current doctor's patients in the local database and lets the user mark several of
 * them for a consultation. Each edit of the search box re-runs the SQL query and refills the list
 * the adapter displays. Tapping a row toggles a mark stored in the patient's type field. The Next
 * button turns the marked patients into beans and passes them to IMGroupMsgActivity. A broadcast
 * with the action "intent_finish_search_patient" closes the screen.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.a.c;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.PatientSelectAdapter;
import com.selrero.perfectdoctor.app.home.bean.PatientChildListBean;
import com.selrero.perfectdoctor.app.im.IMGroupMsgActivity;
import com.selrero.perfectdoctor.app.mypatient.bean.Patient;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会诊单创建搜索选择待会诊患者
 */
public class SearchTemplatePatientActivity extends BaseActivity2 implements TextWatcher, AdapterView.OnItemClickListener {
    private EditText searchInput;
    private ListView resultListView;
    /**
     * filteredPatients is the same list instance given to PatientSelectAdapter, so it is only
     * cleared and refilled, never reassigned; a new list would leave the adapter showing the old
     * one.
     */
    private List<Patient> allPatients, filteredPatients;
    private DbUtils dbUtils;
    private PatientSelectAdapter patientAdapter = null;
    private final String logTag = "SearchTemplatePatientActivity";
    private Button nextButton;
    /**
     * Rebuilt from scratch by collectSelectedPatients on every Next tap.
     */
    private ArrayList<PatientChildListBean> selectedChildren;
    private Intent nextIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the activity can be closed from
        // elsewhere by that broadcast.
        IntentFilter intentFilter = new IntentFilter("intent_finish_search_patient");
        registerReceiver(finishReceiver, intentFilter);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View mCustomView = mInflater.inflate(R.layout.custom_search_case_action_bar, null);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setHomeButtonEnabled(false);
        mActionBar.setCustomView(mCustomView);
        setContentView(R.layout.activity_search_template_patient);
        dbUtils = DbUtils.create(PDApplication.appContext);
        // Must exist before queryPatients runs, because the query copies its results into it.
        filteredPatients = new ArrayList<>();
        queryPatients(null);
        initViews();
    }

    /**
     * A null or empty key lists all of the doctor's patients. Otherwise a row matches when its
     * name, group name or mobile contains the key; for example "138" matches any mobile containing
     * 138. Results are ordered by group name descending.
     */
    private void queryPatients(String key) {
        allPatients = new ArrayList<Patient>();
        try {
            String condition = "where p.[docId] = " + UserSession.getDoctorId();
            StringBuffer sql = new StringBuffer("select p.* from patient as p ");
            sql.append(condition);

            if (!TextUtils.isEmpty(key)) {
                // escape quotes so the key stays inside the SQL string literal
                String escapedKey = key.replace("'", "''");
                sql.append(" and (p.name like '%" + escapedKey + "%'");
                sql.append(" or p.groupName like '%" + escapedKey + "%'");
                sql.append(" or p.mobile like '%" + escapedKey + "%' )");
            }
            sql.append(" order by p.groupName desc ;");
            // The cursor is closed in finally, so it is released even when building a Patient
            // fails.
            Cursor cursor = dbUtils.execQuery(sql.toString());
            try {
                while (cursor.moveToNext()) {
                    Patient patient = new Patient(cursor);
                    allPatients.add(patient);
                }
            } finally {
                cursor.close();
            }
            // The shared list is only replaced after a query succeeds; on a DbException the
            // previously shown results stay.
            filteredPatients.clear();
            filteredPatients.addAll(allPatients);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        findViewById(R.id.tv_search_cancle).setOnClickListener(this);
        searchInput = (EditText) findViewById(R.id.et_search_key);
        searchInput.addTextChangedListener(this);
        nextButton = (Button) findViewById(R.id.activity_search_template_btn_next);
        nextButton.setOnClickListener(this);
        resultListView = (ListView) findViewById(R.id.lv_search_result);
        patientAdapter = new PatientSelectAdapter(this, filteredPatients);
        resultListView.setAdapter(patientAdapter);
        resultListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_search_template_btn_next:
                collectSelectedPatients();
                // selectedChildren is never null after collectSelectedPatients, so this reduces to
                // "nothing marked", which shows a prompt instead of moving on.
                if(selectedChildren!=null&&selectedChildren.size()==0){
                    ToastUtils.showMessage("请选择患者");
                }else{
                    nextIntent = new Intent(this, IMGroupMsgActivity.class);
                    nextIntent.putExtra("key_patient_child_list_bean", selectedChildren);
                    startActivity(nextIntent);
                }
                break;
            case R.id.tv_search_cancle:
                finish();
                break;
        }
    }

    /**
     * Only patients in the currently filtered list whose type is 1 are taken. Each is copied into
     * a bean with checkType 1, and its uid and patient id are converted to strings.
     */
    private void collectSelectedPatients() {
        selectedChildren = new ArrayList<PatientChildListBean>();
        if (filteredPatients != null) {
            for (int i = 0, l = filteredPatients.size(); i < l; i++) {
                if (filteredPatients.get(i).getType() == 1) {
                    PatientChildListBean patientChildListBean = new PatientChildListBean();
                    Patient patient = filteredPatients.get(i);
                    patientChildListBean.setCheckType(1);
                    patientChildListBean.setName(patient.getName());
                    patientChildListBean.setUid(String.valueOf(patient.getPatientUid()));
                    patientChildListBean.setPicture(patient.getPicture());
                    patientChildListBean.setMobile(patient.getMobile());
                    patientChildListBean.setPatient_id(String.valueOf(patient.getPatientId()));
                    selectedChildren.add(patientChildListBean);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit re-queries the database with the whole current text and then redraws the
        // shared list.
        queryPatients(s.toString());
        patientAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Type 0 becomes 1, and any other value, including 1, becomes 0.
        if (filteredPatients.get(position).getType() == 0) {
            filteredPatients.get(position).setType(1);
        } else {
            filteredPatients.get(position).setType(0);
        }
        patientAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        c.a(logTag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        c.b(logTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

}
