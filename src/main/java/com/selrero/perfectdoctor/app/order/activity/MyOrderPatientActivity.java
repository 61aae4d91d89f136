/*
 * Shows the signed-in doctor's appointment patients as a paged list with pull-to-refresh, loading
 * on scroll, and a detail screen on tap. loadPatients asks the server for one page of ten rows,
 * with pageIndex counting pages from 0. Its success callback parses the page into pageList, clears
 * patientList when the page index is 0, appends the page, and switches between the list and an
 * empty view. The refresh gesture and the broadcast receiver both reset paging to page 0, while
 * the scroll listener moves pageIndex forward once the end of the list is in view. The noMoreData
 * and loadingMore flags stop scrolling from asking for pages past the end, or while one is already
 * loading.
 */
package com.selrero.perfectdoctor.app.order.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.order.adapter.PatientListAdapter;
import com.selrero.perfectdoctor.app.order.bean.OrderPatientListBean;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyOrderPatientActivity extends BaseActivity2 implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    private ListView patientListView;
    /**
     * Every row shown by the adapter. The same instance is passed to PatientListAdapter, so it is
     * cleared and appended in place rather than replaced, and notifyDataSetChanged then redraws
     * it.
     */
    private List<OrderPatientListBean> patientList;
    private PatientListAdapter adapter;

    //解决下拉刷新
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Position of the last row in view. onScroll updates it and onScrollStateChanged reads it to
     * decide whether to fetch the next page.
     */
    private int lastVisibleItem;

    /**
     * Zero-based page number sent as the page parameter. Refresh and the broadcast reset it to 0,
     * and only the scroll handler increments it.
     */
    private int pageIndex = 0;
    /**
     * Set once a page returns fewer than ten rows. It stops scroll-triggered loads until a refresh
     * or the broadcast clears it.
     */
    private boolean noMoreData = false;
    /**
     * True while a scroll-triggered page request is in flight.
     */
    private boolean loadingMore = false;
    /**
     * Rows of the most recent successful page. It starts empty, so no scroll load can start before
     * the first page arrives, because the scroll check needs at least ten rows here.
     */
    private List<OrderPatientListBean> pageList;

    private LinearLayout emptyLayout;


    /**
     * Extra keys for the detail screen started in onItemClick.
     */
    public static String EXTRA_IS_RELATED = "is_related";
    public static String EXTRA_ID = "id";
    public static String EXTRA_PATIENT_ID = "patient_id";
    public static String EXTRA_PATIENT_NAME = "patient_name";
    public static String EXTRA_PATIENT_HEAD = "patient_head";
    private Intent detailIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_patient_layout);

        // Lets other screens force a reload from page 0 by sending this action. The receiver is
        // unregistered in onDestroy.
        registerReceiver(refreshReceiver, new IntentFilter("intent_refresh_my_order_patient"));

        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        setLeftButton("", R.drawable.selector_title_back);

        setTitle("我的预约患者");
    }

    private void initViews() {
        patientList = new ArrayList<>();
        pageList = new ArrayList<>();

        emptyLayout = (LinearLayout) findViewById(R.id.activity_my_order_patient_ll_empty);
        emptyLayout.setVisibility(View.GONE);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorScheme(R.color.color_2087fb);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Both paging fields are reset first, so the success handler clears the old rows
                // instead of appending to them.
                pageIndex = 0;
                noMoreData = false;
                // Passing false skips the loading dialog, because the swipe spinner already shows
                // progress.
                loadPatients(false);
            }
        });

        adapter = new PatientListAdapter(MyOrderPatientActivity.this, patientList);

        patientListView = (ListView) findViewById(R.id.activity_my_order_patient_lv_content);

        addFooter(patientListView);

        patientListView.setAdapter(adapter);

        patientListView.setOnItemClickListener(this);

        //加载数据
        loadPatients(true);
        // Only this initial load passes true and shows the loading dialog.
        patientListView.setOnScrollListener(this);
    }

    /**
     * 加载我的预约患者列表
     */
    private void loadPatients(boolean isNormal) {
        if (isNormal) {
            //加载框
            showLoading();
        }

        o requestQueue = RequestManager.getRequestQueue();

        Map<String, String> param = new HashMap<>();

        param.put("uid", UserSession.getUserId());
        // The page number and the fixed size of 10 must agree with the checks against 10 in
        // handleSuccess and onScrollStateChanged.
        param.put("page", pageIndex + "");
        param.put("limit", "10");//每页加载的数量

        requestQueue.a(new ApiRequest3(ApiUrls.MY_ORDER_PATIENT_LIST, param, new ResponseCallback() {

            @Override
            public boolean onFailure(Object result) {
                return handleFailure((JSONObject) result);
            }

            @Override
            public void onSuccess(Object result) {
                handleSuccess((JSONObject) result);
            }

            public void handleSuccess(JSONObject result) {
                // Every callback clears loadingMore and stops the refresh spinner, so a failed
                // response never leaves the scroll loader blocked.
                loadingMore = false;
                hideLoading();
                swipeRefreshLayout.setRefreshing(false);

                JSONArray jsonArray = result.optJSONArray("data");

                // When the response has no data array, nothing below runs, so the rows, footer and
                // empty view stay as they were.
                if (null != jsonArray) {
                    int size = jsonArray.length();

                    pageList = new ArrayList<>();

                    for (int i = 0; i < size; i++) {
                        OrderPatientListBean bean = new OrderPatientListBean();
                        JSONObject jsonObject = jsonArray.optJSONObject(i);

                        bean.setAtavar(jsonObject.optString("atavar"));
                        bean.setCreated_time(jsonObject.optString("created_time"));
                        bean.setDoctor_id(jsonObject.optString("doctor_id"));
                        bean.setExpect_time(jsonObject.optString("expect_time"));
                        bean.setFinish_time(jsonObject.optString("finish_time"));
                        bean.setId(jsonObject.optString("id"));
                        bean.setIllness_description(jsonObject.optString("illness_description"));
                        bean.setIs_related(jsonObject.optString("is_related"));
                        bean.setName(jsonObject.optString("name"));
                        bean.setRec_code(jsonObject.optString("rec_code"));
                        bean.setSapp_patient_id(jsonObject.optString("sapp_patient_id"));
                        bean.setStatus(jsonObject.optString("status"));
                        bean.setUid(jsonObject.optString("uid"));

                        pageList.add(bean);
                    }

                    // A short page marks the end. For example, a page of 7 rows sets noMoreData,
                    // while page 0 with 10 rows leaves scrolling free to request page 1.
                    if (pageList.size() < 10) {
                        noMoreData = true;
                    }

                    hideFooter();

                    // Page 0 replaces the list (initial load, refresh or broadcast). Later pages
                    // are appended.
                    if (pageIndex == 0) {
                        patientList.clear();
                    }

                    patientList.addAll(pageList);

                    adapter.notifyDataSetChanged();

                    // With no rows at all, the swipe layout itself is hidden and the empty layout
                    // is shown in its place.
                    if (patientList.size() == 0) {
                        swipeRefreshLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);

                    } else {
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            }

            public boolean handleFailure(JSONObject result) {
                loadingMore = false;
                swipeRefreshLayout.setRefreshing(false);
                hideLoading();
                return false;

            }

            @Override
            public void onError(u error) {
                loadingMore = false;
                swipeRefreshLayout.setRefreshing(false);

                hideLoading();
            }
        }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageIndex = 0;
            noMoreData = false;
            loadPatients(false);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        detailIntent = new Intent(this, OrderDetailActivity.class);
        //订单id
        detailIntent.putExtra(EXTRA_ID, patientList.get(position).getId());
        detailIntent.putExtra(EXTRA_IS_RELATED, patientList.get(position).getIs_related());
        // The patient id extra carries the row's uid, not sapp_patient_id.
        detailIntent.putExtra(EXTRA_PATIENT_ID, patientList.get(position).getUid());

        detailIntent.putExtra(EXTRA_PATIENT_NAME, patientList.get(position).getName());
        detailIntent.putExtra(EXTRA_PATIENT_HEAD, patientList.get(position).getAtavar());

        startActivity(detailIntent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // lastVisibleItem is a position, so it reaches patientList.size() only when a row beyond
        // the last patient is in view. This runs on every scroll-state change, so the flags below
        // guard against repeated requests.
        if (lastVisibleItem >= patientList.size()) {
            if (!noMoreData && !loadingMore) {
                // A size of at least 10 means the last page came back full.
                if (pageList.size() >= 10) {
                    // Set before the request, so scroll-state changes while it runs do not move
                    // pageIndex forward again.
                    loadingMore = true;
                    pageIndex++;

                    showFooter();

                    //加载数据
                    loadPatients(false);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible position 5 with 6 rows visible gives last position 5 + 6 - 1 =
        // 10.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }
}
