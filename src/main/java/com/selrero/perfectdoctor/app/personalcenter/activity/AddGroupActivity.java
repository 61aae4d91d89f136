/*
 * Shows the doctor's patient groups and lets the caller work with them in one of three modes,
 * chosen by the "type" extra. In select mode, taps toggle a mark and save returns the marked names
 * and ids to the caller. In assign mode, taps also record which groups were added or removed
 * compared with the ids passed in, and save sends that difference for one patient to the server.
 * In edit mode, a tap opens GroupEditActivity for that group and the save button is hidden. The
 * list is fetched from GROUP_LIST when the screen opens, and again whenever an
 * ACTION_REFRESH_GROUP broadcast arrives. A group created through EditGroupActivity is put at the
 * top of the list locally.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.activity.GroupEditActivity;
import com.selrero.perfectdoctor.app.mypatient.manager.PatientGroupManager;
import com.selrero.perfectdoctor.app.personalcenter.adapter.GroupAdapter;
import com.selrero.perfectdoctor.app.personalcenter.bean.GroupNameBean;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.widget.swipemenulistview.SwipeMenuListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddGroupActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Both are rebuilt from the marked rows on every save: groupName is space-joined and groupId
     * is comma-joined.
     */
    private String groupName = "";
    private String groupId = "";
    private String type = "";

    /**
     * Each constant is compared with the "type" extra to choose both the tap behaviour in the list
     * and what save does.
     */
    public static final String MODE_SELECT = "0";
    public static final String MODE_ASSIGN = "1";
    public static final String MODE_EDIT = "2";
    /**
     * When this action arrives, the receiver below throws away the shown list and loads it again
     * from the server.
     */
    public static final String refreshGroupAction = "ACTION_REFRESH_GROUP";

    private LinearLayout addLayout;

    private SwipeMenuListView groupListView;
    /**
     * Backs the adapter. loadGroups appends to this list and then rebuilds the adapter around it.
     */
    private List<GroupNameBean> groups;
    private GroupAdapter adapter;

    private Intent editIntent;
    private int selectedPosition;
    private String patientId;
    /**
     * The ids the caller says are already chosen, read from the "groupId" extra. They mark the
     * initial selection and are the baseline for the added/removed lists. The value may be null,
     * in which case nothing starts marked.
     */
    private ArrayList<String> groupIds;
    private ArrayList<String> selectedGroupIds;
    /**
     * In assign mode these hold only the net change from groupIds, so a group toggled twice ends
     * up in neither list.
     */
    private ArrayList<String> addedGroupIds;
    private ArrayList<String> removedGroupIds;
    /**
     * Set on the list request in loadGroups and given to the queue again in onDestroy.
     */
    private String groupListTag = "TAG_GET_GROUP_LIST_REQUEST";
    o requestQueue = null;

    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case refreshGroupAction:
                    // The list is cleared first because loadGroups appends rows rather than
                    // replacing them; without this, each refresh would duplicate every group.
                    groups.clear();
                    adapter.notifyDataSetChanged();
                    loadGroups();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_layout);



        // Registered here and unregistered in onDestroy, so refreshes are only received while this
        // screen exists.
        registerReceiver(refreshReceiver, new IntentFilter(refreshGroupAction));

        requestQueue = RequestManager.getRequestQueue();
        groupIds = getIntent().getStringArrayListExtra("groupId");
        patientId = getIntent().getStringExtra("patient_id");
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The extra is used with equals() and has no fallback, so callers must pass one of the
        // three mode strings.
        type = getIntent().getStringExtra("type");
        setTitle("分组");
        setLeftButton("", R.drawable.selector_title_back);
        if (type.equals(MODE_EDIT)) {
            rightButton.setVisibility(View.INVISIBLE);
        } else {
            setRightButton("保存", 0);
        }
    }

    private int dpToPx(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
        return px;
    }

    // 加载数据
    private void initViews() {

        // These lists are created before loadGroups runs, so the asynchronous response always has
        // a list to append to.
        groups = new ArrayList<>();
        addedGroupIds = new ArrayList<>();
        removedGroupIds = new ArrayList<>();

        // The request finishes later, so the adapter built below starts empty and is replaced once
        // the groups arrive.
        loadGroups();

        addLayout = (LinearLayout) findViewById(R.id.activity_add_group_ll_add);

        groupListView = (SwipeMenuListView) findViewById(R.id.activity_add_group_lv_content);


        adapter = new GroupAdapter(this, groups, type);
        groupListView.setAdapter(adapter);


        // 设置控件的点击事件
        addLayout.setOnClickListener(this);
        // ListView添加点击事件
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type.equals(MODE_SELECT)) {
                    // 点击列表选中不同的状态
                    if (groups.get(position).getSelectType() == 0) {
                        groups.get(position).setSelectType(1);
                    } else {
                        groups.get(position).setSelectType(0);
                    }
                    // 更新布局
                    adapter.notifyDataSetChanged();
                } else if (type.equals(MODE_ASSIGN)) {
                    // Example: groupIds ["3"]. Tapping 3 unmarks it and puts it in removed;
                    // tapping 3 again takes it out of removed; tapping 5 puts 5 in added. Saving
                    // then sends add ["5"] and delete nothing.
                    GroupNameBean bean = groups.get(position);
                    if (bean.getSelectType() == 0) {
                        groups.get(position).setSelectType(1);
                        if (groupIds != null) {
                            if (groupIds.contains(bean.getId())) {
                                removedGroupIds.remove(bean.getId());
                            } else {
                                addedGroupIds.add(bean.getId());
                            }
                        } else {
                            addedGroupIds.add(bean.getId());
                        }

                    } else {
                        groups.get(position).setSelectType(0);
                        if (groupIds != null) {
                            if (groupIds.contains(bean.getId())) {
                                removedGroupIds.add(bean.getId());
                            } else {
                                addedGroupIds.remove(bean.getId());
                            }
                        } else {
                            addedGroupIds.remove(bean.getId());
                        }
                    }
                    // 更新布局
                    adapter.notifyDataSetChanged();
                } else if (type.equals(MODE_EDIT)) {
                    Intent intent = new Intent(AddGroupActivity.this, GroupEditActivity.class);
                    // The cast needs GroupNameBean to implement Serializable at runtime; otherwise
                    // it throws ClassCastException.
                    intent.putExtra("KEY_GROUP", (Serializable) groups.get(position));
                    startActivity(intent);
                }
            }

        });

    }

    private void loadGroups() {
        showLoading();
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", UserSession.getUid());
        ApiRequest3 request = new ApiRequest3(ApiUrls.GROUP_LIST, paramsMap, new ResponseCallback() {
            @Override
            public boolean onFailure(Object object) {
                JSONObject json = (JSONObject) object;
                return handleFailure(json);
            }

            @Override
            public void onSuccess(Object object) {
                JSONObject json = (JSONObject) object;
                handleSuccess(json);
            }

            public void handleSuccess(JSONObject data) {
                LogUtil.d("已有的分组返回 = " + data);
                hideLoading();
                // If the "data" array is missing, nothing is added and the list stays as it was,
                // though the loading indicator is still hidden.
                JSONArray array = data.optJSONArray("data");
                if (array != null) {
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject item = array.optJSONObject(i);
                        GroupNameBean bean = new GroupNameBean();
                        // With org.json, fields missing from the response come back as "" from
                        // optString and 0 from optInt, instead of throwing.
                        bean.setId(item.optString("id"));
                        bean.setSelectType(0);
                        bean.setName(item.optString("name"));
                        bean.setStatus(item.optString("status"));
                        bean.setPatientNum(item.optInt("total"));
                        groups.add(bean);
                    }
                    // Marks the already-chosen groups before building a new adapter, so the first
                    // thing drawn shows the current selection.
                    groups = markSelectedGroups(groups);
                    adapter = new GroupAdapter(AddGroupActivity.this, groups, type);
                    groupListView.setAdapter(adapter);
                }
            }

            public boolean handleFailure(JSONObject data) {
                hideLoading();
                return false;
            }

            @Override
            public void onError(u error) {
                hideLoading();
            }
        });
        request.setTag(groupListTag);
        requestQueue.a(request);
    }

    /**
     * Marks in place every group whose id equals an entry in groupIds, then returns the same list.
     * Example: groupIds ["3","7"] and groups with ids 1, 3, 5 leaves only group 3 marked; 7
     * matches nothing and is ignored.
     */
    private List<GroupNameBean> markSelectedGroups(List<GroupNameBean> groups) {
        for (int i = 0; i < groups.size(); i++) {
            if (groupIds != null) {
                int size = groupIds.size();
                for (int k = 0; k < size; k++) {
                    if (groups.get(i).getId().equals(groupIds.get(k))) {
                        groups.get(i).setSelectType(1);
                    }
                }
            }
        }
        return groups;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            // 添加分组
            case R.id.activity_add_group_ll_add:
                com.umeng.a.c.b(this, "addGroup");
                editIntent = new Intent(AddGroupActivity.this, EditGroupActivity.class);
                editIntent.putExtra("key_title", "添加");
                editIntent.putExtra("key_max_length", 10);
                startActivityForResult(editIntent, 1);
                break;
            case R.id.title_btn_right:
                // This rebuilds the selection from the list's current state. groupName and groupId
                // are reset first, so each save starts from empty text.
                // groupName is space-prefixed, for example " A B", and groupId is comma-joined,
                // for example "3,7".
                groupName = "";
                groupId = "";
                selectedGroupIds = new ArrayList<>();
                for (int m = 0; m < groups.size(); m++) {
                    if (groups.get(m).getSelectType() == 1) {
                        groupName = groupName + " " + groups.get(m).getName();

                        if (TextUtils.isEmpty(groupId)) {
                            groupId = groups.get(m).getId();
                        } else {
                            groupId = groupId + "," + groups.get(m).getId();
                        }

                        selectedGroupIds.add(groups.get(m).getId());
                    }
                }
                // The result uses two keys: "groupIds" holds the comma-joined string and "groupId"
                // holds the ArrayList of ids. Assign mode instead waits for the server before
                // returning.
                if (type.equals(MODE_SELECT)) {
                    Intent intent = new Intent();
                    intent.putExtra("groupName", groupName);
                    intent.putExtra("groupIds", groupId);
                    intent.putExtra("groupId", selectedGroupIds);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (type.equals(MODE_ASSIGN)) {
                    // 调用移动到分组的接口
                    submitGroupChanges();
                }

                break;
        }

    }

    private void submitGroupChanges() {
        showLoading();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", UserSession.getUid());
        paramsMap.put("patient_id", patientId);
        // An empty list is sent as an empty string, not "[]". A non-empty list is sent as fastjson
        // array text, for example ["5","9"].
        if (addedGroupIds.size() == 0) {
            paramsMap.put("gids_add", "");
        } else {
            paramsMap.put("gids_add", JSON.toJSONString(addedGroupIds));
        }

        if (removedGroupIds.size() == 0) {
            paramsMap.put("gids_del", "");
        } else {
            paramsMap.put("gids_del", JSON.toJSONString(removedGroupIds));
        }

        ApiRequest2 request = new ApiRequest2(ApiUrls.UPDATE_PATIENT_GROUPS, paramsMap, new ResponseCallback() {
            @Override
            public boolean onFailure(Object object) {
                JSONObject json = (JSONObject) object;
                return handleFailure(json);
            }

            @Override
            public void onSuccess(Object object) {
                JSONObject json = (JSONObject) object;
                handleSuccess(json);
            }
            public void handleSuccess(JSONObject data) {
                hideLoading();
                // The result carries the names and the id list built at save time; the
                // comma-joined string is not included here.
                Intent intent = new Intent();
                intent.putExtra("groupName", groupName);
                intent.putExtra("groupId", selectedGroupIds);
                setResult(RESULT_OK, intent);
                finish();
            }

            public boolean handleFailure(JSONObject data) {
                hideLoading();
                return false;
            }

            @Override
            public void onError(u error) {
                hideLoading();
            }
        });
        requestQueue.a(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled child screen leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            String name = data.getStringExtra("groupName");
            String id = data.getStringExtra("id");
            switch (requestCode) {
                case 0:
                    groups.get(selectedPosition).setName(name);
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    // A newly added group goes in at index 0, unmarked. It is also registered with
                    // PatientGroupManager, and a broadcast lets the patient list reload.
                    GroupNameBean bean = new GroupNameBean();
                    bean.setName(name);
                    bean.setSelectType(0);
                    bean.setId(id);
                    groups.add(0, bean);
                    adapter.notifyDataSetChanged();

                    PatientGroupManager.getInstance().addGroup(bean);
                    sendBroadcast(new Intent("ACTION_REFRESH_PATIENT_LIST"));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same tag that was set on the list request in loadGroups.
        requestQueue.a(groupListTag);
        unregisterReceiver(refreshReceiver);
    }
}
