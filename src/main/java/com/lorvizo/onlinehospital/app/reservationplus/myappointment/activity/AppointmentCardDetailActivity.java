/*
 * Shows one or more reservation cards in a ViewPager, under a blue status bar and title bar. The
 * cards come either from a serialized list in the launching Intent or from a single network lookup
 * by reservation id. initData reads the Intent once in onCreate, builds the adapter over mList and
 * jumps to the clicked page. loadReservation only appends to that same list and refreshes the
 * adapter.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.api.AppointmentApi;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter.AppointmentCardDetailAdapter;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.ReservationListBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的预约：预约详情
 */
public class AppointmentCardDetailActivity extends BaseActivity {

    /**
     * Read in initData: 0 takes the cards from EXTRA_CARD_LIST, and any other value loads one card
     * by EXTRA_RESERVATION_ID.
     */
    public static String INPUT_TYPE = "input_type";//0、普通进入 1、通过预约单id跳转过来的
    public static String EXTRA_CARD_LIST = "current_appointment_card_list";
    /**
     * Page index to open first; it defaults to 0 when absent.
     */
    public static String EXTRA_CLICK_POSITION = "click_position";
    public static String EXTRA_RESERVATION_ID = "reservation_id";
    private TitleBarHelper titleBar;
    private List<ReservationListBean> mList;
    private AppointmentCardDetailAdapter adapter;
    private ViewPager viewPager;
    private String reservationId;//预约单id
    private int clickPosition = 0;
    private int inputType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_card_detail_layout);
        initTitleBar();
        initData();
    }

    private void initTitleBar() {
        // getColor(int) and the light-status-bar flag both need API 23, so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getColor(R.color.color_5184f9));
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            // Clearing this flag makes the status bar icons draw light, so they stay readable on
            // the blue background.
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        }
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_white_btn);
        titleBar.setTitle("预约详情");
    }

    /**
     * Launches in reservation-id mode; no click position is passed, so the pager opens on page 0.
     */
    public static void start(Context context,String reservationId, int inputType){
        Intent intent = new Intent(context, AppointmentCardDetailActivity.class);
        // NEW_TASK lets this be called with a non-Activity Context such as an application or
        // service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INPUT_TYPE,inputType);
        intent.putExtra(EXTRA_RESERVATION_ID,reservationId);
        context.startActivity(intent);
    }

    private void initData() {
        inputType = getIntent().getIntExtra(INPUT_TYPE,0);
        mList = new ArrayList<>();
        if(inputType==0){
            mList = (List<ReservationListBean>) getIntent().getSerializableExtra(EXTRA_CARD_LIST);
        }else {
            reservationId = getIntent().getStringExtra(EXTRA_RESERVATION_ID);
            // An empty or missing id skips the request, leaving an empty pager.
            if(!TextUtils.isEmpty(reservationId)){
                loadReservation();
            }
        }
        clickPosition = getIntent().getIntExtra(EXTRA_CLICK_POSITION,0);
        // The adapter must exist before the asynchronous callback in loadReservation can notify
        // it. enqueue returns at once, so this line runs first.
        adapter = new AppointmentCardDetailAdapter(this,mList);
        viewPager = findViewById(R.id.activity_appointment_card_vp);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(clickPosition);
    }

    private void loadReservation() {
        showLoading();
        AppointmentApi reservationApi = RetrofitRegistry.getRetrofitBase().create(AppointmentApi.class);
        Map<String, String> map = new HashMap<>();
        map.put("reservation_id", reservationId);
        reservationApi.getReservationInfo(map)
                .enqueue(new RetrofitCallback<HttpResponse<ReservationListBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ReservationListBean> reservationList) {
                        // A null response or null data leaves the list unchanged and the pager
                        // empty.
                        if (reservationList != null && reservationList.data!=null) {
                                mList.add(reservationList.data);
                                adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Runs when the request ends, so the loading dialog shown at the start of
                        // the request is closed.
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The title button id comes from com.selrero.perfectdoctor.R, not this app's R.
        if (view.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }
}
