/*
 * Checks the doctor's current prescription password before letting them set a new one. A keypad
 * grid feeds digits into InputPwdView_Pwd. When that view reports a finished password,
 * verifyRecipePwd sends it with the doctor id and acts on the returned status. Status 1 opens
 * SetRecipePwdActivity with the old password attached, status 2 shows the failure text and clears
 * the input, and status 3 shows a locked-password dialog. The local broadcast receiver registered
 * in onCreate closes this screen on the finish action, and onDestroy unregisters it.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.utils.InputPwdView_Pwd;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.NumberKeypadAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RecipePwdStatus;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;

import java.util.HashMap;
import java.util.Map;

public class AlterRecipePwdActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TitleBarHelper titleBar;
    private TextView titleText, promptText, failText, completeText;
    private GridView keypadGrid;
    private InputPwdView_Pwd pwdInputView;
    /**
     * The last completed entry. The finish listener sets it, and on status 1 it is passed on as
     * the old password.
     */
    private String recipePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayoutRes(R.layout.activity_edit_recipe_pwd_layout);
        // Registered before the views are built and removed in onDestroy; the action string must
        // match the one checked in receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("finish_set_recipe_pwd_activity"));
        initViews();
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setTitle("");

        titleText = findViewById(R.id.tv_recipe_pwd_title);
        promptText = findViewById(R.id.tv_recipe_pwd_prompt);
        failText = findViewById(R.id.tv_recipe_pwd_fail);
        completeText = findViewById(R.id.tv_recipe_pwd_complete);
        keypadGrid = findViewById(R.id.MyPwdInput_list);
        pwdInputView = findViewById(R.id.MyPwdInput_inputpwd);

        keypadGrid.setAdapter(new NumberKeypadAdapter());

        titleText.setText("修改处方密码");
        promptText.setText("请输入当前的处方密码，以验证身份");
        // Both status views start hidden. failText appears on a status-2 reply and is hidden again
        // when a digit is deleted.
        failText.setVisibility(View.GONE);
        completeText.setVisibility(View.GONE);

        keypadGrid.setOnItemClickListener(this);
        pwdInputView.setOnFinishListener(new InputPwdView_Pwd.PasswordFinishedListener() {
            @Override
            public void setOnPasswordFinished(String password) {
                recipePwd = password;
                // An empty password sends no request.
                if (!TextUtils.isEmpty(recipePwd)) {
                    verifyRecipePwd();
                }
            }
        });
    }

    /**
     * 验证处方密码
     */
    private void verifyRecipePwd() {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The password is sent unchanged, exactly as the input view delivered it.
        params.put("recipe_password", recipePwd);
        api.checkRecipePassword(params)
                .enqueue(new RetrofitCallback<HttpResponse<RecipePwdStatus>>() {
                    @Override
                    public void onSuccess(HttpResponse<RecipePwdStatus> response) {
                        // A null response or null data does nothing. Statuses other than 1, 2 and
                        // 3 are also ignored, which leaves the input as it is.
                        if (response != null && response.data != null) {
                            int status = response.data.getStatus();
                            if (1 == status) {
                                Intent intent = new Intent(AlterRecipePwdActivity.this, SetRecipePwdActivity.class);
                                // This activity is not finished here; it stays beneath the new
                                // screen until the finish broadcast arrives or the user leaves.
                                intent.putExtra(SetRecipePwdActivity.OLD_RECIPE_PWD_EXTRA, recipePwd);
                                AlterRecipePwdActivity.this.startActivity(intent);
                            } else if (2 == status) {
                                failText.setVisibility(View.VISIBLE);
                                // Clearing the input lets the user start over while the error text
                                // stays visible.
                                pwdInputView.clear();
                            } else if (3 == status) {
                                // The confirm handler below is empty, so pressing it neither
                                // clears the input nor leaves the screen.
                                DialogUtils2.showConfirmDialog(AlterRecipePwdActivity.this,
                                        "您的密码已被锁定，请联系首页右上角小妙助手或拨打客服电话寻求帮助",
                                        "确定",
                                        "",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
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
    public void onClick(View v) {
        switch (v.getId()) {
            // The title bar's back view closes this screen.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
        }
    }

    /**
     * Grid positions map to keys: 0 to 8 enter digits 1 to 9 (position 4 enters '5'), 9 does
     * nothing, 10 enters '0', and 11 deletes the last digit and hides the failure text.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 11) {
            pwdInputView.deleteLastDigit();
            failText.setVisibility(View.GONE);
        } else if (position == 10) {
            pwdInputView.inputDigit("0");
        } else if (position != 9) {
            pwdInputView.inputDigit(String.valueOf(position + 1));
        }
    }

    // 广播监听
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the finish action is acted on, and it matches the filter registered in
            // onCreate.
            if ("finish_set_recipe_pwd_activity".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so the receiver does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
