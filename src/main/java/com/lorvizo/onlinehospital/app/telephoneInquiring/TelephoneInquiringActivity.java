/*
 * Intro screen for opening telephone appointments, with a title bar showing a back arrow and a
 * single open button. The button starts TelephoneInquiringRealOpenActivity and finishes this
 * screen, so pressing back on the next screen does not return here. The title bar routes its
 * clicks to this activity's onClick, which closes the screen only for the left title button.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.telephoneInquiring.open.TelephoneInquiringRealOpenActivity;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

public class TelephoneInquiringActivity extends BaseActivity {

    private TextView openButton;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_telephone_inquiring);
        initTitleBar();
        initView();
    }



    private void initTitleBar() {
        TitleBarHelper titleBarHelper = this.getHelper2();
        titleBarHelper.setTitle("电话预约开通");
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_back);
        // Registers this activity as the title bar's listener, which is why onClick below must
        // check the view id.
        titleBarHelper.setClickListeners(this);
    }

    private void initView() {
        openButton = findViewById(R.id.telephone_inquiring_open_tv);
        //开通电话咨询的相应操作
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到开通页面
                Intent intent = new Intent(TelephoneInquiringActivity.this, TelephoneInquiringRealOpenActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }
}
