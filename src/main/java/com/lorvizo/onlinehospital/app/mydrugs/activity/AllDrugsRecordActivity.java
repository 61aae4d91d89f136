/*
 * Shows the medication record screen: a title bar with a back button, a search entry, and a
 * RadioGroup whose checked button decides which of three fragments fills frame_layout. initViews
 * builds all three fragments once and sends every check change to switchTab. It then calls
 * switchTab itself for the prescribe tab, so a fragment is on screen before the user touches the
 * group. The search row and the search text both open DrugsRecordSearchActivity.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.CameraPrescribeFragment;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.OwnBuyFragment;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.ContinuationPrescribeFragment;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

/**
 * 用途：用药记录界面
 */
public class AllDrugsRecordActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private LinearLayout searchLayout;
    private TextView searchText;
    private RadioGroup radioGroup;
    /**
     * Built once in initViews and reused on every tab switch, so each tab keeps the same fragment
     * instance rather than getting a new one per switch.
     */
    private BaseFragment prescribeFragment, cameraFragment, listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_all_drugs_record_layout);
        initTitle();
        initViews();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleBar = getHelper2();
        titleBar.setTitle("用药记录");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // The title bar sends its clicks to this activity's onClick, where title_left_tv closes
        // the screen.
        titleBar.setClickListeners(this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        searchLayout = (LinearLayout) findViewById(R.id.activity_all_drugs_record_ll_search);
        searchText = (TextView) findViewById(R.id.activity_all_drugs_record_edt_search);
        radioGroup = (RadioGroup) findViewById(R.id.activity_all_drugs_record_rg);
        searchLayout.setOnClickListener(this);
        searchText.setOnClickListener(this);
        prescribeFragment = new ContinuationPrescribeFragment();
        cameraFragment = new CameraPrescribeFragment();
        listFragment = new OwnBuyFragment();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchTab(checkedId);
            }
        });
        // The listener does not fire unless the checked button changes, so this direct call is
        // what puts the first fragment in place when the screen opens.
        switchTab(R.id.activity_all_drugs_record_rb_prescribe);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            // The search row and the text inside it are both clickable and fall through to the
            // same case, so a tap on either opens the search screen.
            case R.id.activity_all_drugs_record_edt_search:
            case R.id.activity_all_drugs_record_ll_search:
                //点击查找
                Intent intent = new Intent(this, DrugsRecordSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 切换Tab
     *
     * @param id 选中的RadioButton id
     */
    private void switchTab(int id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (id == R.id.activity_all_drugs_record_rb_prescribe) {
            transaction.replace(R.id.frame_layout, prescribeFragment);
        } else if (id == R.id.activity_all_drugs_record_rb_camera) {
            transaction.replace(R.id.frame_layout, cameraFragment);
        } else {
            transaction.replace(R.id.frame_layout, listFragment);
        }
        // Commits even when the activity state has already been saved, so a switch made late is
        // not rejected, though it may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

}
