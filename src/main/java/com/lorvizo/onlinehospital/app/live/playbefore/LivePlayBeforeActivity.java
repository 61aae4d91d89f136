/*
 * Shows the screen before a live broadcast in one of three exclusive panels: a real-name
 * authentication prompt, the upcoming live with a countdown, or a no-live notice. The activity
 * finds its views, creates a LivePlayBeforePresenter with itself as the view, and calls start.
 * From then on the presenter picks the panel through the View2 callbacks. The live id received in
 * showLiveInfo backs the start button, which opens LivePlayActivity once the start time has
 * passed.
 */
package com.lorvizo.onlinehospital.app.live.playbefore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.play.LivePlayActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CommonCertifiedActivity;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;

/**
 * 直播开始前界面：认证提示、直播倒计时或无直播提示
 *
 * MVP
 */
public class LivePlayBeforeActivity extends BaseActivity implements LivePlayBeforeContract.View2{

    private TitleBarHelper titleBar;
    private LivePlayBeforeContract.Presenter presenter;
    private ConstraintLayout authLayout, liveLayout, noLiveLayout;

    private TextView authTextView;
    private TextView titleView;
    private TextView speakerView;
    private CountdownView countdownView;

    private LinearLayout startLiveLayout;

    private TextView authExplainView, noLiveExplainView, liveExplainView;

    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_live_play_before);
        initTitleBar();
        initView();
    }

    protected void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("直播");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // The activity is the click listener for the title bar too; the left title button case in
        // onClick finishes it.
        titleBar.setClickListeners(this);
    }

    private void initView() {
        presenter = new LivePlayBeforePresenter(this);

        authLayout = findViewById(R.id.live_play_before_authentication);
        liveLayout = findViewById(R.id.live_play_before_live);
        noLiveLayout = findViewById(R.id.live_play_before_no_live);

        authTextView = findViewById(R.id.live_play_before_auth_tv);
        countdownView = findViewById(R.id.live_play_before_countdownview);
        titleView = findViewById(R.id.live_play_before_title);
        speakerView = findViewById(R.id.live_play_before_speaker);

        startLiveLayout = findViewById(R.id.live_play_before_startlive);

        authExplainView = findViewById(R.id.live_play_before_auth_live_explain);
        noLiveExplainView = findViewById(R.id.live_play_before_no_live_explain);
        liveExplainView = findViewById(R.id.live_play_before_live_explain);

        startLiveLayout.setOnClickListener(this);
        // Registering a click listener makes an Android view clickable, so clickability is
        // switched off afterwards. The button stays disabled until showLiveInfo or the end of the
        // countdown enables it.
        startLiveLayout.setClickable(false);

        authTextView.setOnClickListener(this);
        authExplainView.setOnClickListener(this);
        noLiveExplainView.setOnClickListener(this);
        liveExplainView.setOnClickListener(this);

        showLoading();
        // start runs last because, for an unauthenticated user, it calls showAuthRequired and
        // onLoadComplete synchronously, and those need the views found above.
        presenter.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.live_play_before_startlive:
                Intent intent = new Intent(this, LivePlayActivity.class);
                // id is only assigned in showLiveInfo, and the button cannot be clicked before
                // then, so this extra carries the live shown on screen.
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.live_play_before_auth_live_explain:
            case R.id.live_play_before_no_live_explain:
            // All three explanation links open the same web page.
            case R.id.live_play_before_live_explain:
                Intent webViewIntent = new Intent(this, WebViewActivity.class);
                webViewIntent.putExtra("url", ApiUrls.LIVE_EXPLAIN_URL);
                startActivity(webViewIntent);
                break;
            case R.id.live_play_before_auth_tv:
                startActivity(new Intent(this, CommonCertifiedActivity.class));
                break;
        }
    }

    @Override
    public void showLoading3() {
        showLoading();
    }

    @Override
    public void onLoadComplete() {
        dismissLoading();
    }

    @Override
    public void showAuthRequired() {
        // After each of these show methods, exactly one of the three panels is visible.
        authLayout.setVisibility(View.VISIBLE);
        liveLayout.setVisibility(View.GONE);
        noLiveLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLiveInfo(String id, String title, String speaker, String startTime) {
        this.id = id;
        titleView.setText(title);
        speakerView.setText("主讲人："+speaker);

        authLayout.setVisibility(View.GONE);
        liveLayout.setVisibility(View.VISIBLE);
        noLiveLayout.setVisibility(View.GONE);

        // 开始时间
        long startTimeLong = Long.parseLong(startTime)*1000;
        long currentTime =System.currentTimeMillis();
        long remainTime = startTimeLong-currentTime;

        if(remainTime>0){
            startLiveLayout.setClickable(false);
            startLiveLayout.setBackgroundResource(R.drawable.shape_circle_angle_cccccc_40);
            countdownView.start(remainTime);
        }else{
            startLiveLayout.setClickable(true);
            startLiveLayout.setBackgroundResource(R.drawable.shape_circle_angle_5184f7_40);
            countdownView.start(0);
        }

        /**
         * 倒计时完毕触发事件
         */
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                startLiveLayout.setClickable(true);
                startLiveLayout.setBackgroundResource(R.drawable.shape_circle_angle_5184f7_40);
            }
        });
    }

    @Override
    public void showNoLiveHint() {
        authLayout.setVisibility(View.GONE);
        liveLayout.setVisibility(View.GONE);
        noLiveLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Any exception from releasing the presenter is swallowed, so super.onDestroy always runs.
        try{
            presenter.release();
        } catch (Exception e){

        }
        super.onDestroy();
    }
}
