/*
 * Shows the logged-in doctor's message list and opens a message's detail screen when one is
 * tapped. onCreate sets the layout and title bar, then initView starts loadNewsList, which fetches
 * messages for the doctor id from LoginInfoHolder. When there is nothing to show, it swaps the
 * list view for an empty layout. The list field is shared: the success callback replaces it with
 * the server data and hands that same object to the adapter, so positions in onItemClick index
 * exactly what is displayed. Tapping an unread item marks it read locally, refreshes the adapter
 * and reports it through markAsRead.
 */
package com.lorvizo.onlinehospital.app.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.adapter.NewsListAdapter;
import com.lorvizo.onlinehospital.app.home.model.HomeApi;
import com.lorvizo.onlinehospital.app.home.model.NewsListBean;
import com.lorvizo.onlinehospital.app.home.view.NewsDetailActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TitleBarHelper titleBar;
    private ListView newsListView;
    /**
     * Starts as an empty list, so taps before loading fail the size check. After a successful load
     * it is the same instance the adapter renders.
     */
    private List<NewsListBean> list;
    /**
     * Created only in the success callback. onItemClick can use it without a null check because
     * list becomes non-empty only at that same point.
     */
    private NewsListAdapter newsAdapter;
    private LinearLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView, which finds its views by id in this layout.
        setContentLayoutRes(R.layout.activity_news_list_layout);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("消息中心");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Clicks on the title bar buttons go to onClick below, where the left button finishes the
        // activity.
        titleBar.setClickListeners(this);
    }

    private void initView() {
        list = new ArrayList<>();
        newsListView = findViewById(R.id.activity_news_list_lv_content);
        emptyLayout = findViewById(R.id.empty_lay);
        newsListView.setOnItemClickListener(this);
        // 加载数据
        loadNewsList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    private void loadNewsList() {
        // Paired with dismissLoading in onRequestEnd, which hides the indicator once the request
        // is over.
        showLoading();
        HomeApi homeApi = RetrofitRegistry.getRetrofitBase().create(HomeApi.class);
        homeApi.getMessageList(LoginInfoHolder.getLoginInfo().getDoctor_id())
                .enqueue(new RetrofitCallback<HttpResponse<List<NewsListBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<NewsListBean>> response) {
                        // A null response or null data shows the empty layout. A non-null but
                        // empty list still shows the list view, because only null is checked.
                        if (response != null) {
                            if (response.data != null) {
                                list = response.data;
                                // A new adapter is built on each successful load rather than
                                // refilling the old one.
                                newsAdapter = new NewsListAdapter(NewsListActivity.this, list);
                                newsListView.setAdapter(newsAdapter);
                                newsListView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            } else {
                                newsListView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            newsListView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<List<NewsListBean>> response) {
                        // The empty layout is shown first, and then the base class decides whether
                        // the error counts as handled.
                        newsListView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Rejects a position past the loaded list, such as a tap while list is still the initial
        // empty list.
        if (list != null && list.size() > i) {
            NewsListBean newsListBean = list.get(i);
            Intent intent = new Intent(this, NewsDetailActivity.class);
            // Type "2" gets the doctor-certification title. "1" and any other type, including
            // null, get the generic detail title; for example, a bean with type "3" opens with
            // 消息详情.
            if ("1".equals(newsListBean.getType())) {
                intent.putExtra(NewsDetailActivity.EXTRA_TOP_TITLE, "消息详情");
            } else if ("2".equals(newsListBean.getType())) {
                intent.putExtra(NewsDetailActivity.EXTRA_TOP_TITLE, "医生认证消息");
            } else {
                intent.putExtra(NewsDetailActivity.EXTRA_TOP_TITLE, "消息详情");
            }
            // The whole bean is passed as an extra, so NewsListBean must be Serializable or
            // Parcelable for this call to compile.
            intent.putExtra(NewsDetailActivity.EXTRA_NEWS_BEAN, newsListBean);
            startActivity(intent);
            // 标记为已读
            if (newsListBean.getIs_read() == 0) {
                // The read flag is set locally and the row is redrawn before the server call, and
                // the server result is never checked. The item therefore stays read on screen even
                // if markAsRead fails. Only items with is_read 0 send a request, so repeat taps on
                // the same item send nothing.
                newsListBean.setIs_read(1);
                newsAdapter.notifyDataSetChanged();
                markAsRead(newsListBean.getMessage_id());
            }
        }
    }

    /**
     * Sends doctor_id and message_id to getMessageReadBinding. Both callbacks are empty, so
     * neither the response nor the end of the request changes the screen.
     */
    private void markAsRead(String messageId) {
        HomeApi homeApi = RetrofitRegistry.getRetrofitBase().create(HomeApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("message_id", messageId);
        homeApi.getMessageReadBinding(params).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
            @Override
            public void onSuccess(HttpResponse<List<Object>> response) {

            }

            @Override
            public void onRequestEnd() {
            }
        });
    }
}
