/*
 * Lists one author's guides ten at a time, with pull-to-refresh and load-more. The author's title
 * and id arrive as intent extras from the author list or the author search. The page field is the
 * only paging state: onRefresh resets it to 1 and onLoadMore increments it. loadGuides copies the
 * page into each request, so a late reply is handled by the page it asked for. Leaving through the
 * back key or the title bar sets RESULT_OK, which the author search screen reacts to by clearing
 * its query.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.MedicalGuideListAdapter;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按制定者查询后，添加数据
 */
public class MakersGuideActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener{
    private String title;
    private String id;
    /**
     * Next page to request, starting at 1. It moves forward before a load-more request and moves
     * back only when that request ends without a reply.
     */
    private int page = 1;
    private final int pageSize = 10;

    private List<MedicalGuideItemBean> guideList;
    private MedicalGuideListAdapter adapter;
    private LinearLayout emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_makers_guide);
        initData();
        initToolbar();
        initView();
        showLoading();
        loadGuides();
    }

    private void initData(){
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        guideList = new ArrayList<>();
        // The adapter shares guideList, so loadGuides changes that list in place and then only
        // notifies the adapter.
        adapter = new MedicalGuideListAdapter(this, guideList, R.layout.adapter_department_search_list_item);
    }

    private void initToolbar(){
        TitleBarHelper titleBarHelper = getHelper2();
        // Titles longer than ten characters are cut to their first ten characters plus "...". For
        // example, a 14-character title shows 10 characters and the ellipsis.
        if(title.length()>10) {
            titleBarHelper.setTitle(title.substring(0, 10) + "...");
        }else{
            titleBarHelper.setTitle(title);
        }
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initView(){
        emptyLayout = ((LinearLayout) findViewById(R.id.activity_makers_guide_emptyLayout));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.activity_makers_guide_refreshLayout);
        listView = (ListView) findViewById(R.id.activity_makers_guide_lv);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){
                Intent intent = new Intent(MakersGuideActivity.this, MedicalGuideDetailsActivity.class);
                // The item position indexes guideList directly.
                intent.putExtra("guide_id", guideList.get(i).getId());
                startActivity(intent);
            }
        });
        View footview = LayoutInflater.from(this).inflate(R.layout.adapter_medical_guide_foot_item, null);
        // The footer is added as not selectable, so taps on it are kept away from the item
        // listener above, whose position indexes guideList.
        listView.addFooterView(footview, null, false);
    }

    @Override
    public void onClick(View view){
        super.onClick(view);
        switch(view.getId()){
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                // RESULT_OK tells the calling search screen to clear its search text.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    private void loadGuides(){
        // Captured so the callbacks judge the reply by the page that was requested, even if a
        // refresh or a load-more has changed page since then.
        final int requestPage = page;
        RetrofitRegistry.getRetrofitBase()
                .create(GuideService.class)
                .getNewGuides(new HashMap<String, String>(){{
                    put("author_id", id);
                    // This equals requestPage, because the map is filled while the request is
                    // being built.
                    put("page", page + "");
                    put("pageSize", "10");
                }})
                .enqueue(new RetrofitCallback<HttpResponse<List<MedicalGuideItemBean>>>(){
                    // Set only when a non-null reply arrives, so onRequestEnd can tell a request
                    // that got no reply from one that did.
                    private boolean succeeded = false;

                    @Override
                    public void onSuccess(HttpResponse<List<MedicalGuideItemBean>> listHttpResponse){
                        if(listHttpResponse != null){
                            succeeded = true;
                            List<MedicalGuideItemBean> list = listHttpResponse.data;
                            // The page this request was built with decides the handling. Only a
                            // page-1 response updates the empty view.
                            if(requestPage == 1){
                                guideList.clear();
                                guideList.addAll(list);
                                if(guideList != null && guideList.size() > 0){
                                    emptyLayout.setVisibility(View.GONE);
                                }else{
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }else{
                                // Later pages are appended after the earlier ones, which stay in
                                // place.
                                guideList.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onRequestEnd(){
                        // A load-more that got no reply steps page back, so the next load-more
                        // asks for the same page again. For example, if page 3 fails, page returns
                        // to 2. The rollback is skipped if page has already moved on, for example
                        // when a refresh has reset it to 1.
                        if(!succeeded && requestPage > 1 && page == requestPage){
                            page--;
                        }
                        // Both indicators are closed, whichever gesture started the request.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout){
        page++;
        loadGuides();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout){
        page = 1;
        loadGuides();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Sets the result before the default handling closes the screen.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
