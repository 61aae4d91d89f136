/*
 * Shows the doctor's patient-appointment schedule as one calendar per hospital. On start, and
 * again whenever a local refresh broadcast arrives, loadVisitInfo first asks whether appointment
 * service is opened. Only a status of "1" leads to loadVisitInfoDetails; any other status shows
 * the empty layout. The schedule reply is turned by buildCalendarMap into per-date morning,
 * afternoon and evening cells, which go to the adapter. Tapping a cell opens the appointment card
 * list for that date and period. The receiver is registered in onCreate and unregistered in
 * onDestroy, so refreshes only reach a live screen.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter.MyAppointmentListAdapter;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.activity.HospitalListActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInfomationBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInfoApi;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.VisitInfoListActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoDetailBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoMapBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 患者预约
 */
public class MyAppointmentActivity extends BaseActivity {

    /**
     * rlContent stays hidden until a response picks which state to show; emptyLayout is the
     * not-opened state.
     */
    private RelativeLayout rlContent, emptyLayout;
    private RecyclerView mRecyclerView;
    private MyAppointmentListAdapter adapter;
    /**
     * Shared by every buildCalendarMap call. It only runs in a main-thread callback, so a single
     * instance is used from one thread.
     */
    private SimpleDateFormat dateFormat;
    private Intent intent;
    private LinearLayout llBottom;

    /**
     * Action of the local broadcast that makes this screen reload everything from loadVisitInfo.
     */
    public static String ACTION_REFRESH_MY_APPOINTMENT = "refresh_my_appointment";//刷新页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_myappointment);
        initTitleBar();
        // LocalBroadcastManager delivers only within this app's process. This registration is
        // paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(ACTION_REFRESH_MY_APPOINTMENT));
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        rlContent = findViewById(R.id.rl_content);
        // Hidden here so no state flashes before loadVisitInfo or loadVisitInfoDetails decides
        // what to show.
        rlContent.setVisibility(View.GONE);
        mRecyclerView = findViewById(R.id.activity_myappointment_recyclerview);
        llBottom =findViewById(R.id.ll_bottom);
        findViewById(R.id.tv_set_scheduling).setOnClickListener(this);
        emptyLayout=findViewById(R.id.myappointment_empty_lay);
        LinearLayoutManager positionLayoutManager = new LinearLayoutManager(this);
        positionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(positionLayoutManager);
        adapter = new MyAppointmentListAdapter(this, new ArrayList<>(), new MyAppointmentListAdapter.OnDayClickListener() {
            @Override
            public void onDayClick(CalendarDay day, String date, long time) {//上下午图标点击事件
                // periodIndex is 0, 1 or 2 and is sent one-based. For example, an afternoon cell
                // with index 1 is passed as "2".
                PatientAppointmentCardActivity.launch(MyAppointmentActivity.this,date,time,String.valueOf(day.getPeriodIndex()+1));
            }
        });
        mRecyclerView.setAdapter(adapter);
        findViewById(R.id.tv_open).setOnClickListener(this);
        loadVisitInfo();
    }

    private void initTitleBar() {
        TitleBarHelper titleBar = getHelper2();
        titleBar.setTitle("患者预约");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == R.id.tv_set_scheduling) {//设置出诊信息
            intent = new Intent(this, VisitInfoListActivity.class);
            intent.putExtra(VisitInfoListActivity.INPUT_TYPE, 1);
            startActivity(intent);
        } else if (id == R.id.tv_open) {//开通预约服务
            intent = new Intent(this, HospitalListActivity.class);
            startActivity(intent);
        }

    }

    //开通预约服务状态判断
    private void loadVisitInfo(){
        showLoading();
        VisitInfoApi plusSetApi = RetrofitRegistry.getRetrofitBase().create(VisitInfoApi.class);
        Map<String, String> oParams = new HashMap<>();
        oParams.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        plusSetApi.getPlusSignShow(oParams)
                .enqueue(new RetrofitCallback<HttpResponse<VisitInfomationBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<VisitInfomationBean> plusSetList) {
                        if(plusSetList!=null){
                            // Comparing against the literal keeps a null status from throwing, and
                            // a null status counts as not opened. rlContent is made visible later
                            // by loadVisitInfoDetails in the opened branch.
                            if("1".equals(plusSetList.data.getStatus())){//已开通预约服务
                                loadVisitInfoDetails();
                            }else {//未开通预约服务
                                mRecyclerView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                                llBottom.setVisibility(View.GONE);
                                rlContent.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });

    }

    //获取出诊信息
    private void loadVisitInfoDetails() {
        showLoading();
        // Fully qualified because the imported name VisitInfoApi already refers to the interface
        // in the visitinformation package. This one returns an Rx stream instead of a Call.
        com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.api.VisitInfoApi visitScheduleApi = RetrofitRegistry.getRetrofitBase().create(com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.api.VisitInfoApi.class);
        Map<String, String> oParams = new HashMap<>();
        oParams.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks below can touch views.
        visitScheduleApi.getVisitScheduling(oParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<VisitInfoDetailBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<VisitInfoDetailBean>> visitScheduleList) {
                        List<VisitInfoDetailBean> list = visitScheduleList.data;
                        // A null or empty schedule leaves the list and empty layout as they were.
                        // onRequestEnd still shows the content area.
                        if (list != null && list.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            llBottom.setVisibility(View.VISIBLE);
                           List<VisitInfoMapBean> mapList=buildCalendarMap(list);

                            adapter.setList(mapList);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onRequestEnd() {
                        // Shown in onRequestEnd so the content appears whether the schedule load
                        // succeeds or not.
                        rlContent.setVisibility(View.VISIBLE);
                        dismissLoading();
                    }
                });
    }

    //构建各医院的日历数据List
    private List<VisitInfoMapBean> buildCalendarMap(List<VisitInfoDetailBean> list) {
        // Produces one VisitInfoMapBean per hospital, in input order. Each holds two maps keyed by
        // "yyyy-MM-dd": one to the three period cells and one to the source VisitInfoBean.
        List<VisitInfoMapBean> mapList = new ArrayList<>();
        for (VisitInfoDetailBean bean : list) {
            VisitInfoMapBean mapBean = new VisitInfoMapBean();
            mapBean.setHospital_id(bean.getHospital_id());
            mapBean.setHospital_name(bean.getHospital_name());
            mapBean.setHospital_address(bean.getHospital_address());
            mapBean.setVisit_id(bean.getVisit_id());
            mapBean.setHospital_visit_status(bean.getHospital_visit_status());
            Map<String, List<CalendarDay>> map = new HashMap<>();
            Map<String, VisitInfoBean> dataSourceMap = new HashMap<>();
            if (bean.getList() != null && bean.getList().size() > 0) {
                for (VisitInfoBean visitInfoBean : bean.getList()) {
                    List<CalendarDay> calendarDayList = new ArrayList<>();
                    // zero_time is in seconds and Date takes milliseconds. For example, 86400
                    // becomes 86,400,000 ms, one day after the epoch, formatted in the device's
                    // default time zone.
                    Date date = new Date(visitInfoBean.getZero_time() * 1000L);
                    String currentDate = dateFormat.format(date);
                    CalendarDay amCalendar = new CalendarDay();
                    amCalendar.setPeriodIndex(0);
                    amCalendar.setDate(currentDate);
                    String amStatus = visitInfoBean.getAm().getVisit_status();
                    // Only statuses "2" and "4" mark the cell and give it a label and colors. Any
                    // other status leaves a plain cell with just its period and date.
                    if (amStatus.equals("2") || amStatus.equals("4")) {
                        amCalendar.setCurrentDay(true);
                        applySchemeStyle(visitInfoBean.getAm().getVisit_status(), visitInfoBean.getAm().getNums(), amCalendar);
                    }
                    calendarDayList.add(amCalendar);
                    CalendarDay pmCalendar = new CalendarDay();
                    pmCalendar.setPeriodIndex(1);
                    pmCalendar.setDate(currentDate);
                    String pmStatus = visitInfoBean.getPm().getVisit_status();
                    if (pmStatus.equals("2") || pmStatus.equals("4")) {
                        pmCalendar.setCurrentDay(true);
                        applySchemeStyle(visitInfoBean.getPm().getVisit_status(), visitInfoBean.getPm().getNums(), pmCalendar);
                    }
                    calendarDayList.add(pmCalendar);
                    CalendarDay evenCalendar = new CalendarDay();
                    evenCalendar.setPeriodIndex(2);
                    evenCalendar.setDate(currentDate);
                    String evenStatus = visitInfoBean.getEven().getVisit_status();
                    if (evenStatus.equals("2") || evenStatus.equals("4")) {
                        evenCalendar.setCurrentDay(true);
                        applySchemeStyle(visitInfoBean.getEven().getVisit_status(), visitInfoBean.getEven().getNums(), evenCalendar);
                    }
                    calendarDayList.add(evenCalendar);
                    // Two entries that format to the same date overwrite each other here and in
                    // dataSourceMap, so the last one wins.
                    map.put(currentDate, calendarDayList);
                    dataSourceMap.put(currentDate,visitInfoBean);
                }
            }
            mapBean.setDayDataMap(map);
            mapBean.setDayDataSourceMap(dataSourceMap);
            mapList.add(mapBean);
        }
        return mapList;
    }

    /**
     * Despite the parameter name, this styles the morning, afternoon or evening cell alike. For
     * example, status "2" with num "3" gives the label "预约3人" on blue, and "4" gives "约满3人" on
     * grey. Other statuses change nothing.
     */
    private void applySchemeStyle(String status,String num,CalendarDay amCalendar){
        switch (status) {
            case "2":
                amCalendar.setLunar("预约"+num+"人");
                amCalendar.setSchemeBgColor(Color.parseColor("#5184f7"));
                amCalendar.setSchemeTextSize(12);
                amCalendar.setSchemeTextColor(Color.parseColor("#ffffff"));
                break;
            case "4":
                amCalendar.setLunar("约满"+num+"人");
                amCalendar.setSchemeBgColor(Color.parseColor("#cccccc"));
                amCalendar.setSchemeTextSize(12);
                amCalendar.setSchemeTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }



    /**
     * Any refresh broadcast reruns the full chain, including the service-status check, not just
     * the schedule load.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MyAppointmentActivity.ACTION_REFRESH_MY_APPOINTMENT.equals(intent.getAction())) {
                loadVisitInfo();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
