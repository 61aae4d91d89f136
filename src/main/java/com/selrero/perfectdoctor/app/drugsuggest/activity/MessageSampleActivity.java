/*
 * Shows a fixed layout titled as an SMS example; the only interaction is the title's back button,
 * which finishes the activity.
 */
package com.selrero.perfectdoctor.app.drugsuggest.activity;

import android.os.Bundle;
import android.view.View;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;

public class MessageSampleActivity extends BaseActivity3 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_sample_layout);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        this.setTitle("短信示例");
        this.setLeftButton("", R.drawable.selector_title_back);
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
        }
    }
}
