/*
 * List screen that shows the hospitals where the doctor has visits and opens the stop-visit
 * settings for one of them. onCreate builds a presenter bound to this view, then asks it to load
 * hospitals. The presenter reports back through the view methods: showHospitalList fills the
 * adapter and shows the list, and showEmptyView hides the list and shows the empty layout. Tapping
 * a row starts StopVisitSettingActivity with that row's visit id, hospital name and hospital id as
 * extras.
 */
package com.lorvizo.onlinehospital.app.reservationplus.stopvisit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;
import com.lorvizo.onlinehospital.app.reservationplus.stopvisit.adapter.StopVisitHospitalListAdapter;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class StopVisitActivity extends BaseActivity implements StopVisitContract.StopVisitListView {


    private RelativeLayout emptyLayout;
    private RecyclerView recyclerView;
    private StopVisitContract.StopVisitPresenter presenter;
    private StopVisitHospitalListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up the list and empty
        // views in it.
        setContentLayoutRes(R.layout.activity_stop_visit);
        presenter = new StopVisitPresenter(this);
        initTitleBar();
        // initView runs before loading so the adapter exists by the time the presenter calls
        // showHospitalList.
        initView();
        presenter.loadVisitHospitals();
    }

    private void initTitleBar() {
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("停诊设置");
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_back);
        titleBarHelper.setClickListeners(this);
    }

    private void initView() {
        emptyLayout = (RelativeLayout) findViewById(R.id.stop_visit_empty_lay);
        recyclerView = (RecyclerView) findViewById(R.id.stop_visit_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, and setHospitalList replaces its contents later.
        adapter = new StopVisitHospitalListAdapter(this,new ArrayList<>(),new StopVisitHospitalListAdapter.ItemClickListener(){
            @Override
            public void onItemClick(String hospitalId, String hospitalName, String visitId) {
                Intent intent = new Intent(StopVisitActivity.this, StopVisitSettingActivity.class);
                // The keys are the settings screen's own constants, so both screens use the same
                // names when writing and reading these values.
                intent.putExtra(StopVisitSettingActivity.EXTRA_VISIT_ID, visitId);
                intent.putExtra(StopVisitSettingActivity.EXTRA_HOSPITAL_NAME, hospitalName);
                intent.putExtra(StopVisitSettingActivity.EXTRA_HOSPITAL_ID, hospitalId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showEmptyView() {
        // Exactly one of the list and the empty layout is visible; showHospitalList sets the
        // opposite pair.
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHospitalList(List<VisitHospitalListBean> hospitals) {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        adapter.setHospitalList(hospitals);
    }
}
