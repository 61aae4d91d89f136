/*
 * Edits a single block of text whose title, hint, starting content, length limits, short-text tip
 * and input type all come from Intent extras. onCreate reads the input type first to adjust the
 * layout, installs a watcher that keeps the length counter and the right title button in step with
 * the trimmed text, then readIntentExtras loads the content and limits. save checks the minimum
 * length; input types 3 and 4 send the text to the server for review as "good" or "profile",
 * broadcast DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO and open CommitSuccessActivity, while
 * every other type returns the text through setResult under KEY_RESULT.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

/**
 * description : 修改医生基本内容
 */
public class DoctorInfoEditActivity extends BaseActivity {
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_HINT = "key_hint";
    // 要显示的内容
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_MAX_LENGTH = "key_max_length";
    public static final String KEY_MIN_LENGTH = "key_min_length";
    public static final String KEY_MIN_LENGTH_TIP = "key_min_length_tip";
    /**
     * Extra that holds the trimmed text when a non-review input type finishes with RESULT_OK.
     */
    public static final String KEY_RESULT = "key_result";
    public static final String INPUT_TYPE = "input_type";
    public  EditText editText;
    public  TextView numHintTv;
    public  TextView rightTitleTv;
    /**
     * 0, the default when the extra is missing, means no length filter and an empty counter.
     */
    private int maxLength;
    /**
     * 0 turns the minimum-length check in save off.
     */
    private int minLength;
    private String minLengthTip;
    private TextView namePromptTv;
    private TextView tvPromptTv;
    private int inputType;
    private TextView submitTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_doctor_info_edit_layout);
        setLeftIcon(R.drawable.ic_top_left_back);

        // Read before the layout branches below, which depend on it; the default 0 matches no
        // branch and keeps the plain layout.
        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        rightTitleTv = getHelper2().getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        // Stays disabled until the text holds something other than whitespace; the watcher below
        // flips it.
        rightTitleTv.setEnabled(false);
        editText = findViewById(R.id.activity_doc_info_edit_text);
        numHintTv = findViewById(R.id.activity_doc_info_edit_num_hint);
        namePromptTv = findViewById(R.id.activity_doc_info_edit_name_prompt);
        namePromptTv.setVisibility(View.GONE);
        tvPromptTv = findViewById(R.id.activity_doc_info_edit_tv_prompt);
        tvPromptTv.setVisibility(View.GONE);

        submitTv = findViewById(R.id.activity_doc_info_edit_tv_submit);
        submitTv.setOnClickListener(this);

        // Type 1 shows the name prompt and hides the counter, 2 hides the counter, 3 and 4 relabel
        // submit and show the review prompt with a taller box, and 5 and 6 only make the box
        // taller.
        if (1 == inputType) {
            namePromptTv.setVisibility(View.VISIBLE);
            numHintTv.setVisibility(View.GONE);
        } else if (2 == inputType) {
            numHintTv.setVisibility(View.GONE);
        } else if (3 == inputType) { // 擅长
            submitTv.setText("提交审核");
            tvPromptTv.setVisibility(View.VISIBLE);
            editText.setMinHeight(getResources().getDimensionPixelSize(R.dimen.dimen_400px));
        } else if (4 == inputType) { // 简介
            submitTv.setText("提交审核");
            tvPromptTv.setVisibility(View.VISIBLE);
            editText.setMinHeight(getResources().getDimensionPixelSize(R.dimen.dimen_500px));
        } else if (5 == inputType) {
            editText.setMinHeight(getResources().getDimensionPixelSize(R.dimen.dimen_400px));
        } else if (6 == inputType) {
            editText.setMinHeight(getResources().getDimensionPixelSize(R.dimen.dimen_500px));
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Counts the trimmed text, so "  ab " shows 2, and whitespace-only text shows 0
                // with the button disabled.
                if (!TextUtils.isEmpty(editText.getText())) {
                    String content = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        rightTitleTv.setEnabled(true);
                        updateNumHint(content.length());
                    } else {
                        rightTitleTv.setEnabled(false);
                        updateNumHint(0);
                    }
                } else {
                    rightTitleTv.setEnabled(false);
                    updateNumHint(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        readIntentExtras();
    }

    /**
     * Builds "current/max" and colors the current count orange; for 12 of 300 the text is "12/300"
     * with the span over "12" (0 to 2). With maxLength 0 the text is empty and no span is set.
     */
    private void updateNumHint(int currentLength) {
        String currentString = "";

        if (maxLength > 0) {
            currentString = String.format("%d/%d", currentLength, maxLength);
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F79D00"));
        SpannableString spannableString = new SpannableString(currentString);
        // 无长度上限时没有 "/"，不着色
        int slashIndex = currentString.indexOf("/");
        if (slashIndex >= 0) {
            spannableString.setSpan(foregroundColorSpan, 0,
                    slashIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        numHintTv.setText(spannableString);
    }


    // 处理意图传过来的参数
    protected void readIntentExtras() {
        // Runs after the watcher is installed, so appending the starting content also updates the
        // counter and the button; maxLength is read before the append, so the counter there
        // already shows the limit.
        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TITLE); // 标题
        String hint = intent.getStringExtra(KEY_HINT); // 输入提示
        String content = intent.getStringExtra(KEY_CONTENT); // 内容
        minLengthTip = intent.getStringExtra(KEY_MIN_LENGTH_TIP); // 少于最小长度时的提示
        maxLength = intent.getIntExtra(KEY_MAX_LENGTH, 0); // 长度控制(本地)
        minLength = intent.getIntExtra(KEY_MIN_LENGTH, 0); // 长度控制(本地)

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)) {
            // The content is appended before the length filter below is set, and a filter only
            // applies to edits made after it is set, so longer starting text is kept in full.
            editText.append(content);
        }
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // This count uses the untrimmed length, replacing the trimmed count the watcher worked out
        // during the append; " ab " ends up showing 4.
        if (!TextUtils.isEmpty(content)) {
            updateNumHint(content.length());
        } else {
            updateNumHint(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this switch handles back and submit.
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_doc_info_edit_tv_submit:
                save();
                break;
        }
    }


    /**
     * Empty or whitespace-only text shows a toast; trimmed text shorter than minLength shows
     * minLengthTip if given and keeps the screen open. For example, with minLength 3, "ab " trims
     * to length 2 and is refused.
     */
    public void save() {
        if (!TextUtils.isEmpty(editText.getText())) {
            String content = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                if (minLength > 0 && content.length() < minLength) { // 最小长度校验
                    if (minLengthTip != null) {
                        ToastUtils.showToast(minLengthTip);
                    }
                    return;
                }

                if (3 == inputType) { // 擅长
                    submitField("good", content);
                } else if (4 == inputType) { // 简介
                    submitField("profile", content);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_RESULT, content);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                ToastUtils.showToast("请输入内容");
            }
        } else {
            ToastUtils.showToast("请输入内容");
        }

    }

    /**
     * Sends doctor_id, field and value to the server for review. On success it opens the waiting
     * page, broadcasts so DoctorInfoActivity fetches the field statuses again, then closes; on
     * failure only the spinner is dismissed and the text stays for another try.
     */
    private void submitField(String field, String value) {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase()
                .create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("field", field);
        map.put("value", value);
        api.applyDataUpdate(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // 跳转到 等待审核
                startActivity(new Intent(DoctorInfoEditActivity.this, CommitSuccessActivity.class));
                LocalBroadcastManager.getInstance(DoctorInfoEditActivity.this).sendBroadcast(new Intent(DoctorInfoActivity.ACTION_REFRESH_DOCTOR_INFO));
                finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }
}
