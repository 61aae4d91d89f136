/*
 * Lists follow-up subjects for one research project in pages of ten, loading one page at a time
 * through a load-more footer. loadPatients and its callback share the page counter: it is raised
 * before each request, checked to drop responses to outdated requests, and lowered again on
 * failure so the same page is retried. Loaded rows accumulate in patients, which the adapter
 * renders directly, and page one clears it first. A local REFRESH_ACTION broadcast resets the
 * counter and reloads from page one. Tapping a row opens the detail screen with that subject's ids
 * and this list's project name.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.FollowPatientAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.FollowPatientBean;
import com.lorvizo.onlinehospital.app.followup.bean.PatientBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowPatientListActivity extends BaseActivity {
    /**
     * Intent extra keys, read here and by FollowPatientDetailActivity; RESEARCH_ID, PROJECT_ID and
     * PROJECT_NAME arrive in this screen's own intent.
     */
    public static String RESEARCH_ID = "research_id";
    public static String PROJECT_ID = "project_id";
    public static String SUBJECT_ID = "subject_id";
    public static String PROJECT_NAME = "project_name";
    private String researchId;
    private String projectId;
    private String projectName;
    private Intent intent;

    private TextView titleView;
    private TextView totalView;
    /**
     * Backing list of the adapter; created once in initView and afterwards only cleared or
     * appended to, so the adapter keeps the same instance.
     */
    private List<PatientBean> patients;
    private FollowPatientAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;
    private RelativeLayout contentLayout;
    private ImageView backButton;

    /**
     * Number of the last requested page; 0 means none has been requested, so the first request
     * asks for page 1.
     */
    private int page = 0;

    /**
     * Each local broadcast with this action restarts the list from page one.
     */
    public static String REFRESH_ACTION = "refresh_follow_patient_list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_patient_list_layout);
        // Registered for the activity's whole lifetime, until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(REFRESH_ACTION));
        initView();
    }

    private void initView() {
        // list holds the items of the most recent page only; patients holds all loaded rows.
        list = new ArrayList<>();
        patients = new ArrayList<>();
        researchId = getIntent().getStringExtra(RESEARCH_ID);
        projectId = getIntent().getStringExtra(PROJECT_ID);
        projectName = getIntent().getStringExtra(PROJECT_NAME);
        // This id comes from com.selrero.perfectdoctor.R, not this app's R, and the matching case
        // in onClick has to use the same class.
        backButton = findViewById(com.selrero.perfectdoctor.R.id.follow_patient_iv_left_back);
        titleView = findViewById(R.id.follow_patient_tv_title);
        totalView = findViewById(R.id.follow_patient_tv_num);
        // Fixed title; projectName is only passed on to the detail screen.
        titleView.setText("随访受试者");
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        emptyLayout = findViewById(R.id.follow_patient_rl_empty);
        contentLayout = findViewById(R.id.follow_patient_rl_content);
        recyclerView = findViewById(R.id.follow_patient_rv_list);

        findViewById(R.id.follow_patient_tv_search).setOnClickListener(this);
        findViewById(R.id.follow_patient_tv_empty_add_patient).setOnClickListener(this);
        findViewById(R.id.follow_patient_tv_add_patient).setOnClickListener(this);
        backButton.setOnClickListener(this);

        adapter = new FollowPatientAdapter(FollowPatientListActivity.this, patients, itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(FollowPatientListActivity.this
                , LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so a reload from the start happens only through the broadcast.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPatients();
            }
        });
        // Requests page 1.
        loadPatients();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case com.selrero.perfectdoctor.R.id.follow_patient_iv_left_back:
                finish();
                break;
            case R.id.follow_patient_tv_add_patient:
            case R.id.follow_patient_tv_empty_add_patient:
                // Both add buttons, the one in the header and the one in the empty state, share
                // this case; the new subject goes under this screen's research and project.
                intent = new Intent(this, AddOrEditFollowPatientActivity.class);
                intent.putExtra(RESEARCH_ID, researchId);
                intent.putExtra(PROJECT_ID, projectId);
                startActivity(intent);
                break;
            case R.id.follow_patient_tv_search:
                intent = new Intent(this, FollowPatientSearchActivity.class);
                intent.putExtra(RESEARCH_ID, researchId);
                intent.putExtra(PROJECT_ID, projectId);
                startActivity(intent);
                break;
        }
    }

    private void loadPatients(){
        showLoading();
        // Raised before the request so the callback can compare its own requestPage with the
        // current page.
        page ++;
        final int requestPage = page;
        FollowUpApi api = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("project_id", projectId);
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("research_id", researchId);
        // page still equals requestPage at this point.
        map.put("page", "" + page);
        map.put("pagesize", "10");
        api.getSubjectList(map).enqueue(new RetrofitCallback<HttpResponse<FollowPatientBean>>() {
            @Override
            public void onSuccess(HttpResponse<FollowPatientBean> response) {
                // A response for a page other than the latest request is outdated and is dropped.
                if (requestPage != page){
                    return;
                }
                if (response != null && response.data != null){
                    // The first page replaces earlier rows and later pages append. E.g. after a
                    // refresh, page is 1, so the old rows are cleared before the new ones are
                    // added.
                    if (1 == page){
                        patients.clear();
                    }
                    FollowPatientBean bean = response.data;
                    String total = bean.getTotal();
                    // total is shown as the server sends it, in brackets, not counted from the
                    // loaded rows.
                    totalView.setText("(" + total + ")");
                    list = bean.getList();
                    if (list != null && list.size() > 0){
                        patients.addAll(list);
                    }
                    // Notified after every successful response, even one that adds no rows.
                    adapter.notifyDataSetChanged();

                    // The empty state shows whenever no rows are loaded after this response and
                    // hides once any exist.
                    if (patients == null || patients.size() == 0){
                        emptyLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                    }else{
                        emptyLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<FollowPatientBean> httpResponse) {
                // Undoes the pre-increment so the next load-more asks for the same page. E.g. with
                // pages 1 and 2 loaded, a failing page 3 sets page back to 2, and the next request
                // is for page 3 again.
                if (page > 0) {
                    page --;
                }
                return super.isResponseErrorHandled(httpResponse);
            }

            @Override
            public boolean isThrowableHandled(Throwable throwable) {
                // Same rollback when the request fails with a thrown error.
                if (page > 0) {
                    page --;
                }
                return super.isThrowableHandled(throwable);
            }

            @Override
            public void onRequestEnd() {
                // Ends the footer's load-more state together with the loading indicator.
                refreshLayout.finishLoadMore();
                dismissLoading();
            }
        });
    }

    /**
     * Forwards row taps; openPatientDetail uses only the position.
     */
    private final ItemClickListener itemClickListener = (view, position, type) -> openPatientDetail(view, position, type);

    private void openPatientDetail(View view, int position, int type){
        // A position past the loaded rows is ignored.
        if (patients == null || patients.size() <= position){
            return;
        }
        intent = new Intent(this, FollowPatientDetailActivity.class);
        // The ids come from the tapped row rather than from this screen's extras, and the title
        // passed on is this list's project name.
        intent.putExtra(SUBJECT_ID, patients.get(position).getSubject_id());
        intent.putExtra(RESEARCH_ID, patients.get(position).getResearch_id());
        intent.putExtra(PROJECT_ID, patients.get(position).getProject_id());
        intent.putExtra(PROJECT_NAME, projectName);
        startActivity(intent);
    }

    private List<PatientBean> list;

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESH_ACTION.equals(intent.getAction())){
                // Reset to 0 so that loadPatients requests page 1 and the success handler clears
                // the old rows.
                page = 0;
                loadPatients();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
