/*
 * Shows the logged-in doctor's avatar, name, title, hospital, department and QR code, all read
 * from LoginInfoHolder, and lets the doctor share an invitation or open the rules page. Tapping
 * share sets isSharing, shows a loading indicator and asks HomeApi for share data. On success the
 * reply fills a ShareDialog with WeChat, Moments and QQ targets. The callback's onRequestEnd
 * clears isSharing and hides the loading indicator, so the share button stays locked only while a
 * request is pending.
 */
package com.lorvizo.onlinehospital.app.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.ShareBean;
import com.lorvizo.onlinehospital.app.home.model.HomeApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ShareDialog;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageOptionPresets;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;

import java.util.Calendar;
import java.util.HashMap;

public class InvitePatientActivity extends BaseActivity {

    private TitleBarHelper titleBar;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView titleView;
    private TextView departmentView;
    private TextView hospitalView;
    private ImageView qrCodeView;

    private HomeApi shareApi;
    private boolean isSharing;
    private ShareDialog shareDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTitleBar and initViews, because both look up views
        // inside it.
        setContentLayoutRes(R.layout.activity_invite_patient_layout);

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("患者报到");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // The right button's text is the only part of the rules entry set here; onClick reacts to
        // its id.
        titleBar.setRightButton("规则", 0);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        // The API proxy is created before any click can reach requestShareInfo, which uses this
        // field.
        shareApi = RetrofitRegistry.getRetrofitBase().create(HomeApi.class);

        avatarView = (CircleImageView) findViewById(R.id.activity_invite_patient_iv_head);
        nameView = (TextView) findViewById(R.id.activity_invite_patient_tv_name);
        departmentView = (TextView) findViewById(R.id.activity_invite_patient_tv_class);
        hospitalView = (TextView) findViewById(R.id.activity_invite_patient_tv_hospital);
        titleView = (TextView) findViewById(R.id.activity_invite_patient_tv_title);
        qrCodeView = (ImageView) findViewById(R.id.activity_invite_patient_iv_qr_code);

        findViewById(R.id.share_tv).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Both checks must pass. isSharing is set before the request starts, so taps made
                // while a request is in flight are ignored, not queued.
                if (!ClickGuard.isFastDoubleClick() && !isSharing) {
                    isSharing = true;
                    showLoading();
                    requestShareInfo();
                }
            }
        });

        // timestamp query parameter bypasses cached avatar images
        Calendar calendar = Calendar.getInstance();
        // The current time in milliseconds is appended as a query string, so the URL becomes
        // avatar + "?" + millis and differs on each visit.
        long rand = calendar.getTimeInMillis();
        ImageLoaderDispatcher.load(this, ImageOptionPresets.doctorHeadOptions().url(LoginInfoHolder.getLoginInfo().getAvatar() + "?" + rand).into(avatarView).build());
        nameView.setText(LoginInfoHolder.getLoginInfo().getRealname());
        titleView.setText(LoginInfoHolder.getLoginInfo().getTitle());
        hospitalView.setText(LoginInfoHolder.getLoginInfo().getHospital());
        departmentView.setText(LoginInfoHolder.getLoginInfo().getKeshi_show());
        // The QR code uses empty options, unlike the avatar's doctor-head preset, and gets no
        // timestamp suffix.
        ImageLoaderDispatcher.load(this, ImageOptionPresets.emptyOptions().url(LoginInfoHolder.getLoginInfo().getQrcode_url()).into(qrCodeView).build());

    }

    @Override public void onClick(View v) {
        int id = v.getId();
        // The title bar's buttons are matched against ids from the com.selrero.perfectdoctor R
        // class, not this app's R.
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The rule page address is handed to WebViewActivity under the "url" extra key.
            intent.putExtra("url", ApiUrls.INVITE_PATIENT_RULE_URL);
            startActivity(intent);
        }
    }

    private void requestShareInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The server looks up the share content by the logged-in doctor's id, sent as the
        // "doctor_id" parameter.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        shareApi.getPublicShare(params).enqueue(new RetrofitCallback<HttpResponse<ShareBean>>() {
            @Override public void onSuccess(HttpResponse<ShareBean> result) {
                // If the result or its data is null, no dialog appears, but onRequestEnd still
                // resets the flag and the loader.
                if (result != null && result.data != null) {
                    ShareBean shareBean = result.data;
                    // The title falls back to app_name when the server title is null or empty. QQ
                    // gets the suffix "?type=qq", while WeChat chat and Moments both get
                    // "?type=wx".
                    shareDialog = new ShareDialog.Builder(InvitePatientActivity.this)
                            .setShowWechat(true)
                            .setShowWechatCircle(true)
                            .setShowQq(true)
                            .setShareUrl(shareBean.getLink())
                            .setShareTitle(TextUtils.isEmpty(shareBean.getTitle()) ? getString(R.string.app_name) : shareBean.getTitle())
                            .setShareDescription(shareBean.getDesc())
                            .setShareThumbUrl(shareBean.getImg())
                            .setQqUrlSuffix("?type=qq")
                            .setWechatUrlSuffix("?type=wx")
                            .setWechatCircleUrlSuffix("?type=wx")
                            .build();
                    // Each successful request builds a new dialog and replaces the reference held
                    // in shareDialog.
                    shareDialog.show();
                }
            }

            @Override public void onRequestEnd() {
                // Clearing the flag here, not in onSuccess, re-enables sharing after failures too.
                isSharing = false;
                dismissLoading();
            }
        });
    }
}
