/*
 * Lists the doctor's patient groups, fully expanded, so that one bound patient can be chosen for a
 * follow-up. initViews reads a cached JSON copy from the CacheJsonData table and parses it with
 * parseGroups, or falls back to loadPatients, whose PatientListCallback handles the network reply.
 * parseGroups fills groups and children as parallel lists; the adapter shows them, and
 * onChildClick reads them by position to record the choice. Depending on type, the next button
 * either stores the choice in AppConfig and opens TemplateActivity, or returns the name to the
 * caller. A receiver for "intent_finish_patient_list" stays registered from onCreate to onDestroy.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.PatientListAdapter;
import com.selrero.perfectdoctor.app.home.bean.PatientChildListBean;
import com.selrero.perfectdoctor.app.home.bean.PatientGroupListBean;
import com.selrero.perfectdoctor.bean.CacheJsonData;
import com.selrero.perfectdoctor.common.AppConfig;
import com.selrero.perfectdoctor.common.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.GetRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowUpPatientListActivity extends BaseActivity2 implements
        ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener {

    /**
     * groups.get(i) and children.get(i) describe the same group, because parseGroups adds to both
     * lists together.
     */
    private List<PatientGroupListBean> groups;
    private List<List<PatientChildListBean>> children;
    private EditText searchEdit;
    private ExpandableListView listView;
    private Button nextButton;
    private PatientListAdapter adapter;
    private Intent intent;

    private int type;//0表示要去选择模板，1表示不需要选择模板，返回数据

    /**
     * Set only by onChildClick; an empty name blocks the next button in both modes.
     */
    private String selectedName;
    private String selectedUid;

    DbUtils dbUtils;
    /**
     * The cache row is looked up by the id "patient_groups_json_key_" followed by the user id, so
     * each user has a separate entry.
     */
    private CacheJsonData cache = null;

    private final String TAG = "FollowUpPatientListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_patient_list_layout);

        Intent intent = getIntent();
        // A missing extra gives 0, the template-selection mode.
        type = intent.getIntExtra("type", 0);

        registerReceiver(finishReceiver, new IntentFilter("intent_finish_patient_list"));

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.g.a("FollowUpPatientListActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.g.b("FollowUpPatientListActivity");
    }

    /**
     * Assigned during construction, so it exists when onCreate registers it, and the same instance
     * is unregistered in onDestroy.
     */
    BroadcastReceiver finishReceiver = new PatientListFinishReceiver(this);

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setLeftButton("", R.drawable.selector_title_back);
        setTitle("选择随访患者");
    }

    private void initViews() {

        dbUtils = DbUtils.create(this);

        groups = new ArrayList<>();
        children = new ArrayList<>();
        searchEdit = (EditText) findViewById(R.id.et_search);
        listView = (ExpandableListView) findViewById(R.id.activity_follow_up_patient_list_elv_content);
        nextButton = (Button) findViewById(R.id.activity_follow_up_patient_list_btn_next);
        nextButton.setOnClickListener(this);
        // adapter is still null at this point; parseGroups installs the real adapter once groups
        // exist.
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
        searchEdit.setOnClickListener(this);

        // Any other type leaves the button with its layout text and visibility, and the next
        // branch in onClick does nothing for it.
        if (type == 0) {//0：表示去选择模板
            nextButton.setText("下一步");
            nextButton.setVisibility(View.VISIBLE);
        } else if (type == 1) {//1：表示不需要选择模板，返回数据
            nextButton.setText("确定");
            nextButton.setVisibility(View.VISIBLE);
        }

        //读取缓存数据
        try {
            Log.e("是否存在", "" + dbUtils.tableIsExist(CacheJsonData.class));
            // When a cached copy exists, it is parsed and no network request is made; the network
            // is used only when the table or the row is missing.
            if (dbUtils.tableIsExist(CacheJsonData.class)) {
                cache = dbUtils.findById(CacheJsonData.class, "patient_groups_json_key_" + UserSession.getUid());
                Log.e("cache_cache", "" + cache);
                if (cache != null) {
                    String patientListDetailJson = cache.getValue();
                    parseGroups(new JSONObject(patientListDetailJson));
                } else {
                    loadPatients();
                }
            } else {
                loadPatients();
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 从网络加载患者列表
     */
    private void loadPatients() {
        // Sends the user id as a GET parameter; PatientListCallback is given this activity to
        // handle the reply.
        showLoading();
        com.b.a.r requestQueue = com.b.a.a.ac.a(this);

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());

        GetRequest request = new GetRequest(ApiUrls.PATIENT_GROUP_LIST_URL, params,
                new PatientListCallback(this));

        requestQueue.a(request);
    }

    /**
     * 从网络或者缓存中获得数据,进行解析
     */
    private void parseGroups(JSONObject jsonObject) {
        // Appends to groups and children without clearing them. For example, a "data" array of
        // three groups whose second has doctor_group_id "-1" yields two entries in each list. A
        // missing "data" array adds nothing.
        PatientGroupListBean entity;
        JSONArray dataArray = jsonObject.optJSONArray("data");
        if (dataArray != null) {
            for (int i = 0, size1 = dataArray.length(); i < size1; i++) {
                entity = new PatientGroupListBean();
                JSONObject groupObject = dataArray.optJSONObject(i);
                if (groupObject.optString("doctor_group_id").equals("-1")) {
                    //"doctor_group_id": "-1"为已删除的分组，不显示

                } else {
                    //可以显示的分组
                    entity.setCheckType(0);
                    entity.setCount(groupObject.optString("count"));
                    entity.setDoctor_group_id(groupObject.optString("doctor_group_id"));
                    entity.setDoctor_group_name(groupObject.optString("doctor_group_name"));

                    JSONArray array = groupObject.optJSONArray("patient_list");
                    // A group without "patient_list" gets an empty entry in children, so the two
                    // lists stay in step by index.
                    if (array != null) {
                        List<PatientChildListBean> childrenEntities = new ArrayList<>();
                        PatientChildListBean childEntity;
                        for (int j = 0, size2 = array.length(); j < size2; j++) {
                            JSONObject childObject = array.optJSONObject(j);
                            // Only patients with is_related "1" are listed, so a group can show
                            // fewer entries than its "count".
                            if (childObject.optString("is_related").equals("1")) {
                                //已绑定
                                childEntity = new PatientChildListBean();
                                childEntity.setCheckType(0);
                                childEntity.setCreated_at(childObject.optString("created_at"));
                                childEntity.setDept_text(childObject.optString("dept_text"));
                                childEntity.setIs_complete(childObject.optString("is_complete"));
                                childEntity.setIs_invited(childObject.optString("is_invited"));
                                childEntity.setMobile(childObject.optString("mobile"));
                                childEntity.setName(childObject.optString("name"));
                                childEntity.setPatient_id(childObject.optString("patient_id"));
                                childEntity.setPicture(childObject.optString("picture"));
                                childEntity.setUid(childObject.optString("patient_uid"));

                                childrenEntities.add(childEntity);
                            }
                        }
                        children.add(childrenEntities);
                    } else {
                        children.add(new ArrayList<PatientChildListBean>());
                    }

                    groups.add(entity);

                    // After each visible group, a new adapter over the same lists is set and every
                    // group is expanded, so the last pass leaves all groups open.
                    adapter = new PatientListAdapter(this, groups, children);

                    listView.setAdapter(adapter);

                    for (int k = 0; k < adapter.getGroupCount(); k++) {
                        listView.expandGroup(k);
                    }
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.activity_follow_up_patient_list_btn_next:
                if (type == 0) {//0：表示去选择模板
                    if (TextUtils.isEmpty(selectedName)) {
                        ToastUtils.show("请选择随访患者");
                    } else {
                        // For type 0, the choice is stored in AppConfig's static fields and also
                        // passed to TemplateActivity as patientId, with type 1.
                        AppConfig.selectedPatientName = selectedName;
                        AppConfig.selectedPatientId = selectedUid;
                        intent = new Intent(this, TemplateActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("patientId", selectedUid);
                        startActivity(intent);
                    }
                } else if (type == 1) {//1：表示不需要选择模板，返回数据
                    if (TextUtils.isEmpty(selectedName)) {
                        ToastUtils.show("请选择随访患者");
                    } else {
                        Log.e("患者选择列表", "" + selectedName);
                        intent = new Intent();
                        // Only the name is returned; the selected uid is not put in the result.
                        intent.putExtra("name", selectedName);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.et_search:
                intent = new Intent(this, SearchTemplatePatientActivity.class);
                // Opens the search screen with no transition animation and passes type 0.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click, so tapping a header never collapses the groups that
        // parseGroups expanded.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {

        // Positions index the same lists the adapter was built from, so they pick the tapped
        // patient; a later tap replaces the earlier choice.
        selectedName = children.get(groupPosition).get(childPosition).getName();
        selectedUid = children.get(groupPosition).get(childPosition).getUid();

        adapter.selectChild(groupPosition, childPosition);
        // Redraws the list after selectChild so that the rows reflect the adapter's new state.
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }
}
