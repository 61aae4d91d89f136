/*
 * Shows the confirmation screen after a service application is submitted: the back button closes
 * it, tapping the change-authentication row opens CertifiedActivity, and the tip text depends on
 * the int extra "type".
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;

public class SubmitResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_submit_result_layout);
        initView();
    }

    private void initView() {
        // Defaults to 1 when no "type" extra is sent, so the picture-text review message is shown;
        // any value other than 1 or 2 leaves the layout's own tip text unchanged.
        int type = getIntent().getIntExtra("type", 1);
        setLeftIcon(R.drawable.ic_top_left_back);
        setTitle("提交页");
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.change_auth_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubmitResultActivity.this, CertifiedActivity.class);
                startActivity(intent);
            }
        });
        TextView tips_tv = findViewById(R.id.tips_tv);
        if (type == 1) {
            tips_tv.setText("您的极速图文服务申请正在审核中，工作人员会在1个工作日内与您联系，请保持手机畅通~");
        } else if (type == 2) {
            tips_tv.setText("您的极速视频服务申请正在审核中，工作人员会在1个工作日内与您联系，请保持手机畅通~");
        }
    }
}
