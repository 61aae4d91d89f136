/*
 * Shows the screen reached after a follow-up is sent and offers three ways on: save it as a
 * template, start a new follow-up, or leave through the title bar. Starting over or leaving tells
 * the template and patient-list screens, through broadcasts, to close. Leaving also asks the
 * follow-up list to refresh. A receiver for this screen's own finish action lives from onCreate to
 * onDestroy.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;

/**
 * 发送随访成功页面
 */
public class SendFollowUpSuccessActivity extends BaseActivity {

    private Intent intent;
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
     * because unregistering a receiver that was never registered throws an
     * IllegalArgumentException.
     */
    BroadcastReceiver finishReceiver = new FinishFollowUpReceiver(this);
    private Button saveButton, newButton;
    /**
     * Read from the launching intent. A value of 1 hides the save-as-template button. Any other
     * value shows it, including the default 0 when the extra is missing.
     */
    private int type;
    private final String pageName = "SendFollowUpSuccessActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_follow_up_success_layout);
        registerReceiver(finishReceiver,new IntentFilter("intent_finish_follow_up_success"));
        type  = getIntent().getIntExtra("type",0);
        initViews();
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Umeng page tracking: the start here and the end in onPause use the same pageName, so the
		// two events pair up.
		MobclickAgent.onPageStart(pageName);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
	}

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setLeftButton("", R.drawable.selector_title_back);
        setRightButton("完成",0);
    }

    private void initViews() {
        saveButton = (Button) findViewById(R.id.activity_send_follow_up_success_btn_save);
        newButton = (Button) findViewById(R.id.activity_send_follow_up_success_btn_new);
        saveButton.setOnClickListener(this);
        newButton.setOnClickListener(this);
        if (type == 1){
            saveButton.setVisibility(View.GONE);
        }else{
            saveButton.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_send_follow_up_success_btn_save://保存为模板
                intent = new Intent(this, NewTemplateActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.activity_send_follow_up_success_btn_new://新建一个随访
                // Closes the patient-list and template screens before opening a fresh patient list
                // in type 0, so the new follow-up does not sit on top of the old flow; this screen
                // then finishes too.
                sendBroadcast(new Intent("intent_finish_patient_list"));
                sendBroadcast(new Intent("intent_finish_template"));
                intent = new Intent(this, FollowUpPatientListActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                finish();
                break;
            case R.id.title_btn_left:
            case R.id.title_btn_right:
                // Both title buttons end the flow the same way.
                sendBroadcast(new Intent("intent_refresh_my_follow_up"));
                sendBroadcast(new Intent("intent_finish_template"));
                sendBroadcast(new Intent("intent_finish_patient_list"));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }
}
