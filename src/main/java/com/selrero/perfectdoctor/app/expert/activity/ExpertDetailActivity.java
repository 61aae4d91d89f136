/*
 * Shows one expert doctor's profile and a list of referring doctors in a vertical RecyclerView,
 * loaded from the EXPERT_DETAIL endpoint with the doctor id taken from the launching intent.
 * onCreate registers a refresh receiver, reads the doctor and lorvizo ids and calls initViews,
 * which creates the empty lists before calling loadDoctorDetail. A successful response fills
 * doctorInfo, splits "from_doctor_list" into the first five entries and the rest, and installs a
 * new ExpertDetailAdapter. toggleMoreDoctors then grows or shrinks displayedDoctors in place
 * between those two parts.
 */
package com.selrero.perfectdoctor.app.expert.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.expert.adapter.ExpertDetailAdapter;
import com.selrero.perfectdoctor.app.expert.bean.ExpertDoctorBean;
import com.selrero.perfectdoctor.app.expert.bean.ExpertDetailInfo;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpertDetailActivity extends BaseActivity2 {

    private final String TAG = ExpertDetailActivity.class.getSimpleName();
    private ExpertDetailAdapter adapter;
    private RecyclerView recyclerView;
    private String doctorId;
    private String title;
    /**
     * topDoctors holds the first five entries of from_doctor_list and moreDoctors every later one;
     * displayedDoctors, the list handed to the adapter, holds either topDoctors alone or
     * topDoctors followed by moreDoctors.
     */
    private List<ExpertDoctorBean> topDoctors;
    private List<ExpertDoctorBean> moreDoctors;
    private List<ExpertDoctorBean> displayedDoctors;
    private ExpertDetailInfo doctorInfo;
    private String lorvizoId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detail_layout);
        // The receiver field is set when the object is constructed, so it is non-null here; each
        // broadcast with this action reruns loadDoctorDetail until onDestroy unregisters it.
        registerReceiver(refreshReceiver, new IntentFilter("intent_refresh_expert_detail"));
        // Both keys are ExpertListActivity constants, which that activity fills in its
        // onItemClick; doctorId is the only parameter sent in the detail request.
        doctorId = getIntent().getStringExtra(ExpertListActivity.EXTRA_DOCTOR_ID);
        lorvizoId = getIntent().getStringExtra(ExpertListActivity.EXTRA_LORVIZO_ID);
        initViews();
    }

    private void initViews() {
        doctorInfo = new ExpertDetailInfo();
        topDoctors = new ArrayList<>();
        moreDoctors = new ArrayList<>();
        displayedDoctors = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.activity_expert_detail_rv_content);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Loading must come last, because the success callback clears these lists and sets an
        // adapter on recyclerView.
        loadDoctorDetail();
    }

    private void loadDoctorDetail() {
        // Success, error and failure callbacks each dismiss this dialog.
        showLoadingDialog();
        o requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> param = new HashMap<>();
        param.put("doctor_id", doctorId);
        // The ApiRequest3 is given to the queue object from RequestManager; the callback below
        // handles a response body, a u error or a failure body.
        requestQueue.a(new ApiRequest3(ApiUrls.EXPERT_DETAIL, param, new ResponseCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                dismissLoadingDialog();
                JSONObject object = data.optJSONObject("data");
                // A response with no "data" object leaves doctorInfo, the lists and any earlier
                // adapter as they were.
                if (null != object) {
                    // Emptying all three lists first keeps a reload from the refresh receiver from
                    // appending to the previous entries.
                    topDoctors.clear();
                    moreDoctors.clear();
                    displayedDoctors.clear();
                    // optString yields an empty string for a missing key, so absent fields become
                    // "" instead of throwing.
                    doctorInfo.setTitle(object.optString("title"));
                    doctorInfo.setDoctorId(object.optString("doctor_id"));
                    doctorInfo.setRealName(object.optString("realname"));
                    doctorInfo.setHospital(object.optString("hospital"));
                    doctorInfo.setKid(object.optString("kid"));
                    doctorInfo.setKeshiText(object.optString("keshi_text"));
                    doctorInfo.setProfile(object.optString("profile"));
                    doctorInfo.setGood(object.optString("good"));
                    doctorInfo.setDegree(object.optString("degree"));
                    doctorInfo.setSuccessRate(object.optString("success_rate"));
                    doctorInfo.setAvatar(object.optString("avatar"));
                    doctorInfo.setHonor(object.optString("honor"));
                    // lorvizoId comes from the launching intent, not from the response, so it
                    // keeps the value chosen on the list screen.
                    doctorInfo.setLorvizoId(lorvizoId);
                    JSONArray array = object.optJSONArray("from_doctor_list");
                    if (null != array) {
                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject doctorObject = array.optJSONObject(i);
                            ExpertDoctorBean expertDoctorBean = new ExpertDoctorBean();
                            expertDoctorBean.setAvatar(doctorObject.optString("avatar"));
                            expertDoctorBean.setDoctorId(doctorObject.optString("doctor_id"));
                            expertDoctorBean.setTitle(doctorObject.optString("title"));
                            expertDoctorBean.setHospital(doctorObject.optString("hospital"));
                            expertDoctorBean.setKeshiText(doctorObject.optString("keshi_text"));
                            expertDoctorBean.setOrderStatus(doctorObject.optString("order_status"));
                            expertDoctorBean.setRealName(doctorObject.optString("realname"));
                            // 前5个直接显示，其余展开后显示
                            if (i < 5) {
                                // With eight entries, indexes 0 to 4 go to topDoctors and 5 to 7
                                // to moreDoctors.
                                topDoctors.add(expertDoctorBean);
                            } else {
                                moreDoctors.add(expertDoctorBean);
                            }
                        }

                    }
                    // Only the first five are shown at first; moreDoctors is added later by
                    // toggleMoreDoctors.
                    displayedDoctors.addAll(topDoctors);
                    // The same list object goes to doctorInfo and to the adapter, and
                    // toggleMoreDoctors edits it in place rather than replacing it.
                    doctorInfo.setFromDoctorList(displayedDoctors);
                    // A fresh adapter is built on every successful load, reloads included, and it
                    // also receives moreDoctors.
                    adapter = new ExpertDetailAdapter(ExpertDetailActivity.this, doctorInfo, displayedDoctors, moreDoctors);
                    recyclerView.setAdapter(adapter);

                }
            }

            @Override
            public void onError(u error) {
                // Errors only close the dialog; whatever was shown before stays on screen.
                dismissLoadingDialog();
            }

            @Override
            public boolean onFailure(JSONObject data) {
                dismissLoadingDialog();
                return false;
            }
        }));
    }

    /**
     * 展开或收起更多专家数据
     */
    public void toggleMoreDoctors() {
        // A size of five or fewer counts as collapsed: with 5 top and 3 more doctors, the first
        // call grows the list to 8 and the next call restores the 5.
        if (null != displayedDoctors && displayedDoctors.size() <= 5) {
            displayedDoctors.addAll(moreDoctors);
            // Expanding and collapsing both notify starting at adapter position 6 with a count of
            // moreDoctors.size(), so the two calls mirror each other.
            adapter.notifyItemRangeInserted(6, moreDoctors.size());
        } else {
            if (null != displayedDoctors) {
                displayedDoctors.clear();
                // Collapsing rebuilds from topDoctors instead of removing a range, keeping the
                // same list object the adapter holds.
                displayedDoctors.addAll(topDoctors);
            }
            adapter.notifyItemRangeRemoved(6, moreDoctors.size());
        }
    }

    /**
     * Returns at most five while collapsed; it must not be called before initViews, which creates
     * the list.
     */
    public int getDoctorCount() {
        return displayedDoctors.size();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeftButton("", R.drawable.selector_title_back);
        // The title is the doctor's real name, put under EXTRA_DETAIL_TITLE by ExpertListActivity.
        title = getIntent().getStringExtra(ExpertListActivity.EXTRA_DETAIL_TITLE);
        setTitle(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // title_btn_left is the back button configured by setTitleLeftButton in initTitleBar.
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause pass the same TAG, the simple class name, to paired calls on
        // com.umeng.a.c.
        com.umeng.a.c.a(TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.c.b(TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so the receiver stays active
        // while the activity is paused or stopped.
        unregisterReceiver(refreshReceiver);
    }

    /**
     * Any broadcast with action intent_refresh_expert_detail triggers a full reload, with the
     * loading dialog and a new adapter.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDoctorDetail();
        }
    };

}
