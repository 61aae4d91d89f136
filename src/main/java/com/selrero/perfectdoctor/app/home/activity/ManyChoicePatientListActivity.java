/*
 * Shows the signed-in doctor's patients grouped in an expandable list, lets the doctor tick
 * several of them, and passes the ticked ones to IMGroupMsgActivity for a group message.
 * loadPatientList fills three lists from the server reply: groupList and childLists run in
 * parallel by index, while allChildren is a flat list that holds the same child bean objects.
 * Selection lives in each bean's checkType (0 unchecked, 1 checked), which onChildClick, the
 * select-all image and the adapter read or write. The Next button gathers checked beans from
 * allChildren, so a tick made through either list is seen there.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.b.a.a.u;
import com.b.a.o;
import com.umeng.a.c;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.PatientListAdapter;
import com.selrero.perfectdoctor.app.home.bean.PatientChildListBean;
import com.selrero.perfectdoctor.app.home.bean.PatientGroupListBean;
import com.selrero.perfectdoctor.app.im.IMGroupMsgActivity;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManyChoicePatientListActivity extends BaseActivity2 implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    private EditText searchEdit;
    private ExpandableListView listView;
    private LinearLayout selectLayout;
    private Button nextButton;
    private Intent intent;

    private PatientListAdapter adapter;
    /**
     * Index i of groupList and index i of childLists must be the same group, because the
     * select-all and child-click code index both lists with one position.
     */
    private List<PatientGroupListBean> groupList;
    private List<List<PatientChildListBean>> childLists;
    private List<PatientChildListBean> allChildren;
    /**
     * Rebuilt by collectSelectedPatients on each press of Next, then handed to the next screen as
     * an extra.
     */
    private ArrayList<PatientChildListBean> selectedChildren;


    private final String tag = "ManyChoicePatientListActivity";
    /**
     * Flips between 0 and 1 on each tap of the select-all image; onChildClick does not change it.
     */
    private int selectAllState = 0; //0:全部未选 1:全部选中
    private ImageView selectAllImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_many_choice_follow_up_patient_list_layout);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        c.a(tag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        c.b(tag);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        setLeftButton("", R.drawable.selector_title_back);
        setTitle(R.string.post_group_msg);
    }

    private void initViews(){

        groupList = new ArrayList<>();
        childLists = new ArrayList<>();
        allChildren = new ArrayList<>();
        selectedChildren = new ArrayList<>();

        searchEdit = (EditText)findViewById(R.id.activity_follow_up_patient_list_edt_search);
        listView = (ExpandableListView) findViewById(R.id.activity_follow_up_patient_list_elv_content);
        nextButton = (Button)findViewById(R.id.activity_follow_up_patient_list_btn_next);
        selectLayout = (LinearLayout) findViewById(R.id.activity_follow_up_patient_list_ll_select);
        selectAllImage = (ImageView) findViewById(R.id.activity_many_choice_follow_up_patient_list_cb);

        nextButton.setOnClickListener(this);
        selectAllImage.setOnClickListener(this);
        searchEdit.setOnClickListener(this);

        // Passing null removes the default expand/collapse arrow from the group rows.
        listView.setGroupIndicator(null);
        listView.setOnChildClickListener(this);

        loadPatientList();
    }

    /**
     * 加载患者分组列表
     */
    private void loadPatientList(){
        showProgressDialog();

        o requestQueue = u.a(this);
        HashMap<String,String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());

        ApiRequest3 request = new ApiRequest3(ApiUrls.PATIENT_GROUP_LIST, params, new ResponseCallback() {
            @Override
            public boolean onFailure(Object response) {
                return handleFailure((JSONObject) response);
            }

            @Override
            public void onSuccess(Object response) {
                handleSuccess((JSONObject) response);
            }

            public void handleSuccess(JSONObject result) {
                // When the "data" array is absent, all lists stay empty, no adapter is set, and
                // the progress dialog is still dismissed at the end.
                JSONArray array = result.optJSONArray("data");
                if (array != null){
                    int grouoLen = array.length();
                    JSONObject obj;
                    PatientGroupListBean groupBean;
                    List<PatientChildListBean>childList;
                    for (int i = 0; i < grouoLen;  i++){
                        groupBean = new PatientGroupListBean();
                        obj = array.optJSONObject(i);
                        // Groups whose doctor_group_id is "-1" are skipped entirely and add
                        // nothing to groupList, childLists or allChildren, so list positions count
                        // only the kept groups.
                        if (!obj.optString("doctor_group_id").equals("-1")){
                            groupBean.setCheckType(0);
                            groupBean.setCount(obj.optString("count"));
                            groupBean.setDoctor_group_id(obj.optString("doctor_group_id"));
                            groupBean.setDoctor_group_name(obj.optString("doctor_group_name"));

                            JSONArray childArr = obj.optJSONArray("patient_list");
                            // A group without "patient_list" still gets added to groupList and
                            // gets an empty entry in childLists, so both lists stay in step by
                            // index.
                            if (childArr != null){
                                int childLen = childArr.length();
                                JSONObject childObj;
                                PatientChildListBean childBean;
                                Log.e("childLen_childLen", ""+childLen);

                                childList = new ArrayList<>();  //每组子节点列表
                                for (int j = 0; j < childLen; j++){
                                    childObj = childArr.optJSONObject(j);
                                    // Only patients whose is_related is "1" are kept: a group
                                    // listing 5 patients of which 3 are related shows 3 children,
                                    // while its "count" text is copied from the reply as it is.
                                    if("1".equals(childObj.optString("is_related"))){
                                        childBean = new PatientChildListBean();

                                        // Each kept child starts unchecked, as its group does.
                                        childBean.setCheckType(0);

                                        childBean.setCreated_at(childObj.optString("created_at"));
                                        childBean.setDept_text(childObj.optString("dept_text"));
                                        childBean.setIs_complete(childObj.optString("is_complete"));
                                        childBean.setIs_invited(childObj.optString("is_invited"));
                                        childBean.setMobile(childObj.optString("mobile"));
                                        childBean.setName(childObj.optString("name"));
                                        childBean.setPatient_id(childObj.optString("patient_id"));
                                        childBean.setPicture(childObj.optString("picture"));
                                        childBean.setUid(childObj.optString("patient_uid"));

                                        childList.add(childBean);
                                        allChildren.add(childBean);
                                    }
                                }

                                childLists.add(childList);
                            } else {
                                childLists.add(new ArrayList<PatientChildListBean>());
                            }

                            groupList.add(groupBean);

                            // The adapter is recreated and set after each kept group, so once the
                            // loop ends it holds every group, and the expand loop leaves every
                            // group open.
                            adapter = new PatientListAdapter(ManyChoicePatientListActivity.this, groupList, childLists);
                            listView.setAdapter(adapter);

                            for (int z =0; z < adapter.getGroupCount(); z++)
                                listView.expandGroup(z);
                        }
                    }
                }

                dismissProgressDialog();
            }

            // Failure and error only dismiss the progress dialog, leaving the list empty.
            public boolean handleFailure(JSONObject error) {
                dismissProgressDialog();
                return false;
            }

            @Override
            public void onError(com.b.a.u error) {
                dismissProgressDialog();
            }
        });

        requestQueue.a(request);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            // The search field opens the search screen on click instead of taking input here,
            // passing type 1 and turning off the transition animation.
            case R.id.activity_follow_up_patient_list_edt_search:    //跳转到搜索页面
                intent = new Intent(this, SearchTemplatePatientActivity.class);
                intent.putExtra("type", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                break;
            case R.id.activity_follow_up_patient_list_btn_next:    //下一步
                // Selection is recomputed from allChildren right before the check, so an empty
                // selection shows a toast and stays on this screen.
                collectSelectedPatients();

                if (selectedChildren.size()==0){
                    ToastUtils.show("请选择患者");
                    break;
                }
                intent = new Intent(this, IMGroupMsgActivity.class);
                intent.putExtra("key_patient_child_list_bean", selectedChildren);
                startActivity(intent);

                break;
            case R.id.activity_many_choice_follow_up_patient_list_cb:
                // Select-all sets checkType on every group and every child to the new state, then
                // refreshes the adapter, which is null when no group was loaded.
                if (selectAllState == 0){
                    selectAllState = 1;
                    selectAllImage.setBackgroundResource(R.drawable.ic_patient_group_checked_press);

                    int groupLen = groupList.size();
                    int childLen;
                    for (int i = 0; i < groupLen; i++){
                        groupList.get(i).setCheckType(1);
                        childLen = childLists.get(i).size();
                        for (int j = 0; j < childLen; j++){
                            childLists.get(i).get(j).setCheckType(1);
                        }
                    }
                }else {
                    selectAllState = 0;
                    selectAllImage.setBackgroundResource(R.drawable.ic_patient_group_checked_normal);

                    int groupLen = groupList.size();
                    int childLen;
                    for (int i = 0; i < groupLen; i++){
                        groupList.get(i).setCheckType(0);
                        childLen = childLists.get(i).size();
                        for (int j = 0; j < childLen; j++){
                            childLists.get(i).get(j).setCheckType(0);
                        }
                    }
                }

                if (adapter != null)
                    adapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * 获取选中的患者列表
     */
    private void collectSelectedPatients(){
        // Walks allChildren in load order, so the selected list follows group order and then
        // patient order within each group; a new list is made on each call.
        selectedChildren = new ArrayList<>();
        if (allChildren != null){
            int len = allChildren.size();
            for (int i = 0; i < len; i++){
                if (allChildren.get(i).getCheckType() == 1){
                    selectedChildren.add(allChildren.get(i));
                }
            }
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
         return true;
    }

    /**
     * Toggles the tapped child. Checking it marks the group checked only if every child of that
     * group is now checked, and unchecking any child always unchecks the group. Example: in a
     * group with A, B and C where A and B are checked, tapping C makes allChildrenChecked return 1
     * and checks the group, and tapping B afterwards clears both B and the group. Returning true
     * marks the click as handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Log.e("getCheckType()::", ""+childLists.get(groupPosition).get(childPosition).getCheckType());
        if (childLists.get(groupPosition).get(childPosition).getCheckType()==0){
            childLists.get(groupPosition).get(childPosition).setCheckType(1);

            int n = allChildrenChecked(groupPosition, childPosition);
            if (n == 1)
                groupList.get(groupPosition).setCheckType(1);
        }else{
            childLists.get(groupPosition).get(childPosition).setCheckType(0);
            groupList.get(groupPosition).setCheckType(0);
        }

        adapter.notifyDataSetChanged();

        return true;
    }

    /**
     * 判断某一个分组的所有孩子是否都被选择
     */
    private int allChildrenChecked(int groupPosition, int childPosition){
        int len = childLists.get(groupPosition).size();
        for (int i = 0; i < len; i++){
            if (childLists.get(groupPosition).get(i).getCheckType() == 0)
                return 0;
        }

        return 1;
    }

    public void onItemChecked(int position) {

    }

}
