/*
 * Second step of entering a prescription password: the user re-enters digits on a numeric keypad.
 * The complete button becomes clickable only when this entry equals the first one passed in the
 * intent. On complete, one of three requests is sent, depending on whether an old password was
 * passed and on AppConstants.pendingDesc: set a new password, find the password with the pending
 * values, or reset old to new. Each successful request finishes this screen and broadcasts
 * "finish_set_recipe_pwd_activity". Only the set-new path also broadcasts refreshRecipePwdAction,
 * so that AccountSecurityActivity reloads its state. Leaving through the back key or the title
 * button first asks for confirmation.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.utils.InputPwdView_Pwd;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.NumberKeypadAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.AppConstants;

import java.util.HashMap;

public class AgainRecipePwdActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TitleBarHelper titleBar;
    private GridView gridKeypad;
    private TextView titleText, promptText, failText, completeView;
    private InputPwdView_Pwd passwordInput;
    /**
     * The first entry, read from RECIPE_PWD_EXTRA. It must be present, because the match check
     * calls equals on it.
     */
    private String firstInputPwd;
    /**
     * Assigned on every non-empty finished entry, including one that did not match; the disabled
     * button is what keeps a mismatch from being submitted.
     */
    private String confirmRecipePwd;
    /**
     * An empty or absent value means a new password is being created rather than an existing one
     * changed.
     */
    private String oldRecipePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_edit_recipe_pwd_layout);
        initViews();
    }

    private void initViews() {
        firstInputPwd = getIntent().getStringExtra(SetRecipePwdActivity.RECIPE_PWD_EXTRA);
        oldRecipePwd = getIntent().getStringExtra(SetRecipePwdActivity.OLD_RECIPE_PWD_EXTRA);
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("",R.drawable.ic_top_left_back);

        titleText = findViewById(R.id.tv_recipe_pwd_title);
        promptText = (TextView) findViewById(R.id.tv_recipe_pwd_prompt);
        failText = (TextView) findViewById(R.id.tv_recipe_pwd_fail);
        completeView = (TextView) findViewById(R.id.tv_recipe_pwd_complete);
        completeView.setOnClickListener(this);
        // Stays unclickable until a matching entry is finished. Deleting a digit makes it
        // unclickable again.
        completeView.setClickable(false);

        gridKeypad = findViewById(R.id.MyPwdInput_list);
        passwordInput = findViewById(R.id.MyPwdInput_inputpwd);
        gridKeypad.setAdapter(new NumberKeypadAdapter());
        titleText.setText("请再次输入处方密码");
        promptText.setText("请再次填写以确认");
        failText.setVisibility(View.GONE);
        gridKeypad.setOnItemClickListener(this);
        // Called with the whole entry once the input view reports it finished. A match enables the
        // complete button and gives it the active background. A mismatch only shows a toast, so
        // the button stays unclickable.
        passwordInput.setOnFinishListener(new InputPwdView_Pwd.PasswordFinishedListener() {
            @Override
            public void setOnPasswordFinished(String psw) {
                if (!TextUtils.isEmpty(psw)) {
                    confirmRecipePwd = psw;
                    if (firstInputPwd.equals(confirmRecipePwd)) {
                        completeView.setClickable(true);
                        completeView.setBackgroundResource(R.drawable.shape_login_btn_bg);
                    } else {
                        ToastUtils.showToastMessage("两次输入结果不一致");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                goBack();
                break;
            case R.id.tv_recipe_pwd_complete:
                // With no old password this is a new password: it is set directly, or, when
                // AppConstants.pendingDesc is non-empty, sent with the pending values through
                // findRecipePassword. With an old password it is a change.
                if (TextUtils.isEmpty(oldRecipePwd)) {
                    // pendingDesc being non-empty is the only thing that selects the find request
                    // over a plain set.
                    if (TextUtils.isEmpty(AppConstants.pendingDesc)) {
                        setRecipePwd();
                    } else {
                        submitWithDoctorInfo();
                    }
                } else {
                    changeRecipePwd();
                }
                break;
        }
    }

    /**
     * Returning true consumes the back key, so the confirmation dialog replaces the default
     * finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the positive button acts. It finishes this screen and broadcasts the same finish action
     * a successful request uses, so any screen registered for that action closes as well.
     */
    private void goBack() {
        DialogUtils2.showConfirmDialog(this, "是否放弃设置处方密码？", "是", "否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.positive_btn_layout:
                        finish();
                        LocalBroadcastManager.getInstance(AgainRecipePwdActivity.this)
                                .sendBroadcast(new Intent("finish_set_recipe_pwd_activity"));
                        break;
                }
            }
        });
    }

    /**
     * Sends doctor_id, the pending values and the confirmed password to findRecipePassword. On
     * success it clears the pending values and closes the flow.
     */
    private void submitWithDoctorInfo() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // pendingRemark is sent as doctor_name and pendingDesc as id_card_code.
        params.put("doctor_name", AppConstants.pendingRemark);
        params.put("id_card_code", AppConstants.pendingDesc);
        params.put("recipe_password", confirmRecipePwd);
        personalCenterApi.findRecipePassword(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Clearing both fields matters: a non-empty pendingDesc would send the next
                // new-password completion back to this request instead of setRecipePwd.
                AppConstants.pendingRemark = "";
                AppConstants.pendingDesc = "";
                finish();
                LocalBroadcastManager.getInstance(AgainRecipePwdActivity.this)
                        .sendBroadcast(new Intent("finish_set_recipe_pwd_activity"));
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends doctor_id and the confirmed password to setRecipePassword. On success it finishes this
     * screen and sends two broadcasts.
     */
    private void setRecipePwd() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("recipe_password", confirmRecipePwd);
        personalCenterApi.setRecipePassword(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                finish();
                LocalBroadcastManager.getInstance(AgainRecipePwdActivity.this)
                        .sendBroadcast(new Intent("finish_set_recipe_pwd_activity"));
                // Makes AccountSecurityActivity's receiver refetch, so its row switches from "未设置"
                // to the set state without reopening the screen.
                LocalBroadcastManager.getInstance(AgainRecipePwdActivity.this)
                        .sendBroadcast(new Intent(AccountSecurityActivity.refreshRecipePwdAction));
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends the old and new passwords to resetRecipePassword. On success only the finish broadcast
     * is sent.
     */
    private void changeRecipePwd() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("old_recipe_password", oldRecipePwd);
        params.put("new_recipe_password", confirmRecipePwd);
        personalCenterApi.resetRecipePassword(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                finish();
                LocalBroadcastManager.getInstance(AgainRecipePwdActivity.this)
                        .sendBroadcast(new Intent("finish_set_recipe_pwd_activity"));
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Keypad positions map to input as follows. Positions 0 to 8 enter "1" to "9", so position 4
     * enters "5". Position 9 does nothing, 10 enters "0", and 11 deletes the last digit. A delete
     * also makes complete unclickable again and restores its inactive background.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 11) {
            passwordInput.deleteLastDigit();
            completeView.setClickable(false);
            completeView.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
        } else if (i == 10) {
            passwordInput.inputDigit("0");
        } else if (i != 9) {
            passwordInput.inputDigit((i + 1) + "");
        }
    }

}
