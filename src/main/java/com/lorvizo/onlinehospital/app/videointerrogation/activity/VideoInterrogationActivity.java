/*
 * Lists the logged-in doctor's video consultations and routes taps to chat, a wait page or other
 * screens. onCreate builds the lists and adapter, sets up a title bar with a history button and
 * binds views, then calls loadData. loadData fetches the list by doctor id, replaces the contents
 * of videoList (the adapter's list) and shows or hides an empty-state layout. Pull-to-refresh on
 * either layout, and a RESULT_OK return from the wait page, call loadData again. The agreement
 * flag decides whether the service buttons open the agreement web page or the service page.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.history.MyAskHistoryActivity;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.VideoInterrogationAdapter;
import com.lorvizo.onlinehospital.app.videointerrogation.api.VideoInterrogationApi;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoInterrogationBean;
import com.lorvizo.onlinehospital.app.videointerrogation.videowaitask.directional.VideoWaitAskActivity;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频问诊页
 */

public class VideoInterrogationActivity extends BaseActivity implements OnRefreshListener {

    /**
     * The list layout and the empty-state layout share one refresh listener, and both are finished
     * when any request ends.
     */
    private SmartRefreshLayout refreshLayout, emptyRefreshLayout;
    private VideoInterrogationAdapter adapter;
    private ListView listView;
    private Button bottomButton;
    /**
     * Reused by each onClick branch for the screen it opens.
     */
    private Intent intent;
    /**
     * list holds the raw response data; videoList is the adapter's list and the one item taps
     * index into.
     */
    private List<VideoInterrogationBean> list, videoList;
    /**
     * Request code for the wait page; onActivityResult matches the same value as the literal 100.
     */
    private final int requestCode=100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_video_interrogation);

        // initData must run before initView, which attaches the adapter it creates.
        initData();
        initTitleBar();
        initView();
        loadData();
    }

    private void initData() {
        list = new ArrayList<>();
        videoList = new ArrayList<>();
        adapter = new VideoInterrogationAdapter(this, videoList, R.layout.adapter_video_interrogation_list_item);
    }

    private void initTitleBar() {
        TitleBarHelper helper = getHelper2();
        helper.setTitle("视频问诊");
        helper.setLeftButton("", R.drawable.ic_top_left_back);
        // The right title text becomes the history button; its id is handled in onClick.
        TextView rightTv = (TextView) helper.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        rightTv.setOnClickListener(this);
        rightTv.setText("历史");
        rightTv.setTextColor(getResources().getColor(R.color.color_999999));
        helper.setClickListeners(this);
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.activity_video_interrogation_refresh);
        emptyRefreshLayout = (SmartRefreshLayout) findViewById(R.id.adapter_video_interrogation_empty_refresh);
        listView = (ListView) findViewById(R.id.activity_video_interrogation_lv);
        bottomButton = (Button) findViewById(R.id.activity_video_interrogation_bottomBtn);

        findViewById(R.id.activity_video_interrogation_emptyBtn).setOnClickListener(this);
        findViewById(R.id.adapter_video_interrogation_empty_phoneTv).setOnClickListener(this);
        bottomButton.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(this);
        emptyRefreshLayout.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VideoInterrogationBean bean = videoList.get(i);
                // Status "1" opens a chat with the patient; any other status, including null,
                // opens the wait page.
                if ("1".equals(bean.getVideo_status())) {
                    //开始问诊
                    ChatHelper.INSTANCE.startChatWithParams(VideoInterrogationActivity.this, LoginInfoHolder.getLoginInfo()
                            .getDoctor_id(), bean.getUser_id(), VideoInterrogationActivity.this, 0, 0, 0, false);
                } else {
                    Intent intent = new Intent(VideoInterrogationActivity.this, VideoWaitAskActivity.class);
                    intent.putExtra("orderId", bean.getConsult_id());
                    intent.putExtra("status", bean.getVideo_status());
                    // Started for a result so that a RESULT_OK return reloads the list.
                    startActivityForResult(intent,requestCode);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.activity_video_interrogation_bottomBtn:
            case R.id.activity_video_interrogation_emptyBtn:
                // Agreement flag 0 opens the agreement web page and 1 opens the service page; any
                // other value does nothing.
                if(LoginInfoHolder.getLoginInfo().getVideo_agreement() == 0){
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", ApiUrls.VIDEO_AGREEMENT_URL);
                    startActivity(intent);
                }else if(1 == LoginInfoHolder.getLoginInfo().getVideo_agreement()){
                    intent = new Intent(this, VideoServiceActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.adapter_video_interrogation_empty_phoneTv:
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "010-55501234");
                intent.setData(data);
                startActivity(intent);
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                intent = new Intent(this, MyAskHistoryActivity.class);
                // Marks the history screen as opened from video consultations.
                intent.putExtra("videoType", "1");
                startActivity(intent);
                break;
        }
    }

    private void loadData() {
        showLoading();
        VideoInterrogationApi api = RetrofitRegistry.getRetrofitBase()
                .create(VideoInterrogationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.fetchVideoInterrogations(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<VideoInterrogationBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<VideoInterrogationBean>> listHttpResponse) {
                        // A null response keeps the items already shown.
                        if (listHttpResponse != null) {
                            list = listHttpResponse.data;
                            // Clearing first makes each refresh replace the items instead of
                            // appending to them.
                            videoList.clear();
                            if (list != null && list.size() > 0) {
                                emptyRefreshLayout.setVisibility(View.GONE);
                                videoList.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                emptyRefreshLayout.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Both layouts are finished because either one may have started the
                        // refresh.
                        refreshLayout.finishRefresh(true);
                        emptyRefreshLayout.finishRefresh(true);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the wait page, with request code 100, triggers a reload.
        if(resultCode==RESULT_OK){
            switch (requestCode) {
                case 100:
                    loadData();
                    break;
            }
        }
    }
}
