/*
 * Lists the guides recorded in the local xUtils database as downloaded, with the rows shown in
 * reverse of the order the database returns them. loadData reads the table synchronously on the
 * main thread and is called from onResume, from pull-to-refresh and after each deletion, so the
 * screen always mirrors the current table. A tap opens the guide's stored PDF file, and a long
 * press asks before deleting that guide's database row. Only pull-to-refresh is supported; there
 * is no paging.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.GuideDownloadAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.pdf.PDFActivity;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description :我的下载
 */
public class MyDownLoadActivity extends BaseActivity implements OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private LinearLayout emptyLayout;
    private List<GuideDownLoadBean> downloadList;
    private GuideDownloadAdapter adapter;

    /**
     * Database handle created once in initData and used for every read and delete on this screen.
     */
    private DbUtils dbUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_my_download);
        setupTitleBar();
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so guides downloaded or removed on other screens show up when
        // returning here.
        showLoading();
        loadData();
    }

    private void setupTitleBar() {
        TitleBarHelper titleBar = getHelper2();
        titleBar.setTitle("我的下载");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initData() {
        dbUtils = DbUtils.create(this);
        downloadList = new ArrayList<>();
        adapter = new GuideDownloadAdapter(this, downloadList, R.layout.adapter_department_search_list_item);
    }

    private void initView() {
        emptyLayout = (LinearLayout) findViewById(R.id.activity_my_download_emptyLayout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.activity_my_download_refreshLayout);
        listView = (ListView) findViewById(R.id.activity_my_download_lv);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 打开指南PDF
                Intent intent = new Intent(MyDownLoadActivity.this, PDFActivity.class);
                // Passes the local file path, the guide id and its stored bookmark status to the
                // PDF viewer.
                intent.putExtra("pdf_file_path", downloadList.get(position).getPdf_path());
                intent.putExtra("medical_guide_id", downloadList.get(position).getId());
                intent.putExtra("medical_guide_collect_type", downloadList.get(position).getMark_status());
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                DialogUtils2.createTitledDialog(MyDownLoadActivity.this, "删除", "您确定要删除这篇指南吗？",
                        "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {  //删除下载记录
                                    try {
                                        // Deletes every row whose id matches the pressed item,
                                        // then reloads the list from the table. If the delete
                                        // throws, the error is only printed and the list stays as
                                        // it was.
                                        dbUtils.delete(GuideDownLoadBean.class,
                                                WhereBuilder.b("id", "=", downloadList.get(position).getId()));
                                        loadData();
                                    } catch (DbException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, false, false);
                return true;
            }
        });
        //设置footView
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View footView = layoutInflater.inflate(R.layout.adapter_medical_guide_foot_item, null);
        listView.addFooterView(footView, null, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            this.finish();
        }
    }

    private void loadData() {
        try {
            // Checks that the table exists first, because it may not have been created yet.
            if (dbUtils.tableIsExist(GuideDownLoadBean.class)) {   //判断表是否存在
                List<GuideDownLoadBean> loadBeanList = dbUtils.findAll(GuideDownLoadBean.class);
                // A non-empty result replaces the list and hides the empty view; an empty result
                // clears the list and shows it.
                if (loadBeanList != null && loadBeanList.size() > 0) {
                    downloadList.clear();
                    downloadList.addAll(loadBeanList);
                    // Reverses the list in place so the order on screen is the opposite of the
                    // order findAll returned.
                    Collections.reverse(downloadList);  //反转数组
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    downloadList.clear();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            } else {
                // With no table, the empty view is shown but downloadList and the adapter are left
                // untouched.
                emptyLayout.setVisibility(View.VISIBLE);
            }
            Log.i("loadbean", downloadList.toString());
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the refresh indicator and loading dialog are closed even
        // when a database read fails.
        refreshLayout.finishRefresh(true);
        dismissLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadData();
    }
}
