/*
 * Shows a doctor's follow-up patients split into completed and not-completed lists, switched by a
 * two-button RadioGroup. Each tab owns one FollowUpPatientListFragment placed in its own frame
 * layout, and switchTab replaces that fragment, shows its frame, hides the other and restyles both
 * buttons. Counts arrive through the local broadcast intent_refresh_followup_patient, whose
 * receiver stores them in fields and writes them to the tab labels and the title, so later tab
 * switches can reuse them. The receiver is registered in onCreate and removed in onDestroy.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.fragment.FollowUpPatientListFragment;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

public class FollowUpPatientActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private RadioGroup tabGroup;
    private RadioButton completeTab;
    private RadioButton noCompleteTab;

    private BaseFragment completeFragment;
    private BaseFragment noCompleteFragment;

    /**
     * totalExtra, completeExtra and noCompleteExtra are the keys the receiver reads from the
     * refresh broadcast.
     */
    public static String sendlogIdExtra = "sendlog_id";
    public static String totalExtra = "total";
    public static String completeExtra = "complete";
    public static String noCompleteExtra = "no_complete";

    /**
     * Latest counts from the broadcast, kept as strings; they are null until the first broadcast
     * arrives.
     */
    private String total;
    private String complete;
    private String no_complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_follow_up_patient);

        // Must stay paired with the unregister in onDestroy, because the receiver writes to the
        // tab buttons and the title bar.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("intent_refresh_followup_patient"));

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("随访患者");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews(){
        // Two separate fragment instances, so each tab keeps its own list; they differ only by the
        // argument switchTab gives them.
        completeFragment = new FollowUpPatientListFragment();
        noCompleteFragment = new FollowUpPatientListFragment();
        tabGroup = findViewById(R.id.activity_follow_up_patient_rg);
        completeTab = findViewById(R.id.activity_follow_up_patient_commit);
        noCompleteTab = findViewById(R.id.activity_follow_up_patient_noCommit);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchTab(checkedId);
            }
        });
        // Opens on the completed tab; switchTab also sets the checked state itself, so it can run
        // without a user click.
        switchTab(R.id.activity_follow_up_patient_commit);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the back button closes the screen.
        super.onClick(v);
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * resId is a tab button id; any other id skips both branches but still refreshes the labels
     * and commits an empty transaction.
     */
    public void switchTab(int resId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (resId == R.id.activity_follow_up_patient_commit) {//已完成
            ft.replace(R.id.frame_layout_commit, completeFragment);
            findViewById(R.id.frame_layout_commit).setVisibility(View.VISIBLE);
            findViewById(R.id.frame_layout_noCommit).setVisibility(View.GONE);
            // The selected tab is 17sp bold and the other 15sp normal; the not-completed branch
            // mirrors this.
            completeTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            completeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            completeTab.setChecked(true);
            noCompleteTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            noCompleteTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            noCompleteTab.setChecked(false);
            // "1" under SUBMITTED_TYPE_KEY selects the completed list and the other branch passes
            // "0"; the arguments are set before the transaction commits.
            Bundle bundle = new Bundle();
            bundle.putString(FollowUpPatientListFragment.SUBMITTED_TYPE_KEY, "1");
            completeFragment.setArguments(bundle);
        } else if (resId == R.id.activity_follow_up_patient_noCommit) {//未完成
            ft.replace(R.id.frame_layout_noCommit, noCompleteFragment);
            findViewById(R.id.frame_layout_commit).setVisibility(View.GONE);
            findViewById(R.id.frame_layout_noCommit).setVisibility(View.VISIBLE);
            noCompleteTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            noCompleteTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            noCompleteTab.setChecked(true);
            completeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            completeTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            completeTab.setChecked(false);
            Bundle bundle = new Bundle();
            bundle.putString(FollowUpPatientListFragment.SUBMITTED_TYPE_KEY, "0");
            noCompleteFragment.setArguments(bundle);
        }
        // Labels are rewritten only when a count is known, so complete "12" gives 已完成(12), while
        // before any broadcast the layout's own text stays.
        if (!TextUtils.isEmpty(complete)) {
            completeTab.setText("已完成(" + complete + ")");
        }
        if (!TextUtils.isEmpty(no_complete)) {
            noCompleteTab.setText("未完成(" + no_complete + ")");
        }
        // Lets the commit go through even after the activity state is saved, at the cost that the
        // transaction may be lost on restore.
        ft.commitAllowingStateLoss();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras come back null, and unlike switchTab there is no empty check here, so
            // a label would read 已完成(null).
            total = intent.getStringExtra(totalExtra);
            complete = intent.getStringExtra(completeExtra);
            no_complete = intent.getStringExtra(noCompleteExtra);
            completeTab.setText("已完成("+complete+")");
            noCompleteTab.setText("未完成("+no_complete+")");
            titleBar.setTitle("随访患者("+total+")");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
