/*
 * Shows a paged list of referral records for the current user, loading 10 rows per request and
 * supporting pull-to-refresh and load-more on scroll. onCreate builds the views and requests page
 * 1; onRefresh resets paging and marks a refresh so the next successful response clears the list
 * before appending; onListScrolled advances the page when the end is reached. The fields page,
 * refreshing, noMoreData and loading are shared between these entry points and the request
 * callbacks, which restore page when a request fails. When the list ends up empty after a page, an
 * empty view offers a button that opens ExpertListActivity.
 */
package com.selrero.perfectdoctor.app.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.expert.activity.ExpertListActivity;
import com.selrero.perfectdoctor.app.order.adapter.TransferTreatmentAdapter;
import com.selrero.perfectdoctor.app.order.bean.TransferTreatmentBean;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 转诊推荐明细
 */
public class TransferTreatmentListActivity extends BaseActivity3 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Pull-to-refresh container; its spinner is stopped in every callback path that ends a
     * refresh.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;

    /**
     * Adapter holds the same list instance as transferList, so mutating the list and then calling
     * notifyDataSetChanged updates the rows.
     */
    private TransferTreatmentAdapter adapter;
    private ArrayList<TransferTreatmentBean> transferList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; incremented before a load-more and restored
     * after a failure.
     */
    private int page = 1;
    /**
     * True from onRefresh until that request's callback runs; tells handleSuccess to clear old
     * rows first and the failure paths how to restore page.
     */
    private boolean refreshing = false;
    /**
     * Set when a page returns fewer than 10 rows; stops further load-more until onRefresh clears
     * it.
     */
    private boolean noMoreData = false;
    /**
     * True while a list request is pending; load-more waits until it returns.
     */
    private boolean loading = false;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TransferTreatmentListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_treatment);
        initViews();
        // page is still 1 here, so this first request shows the loading dialog.
        loadData();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle("转诊推荐明细");
        setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_transfer_treatment_swipe_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_2087fb);
        listView = (ListView)findViewById(R.id.activity_transfer_treatment_list_lv);
        bindLoadMoreListView(listView);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new TransferTreatmentAdapter(this, transferList);
        listView.setAdapter(adapter);
    }

    /**
     * Sends uid, page and a fixed limit of 10; that limit is what the "< 10" end check and the
     * "(size + 9) / 10" page recovery below rely on.
     */
    public void loadData() {
        o requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", UserSession.getUserId());
        map.put("page", String.valueOf(page));
        map.put("limit", "10");
        // Set before the request is queued, so repeated scroll callbacks see it right away and
        // don't start a second load-more.
        loading = true;
        // Only the first page uses the blocking dialog; later pages show the load-more footer
        // instead.
        if (page == 1) {
            showLoadingDialog();
        }
        ApiRequest3 request = new ApiRequest3(ApiUrls.TRANSFER_TREATMENT_LIST, map,
                new ResponseCallback() {
                    @Override
                    public boolean onFailure(Object response) {
                        return handleFailure((JSONObject) response);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleSuccess((JSONObject) response);
                    }

                    public void handleSuccess(JSONObject b) {
                        dismissLoadingDialog();
                        loading = false;
                        JSONArray array = b.optJSONArray("data");
                        // A response without a "data" array leaves the list and empty view as they
                        // were and only ends a pending refresh.
                        if(array != null) {
                            // For example 7 rows ends paging; a last page of exactly 10 rows
                            // leaves paging on, so one more request is made and it returns 0 rows.
                            if(array.length() < 10) {
                                noMoreData = true;
                            }
                            // Old rows are cleared only when the refresh response arrives, so they
                            // stay visible while the refresh is pending.
                            if(refreshing) {
                                transferList.clear();
                                adapter.notifyDataSetChanged();
                                refreshing = false;
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            for(int i=0; i< array.length(); i++) {
                                JSONObject object = array.optJSONObject(i);
                                TransferTreatmentBean bean = new TransferTreatmentBean();
                                bean.recommend_id = object.optString("recommend_id");
                                bean.doctor_id = object.optString("doctor_id");
                                bean.doctor_name = object.optString("doctor_name");
                                bean.lorvizo_id = object.optString("lorvizo_id");
                                bean.rec_code = object.optString("rec_code");
                                bean.patient_name = object.optString("patient_name");
                                bean.patient_age = object.optString("patient_age");
                                bean.patient_mobile = object.optString("patient_mobile");
                                bean.patient_sex = object.optString("patient_sex");
                                bean.patient_disease = object.optString("patient_disease");
                                bean.send_msg_status = object.optString("send_msg_status");
                                // A missing or non-numeric time becomes 0 instead of failing the
                                // whole page.
                                bean.created_time = object.optLong("created_time", 0);
                                bean.use_time = object.optLong("use_time", 0);
                                bean.status = object.optString("status");
                                transferList.add(bean);
                            }
                            // The empty view appears only when the whole list is empty after this
                            // page, and is hidden again once rows are present.
                            if (transferList.size() == 0) {
                                // 显示空页面
                                showEmptyView();
                            } else {
                                findViewById(R.id.empty_view).setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            refreshing = false;
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    // Returns false to the callback's caller; page is rolled back so the failed
                    // page can be requested again.
                    public boolean handleFailure(JSONObject b) {
                        dismissLoadingDialog();
                        loading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        // After a failed refresh, page is set back to the number of pages still
                        // shown.
                        if (refreshing) {
                            // Rounds the row count up to whole pages: 23 rows gives page 3, so the
                            // next load-more asks for page 4; 0 rows gives page 0, so it asks for
                            // page 1.
                            page = (transferList.size() + 9) / 10;
                        } else {
                            // Undoes the increment made in onListScrolled; a failed first load
                            // leaves page at 0, and the next load-more asks for page 1 again.
                            page--;
                        }
                        refreshing = false;
                        return false;
                    }

                    @Override
                    public void onError(u error) {
                        loading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        if (refreshing) {
                            page = (transferList.size() + 9) / 10;
                        } else {
                            page--;
                        }
                        refreshing = false;
                        dismissLoadingDialog();
                    }
                });
        // Tagged with the URL constant, the same value onDestroy passes to the request queue.
        request.setTag(ApiUrls.TRANSFER_TREATMENT_LIST);
        requestQueue.a(request);
    }

    /**
     * 空页面
     */
    private void showEmptyView() {
        View empty = findViewById(R.id.empty_view);
        empty.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) empty.findViewById(R.id.empty_icon);
        TextView titleView = (TextView) empty.findViewById(R.id.empty_title);
        TextView contentView = (TextView) empty.findViewById(R.id.empty_content);
        TextView leftView = (TextView)empty.findViewById(R.id.btn_left_tv);
        TextView rightView = (TextView)empty.findViewById(R.id.btn_right_tv);

        // 图标
        imageView.setImageResource(R.drawable.ic_transfer_treatment_empty_icon);
        titleView.setText("您暂无转诊推荐!");
        contentView.setVisibility(View.GONE);
        leftView.setVisibility(View.GONE);
        rightView.setText("立即推荐");
        rightView.setOnClickListener(this);
    }

    @Override
    public void onListScrolled(AbsListView view, int firstVisibleItem, int lastVisibleItem) {
        super.onListScrolled(view, firstVisibleItem, lastVisibleItem);
        // Fires whenever the last visible row reaches the end, more data may exist and no request
        // is already in flight.
        if (lastVisibleItem >= transferList.size() && !noMoreData && !loading) {
            page++;
            loadData();
            showLoadMoreFooter();
        }
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; then the empty view's right button opens ExpertListActivity
        // and the title back button closes this screen.
        super.onClick(v);
        switch(v.getId()) {
            case R.id.btn_right_tv: // 立即推荐
                startActivity(new Intent(TransferTreatmentListActivity.this, ExpertListActivity.class));
                break;
            case R.id.title_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        noMoreData = false;
        refreshing = true;
        page =1;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same tag that loadData set on each request.
        RequestManager.getRequestQueue().a(ApiUrls.TRANSFER_TREATMENT_LIST);
    }
}
