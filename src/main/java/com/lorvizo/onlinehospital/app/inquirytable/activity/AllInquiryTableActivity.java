/*
 * Shows a paged list of questionnaires filtered by department and sort order, appends further
 * pages on load-more, opens a detail page on tap, and closes when either of two local broadcasts
 * arrives. loadTableList is the single fetch path: it advances page, tags the call with
 * requestGeneration and sends keshi_id, skeshi_id, sortType and page. Filter changes from the
 * department dialog or the sort radios reset page to 0, so the next reply replaces the list, while
 * load-more replies append. A failed call rolls page back so the same page is requested again, and
 * replies from superseded calls are dropped. The receiver registered in onCreate is unregistered
 * in onDestroy.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.adapter.AllInquiryTableAdapter;
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi;
import com.lorvizo.onlinehospital.app.inquirytable.bean.ClassGroupBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean;
import com.lorvizo.onlinehospital.app.inquirytable.utils.SelectClassDialogHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部调查表
 */
public class AllInquiryTableActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup typeRadioGroup;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView classTextView;
    private TextView emptyView;
    private String keshi_id;
    private String skeshi_id;
    private List<ClassGroupBean> classGroups;
    /**
     * Holds only the most recent page from the server; tableList is the accumulated list the
     * adapter shows.
     */
    private List<TableListBean> list;
    private List<TableListBean> tableList;
    /**
     * Number of the last page requested; 0 means nothing is loaded yet, and loadTableList
     * pre-increments it so the first request sends page 1.
     */
    private int page;
    /**
     * Incremented for every list request, so that a reply for an earlier request can be ignored.
     */
    private int requestGeneration;
    private Intent intent;
    private TitleBarHelper titleBar;
    /**
     * "1" is sent when the newest radio is chosen and "2" for the hottest one.
     */
    private String sortType = "1";
    private String pagesize = "10";
    private AllInquiryTableAdapter adapter;
    private boolean hasData = false;
    /**
     * Passed unchanged to the detail page; null when the launching intent carries no
     * chief_doctor_id extra.
     */
    private String chiefDoctorId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定内容页布局
        setContentLayoutRes(R.layout.activity_all_inquiry_table_layout);

        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConstants.finishArticleTableAboutActivityAction);
        filter.addAction(AppConstants.actionInquiryTableSetSuccess);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        initView();

    }

    private void initView() {
        titleBar = this.getHelper2();
        titleBar.setTitle("全站调查表");
        //左侧
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        chiefDoctorId = getIntent().getStringExtra("chief_doctor_id");
        list = new ArrayList<>();
        tableList = new ArrayList<>();
        classGroups = new ArrayList<>();
        adapter = new AllInquiryTableAdapter(this, tableList, tableItemClickListener);
        findViewById(R.id.all_inquiry_table_tv_search).setOnClickListener(this);
        classTextView = findViewById(R.id.all_inquiry_table_tv_class);
        typeRadioGroup = findViewById(R.id.all_inquiry_table_rg);
        emptyView = findViewById(R.id.all_inquiry_table_tv_empty);
        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        recyclerView = findViewById(R.id.all_inquiry_table_rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        typeRadioGroup.setOnCheckedChangeListener(this);
        classTextView.setOnClickListener(this);
        // The first load is filtered by the logged-in doctor's own department ids; the label shows
        // the sub-department name in blue, or "全部科室" in dark grey when there is none.
        keshi_id = LoginInfoHolder.getLoginInfo().getKid();
        skeshi_id = LoginInfoHolder.getLoginInfo().getSkid();
        if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getSkeshi_text())) {
            classTextView.setText("全部科室");
            classTextView.setTextColor(getResources().getColor(R.color.color_222222));
        } else {
            classTextView.setText(LoginInfoHolder.getLoginInfo().getSkeshi_text());
            classTextView.setTextColor(getResources().getColor(R.color.color_1e6fff));
        }
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadTableList();
            }
        });
        // Pull-to-refresh is off, so the list is only restarted through a filter or sort change,
        // and only load-more triggers further fetches.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setAdapter(adapter);

        loadTableList();
    }

    private void showDialog() {
        SelectClassDialogHelper.showDialog(this, false, (classGroup, classChild) -> {
            // Resetting to 0 makes the next load request page 1, whose reply clears tableList
            // instead of appending to it.
            page = 0;
            keshi_id = classGroup.getKeshi_id();
            // Cleared so a department with no sub-department choice filters by keshi_id alone; the
            // label falls back to the department name in that case.
            skeshi_id = "";
            classTextView.setText(classGroup.getKeshi_name());
            if (classChild != null) {
                skeshi_id = classChild.getSkeshi_id();
                classTextView.setText(classChild.getSkeshi_name());
            }
            loadTableList();

            return null;
        });
    }

    /**
     * Handles clicks from the search and department views, which were given this activity as their
     * listener in initView.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all_inquiry_table_tv_class) {
            showDialog();
        } else if (id == R.id.all_inquiry_table_tv_search) {
            intent = new Intent(this, com.lorvizo.onlinehospital.app.inquirytable.activity.InquiryTableSearchActivity.class);
            intent.putExtra(com.lorvizo.onlinehospital.app.inquirytable.activity.InquiryTableSearchActivity.INPUT_TYPE, "1");
            startActivity(intent);
        } else if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    private void loadTableList() {
        // Page 0 becomes 1 here, so the full-screen loading indicator appears only for a first
        // page; later pages rely on the refresh layout's load-more footer.
        if (1 == ++page) {
            showLoading();
        }
        // Captured per call: if the sort changes while page 2 is in flight as generation 2, the
        // new call is generation 3 and the late reply for 2 fails the check below and is ignored.
        final int generation = ++requestGeneration;
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Empty ids are left out so the request carries no department filter.
        if (!TextUtils.isEmpty(keshi_id)) {
            params.put("keshi_id", keshi_id);
        }
        if (!TextUtils.isEmpty(skeshi_id)) {
            params.put("skeshi_id", skeshi_id);
        }

        params.put("sort_type", sortType);
        params.put("page", "" + page);
        params.put("pagesize", pagesize);

        questionnaireApi.listQuestionnaires(params).enqueue(new RetrofitCallback<HttpResponse<List<TableListBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<TableListBean>> response) {
                if (generation != requestGeneration) {
                    return;
                }
                // A reply without data leaves the list and the empty/list visibility exactly as
                // they were.
                if (response != null && response.data != null) {
                    list = response.data;
                    // Page 1 replaces the accumulated list; any later page is appended after it.
                    if (1 == page) {
                        tableList.clear();
                    }
                    if (list != null && list.size() > 0) {
                        tableList.addAll(list);
                    }
                    // Visibility is decided by the accumulated list, so an empty later page still
                    // keeps earlier rows on screen.
                    if (tableList != null && tableList.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<List<TableListBean>> response) {
                // Only the current call rolls page back, so a stale failure cannot shift the page
                // of a newer request; e.g. page 3 failing leaves page at 2, and the next load-more
                // asks for 3 again.
                if (generation == requestGeneration && page > 0) {
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(@NonNull Throwable t) {
                if (generation == requestGeneration && page > 0) {
                    page--;
                }
                return super.isThrowableHandled(t);
            }

            @Override
            public void onRequestEnd() {
                // Runs whatever the generation check decided, so a stale reply also hides the
                // loading indicator and ends the load-more footer.
                dismissLoading();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The radio group reports only real changes, so each sort switch restarts the list from
        // page 1 with the new sort_type.
        switch (checkedId) {
            case R.id.all_inquiry_table_rb_newest:
                sortType = "1";
                page = 0;
                loadTableList();
                break;
            case R.id.all_inquiry_table_rb_hottest:
                sortType = "2";
                page = 0;
                loadTableList();
                break;
            default:
                break;
        }
    }

    //条目点击监听
    private ItemClickListener tableItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int holderPos) {
            // The adapter was created on tableList, so the tapped position indexes it directly.
            TableListBean tableBean = tableList.get(position);
            if (tableBean != null) {
                //跳转调查表
                WebTableDetailActivity.launch(com.lorvizo.onlinehospital.app.inquirytable.activity.AllInquiryTableActivity.this, tableBean.getId(), chiefDoctorId, true, true);
            }
        }
    };
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action closes this screen, so it disappears once a related page signals
            // completion.
            if (AppConstants.finishArticleTableAboutActivityAction.equals(intent.getAction()) || AppConstants.actionInquiryTableSetSuccess.equals(intent.getAction())) {
                finish();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate so the receiver no longer holds this
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
