/*
 * Lets the user type a hospital name by hand when a search found nothing. onCreate fills the field
 * from the KEY_SEARCH_NO_RESULT extra if it is present. The right title button returns the trimmed
 * text as the "result" extra with RESULT_OK. The left button only finishes, so the caller gets no
 * result.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;

/***
 * 手动输入结果
 */
public class EditSearchResultActivity extends BaseActivity {
    private EditText et_edit_search_result;
    Intent intent = null;
    String result = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_search_result_activity);
        et_edit_search_result = (EditText) findViewById(R.id.et_edit_search_result);
        intent = getIntent();
        // Without the extra, result stays null and the field starts empty.
        if (intent.hasExtra("KEY_SEARCH_NO_RESULT"))
            result = intent.getStringExtra("KEY_SEARCH_NO_RESULT");
        et_edit_search_result.setText(result);

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setRightButton("保存", 0);
        setLeftButton("取消", 0);
        tvTitle.setText("添加医院");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left: {
                finish();
            }
            break;
            case R.id.title_btn_right: {
                // The text is trimmed, so surrounding spaces never reach the caller. An empty
                // field returns an empty string with RESULT_OK.
                returnResult(et_edit_search_result.getText().toString().trim());
            }
            break;

            default:
                break;
        }
    }

    private void returnResult(String content) {
        Intent intent = new Intent();
        intent.putExtra("result", content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
