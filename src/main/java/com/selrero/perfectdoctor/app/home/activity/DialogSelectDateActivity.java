/*
 * Dialog-style screen that asks for an interval as a number plus a unit of days, weeks or months,
 * and returns it to the caller as a day count along with a readable prompt. The caller's
 * "position" extra is echoed back unchanged with the result.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.utils.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来选择日期
 *
 */
public class DialogSelectDateActivity extends Activity implements View.OnClickListener {
    
    private int position;
    
    private TextView okText;
    // 轮子滚动条
    private NumberPicker picker;
    // 文本输入框
    private EditText    numEdit;
    // 单位列表
    private List<String> units    = new ArrayList<String>();
    // 重复后的数据
    private List<String> unitList = new ArrayList<String>();
    
    @TargetApi (11)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_date_layout);
        
        position = getIntent().getIntExtra("position", 0);
        
        if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
            // From API 11 on, touching outside does not close the screen.
            setFinishOnTouchOutside(false);
        }
        
        initViews();
    }
    
    private void initViews() {
        units.add("天");
        units.add("周");
        units.add("月");
        
        // The three units are repeated eight times, giving a 24-entry list for the picker;
        // setSelection then receives index 2.
        for (int i = 0; i < 8; i++) {
            unitList.addAll(units);
        }
        
        picker = (NumberPicker) findViewById(R.id.dialog_select_date_number_picker);
        numEdit = (EditText) findViewById(R.id.dialog_select_date_edt_num);
        okText = (TextView) findViewById(R.id.dialog_select_date_tv_ok);
        
        okText.setOnClickListener(this);
        
        picker.setList(unitList);
        picker.setSelection(units.size() - 1);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.dialog_select_date_tv_ok:
            // 获取单位
            String unit = picker.getTextView();
            // 获取数量
            String numStr = numEdit.getText().toString();
            
            // 设置返回数据
            Intent data = new Intent();
            data.putExtra("prompt", "距上次"+numStr + unit);
            // A result is set only when both the number and the unit are non-empty. Otherwise the
            // screen finishes with no result set, so the caller sees RESULT_CANCELED and the
            // "prompt" extra is never delivered.
            if(!TextUtils.isEmpty(numStr) && !TextUtils.isEmpty(unit)){

            if ("天".equals(unit)) {
                // 空操作
            }
            else if ("周".equals(unit)) {
                // A week counts as 7 days and a month as 30: 3 with 周 gives days "21", 2 with 月
                // gives "60", and 天 keeps the number as typed.
                numStr = (Integer.valueOf(numStr) * 7) + "";
            }
            else if ("月".equals(unit)) {
                numStr = (Integer.valueOf(numStr) * 30) + "";
            }
            
            data.putExtra("days", numStr);
            data.putExtra("position", position);
            
            setResult(RESULT_OK, data);
            }
            finish();
            break;
        }
    }
}
