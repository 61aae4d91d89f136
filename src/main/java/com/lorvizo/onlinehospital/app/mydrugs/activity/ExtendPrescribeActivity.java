/*
 * Shows one prescription's details and then lets the doctor either renew it or sign it. The
 * details come from a ContinuationBean passed in the intent, or are loaded from the server by
 * recipe id. actionMode picks the bottom action: 0 forwards the bean to SendPrescribeActivity, 1
 * starts SMS-verified signing, and 2 hides the bottom bar. Signing runs in this order:
 * requestSmsCode, then showPwdDialog, which starts a countdown driven by messageHandler, then
 * verifySmsCode with the typed code. The submitting flag, smsId, countdownSeconds and
 * inputDialogShown are shared between these steps and the handler.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.im.holder.PrescribeSignHolder;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MedicineAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SmsCodeBean;
import com.lorvizo.onlinehospital.app.mydrugs.constant.DrugConstants;
import com.lorvizo.onlinehospital.app.mydrugs.utils.InputPwdView;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MyInputPwdUtil;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.utils.TimeUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.brivazo.tt.config.IntentConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 续方
 */
public class ExtendPrescribeActivity extends BaseActivity {

    /**
     * Assigned from getHelper2 in onCreate before initViews runs, because initViews configures it
     * straight away.
     */
    private TitleBarHelper titleBar;

    // 输入类型
    private int actionMode;
    /**
     * Intent extra key whose value onCreate reads into recipeId.
     */
    public static String RECIPE_ID_KEY = "recipe_id";

    /**
     * 判断是否强制拦截
     */
    private boolean submitting;// 正在审核处方

    private TextView numberText;// 编号
    private TextView timeText;// 时间

    private TextView nameText;// 名字
    private TextView genderText;// 性别
    private TextView ageText;// 年龄

    private TextView diagnoseText;// 初步诊断

    private SteadyListView medicineListView;
    private MedicineAdapter medicinesAdapter;

    private TextView departmentText;// 科室
    private TextView doctorText;// 开单医生
    private TextView priceText;// 处方总价

    private TextView sendButton;// 续方、处方签名

    private LinearLayout bottomLayout;// 底部布局

    /**
     * Taken from the bean or from the loaded detail, and sent as "no" by requestSmsCode and
     * verifySmsCode.
     */
    private String recipeSn;// 处方号
    /**
     * Starts as an empty list in initViews and is then replaced by the list from the bean or from
     * the server response.
     */
    private List<MedicinesBean> medicines;

    /**
     * Either passed in the intent or built in loadPrescribe; while it is null, taps on the send
     * button do nothing in modes 0 and 1.
     */
    private ContinuationBean continuationBean;

    /**
     * Seconds left before resend is offered; each type-1 message decrements it once, and it is
     * reset to 300 when the dialog opens and after every successful SMS request.
     */
    private int countdownSeconds = 300;// 倒计时时长
    /**
     * Identifies the most recently sent code; a resend overwrites it, so verifySmsCode always
     * pairs the typed code with the latest send.
     */
    private String smsId;// 短信id
    /**
     * Created only in showPwdDialog, so it is null until the first dialog opens, which is why
     * every use is null-checked.
     */
    private MyInputPwdUtil inputPwdUtil;

    private String recipeId;// 跳转过来的处方id

    /**
     * Set to true by onResend and to false by hide; on a successful SMS response it decides
     * between opening a new dialog and restarting the countdown in the one already showing.
     */
    private boolean inputDialogShown = false;// 密码输入框是否显示过


    /**
     * Extras are read before initViews because initViews branches on actionMode, recipeId and
     * continuationBean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_extend_prescribe_layout);

        // A missing extra defaults to 0, which means renewal mode.
        actionMode = getIntent().getIntExtra(MyDrugsActivity.inputTypeKey, 0);
        recipeId = getIntent().getStringExtra(RECIPE_ID_KEY);

        continuationBean = (ContinuationBean) getIntent().getSerializableExtra(DrugConstants.CONTINUATION_BEAN_KEY);

        titleBar = getHelper2();
        initViews();
    }

    private void initViews() {
        medicines = new ArrayList<>();
        titleBar.setTitle("处方详情");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("", 0);

        titleBar.setClickListeners(this);

        numberText = findViewById(R.id.activity_extend_prescribe_tv_number);
        timeText = findViewById(R.id.activity_extend_prescribe_tv_time);

        nameText = findViewById(R.id.activity_extend_prescribe_tv_name);
        genderText = findViewById(R.id.activity_extend_prescribe_tv_gender);
        ageText = findViewById(R.id.activity_extend_prescribe_tv_age);
        diagnoseText = findViewById(R.id.activity_extend_prescribe_tv_diagnose);

        medicineListView = findViewById(R.id.activity_extend_prescribe_lv_content);

        departmentText = findViewById(R.id.activity_extend_prescribe_tv_class);
        doctorText = findViewById(R.id.activity_extend_prescribe_tv_doctor);

        priceText = findViewById(R.id.activity_extend_prescribe_tv_price);

        sendButton = findViewById(R.id.activity_extend_prescribe_tv_send);

        bottomLayout = findViewById(R.id.activity_extend_prescribe_ll_bottom);

        sendButton.setOnClickListener(this);

        // Launches with the open-prescription action force renewal mode and take the id from
        // "extra_params"; a bean extra, if present, still takes priority over loading by this id.
        if (IntentConstant.INTENT_ACTION_OPEN_PRESCRIPTION.equals(getIntent().getAction())) {
            actionMode = 0;
            recipeId = getIntent().getStringExtra("extra_params");
        }

        // Any mode other than 0, 1 or 2 leaves the button text as the layout defines it and keeps
        // the bottom bar visible.
        if (actionMode == 0) {
            sendButton.setText("续方");
        } else if (1 == actionMode) {
            sendButton.setText("处方签名");
        } else if (2 == actionMode) {
            bottomLayout.setVisibility(View.GONE);
        }

        // With a bean the screen is filled without any request; without one, an empty recipeId
        // leaves every field blank.
        if (continuationBean != null) {
            numberText.setText("处方编号：" + continuationBean.getRecipe_sn());
            recipeSn = continuationBean.getRecipe_sn();

            timeText.setText("时间：" + TimeUtils.formatDate(continuationBean.getTime()));

            nameText.setText("姓名：" + continuationBean.getUser_name());

            // Gender code "1" is male and "2" is female; anything else, including null, shows
            // unknown.
            if ("1".equals(continuationBean.getGender())) {
                genderText.setText("性别：男");
            } else if ("2".equals(continuationBean.getGender())){
                genderText.setText("性别：女");
            } else {
                genderText.setText("性别：未知");
            }

            // The unit is appended only when missing: "35" becomes "年龄：35岁", while "20天" is shown
            // as it is; an empty age leaves the field unset.
            if (!TextUtils.isEmpty(continuationBean.getAge())) {
                if (continuationBean.getAge().contains("岁") || continuationBean.getAge().contains("天")) {
                    ageText.setText("年龄：" + continuationBean.getAge());
                } else {
                    ageText.setText("年龄：" + continuationBean.getAge() + "岁");
                }
            }

            diagnoseText.setText(continuationBean.getInitial_diagnosis());

            // Department and doctor come from the logged-in user, not from the prescription.
            departmentText.setText("科室：" + LoginInfoHolder.getLoginInfo().getKeshi_show());
            doctorText.setText("医生：" + LoginInfoHolder.getLoginInfo().getName());

            // An empty cost is displayed as "0".
            if (TextUtils.isEmpty(continuationBean.getCost())) {
                priceText.setText("0");
            } else {
                priceText.setText(continuationBean.getCost());
            }

            medicines = continuationBean.getMedicines();
            medicinesAdapter = new MedicineAdapter(this, medicines,  null);
            medicineListView.setAdapter(medicinesAdapter);
        } else {
            if (!TextUtils.isEmpty(recipeId)) {// 跳转过来的数据,执行查询
                loadPrescribe();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_extend_prescribe_tv_send:
                // 续方或者处方签名
                if (actionMode == 0) {
                    // 续方
                    if (continuationBean != null) {
                        // Hands the bean to the send screen in input type 1 and closes this one;
                        // before a loaded bean exists, the tap is ignored.
                        Intent intent = new Intent(this, SendPrescribeActivity.class);
                        intent.putExtra(MyDrugsActivity.inputTypeKey, 1);
                        intent.putExtra(DrugConstants.CONTINUATION_BEAN_KEY, continuationBean);
                        startActivity(intent);
                        finish();
                    }
                } else if (1 == actionMode) {
                    // 处方签名
                    if (continuationBean == null || submitting) {
                        return;
                    }
                    // The button stays disabled until the SMS request ends or the dialog's hide
                    // callback runs.
                    sendButton.setClickable(false);

                    // Drops any pending countdown tick; otherwise the countdown restarted after
                    // the new send would run alongside the old chain and count down twice as fast.
                    if (messageHandler != null) {
                        messageHandler.removeMessages(1);
                    }

                    requestSmsCode();
                }
                break;
            case R.id.title_left_tv:
                goBack();
                break;
        }
    }

    /**
     * Back is consumed here so that it goes through goBack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back simply closes the screen, and other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears pending countdown and flag-reset messages so the handler stops touching the
        // dialog once the activity is gone.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*******************************************网络请求****************************************/

    /**
     * 获取处方详情
     */
    private void loadPrescribe() {
        // The spinner shown here is hidden in onRequestEnd.
        showLoading();
        DrugApi drugApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("recipe_id", recipeId);
        drugApi.getPrescribeDetail(params).enqueue(new RetrofitCallback<HttpResponse<PrescribeDetailBean>>() {

            @Override
            public void onSuccess(HttpResponse<PrescribeDetailBean> httpResponse) {
                // A missing response or missing data leaves the screen blank and continuationBean
                // null, so the send button stays inert.
                if (null == httpResponse) {
                    return;
                }
                PrescribeDetailBean content = httpResponse.data;
                if (null == content){
                    return;
                }

                // A bean is rebuilt from the detail so the rest of the screen can use it,
                // including the renewal path in onClick; mobile and user_id are copied even though
                // they are not displayed.
                continuationBean = new ContinuationBean();
                continuationBean.setAge(content.getAge());
                continuationBean.setGender(content.getGender());
                continuationBean.setRecipe_sn(content.getRecipe_sn());
                continuationBean.setTime(content.getTime());
                continuationBean.setMedicines(content.getMedicines());
                continuationBean.setMobile(content.getMobile());
                continuationBean.setUser_id(content.getUser_id());
                continuationBean.setUser_name(content.getUser_name());
                continuationBean.setInitial_diagnosis(content.getInitial_diagnosis());

                // requestSmsCode reads this value.
                recipeSn = content.getRecipe_sn();

                // The display below applies the same formatting rules as the bean path in
                // initViews.
                numberText.setText("处方编号：" + content.getRecipe_sn());

                timeText.setText("时间：" + TimeUtils.formatDate(content.getTime()));

                nameText.setText("姓名：" + content.getUser_name());

                if ("1".equals(content.getGender())) {
                    genderText.setText("性别：男");
                } else if ("2".equals(content.getGender())){
                    genderText.setText("性别：女");
                } else {
                    genderText.setText("性别：未知");
                }

                if (!TextUtils.isEmpty(content.getAge())) {
                    if (content.getAge().contains("岁") || content.getAge().contains("天")) {
                        ageText.setText("年龄：" + content.getAge());
                    } else {
                        ageText.setText("年龄：" + content.getAge() + "岁");
                    }
                }

                diagnoseText.setText(content.getInitial_diagnosis());

                departmentText.setText("科室：" + LoginInfoHolder.getLoginInfo().getKeshi_show());
                doctorText.setText("医生：" + LoginInfoHolder.getLoginInfo().getName());

                if (TextUtils.isEmpty(content.getCost())) {
                    priceText.setText("0");
                } else {
                    priceText.setText(content.getCost());
                }

                medicines = content.getMedicines();
                medicinesAdapter = new MedicineAdapter(ExtendPrescribeActivity.this, medicines,  null);
                medicineListView.setAdapter(medicinesAdapter);
            }

            @Override
            public void onRequestEnd() {

                dismissLoading();
            }
        });
    }

    /**
     * 处方签名
     */
    private void signPrescribe() {
        // Sends only doctor_id and, when present, the recipe number, with no SMS fields;
        // submitting stays true until onRequestEnd.
        submitting = true;
        showLoading();
        DrugApi drugApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());

        // "no" is left out when the bean's recipe number is empty.
        if (!TextUtils.isEmpty(continuationBean.getRecipe_sn())) {
            params.put("no", continuationBean.getRecipe_sn());
        }

        drugApi.signPrescribe(params).enqueue(new RetrofitCallback<HttpResponse<PrescribeSignBean>>() {
            @Override
            public void onSuccess(HttpResponse<PrescribeSignBean> httpResponse) {
                //处方签名成功后finish相关页面
                LocalBroadcastManager.getInstance(ExtendPrescribeActivity.this).sendBroadcast(new Intent("intent_finish_about_add_recipe"));
                // The cached medicine selection is cleared once signing succeeds.
                MedicineCache.getInstance().clearMedicines();

                // The signing result is posted on the EventBus only when data came back, but the
                // screen finishes either way.
                if (httpResponse.data != null) {
                    de.greenrobot.event.EventBus.getDefault().post(new PrescribeSignHolder(httpResponse.data));
                }
                finish();

            }

            @Override
            public void onRequestEnd() {
                //请求完成后重置标志位和点击事件
                submitting = false;
                // The button is re-enabled and the flag reset whatever the outcome, so signing can
                // be retried.
                sendButton.setClickable(true);
                dismissLoading();
            }
        });

    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        // Drops a second request while one is in flight, for example a resend tapped during a
        // send.
        if (submitting) {
            return;
        }

        submitting = true;

        showLoading();

        DrugApi drugApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());// 医生id
        params.put("no", recipeSn);
        drugApi.sendSmsCode(params).enqueue(new RetrofitCallback<HttpResponse<SmsCodeBean>>() {
            @Override
            public void onSuccess(HttpResponse<SmsCodeBean> httpResponse) {
                // Schedules a type-2 message that resets submitting after 2 seconds.
                messageHandler.sendEmptyMessageDelayed(2, 2000);
                dismissLoading();

                if (httpResponse != null) {
                    SmsCodeBean codeBean = httpResponse.data;
                    if (codeBean != null) {
                        // Each new code gets a fresh 300-second countdown.
                        countdownSeconds = 300;

                        smsId = codeBean.getSms_id();

                        // On the first send inputDialogShown is false, so the dialog opens and
                        // starts its own countdown. After a resend it is true, so the open dialog
                        // keeps showing, its loading indicator is cleared and ticks restart from
                        // 300.
                        if(!inputDialogShown) {
                            showPwdDialog();// 弹框
                        } else {
                            if (inputPwdUtil != null) {
                                inputPwdUtil.dismissLoading();
                            }
                            messageHandler.sendEmptyMessage(1);
                        }

                    }
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<SmsCodeBean> httpResponse) {
                // Shows the server message and returns true, marking the error as handled here;
                // the dialog's loading indicator is also cleared.
                ToastUtils.showMessage(httpResponse.msg);

                if (inputPwdUtil != null) {
                    inputPwdUtil.dismissLoading();
                }
                return true;
            }

            @Override
            public void onRequestEnd() {
                submitting = false;
                dismissLoading();
                sendButton.setClickable(true);
            }
        });

    }

    /**
     * 校验短信验证码
     */
    private void verifySmsCode(String pwd) {
        // The signing endpoint is called with sms_id, the typed code and the recipe number, so
        // signing carries the verification code. Unlike requestSmsCode, there is no submitting
        // guard here.
        DrugApi drugApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());// 医生id
        params.put("sms_id", smsId);
        params.put("sms_code", pwd);
        params.put("no", recipeSn);
        drugApi.signPrescribe(params).enqueue(new RetrofitCallback<HttpResponse<PrescribeSignBean>>() {
            @Override
            public void onSuccess(HttpResponse<PrescribeSignBean> httpResponse) {
                // The dialog's loading indicator is cleared before the success actions, which
                // mirror signPrescribe.
                if (inputPwdUtil != null) {
                    inputPwdUtil.dismissLoading();
                }
                //处方签名成功后finish相关页面
                LocalBroadcastManager.getInstance(ExtendPrescribeActivity.this).sendBroadcast(new Intent("intent_finish_about_add_recipe"));
                // 清空缓存
                MedicineCache.getInstance().clearMedicines();

                if (httpResponse.data != null) {
                    de.greenrobot.event.EventBus.getDefault().post(new PrescribeSignHolder(httpResponse.data));
                }

                finish();
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<PrescribeSignBean> httpResponse) {
                // On failure a toast shows the server message, or a fallback text when it is
                // empty. The dialog is not hidden, so the code can be typed again.
                if (inputPwdUtil != null) {
                    inputPwdUtil.dismissLoading();
                }
                String msg = httpResponse.msg;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showText(msg);
                } else {
                    ToastUtils.showText("返回数据异常！");
                }

                return true;
            }

            @Override
            public void onRequestEnd() {
                // The dialog's loading indicator is cleared again when the request ends.
                if (inputPwdUtil != null) {
                    inputPwdUtil.dismissLoading();
                }
            }
        });
    }

    private void showPwdDialog() {
        // A new dialog helper is created each time, replacing any earlier one.
        inputPwdUtil = new MyInputPwdUtil(this);
        inputPwdUtil.getDialogBuilder().setWindowAnimations(R.style.dialog_anim);
        inputPwdUtil.setListener(new InputPwdView.InputPwdCallback() {
            @Override
            public void hide() {

                // Closing the dialog stops the countdown, marks the dialog as not shown and
                // re-enables the button, so the next tap sends a new code and opens a fresh
                // dialog.
                if (messageHandler != null) {
                    messageHandler.removeMessages(1);
                }

                inputPwdUtil.hide();
                inputDialogShown = false;

                sendButton.setClickable(true);
            }

            @Override
            public void onResend() {
                // This is set before the request so that its success handler reuses this dialog
                // instead of opening another.
                inputDialogShown = true;
                // 重发
                requestSmsCode();
            }

            @Override
            public void onPasswordComplete(String password) {
                // 验证
                verifySmsCode(password);
            }
        });

        // Only an 11-character mobile is masked, keeping the first 3 and last 3 characters:
        // "12345678901" becomes "123*****901"; any other length shows no phone line.
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getMobile()) && 11 == (LoginInfoHolder.getLoginInfo().getMobile().length())) {
            String prefix = LoginInfoHolder.getLoginInfo().getMobile().substring(0, 3);
            String suffix = LoginInfoHolder.getLoginInfo().getMobile().substring(8, 11);

            String phone = prefix + "*****" + suffix;

            inputPwdUtil.setPhone("已发送至 " + phone);
        }

        // The countdown starts at 300 and the first tick is sent at once.
        countdownSeconds = 300;
        messageHandler.sendEmptyMessage(1);// 发送倒计时消息

        inputPwdUtil.show();
    }

    /*********************************************handler*****************************************/
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is built without a Looper argument, so it runs on the main thread that
            // constructs the activity; this lets it update the dialog directly.
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 倒计时提示语
                    // Each tick shows the remaining seconds, schedules the next tick one second
                    // later and then decrements. Starting at 300, texts run from "300s后重发" down to
                    // "1s后重发", and the tick after that shows "重新发送" and schedules nothing more.
                    if (countdownSeconds > 0) {
                        String text = countdownSeconds + "s后重发";
                        if (inputPwdUtil != null) {
                            inputPwdUtil.setSendTime(text);
                        }

                        messageHandler.sendEmptyMessageDelayed(1, 1000);

                        countdownSeconds --;
                    } else {// 倒计时结束
                        String text = "重新发送";
                        if (inputPwdUtil != null) {
                            inputPwdUtil.setSendTime(text);
                        }
                    }
                    break;

                case 2:// 重置提交标志
                    // Clears the flag so another SMS request is accepted, even before the
                    // request's end callback has run.
                    submitting = false;
                    break;
            }
        }
    };
}
