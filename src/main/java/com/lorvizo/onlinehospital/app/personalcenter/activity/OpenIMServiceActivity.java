/*
 * Shows the doctor's image-and-text consultation service with its fee and lets it be opened,
 * closed or edited. The open or closed state comes from the stored login info's is_consult_fee
 * ("1" open, "2" closed), while the fee is loaded from the server once the views are set up. The
 * open button goes by its own label: "开通" calls switchService(true), any other label goes to the
 * inquiry settings screen, and closing asks for confirmation first. switchService resends the
 * loaded fee with the new flag, refreshes login info through handler, updates the views and
 * finishes the screen.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.PriceResultBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInformationActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

public class OpenIMServiceActivity extends BaseActivity {

    private TextView feeTextView;
    private TextView statusTextView;
    private TextView closeTextView;
    private TextView openTextView;

    /**
     * Stored open or closed flag; values other than "1" and "2" leave the layout's own texts and
     * visibility as they are.
     */
    private String consultFee;
    /**
     * Set only by loadConsultFee when the server returns data; switchService needs it for the fee
     * it resends.
     */
    private CommonBean consultFeeBean;
    /**
     * Guards switchService against a second request while one is pending.
     */
    private boolean requesting;

    /**
     * Receives the login-info refresh result; on what 1 it sends an in-app local broadcast with
     * VisitInformationActivity's refresh action so listeners can reload their consult state, and
     * other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    Intent intent = new Intent(VisitInformationActivity.refreshAskStateAction);
                    LocalBroadcastManager.getInstance(OpenIMServiceActivity.this).sendBroadcast(intent);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_open_imservice);
        consultFee = LoginInfoHolder.getLoginInfo().getIs_consult_fee();
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("图文咨询");
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_back);
        titleBarHelper.setClickListeners(this);
        initView();
    }

    private void initView() {
        feeTextView     =findViewById(R.id.tv_im_service_fee);
        statusTextView  =findViewById(R.id.tv_im_service_statu);
        closeTextView   =findViewById(R.id.tv_close_im_service);
        openTextView    =findViewById(R.id.tv_open_im_service);
        // Because the open button's click decides by its label, the label set here must match the
        // state: "编辑" when open, "开通" when closed.
        if ("1".equals(consultFee)) {
            openTextView.setText("编辑");
            statusTextView.setText("已开通");
            closeTextView.setVisibility(View.VISIBLE);
        } else if ("2".equals(consultFee)) {
            openTextView.setText("开通");
            statusTextView.setText("已关闭");
            closeTextView.setVisibility(View.GONE);
        }
        openTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: when closed the label is "开通", so a tap enables the service; when open
                // it is "编辑", so a tap opens the settings screen instead.
                if ("开通".equals(openTextView.getText().toString())) {
                    switchService(true);
                } else {
                    FeatureRouter.openInquirySettings(OpenIMServiceActivity.this);
                }
            }
        });
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils2.showConfirmDialog(OpenIMServiceActivity.this, "关闭服务后，患者将无法向您发起图文咨询，此操作不会影响已经生成的订单，后期您也可重新开通。是否确认关闭？",
                        "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the confirm button closes the service; cancel does nothing.
                                if (view.getId() == R.id.positive_btn_layout) {
                                    switchService(false);
                                }
                            }
                        });
            }
        });
        // Called last so the views it fills have already been found.
        loadConsultFee();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK for request code 1005 also closes this screen; other results are ignored.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void loadConsultFee() {
        showLoading();
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        personalCenterApi.getConsultFee(map).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>() {
            @Override
            public void onSuccess(HttpResponse<CommonBean> response) {
                // Null data leaves consultFeeBean unset and the fee text untouched, so a later
                // switchService tap reloads instead of sending.
                if (response.data != null) {
                    consultFeeBean = response.data;
                    String consult_fee = consultFeeBean.getConsult_fee();
                    // Empty or "0" shows free; otherwise the amount is shown per visit, e.g. "30"
                    // becomes "30元/次".
                    if (TextUtils.isEmpty(consult_fee) || "0".equals(consult_fee)) {
                        feeTextView.setText("免费");
                    } else {
                        feeTextView.setText(consult_fee + "元/次");
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * @param isOpen true:开启  false:关闭
     */
    private void switchService(final boolean isOpen) {
        // The fee must be loaded first; a tap before then retries the load instead.
        if (consultFeeBean == null) {
            loadConsultFee();
            return;
        }
        if (!requesting) {
            requesting = true;
            showLoading();
            PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
            // The loaded fee is sent back unchanged, so opening or closing does not alter the
            // price.
            map.put("consult_fee", consultFeeBean.getConsult_fee());
            // "1" opens the service and "2" closes it, the same codes initView reads.
            if (isOpen) {
                map.put("is_consult_fee", "1");
            } else {
                map.put("is_consult_fee", "2");
            }
            personalCenterApi.setConsultSettings(map).enqueue(new RetrofitCallback<HttpResponse<PriceResultBean>>() {
                @Override
                public void onSuccess(HttpResponse<PriceResultBean> response) {
                    // Asks ProfileService to reload the stored login info, reporting through
                    // handler, which then sends the refresh broadcast.
                    ProfileService.refreshLoginInfo(OpenIMServiceActivity.this, handler);
                    if (isOpen) {
                        ToastUtils.showToast("开通成功");
                        openTextView.setText("编辑");
                        statusTextView.setText("已开通");
                        closeTextView.setVisibility(View.VISIBLE);
                        // Only opening reports RESULT_OK to the caller; closing leaves the result
                        // unset.
                        setResult(RESULT_OK);
                    } else {
                        ToastUtils.showToast("关闭成功");
                        openTextView.setText("开通");
                        statusTextView.setText("已关闭");
                        closeTextView.setVisibility(View.GONE);
                    }
                    // The screen closes after either change, so the view updates above last only
                    // until it goes away.
                    finish();
                }

                @Override
                public void onRequestEnd() {
                    dismissLoading();
                    // Clears the guard so the next tap can send again.
                    if (requesting) {
                        requesting = false;
                    }
                }
            });
        }
    }
}
