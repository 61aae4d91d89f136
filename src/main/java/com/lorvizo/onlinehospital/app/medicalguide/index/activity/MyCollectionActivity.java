/*
 * Shows the signed-in doctor's bookmarked medical guides as a paged list fetched from the server,
 * with pull-to-refresh and load-more. The field page is shared by onResume, onRefresh, onLoadMore
 * and cancelCollect: each sets or bumps it and then calls loadData. Page 1 replaces the list and
 * any later page is appended. A tap opens the guide's details, and a long press asks before
 * removing the bookmark, after which the list is reloaded from page 1.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.MedicalGuideListAdapter;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean;
import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.MedicalGuideRepository;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description :我的收藏
 */
public class MyCollectionActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private LinearLayout emptyLayout;
    /**
     * Backing list shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<MedicalGuideItemBean> guideList;
    private MedicalGuideListAdapter adapter;

    /**
     * Next page to request, starting at 1; a failed load-more moves it back one in onRequestEnd.
     */
    private int page = 1;  //默认第一页
    private final int pageSize = 10;  //默认每页10条
    /**
     * Fixed type value sent with every remove-bookmark request in cancelCollect.
     */
    private final String collectType = "2";
    private MedicalGuideRepository collectionService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_my_collection);
        setupTitleBar();
        // initData runs before initView because initView hands the adapter built here to the
        // ListView.
        initData();
        initView();
    }

    private void setupTitleBar() {
        TitleBarHelper titleBar = getHelper2();
        titleBar.setTitle("我的收藏");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initData() {
        collectionService = new MedicalGuideRepository();
        guideList = new ArrayList<>();
        adapter = new MedicalGuideListAdapter(this, guideList, R.layout.adapter_department_search_list_item);
    }

    private void initView() {
        emptyLayout = (LinearLayout) findViewById(R.id.activity_my_collection_emptyLayout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.activity_my_collection_refreshLayout);
        listView = (ListView) findViewById(R.id.activity_my_collection_lv);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 进入指南详情
                Intent intent = new Intent(MyCollectionActivity.this, MedicalGuideDetailsActivity.class);
                // The list has no header view, so the click position is also the index into
                // guideList; the footer is added as non-selectable.
                intent.putExtra("guide_id", guideList.get(position).getId());
                startActivity(intent);
            }
        });
        //取消收藏
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The dialog's click listener handles both buttons and acts only when the positive
                // button's id is seen.
                DialogUtils2.createTitledDialog(MyCollectionActivity.this, "取消收藏", "您要取消收藏这篇指南吗？",
                        "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {  //取消收藏
                                    cancelCollect(guideList.get(position).getId());  //调用取消收藏接口
                                }
                            }
                        }, false, false);
                // Returning true consumes the long press, so the tap listener does not also open
                // the details screen.
                return true;
            }
        });
        //设置footView
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View footView = layoutInflater.inflate(R.layout.adapter_medical_guide_foot_item, null);
        // Passing false for isSelectable keeps the footer from reacting to item clicks.
        listView.addFooterView(footView, null, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen resumes.
        showLoading();
        page = 1;
        loadData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            this.finish();
        }
    }

    private void loadData() {
        // Captures the page this request is for, because page may be changed by another refresh or
        // load-more before the response arrives.
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("page", page + "");
        map.put("pageSize", "10");
        RetrofitRegistry.getRetrofitBase().create(GuideService.class).getMarkList(map)
                .enqueue(new RetrofitCallback<HttpResponse<List<MedicalGuideItemBean>>>() {
            // Set only when a non-null response arrives, so onRequestEnd can tell a failed request
            // from a successful one.
            private boolean succeeded = false;

            @Override
            public void onSuccess(HttpResponse<List<MedicalGuideItemBean>> data) {
                if (data != null) {
                    succeeded = true;
                    List<MedicalGuideItemBean> list = data.data;
                    // A first-page response replaces the whole list and decides whether the empty
                    // view is shown; later pages are only appended.
                    if (requestPage == 1) {
                        guideList.clear();
                        guideList.addAll(list);
                        if (guideList != null && guideList.size() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        guideList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                // Undoes the increment from onLoadMore when that page failed, so the next pull
                // asks for the same page again. Example: page 3 fails, page drops back to 2, and
                // the next load-more asks for 3 again. The page == requestPage check leaves page
                // alone if a refresh has already reset it.
                if (!succeeded && requestPage > 1 && page == requestPage) {
                    page--;
                }
                // Both indicators are closed because this callback does not know whether a refresh
                // or a load-more started the request.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                dismissLoading();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadData();
    }

    private void cancelCollect(String markID) {
        showLoading();
        collectionService.postGuide(LoginInfoHolder.getLoginInfo().getDoctor_id(), markID, collectType,
                new RxHttpObserver<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> data) {
                        ToastUtils.showToastMessage("取消收藏成功");
                        // Reloading from page 1 replaces the list, so the removed guide disappears
                        // and the empty view is updated.
                        page = 1;
                        loadData();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }
}
