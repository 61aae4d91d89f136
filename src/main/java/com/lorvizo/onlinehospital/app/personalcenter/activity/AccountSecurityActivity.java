/*
 * Shows the logged-in doctor's account and security screen: a masked mobile number, whether an
 * email and a login password are set, and the prescription password state fetched from the server.
 * That state string decides where the prescription-password row leads. "0" opens
 * SetRecipePwdActivity, "1" opens RecipePwdActivity, and any other value triggers a fresh fetch. A
 * local broadcast carrying refreshRecipePwdAction also triggers a refetch. The receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RecipePwdSetStatus;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.HashMap;

/**
 * 账号与安全
 */

public class AccountSecurityActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private TextView tvEmailPrompt;
    private TextView tvPwdPrompt;
    private Intent intent;
    private TextView tvPhone;
    private TextView tvRecipePwdPrompt;
    /**
     * Starts at "2" so that a tap on the row before the first response arrives refetches instead
     * of navigating. It later holds whatever is_set string the server returns, so any value other
     * than "0" or "1" is handled like unknown.
     */
    private String recipePwdState = "2"; //0——未设置，1——已设置，2——未知
    /**
     * Other screens send a local broadcast with this action to make this screen reload the state;
     * AgainRecipePwdActivity does so after a new password is set.
     */
    public static String refreshRecipePwdAction = "refresh_recipe_pwd_state";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_account_security_layout);
        // Local broadcasts stay inside this app's process. This registration is paired with the
        // unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,new IntentFilter(refreshRecipePwdAction));
        initViews();
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setTitle("账号与安全");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);

        findViewById(R.id.activity_account_ll_alter_pwd).setOnClickListener(this);  //修改密码
        findViewById(R.id.activity_account_ll_email).setOnClickListener(this);  //设置邮箱
        findViewById(R.id.activity_account_ll_recipe_pwd).setOnClickListener(this);  //处方密码设置
        tvEmailPrompt = findViewById(R.id.activity_account_tv_email_prompt);
        tvPwdPrompt = findViewById(R.id.activity_account_tv_pwd_prompt);
        tvRecipePwdPrompt = findViewById(R.id.activity_account_tv_recipe_pwd_prompt);
        tvPhone = findViewById(R.id.activity_account_tv_phone);

        // Only an 11-character number is masked, keeping the first three and last four characters:
        // "13812345678" becomes "138****5678". Empty numbers and other lengths are shown
        // unchanged.
        String phone = LoginInfoHolder.getLoginInfo().getMobile();
        String phonemiddle = phone;
        if (!TextUtils.isEmpty(phone) && 11 == phone.length()) {
            phonemiddle = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        tvPhone.setText(phonemiddle);

        // Only emptiness is checked; any non-empty email counts as set.
        if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getEmail())) {
            tvEmailPrompt.setText("去设置");
        } else {
            tvEmailPrompt.setText("已设置");
        }

        // The stored flag is a string and only "1" counts as set; null or any other value shows
        // "去设置".
        if ("1".equals(UserPrefs.getInstance(this).getPasswordSet())) {
            tvPwdPrompt.setText("已设置");
        } else {
            tvPwdPrompt.setText("去设置");
        }
        loadRecipePwdState();
    }

    /**
     * Shows the loading indicator and asks the server for is_set by doctor_id. onSuccess stores
     * the value and updates the prompt, and onRequestEnd dismisses the indicator.
     */
    private void loadRecipePwdState() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        personalCenterApi.getRecipePwdSetStatus(params).enqueue(new RetrofitCallback<HttpResponse<RecipePwdSetStatus>>() {

            @Override
            public void onSuccess(HttpResponse<RecipePwdSetStatus> response) {
                if (response != null) {
                    RecipePwdSetStatus recipePwdSetStatus = response.data;
                    if (recipePwdSetStatus != null) {
                        // A null is_set leaves recipePwdState null, so the prompt is not changed
                        // and a tap on the row refetches.
                        recipePwdState = recipePwdSetStatus.getIs_set();
                        // For values other than "0" and "1", the prompt keeps its previous text.
                        if ("0".equals(recipePwdState)) {  //判断是否设置处方密码
                            tvRecipePwdPrompt.setText("未设置");
                        } else if ("1".equals(recipePwdState)) {
                            tvRecipePwdPrompt.setText("已设置");
                        }
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_account_ll_alter_pwd:  //修改密码
                intent = new Intent(this, AlterPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_account_ll_email:  //设置邮箱
                intent = new Intent(this, SetEmailActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_account_ll_recipe_pwd:  //设置处方密码
                // The unknown branch lets a tap retry a load that gave no usable state instead of
                // opening a screen.
                if ("0".equals(recipePwdState)) {
                    intent = new Intent(this, SetRecipePwdActivity.class);
                    startActivity(intent);
                } else if ("1".equals(recipePwdState)) {
                    intent = new Intent(this, RecipePwdActivity.class);
                    startActivity(intent);
                } else {
                    loadRecipePwdState();
                }
                break;
        }
    }

    /**
     * Created with the instance, so it already exists when onCreate registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (refreshRecipePwdAction.equals(intent.getAction())) {
                loadRecipePwdState();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no refresh reaches an activity being torn
        // down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
