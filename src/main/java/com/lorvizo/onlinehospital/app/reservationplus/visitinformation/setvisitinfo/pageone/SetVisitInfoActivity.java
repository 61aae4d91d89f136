/*
 * Opens visit scheduling for one hospital. It reads a HospitalInfo from the "hospitalInfo" extra,
 * shows its name above a calendar and asks the presenter to load the schedule template. Every
 * calendar tap is intercepted and forwarded to the presenter, which opens the second page for that
 * day. The loading indicator is driven by the presenter through the view interface, and presenter
 * requests are cancelled in onDestroy.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pageone;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HospitalInfo;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarConfig;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarView;

public class SetVisitInfoActivity extends BaseActivity implements
        SetVisitInfoContract.SetVisitInfoView {
    private SetVisitInfoContract.SetVisitInfoPresenter presenter;
    private TextView hospitalNameView;
    private CalendarView calendarView;
    private TitleBarHelper titleBar;
    private HospitalInfo hospitalInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_set_visit_info);
        // The intent must carry this extra, because initView and every day tap read the hospital's
        // name and id.
        hospitalInfo = (HospitalInfo) getIntent().getSerializableExtra("hospitalInfo");
        presenter = new SetVisitInfoPresenterImpl(this);
        setupTitleBar();
        initView();
        // This is called after initView, so the calendar already accepts taps. A day tapped before
        // the template arrives is opened with no template entry.
        presenter.loadEmptyTemplate();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("门诊排班");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        calendarView = (CalendarView) findViewById(R.id.set_visit_info_calendar);
        hospitalNameView = (TextView) findViewById(R.id.set_visit_info_hospital_name);
        hospitalNameView.setText(hospitalInfo.getName());

        // Every tap is forwarded whether or not isclick is set, so the calendar's own selection
        // handling is replaced by opening the second page.
        calendarView.setOnCalendarInterceptListener(new CalendarConfig.OnCalendarInterceptListener() {
            @Override
            public void onCalendarIntercept(CalendarDay day, boolean isclick) {
                presenter.startVisitInfoTwo(SetVisitInfoActivity.this,
                        hospitalInfo.getId(),
                        hospitalInfo.getName(),
                        day);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The left title button, set up as a back arrow in setupTitleBar, closes the screen.
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops template responses from reaching the presenter after the screen is gone.
        presenter.dispose();
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
