/*
 * Shows the screen seen after a submission: the back controls close it, one button opens the phone
 * dialler with a fixed number, and the title bar's right button opens XiaomiaoMessageActivity.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

public class DoctorUnderReviewActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_doctor_under_review_layout);
        initViews();
    }

    private void initViews() {
        titleBar=getHelper2();
        titleBar.setLeftButton("",R.drawable.ic_top_left_back);
        titleBar.setRightButton("联系小喵",0);
        titleBar.setTitle("提交成功");
        findViewById(R.id.activity_doctor_under_review_tv_back).setOnClickListener(this);
        findViewById(R.id.activity_doctor_under_review_tv_phone).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_doctor_under_review_tv_back:
                finish();
                break;
            case R.id.activity_doctor_under_review_tv_phone:
                // ACTION_DIAL only fills in the number in the dialler, so no call permission is
                // needed and the user places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent.setData(data);
                startActivity(intent);
                break;
            // Title bar left and right buttons, set up in initViews.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                startActivity(new Intent(this, XiaomiaoMessageActivity.class));
                break;

        }
    }
}
