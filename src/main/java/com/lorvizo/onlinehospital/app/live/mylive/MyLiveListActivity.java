/*
 * Shows the live sessions for the doctor id in the stored login info as a paged, pull-to-refresh
 * list, and opens the right screen when an item is tapped. initView sets up the RecyclerView, the
 * adapter and the refresh and load-more listeners, then loads page 1. Both listeners change
 * pageIndex and then call loadLiveList. loadLiveList fetches a ten-item page on an IO thread and
 * handles the reply on the main thread: page 1 replaces the list and later pages are appended.
 * pageIndex, isRefreshing and isLoadingMore are shared between the listeners and the request
 * callbacks, and the callbacks reset both flags when a request ends.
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
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLiveListActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private MyLiveApi liveListApi;
    private RecyclerView mRecyclerView;
    private MyLiveAdapter adapter;
    private LinearLayout emptyLayout;
    private RefreshLayout refreshLayout;
    /**
     * The 1-based page of the latest request. Refresh sets it to 1 and load-more adds 1.
     * onRequestEnd lowers it again when a later page brings no items.
     */
    private int pageIndex = 1;
    /**
     * Set while a load-more request is running, so that repeated swipe events don't advance
     * pageIndex twice. onRequestEnd clears it.
     */
    private boolean isLoadingMore = false;
    /**
     * Set while a refresh is running, so that a second pull doesn't start another page-1 request.
     * It is cleared in the same place as isLoadingMore.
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
        titleBar.setTitle("我的直播");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Makes this activity the click listener, so the title bar's back button reaches onClick.
        titleBar.setClickListeners(this);
    }

    private void initView() {
        liveListApi = RetrofitRegistry.getRetrofitBase().create(MyLiveApi.class);
        mRecyclerView = findViewById(R.id.live_my_live_recyclerview);
        emptyLayout = findViewById(R.id.live_my_live_empty_layout);
        refreshLayout = (RefreshLayout) findViewById(R.id.my_live_refreshLayout);
        // The first request's onRequestEnd dismisses this loading indicator.
        showLoading();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with a null list, so it shows no rows until the first page arrives.
        adapter = new MyLiveAdapter(this, null, new MyLiveAdapter.OnLiveClickListener() {
                    @Override
                    public void onItemClick(String liveId, String status, String vodId, String hostId) {
                        // Chooses the target by the status string. Statuses 1 and 2 open the watch
                        // screen. Status 3 opens playback only when a vod id exists and shows a
                        // toast otherwise. Any other status does nothing.
                        if (status.equals("1") || status.equals("2")) {//1-待直播 2-直播中
                            Intent intent = new Intent(MyLiveListActivity.this, LiveWatchActivity.class);
                            // Both target screens get the live id under the extra key "id"; vodId
                            // and hostId are not passed on.
                            intent.putExtra("id", liveId);
                            startActivity(intent);
                        } else if (status.equals("3") && vodId != null) {//3-已结束
                            Intent intent = new Intent(MyLiveListActivity.this, LivePlaybackActivity.class);
                            intent.putExtra("id", liveId);
                            startActivity(intent);
                        } else if (status.equals("3") && vodId == null) {//3-已结束
                            ToastUtils.showToast("待上传视频");
                        }
                    }
                }

        );
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A second pull during a refresh is ignored. pageIndex goes back to 1 so that
                // onSuccess replaces the list instead of appending to it.
                if (!isRefreshing) {
                    isRefreshing = true;
                    pageIndex = 1;
                    loadLiveList();
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises pageIndex before the call, so loadLiveList asks for the next page, for
                // example page 2 after page 1.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    pageIndex += 1;
                    loadLiveList();
                }

            }
        });

        // The first load uses the default pageIndex of 1.
        loadLiveList();
    }

    /**
     * Handles clicks from the title bar. Only the back button is acted on, and it closes the
     * screen.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back button's id comes from the com.selrero.perfectdoctor R class, not this app's R.
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * Builds the query from the stored doctor id, the current pageIndex and a fixed page size of
     * ten.
     */
    private void loadLiveList() {
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Records the page this request asks for. onRequestEnd uses it to tell whether pageIndex
        // has moved on, for example after a refresh reset it, before rolling it back.
        final int requestedPage = pageIndex;
        params.put("page", String.valueOf(requestedPage));
        params.put("pagesize", "10");
        // The request runs on the IO scheduler and results come back on the main thread, where the
        // views are changed.
        liveListApi.getMyLiveList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<MyLiveListBean>>>() {
                    // Per-request flag that becomes true only when the reply holds at least one
                    // item.
                    private boolean gotPage = false;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the subscription to the base activity's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<MyLiveListBean>> myLiveListBeanHttpResponse) {
                        List<MyLiveListBean> data = myLiveListBeanHttpResponse.data;
                        if (data != null && data.size() > 0) {
                            gotPage = true;
                            emptyLayout.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadMore(true);
                            refreshLayout.setEnableRefresh(true);
                            // Tests the current pageIndex, not requestedPage. Page 1 replaces the
                            // adapter's list and later pages append to it.
                            if (pageIndex == 1) {
                                adapter.setList(data);
                            } else {
                                adapter.appendData(data);
                            }
                        } else {
                            // An empty later page leaves the list and load-more as they are. Only
                            // an empty page 1 shows the empty layout and turns load-more off,
                            // while refresh stays on.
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
                        // Undoes a load-more that brought nothing. With requestedPage 3 and
                        // pageIndex still 3, pageIndex becomes 2, so the next load-more asks for
                        // page 3 again. The pageIndex check skips this when a refresh has already
                        // reset pageIndex to 1.
                        if (!gotPage && requestedPage > 1 && pageIndex == requestedPage) {
                            pageIndex -= 1;
                        }
                        // Both flags and both indicators are cleared, whichever gesture started
                        // the request.
                        isLoadingMore = false;
                        isRefreshing = false;
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();

                    }
                });
    }
}
