/*
 * Provides a reusable single-field edit screen. The caller passes the title, hint, initial
 * content, length limit and an id as extras. Save is enabled only while the trimmed text is
 * non-empty, and saving returns the trimmed text under "result" with RESULT_OK. The id and the
 * EditText are held in static fields, so other code can reach them while the screen exists.
 */
package com.selrero.perfectdoctor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.utils.ToastUtils;

/**
 * title: 标题
 * content: 输入内容
 * hint: 输入提示
 * maxLength: 最大输入字数
 */
public class CommonEditActivity extends BaseActivity2 {
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_HINT = "key_hint";
    public static final String KEY_MAX_LENGTH = "key_max_length";
    public static final String KEY_ID = "key_id";

    private String title;
    /**
     * Static, so it keeps the last id opened even after the activity finishes.
     */
    public static String editId;
    private String hint;
    private String content;

    private int maxLength;
    /**
     * Static so other classes can reach the field; onDestroy clears it only while it still belongs
     * to this instance.
     */
    public static EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_edit_layout);
        setRightButton("保存", 0);
        setLeftButton("", R.drawable.selector_title_back);
        // Save starts disabled because the field is empty. The watcher is attached before
        // readIntentExtras, so appending non-blank initial content enables it.
        rightButton.setEnabled(false);

        editText = (EditText) findViewById(R.id.activity_common_edit_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so "   " keeps Save disabled.
                if (!TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                    rightButton.setEnabled(true);
                } else {
                    rightButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must run after editText is assigned, because it sets the hint, content and filter on
        // that view.
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still refers to this instance's view, so a newer
        // instance's reference is left in place.
        if (editText == findViewById(R.id.activity_common_edit_text)) {
            editText = null;
        }
        super.onDestroy();
    }

    protected void readIntentExtras() {
        Intent intent = getIntent();
        title = intent.getStringExtra(KEY_TITLE);
        editId = intent.getStringExtra(KEY_ID);
        hint = intent.getStringExtra(KEY_HINT);
        content = intent.getStringExtra(KEY_CONTENT);
        // A missing extra gives 0, which leaves the field without a length filter.
        maxLength = intent.getIntExtra(KEY_MAX_LENGTH, 0);

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)) {
            editText.append(content);
        }
        if (maxLength > 0) {
            // setFilters replaces any filters already on the view with this single length limit.
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                submitResult();
                break;
        }
    }

    /**
     * Checks the text again at click time and shows a toast instead of returning a result when the
     * text is empty or blank.
     */
    public void submitResult() {
        if (!TextUtils.isEmpty(editText.getText())) {
            String result = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(result)) {
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(RESULT_OK, intent);
                this.finish();
            } else {
                ToastUtils.showToast("请输入内容");
            }
        } else {
            ToastUtils.showToast("请输入内容");
        }
    }
}
