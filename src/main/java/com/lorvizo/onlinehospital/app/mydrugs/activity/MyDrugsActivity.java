/*
 * Hosts the drug-picking screen in one of two modes read from the input_type extra. Mode 0, the
 * default, shows a drug-records title button. Mode 1 adds a continuation tab and an
 * add-to-prescription bar tied to a patient id. A radio group swaps which fragment is placed in
 * its frame layout and which frame is visible. The selected medicines live in the MedicineCache
 * singleton: this activity registers as its listener and keeps a local copy and a count badge in
 * step through onDataChanged. Search and all-drugs taps open list screens with mode codes derived
 * from inputType, and a local broadcast can close the screen.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.ServerTimeSync;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.MyDrugsFragment;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.PrescribeExtras;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.PrescribeFragment;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCacheListener;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDrugsActivity extends BaseActivity implements View.OnClickListener,
        MedicineCacheListener {
    /**
     * Intent extra keys shared with other screens; PrescribeDetailActivity reads its mode, patient
     * id and prescription bean under these same names.
     */
    public static String inputTypeKey = "input_type";
    public static String addDrugBeanKey = "add_drug_bean";
    public static String addDrugsListKey = "add_drugs_list";
    public static String patientIdKey = "patient_id";

    private LinearLayout llSearch;
    private RadioGroup rgDrugs;
    private RadioButton rbContinuation;
    private TextView tvAddNum;
    private TextView tvAllDrugs;
    private RelativeLayout rlAdd;
    private BaseFragment myDrugsFragment;
    private BaseFragment continuationFragment;
    private BaseFragment prescribeFragment;
    /**
     * 0 for plain drug browsing, 1 for prescribing. initTitle and onClick send any value other
     * than 0 down the prescribing paths, while initViews checks for exactly 1.
     */
    private int inputType;
    private Intent intent;
    private String patientId;
    private TitleBarHelper titleBar;
    /**
     * Local snapshot of the cache's medicines. It starts empty, so the add bar refuses to go on
     * until onDataChanged delivers at least one entry.
     */
    private List<MedicinesBean> medicines;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_my_drugs_layout);

        // This registration is what lets onDataChanged refresh the medicines snapshot and the
        // count badge.
        MedicineCache.getInstance().addListener(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_finish_about_add_recipe");
        // Lets another screen close this one by sending the intent_finish_about_add_recipe action
        // locally; the receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, intentFilter);

        titleBar = getHelper2();
        // Must be read before initTitle and initViews, which both branch on it; a missing extra
        // yields 0.
        inputType = getIntent().getIntExtra(inputTypeKey, 0);
        initTitle();
        initViews();
    }

    private void initTitle() {
        if (inputType == 0) {
            titleBar.setRightButton("用药记录", 0);
            // AppConstants.sMode is a static field, so this mirrors the current mode outside this
            // activity; PrescribeDetailActivity also writes it.
            AppConstants.sMode = 0;
        } else {
            AppConstants.sMode = 1;
            titleBar.setRightButton("", 0);
        }
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        patientId = getIntent().getStringExtra(patientIdKey);
        medicines = new ArrayList<>();
        llSearch = (LinearLayout) findViewById(R.id.activity_my_drugs_ll_search);
        rgDrugs = (RadioGroup) findViewById(R.id.activity_my_drugs_rg);
        rbContinuation = (RadioButton) findViewById(R.id.activity_my_drugs_rb_continuation);
        tvAllDrugs = (TextView) findViewById(R.id.activity_my_drugs_tv_all_drugs);
        rlAdd = (RelativeLayout) findViewById(R.id.activity_my_drugs_rl_add);
        tvAddNum = (TextView) findViewById(R.id.activity_my_drugs_tv_add_num);
        llSearch.setOnClickListener(this);
        tvAllDrugs.setOnClickListener(this);
        rlAdd.setOnClickListener(this);
        myDrugsFragment = new MyDrugsFragment();
        prescribeFragment = new PrescribeFragment();

        // continuationFragment is created only here, and its tab button is shown only here. So in
        // mode 0 the continuation branch of switchTab is not reachable from the UI.
        if (1 == inputType) {
            continuationFragment = new PrescribeExtras();
            rbContinuation.setVisibility(View.VISIBLE);
            rlAdd.setVisibility(View.VISIBLE);
        } else {
            rbContinuation.setVisibility(View.GONE);
            rlAdd.setVisibility(View.GONE);
        }


        rgDrugs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchTab(checkedId);
            }
        });
        // Selects the first tab explicitly, because the check listener is not called for the
        // group's initial state.
        switchTab(R.id.activity_my_drugs_rb_my_drugs);

        if (!TextUtils.isEmpty(patientId)) {
            // Runs only when a non-empty patient id was passed in.
            ServerTimeSync.syncServerTime(patientId);
        }

    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("intent_finish_about_add_recipe".equals(action)) {
                finish();
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_tv://返回键
                finish();
                break;
            case R.id.title_right_tv:
                intent = new Intent(MyDrugsActivity.this, AllDrugsRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_my_drugs_ll_search://搜索
                // Mode 0 opens the drug list with code 1; any other mode uses code 3 and also
                // forwards the patient id.
                if (inputType == 0) {
                    intent = new Intent(this, DrugsListActivity.class);
                    intent.putExtra(inputTypeKey, 1);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, DrugsListActivity.class);
                    intent.putExtra(inputTypeKey, 3);
                    intent.putExtra(patientIdKey, patientId);
                    startActivity(intent);
                }
                break;
            case R.id.activity_my_drugs_tv_all_drugs://所有药品
                // Same split for the department list: code 0 in mode 0, otherwise code 2 plus the
                // patient id.
                if (inputType == 0) {
                    intent = new Intent(this, DepartmentListActivity.class);
                    intent.putExtra(inputTypeKey, 0);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, DepartmentListActivity.class);
                    intent.putExtra(inputTypeKey, 2);
                    intent.putExtra(patientIdKey, patientId);
                    startActivity(intent);
                }


                break;
            case R.id.activity_my_drugs_rl_add:
                // Moving on to sending the prescription needs at least one selected medicine; a
                // null or empty snapshot shows a toast instead. SendPrescribeActivity receives
                // mode 0 and the patient id.
                if (medicines != null && medicines.size() > 0) {
                    intent = new Intent(this, SendPrescribeActivity.class);
                    intent.putExtra(inputTypeKey, 0);
                    intent.putExtra(patientIdKey, patientId);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请添加药品");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Replaces the fragment in the frame that matches the checked id and shows only that frame.
     * Any id other than the my-drugs and continuation buttons falls through to the prescribe
     * fragment.
     */
    private void switchTab(int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (checkedId == R.id.activity_my_drugs_rb_my_drugs) {
            transaction.replace(R.id.frame_layout_my_drugs, myDrugsFragment);
            findViewById(R.id.frame_layout_my_drugs).setVisibility(View.VISIBLE);
            findViewById(R.id.frame_layout_continuation).setVisibility(View.GONE);
            findViewById(R.id.frame_layout_prescribe).setVisibility(View.GONE);
        } else if (checkedId == R.id.activity_my_drugs_rb_continuation) {
            transaction.replace(R.id.frame_layout_continuation, continuationFragment);
            findViewById(R.id.frame_layout_my_drugs).setVisibility(View.GONE);
            findViewById(R.id.frame_layout_continuation).setVisibility(View.VISIBLE);
            findViewById(R.id.frame_layout_prescribe).setVisibility(View.GONE);
        } else {
            transaction.replace(R.id.frame_layout_prescribe, prescribeFragment);
            findViewById(R.id.frame_layout_my_drugs).setVisibility(View.GONE);
            findViewById(R.id.frame_layout_continuation).setVisibility(View.GONE);
            findViewById(R.id.frame_layout_prescribe).setVisibility(View.VISIBLE);
        }
        // commitAllowingStateLoss lets the switch go through even after instance state has been
        // saved, at the cost of the change being lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDataChanged() {
        // Called by MedicineCache when its contents change. A null list shows a badge of 0,
        // otherwise the count; for example, 3 cached medicines show 3.
        medicines = MedicineCache.getInstance().getMedicines();
        if (medicines == null) {
            tvAddNum.setText("0");
        } else {
            tvAddNum.setText(String.valueOf(medicines.size()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls release on the shared cache when this screen is destroyed, alongside removing the
        // finish receiver registered in onCreate.
        MedicineCache.getInstance().release();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }
}
