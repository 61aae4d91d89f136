/*
 * Loads the signed-in doctor's InsteadOrderBean history from INSTEAD_ORDER_HISTORY and shows it in
 * a RecyclerView with pull-to-refresh, or shows an empty view when no orders come back. onCreate
 * reads the optional "type" extra, builds the views and adapter, then starts the first load, and
 * each later pull runs the same loadHistory. loadHistory empties orders and posts a request keyed
 * by doctor_id. Its callback refills orders and switches between the list and the empty view.
 * Tapping an order opens InsteadOrderDetailsActivity with the current type, and onDestroy passes
 * the request's marker back to the queue.
 */
package com.selrero.perfectdoctor.app.placeOrder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.placeOrder.adapter.InsteadOrderAdapter;
import com.selrero.perfectdoctor.app.placeOrder.adapter.SpacingItemDecoration;
import com.selrero.perfectdoctor.app.placeOrder.bean.InsteadOrderBean;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsteadOrderHistoryRecordActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG="InsteadOrderHistoryRecordActivity";
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private InsteadOrderAdapter adapter;
    private ArrayList<InsteadOrderBean> orders=new ArrayList<>();
    /**
     * Set by onRefresh and never cleared in the shown code, so after the first pull every load
     * callback also stops the refresh spinner.
     */
    private boolean refreshing=false;
    private LinearLayout emptyView;

    /**
     * Stays empty only until readType runs in onCreate; a launch through start carries no "type"
     * extra, so getStringExtra leaves it null.
     */
    private String type = "";
    /**
     * Launches the history with a "type" string that reaches both the adapter and the detail
     * screen opened from a tap.
     */
    public static void startWithType(Context context,String type){
        Intent intent = new Intent(context,InsteadOrderHistoryRecordActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    public static void start(Context context){
        Intent intent = new Intent(context,InsteadOrderHistoryRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instead_order_history_record);
        // This runs before initViews, so the adapter is built with the type from the intent.
        readType(getIntent());
        initViews();
        loadHistory();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the field changes here and no reload starts. The click listener reads the field at
        // tap time and sees the new value, while the adapter keeps the string it was given in
        // initViews.
        readType(intent);
    }
    private void readType(Intent intent) {
        type = intent.getStringExtra("type");
    }


    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setTitle("历史记录");
        setTitleBar("", R.drawable.selector_title_back);
    }

    private void loadHistory(){
        o queue = RequestManager.getRequestQueue();
        // Clearing and notifying first makes the old rows disappear while the new ones load. It
        // also stops onSuccess from appending to the previous results, which would show every row
        // twice after a refresh.
        if(orders!=null && orders.size()>0){
            orders.clear();
            adapter.notifyDataSetChanged();
        }
        HashMap<String,String> params=new HashMap<>();
        // The history is scoped by the doctor id from UserSession; no paging parameter is sent, so
        // each load replaces the whole list from one response.
        params.put("doctor_id", UserSession.getDoctorId());
        showLoading();
        ApiRequest3 request=new ApiRequest3(ApiUrls.INSTEAD_ORDER_HISTORY,params,new ResponseCallback<JSONObject>() {
            @Override
            public boolean onIntercept(JSONObject jsonObject) {
                hideLoading();
                if(refreshing){
                    refreshLayout.setRefreshing(false);
                }
                return false;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                // A null response leaves orders as cleared above and makes no visibility or
                // adapter change.
                if(jsonObject!=null){
                    LogUtil.logDebug(jsonObject.toString());
                    if(refreshing){
                        refreshLayout.setRefreshing(false);
                    }
                    // A response with no "data" array makes objects null, and the loop is then
                    // skipped.
                    JSONArray objects = jsonObject.optJSONArray("data");
                    for(int i=0;objects!=null && i<objects.length();i++){
                        JSONObject object = objects.optJSONObject(i);
                        if(object!=null){
                            // Each element is reparsed with fastjson into an InsteadOrderBean. A
                            // null element is skipped silently, while one that parses to null is
                            // shown raw in a toast. For a data array of three objects where the
                            // second is null, two orders are added.
                            InsteadOrderBean order = JSON.parseObject(object.toString(), new TypeReference<InsteadOrderBean>() {});
                            if(order!=null){
                                orders.add(order);
                                LogUtil.logDebug(order.toString());
                            }else{
                                ToastUtils.show(object.toString());
                            }
                        }
                    }
                    // Only a non-empty result notifies the adapter. With zero orders the empty
                    // view replaces the whole refresh layout, and the rows cleared at the start of
                    // loadHistory stay cleared.
                    if(orders!=null && orders.size()>0){
                        refreshLayout.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(u error) {
                hideLoading();
                if(refreshing){
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        // The marker is the same URL constant that onDestroy hands to the request queue.
        request.addMarker(ApiUrls.INSTEAD_ORDER_HISTORY);
        queue.a(request);
    }


    private void initViews(){
        refreshLayout= (SwipeRefreshLayout) findViewById(R.id.history_swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.color_339afe, R.color.color_2087fb,
                R.color.color_0b76ef, R.color.color_992087fb);

        recyclerView = (RecyclerView) findViewById(R.id.list_place_order_record);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        // The adapter receives orders and type as they stand after readType; later changes to
        // orders are followed by notifyDataSetChanged in loadHistory.
        adapter=new InsteadOrderAdapter(this,orders,type);
        recyclerView.setAdapter(adapter);
        adapter.setOnOrderClickListener(new InsteadOrderAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(View v, InsteadOrderBean order) {
                if(order!=null){
                    // The detail screen is started with the tapped bean, the FROM_CONFIRM constant
                    // and the type field as read at tap time.
                    InsteadOrderDetailsActivity.start(InsteadOrderHistoryRecordActivity.this,order,InsteadOrderDetailsActivity.FROM_CONFIRM,type);
                }
            }
        });

        // Looked up last, but still before loadHistory runs, so the load callbacks always find it
        // set.
        emptyView= (LinearLayout) findViewById(R.id.ll_history_empty);
    }

    @Override
    public void onRefresh() {
        // Marks the load as pull-started so its callbacks call setRefreshing(false) on the layout.
        refreshing=true;
        loadHistory();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The title bar's back button closes this screen after the base class has seen the
            // click.
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.logInfo(TAG,"  ---- onStart()------");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG,"  ---- onResume()------");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.logInfo(TAG,"  ---- onDestroy()------");
        RequestManager.getRequestQueue().a(ApiUrls.INSTEAD_ORDER_HISTORY);
    }
}
