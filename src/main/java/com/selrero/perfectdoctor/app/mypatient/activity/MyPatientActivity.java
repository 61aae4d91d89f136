/*
 * Shows the signed-in doctor's patients grouped in an expandable list, backed by a local database
 * and refreshed incrementally from the server. onCreate wires the views and a refresh broadcast,
 * then initData decides whether to show cached rows first, ask the server, or both. A successful
 * response goes to SyncPatientTask, which saves it off the main thread and stores the returned
 * last_time under the user id key. SyncPatientTask then starts LoadPatientTask, which reads groups
 * and their patients back from the database and hands them to refreshList. After initView, every
 * change to the displayed rows comes from the database through refreshList, on the main thread.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSON;
import com.b.a.o;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.UserInfo;
import com.selrero.perfectdoctor.app.home.activity.ManyChoicePatientListActivity;
import com.selrero.perfectdoctor.app.mypatient.adapter.PatientGroupAdapter;
import com.selrero.perfectdoctor.app.mypatient.manager.PatientManager;
import com.selrero.perfectdoctor.app.mypatient.bean.Patient;
import com.selrero.perfectdoctor.app.mypatient.bean.PatientGroup;
import com.selrero.perfectdoctor.app.personalcenter.activity.AddGroupActivity;
import com.selrero.perfectdoctor.app.personalcenter.activity.MyQRCodeActivity;
import com.selrero.perfectdoctor.net.ApiRequest;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestCallback;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.NetworkUtil;
import com.selrero.perfectdoctor.utils.SharedPrefsUtil;
import com.selrero.perfectdoctor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyPatientActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnChildClickListener {
    public static final String TAG = "MyPatientActivity";

    public static final int REQUEST_CODE_QR_CODE = 1; // 二维码请求状态码

    public static final int REQUEST_CODE_SEARCH = 2; // 搜索请求码

    // 广播 刷新列表
    public static final String ACTION_REFRESH_PATIENT_LIST = "ACTION_REFRESH_PATIENT_LIST";

    /**
     * Created in onCreate and shared by dropOldTables, LoadPatientTask and markPatientRead, so it
     * must exist before initData runs.
     */
    private DbUtils dbUtils = null;

    private o requestQueue = null;

    private SwipeRefreshLayout refreshLayout;

    private ExpandableListView patientListView;

    private PatientGroupAdapter adapter;

    /**
     * The same list object handed to PatientGroupAdapter in initView; refreshList clears and
     * refills it rather than assigning a new list, and onChildClick indexes into it by group and
     * child position.
     */
    private List<PatientGroup> groupList;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_patient_layout);

        dbUtils = DbUtils.create(PDApplication.appContext);

        // Runs before initData, so the three named tables are dropped before any load from the
        // database starts.
        dropOldTables();

        requestQueue = RequestManager.getRequestQueue();

        // Registered before the first load so a broadcast arriving during start-up still reloads
        // the list; onDestroy unregisters it.
        registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH_PATIENT_LIST));

        initView();

        initData();
    }

    /**
     * The value stored under the user id key is the last_time written by SyncPatientTask, so a
     * non-empty value means an earlier sync finished and cached rows can be shown at once while
     * the request runs. With no stored value a progress dialog covers the first request instead,
     * and offline only the cached rows are loaded after a toast.
     */
    private void initData() {
        com.umeng.a.c.a(TAG);
        dbUtils.b(true);
        if (NetworkUtil.isNetworkAvailable()) {
            String id = SharedPrefsUtil.getInstance(this).getString(UserInfo.getUserId(), null);
            if (!TextUtils.isEmpty(id)) {
                loadPatientsFromDb();
                requestPatientList();
            } else {
                showProgressDialog();
                requestPatientList();
            }
        } else {
            ToastUtil.show(R.string.no_net);
            loadPatientsFromDb();
        }
    }

    /**
     * All three drops share one try block, so a DbException on the first or second statement skips
     * the rest and is only printed; onCreate carries on either way.
     */
    private void dropOldTables() {
        try {
            dbUtils.a("drop table if exists patient_group_table ;");
            dbUtils.a("drop table if exists patient_group_mapping_table ;");
            dbUtils.a("drop table if exists patient_table ;");
        } catch (DbException e1) {
            e1.printStackTrace();
        }
    }

    private void initView() {
        findViewById(R.id.et_search).setOnClickListener(this); // 搜索

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refreh_patient_list);
        refreshLayout.setColorSchemeResources(R.color.color_339afe, R.color.color_2087fb, R.color.color_0b76ef, R.color.color_992087fb);
        refreshLayout.setOnRefreshListener(this);

        // The header holds the mass-message and group-management entries, and clicks on both reach
        // onClick through this activity.
        View view = View.inflate(this, R.layout.header_my_patient_layout, null);
        view.findViewById(R.id.ll_post_group_msg).setOnClickListener(this); // 群发消息
        view.findViewById(R.id.ll_group_manage).setOnClickListener(this); // 分组管理

        patientListView = (ExpandableListView) findViewById(R.id.elvPatientList);
        patientListView.addHeaderView(view);
        patientListView.setOnChildClickListener(this);

        groupList = new ArrayList<>();
        adapter = new PatientGroupAdapter(this, groupList);
        patientListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    // 增量更新
    private void requestPatientList() {
        // uid is always sent, and last_time only when an earlier sync stored one, so the first
        // request for a user carries no last_time.
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserInfo.getUserId());
        String lastTime = SharedPrefsUtil.getInstance(this).getString(UserInfo.getUserId(), null);
        if (!TextUtils.isEmpty(lastTime)) {
            params.put("last_time", lastTime);
        }
        ApiRequest request = new ApiRequest(ApiUrls.PATIENT_LIST_UPDATE, params, new RequestCallback() {
            @Override
            public boolean onFailure(Object obj) {
                return handleFailure((JSONObject) obj);
            }

            public void onSuccess(Object obj) {
                handleSuccess((JSONObject) obj);
            }

            // handlePatientListResponse only starts SyncPatientTask and returns, so the dialog
            // closes before the saved data is shown.
            public void handleSuccess(JSONObject response) {
                LogUtil.d("我的患者列表 增量更新 = " + response);
                try {
                    handlePatientListResponse(response);
                    dismissProgressDialog();
                } catch (DbException e1) {
                    e1.printStackTrace();
                }
            }

            // Failure and network error take the same path: a toast, the cached rows from the
            // database, and dismissing the dialog that initData may have shown.
            public boolean handleFailure(JSONObject response) {
                ToastUtil.show(R.string.request_failure);
                loadPatientsFromDb();
                dismissProgressDialog();
                return false;
            }

            public void onNetworkError(com.b.a.u volleyError) {
                ToastUtil.show(R.string.request_failure);
                loadPatientsFromDb();
                dismissProgressDialog();
            }
        });
        requestQueue.a(request);
    }

    /**
     * The new last_time is stored only after SyncPatientTask has saved the data. If saving fails,
     * the next request starts from the old time and those rows are fetched again.
     */
    private void handlePatientListResponse(JSONObject response) throws DbException {
        // A null response does nothing here and the list keeps its current rows.
        if (response != null) {
            JSONObject dataObj = response.optJSONObject("data");
            // A response with no "data" object saves nothing and shows the cached rows.
            if (dataObj == null) {
                loadPatientsFromDb();
                return;
            }
            new SyncPatientTask().execute(response);
        }
    }

    protected void onPause() {
        super.onPause();
        com.umeng.a.c.b(TAG);
    }

    /**
     * When PatientManager is not ready nothing is loaded and the list keeps what it shows; the
     * reload that SyncPatientTask starts does not go through this check.
     */
    private void loadPatientsFromDb() {
        if (PatientManager.getInstance().isReady()) {
            new LoadPatientTask().execute();
        }
    }

    /**
     * Example: with 3 groups shown and a list of 2 arriving, groupList ends with exactly those 2;
     * an empty list clears the display and expandFirstGroup then expands nothing.
     */
    private void refreshList(List<PatientGroup> list) {
        if (!groupList.isEmpty()) {
            groupList.clear();
        }
        groupList.addAll(list);
        adapter.notifyDataSetChanged();
        expandFirstGroup();
    }

    private void expandFirstGroup() {
        if (!adapter.isEmpty()) {
            patientListView.expandGroup(0); // 默认展开分组
        }
    }

    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeft("", R.drawable.selector_title_back);
        super.setTitleRight(getString(R.string.title_add_patient), 0);
        super.setTitle(getString(R.string.my_patient));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                Intent intent = new Intent(this, MyQRCodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, REQUEST_CODE_QR_CODE);
                break;
            case R.id.et_search:
                intent = new Intent(this, SearchPatientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, REQUEST_CODE_SEARCH);

                break;
            case R.id.ll_post_group_msg:
                com.umeng.a.c.b(this,"massMessage");
                intent = new Intent(this, ManyChoicePatientListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_group_manage:
                com.umeng.a.c.b(this,"clickgroupManagement");
                intent = new Intent(this, AddGroupActivity.class);
                intent.putExtra("type", "2");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The spinner is stopped at once rather than when the request ends; the result arrives later
     * through the same callbacks as the request from initData.
     */
    public void onRefresh() {
        if (NetworkUtil.isNetworkAvailable()) {
            requestPatientList();
        } else {
            ToastUtil.show(R.string.no_net);
        }
        refreshLayout.setRefreshing(false);
    }

    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Both bounds checks use groupList, so a click on a position the list no longer holds
        // opens nothing; true is returned in every case, marking the click as handled.
        if (groupPosition <= (groupList.size() - 1)) {
            if (childPosition <= (groupList.get(groupPosition).getPatientList().size() - 1)) {
                Intent intent = new Intent(this, PatientActivity.class);
                Patient patient = groupList.get(groupPosition).getPatientList().get(childPosition);
                // The numeric id is turned into a String because PatientActivity reads it back
                // with getStringExtra.
                intent.putExtra(PatientActivity.KEY_PATIENT_ID, "" + patient.getPatientId());
                intent.putExtra(PatientActivity.KEY_PATIENT_NAME, patient.getName());
                intent.putExtra(PatientActivity.KEY_PATIENT_MOBILE, patient.getMobile());
                intent.putExtra(PatientActivity.KEY_PATIENT_AVATAR, patient.getPicture());
                startActivity(intent);
                // Runs after startActivity, so the patient screen opens even when saving the read
                // flag fails.
                markPatientRead(patient);
            }
        }
        return true;
    }

    /**
     * Builds the list from the database alone on a background thread; onPostExecute then hands it
     * to refreshList on the main thread.
     */
    private class LoadPatientTask extends AsyncTask<Void, Void, List<PatientGroup>> {
        @Override
        protected List<PatientGroup> doInBackground(Void... params) {
            DbUtils db = null;
            Cursor cursor1 = null;
            LogUtil.d("+++++++++++++++++加载数据库+++++++++++++++++++++");
            List<PatientGroup> patientGroupList = new ArrayList<>();
            try {
                db = MyPatientActivity.this.dbUtils;
                // Groups are read for the current doctor id only; if the check on
                // PatientGroup.class fails, the empty list is returned and refreshList clears the
                // display.
                if (db.f(PatientGroup.class)) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("select * from PatientGroup where docId = " + UserInfo.getUserId());
                    cursor1 = db.b(sb.toString());
                    while (cursor1.moveToNext()) {
                        PatientGroup patientGroup = new PatientGroup(cursor1);
                        patientGroupList.add(patientGroup);
                    }
                    // Patients are attached only after all groups are read, one query per group,
                    // newest createdAt first; a group with no matching rows keeps an empty patient
                    // list.
                    if (db.f(Patient.class)) {

                        for (int i = 0; i < patientGroupList.size(); i++) {
                            PatientGroup patientGroup = patientGroupList.get(i);
                            Cursor cursor2 = null;
                            // 单个分组查询失败时继续下一个分组
                            try {
                                sb = new StringBuffer();
                                sb.append("select * from ").append("Patient");
                                sb.append(" where ").append("groupId = ").append(patientGroup.getGroupId());
                                sb.append(" and docId = " + UserInfo.getUserId());
                                sb.append(" order by createdAt desc");
                                cursor2 = db.b(sb.toString());
                                while (cursor2.moveToNext()) {
                                    Patient patient = new Patient(cursor2);
                                    patientGroupList.get(i).getPatientList().add(patient);
                                }
                                LogUtil.e(JSON.toJSONString(patientGroupList, true));
                            } catch (DbException e2) {
                                e2.printStackTrace();
                            } finally {
                                if (cursor2 != null) {
                                    cursor2.close();
                                }
                            }
                        }
                    }
                }
            } catch (DbException e1) {
                // An outer DbException still returns whatever groups were collected so far,
                // possibly without their patients.
                e1.printStackTrace();
            } finally {
                if (cursor1 != null) {
                    cursor1.close();
                }
            }
            return patientGroupList;
        }

        @Override
        protected void onPostExecute(List<PatientGroup> list) {
            super.onPostExecute(list);
            refreshList(list);
        }
    }

    /**
     * The list returned by doInBackground is not used: onPostExecute reloads from the database, so
     * what is shown matches what was saved.
     */
    private class SyncPatientTask extends AsyncTask<JSONObject, Void, List<PatientGroup>> {
        @Override
        protected List<PatientGroup> doInBackground(JSONObject... params) {
            List<PatientGroup> patientGroupList = null;
            try {
                // last_time is written only if parseAndSave returns without a DbException, and
                // data is non-null here because handlePatientListResponse checked it before
                // starting this task. An empty last_time leaves the stored value unchanged.
                patientGroupList = PatientManager.getInstance().parseAndSave(params[0]);
                String lastTime = params[0].optJSONObject("data").optString("last_time");
                if (!TextUtils.isEmpty(lastTime)) {
                    SharedPrefsUtil.getInstance(MyPatientActivity.this).putString(UserInfo.getUserId(), lastTime);
                }
            } catch (DbException e1) {
                e1.printStackTrace();
            }
            return patientGroupList;
        }

        @Override
        protected void onPostExecute(List<PatientGroup> list) {
            super.onPostExecute(list);
            // Started even when saving failed, in which case the display falls back to the rows
            // already in the database.
            new LoadPatientTask().execute();
        }
    }

    /**
     * isNew is set to 0 in memory before saving, and the adapter is notified even when the save
     * throws, so the row shows as read for this session either way.
     */
    private void markPatientRead(Patient patient) {
        patient.setIsNew(0); // 0 没有新动态
        try {
            dbUtils.a(patient);
        } catch (DbException e1) {
            e1.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only ACTION_REFRESH_PATIENT_LIST is in the filter registered in onCreate; it reloads from
     * the database, not the server, and does nothing while PatientManager is not ready.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case ACTION_REFRESH_PATIENT_LIST: // 刷新列表
                    loadPatientsFromDb();
                    break;
            }
        }
    };

    /**
     * Pairs with the registerReceiver call in onCreate.
     */
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);

    }
}
