/*
 * Shows a credit-points history that loads page by page as the user scrolls to the end. page
 * starts at 0, and loadNextPage raises it before each request, so the first call fetches page 1. A
 * failed request lowers it again, so the next load-more retries the same page. Each page's entries
 * are appended to logs and passed to the adapter, along with the total and past points from the
 * same response. Pull-to-refresh is off, so loading more is the only way to fetch.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CreditDetailsAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CreditDetailsBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分明细
 */
@Deprecated
public class CreditDetailsActivity extends BaseActivity {
    private TitleBarHelper titleBar;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Every entry loaded so far, in page order; the adapter is given this list again after each
     * page.
     */
    private List<CreditDetailsBean.LogBean> logs;
    /**
     * Last page requested; 0 before the first load.
     */
    private int page;
    private CreditDetailsAdapter adapter;
    /**
     * Holds only the most recent page's entries before they are appended to logs.
     */
    private List<CreditDetailsBean.LogBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_credit_details_layout);
        initContent();
    }

    private void initContent() {
        titleBar = getHelper2();
        titleBar.setTitle("明细记录");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("", R.drawable.ic_credit_details_state);
        logs = new ArrayList<>();
        adapter = new CreditDetailsAdapter(this);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.activity_credit_details_refresh);
        recyclerView = findViewById(R.id.activity_credit_details_rv_content);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
        // Only the load-more gesture is enabled; pulling down does nothing.
        refreshLayout.setEnableRefresh(false);
        // Fetches the first page right away.
        loadNextPage();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", ApiUrls.CREDIT_STATE_URL);
            startActivity(intent);
        }
    }

    private void loadNextPage() {
        showLoading();
        // Raised before the request so the parameter below carries the new value; for example,
        // after two pages page is 2, and this call asks for 3.
        page++;
        PersonalCenterApi api = RetrofitRegistry.getRetrofit08().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("page", page + "");
        api.getCreditDetails(params).enqueue(new RetrofitCallback<HttpResponse<CreditDetailsBean>>() {
            @Override
            public void onSuccess(HttpResponse<CreditDetailsBean> response) {
                if (response == null || response.data == null) {
                    return;
                }
                CreditDetailsBean body = response.data;
                list = body.getLog();
                logs.addAll(list);
                adapter.setData(logs, body.getJf_sum(), body.getPast_jf());
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                // Ends the load-more animation whether the request succeeded or failed.
                refreshLayout.finishLoadMore();
            }
            @Override
            public boolean isResponseErrorHandled(HttpResponse<CreditDetailsBean> response) {
                // Undoes the increment so the next load-more asks for the same page again; the
                // check keeps page from going below 0.
                if (page > 0) {
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable t) {
                if (page > 0) {
                    page--;
                }
                return super.isThrowableHandled(t);
            }
        });
    }
}
