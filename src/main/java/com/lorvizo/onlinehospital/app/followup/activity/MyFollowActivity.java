/*
 * Lists the logged-in doctor's follow-up projects in a vertical RecyclerView and opens a project's
 * patient list on tap. initViews builds the list, the adapter and the layout manager, then calls
 * loadFollowList, which sends the doctor id to getMyFollows. On success it replaces the list
 * contents, notifies the adapter and shows the empty text when nothing came back. The click
 * listener reads the same list by position and passes the research id, project id and project name
 * to FollowPatientListActivity.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.MyFollowAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.MyFollowBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFollowActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private RecyclerView recyclerView;
    private TextView emptyView;

    private MyFollowAdapter followAdapter;
    /**
     * Refilled in place with clear and addAll, so the reference given to the adapter and read by
     * the click listener stays the same object.
     */
    private List<MyFollowBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_my_follow_layout);
        initViews();
    }

    private void initViews() {
        list = new ArrayList<>();
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setTitle("我的随访项目");

        recyclerView = findViewById(R.id.activity_my_follow_rv);
        emptyView = findViewById(R.id.activity_my_follow_tv_empty);
        followAdapter = new MyFollowAdapter(this, list, itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(followAdapter);
        loadFollowList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    private void loadFollowList(){
        // Paired with dismissLoading in the callback's onRequestEnd.
        showLoading();
        // Uses the uncached Retrofit instance from RetrofitRegistry, where MyFollowUpActivity uses
        // getRetrofitBase.
        FollowUpApi followUpApi = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        Map<String,String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        followUpApi.getMyFollows(map).enqueue(new RetrofitCallback<HttpResponse<List<MyFollowBean>>>() {
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<MyFollowBean>> msg) {
                // A null response or null data keeps the previous rows and empty-view state; an
                // empty data list shows the empty text.
                if (msg!=null&&msg.data!=null){
                    list.clear();
                    list.addAll(msg.data);
                    followAdapter.notifyDataSetChanged();

                    if (list==null||list.size()==0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * position indexes list directly, so it must match the adapter's row order.
     */
    private ItemClickListener itemClickListener = (view, position, viewType) -> {
        Intent intent = new Intent(this, FollowPatientListActivity.class);
        intent.putExtra(FollowPatientListActivity.RESEARCH_ID, list.get(position).getResearch_id());
        intent.putExtra(FollowPatientListActivity.PROJECT_ID, list.get(position).getProject_id());
        intent.putExtra(FollowPatientListActivity.PROJECT_NAME, list.get(position).getProject_name());
        startActivity(intent);
    };
}
