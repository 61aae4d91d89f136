/*
 * First step of the bank card flow: the doctor enters a name and ID card number, which
 * checkIdentity verifies. A dialog then asks before an SMS code is sent to the bound phone. On
 * confirmation, sendCode runs, and on success MsgVerifyActivity opens and this screen finishes.
 * Two text watchers keep the name and number fields in step with the inputs, and the Next button
 * works only while both are non-empty.
 */
package com.lorvizo.onlinehospital.app.income.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.api.IncomeApi;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;

import java.util.HashMap;

/**
 * 验证身份证
 */
public class VerifyIDCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_verify_id_card_layout);
        initView();
    }

    private TitleBarHelper titleBar;
    private EditText edtName,edtIdCardNumber;
    private TextView tvNext;
    /**
     * These mirror the two inputs and are updated only by the watchers; each stays null until its
     * input is first edited, which TextUtils.isEmpty treats as empty.
     */
    private String name,idCardNumber;
    private void initView() {
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("联系客服",0);
        edtName = findViewById(R.id.verify_id_card_edt_name);
        edtIdCardNumber = findViewById(R.id.verify_id_card_edt_number);
        tvNext = findViewById(R.id.verify_id_card_tv_next);
        tvNext.setOnClickListener(this);
        // Both inputs start empty, so Next starts disabled.
        tvNext.setClickable(false);

        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                name = editable.toString();
                // Each watcher checks both fields because an edit to one input needs the other's
                // last value; clearing either input disables Next again.
                if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCardNumber)){
                    tvNext.setClickable(true);
                    // The background swap is the only visual sign of whether Next is enabled.
                    tvNext.setBackgroundResource(R.drawable.shape_login_btn_bg);
                }else{
                    tvNext.setClickable(false);
                    tvNext.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
                }
            }
        });

        edtIdCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                idCardNumber = editable.toString();
                if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCardNumber)){
                    // Same rule as the name watcher, run when the ID number changes.
                    tvNext.setClickable(true);
                    tvNext.setBackgroundResource(R.drawable.shape_login_btn_bg);
                }else{
                    tvNext.setClickable(false);
                    tvNext.setBackgroundResource(R.drawable.shape_login_btn_afccf5_bg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                ChatHelper.openServiceChat(VerifyIDCardActivity.this);
                break;
            case R.id.verify_id_card_tv_next://下一步
                // isLoading blocks a second verify while one is running, because verifyIdCard
                // shows the loading indicator before sending.
                if(!isLoading()) {
                    verifyIdCard();
                }
                break;
            default:
                break;
        }
    }

    //验证身份
    private void verifyIdCard() {
        showLoading();
        IncomeApi service = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi.class);
        HashMap<String,String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The name and number are sent exactly as typed, with no trimming.
        map.put("doctor_name", name);
        map.put("id_card_code", idCardNumber);
        service.checkIdentity(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // A response without data shows no dialog, and the user stays on this screen.
                if(httpResponse != null && httpResponse.data != null){
                    String phone = LoginInfoHolder.getLoginInfo().getMobile();
                    String content = "";
                    // The phone is masked to its first three digits, five asterisks and its last
                    // three digits; if the number is not 11 characters long, content stays "" and
                    // the dialog shows no message.
                    if(!TextUtils.isEmpty(phone) && phone.length() == 11){
                        content = "将向绑定手机号" + phone.substring(0,3)
                                +"*****" + phone.substring(8)
                                + "发送短信验证码，是否继续？";
                    }
                    // Only the positive button goes on to send the code; "取消" just closes the
                    // dialog.
                    DialogUtils2.createTitledDialog(VerifyIDCardActivity.this, "短信验证码",
                            content, "继续", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        openMsgVerify();
                                    }
                                }
                            }, false ,false);
                }
            }

            @Override
            public void onRequestEnd() {
                // Hides the loading indicator, which also re-enables the Next check in onClick.
                dismissLoading();
            }
        });
    }

    //发送验证码
    private void openMsgVerify(){
        // The code is sent here, before MsgVerifyActivity starts, which is why that screen starts
        // its countdown right away.
        IncomeApi service = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi.class);
        HashMap<String,String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        service.sendCode(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // Only a response with data moves on; otherwise the user stays here and can verify
                // again.
                if(httpResponse != null && httpResponse.data != null){
                    Intent intent = new Intent(VerifyIDCardActivity.this,MsgVerifyActivity.class);
                    startActivity(intent);
                    // Finishing here means the back button on the SMS screen skips this step.
                    finish();
                }
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }
}
