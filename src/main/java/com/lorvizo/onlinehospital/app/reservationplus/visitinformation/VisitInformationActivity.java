/*
 * Runs the doctor's service settings screen, which shows a status label for each consultation type
 * and sends taps to the matching setup screen. The statuses come from several sources: the shared
 * login info (text consult and scheduling), a fast-ask request through LoginHelper, a visit-info
 * request made here with Retrofit, and the presenter, which sets the telephone consult label
 * through the view methods. onCreate registers a local broadcast receiver that re-reads statuses,
 * and onResume requests the visit info and telephone state again each time the screen returns.
 * Entries that need an identity check start a face certification flow, whose dialog requires a
 * ticked pledge and camera permission.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity;
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.bean.FastAskBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.activity.HospitalListActivity;
import com.lorvizo.onlinehospital.app.reservationplus.stopvisit.StopVisitActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.AddOrganizationalActivity;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.VisitInfoListActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.TelephoneInquiringActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.TelephoneInquiringListActivity;
import com.lorvizo.onlinehospital.app.videointerrogation.activity.VideoServiceActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 服务设置
 * 出诊信息/出诊安排
 * 上加号
 */
public class VisitInformationActivity extends BaseActivity implements View.OnClickListener, VisitInformationContract.VisitInformationView {

    private LinearLayout visitInfoLayout;  //出诊信息布局
    private Intent intent;
    private TitleBarHelper titleBar;
    private LinearLayout telephoneInquiringLayout;
    /**
     * Last plus-sign status from the server. "-1" means no response has arrived yet, and onClick
     * uses the value to choose between the setup screen and the list, hospital or stop screens.
     */
    private String visitStatus = "-1";
    private TextView plusStateTv;//上加号
    /**
     * Controls whether a visit-info load shows the spinner. It is true for the first load and is
     * cleared after a success, so onResume refreshes stay silent. It is set again when the user
     * retries from the plus entry.
     */
    private boolean loadingEnabled = true;
    private TextView askStateTv;//图文问诊
    private TextView videoConsultStateTv;//视频问诊
    private TextView fastAskStateTv;//快速问诊
    private TextView telephoneInquiringStateTv;
    /**
     * Created in onCreate, so onResume and onDestroy, which both call it, find it set.
     */
    private VisitInformationContract.VisitInformationPresenter presenter;

    //刷新问诊状态的动作
    public static String refreshAskStateAction = "refresh_ask_state";
    /**
     * Fast-ask statuses for text and video, filled by fastAskCallback. refreshFastAskState reads
     * them as a pair.
     */
    private String tuwenStatus = "";
    private String videoStatus = "";
    /**
     * Whether the pledge checkbox in the face certification dialog is ticked. It is reset each
     * time the dialog opens.
     */
    private boolean isChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_visit_information);
        // Listens for two local actions: one re-reads the text consult label from login info, the
        // other requests the fast-ask status again.
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(refreshAskStateAction);
        intentFilter.addAction("refresh_fast_ask_status");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
        
        // The presenter gets this activity as its view and reports back through the
        // VisitInformationView methods below.
        presenter = new VisitInfoPresenter(this);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        // A title passed by the caller is used when it is non-empty; otherwise the default 服务设置
        // (service settings) is shown.
        String title = getIntent().getStringExtra("title");
        titleBar = getHelper2();
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        } else {
            titleBar.setTitle("服务设置");
        }

        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {

        visitInfoLayout = (LinearLayout) findViewById(R.id.set_visit_info_ll);
        findViewById(R.id.set_fast_ask_price_ll).setOnClickListener(this);//快速问诊
        findViewById(R.id.set_ask_price_ll).setOnClickListener(this);//图文问诊
        telephoneInquiringStateTv = findViewById(R.id.telephone_inquiring_state_tv);//状态
        telephoneInquiringLayout = findViewById(R.id.set_visit_info_ll_telephone_inquiring);//电话问诊
        findViewById(R.id.set_visit_info_ll_stop).setOnClickListener(this);
        telephoneInquiringLayout.setOnClickListener(this);
        visitInfoLayout.setOnClickListener(this);
        findViewById(R.id.set_visit_info_ll_plus).setOnClickListener(this);
        findViewById(R.id.set_video_consult_price_ll).setOnClickListener(this);//视频问诊
        plusStateTv=(TextView)findViewById(R.id.tv_plus_set_state);
        askStateTv=(TextView)findViewById(R.id.ask_state_tv);
        videoConsultStateTv=findViewById(R.id.tv_video_consult_state);
        fastAskStateTv=findViewById(R.id.set_fast_ask_tv_state);

        // Sends the fast-ask request with the argument "1". The result arrives in fastAskCallback,
        // which updates the fast-ask label.
        LoginHelper.fetchFastAsk("1",fastAskCallback);
        // The text consult and scheduling labels are read straight from the cached login info,
        // with no request.
        refreshAskState();
        refreshSchedulingState();
    }

    @Override
    protected void onResume() {
        //每次都请求一下接口当返回获取状态的结果为"99"的时候显示"未开通"
        loadVisitInfo();
        loadTelephoneInquiringState();
        // Read again on every return, so the label follows the login info as it stands now.
        refreshSchedulingState();

        super.onResume();
    }
    @Override
    public void onClick(View v) {
        // The back button closes the screen. The other cases route by the cached statuses, and
        // some of them start face certification first.
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;

            case R.id.set_fast_ask_price_ll:
                // Stores a marker in the shared AppConstants field before the face check; the text
                // consult branch below stores a different one. The spinner shown next is dismissed
                // in faceCallback.end.
                AppConstants.miaoBeanBalance="8";
                showLoading();
                FaceCertifyHelper.checkCertifiedWithCallback(this,faceCallback);

                break;
            case R.id.set_ask_price_ll:
                // If is_consult_fee is "1", the settings open directly; any other value sends the
                // doctor through face certification first.
                if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_consult_fee())) {//已經設置
                    FeatureRouter.openInquirySettings(this);
                } else {
                    AppConstants.miaoBeanBalance="9";
                    showLoading();
                    FaceCertifyHelper.checkCertifiedWithCallback(this,faceCallback);
                }
                break;

            case R.id.set_visit_info_ll:
                // With no visit info ("100") or no response yet ("-1"), the add screen opens; any
                // other status opens the existing list.
                if ("100".equals(visitStatus) || "-1".equals(visitStatus) ) {

                    startActivity(new Intent(this, AddOrganizationalActivity.class));
                } else {

                    startActivity(new Intent(this, VisitInfoListActivity.class));
                }
                break;
            case R.id.set_visit_info_ll_plus:

                // No status has arrived, so the request is sent again with the spinner on, and
                // nothing opens on this tap.
                if ("-1".equals(visitStatus)){

                    loadingEnabled = true;
                    loadVisitInfo();
                }else {
                    // Status "100" means no visit info is set. A confirm dialog offers the add
                    // screen, and only its positive button navigates.
                    if ("100".equals(visitStatus)) {

                        DialogUtils2.showConfirmDialog(this, "您还未设置出诊信息，请先去设置出诊信息。", "去设置", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {
                                    Intent intent = new Intent(VisitInformationActivity.this, AddOrganizationalActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        startActivity(new Intent(this, HospitalListActivity.class));
                    }
                }

                break;
            case R.id.set_visit_info_ll_stop:
                // Unlike the plus entry, "-1" is not special here and leads to the stop screen
                // like any status other than "100".
                if ("100".equals(visitStatus) ) {
                    DialogUtils2.showConfirmDialog(this, "您还未设置出诊信息，请先去设置出诊信息。", "去设置", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                Intent intent = new Intent(VisitInformationActivity.this, AddOrganizationalActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    startActivity(new Intent(this, StopVisitActivity.class));
                }
                break;
            case R.id.set_video_consult_price_ll:

                // A video_agreement of 0 opens the agreement web page, and 1 opens video service
                // settings; any other value does nothing.
                if (0 == LoginInfoHolder.getLoginInfo().getVideo_agreement()) {

                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", ApiUrls.videoAgreementUrl);
                    startActivity(intent);
                } else if (1 == LoginInfoHolder.getLoginInfo().getVideo_agreement()) {

                    intent = new Intent(this, VideoServiceActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.set_visit_info_ll_telephone_inquiring:
                // The presenter handles this tap; the navigate and label methods below are the
                // calls it can make back into the screen.
                presenter.onTelephoneInquiringClick();
                break;
            default:
                break;
        }
    }
    /**
     * Registered in onCreate and unregistered in onDestroy. Each action refreshes only its own
     * label.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(refreshAskStateAction.equals(intent.getAction())){
                refreshAskState();
            }else if("refresh_fast_ask_status".equals(intent.getAction())){
                LoginHelper.fetchFastAsk("1",fastAskCallback);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work, then unregisters the receiver to match the register call
        // in onCreate.
        presenter.dispose();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * 图文问诊状态
     */
    private void refreshAskState(){

        // Maps is_consult_fee "0", "1" and "2" to not opened, opened and closed; any other value
        // leaves the text unchanged.
        if("0".equals(LoginInfoHolder.getLoginInfo().getIs_consult_fee())){
            askStateTv.setText("未开通");
        }else if("1".equals(LoginInfoHolder.getLoginInfo().getIs_consult_fee())){
            askStateTv.setText("已开通");
        }else if("2".equals(LoginInfoHolder.getLoginInfo().getIs_consult_fee())){
            askStateTv.setText("已关闭");
        }
    }

    /**
     * 视频问诊状态
     */
    private void refreshSchedulingState(){
        // Maps is_scheduling "0" to not set and "1" to set; other values leave the text unchanged.
        if("0".equals(LoginInfoHolder.getLoginInfo().getIs_scheduling())){
            videoConsultStateTv.setText("未设置");
        }else if("1".equals(LoginInfoHolder.getLoginInfo().getIs_scheduling())){
            videoConsultStateTv.setText("已设置");
        }
    }

    /**
     * 快速问诊状态
     */
    private void refreshFastAskState(){
        // Both statuses must match to get a specific label. For example, text "2" with video "2"
        // shows 已开通 (opened), but text "2" with video "0" matches no pair and falls to the else,
        // which shows 去设置 (go set).
        if("0".equals(tuwenStatus)&&"0".equals(videoStatus)){
            fastAskStateTv.setText("去设置");
        }else if("1".equals(tuwenStatus)&&"1".equals(videoStatus)){
            fastAskStateTv.setText("申请中");
        }else if("2".equals(tuwenStatus)&&"2".equals(videoStatus)){
            fastAskStateTv.setText("已开通");
        }else if("3".equals(tuwenStatus)&&"3".equals(videoStatus)){
            fastAskStateTv.setText("不通过");
        }else if("4".equals(tuwenStatus)&&"4".equals(videoStatus)){
            fastAskStateTv.setText("已关闭");
        }else {
            fastAskStateTv.setText("去设置");
        }
    }

    LoginHelper.FastAskCallback fastAskCallback=new LoginHelper.FastAskCallback() {
        @Override
        public void onSubscribe(Disposable disposable) {
            // The request's subscription is handed to addDisposable when it starts.
            addDisposable(disposable);
        }

        @Override
        public void onResult(FastAskBean bean) {
            // A null bean keeps the previous statuses and label.
            if(bean!=null){
                tuwenStatus=bean.getTuwen_status();
                videoStatus=bean.getVideo_status();
                refreshFastAskState();
            }
        }

        @Override
        public void onError() {

        }

        @Override
        public void onEnd() {
            // Dismisses the spinner shown before the face check when this request finishes.
            dismissLoading();
        }
    };

    /**
     * 加载出诊信息
     */
    private void loadVisitInfo() {

        // The spinner appears only on the first load or on a retry from the plus entry.
        if (loadingEnabled)
            showLoading();

        // The service is built from the base Retrofit instance on each call, and the request sends
        // the doctor_id from the login info.
        VisitInfoApi visitInfoApi = RetrofitRegistry.getRetrofitBase().create(VisitInfoApi.class);
        Map<String,String> request = new HashMap<>();
        request.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        visitInfoApi.getPlusSignShow(request).enqueue(new RetrofitCallback<HttpResponse<VisitInfomationBean>>() {
            @Override
            public void onSuccess(HttpResponse<VisitInfomationBean> response) {
                // Cleared on any success, so later loads from onResume run without the spinner.
                loadingEnabled = false;
                if(response != null) {
                    VisitInfomationBean data = response.data;
                    visitStatus = data.getStatus();
                    // An empty status keeps the old label. visitStatus is now empty, so later taps
                    // match neither "-1" nor "100" and take the branches for a set status.
                    if (TextUtils.isEmpty(visitStatus)) {
                        return;
                    }
                    // "0" shows pending review, "1" and "3" show opened, "2" shows rejected and
                    // "99" shows not opened, all in grey. "100" blanks the label, and any other
                    // value changes nothing.
                    switch (visitStatus) {

                        case "0":
                            plusStateTv.setText("审核中");
                            plusStateTv.setTextColor(getResources().getColor(R.color.color_999999));
                            break;
                        case "1":
                            plusStateTv.setText("已开通");
                            plusStateTv.setTextColor(getResources().getColor(R.color.color_999999));
                            break;
                        case "3":
                            plusStateTv.setText("已开通");
                            plusStateTv.setTextColor(getResources().getColor(R.color.color_999999));
                            break;
                        case "2":
                            plusStateTv.setText("审核不通过");
                            plusStateTv.setTextColor(getResources().getColor(R.color.color_999999));
                            break;
                        case "99":
                            plusStateTv.setText("未开通");
                            plusStateTv.setTextColor(getResources().getColor(R.color.color_999999));
                            break;
                        case "100":
                            plusStateTv.setText("");
                            break;
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                // Dismisses the spinner whether or not it was shown for this load.
                dismissLoading();
            }
        });
    }

    private void loadTelephoneInquiringState() {

        // The presenter loads the state and reports it through setTelephoneInquiringText.
        presenter.loadTelephoneInquiringState();
    }

    @Override
    public void onShowLoadingView() {
        showLoading();
    }

    @Override
    public void onDismissLoadingView() {
        dismissLoading();
    }

    @Override
    public void navigateToRealName() {

        startActivity(new Intent(this, RealNameBasicInfoActivity.class));
    }

    @Override
    public void navigateToTelephoneInquiring() {

        startActivity(new Intent(this, TelephoneInquiringActivity.class));
    }

    @Override
    public void navigateToTelephoneInquiringList() {
        startActivity(new Intent(this, TelephoneInquiringListActivity.class));
    }

    @Override
    public void setTelephoneInquiringText(String status, String desc) {

        // Only the status string is shown, always in grey #999999.
        telephoneInquiringStateTv.setText(status);
        telephoneInquiringStateTv.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public Context asContext() {
        // Returns this activity for presenter calls that need a Context; asActivity does the same
        // for an Activity.
        return this;
    }

    @Override
    public Activity asActivity() {
        return this;
    }

    /**
     * Receives the outcome of the face certification check. onConfirm opens the pledge dialog, and
     * end dismisses the spinner shown before the check.
     */
    FaceCertifyHelper.FaceCertifyCallback faceCallback=new FaceCertifyHelper.FaceCertifyCallback() {
        @Override
        public void onConfirm() {

            //通知人脸识别初始化
            FaceCertifiedDialog.initFaceSdk();
            // Starts unticked on each opening, so a tick from an earlier dialog does not carry
            // over.
            isChecked = false;
            FaceCertifiedDialog.show(VisitInformationActivity.this,new CompoundButton.OnCheckedChangeListener(){
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The qualified field is needed because the parameter has the same
                            // name and shadows it.
                            VisitInformationActivity.this.isChecked = isChecked;
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the jump button acts. It needs the pledge ticked; otherwise a
                            // toast asks the doctor to tick it.
                            if (v.getId() == R.id.dialog_face_certified_tv_jump) {

                                if (isChecked) {

                                    // The liveness screen needs the camera, so it opens only after
                                    // CAMERA is granted; a denial shows a photo permission tip.
                                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            // Resets the pledge, closes the dialog, then starts
                                            // the liveness screen.
                                            isChecked=false;
                                            FaceCertifiedDialog.dismiss();
                                            Intent intent = new Intent(VisitInformationActivity.this, FaceLivenessExpActivity.class);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public boolean onNeverAskAgain() {
                                            PermissionUtils.showPermissionTip(VisitInformationActivity.this, "拍照");
                                            return true;
                                        }

                                        @Override
                                        public void onDenied() {
                                            PermissionUtils.showPermissionTip(VisitInformationActivity.this, "拍照");
                                        }
                                    });
                                }else {
                                    ToastUtils.showToastMessage("请选择承诺");
                                }
                            }
                        }
                    });
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void end() {
            dismissLoading();
        }
    };
}
