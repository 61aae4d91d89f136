/*
 * Shows a paged, pull-to-refresh list of circle posts requested from MY_CREATED_URL, and opens a
 * tapped post's detail page in WebViewActivity. onCreate wires the refresh listener and the
 * adapter over the shared circleItems list, then calls loadData for the next page. On success,
 * page 1 clears the list, appendCircleItems parses and appends the rows, and page 1's raw data
 * array is stored under cacheKey. On a network error with an empty list, that cached array is
 * parsed instead. The page, loading and reachedEnd fields are shared by refresh, scroll and the
 * callbacks.
 */
package com.selrero.perfectdoctor.app.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.b.a.a.u;
import com.b.a.o;
import com.b.a.p;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.circle.adapter.CircleItemAdapter;
import com.selrero.perfectdoctor.app.circle.bean.CircleItemBean;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.bean.CacheJsonData;
import com.selrero.perfectdoctor.net.ApiRequest;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestParamsBuilder;
import com.selrero.perfectdoctor.ui.activity.WebViewActivity;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我创建的
 */
public class MyCreatedActivity extends BaseActivity3 {

    /**
     * Built once when the activity is constructed, so the cached first page belongs to the user id
     * current at that moment.
     */
    private final String cacheKey = "my_created_activity_" + UserSession.getUserId();

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private CircleItemAdapter adapter;

    /**
     * Set when a page comes back with an empty data array and cleared only by pull-to-refresh;
     * while set, scrolling requests nothing more.
     */
    private boolean reachedEnd;
    /**
     * Set by loadData and cleared in the success and error callbacks; loadMoreOnScroll skips
     * loading while it is set.
     */
    private boolean loading;
    /**
     * Number of the last requested page. loadData increments it before sending and the error
     * callback decrements it, so a failed page 2 drops back to 1 and the next load asks for page 2
     * again.
     */
    private int page;
    private List<CircleItemBean> circleItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_created_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        listView = (ListView) findViewById(R.id.activity_my_created_layout_listview);
        setupListView(listView);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset to 0 because loadData increments first, so a refresh requests page 1,
                // which the success callback treats as a reload that clears the list.
                page = 0;
                reachedEnd = false;
                loadData();
            }
        });
        // Created before the first loadData so that the adapter and both callbacks work on the
        // same list object.
        circleItems = new ArrayList<>();
        adapter = new CircleItemAdapter(this,circleItems);
        listView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void initTitleBar() {
        setTitle("我参与的");
        setTitleLeftButton("", R.drawable.selector_title_back);
    }

    /**
     * Converts dp to pixels with the screen density, e.g. 8 dp becomes 16 px at density 2.0.
     */
    private int dpToPx(int dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        // The empty header shifts every adapter position by one, which is why the click handler
        // subtracts 1: tapping the first post gives position 1, i.e. index 0.
        listView.addHeaderView(new View(getApplicationContext()));
        listView.setDividerHeight(1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, and the size check rejects any position past the last
                // post.
                if(position > 0 && circleItems.size() > position-1){
                    Intent intent = new Intent(MyCreatedActivity.this,WebViewActivity.class);
                    // The detail URL always carries the post's tid and the device info; uid is
                    // appended only for a logged-in user.
                    String url = ApiUrls.CIRCLE_DETAIL_URL+"?tid="+ circleItems.get(position - 1).getTid()+"&udid="+ PDApplication.deviceInfo;
                    if(UserSession.isLogin()){
                        url += "&uid="+ UserSession.getUserId();
                    }
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void loadMoreOnScroll(AbsListView view, int visibleItemCount, int totalItemCount) {
        // Loading goes ahead only once the list's item count has caught up with circleItems.
        if(totalItemCount < circleItems.size())return;
        if(!reachedEnd && !loading){
            showLoadMoreFooter();
            loadData();
        }
    }

    public void loadData(){
        // Incremented before the request is built, so the page parameter names the page being
        // fetched.
        page++;
        loading = true;
        o requestQueue = u.a(this);
        Map<String,String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if(UserSession.isLogin()){
            params.put("uid",UserSession.getUserId());
        }

        ApiRequest request = new ApiRequest(RequestParamsBuilder.buildUrl(ApiUrls.MY_CREATED_URL,params),new ApiRequest.ApiResponseListener<JSONObject>(){
            @Override
            public void handleSuccess(JSONObject json) {
                // Spinner, loading flag and dialog are reset before the data check, so a response
                // without a data array still ends the load.
                refreshLayout.setRefreshing(false);
                loading = false;
                dismissLoadingDialog();
                JSONArray array =  json.optJSONArray("data");
                //检查是否数据加载完毕.
                if(array!=null){
                    // An empty page marks the end of the data; the rows already shown stay in
                    // place.
                    if(array.length() == 0){
                        hideLoadMoreFooter();
                        reachedEnd = true;
                    }
                    // Clearing on page 1 makes a refresh replace the list instead of appending
                    // duplicates.
                    if(page == 1){
                        circleItems.clear();
                    }
                    appendCircleItems(array);

                    // Only the first page is written to the cache, replacing what was stored under
                    // cacheKey. Exceptions are printed and ignored, so a cache error leaves the
                    // shown list unaffected.
                    if(page == 1){
                        try{
                            DbUtils db = DbUtils.a(PDApplication.appContext);
                            CacheJsonData cacheData = new CacheJsonData();
                            cacheData.put(cacheKey, json.optString("data"));
                            db.a(cacheData);
                            cacheData = db.b(CacheJsonData.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public boolean handleFailure(JSONObject json) {
                dismissLoadingDialog();
                return false;
            }
        },new p.a_2(){
            @Override
            public void onErrorResponse(com.b.a.u error) {
                try {
                    // The cache is read only when nothing is shown yet, so a failed later page
                    // never appends cached rows below live ones.
                    if(circleItems == null || circleItems.size() == 0){
                        DbUtils db = DbUtils.a(PDApplication.appContext);
                        CacheJsonData cacheData = db.b(CacheJsonData.class, cacheKey);
                        if(cacheData!=null && !TextUtils.isEmpty(cacheData.getValue())){
                            JSONArray array = new JSONArray(cacheData.getValue());
                            if(array!=null){
                                appendCircleItems(array);
                            }
                        }
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Undoes loadData's increment so the failed page is requested again.
                page--;
                dismissLoadingDialog();
                refreshLayout.setRefreshing(false);
                loading = false;
            }
        });
        // The full-screen loading dialog appears only when the list is empty; otherwise progress
        // shows in the footer or the refresh spinner.
        if(circleItems == null || circleItems.size() == 0){
            showLoadingDialog();
            hideLoadMoreFooter();
        }
        requestQueue.a(request);
    }

    /**
     * Turns each object of the array into a CircleItemBean, appends it to circleItems, and then
     * makes sure an adapter over that list is attached and refreshed.
     */
    private void appendCircleItems(JSONArray array) {
        int len = array.length();
        // 添加 items
        for (int i = 0; i < len; i++) {
            JSONObject json = array.optJSONObject(i);
            CircleItemBean item = new CircleItemBean();
            item.setTid(json.optString("tid"));
            item.setCircle_id(json.optString("circle_id"));
            item.setContent(json.optString("content"));
            item.setPost_count(json.optString("post_count"));
            item.setCreated_time(json.optString("created_time"));
            // optInt gives 0 when vote_count is missing or not a number.
            item.setVote_count(json.optInt("vote_count"));

            // Only the string "1" counts as true; any other value or a missing key gives false.
            if("1".equals(json.optString("zanStatus"))){
                item.setZanStatus(true);
            }else{
                item.setZanStatus(false);
            }
            circleItems.add(item);
        }
        // The adapter is set once and shares circleItems, so the list is only notified of changes.
        if(adapter == null){
            adapter = new CircleItemAdapter(this,circleItems);
            listView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
