/*
 * Offers five fixed reminder offsets, from "at the event time" up to two days before, and returns
 * the chosen label to the calling activity. The "position" extra received at start is sent back
 * unchanged alongside the label, so the caller knows which of its own entries the choice is for.
 * The index of the clicked option is not returned.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.umeng.a.c;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.RemindTimeAdapter;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择提醒时间
 */
public class SelectRemindTimeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView remindListView;

    private List<String> timeOptions;

    private final String logTag = "SelectRemindTimeActivity";

    /**
     * Comes from the caller's "position" extra, defaulting to 0, and is only echoed back in the
     * result.
     */
    private int selectedPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_remind_time_layout);
        selectedPosition=getIntent().getIntExtra("position",0);
        initOptions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        c.a(logTag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        c.b(logTag);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setLeftButton("" ,R.drawable.selector_title_back);
    }

    private void initOptions() {
        // The list order is the order shown on screen, so the clicked row index maps directly to
        // an entry here.
        timeOptions = new ArrayList<String>();
        timeOptions.add("日程发生时");
        timeOptions.add("提前1小时");
        timeOptions.add("提前2小时");
        timeOptions.add("提前1天");
        timeOptions.add("提前2天");

        remindListView = (ListView) findViewById(R.id.activity_select_remind_time_lv);
        remindListView.setAdapter(new RemindTimeAdapter(this, timeOptions));
        remindListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        intent.putExtra("time", timeOptions.get(position));
        intent.putExtra("position",selectedPosition);
        // -1 is Activity.RESULT_OK; closing with the back button sets no result, so the caller
        // gets no time label.
        setResult(-1, intent);
        finish();
    }
}
