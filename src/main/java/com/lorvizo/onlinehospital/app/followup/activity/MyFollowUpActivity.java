/*
 * Lists the logged-in doctor's follow-up projects from getMyFollowUps and opens
 * SingleFollowUpActivity for the tapped row. Views and the adapter are set up in initViews before
 * loadFollowUpList runs. A successful response replaces the list contents in place, notifies the
 * adapter and toggles the empty text. The tapped row's id and title go out as
 * SingleFollowUpActivity.ID_EXTRA and TITLE_EXTRA, the same id key that
 * FollowUpInvitePatientActivity reads its project id from.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.MyFollowUpAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.MyFollowUpBean;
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

public class MyFollowUpActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private RecyclerView recyclerView;
    private TextView emptyView;

    private MyFollowUpAdapter followUpAdapter;
    /**
     * Cleared and refilled on each successful load and never reassigned after initViews, so the
     * click listener's position lookups use the rows last loaded.
     */
    private List<MyFollowUpBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_my_follow_up_layout);
        initViews();
    }

    private void initViews() {
        list = new ArrayList<>();
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setTitle("我的随访项目");

        recyclerView = findViewById(R.id.activity_my_follow_up_rv);
        emptyView = findViewById(R.id.activity_my_follow_up_tv_empty);
        followUpAdapter = new MyFollowUpAdapter(this, list, itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(followUpAdapter);
        loadFollowUpList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    private void loadFollowUpList(){
        showLoading();
        // Built from getRetrofitBase, the same instance FollowUpInvitePatientActivity uses.
        FollowUpApi followUpApi = RetrofitRegistry.getRetrofitBase().create(FollowUpApi.class);
        Map<String,String> map = new HashMap<>();
        // The request carries only the doctor id, and getLoginInfo() must return a logged-in
        // doctor here.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        followUpApi.getMyFollowUps(map).enqueue(new RetrofitCallback<HttpResponse<List<MyFollowUpBean>>>() {
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<MyFollowUpBean>> msg) {
                // Without data the old rows stay; an empty data list shows the empty text.
                if (msg!=null&&msg.data!=null){
                    list.clear();
                    list.addAll(msg.data);
                    followUpAdapter.notifyDataSetChanged();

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
     * Assumes position is a valid index into list, matching the adapter's rows.
     */
    private ItemClickListener itemClickListener = (view, position, viewType) -> {
        Intent intent = new Intent(this, SingleFollowUpActivity.class);
        intent.putExtra(SingleFollowUpActivity.ID_EXTRA, list.get(position).getId());
        intent.putExtra(SingleFollowUpActivity.TITLE_EXTRA, list.get(position).getTitle());
        startActivity(intent);
    };
}
