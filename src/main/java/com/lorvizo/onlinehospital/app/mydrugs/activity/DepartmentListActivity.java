/*
 * Shows the drug categories from the server in a grid and opens DrugsListActivity for the chosen
 * category. The type of screen comes from the inputTypeKey extra, held in departmentType, and it
 * decides which extras are passed on, whether the prescribe button and its count are shown, and
 * whether leaving returns RESULT_OK. A category with sub-categories first opens a picker, whose
 * choice comes back through childHandler. While the screen is alive it listens to MedicineCache to
 * keep the selected-drug count current, and it closes itself when a local broadcast with action
 * intent_finish_about_add_recipe arrives. Both registrations made in onCreate are undone in
 * onDestroy.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DepartmentAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCacheListener;
import com.lorvizo.onlinehospital.app.mydrugs.utils.SelectItemDialogHelper;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：选择科室界面
 */
public class DepartmentListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, MedicineCacheListener {

    private TitleBarHelper titleBar;
    private LinearLayout searchLayout;
    private GridView gridView;
    private DepartmentAdapter adapter;
    /**
     * Shared by the handler and the click methods; each of them builds a fresh Intent before
     * starting the next screen.
     */
    private Intent intent;
    private RelativeLayout addLayout;
    private TextView addCountText;
    private List<DrugsClassBean> classList;
    /**
     * Starts as an empty list. For types other than 0 and 1 it is replaced by the list that
     * MedicineCache returns.
     */
    private List<MedicinesBean> selectedMedicines;
    /**
     * Read from the patientIdKey extra and only passed on for types other than 0 and 1; it may be
     * null if the caller did not set it.
     */
    private String sourceId;
    private int departmentType;

    /**
     * Reacts only to what == 0. Its obj is the chosen sub-category, and that sub-category's id is
     * sent under secondClassIdKey together with the current type. It uses request code 100, the
     * same as every other launch from this screen.
     */
    private Handler childHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //点击二级分类
                ChildrenBean selectBean = (ChildrenBean) msg.obj;
                intent = new Intent(DepartmentListActivity.this, DrugsListActivity.class);
                intent.putExtra(MyDrugsActivity.inputTypeKey, departmentType);
                intent.putExtra(DrugsListActivity.secondClassIdKey, selectBean.getId());
                if (0 != departmentType
                        && 1 != departmentType) {
                    intent.putExtra(MyDrugsActivity.patientIdKey, sourceId);
                }
                startActivityForResult(intent, 100);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Another screen can close this one with a local broadcast carrying this action. The
     * IntentFilter given when registering uses the same action string.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("intent_finish_about_add_recipe".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_department_list_layout);
        // The listener added here is removed in onDestroy. After that, onDataChanged is no longer
        // called for this screen.
        MedicineCache.getInstance().addListener(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("intent_finish_about_add_recipe"));
        departmentType = getIntent().getIntExtra(MyDrugsActivity.inputTypeKey, 0);
        sourceId = getIntent().getStringExtra(MyDrugsActivity.patientIdKey);
        initTitle();
        initViews();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleBar = getHelper2();
        titleBar.setTitle("全科药品");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        classList = new ArrayList<>();
        selectedMedicines = new ArrayList<>();
        adapter = new DepartmentAdapter(this, classList);
        searchLayout = (LinearLayout) findViewById(R.id.activity_department_ll_search);
        gridView = (GridView) findViewById(R.id.activity_department_list_gv);
        addLayout = (RelativeLayout) findViewById(R.id.activity_my_drugs_rl_add);
        addCountText = (TextView) findViewById(R.id.activity_my_drugs_tv_add_num);
        searchLayout.setOnClickListener(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        addLayout.setOnClickListener(this);
        if (0 != departmentType
                && 1 != departmentType) {
            // For types 2 and 3 the count below comes from this list. The null check covers a
            // cache that returns null.
            selectedMedicines = MedicineCache.getInstance().getMedicines();
        }
        if (2 == departmentType
                || 3 == departmentType) {
            addLayout.setVisibility(View.VISIBLE);
            if (selectedMedicines != null) {
                int size = selectedMedicines.size();
                addCountText.setText(size + "");
            } else {
                addCountText.setText("0");
            }
        } else {
            addLayout.setVisibility(View.GONE);
        }
        // Called once per creation. Because the result is appended to classList, calling it again
        // would show each category twice.
        loadClasses();
    }

    /**
     * 加载分类
     */
    private void loadClasses() {
        showLoading();
        RetrofitHolder.getApiRetrofit().create(DrugApi.class)
                .getDrugClassList()
                .enqueue(new RetrofitCallback<HttpResponse<List<DrugsClassBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<DrugsClassBean>> response) {
                        // The adapter was built around this same classList, so adding items and
                        // then notifying is enough to show them.
                        List<DrugsClassBean> data = response.data;
                        classList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRequestEnd() {
                        // Ends the loading indicator that showLoading started.
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_department_ll_search:
                //点击查找
                intent = new Intent(this, DrugsListActivity.class);
                // Search uses a shifted type: 0 becomes 1, 2 becomes 3 and 4 becomes 5. Types 1
                // and 3 fall through, and no type or patient extra is added.
                if (0 == departmentType) {
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 1);
                } else if (2 == departmentType) {
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 3);
                    intent.putExtra(MyDrugsActivity.patientIdKey, sourceId);
                } else if (4 == departmentType) {
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 5);
                    intent.putExtra(MyDrugsActivity.patientIdKey, sourceId);
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.title_left_tv:
                finishWithResult();
                break;
            case R.id.activity_my_drugs_rl_add:
                //点击开药按钮
                if (selectedMedicines != null && selectedMedicines.size() > 0) {
                    intent = new Intent(this, SendPrescribeActivity.class);
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 0);
                    intent.putExtra(MyDrugsActivity.patientIdKey, sourceId);
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.showShort("请选择药品");
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sub-categories come from the tapped position in classList, which is the same list the
        // grid shows.
        List<ChildrenBean> childrenList = classList.get(position).getChildren();
        // With no sub-categories, the category's own id goes under firstClassIdKey. With
        // sub-categories, the user must pick one first, and that path uses secondClassIdKey
        // instead.
        if (childrenList == null || childrenList.size() == 0) {
            //没有二级分类
            intent = new Intent(this, DrugsListActivity.class);
            intent.putExtra(MyDrugsActivity.inputTypeKey, departmentType);
            intent.putExtra(DrugsListActivity.firstClassIdKey, classList.get(position).getId());
            if (0 != departmentType
                    && 1 != departmentType) {
                intent.putExtra(MyDrugsActivity.patientIdKey, sourceId);
            }
            startActivityForResult(intent, 100);
        } else {
            //二级分类
            SelectItemDialogHelper.show(this, childrenList, childHandler);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through finishWithResult so the result code stays the same as for the
        // title-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    private void finishWithResult() {
        // Types 2, 3 and 4 report RESULT_OK on leaving. Types 0 and 1 leave without setting a
        // result.
        if (2 == departmentType
                || 3 == departmentType
                || 4 == departmentType) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only type 4 closes itself when a child screen started with code 100 returns OK, and it
        // passes RESULT_OK up to its own caller.
        if (resultCode == RESULT_OK && 100 == requestCode) {
            if (4 == departmentType) {
                setResult(RESULT_OK);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDataChanged() {
        // Only types 2 and 3 show the count. For other types the label is hidden, so cache changes
        // are ignored.
        if (2 == departmentType
                || 3 == departmentType) {
            selectedMedicines = MedicineCache.getInstance().getMedicines();
            addCountText.setText(String.valueOf(selectedMedicines.size()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(finishReceiver);
        MedicineCache.getInstance().removeListener(this);
    }
}
