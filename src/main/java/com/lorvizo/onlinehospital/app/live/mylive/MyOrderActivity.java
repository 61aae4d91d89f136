/*
 * Shows the doctor's reserved live sessions, fetched with type id 2, as a paged, pull-to-refresh
 * list, and opens the watch or playback screen for a tapped item. It uses the same layout and view
 * ids as the live list screen and follows the same flow. initView sets up the adapter and both
 * listeners, then loads page 1, and each listener changes pageIndex before calling loadOrderList.
 * Requests go through a Retrofit Call with a RetrofitCallback instead of an Rx chain. onSuccess
 * updates the views, and onRequestEnd clears the flags, the loading indicator and both refresh
 * indicators.
 */
package com.lorvizo.onlinehospital.app.live.mylive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.mylive.api.MyLiveApi;
import com.lorvizo.onlinehospital.app.live.mylive.bean.MyLiveListBean;
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.watch.LiveWatchActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private MyLiveApi liveListApi;
    private RecyclerView mRecyclerView;
    private MyOrderAdapter adapter;
    private LinearLayout emptyLayout;
    private RefreshLayout refreshLayout;
    /**
     * The 1-based page of the latest request. Refresh sets it to 1 and load-more adds 1.
     * onRequestEnd lowers it again only when a later page's request got no onSuccess.
     */
    private int pageIndex = 1;
    /**
     * Set while a load-more is running, so that repeated events don't skip pages. Cleared in
     * onRequestEnd.
     */
    private boolean isLoadingMore = false;
    /**
     * Set while a refresh is running. Cleared in onRequestEnd together with isLoadingMore.
     */
    private boolean isRefreshing = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_my_live_list_layout);
        initTitleBar();
        initView();
    }

    protected void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("我的预约");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        liveListApi = RetrofitRegistry.getRetrofitBase().create(MyLiveApi.class);
        mRecyclerView = findViewById(R.id.live_my_live_recyclerview);
        emptyLayout = findViewById(R.id.live_my_live_empty_layout);
        refreshLayout = (RefreshLayout) findViewById(R.id.my_live_refreshLayout);
        // The first request's onRequestEnd dismisses this indicator.
        showLoading();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with a null list and shows no rows until setData is called.
        adapter = new MyOrderAdapter(this, null, new MyOrderAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String liveId, String status, String vodId, String hostId) {
                // Statuses 1 and 2 open the watch screen. Status 3 opens playback when a vod id
                // exists and shows a toast otherwise. Other statuses, including 10, do nothing.
                if (status.equals("1") || status.equals("2")) {//1-待直播 2-直播中
                    Intent intent = new Intent(MyOrderActivity.this, LiveWatchActivity.class);
                    intent.putExtra("id", liveId);
                    startActivity(intent);
                } else if (status.equals("3") && vodId != null) {//3-已结束
                    Intent intent = new Intent(MyOrderActivity.this, LivePlaybackActivity.class);
                    intent.putExtra("id", liveId);
                    startActivity(intent);
                } else if (status.equals("3") && vodId == null) {//3-已结束
                    ToastUtils.showToast("待上传视频");
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh during a refresh is ignored. Resetting to page 1 makes onSuccess
                // replace the list.
                if (!isRefreshing) {
                    isRefreshing = true;
                    pageIndex = 1;
                    loadOrderList();
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is raised before the call, so loadOrderList asks for the following
                // page.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    pageIndex += 1;
                    loadOrderList();
                }

            }
        });

        loadOrderList();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Closes the screen when the title bar's back button is tapped. Its id comes from the
        // com.selrero.perfectdoctor R class.
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * Asks for one page of ten reserved items for the stored doctor id, with typeId fixed at 2.
     */
    private void loadOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("typeId", "2");
        params.put("page", String.valueOf(pageIndex));
        params.put("pagesize", "10");
        // Recorded for onRequestEnd, which compares it with pageIndex after the reply.
        final int requestedPage = pageIndex;
        // enqueue sends the request asynchronously and reports through the callback below.
        liveListApi.getMyReserveList(params).enqueue(new RetrofitCallback<HttpResponse<List<MyLiveListBean>>>() {
            // Any onSuccess sets this, even one with empty data. So an empty later page is not
            // rolled back: if page 3 comes back empty, pageIndex stays 3 and the next load-more
            // asks for page 4.
            private boolean succeeded = false;

            @Override
            public void onSuccess(HttpResponse<List<MyLiveListBean>> myLiveListBeanHttpResponse) {
                succeeded = true;
                List<MyLiveListBean> data = myLiveListBeanHttpResponse.data;
                if (data != null && data.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                    // Uses the current pageIndex to decide between replacing the list and
                    // appending to it.
                    if (pageIndex == 1) {
                        adapter.setData(data);
                    } else {
                        adapter.addData(data);
                    }
                } else {
                    // Only an empty first page shows the empty layout and turns load-more off.
                    if (pageIndex == 1) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(true);

                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                // If a later page got no onSuccess, for example requestedPage 2 with pageIndex
                // still 2, pageIndex goes back to 1. When a refresh has already reset pageIndex,
                // the check fails and nothing changes.
                if (!succeeded && requestedPage > 1 && pageIndex == requestedPage) {
                    pageIndex = requestedPage - 1;
                }
                // These are cleared together, whichever gesture started the request.
                isLoadingMore = false;
                isRefreshing = false;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
