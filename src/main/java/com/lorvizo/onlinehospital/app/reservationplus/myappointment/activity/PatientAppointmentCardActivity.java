/*
 * Shows a patient's appointment cards as tabs over a ViewPager, one page per scheduling slot of a
 * visit. launch packs a visit id, a scheduling timestamp and a period into the Intent, and
 * onCreate reads them back in initViews. When the visit id is non-empty, the slot list for that
 * visit is requested, with a loading indicator shown while it runs. On success the slots go into
 * cards, AppointmentPositionHelper picks the tab to open first from the timestamp and period, and
 * setupPager builds the pager. Each page is an AppointmentCardListFragment that receives only its
 * slot's scheduling id.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.api.AppointmentApi;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.helper.AppointmentPositionHelper;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.AppointmentCardTitleBean;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.fragment.AppointmentCardListFragment;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：患者预约卡
 */

public class PatientAppointmentCardActivity extends BaseActivity {

    /**
     * Intent and argument keys: the visit, time and period keys are written by launch and read in
     * initViews, and KEY_SCHEDULING_ID is the argument key for each page fragment.
     */
    public static String KEY_SCHEDULING_ID = "Scheduling_id";
    public static String KEY_SCHEDULING_TIME = "Scheduling_time";
    public static String KEY_PERIOD_TIME = "period_time";
    public static String KEY_VISIT_ID = "visit_id";

    private TitleBarHelper titleBar;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private MyPagerAdapter pagerAdapter;
    private String visitId;
    private long schedulingTime;
    private String periodTime;
    private List<AppointmentCardTitleBean> cards;
    /**
     * Starts at 3 but is overwritten by findPosition in onCardsLoaded before setupPager reads it,
     * so the initial value is never shown.
     */
    private int currentPosition = 3;


    /**
     * 布局文件和标题栏初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_appointment_card_layout);
        initTitleBar();
        initViews();
    }

    /**
     * schedulingTime and period_time pick the tab selected once the slots are loaded, and visit_id
     * decides whether anything is loaded at all.
     */
    public static void launch(Context context, String visit_id, long schedulingTime, String period_time) {
        Intent it = new Intent(context, PatientAppointmentCardActivity.class);
        it.putExtra(KEY_VISIT_ID, visit_id);
        it.putExtra(KEY_SCHEDULING_TIME, schedulingTime);
        it.putExtra(KEY_PERIOD_TIME, period_time);
        context.startActivity(it);
    }

    /**
     * 状态栏颜色和标题栏初始化
     */
    private void initTitleBar() {
        // Window.setStatusBarColor with Context.getColor and the light-status-bar flag need API 23
        // (M), so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.setStatusBarColor(getColor(R.color.color_5184f9));
            View decorView = window.getDecorView();
            int oldFlag = decorView.getSystemUiVisibility();
            // Masking out only the light-status-bar bit keeps every other system UI flag, so the
            // status icons draw light on the colored bar.
            decorView.setSystemUiVisibility(oldFlag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar = getHelper2();
        titleBar.setTitle("患者预约卡");
        titleBar.setLeftButton("", R.drawable.ic_top_left_white_btn);
    }

    private void initViews() {
        visitId = getIntent().getStringExtra(KEY_VISIT_ID);
        // A missing extra gives 0, which findPosition then receives as the scheduling time.
        schedulingTime = getIntent().getLongExtra(KEY_SCHEDULING_TIME, 0);
        periodTime = getIntent().getStringExtra(KEY_PERIOD_TIME);
        cards = new ArrayList<>();
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.activity_patient_appointment_card_tabs);
        tabStrip.setTextColorResource(R.color.color_ffffff);
        tabStrip.setTextSizes(getResources().getDimensionPixelSize(R.dimen.text_size_28px),
                getResources().getDimensionPixelSize(R.dimen.text_size_32px));
        viewPager = (ViewPager) findViewById(R.id.activity_patient_appointment_card_pager);
        tabStrip.setTypeface(null, Typeface.NORMAL);
        tabStrip.setShouldExpand(true);
        // With no visit id no request is made, and the pager never gets an adapter, so the screen
        // stays empty.
        if (!TextUtils.isEmpty(visitId)) {
            loadAppointmentCards();
        }
    }

    /**
     * 点击标题栏左侧按钮返回
     */
    @Override
    public void onClick(View v) {
        // The left button id comes from the com.selrero.perfectdoctor resources, not from this
        // app's R.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * 加载预约卡列表
     */
    private void loadAppointmentCards() {
        // The indicator opened here is closed in onRequestEnd of the same callback.
        showLoading();
        // Builds the API proxy from the shared Retrofit instance and sends visit_id as the only
        // query parameter.
        AppointmentApi api = RetrofitRegistry.getRetrofitBase().create(AppointmentApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("visit_id", visitId);
        api.listSchedulingTimes(params).enqueue(new RetrofitCallback<HttpResponse<List<AppointmentCardTitleBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AppointmentCardTitleBean>> response) {
                //设置页面标题
                if (response != null && response.data != null) {
                    // Slots are appended to the list created in initViews; onCardsLoaded runs only
                    // when the response and its data are non-null.
                    cards.addAll(response.data);
                    onCardsLoaded();
                }
            }

            @Override
            public void onRequestEnd() {
                // Hides the indicator shown before the request was enqueued.
                dismissLoading();
            }
        });
    }

    private void onCardsLoaded() {
        // Must run before setupPager, because setupPager jumps to currentPosition right after
        // attaching the strip.
        currentPosition = AppointmentPositionHelper.findPosition(cards, schedulingTime, periodTime);
        setupPager(cards);
    }

    private void setupPager(List<AppointmentCardTitleBean> list) {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pagerAdapter);
        // With two or more slots the tabs keep their natural width, and with one or none they
        // expand to fill the strip; both branches use zero side padding.
        if (list != null && list.size() > 1) {
            tabStrip.setShouldExpand(false);
            tabStrip.setTabPaddingLeftRight(0);
        } else {
            tabStrip.setShouldExpand(true);
            tabStrip.setTabPaddingLeftRight(0);
        }
        // Attached after setAdapter, so the strip reads its tab titles from the new adapter.
        tabStrip.setViewPager(viewPager);
        // The selected page is set after the strip is bound, so the strip follows the selection.
        viewPager.setCurrentItem(currentPosition);
        tabStrip.setTextColor(getResources().getColor(R.color.color_ffffff));
    }


    /**
     * Builds one page per slot, titled with the slot's date and period.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<AppointmentCardTitleBean> titles;

        public MyPagerAdapter(FragmentManager fm, List<AppointmentCardTitleBean> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from the slot's scheduling timestamp and period, formatted by
            // DateTimeUtils.
            return DateTimeUtils.formatDateWithPeriod(
                    titles.get(position).getScheduling_timestamp(), titles.get(position).getPeriod_time());
        }

        @Override
        public int getCount() {
            // Reports the slot count, or 1 when the list is null.
            return titles != null ? titles.size() : 1;

        }

        @Override
        public Fragment getItem(int position) {
            // Only the scheduling id goes into the page arguments; the fragment loads the rest
            // itself.
            AppointmentCardTitleBean schedulingState = titles.get(position);
            Bundle bundle = new Bundle();
            bundle.putString(KEY_SCHEDULING_ID, schedulingState.getScheduling_id());
            // Fragment.instantiate creates the fragment by class name and sets the bundle as its
            // arguments.
            return Fragment.instantiate(
                    PatientAppointmentCardActivity.this,
                    AppointmentCardListFragment.class.getName(),
                    bundle);
        }
    }
}
