/*
 * Lets the user edit one text value, chosen by an integer input type taken from the launching
 * intent, and then checks it when the title bar's right button is tapped. onCreate reads the
 * extras, and initTitleBar and initView build the screen. onClick checks the trimmed text for the
 * current type and calls submitContent. submitContent returns the text to the caller for types 1,
 * 4 and 5, updates or adds a common phrase for types 2 and 3, and updates the email for type 6.
 * The two phrase requests share the saving flag, so repeated taps during one request send nothing
 * more.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class EditActivity extends BaseActivity {

    /**
     * Intent extra key for the type; a missing value reads as 0, which only gets the non-empty
     * check and then hits submitContent's default branch, so nothing is saved or returned.
     */
    public static String INPUT_TYPE = "input_type";

    public static String EXTRA_TITLE_NAME = "title_name";

    public static String EXTRA_EDIT_CONTENT = "edit_content";

    /**
     * Read only for type 2, and sent as ue_id only when non-empty.
     */
    public static String EXTRA_DOCTOR_PHRASE_ID = "doctor_phrase_id";

    private TitleBarHelper titleBar;

    //2=修改常用语 , 3=增加常用语 , 5=姓名 , 6=邮箱
    private int inputType;

    /**
     * Shown as the title and used as the prefix of the 15-character error message.
     */
    private String titleName;

    /**
     * Starts as the text passed in, then is replaced by the trimmed field text on every save tap;
     * submitContent and all three requests read this field.
     */
    private String content;

    private String ueId;

    private EditText contentEdit;

    private Intent intent;

    /**
     * True from the start of a phrase request until onRequestEnd, spanning the whole network call.
     */
    private boolean saving = false;

    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        setContentLayoutRes(R.layout.activity_edit_layout);
        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        titleName = getIntent().getStringExtra(EXTRA_TITLE_NAME);
        content = getIntent().getStringExtra(EXTRA_EDIT_CONTENT);
        if (2 == inputType) {
            ueId = getIntent().getStringExtra(EXTRA_DOCTOR_PHRASE_ID);
        }
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        // A null or empty title falls back to the default title text.
        if (TextUtils.isEmpty(titleName)) {
            titleBar.setTitle("在线问诊");
        } else {
            titleBar.setTitle(titleName);
        }
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("保存", 0);
        // Routes both title-bar buttons to onClick.
        titleBar.setClickListeners(this);
    }

    private void initView() {
        contentEdit = findViewById(R.id.activity_edit_edt_content);
        // The hint appears only for type 1, the one type with a 15-character minimum.
        if (1 == inputType) {
            contentEdit.setHint("最少15个字");
        }
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(content);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            // Trimming makes all-space input count as empty, and "  abc  " is saved as "abc".
            content = contentEdit.getText().toString().trim();
            if (1 == inputType) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastMessage("请输入编辑内容");
                } else if (content.length() < 15){
                    ToastUtils.showToastMessage(titleName + "不少于15个字");
                } else {
                    submitContent();
                }
            } else if (5 == inputType) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastMessage("请输入内容");
                } else if (content.length() > 6){
                    ToastUtils.showToastMessage("姓名最长为6位字符");
                } else {
                    submitContent();
                }
            } else if (6 == inputType) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastMessage("请输入内容");
                } else if (!TextUtils.isEmpty(content)
                        && !content.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                    ToastUtils.showToastMessage("邮箱格式不正确");
                } else {
                    submitContent();
                }
            } else {
                // Covers types 2, 3, 4 and any other value; the only rule is non-empty text.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastMessage("请输入内容");
                } else {
                    submitContent();
                }
            }
        }
    }

    private void submitContent() {
        switch (inputType) {
            case 1:
                // Types 1, 4 and 5 make no request; the caller receives the text under
                // EXTRA_EDIT_CONTENT via onActivityResult.
                intent = new Intent();
                intent.putExtra(EXTRA_EDIT_CONTENT, content);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 2:
                // Ignores the tap while a phrase request is still running.
                if (!saving) {
                    updateCommonPhrase();
                }
                break;
            case 3:
                if (!saving) {
                    addCommonPhrase();
                }
                break;
            case 4:
                intent = new Intent();
                intent.putExtra(EXTRA_EDIT_CONTENT, content);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 5:
                intent = new Intent();
                intent.putExtra(EXTRA_EDIT_CONTENT, content);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 6:
                updateEmail();
                break;
            default:
                break;
        }
    }

    //修改常用语
    private void updateCommonPhrase() {
        // Set before the request starts so that submitContent drops further taps.
        saving = true;
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> commonPhraseParams = new HashMap<>();
        commonPhraseParams.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // With no id the request carries only doctor_id and content.
        if (!TextUtils.isEmpty(ueId)) {
            commonPhraseParams.put("ue_id", ueId);
        }
        commonPhraseParams.put("content", content);
        personalCenterApi.updateCommonPhrase(commonPhraseParams).enqueue(new RetrofitCallback<HttpResponse<List<String>>>() {
            @Override
            public void onSuccess(HttpResponse<List<String>> response) {
                ToastUtils.showToastMessage("保存成功!");
                // Local broadcast to receivers registered for
                // CommonPhraseActivity.refreshPhraseAction, so the phrase list can reload before
                // this screen closes.
                LocalBroadcastManager.getInstance(EditActivity.this).sendBroadcast(new Intent(CommonPhraseActivity.refreshPhraseAction));
                finish();
            }

            @Override
            public void onRequestEnd() {
                // Clearing the flag here lets another save go through if the request ended without
                // success and the screen is still open.
                saving = false;
                dismissLoading();
            }
        });
    }

    //增加常用语
    private void addCommonPhrase() {
        saving = true;
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> commonPhraseParams = new HashMap<>();
        commonPhraseParams.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        commonPhraseParams.put("content", content);
        // Sent as a fixed value with every new phrase.
        commonPhraseParams.put("type", "2");
        personalCenterApi.addCommonPhrase(commonPhraseParams).enqueue(new RetrofitCallback<HttpResponse<List<String>>>() {
            @Override
            public void onSuccess(HttpResponse<List<String>> response) {
                ToastUtils.showToastMessage("保存成功!");
                LocalBroadcastManager.getInstance(EditActivity.this).sendBroadcast(new Intent(CommonPhraseActivity.refreshPhraseAction));
                finish();
            }

            @Override
            public void onRequestEnd() {
                saving = false;
                dismissLoading();
            }
        });
    }

    //修改邮箱
    private void updateEmail() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> commonPhraseParams = new HashMap<>();
        commonPhraseParams.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        commonPhraseParams.put("email", content);
        personalCenterApi.updateDoctorInfo(commonPhraseParams).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Closes the screen, then asks ProfileService to reload the login info so it holds
                // the new email; no Handler is passed.
                finish();
                ProfileService.refreshLoginInfo(EditActivity.this, (Handler) null);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }
}
