/*
 * Lists medication applications for the logged-in doctor page by page and opens a chat with the
 * applicant on tap. onCreate loads page 1 behind the loading indicator. Pull-to-refresh resets to
 * page 1 and load-more increments the page; both go through loadApplyList, which replaces the list
 * for page 1 and appends for later pages. The total from the first successful response is shown in
 * the title. Tapping an unread row also asks the server to mark it read, and markAsRead flips the
 * row locally once that succeeds.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MedicationApplyAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicationApplyBean;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedicationApplyActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private TitleBarHelper titleBar;

    private ListView listView;

    private MedicationApplyAdapter adapter;

    private LinearLayout emptyLayout;

    /**
     * Shared with the adapter, so it is only cleared and appended to, never reassigned.
     */
    private List<MedicationApplyBean.MedicationApplyBeanList> applyList;

    private SmartRefreshLayout refreshLayout;

    /**
     * The page the next request asks for, starting at 1; onRequestEnd steps it back when a
     * load-more request fails.
     */
    private int page = 1;

    private final int pageSize = 10;

    /**
     * Count parsed from the first response's num field and shown in the title when positive.
     */
    private int applyCount = 0;

    /**
     * Cleared by the first successful response, so the title count is set only once and later
     * refreshes keep it.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_medication_apply);
        setupTitleBar();
        initViews();
        showLoading();
        loadApplyList();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("用药申请");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        applyList = new ArrayList<>();
        adapter = new MedicationApplyAdapter(this, applyList, R.layout.adapter_medication_apply);
        listView = findViewById(R.id.activity_medication_apply_lv);
        emptyLayout = findViewById(R.id.activity_medication_apply_emptyLayout);
        refreshLayout = findViewById(R.id.activity_medication_apply_refreshLayout);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's uid is the chat partner passed to ChatHelper alongside the doctor id.
                String uid = applyList.get(position).getUid();

                // Unread rows ("1") trigger markAsRead on every tap, before and regardless of the
                // double-click guard; only opening the chat is guarded.
                if("1".equals(applyList.get(position).getRead_status())){
                    markAsRead(applyList.get(position).getId(), position);
                }
                if (!ClickGuard.isFastDoubleClick()) {
                    ChatHelper.startChatWithUi(MedicationApplyActivity.this, LoginInfoHolder.getLoginInfo().getDoctor_id(), uid, MedicationApplyActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The left title button id comes from another package's R class; a tap on it closes the
        // screen after the base class has handled the click.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadApplyList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadApplyList();
    }

    private void loadApplyList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        // The page is captured because page can change before the response arrives; the callback
        // decides between replacing and appending, and whether to roll back, from this copy.
        final int requestPage = page;
        // One-element array so the anonymous callback can record success; onRequestEnd reads it to
        // tell a failure from a success.
        final boolean[] succeeded = {false};
        RetrofitRegistry.getRetrofitBase().create(MyDrugsService.class).getPrescribeList(map)
                .enqueue(new RetrofitCallback<HttpResponse<MedicationApplyBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<MedicationApplyBean> response) {
                        succeeded[0] = true;
                        if (response != null) {
                            MedicationApplyBean data = response.data;
                            // Example: num "7" gives the title with "(7)", while an empty num or
                            // "0" gives the plain title.
                            if (firstLoad) {
                                firstLoad = false;
                                if (TextUtils.isEmpty(data.getNum())) {
                                    titleBar.setTitle("用药申请");
                                } else {
                                    applyCount = Integer.valueOf(data.getNum());
                                    if (applyCount > 0) {
                                        titleBar.setTitle("用药申请(" + applyCount + ")");
                                    } else {
                                        titleBar.setTitle("用药申请");
                                    }
                                }
                            }
                            // Page 1 replaces the rows and toggles the empty view; later pages
                            // append without touching the empty view.
                            if (requestPage == 1) {
                                applyList.clear();
                                applyList.addAll(data.getList());
                                if (applyList != null && applyList.size() > 0) {
                                    emptyLayout.setVisibility(View.GONE);
                                } else {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                applyList.addAll(data.getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Example: load-more asks for page 3 and fails, so page returns to 2 and
                        // the next load-more asks for 3 again. If a refresh set page to 1
                        // meanwhile, page no longer equals 3 and is left alone. Page-1 failures
                        // never roll back.
                        if (!succeeded[0] && requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // Both finish calls are made because the callback does not know whether a
                        // refresh or a load-more started it. The loading indicator shown in
                        // onCreate is hidden here as well.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        dismissLoading();
                    }
                });
    }
    /**
     * The server is told the application was read. On success the row with that id in the current
     * list changes only if it is still "1", so a repeated success does not update it again.
     */
    private void markAsRead(String applyId,int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", applyId);
        RetrofitRegistry.getRetrofitBase().create(MyDrugsService.class).markPrescribeRead(map)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        for (MedicationApplyBean.MedicationApplyBeanList medicationApplyBeanList : applyList) {
                            if (TextUtils.equals(applyId, medicationApplyBeanList.getId())) {
                                if("1".equals(medicationApplyBeanList.getRead_status())){
                                    medicationApplyBeanList.setRead_status("2");
                                    adapter.notifyDataSetChanged();
                                }
                                // The scan stops at the first row with a matching id, whatever its
                                // status.
                                break;
                            }
                        }


                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

}
