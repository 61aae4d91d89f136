/*
 * Lets the logged-in doctor see and change the per-consultation video fee, and opens the
 * scheduling screen or the operation manual page. The label is filled from the fee in
 * LoginInfoHolder. Tapping the fee row opens a bottom popup with a pre-filled price. The popup's
 * confirm and cancel buttons go through the same onClick switch as the page rows, so
 * showPopupWindow must have set priceEdit and popupWindow before confirm runs. Confirm checks the
 * input, posts it through VideoInterrogationApi, updates the label on success and asks
 * ProfileService to refresh the login info. The popup's dismiss listener clears popupWindow, hides
 * the keyboard and undoes the window dimming.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.api.VideoInterrogationApi;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 视频问诊服务
 */

public class VideoServiceActivity extends BaseActivity {
    /**
     * Holds the inflated popup layout, which is inflated again on every showPopupWindow call.
     */
    private View contentView;




    /**
     * Non-null only while a popup is open, because the dismiss listener sets it back to null; the
     * null checks in onClick and onKeyDown treat it as an "is open" flag.
     */
    private PopupWindow popupWindow;
    /**
     * Not cleared on dismiss, so after the popup closes it still points at the last popup's input
     * field.
     */
    private EditText priceEdit;
    private TextView priceText;

    private String money;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views by id.
        setContentLayoutRes(R.layout.activity_video_service);
        initTitleBar();
        initView();
    }
    private void initTitleBar() {
        TitleBarHelper titleBar = getHelper2();
        titleBar.setTitle("视频问诊服务");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Routes title bar clicks into onClick, where title_left_tv closes the page.
        titleBar.setClickListeners(this);
    }

    private void initView() {

        priceText = (TextView) findViewById(R.id.activity_video_service_moneyTv);
        findViewById(R.id.activity_video_service_moneyLl).setOnClickListener(this);
        findViewById(R.id.activity_video_service_mySchedulingLl).setOnClickListener(this);
        findViewById(R.id.activity_video_service_videoOperationManualLl).setOnClickListener(this);

        // Shows the stored fee with a per-visit suffix, e.g. a fee of "40" reads "40元/次".
        priceText.setText(LoginInfoHolder.getLoginInfo().getVideo_fee() + "元/次");


    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.activity_video_service_moneyLl:

                showPopupWindow();

                break;

            case R.id.activity_video_service_mySchedulingLl:

                Intent myScheduling = new Intent(this, VideoSchedulingActivity.class);
                startActivity(myScheduling);

                break;

            case R.id.activity_video_service_videoOperationManualLl://视频手册

                Intent intent = new Intent(this, WebViewActivity.class);
                // Asks the manual page for type 0 by appending it as a query parameter.
                intent.putExtra("url", ApiUrls.VIDEO_OPERATION_MANUAL_URL + "?type=0");
                startActivity(intent);

                break;


            // Reached because showPopupWindow registers this activity as the listener of the
            // popup's buttons.
            case R.id.popuwindow_video_service_confirmTv://调价确定

                try {
                    String moneyStr = priceEdit.getText().toString().trim();
                    // Input of only spaces trims to empty, so a toast is shown and the popup stays
                    // open with nothing sent.
                    if (TextUtils.isEmpty(moneyStr)) {
                        ToastUtils.showToastMessage("请输入单价");
                        return;
                    }

                    // parseInt throws NumberFormatException for non-digit text or values beyond
                    // int range, such as "99999999999". The catch below shows a toast, so no request
                    // is sent and the popup stays open.
                    int money = Integer.parseInt(moneyStr);
                    // The limit includes 5000 itself: "5000" passes, "5001" is rejected and the
                    // popup stays open.
                    if (money > 5000) {
                        ToastUtils.showToastMessage("单价不能超过5000元");
                        return;
                    }

                    // The request is only queued here, and the popup closes right away without
                    // waiting for the server's answer.
                    updateVideoFee(moneyStr);


                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToastMessage("请输入正确的单价");
                }

                break;

            case R.id.popuwindow_video_service_cancelTv://调价取消


                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

            // Back button in the title bar, registered by initTitleBar.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
        }
    }

    /**
     * Sends doctor_id and the fee as form fields, with the fee parsed again so leading zeros drop
     * out ("040" is sent as "40"). Only called after onClick has checked the text, so the parse
     * here does not throw. The loading indicator stays up until onRequestEnd.
     */
    private void updateVideoFee(final String moneyStr) {
        showLoading();
        VideoInterrogationApi api = RetrofitRegistry.getRetrofitBase().create(VideoInterrogationApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("fee", Integer.parseInt(moneyStr) + "");

        api.updateVideoFee(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                // The label is built from the value that was sent, not from the response body.
                priceText.setText(Integer.parseInt(moneyStr) + "元/次");
                ToastUtils.showToastMessage("调整成功");

                //刷新个人资料
                ProfileService.refreshLoginInfo(VideoServiceActivity.this,new Handler());
            }

            @Override
            public void onRequestEnd() {
                // Pairs with the showLoading call in updateVideoFee, so the indicator goes away
                // when the request ends.
                dismissLoading();
            }
        });

    }

    /**
     * Builds a new popup on each call, pre-fills the price, dims the page and raises the keyboard
     * on the input field.
     */
    private void showPopupWindow() {
        //调价弹出窗口
        contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_video_service, null);
        TextView cancelVideoServiceTv = (TextView) contentView.findViewById(R.id.popuwindow_video_service_cancelTv);//取消
        TextView confirmVideoServiceTv = (TextView) contentView.findViewById(R.id.popuwindow_video_service_confirmTv);//确定
        priceEdit = (EditText) contentView.findViewById(R.id.popuwindow_video_service_moneyEt);//换价钱
        priceEdit.setFocusable(true);
        priceEdit.setFocusableInTouchMode(true);
        priceEdit.requestFocus();
        cancelVideoServiceTv.setOnClickListener(this);
        confirmVideoServiceTv.setOnClickListener(this);

        // The last argument makes the popup focusable, so its EditText can take keyboard input.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击手指外围消失弹窗
        popupWindow.setOutsideTouchable(true);
        //设置一下背景色，使其椭圆角落透明.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置window动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //弹窗 这里是解决的:软键盘不顶起底部导航栏
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchors the popup to the bottom edge of the screen with no offset.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        //半透明效果
        setWindowAlpha(0.7f);
        // Runs however the popup closes (confirm, cancel, outside touch or back key), so the
        // dimming and the popupWindow field are always reset.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                KeyboardUtils.hideKeyboard(VideoServiceActivity.this, priceEdit);
                popupWindow = null;
                setWindowAlpha(1f);

            }
        });

        //根据视频协议状态预填单价
        if (LoginInfoHolder.getLoginInfo().getVideo_agreement() == 0) {
            // Agreement state 0 pre-fills 40 and state 1 pre-fills the current fee; any other
            // state leaves the field empty.
            priceEdit.setText("40");
        } else if (1 == (LoginInfoHolder.getLoginInfo().getVideo_agreement())) {
            priceEdit.setText(LoginInfoHolder.getLoginInfo().getVideo_fee());
        }
        // Moves the cursor past the pre-filled text, e.g. after "40" it sits at index 2.
        priceEdit.setSelection(priceEdit.getText().length());

        KeyboardUtils.showKeyboard(this, priceEdit);
    }

    /**
     * An alpha of exactly 1 clears the dim-behind flag; any other value sets it. showPopupWindow
     * passes 0.7 and the dismiss listener passes 1.
     */
    private void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f)
        {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    /**
     * When the popup is open, the back key closes only the popup and is consumed; otherwise it
     * finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                KeyboardUtils.showKeyboard(this, priceEdit);
                popupWindow.dismiss();
                return true;
            }
            finish();
            return true;
        }

        // Keys other than back return false without calling the superclass.
        return false;
    }


}
