/*
 * Shows the logged-in doctor's schedule as a vertical list with one entry per institution, and
 * acts as the view that VisitInfoListPresenter drives. onCreate reads the caller's input type,
 * creates the presenter, wires the title bar and list, and only then calls start; onNewIntent
 * reloads the same way. The presenter wraps each request in showLoading19 and hideLoading and
 * reports the result through showVisitInfos or showEmpty. Adapter callbacks open the per-day
 * editing screen or, after a confirmation dialog, ask the presenter to change an institution's
 * visit status.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.MyAppointmentActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInformationActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.AddOrganizationalActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.pagetwo.SetVisitInfoTwoActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.adapter.VisitInfoListAdapter;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoMapBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;

import java.util.ArrayList;
import java.util.List;

public class VisitInfoListActivity extends BaseActivity implements VisitInfoListContract.View2{

    /**
     * Intent extra key for the caller's mode, read once in onCreate with 0 as the default: 0 makes
     * going back open VisitInformationActivity, and 1 makes every successful load broadcast a
     * refresh to MyAppointmentActivity.
     */
    public static String INPUT_TYPE = "input_type";

    private TitleBarHelper titleBar;
    private RecyclerView recyclerView;
    private VisitInfoListAdapter adapter;
    private int inputType;
    private VisitInfoListContract.Presenter presenter;
    private RelativeLayout emptyLayout;
    /**
     * Bar holding the add-institution button; showVisitInfos hides it once five or more
     * institutions are listed.
     */
    private LinearLayout  bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_visit_info_list);
        inputType = getIntent().getIntExtra(INPUT_TYPE,0);
        presenter = new VisitInfoListPresenter(this);
        initTitleBar();
        initView();
        // Must run after initView, because the presenter's callbacks write to the adapter and to
        // the empty, list and bottom views.
        presenter.start();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("门诊排班");
        titleBar.setLeftButton("",R.drawable.ic_top_left_back);
        // Routes title bar clicks to onClick, where the left button's id triggers goBack.
        titleBar.setClickListeners(this);
    }

    private void initView() {
        emptyLayout = findViewById(R.id.visit_info_list_empty_lay);
        recyclerView = findViewById(R.id.visit_info_list_recyclerview);
        bottomLayout = findViewById(R.id.ll_bottom);
        findViewById(R.id.tv_add_hospital).setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list; the presenter's results arrive later through showVisitInfos
        // and adapter.setList.
        adapter = new VisitInfoListAdapter(this, new ArrayList<>(), new VisitInfoListAdapter.OnItemActionListener() {
            @Override
            public void onDateSelected(String hospitalId, String hospitalName,CalendarDay dayData, VisitInfoBean visitInfo) {
                // Passes the institution, the tapped CalendarDay and that date's VisitInfoBean to
                // the second editing page, which reads them by these extra keys.
                Intent intent = new Intent(VisitInfoListActivity.this,SetVisitInfoTwoActivity.class);
                intent.putExtra("hospitalId",hospitalId);
                intent.putExtra("hospitalName",hospitalName);
                intent.putExtra("dayData",dayData);
                intent.putExtra("visitInfo",visitInfo);
                startActivity(intent);
            }

            @Override
            public void onVisitStatusClick(int visitStatus,String visitId,String hospitalName) {
                // Status 0 asks to hide the institution's schedule and warns that existing
                // bookings are cancelled, while 1 asks to show it; any other value still opens the
                // dialog, with an empty title and message.
                String title = "";
                String message = "";
                if (visitStatus == 0){
                    title = "关闭出诊信息展示";
                    message = "关闭展示后，患者将看不到您在该机构的出诊信息，已经预约您门诊的患者也将取消预约，确定关闭展示"+hospitalName+"么？";
                }else if (visitStatus == 1){
                    title = "开启出诊信息展示";
                    message = "开启展示后，患者可以从您的个人主页看到你在该机构的出诊信息，确定开启展示么？";
                }
                DialogUtils2.createTitledDialog(VisitInfoListActivity.this,
                        title,message,"确定","取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the positive button sends the update; any other click
                                // delivered here is ignored and the status stays as it is.
                                if(v.getId() == R.id.positive_btn_layout) {
                                    presenter.updateVisitStatus(visitStatus,visitId);
                                }
                            }
                        },false,false);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the whole list each time a new Intent reaches this instance.
        presenter.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            goBack();
        } else if (id == R.id.tv_add_hospital) {
            startActivity(new Intent(VisitInfoListActivity.this,AddOrganizationalActivity.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            // Returning true consumes the back key, so goBack decides where to go instead of the
            // default finish.
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;
            default:break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        // For mode 0, the default, VisitInformationActivity is started before this screen
        // finishes; any other mode just finishes.
        switch (inputType){
            case 0:
                startActivity(new Intent(VisitInfoListActivity.this,VisitInformationActivity.class));
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void showLoading19() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showVisitInfos(List<VisitInfoMapBean> visitInfos) {
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // For example, five institutions hide the add bar and four show it again, so the count
        // passed in decides this on each load.
        if (visitInfos.size() >= 5){
            bottomLayout.setVisibility(View.GONE);
        }else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        adapter.setList(visitInfos);
        // Runs after every non-empty load, including the reload that follows a status change, so
        // mode 1 sends one broadcast per load.
        if (inputType == 1){
            LocalBroadcastManager.getInstance(VisitInfoListActivity.this)
                    .sendBroadcast(new Intent(MyAppointmentActivity.ACTION_REFRESH_MY_APPOINTMENT));
        }
    }

    @Override
    public void showEmpty() {
        // bottomLayout is left as it was, so after an earlier load it keeps that load's
        // visibility.
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter registers each request subscription through addDisposable; dispose is
        // called here once the screen is destroyed.
        presenter.dispose();
    }
}
