/*
 * Shows the doctor's fast-consultation status and sends taps on this page to the right place. The
 * status code and failure reason come in as launch extras, and updateStatusViews turns them into
 * the prompt, action text, arrow and reason row. The same method runs again whenever the local
 * REFRESH_STATUS_ACTION broadcast makes the receiver fetch a fresh FastAskBean. Tapping the status
 * row or the introduction row opens the introduction web page for the logged-in doctor, but the
 * status row does nothing for "2" or "4". The receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.bean.FastAskBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;

import io.reactivex.disposables.Disposable;

/**
 * 快速问诊设置页
 */
public class SetFastAskActivity extends BaseActivity {
    /**
     * Local broadcast action; sending it makes an open instance of this page fetch its status
     * again.
     */
    public static final String REFRESH_STATUS_ACTION = "refresh_fast_ask_status";
    public static final String STATUS_EXTRA = "fast_ask_status";
    /**
     * Extra key for the failure reason that is shown only when status is "3"; onCreate reads it
     * through the same literal string.
     */
    public static final String STATUS_PROMPT_EXTRA = "fast_ask_status_prompt";
    private TitleBarHelper titleBar;

    private LinearLayout stateLayout;
    private RelativeLayout introLayout;
    private TextView statePrompt;
    private TextView failReasonText;
    private TextView actionText;
    private ImageView arrowImage;

    /**
     * Status code string; updateStatusViews handles "0" to "4". It starts as the launch extra and
     * is replaced by each non-null refresh result.
     */
    private String status;
    private String failReason;
    /**
     * Shared by both click branches; each tap overwrites it with a new intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_set_fast_ask_layout);
        // The registration lasts until onDestroy, so refresh broadcasts are received only while
        // this activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(REFRESH_STATUS_ACTION));

        // A missing extra leaves status null. Null matches no branch in updateStatusViews, so the
        // views keep their layout defaults and the status row stays tappable.
        status = getIntent().getStringExtra(STATUS_EXTRA);
        failReason = getIntent().getStringExtra("fast_ask_status_prompt");

        setupTitleBar();
        initViews();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("快速问诊设置");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        stateLayout = findViewById(R.id.activity_set_fast_ask_ll_state);
        introLayout = findViewById(R.id.activity_set_fast_rl_introduce);
        statePrompt = findViewById(R.id.activity_set_fast_ask_tv_state_prompt);
        failReasonText = findViewById(R.id.activity_set_fast_tv_fail_reason);
        actionText = findViewById(R.id.activity_set_fast_ask_tv_state);
        arrowImage = findViewById(R.id.activity_set_fast_ask_iv_arrow);

        // Must run after all six view fields are assigned, because it writes to them.
        updateStatusViews();

        introLayout.setOnClickListener(this);
        stateLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_set_fast_ask_ll_state:
                // For "2" and "4" the row does nothing, which matches the hidden arrow. Every
                // other value, including null or unknown codes, opens the page below.
                if ("2".equals(status) || "4".equals(status)) {
                    return;
                }

                intent = new Intent(this, WebViewActivity.class);
                // The doctor id is read from the stored login info at tap time; for example, id 57
                // gives FAST_ASK_INTRO_URL + "?doctor_id=57".
                intent.putExtra("url", ApiUrls.FAST_ASK_INTRO_URL + "?doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id());
                startActivity(intent);

                break;

            // The introduction row opens the same URL with no status check.
            case R.id.activity_set_fast_rl_introduce:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", ApiUrls.FAST_ASK_INTRO_URL + "?doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id());
                startActivity(intent);

                break;

            // Title bar back button, wired through titleBar.setClickListeners(this) in
            // setupTitleBar.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
        }
    }

    /**
     * Maps the status to the prompt and action texts. The arrow is hidden for "2" or "4" and
     * shown again for "0", "1" or "3".
     */
    private void updateStatusViews() {
        // Each branch sets all four views, so moving from one status to another on refresh leaves
        // no stale text or visibility behind.
        if ("0".equals(status)) {
            statePrompt.setText("未申请，暂不可以在患者广场接诊");
            actionText.setText("去申请");
            failReasonText.setVisibility(View.GONE);
            arrowImage.setVisibility(View.VISIBLE);
        } else if ("1".equals(status)) {
            statePrompt.setText("申请中，暂不可以在患者广场接诊");
            actionText.setText("申请中");
            arrowImage.setVisibility(View.VISIBLE);
            failReasonText.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            statePrompt.setText("已开通，可以在患者广场接诊");
            actionText.setText("已开通");

            arrowImage.setVisibility(View.GONE);
            failReasonText.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            statePrompt.setText("不通过，暂不可以在患者广场接诊");
            failReasonText.setVisibility(View.VISIBLE);
            failReasonText.setText("不通过原因：" + failReason);
            arrowImage.setVisibility(View.VISIBLE);
            actionText.setText("去申请");
        } else if ("4".equals(status)) {
            statePrompt.setText("已关闭，请微信咨询：example_support");
            failReasonText.setVisibility(View.GONE);
            arrowImage.setVisibility(View.GONE);
            actionText.setText("已关闭");
        }
    }

    /**
     * This field initializer runs before onCreate, so the receiver already exists when it is
     * registered.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESH_STATUS_ACTION.equals(intent.getAction())) {
                // Each matching broadcast starts a new fetch, and each non-null result overwrites
                // status and failReason before the views are redrawn.
                LoginHelper.fetchFastAsk("1", new LoginHelper.FastAskCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base activity through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onResult(FastAskBean fastAskBean) {
                        // A null bean leaves the previous status and views unchanged, and so does
                        // a failed fetch, because onError is empty.
                        if (fastAskBean != null) {
                            status = fastAskBean.getTuwen_status();
                            failReason = fastAskBean.getTuwen_reason();
                            updateStatusViews();
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onEnd() {
                        // Called through the callback's onEnd; it dismisses the base activity's
                        // loading indicator.
                        dismissLoading();
                    }
                });
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it, the broadcast manager would keep a
        // reference to this destroyed activity through the receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
