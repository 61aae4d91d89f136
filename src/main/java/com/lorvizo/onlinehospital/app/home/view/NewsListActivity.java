/*
 * Shows the logged-in doctor's message list and opens a message's detail when it is tapped.
 * onCreate sets up the layout, title bar and list, then loadNews requests the messages by doctor
 * id and shows either the list or the empty view depending on the response. Tapping a row opens
 * NewsDetailActivity with a title picked from the message type. An unread message is marked read
 * locally first, and markAsRead then reports it to the server. The newsList field links the load
 * and the click handler, since clicks read whatever list the last successful load assigned.
 */
package com.lorvizo.onlinehospital.app.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.adapter.NewsListAdapter;
import com.lorvizo.onlinehospital.app.home.model.HomeMessageApi;
import com.lorvizo.onlinehospital.app.home.model.NewsListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PageController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***消息中心**/
public class NewsListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private PageController titleBar;
    private ListView listView;
    private TextView emptyView;
    private NewsListAdapter adapter;

    /**消息列表**/
    private List<NewsListBean> newsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_news_list_layout);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getPageController();
        titleBar.setTitleContent("消息中心");
        titleBar.setLeftTitle("", R.drawable.ic_top_left_back);
        titleBar.setTitleClickListener(this);
    }

    private void initViews() {
        // Starts empty so a tap before any load succeeds fails the size check in onItemClick and
        // does nothing.
        newsList = new ArrayList<>();
        listView = (ListView) findViewById(R.id.activity_news_list_lv_content);
        emptyView = (TextView) findViewById(R.id.activity_news_list_tv_empty);
        listView.setOnItemClickListener(this);
        // Called last because the response callbacks switch the visibility of listView and
        // emptyView, which must already be found.
        loadNews();
    }

    @Override
    public void onClick(View v) {
        // Only the left back button is handled; other title clicks fall through with no action.
        if(v.getId() == R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * 加载消息列表
     */
    private void loadNews() {
        showLoading();

        HomeMessageApi api = RetrofitHolder.getApiRetrofit().create(HomeMessageApi.class);
        // The request runs asynchronously via enqueue, so the list and empty view are updated
        // later from the callbacks below.
        api.getMessageList(LoginInfoHolder.getLoginInfo().getDoctor_id()).enqueue(new RetrofitCallback<HttpResponse<List<NewsListBean>>>() {
            @Override
            public void onComplete() {
                // Hides the indicator started by showLoading at the top of loadNews.
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<NewsListBean>> result) {
                // A null response or null data shows the empty view, but a non-null empty list
                // still shows the list with zero rows.
                if (result != null) {
                    if(result.data != null) {
                        newsList = result.data;
                        adapter = new NewsListAdapter(NewsListActivity.this, newsList);
                        listView.setAdapter(adapter);

                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }else{
                        listView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }else{
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean interceptResponse(HttpResponse<List<NewsListBean>> result) {
                // The empty view is shown whenever this hook runs, before the base class decides
                // what is returned.
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                return super.interceptResponse(result);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bound check guards against a position outside the list the last load assigned.
        if(newsList != null && newsList.size() > position) {
            NewsListBean bean = newsList.get(position);
            Intent intent = new Intent(this, NewsDetailActivity.class);
            // Type "2" gets the doctor certification title; "1" and any other value, including
            // null, get the plain message detail title.
            if("1".equals(bean.getType())) {
                intent.putExtra(NewsDetailActivity.EXTRA_TOP_TITLE, "消息详情");
            }else if("2".equals(bean.getType())) {
                intent.putExtra(NewsDetailActivity.EXTRA_TOP_TITLE, "医生认证消息");
            }else {
                intent.putExtra(NewsDetailActivity.EXTRA_TOP_TITLE, "消息详情");
            }
            intent.putExtra(NewsDetailActivity.EXTRA_NEWS_BEAN, bean);
            startActivity(intent);

            //标注为已读
            if(bean.getIs_read() == 0) {
                // Setting the flag before the request means a second tap on the same row sends no
                // second request. The adapter is non-null here, because newsList only becomes
                // non-empty in onSuccess, which also creates the adapter.
                bean.setIs_read(1);
                adapter.notifyDataSetChanged();
                //发送请求
                markAsRead(bean.getMessage_id());
            }
        }
    }

    /**
     * 标志为已读
     */
    private void markAsRead(String messageId) {
        HomeMessageApi api = RetrofitHolder.getApiRetrofit().create(HomeMessageApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("message_id", messageId);
        // Both callbacks are empty, so the result is ignored and the local read flag stays 1 even
        // if this request fails.
        api.getMessageReadBinding(params).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(HttpResponse<List<Object>> result) {
            }
        });
    }
}
