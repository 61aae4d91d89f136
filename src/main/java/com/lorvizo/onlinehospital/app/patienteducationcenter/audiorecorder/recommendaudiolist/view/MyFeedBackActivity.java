/*
 * Shows the doctor's past feedback of one type as a list that grows page by page. Each request
 * asks for the next page of 10 for the logged-in doctor and the type passed in the intent. It
 * appends the results to feedBacks, which the adapter displays, and switches between the list and
 * the empty view. The scroll callbacks track how far the user has scrolled and start the next
 * request once the end is reached, guarded by the loading and noMoreData flags.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.MyFeedBackAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.MyFeedBackBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的反馈的记录
 */
public class MyFeedBackActivity extends BaseActivity implements AbsListView.OnScrollListener {
    private String inputType;
    private TitleBarHelper titleBar;
    // 我的反馈数据
    private ListView feedBackListView;
    private MyFeedBackAdapter feedBackAdapter;
    private List<MyFeedBackBean> list;
    /**
     * Accumulates every loaded page and backs the adapter; list holds only the most recent
     * response.
     */
    private List<MyFeedBackBean> feedBacks;
    private TextView emptyTextView;
    // 分页的基础数据
    private int page = 0;
    private boolean loading = false;
    private boolean noMoreData = false;
    /**
     * One past the last visible position, as computed in onScroll.
     */
    private int lastVisibleIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_my_feedback_layout);
        inputType = getIntent().getStringExtra(FeedBackListActivity.INPUT_TYPE);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("我的反馈");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        list = new ArrayList<>();
        feedBacks = new ArrayList<>();
        feedBackListView = (ListView) findViewById(R.id.activity_my_feedback_lv_content);
        feedBackAdapter = new MyFeedBackAdapter(this, feedBacks);
        feedBackListView.setAdapter(feedBackAdapter);
        emptyTextView = (TextView) findViewById(R.id.activity_my_feedback_tv_empty);

        feedBackListView.setOnScrollListener(this);
        loadFeedBacks();
    }


    private void loadFeedBacks() {
        // Set before the request so scroll events cannot start a second one until onRequestEnd
        // clears it.
        loading = true;
        page++;
        showLoading();
        // 分页加载,每页10条
        RecommendAudioApi recommendAudioApi = RetrofitRegistry.getRetrofit05().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", inputType);
        params.put("page", page + "");
        params.put("pagesize", "10");
        recommendAudioApi.getAppealList(params).enqueue(new RetrofitCallback<HttpResponse<List<MyFeedBackBean>>>() {
            // Per-request flag that becomes true only when onSuccess gets a non-null response.
            private boolean pageLoaded = false;
            @Override
            public void onSuccess(HttpResponse<List<MyFeedBackBean>> response) {
                if(response != null){
                    pageLoaded = true;
                    list = response.data;
                    if(list != null && list.size() > 0){
                        feedBacks.addAll(list);
                        feedBackAdapter.notifyDataSetChanged();
                    }else {
                        // 没有更多数据
                        noMoreData = true;
                    }
                    // 根据是否有数据进行展示
                    if(feedBacks == null || feedBacks.size() == 0){
                        emptyTextView.setVisibility(View.VISIBLE);
                        feedBackListView.setVisibility(View.GONE);
                    }else {
                        emptyTextView.setVisibility(View.GONE);
                        feedBackListView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                // Rolls the page number back when no response arrived, so the next scroll asks for
                // the same page again: a failed page 3 resets the counter to 2, and the retry
                // requests 3.
                if (!pageLoaded) {
                    page--;
                }
                loading = false;
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when a scroll state changes and the view has reached past the last item. With 10
        // items, first visible 4 and 6 visible, the index is 10, which exceeds 9, so the next page
        // loads.
        if(lastVisibleIndex > feedBacks.size() - 1
                && !loading && !noMoreData){
            // 加载下一页的数据
            loadFeedBacks();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
    }
}
