/*
 * Checks the user's currently bound phone number with an SMS code before letting them rebind it.
 * The screen shows the masked number. Tapping get-code sends a code and starts a 60-second
 * countdown driven by the handler, and submit checks the entered code together with the doctor id
 * and mobile. Status "0" hands over to BindingPhoneActivity, while "1" swaps the form for a panel
 * saying the number was changed recently. onDestroy clears the handler's pending messages so the
 * countdown stops once the screen is gone.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CheckBindingBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

/**
 * function： 验证绑定手机界面
 */
public class CheckBindingPhoneActivity extends BaseActivity {


    private TitleBarHelper titleBar;
    private TextView phoneNumberText;
    private EditText codeEdit;
    private TextView getCodeButton;
    private LinearLayout topLayout;
    private LinearLayout resultLayout;
    private TextView promptText;
    /**
     * Trimmed text from the code field; it is set on submit and then read by checkBindingCode.
     */
    private String code;
    /**
     * Set from the login info on each get-code tap, then sent by sendVerifyCode.
     */
    private String phone;
    /**
     * Seconds left in the resend countdown; sendVerifyCode sets it to 60 and each handler tick
     * lowers it by one.
     */
    private int time = 0;

    /**
     * Countdown loop on message what 0. Each tick with time above zero shows the remaining
     * seconds, posts the next tick one second later, then decrements. Starting at 60, the ticks
     * show 60s down to 1s. The tick that finds 0 restores the button label, makes the button
     * clickable again and posts no further tick.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {

                if (time > 0) {

                    getCodeButton.setText(time+"s后重新获取");
                    sendEmptyMessageDelayed(0,1000);
                    time --;

                } else {

                    getCodeButton.setText("发送验证码");
                    getCodeButton.setClickable(true);
                    removeMessages(1);
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayoutRes(R.layout.activity_check_binding_phone_layout);
        initTitleBar();
        initViews();

    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending message and callback, so no delayed tick can update
        // the views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void initTitleBar() {

        titleBar = getHelper2();
        titleBar.setTitle("手机绑定");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {

        phoneNumberText = findViewById(R.id.check_binding_phone_tv_num);
        codeEdit = findViewById(R.id.check_binding_phone_edt_code);
        getCodeButton = findViewById(R.id.check_binding_phone_tv_get_code);
        topLayout = findViewById(R.id.check_binding_phone_ll_top);
        resultLayout = findViewById(R.id.check_binding_phone_ll_result);
        promptText = findViewById(R.id.check_binding_phone_tv_prompt);
        findViewById(R.id.check_binding_phone_tv_submit).setOnClickListener(this);
        findViewById(R.id.check_binding_phone_tv_know).setOnClickListener(this);
        getCodeButton.setOnClickListener(this);

        String phoneNum = LoginInfoHolder.getLoginInfo().getMobile();
        // Only 11-character numbers are masked, so "12345678901" becomes "123****8901"; an empty
        // value or any other length is shown unchanged.
        if(!TextUtils.isEmpty(phoneNum) && 11==phoneNum.length()){

            phoneNum=phoneNum.substring(0,3)+"****"+phoneNum.substring(7,11);
        }
        phoneNumberText.setText("本账号已绑定手机号码：" + phoneNum
               );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.check_binding_phone_tv_get_code:

                // Read again on each tap. An empty value asks the user to bind a number, and any
                // length other than 11 is rejected as a bad format; only an 11-character number
                // requests a code.
                phone = LoginInfoHolder.getLoginInfo().getMobile();
                if(TextUtils.isEmpty(phone)){

                    ToastUtils.showToastMessage("请绑定手机号");
                }else if(phone.length() != 11){

                    ToastUtils.showToastMessage("手机号格式不正确");
                }else {

                    sendVerifyCode();
                }
                break ;
            case R.id.check_binding_phone_tv_submit:

                // Trimming makes input of only spaces count as empty, so it is rejected before any
                // request.
                code = codeEdit.getText().toString().trim() ;
                if(TextUtils.isEmpty(code)){

                    ToastUtils.showToastMessage("请输入验证码");
                }else {

                    checkBindingCode();
                }

                break ;
            // There is no break here: the "know" button falls through to the title back case, so
            // both finish the activity.
            case R.id.check_binding_phone_tv_know:

            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break ;
        }
    }

    private void sendVerifyCode() {

        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String,String> params = new HashMap<>();
        params.put("mobile",phone);
        params.put("login_key", UserPrefs.getInstance(this).getLoginKey());
        api.sendVerifyCodeNew(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The countdown starts only on success, so after a failed send the button stays
                // clickable and the user can retry; disabling it and posting the first immediate
                // tick happen together.
                time = 60;
                getCodeButton.setClickable(false);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    private void checkBindingCode() {

        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String,String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The mobile comes from the login info rather than the phone field, so submit works even
        // if get-code was never tapped in this session.
        params.put("mobile",LoginInfoHolder.getLoginInfo().getMobile());
        params.put("verify_code",code);
        api.checkMobileBinding(params).enqueue(new RetrofitCallback<HttpResponse<CheckBindingBean>>() {
            @Override
            public void onSuccess(HttpResponse<CheckBindingBean> response) {
                if(response!=null && response.data != null){

                    CheckBindingBean data = response.data ;
                    // Status "0" opens BindingPhoneActivity and finishes this screen, so pressing
                    // back does not return here. Status "1" shows the result panel with the last
                    // update time. Any other status, or null data, changes nothing.
                    if("0".equals(data.getStatus())){

                        Intent intent = new Intent(CheckBindingPhoneActivity.this,BindingPhoneActivity.class) ;
                        CheckBindingPhoneActivity.this.startActivity(intent);
                        finish();
                    } else if("1".equals(data.getStatus())){

                        // INVISIBLE hides the title back button but keeps its space; the result
                        // panel's "know" button is then the way out.
                        titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_left_tv).setVisibility(View.INVISIBLE);
                        topLayout.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);
                        promptText.setText("您于" + data.getUpdate_time() +"修改过账号绑定的手机号码，半年内仅允许修改1次");
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }
}
