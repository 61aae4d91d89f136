/*
 * Lets the doctor turn new-message SMS notifications on or off. The current setting, "1" on and
 * "0" off, is read from the stored login info into askReceiveSms and shown as a checked or
 * unchecked image. Turning off needs confirmation in a dialog and turning on does not; either way
 * setReceiveSms posts the new value and, on success, writes it back to the stored login info and
 * redraws the image. The requesting flag blocks a second request while one is in flight.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * 新消息通知界面
 */
public class NewMsgNotificationActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private TextView receiveTextView;
    /**
     * Set in setReceiveSms and cleared in onRequestEnd; checked before each request is sent.
     */
    private boolean requesting; // 是否正在请求
    private String askReceiveSms = "1"; // 0:不接受 1:接受

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_new_msg_notification_layout);
        requesting = false;
        // Replaces the default with the stored value; a null or unknown value falls through to the
        // checked image in initViews.
        askReceiveSms = LoginInfoHolder.getLoginInfo().getAsk_receive_sms();
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("新消息通知");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        receiveTextView = findViewById(R.id.activity_new_msg_notification_tv_receive);
        receiveTextView.setOnClickListener(this);
        if ("0".equals(askReceiveSms)) {
            receiveTextView.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
        } else {
            receiveTextView.setBackgroundResource(R.drawable.ic_new_msg_check_press);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_new_msg_notification_tv_receive:
                // The toggle follows askReceiveSms rather than the image, so a value that is
                // neither "1" nor "0" makes the tap do nothing.
                if ("1".equals(askReceiveSms)) {
                    DialogUtils2.showConfirmDialog(this, "关闭后，手机将不再收到新消息通知", "确认关闭", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the positive button sends the request; cancelling
                                    // leaves the setting as it was.
                                    if (view.getId() == R.id.positive_btn_layout) {
                                        if (!requesting) {
                                            setReceiveSms("0");
                                        }
                                    }
                                }
                            });
                } else if ("0".equals(askReceiveSms)) {
                    if (!requesting) {
                        setReceiveSms("1");
                    }
                }
                break;
        }
    }

    private void setReceiveSms(final String receiveSms) {
        showLoading();
        requesting = true;
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("ask_receive_sms", receiveSms);
        personalCenterApi.setReceiveSms(params).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
            @Override
            public void onSuccess(HttpResponse<List<Object>> response) {
                // 成功
                askReceiveSms = receiveSms;
                // The local value changes only after the server accepts it, and is then saved into
                // the stored login info so later reads of it see the new setting.
                LoginInfoBean loginInfoBean = LoginInfoHolder.getLoginInfo();
                loginInfoBean.setAsk_receive_sms(askReceiveSms);
                LoginInfoHolder.saveLoginInfo(loginInfoBean);
                if ("0".equals(askReceiveSms)) {
                    receiveTextView.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
                } else {
                    receiveTextView.setBackgroundResource(R.drawable.ic_new_msg_check_press);
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<List<Object>> response) {
                return super.isResponseErrorHandled(response);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                // Clearing the flag here, not in onSuccess, is what lets the next tap send a
                // request once this one has ended.
                requesting = false;
            }
        });
    }
}
