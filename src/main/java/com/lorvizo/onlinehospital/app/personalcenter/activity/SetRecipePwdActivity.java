/*
 * Collects the first entry of a new prescription password, whether it is being set for the first
 * time or changed. Taps on the number keypad grid are mapped to digits and fed into the
 * InputPwdView_Pwd. When that view reports a finished, non-empty password, AgainRecipePwdActivity
 * starts with it, along with the old password if one was passed in. This page stays open behind
 * the next one and closes through the "finish_set_recipe_pwd_activity" local broadcast or the
 * title bar back button.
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
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

/**
 * 设置处方密码
 */
public class SetRecipePwdActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Key that passes the newly entered password on to AgainRecipePwdActivity.
     */
    public static String RECIPE_PWD_EXTRA = "recipe_pwd";
    /**
     * Key for the current password; it is present in the launch intent when the password is being
     * changed, and it is forwarded unchanged.
     */
    public static String OLD_RECIPE_PWD_EXTRA = "old_recipe_pwd";
    private TitleBarHelper titleBar;

    private TextView titleText;
    private TextView promptText;
    private TextView failText;
    private TextView completeText;
    private GridView pwdGrid;
    private InputPwdView_Pwd pwdInput;

    private String oldPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_edit_recipe_pwd_layout);
        // Lets a later page close this one by sending this action; the receiver is unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("finish_set_recipe_pwd_activity"));

        initViews();
    }

    private void initViews() {
        // Null or empty when no old password was passed; only a non-empty value is forwarded.
        oldPwd = getIntent().getStringExtra(OLD_RECIPE_PWD_EXTRA);
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setTitle("");

        titleText = findViewById(R.id.tv_recipe_pwd_title);
        promptText = findViewById(R.id.tv_recipe_pwd_prompt);
        failText = findViewById(R.id.tv_recipe_pwd_fail);
        completeText = findViewById(R.id.tv_recipe_pwd_complete);
        pwdGrid = findViewById(R.id.MyPwdInput_list);
        pwdInput = findViewById(R.id.MyPwdInput_inputpwd);

        pwdGrid.setAdapter(new NumberKeypadAdapter());
        titleText.setText("设置处方密码");
        promptText.setText("涉及线上执业安全，请妥善保管你的密码");
        promptText.setTextColor(getResources().getColor(R.color.color_fc494a));
        failText.setVisibility(View.GONE);
        completeText.setVisibility(View.GONE);

        pwdGrid.setOnItemClickListener(this);
        pwdInput.setOnFinishListener(new InputPwdView_Pwd.PasswordFinishedListener() {
            @Override
            public void setOnPasswordFinished(String passwordText) {
                // An empty result starts nothing, so the user stays on this page.
                if (!TextUtils.isEmpty(passwordText)) {
                    Intent intent = new Intent(SetRecipePwdActivity.this, AgainRecipePwdActivity.class);
                    intent.putExtra(RECIPE_PWD_EXTRA, passwordText);
                    if (!TextUtils.isEmpty(oldPwd)) {
                        //表示是否是修改处方密码
                        intent.putExtra(OLD_RECIPE_PWD_EXTRA, oldPwd);
                    }
                    startActivity(intent);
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
        }
    }

    /**
     * Maps grid positions to keys: positions 0 to 8 give "1" to "9" (position 4 gives "5"), 9 does
     * nothing, 10 gives "0" and 11 deletes the last digit.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 11) {
            pwdInput.deleteLastDigit();
        } else if (position == 10) {
            pwdInput.inputDigit("0");
        } else if (position != 9) {
            pwdInput.inputDigit(String.valueOf(position + 1));
        }
    }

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
        // Unregisters before super.onDestroy, which pairs with onCreate so the broadcast manager
        // drops its reference to this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
