/*
 * Shows an empty watch screen under a title bar with a blank title and a back icon, and closes
 * when the bar's left view is tapped.
 */
package com.lorvizo.onlinehospital.app.live.play;

import android.os.Bundle;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

public class LivePlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_live_watch_empty);
        initTitleBar();
    }

    protected void initTitleBar() {
        TitleBarHelper helper = getHelper2();
        helper.setTitle("");
        helper.setLeftButton("", R.drawable.ic_top_left_back);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; a tap on the left title view then finishes this
        // activity.
        super.onClick(v);
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }
}
