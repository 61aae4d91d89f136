/*
 * Collects a doctor's name and ID card number, verifies them with the server, and on success opens
 * SetRecipePwdActivity to set the prescription password. Two text watchers track whether each
 * field is non-empty and switch the next button's clickability and background together. The next
 * tap reads and checks both fields again before submitting, so the watcher flags only drive the
 * button's look. The screen stays open after the next one starts and closes only when a local
 * broadcast with the action "finish_set_recipe_pwd_activity" arrives. The receiver for it is
 * registered in onCreate and removed in onDestroy.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RecipeIdCardCodeActivity extends BaseActivity {
    private TitleBarHelper titleBar;
    private EditText nameEdit;
    private String doctorName;
    /**
     * Set by the watchers. Each is true when the trimmed text of its field is non-empty, and the
     * button gets the active background only when both are true.
     */
    private boolean nameFilled, idCardFilled;
    private TextView nextButton;
    private EditText idCardEdit;
    private String idCardCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_recipe_id_card_code_layout);
        // Registered before the views are built so that a finish broadcast sent while a later
        // screen of the flow is showing can still close this one. It must be matched by the
        // unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("finish_set_recipe_pwd_activity"));
        initViews();
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        nameEdit = findViewById(R.id.edt_doctor_name);
        idCardEdit = findViewById(R.id.edt_recipe_id_card);
        nextButton = findViewById(R.id.tv_recipe_id_card_next);
        nextButton.setClickable(false);
        nextButton.setOnClickListener(this);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a field holding only spaces count as empty. For example, "  "
                // becomes "" and clears nameFilled.
                doctorName = s.toString().trim();
                if (!TextUtils.isEmpty(doctorName)) {
                    nameFilled = true;
                } else {
                    nameFilled = false;
                }
                // Both flags are checked here because either watcher can be the last to change.
                // The same block is repeated in the ID card watcher and must be kept in step with
                // it.
                if (nameFilled && idCardFilled) {
                    nextButton.setClickable(true);
                    nextButton.setBackgroundResource(R.drawable
                            .shape_login_btn_bg);
                } else {
                    nextButton.setClickable(false);
                    nextButton.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
                }
            }
        });
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the name watcher: input made only of whitespace leaves idCardFilled
                // false.
                idCardCode = s.toString().trim();
                if (!TextUtils.isEmpty(idCardCode)) {
                    idCardFilled = true;
                } else {
                    idCardFilled = false;
                }

                if (nameFilled && idCardFilled) {
                    nextButton.setClickable(true);
                    nextButton.setBackgroundResource(R.drawable
                            .shape_login_btn_bg);
                } else {
                    nextButton.setClickable(false);
                    nextButton.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.tv_recipe_id_card_next:
                // The values are read again from the fields instead of using the watcher copies.
                // The toasts ask for the name first, then the ID card number.
                doctorName = nameEdit.getText().toString().trim();
                idCardCode = idCardEdit.getText().toString().trim();
                if (TextUtils.isEmpty(doctorName)) {
                    ToastUtils.showToastMessage("请输入您的姓名");
                } else if (TextUtils.isEmpty(idCardCode)) {
                    ToastUtils.showToastMessage("请输入您的身份证号");
                } else {
                    submitRecipeIdCard();
                }
        }
    }

    /**
     * Sends the logged-in doctor's id with the entered name and ID card number. The loading
     * indicator shown here is dismissed in onRequestEnd.
     */
    private void submitRecipeIdCard() {
        showLoading();
        PersonalCenterApi personalCenterApi =
                RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> paramsMap = new HashMap<>();
        // The doctor id is taken from the stored login info, not from the form.
        paramsMap.put("doctor_id",
                LoginInfoHolder.getLoginInfo().getDoctor_id());
        paramsMap.put("doctor_name", doctorName);
        paramsMap.put("id_card_code", idCardCode);
        personalCenterApi.verifyRecipePasswordIdentity(paramsMap).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // On success the name and ID card number are put into shared static fields of
                // AppConstants rather than intent extras, so the next screen has to read them from
                // there. This activity is not finished here; it waits for the broadcast.
                if (response != null) {
                    AppConstants.pendingRemark = doctorName;
                    AppConstants.pendingDesc = idCardCode;
                    Intent intent = new Intent(RecipeIdCardCodeActivity.this,
                            SetRecipePwdActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Closes this screen when the matching action arrives, so the password flow can return past it
     * in one step.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finish_set_recipe_pwd_activity".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the broadcast manager from keeping a
        // reference to the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
