/*
 * Shows the doctor's locally stored patients, split into two lists by a completion flag, with a
 * two-button filter choosing which list is on screen. loadPatients reads the patients once from
 * the local database in onCreate, before initViews builds the adapter over displayedPatients. That
 * list object is afterwards only cleared and refilled from pendingPatients or completedPatients,
 * so the adapter keeps seeing it. Tapping a row opens PatientActivity for that patient. A
 * RESULT_OK reply moves the tapped patient into the completed list and refreshes whichever filter
 * is selected.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.UserSession;
import com.selrero.perfectdoctor.app.mypatient.adapter.CaseListAdapter;
import com.selrero.perfectdoctor.app.mypatient.bean.Patient;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理治疗界面
 */
public class CaseMangerActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    private final String TAG = CaseMangerActivity.class.getSimpleName();

    /**
     * Created in loadPatients on the application context.
     */
    private DbUtils dbUtils;

    /**
     * Backing list of caseAdapter; replacing this reference instead of refilling it would leave
     * the adapter showing the old list.
     */
    private List<Patient> displayedPatients = null;
    private List<Patient> pendingPatients;
    private List<Patient> completedPatients;

    private ListView caseListView;
    private CaseListAdapter caseAdapter;

    private RadioGroup filterGroup;

    /**
     * 0 shows pending patients and 1 completed ones; it starts at 0, matching displayedPatients
     * being filled from pendingPatients at load.
     */
    private int filterIndex;

    /**
     * Patient whose detail screen was opened last; onActivityResult changes this object.
     */
    private Patient selectedPatient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 解析ActionBar
        LayoutInflater inflater = LayoutInflater.from(this);
        View actionBarView = inflater.inflate(R.layout.custom_case_manager_action_bar, null);

        ActionBar actionBar = getSupportActionBar();
        // Only the custom view is shown, with the home button turned off.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setCustomView(actionBarView);

        // 解析布局
        setContentView(R.layout.activity_case_manger);

        // 读取本地数据
        loadPatients();

        // 初始化页面控件和事件
        initViews();
    }

    /**
     * 读取本地数据库里面的患者列表集合
     */
    private void loadPatients() {
        dbUtils = DbUtils.create(PDApplication.appContext);
        displayedPatients = new ArrayList<Patient>();
        completedPatients = new ArrayList<Patient>();
        pendingPatients = new ArrayList<Patient>();

        try {
            // docId is compared with the uid written into the SQL text as an unquoted literal.
            String docId = UserSession.getUid();
            String whereSql = "where p.[docId] = " + docId
                    + " group by p.patientId;";
            StringBuffer sb = new StringBuffer();
            // Returns one row per patient of this doctor. The left join keeps patients with no
            // group, group_concat joins their distinct group names, and REPLACE turns the commas
            // into spaces, e.g. groups "A" and "B" give "A B". The ungrouped m.groupId takes its
            // value from one of the joined rows.
            sb.append(
                    "select distinct p.[patientId] , REPLACE(group_concat(distinct m.[groupName]), ',', ' ') as groupName ,m.[groupId], p.*")
                    .append("from patient_table as p ")
                    .append(" LEFT JOIN patient_group_mapping_table as m")
                    .append(" ON p.patientId = m.patientId " + whereSql);
            Cursor patientCursor = dbUtils.execQuery(sb.toString());

            // The finally block closes the cursor even if reading a row throws.
            try {
            while (patientCursor.moveToNext()) {
                int groupId = patientCursor.getInt(patientCursor
                        .getColumnIndex("groupId"));
                String groupName = patientCursor.getString(patientCursor
                        .getColumnIndex("groupName"));
                long patientId = patientCursor.getLong(patientCursor
                        .getColumnIndex("patientId"));
                String name = patientCursor.getString(patientCursor
                        .getColumnIndex("name"));
                String mobileNum = patientCursor.getString(patientCursor
                        .getColumnIndex("mobileNum"));
                String picture = patientCursor.getString(patientCursor
                        .getColumnIndex("picture"));
                boolean isComplete = false;

                int complete = patientCursor.getInt(patientCursor
                        .getColumnIndex("isComplete"));
                // Any nonzero stored value counts as complete.
                if (complete == 0) {
                    isComplete = false;
                } else {
                    isComplete = true;
                }

                Patient pBean = new Patient();
                pBean.setGroupId(groupId);
                pBean.setGroupName(groupName);
                pBean.setPatientId(patientId);
                pBean.setName(name);
                pBean.setMobileNum(mobileNum);
                pBean.setPicture(picture);
                pBean.setIsComplete(isComplete);

                // Each patient goes into exactly one of the two lists.
                if (isComplete) {
                    completedPatients.add(pBean);
                } else {
                    pendingPatients.add(pBean);
                }
            }
            } finally {
                patientCursor.close();
            }

            // The screen opens on the pending filter, so only that list is copied into view.
            displayedPatients.addAll(pendingPatients);

        } catch (DbException e) {
            // If the query fails, the exception is printed and all three lists stay empty, so the
            // screen shows no rows.
            e.printStackTrace();
        }
    }

    /**
     * 初始化页面控件和事件
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_cases_title);
        findViewById(R.id.iv_cases_back).setOnClickListener(this);
        findViewById(R.id.iv_search_cases).setOnClickListener(this);

        filterGroup = (RadioGroup) findViewById(R.id.rg_case_filter);
        filterGroup.setOnCheckedChangeListener(this);

        caseListView = (ListView) findViewById(R.id.lv_cases_list);
        // The adapter wraps displayedPatients, which loadPatients must have created first.
        caseAdapter = new CaseListAdapter(this, displayedPatients);
        caseListView.setAdapter(caseAdapter);
        caseListView.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 0:
                // Reached only for RESULT_OK on request 0; selectedPatient was set by the tap that
                // opened the detail screen.
                if (selectedPatient != null) {
                    selectedPatient.setIsComplete(true);
                    // remove and contains match by equals. Reopening a patient already in
                    // completed returns here again, and the contains check keeps it listed once.
                    pendingPatients.remove(selectedPatient);
                    if (!completedPatients.contains(selectedPatient)) {
                        completedPatients.add(selectedPatient);
                    }

                    // The visible list is rebuilt from the current filter, so on the pending
                    // filter the patient disappears and on the completed filter it now shows.
                    if (filterIndex == 0) {
                        displayedPatients.clear();
                        displayedPatients.addAll(pendingPatients);
                    } else {
                        displayedPatients.clear();
                        displayedPatients.addAll(completedPatients);
                    }

                    caseAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.iv_cases_back:
            // 返回前一个界面
            finish();
            break;

        case R.id.iv_search_cases:
            // Search opens without expecting a result, so it leaves these lists unchanged.
            Intent intent = new Intent(this, SearchCasesActivity.class);
            startActivity(intent);
            break;

        default:
            break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.rb_case_left:
            // Switching filters refills the same list object from the chosen source and redraws.
            filterIndex = 0;
            displayedPatients.clear();
            displayedPatients.addAll(pendingPatients);
            caseAdapter.notifyDataSetChanged();
            break;

        case R.id.rb_case_right:
            filterIndex = 1;
            displayedPatients.clear();
            displayedPatients.addAll(completedPatients);
            caseAdapter.notifyDataSetChanged();
            break;

        default:
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 点击列表项 进入患者治疗信息界面
        Intent caseIntent = new Intent(this, PatientActivity.class);
        // position indexes displayedPatients, which matches the adapter's rows because both use
        // the same list.
        selectedPatient = displayedPatients.get(position);
        // The long id is sent as a String, e.g. 42 becomes "42".
        caseIntent
                .putExtra("KEY_PATIENT_ID", "" + selectedPatient.getPatientId());
        caseIntent.putExtra("KEY_PATIENT_NAME", selectedPatient.getName());
        caseIntent.putExtra("KEY_PATIENT_MOBLIE",
                selectedPatient.getMobileNum());
        // Request code 0 is what onActivityResult checks before moving the patient to completed.
        startActivityForResult(caseIntent, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same name, bounding the analytics page visit.
        MobclickAgent.onPageStart("CaseMangerActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CaseMangerActivity");
    }
}
