/*
 * Lists the visit hospitals for the logged-in doctor, and opens a per-hospital setting screen on
 * tap or an add screen from the add button. loadHospitals requests hospitals by the doctor id from
 * LoginInfoHolder and refills one list shared with the adapter. A local broadcast with the
 * refreshHospitalListAction action triggers the same reload, so other screens can ask for a
 * refresh; the receiver is registered in onCreate and removed in onDestroy.
 */
package com.lorvizo.onlinehospital.app.reservationplus.plussetup.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.api.AppointmentApi;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.adapter.HospitalListAdapter;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.AddOrganizationalActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加号设置的就诊机构列表
 */
public class HospitalListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TitleBarHelper titleBar;
    private ListView listView;
    private LinearLayout contentLayout;
    private HospitalListAdapter adapter;
    private  List<VisitHospitalListBean> mList;
    private TextView emptyTextView;
    /**
     * Action name for the local refresh broadcast; senders must use this exact string for the list
     * to reload.
     */
    public static String refreshHospitalListAction = "refresh_hospital_list";

    /**
     * Reloads the list on the refresh action; the action check is repeated here although the
     * registered filter only admits that action.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (refreshHospitalListAction.equals(intent.getAction())){
                loadHospitals();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls would otherwise find
        // nothing.
        setContentLayoutRes(R.layout.activity_hospital_list_layout);
        // Registered before the first load so a refresh broadcast sent while the activity exists
        // reloads the list; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,new IntentFilter(refreshHospitalListAction));
        initTitleBar();
        initViews();
    }

    private void initTitleBar(){
        titleBar = getHelper2();
        titleBar.setTitle("预约加号设置");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initViews(){
        mList = new ArrayList<>();
        adapter = new HospitalListAdapter(this,mList);
        listView = (ListView) findViewById(R.id.activity_hospital_list_lv);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // The activity itself handles this click in onClick, which routes on view id.
        findViewById(R.id.activity_hospital_list_tv_add).setOnClickListener(this);

        emptyTextView = (TextView) findViewById(R.id.activity_hospital_list_tv_empty);

        contentLayout = (LinearLayout) findViewById(R.id.activity_hospital_list_ll_content);
        // The content stays hidden until the first request ends, so no list or empty text appears
        // before the first response; onRequestEnd then shows it whether or not data arrived.
        contentLayout.setVisibility(View.GONE);

        loadHospitals();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The back button id comes from the com.selrero.perfectdoctor resource class, not this
            // app's R.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_hospital_list_tv_add:
                startActivity(new Intent(this, AddOrganizationalActivity.class));
                break;
        }
    }

    private void loadHospitals(){
        // Every load, including broadcast-triggered ones, shows the loading indicator, which
        // onRequestEnd dismisses.
        showLoading();
        AppointmentApi api = RetrofitRegistry.getRetrofitBase()
                .create(AppointmentApi.class);
        Map<String,String > params = new HashMap<>();
        // Relies on LoginInfoHolder already holding a login; the doctor id is the only request
        // parameter.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.listVisitHospitals(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<VisitHospitalListBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<VisitHospitalListBean>> data) {
                        // A null response or payload leaves the previous rows and empty text
                        // unchanged.
                        if(data!=null){
                            if(data.data!=null){
                                // The list is refilled in place because the adapter holds this
                                // same instance; for example, 1 old item and a response of 2 leave
                                // 2 rows and hide emptyTextView, while a response of 0 shows it.
                                mList.clear();
                                mList.addAll(data.data);
                                adapter.notifyDataSetChanged();
                                if(mList==null||mList.size()==0){
                                    emptyTextView.setVisibility(View.VISIBLE);
                                }else{
                                    emptyTextView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        contentLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mList!=null){
            // Taps past the end of the current list are ignored.
            if(mList.size()>position){
                Intent intent = new Intent(this, PlusSettingDetailActivity.class);
                // Only the clicked hospital's name and visit id are passed; the detail screen gets
                // no other fields of the bean.
                intent.putExtra(PlusSettingDetailActivity.HOSPITAL_NAME_EXTRA,mList.get(position).getHospital_name());
                intent.putExtra(PlusSettingDetailActivity.VISIT_ID_EXTRA,mList.get(position).getVisit_id());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
