/*
 * Screen where the doctor types an SMS code on an in-app number keypad, with a 60-second countdown
 * that gates the resend link. Keypad taps feed InputPwdView_Pwd; when it reports a finished entry,
 * the code goes to checkCode. On success, BindingBankCardActivity opens in edit mode and this
 * screen finishes. Resending calls sendCode, clears the entered digits and restarts the countdown.
 * onDestroy removes pending handler messages so no tick touches the views after the activity is
 * gone.
 */
package com.lorvizo.onlinehospital.app.income.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.api.IncomeApi;
import com.lorvizo.onlinehospital.app.income.utils.InputPwdView_Pwd;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.NumberKeypadAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.HashMap;

/**
 * 短信验证
 */
public class MsgVerifyActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_msg_verify_layout);
        initView();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private TitleBarHelper titleBar;
    private TextView tvPhone, tvResendMsg;
    private InputPwdView_Pwd pwdInputView;
    private GridView gridView;
    /**
     * The last completed entry reported by the input view, sent as "code" by submitCode.
     */
    private String code;

    //倒计时
    private int countdown = 60;
    /**
     * Message 0 is one tick. While countdown is above 0, a tick shows the seconds, disables the
     * link, reposts itself after 1000 ms and decrements. Starting from 60, the label runs 60 down
     * to 1 over 60 ticks, and the next tick re-enables the link.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (countdown > 0) {
                    tvResendMsg.setText("重发短信(" + countdown + "s)");
                    tvResendMsg.setClickable(false);
                    tvResendMsg.setTextColor(getResources().getColor(R.color.color_999999));
                    handler.sendEmptyMessageDelayed(0, 1000);
                    countdown--;
                } else {
                    tvResendMsg.setText("重发短信");
                    tvResendMsg.setTextColor(getResources().getColor(R.color.color_0078fd));
                    tvResendMsg.setClickable(true);
                    // Clears any other queued tick so that at most one chain keeps running.
                    handler.removeMessages(0);
                }
            }
            return true;
        }
    });

    private void initView() {
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("联系客服", 0);
        tvPhone = findViewById(R.id.msg_verify_tv_phone);
        tvResendMsg = findViewById(R.id.msg_verify_tv_resend_msg);
        pwdInputView = findViewById(R.id.MyPwdInput_inputpwd);
        gridView = findViewById(R.id.MyPwdInput_list);
        gridView.setAdapter(new NumberKeypadAdapter());
        tvResendMsg.setOnClickListener(this);
        gridView.setOnItemClickListener(this);

        pwdInputView.setOnFinishListener(new InputPwdView_Pwd.OnPasswordFinishedListener() {
            @Override
            public void setOnPasswordFinished(String inputPassword) {
                //输入完成
                code = inputPassword;
                // Only a non-empty entry is sent for checking.
                if (!TextUtils.isEmpty(code)) {
                    submitCode();
                }
            }
        });

        String phone = LoginInfoHolder.getLoginInfo().getMobile();
        // Only an 11-character number is masked: the first three digits, six asterisks, then the
        // last two digits. Any other value leaves the label unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            tvPhone.setText(phone.substring(0, 3) + "******" + phone.substring(9));
        }
        tvResendMsg.setText("重发短信(" + countdown + "s)");
        tvResendMsg.setTextColor(getResources().getColor(R.color.color_999999));
        // The countdown starts as soon as the screen opens, because the previous screen already
        // sent the code before starting this one.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msg_verify_tv_resend_msg://重发短信
                // The count is checked as well as clickability, so a tap during the countdown does
                // nothing.
                if (countdown < 1) {
                    resendCode();
                }
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                ChatHelper.openServiceChat(MsgVerifyActivity.this);
                break;
            default:
                break;
        }
    }

    private void resendCode() {
        IncomeApi service = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        service.sendCode(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // Only a response with data resets the entry and the timer; otherwise countdown
                // stays at 0 and the link remains usable.
                if (httpResponse != null && httpResponse.data != null) {
                    pwdInputView.clearPassword();
                    // Back to the full 60 seconds; the tick posted next disables the link again.
                    countdown = 60;
                    handler.sendEmptyMessage(0);

                }
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    private void submitCode() {
        IncomeApi service = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("code", code);
        service.checkCode(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // A response without data leaves the user here to retype the code.
                if (httpResponse != null && httpResponse.data != null) {
                    Intent intent = new Intent(MsgVerifyActivity.this, BindingBankCardActivity.class);
                    // Input type 1 opens the bank card screen in edit mode, which loads the saved
                    // card.
                    intent.putExtra(BindingBankCardActivity.INPUT_TYPE, 1);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The keypad grid has 12 cells: positions 0 to 8 enter digits 1 to 9 (position 4 enters
        // "5"), 10 enters "0", 11 deletes the last digit, and 9 does nothing.
        if (position == 11) {
            pwdInputView.deleteLast();
        } else if (position == 10) {
            pwdInputView.addDigit("0");
        } else if (position != 9) {
            pwdInputView.addDigit(String.valueOf(position + 1));
        }
    }

}
