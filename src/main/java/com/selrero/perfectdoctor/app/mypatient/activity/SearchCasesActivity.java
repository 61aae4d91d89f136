/*
 * Searches the local patient database for the logged-in doctor and shows the matches split by
 * completion state. loadPatients rebuilds completedPatients and uncompletedPatients from one SQL
 * query. The radio filter and the text watcher then copy one of those lists into displayList, the
 * list given to the adapter. Each edit of the search box reruns the query, and tapping a row opens
 * PatientActivity for that patient.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.adapter.CaseListAdapter;
import com.selrero.perfectdoctor.app.mypatient.bean.Patient;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCasesActivity extends BaseActivity2 implements TextWatcher,
        AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {
    private EditText searchEdit;
    private ListView listView;
    private CaseListAdapter adapter;
    private final String TAG = "SearchCasesActivity";
    /**
     * Replaced by new lists on every loadPatients call, so holding a reference across a search
     * gives stale data.
     */
    private List<Patient> completedPatients, uncompletedPatients;
    private DbUtils dbUtils;
    /**
     * The list handed to the adapter; it is cleared and refilled in place rather than replaced.
     */
    private List<Patient> displayList = null;
    /**
     * 病例链表,未完成为0，完成为1
     */
    private int isCompleted = 0;

    private RadioGroup filterGroup;
    /**
     * 完成病历
     */
    private final int FILTER_COMPLETED = 1;
    /**
     * 未完成病历
     */
    private final int FILTER_UNCOMPLETED = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加自定义的 actionBar
        LayoutInflater inflater = LayoutInflater.from(this);
        View mActionBar = inflater.inflate(R.layout.custom_search_case_action_bar, null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setCustomView(mActionBar);
        setContentView(R.layout.activity_case_manger);

        dbUtils = DbUtils.create(PDApplication.appContext);
        displayList = new ArrayList<>();

        // Patients are loaded before initViews creates the adapter, so the first screen already
        // lists uncompleted patients.
        loadPatients(null, isCompleted);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.tv_search_cancle).setOnClickListener(this);
        findViewById(R.id.iv_clean_input).setOnClickListener(this);
        filterGroup = (RadioGroup) findViewById(R.id.rg_case_filter);
        filterGroup.setOnCheckedChangeListener(this);

        searchEdit = (EditText) findViewById(R.id.et_search_key);
        searchEdit.addTextChangedListener(this);
        listView = (ListView) findViewById(R.id.lv_cases_list);
        adapter = new CaseListAdapter(this, displayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * 加载patient到两个链表里
     */
    private void loadPatients(String keyWords, int isCompleted) {
        completedPatients = new ArrayList<>();
        uncompletedPatients = new ArrayList<>();
        try {
            // Limits rows to patients whose docId equals the current user id, which is
            // concatenated straight into the SQL.
            String sql = "where p.[docId] = " + UserSession.getUid();

            StringBuffer query = new StringBuffer();
            // The LEFT JOIN keeps patients with no group; group_concat gathers one patient's group
            // names and REPLACE turns the commas into spaces, so groups "A" and "B" come back as
            // "A B".
            query.append("select distinct p.")
                    .append("[patientId] , REPLACE(group_concat(distinct m.[")
                    .append("groupName")
                    .append("]), ',', ' ') as groupName ,m.[")
                    .append("groupId")
                    .append("], p.*")
                    .append("from ")
                    .append("patient_table")
                    .append(" as p  LEFT JOIN ")
                    .append("patient_group_mapping_table")
                    .append(" as m ON p.patientId = m.patientId ")
                    .append(sql);
            // The completion filter is added only together with a keyword; without one, every
            // patient of the doctor is returned and split into the two lists below.
            if (!TextUtils.isEmpty(keyWords)) {
                // 转义单引号，防止SQL注入
                String escapedKeyWords = keyWords.replace("'", "''");
                // A keyword matches as a substring of name, group names, mobile number or the
                // keywords column, so "138" finds any mobile number containing it.
                query.append(" and (p.name like '%" + escapedKeyWords + "%'");
                query.append(" or m.groupName like '%" + escapedKeyWords + "%'");
                query.append(" or p.mobileNum like '%" + escapedKeyWords + "%' ");
                query.append(" or p.keywords like '%" + escapedKeyWords + "%' )");
                query.append(" and p.isComplete = " + isCompleted);
            }
            // Grouping by patientId yields one row per patient even when the join produced several
            // mapping rows.
            query.append(" group by p.patientId;");
            LogUtils.d("病例搜索页面的SQL = " + query);
            Cursor cursor = dbUtils.execQuery(query.toString());


            String groupName, name, mobileNum, picture;
            long patientId;
            int groupId;
            boolean isComplete;
            while (cursor.moveToNext()) {
                groupId = cursor.getInt(cursor.getColumnIndex("groupId"));
                groupName = cursor.getString(cursor.getColumnIndex("groupName"));
                patientId = cursor.getLong(cursor.getColumnIndex("patientId"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                mobileNum = cursor.getString(cursor.getColumnIndex("mobileNum"));
                picture = cursor.getString(cursor.getColumnIndex("picture"));
                // The stored flag is an integer: 0 means uncompleted and any other value means
                // completed, which decides the list the patient joins.
                int isCompletedTemp = cursor.getInt(cursor.getColumnIndex("isComplete"));
                if (isCompletedTemp == 0) {
                    isComplete = false;
                }
                else
                {
                    isComplete = true;
                }
                Patient patient = new Patient();
                patient.setGroupId(groupId);
                patient.setGroupName(groupName);
                patient.setPatientId(patientId);
                patient.setName(name);
                patient.setMobileNum(mobileNum);
                patient.setPicture(picture);
                patient.setIsComplete(isComplete);
                if (isComplete) {
                    completedPatients.add(patient);
                } else {
                    uncompletedPatients.add(patient);
                }
                displayList.clear();
                displayList.addAll(uncompletedPatients);
            }
            cursor.close();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.iv_clean_input:
                // Setting null text empties the box and fires afterTextChanged, which reloads
                // every patient for the current filter.
                searchEdit.setText(null);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String searchKey = searchEdit.getText().toString().trim();
        switch (checkedId) {
            case R.id.rb_case_left:
                isCompleted = FILTER_UNCOMPLETED;
                // With a keyword, the last query returned only rows for the previous filter, so
                // the other list would be empty; reloading with the new filter fills it. Without a
                // keyword, both lists already hold all patients.
                if(!TextUtils.isEmpty(searchKey)){
                    loadPatients(searchKey, isCompleted);
                }
                displayList.clear();
                displayList.addAll(uncompletedPatients);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rb_case_right:
                isCompleted = FILTER_COMPLETED;
                if(!TextUtils.isEmpty(searchKey)){
                    loadPatients(searchKey, isCompleted);
                }
                displayList.clear();
                displayList.addAll(completedPatients);
                adapter.notifyDataSetChanged();
                break;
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
        // Runs on every change to the text, so each keystroke starts a new database query.
        filterPatients(s.toString());
    }

    private void filterPatients(String keyWords) {
        // Passing the current filter keeps keyword results in line with the selected radio button;
        // an empty string skips the keyword clause.
        loadPatients(keyWords, isCompleted);
        if (isCompleted == FILTER_COMPLETED) {
            displayList.clear();
            displayList.addAll(completedPatients);
            adapter.notifyDataSetChanged();
        } else {
            displayList.clear();
            displayList.addAll(uncompletedPatients);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is read against displayList, which the filter code keeps as the shown list; the
        // patient id is passed as a string built from the long.
        Intent intent = new Intent(SearchCasesActivity.this, PatientActivity.class);
        Patient p = displayList.get(position);
        intent.putExtra("KEY_PATIENT_ID", "" + p.getPatientId());
        intent.putExtra("KEY_PATIENT_NAME", p.getName());
        intent.putExtra("KEY_PATIENT_MOBLIE", p.getMobileNum());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause under TAG so the analytics library can time this screen.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
