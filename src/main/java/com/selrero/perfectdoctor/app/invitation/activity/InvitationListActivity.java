/*
 * Shows a paged list of the current user's invitations in one of two modes, chosen by an int
 * intent extra, and fetches them from the invitation-list endpoint ten at a time. onCreate
 * requests the first page when the network is up; otherwise it parses a cached copy of the first
 * page, keyed by user id and mode. Every response goes through parseInvitations, which builds
 * pageList, replaces the shared invitations list on page 1 or appends to it otherwise, then
 * refreshes the adapter and the empty views. Swipe-to-refresh, the refresh broadcast and scrolling
 * to the end all call requestList, which increments pageNum before sending; the failure paths roll
 * pageNum back.
 */
package com.selrero.perfectdoctor.app.invitation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.b.a.o;
import com.b.a.u;
import com.umeng.a.c;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.expert.activity.ExpertListActivity;
import com.selrero.perfectdoctor.app.invitation.adapter.InvitationListAdapter;
import com.selrero.perfectdoctor.app.invitation.bean.DoctorInfo2;
import com.selrero.perfectdoctor.app.invitation.bean.InvitationItem;
import com.selrero.perfectdoctor.app.invitation.bean.InvitationPatientInfo;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.NetworkUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvitationListActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * Carries an int, not a boolean: 1 and 0 pick the title and empty view, and the value is
     * forwarded unchanged to the details screen.
     */
    public static final String EXTRA_IS_EXPERT = "KEY_IS_EXPERT";
    public static final String EXTRA_INVITATION_ITEM = "KEY_INVITATION_ITEM";
    /**
     * Receiving a broadcast with this action reloads the list from page 1.
     */
    public static final String ACTION_REFRESH = "ACTION_REFRESH_INVITATION_LIST";

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private InvitationListAdapter adapter;
    /**
     * The adapter is built around this same list in initViews, so it must be changed in place and
     * never reassigned.
     */
    private List<InvitationItem> invitations;
    /**
     * Items of the most recently parsed page; null until the first parse, and onScroll uses its
     * size to decide whether another page can exist.
     */
    private List<InvitationItem> pageList;

    /**
     * Stays at the int default 0 when the extra is absent; it is sent as is_expert and is part of
     * the cache key.
     */
    private int expertMode;

    private final String cacheKeyPrefix = "CACHE_KEY_MY_INVITATION_LIST_";
    private final String LOG_TAG = "InvitationListActivity";

    private o requestQueue = null;
    private final int PAGE_SIZE = 10;
    /**
     * Number of the last page requested; 0 means none yet, so the first requestList sends page=1.
     */
    private int pageNum = 0;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    private boolean noMoreData = false;
    private String requestTag = "TAG_GET_INVITATION_LIST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_list);
        // Must run before initViews, because the adapter is created around the invitations list
        // made here.
        initData();
        initViews();
        if (NetworkUtils.isNetworkAvailable()) {
            showLoadingDialog();
            requestList();
        } else {
            ToastUtils.showToast(R.string.tips_not_responding);
            // Offline start: only the cached first page, if any, is shown.
            loadCachedList();
        }
    }

    private void initData() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REFRESH);
        // Unregistered in onDestroy; stays registered for the activity's whole life.
        registerReceiver(refreshReceiver, intentFilter);

        requestQueue = RequestManager.getRequestQueue();
        invitations = new ArrayList<>();
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_IS_EXPERT)) {
            expertMode = intent.getIntExtra(EXTRA_IS_EXPERT, -1);
            // Any value other than 1 or 0 leaves the default title.
            if (expertMode == 1) {
                super.setTitle(getString(R.string.your_invitation_list));
            } else if (expertMode == 0) {
                super.setTitle(getString(R.string.my_invitate_expert_list));
            }
        }
    }

    private void loadCachedList() {
        // E.g. user id 42 in mode 1 reads CACHE_KEY_MY_INVITATION_LIST_42_1, so each user and mode
        // keep separate copies; an empty or missing cache leaves the list untouched.
        String cachedValue = NetworkUtils.getCache(cacheKeyPrefix + UserSession.getUserId() + "_" + expertMode);
        if (!TextUtils.isEmpty(cachedValue)) {
            try {
                // Called from onCreate with pageNum 0, the items are appended to the still-empty
                // list; from the failure paths pageNum is 1, so they replace it.
                parseInvitations(new JSONObject(cachedValue));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void requestList() {
        // Incremented before sending, so the callbacks see the number this request used, e.g. 1
        // for the first page.
        pageNum++;
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", UserSession.getUserId());
        map.put("is_expert", expertMode+"");
        map.put("limit", PAGE_SIZE + "");
        map.put("page", pageNum + "");
        ApiRequest3 request = new ApiRequest3(ApiUrls.INVITATION_LIST,
                map, new ResponseCallback() {
            @Override
            public boolean onFailure(Object errorCode) {
                return handleFailure((JSONObject) errorCode);
            }

            @Override
            public void onSuccess(Object object) {
                handleSuccess((JSONObject) object);
            }

            public void handleSuccess(JSONObject response) {
                LogUtil.d("我的邀请列表返回 = "+response);
                stopLoading();
                //有网络才保存缓存
                if (pageNum == 1) {
                    NetworkUtils.putCache(cacheKeyPrefix + UserSession.getUserId() + "_" + expertMode, response.toString());
                }
                parseInvitations(response);
                dismissLoadingDialog();
            }

            public boolean handleFailure(JSONObject response) {
                stopLoading();
                // On failure of the first page the cached page is parsed again and replaces the list.
                if (pageNum == 1) {
                    loadCachedList();
                }
                // Rolls the counter back so the next request asks for the same page again, e.g. a
                // failed page 3 leaves pageNum at 2 and the next scroll asks for 3.
                pageNum--;
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onRequestError(u volleyError) {
                ToastUtils.showToast(R.string.tips_not_responding);
                stopLoading();
                if (pageNum == 1) {
                    loadCachedList();
                }
                pageNum--;
                dismissLoadingDialog();
            }
        });
        // The same tag string is passed to the queue in onDestroy.
        request.setTag(requestTag);
        requestQueue.a(request);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_invitation_list);
        listView = (ListView) findViewById(R.id.lv_invitation_list);
        adapter = new InvitationListAdapter(this, invitations);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        refreshLayout.setColorSchemeResources(R.color.color_2087fb);
        refreshLayout.setOnRefreshListener(this);
        bindListView(listView);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // This button sits in the mode-0 empty view; its listener is set in updateEmptyView.
            case R.id.btn_go_invite_expet:
                Intent intent = new Intent(this, ExpertListActivity.class);
                startActivity(intent);
                break;
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes invitations directly because the adapter is backed by that list.
        adapter.markAsRead(position);
        Intent intent = new Intent(InvitationListActivity.this, InvitationDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IS_EXPERT, expertMode);
        bundle.putSerializable(EXTRA_INVITATION_ITEM,
            invitations.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        refreshing = true;
        pageNum = 0;
        noMoreData = false;
        if(refreshing)hideFooterView();
        pageNum = 0;
        requestList();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount);
        // Loads more once the last loaded row is on screen; with an empty list this is true on any
        // scroll.
        if (firstVisibleItem + visibleItemCount >= invitations.size()) {
            if (!loadingMore && !noMoreData) {
                if (refreshing) {
                    refreshLayout.setRefreshing(false);
                }
                refreshing = false;
                loadingMore = true;
                // No load-more happens before the first page is parsed; a page shorter than
                // PAGE_SIZE, e.g. 7 items, is the last, so only the footer is hidden.
                if (pageList != null) {
                    if (pageList.size() < PAGE_SIZE) {
                        hideFooterView();
                    } else {
                        showFooterView();
                        requestList();
                        LogUtil.d("pageNum =" + pageNum);
                    }
                }
            }
        }
    }

    /**
     * Ends whichever spinner was active and clears both flags; every request callback calls it
     * first.
     */
    private void stopLoading() {
        if (loadingMore) {
            hideFooterView();
            refreshLayout.setRefreshing(false);
        }
        if (refreshing) {
            hideFooterView();
            refreshLayout.setRefreshing(false);
        }
        refreshing = false;
        loadingMore = false;
    }

    /**
     * Expects a "data" array whose entries each hold nested "doctor" and "patient" objects; a
     * missing nested object throws, and because addAll runs after the loop, none of that page is
     * added. Missing scalar fields become "" through optString.
     */
    private void parseInvitations(JSONObject response) {
        pageList = new ArrayList<>();
        try {
            JSONArray array = response.getJSONArray("data");
            LogUtil.d("长度 = " + array.length());
            // A short page, e.g. 4 items, marks the end so onScroll stops requesting more.
            if (array.length() < PAGE_SIZE) {
                hideFooterView();
                noMoreData = true;
            }
            if (!pageList.isEmpty()) {
                pageList.clear();
            }
            for (int i = 0; i < array.length(); i++) {
                InvitationItem item = new InvitationItem();
                JSONObject itemObject = array.getJSONObject(i);
                item.setOrderId(itemObject.optString("order_id"));
                item.setOrderStatus(itemObject.optString("order_status"));
                item.setOrderStatusDescription(itemObject.optString("order_status_description"));
                item.setOrderInviteTime(itemObject.optString("order_invite_time"));
                item.setIsRead(itemObject.optString("is_read"));
                JSONObject doctorObject = itemObject.getJSONObject("doctor");
                DoctorInfo2 doctor = new DoctorInfo2();
                doctor.setDoctorId(doctorObject.optString("doctor_id"));
                doctor.setRealName(doctorObject.optString("realname"));
                doctor.setKeshiText(doctorObject.optString("keshi_text"));
                doctor.setTitle(doctorObject.optString("title"));
                doctor.setHospital(doctorObject.optString("hospital"));
                doctor.setDegree(doctorObject.optString("degree"));
                doctor.setAvatar(doctorObject.optString("avatar"));
                item.setDoctor(doctor);
                JSONObject patientObject = itemObject.getJSONObject("patient");
                InvitationPatientInfo patient = new InvitationPatientInfo();
                patient.setOrderId(patientObject.optString("order_id"));
                patient.setName(patientObject.optString("name"));
                patient.setAge(patientObject.optString("age"));
                patient.setSex(patientObject.optString("sex"));
                patient.setDisease(patientObject.optString("disease"));
                patient.setCondition(patientObject.optString("condition"));
                item.setPatient(patient);

                pageList.add(item);
            }
            // Page 1 replaces the whole list; later pages are appended after the earlier ones.
            if (pageNum == 1) {
                invitations.clear();
            }
            invitations.addAll(pageList);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateEmptyView() {
        // The invite button in the expert empty view gets this activity as its click handler,
        // which opens ExpertListActivity. The layouts are hidden again once data arrives.
        RelativeLayout expertLayout = (RelativeLayout) findViewById(R.id.empty_expert);
        RelativeLayout listLayout = (RelativeLayout) findViewById(R.id.empty_list);
        expertLayout.findViewById(R.id.btn_go_invite_expet).setOnClickListener(this);
        // adapter.isEmpty reflects the shared invitations list after this parse.
        if (adapter.isEmpty()) {
            if (expertMode == 1) {
                LogUtil.d("我的邀请单 setEmptyView");

                listLayout.setVisibility(View.VISIBLE);
                expertLayout.setVisibility(View.GONE);
            } else if (expertMode == 0) {
                LogUtil.d("我邀请的专家 setEmptyView");

                expertLayout.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);
            }
        } else {
            listLayout.setVisibility(View.GONE);
            expertLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets pageNum to 0 so that requestList sends page 1 and its response replaces the list
     * contents.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case ACTION_REFRESH:
                    pageNum = 0;
                    requestList();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        c.a(LOG_TAG);
    }

@Override
    protected void onPause() {
        super.onPause();
        c.b(LOG_TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.a(requestTag);
        unregisterReceiver(refreshReceiver);
    }
}
