/*
 * Shows a doctor's study summary (session count, hours and minutes) and links to the lists of
 * their lives and bookings. On creation it builds the title bar and views, fills the summary with
 * zeros, then requests the real figures. Pull-to-refresh repeats the same request. The refreshing
 * flag stops overlapping refreshes, and onRequestEnd is the only place that clears it, together
 * with the loading dialog and the refresh indicators.
 */
package com.lorvizo.onlinehospital.app.live.mylive;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.mylive.api.MyLiveApi;
import com.lorvizo.onlinehospital.app.live.mylive.bean.MyLiveTimeBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MyLiveActivity extends BaseActivity {
    private TitleBarHelper titleBar;
    private TextView summaryText; //统计数据
    /**
     * 刷新布局
     */
    private RefreshLayout refreshLayout;
    private boolean refreshing = false; //判断是否正在刷新

    //我的直播和我的预约布局，点击进入列表
    private LinearLayout myLiveLayout, orderLayout;

    private MyLiveApi liveApi;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout must be set before initTitleBar and initView, because both look up
        // views inside it.
        setContentLayoutRes(R.layout.activity_my_live);
        initTitleBar();
        initView();
    }

    protected void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // The activity itself handles title bar clicks, so the back button arrives in onClick
        // below.
        titleBar.setClickListeners(this);
    }

    private void initView() {
        liveApi = RetrofitRegistry.getRetrofitBase().create(MyLiveApi.class);

        summaryText = findViewById(R.id.live_my_live_heji);
        refreshLayout = findViewById(R.id.my_live_refreshLayout);
        myLiveLayout = findViewById(R.id.ll_my_live);
        orderLayout = findViewById(R.id.ll_my_order);

        myLiveLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);

        // The loading dialog shown here is dismissed in onRequestEnd of this first request.
        showLoading();

        // Zeros show until the response arrives. onSuccess fills the same HTML template, with the
        // three numbers in an orange font.
        summaryText.setText(Html.fromHtml("您共计学习<font color='#e97940'>" + 0 + "</font>次 / 总计<font color='#e97940'>"
                + 0 + "</font>小时<font color='#e97940'>" + 0 + "</font>分"));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull while a request is in flight is ignored, since the flag is cleared only
                // in onRequestEnd.
                if(!refreshing) {
                    refreshing = true;
                    loadData();
                }
            }
        });

        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This id belongs to com.selrero.perfectdoctor.R, not this module's R, so it must be
            // referenced through that class.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.ll_my_live:
                intent = new Intent(this, MyLiveListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_order:
                intent = new Intent(this, MyOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        // The doctor id from the stored login info is the only parameter. The call runs on the io
        // scheduler and delivers results on the main thread, so the callbacks can touch views.
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        liveApi.getStudyInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<MyLiveTimeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base activity's addDisposable instead of
                        // keeping it in this class.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<MyLiveTimeBean> result) {
                        MyLiveTimeBean bean = result.data;
                        // For num 3, hour 1 and minute 20 the text reads 您共计学习3次 / 总计1小时20分, with
                        // each number in orange.
                        summaryText.setText(Html.fromHtml("您共计学习<font color='#e97940'>" + bean.getNum() + "</font>次 / 总计<font color='#e97940'>"
                                + bean.getHour() + "</font>小时<font color='#e97940'>" + bean.getMinute() + "</font>分"));
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                        refreshing = false;
                        // Finishing both the refresh and the load-more indicator stops whichever
                        // one is showing.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
