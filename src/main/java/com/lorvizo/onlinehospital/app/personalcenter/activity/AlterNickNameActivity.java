/*
 * Lets the doctor edit the nickname under a length budget of 20 units. A character from space to
 * 'z' costs one unit and any other character costs two. A hint shows when the text equals the
 * current nickname, and the trimmed text is submitted with updateNickname. After success,
 * ProfileService.refreshLoginInfo is given the handler, and a message with what == 1 finishes the
 * activity.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

/**
 * 修改昵称
 */

public class AlterNickNameActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private EditText nickNameInput;
    private TextView existHintView;
    /**
     * Budget in units rather than characters: twenty Latin letters fit, or ten Chinese characters.
     */
    private int maxLength = 20;
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_alter_nick_name_layout);
        initViews();
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setTitle("修改昵称");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);

        nickNameInput = findViewById(R.id.edt_nick_name);
        existHintView = findViewById(R.id.tv_have_exist);
        findViewById(com.selrero.perfectdoctor.R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.iv_nick_name_delete).setOnClickListener(this);
        nickNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                // Walks the text adding each character's cost. The first character that pushes the
                // total past maxLength is cut off, together with everything after it. For example,
                // "a" followed by ten Chinese characters reaches 21 units at index 10, leaving "a"
                // plus nine Chinese characters.
                if (nickNameInput != null && maxLength > 0) {
                    Editable editable = nickNameInput.getText();
                    String newStr = editable.toString();
                    if (newStr.length() > maxLength) {
                        // Every character costs at least one unit, so any overrun shows within the
                        // first maxLength + 1 characters and the rest need not be scanned.
                        newStr = newStr.substring(0, maxLength + 1);
                    }
                    int init_len = 0;
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    for (int j = 0; j < newStr.length(); j++) {
                        char temp = newStr.charAt(j);
                        //判断是否为ASCII可见字符
                        if (temp >= ' ' && temp <= 'z') {
                            init_len++; //当判断为数字或英文字符时加1
                        } else {
                            init_len += 2; //其他字符（如中文）加2
                        }
                        if (init_len > maxLength) {
                            newStr = newStr.substring(0, j);
                            // setText runs this watcher again. The shortened text is within the
                            // budget, so that nested pass changes nothing.
                            nickNameInput.setText(newStr);
                            editable = nickNameInput.getText();
                            int newLen = editable.length();
                            // The earlier cursor position may lie beyond the shortened text, so it
                            // is clamped to the new end.
                            if (selEndIndex > newLen) {
                                selEndIndex = editable.length();
                            }
                            //设置光标
                            Selection.setSelection(editable, selEndIndex);
                            return;
                        } else {
                            continue;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including setText calls from this code. The hint
                // compares the untrimmed text with the stored nickname exactly.
                nickName = editable.toString();
                if (!TextUtils.isEmpty(nickName)) {
                    if (nickName.equals(LoginInfoHolder.getLoginInfo().getNickname())) {
                        existHintView.setVisibility(View.VISIBLE);
                    } else {
                        existHintView.setVisibility(View.GONE);
                    }
                } else {
                    existHintView.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case com.selrero.perfectdoctor.R.id.tv_submit:
                // Trimmed before the empty check, so input made only of spaces is rejected; the
                // trimmed value is what gets sent.
                nickName = nickNameInput.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showToastMessage("请输入昵称");
                } else {
                    // While a request is running, further taps are ignored, which avoids duplicate
                    // submissions.
                    if (!isLoading()) {
                        submitNickName();
                    }
                }
                break;
            case R.id.iv_nick_name_delete:
                // Clearing the text fires the watcher, which hides the hint.
                nickNameInput.setText("");
                break;
        }
    }

    private void submitNickName() {
        showLoading();
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("nickname", nickName);
        questionnaireApi.updateNickname(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The activity stays open until the refresh reports back to the handler with what
                // == 1.
                ProfileService.refreshLoginInfo(AlterNickNameActivity.this, handler);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Created during construction on the main thread, so it handles messages there. Only what == 1
     * is handled; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    finish();
                    break;
            }
        }
    };

}
