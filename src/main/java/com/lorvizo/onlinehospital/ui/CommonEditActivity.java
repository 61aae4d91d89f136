/*
 * A generic single-field text editor that another screen opens for a result. The caller passes a
 * title, a hint, initial content and optional length limits as intent extras, and gets the trimmed
 * text back under EXTRA_RESULT with RESULT_OK. A text watcher keeps the title bar's save button
 * enabled only while the trimmed text is non-empty, and it refreshes a num/max counter. Title-bar
 * clicks arrive at onClick through BaseActivity's helper: the left view cancels, and the right
 * view runs save, which enforces the minimum length before returning.
 */
package com.lorvizo.onlinehospital.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ToastUtils;

public class CommonEditActivity extends BaseActivity {
    /**
     * Extra keys read by loadIntentData. Both length extras default to 0, which turns that limit
     * off.
     */
    public static final String KEY_TITLE = "key_title";
    //输入框提示
    public static final String EXTRA_HINT = "key_hint";
    //待操作的内容
    public static final String KEY_CONTENT = "key_content";
    //提交结果
    public static final String EXTRA_RESULT = "key_result";
    //最大字数
    public static final String EXTRA_MAX_LENGTH = "key_max_length";
    //最小字数
    public static final String EXTRA_MIN_LENGTH = "key_min_length";
    //低于最小字数的提示
    public static final String EXTRA_MIN_LENGTH_TIP = "key_min_length_tip";
    public EditText editText;

    public TextView rightTitleView;
    public TextView numHintView;

    private String minLengthTip;
    private int maxLength;
    private int minLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first, so the title-bar calls that follow create the helper over this
        // content.
        setContentLayoutRes(R.layout.activity_common_edit_layout);
        setRightButton("保存", 0);
        setLeftIcon(R.drawable.back_arrow);
        rightTitleView = getHelper2().getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        // Save stays disabled until the watcher sees text that is not blank.
        rightTitleView.setEnabled(false);

        editText = findViewById(R.id.activity_common_edit_text);
        numHintView = findViewById(R.id.activity_common_edit_text_num_hint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks and counts the trimmed text, so whitespace-only input disables save and
                // shows 0. For example, "  ab " with maxLength 20 shows 2/20.
                if (!TextUtils.isEmpty(editText.getText())) {
                    String t = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(t)) {
                        rightTitleView.setEnabled(true);
                        updateNumHint(t.length());
                    } else {
                        rightTitleView.setEnabled(false);
                        updateNumHint(0);
                    }
                } else {
                    rightTitleView.setEnabled(false);
                    updateNumHint(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loadIntentData();
    }

    /**
     * 更新提示字数
     *
     * @param num
     */
    private void updateNumHint(int num) {
        String hint = "";
        // With no maximum, the counter is cleared rather than showing a bare count.
        if (maxLength > 0) {
            hint = String.format("%d/%d", num, maxLength);
        }
        numHintView.setText(hint);
    }

    protected void loadIntentData() {
        Intent data = getIntent();
        String title = data.getStringExtra(KEY_TITLE);
        String hint = data.getStringExtra(EXTRA_HINT);
        String content = data.getStringExtra(KEY_CONTENT);
        minLengthTip = data.getStringExtra(EXTRA_MIN_LENGTH_TIP);
        // maxLength is read before the content is appended, so the watcher fired by append already
        // formats the counter with it.
        maxLength = data.getIntExtra(EXTRA_MAX_LENGTH, 0);
        minLength = data.getIntExtra(EXTRA_MIN_LENGTH, 0);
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
            // The filter is installed after the initial content is appended, so it caps the raw,
            // untrimmed length of later edits.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // Repeats the counter update so that 0/max also appears when no content was passed and the
        // watcher never fired.
        if (!TextUtils.isEmpty(content)) {
            updateNumHint(content.trim().length());
        } else {
            updateNumHint(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The base onClick is empty.
        super.onClick(v);
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            // Leaving through the left view sets no result, so the caller receives the default
            // canceled result with no data.
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            save();
        }
    }

    public void save() {
        if (!TextUtils.isEmpty(editText.getText())) {
            String content = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                // For example, with minLength 5, "abc" shows the tip if one was passed and keeps
                // the page open. Without a tip, nothing is shown.
                if (minLength > 0 && content.length() < minLength) {
                    if (minLengthTip != null) {
                        ToastUtils.showToast(minLengthTip);
                    }
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT, content);
                // Only non-blank text that meets the minimum reaches this point, and it is
                // returned trimmed.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showToast("请输入内容");
            }
        } else {
            ToastUtils.showToast("请输入内容");
        }
    }
}
