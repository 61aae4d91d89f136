/*
 * Shows a doctor's voice Q&A statistics screen: on creation it requests the doctor's statistics,
 * fills in the pass rate, count, income and per-question fee, and reveals the content area only
 * once data has arrived. The first three entries of the returned study list label three text
 * views. Tapping one of them, or the my-answer view, opens the matching page in WebViewActivity
 * with the doctor_id appended to its query. The start button opens RecommendAudioActivity. While
 * alive, the screen listens for a local "finish_audio_ask" broadcast and closes itself when one
 * arrives; the receiver is registered in onCreate and removed in onDestroy.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioAskInfo;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;

import java.util.HashMap;

/**
 * 语音问答的activity
 */
public class AudioAskActivity extends BaseActivity{
    // 我的答案
    public static final String MY_ANSWER = "my_answer";

    private TitleBarHelper titleBar;
    // 内容表单区域
    private ScrollView contentScrollView;
    // 通过率
    private TextView passRateTextView;
    // 题目数
    private TextView numTextView;
    // 收益
    private TextView incomeTextView;
    // 语音率
    private TextView rateTextView;
    // 课程标准
    private TextView courseTextView;
    // 达标标准
    private TextView standardTextView;
    // 开始答题
    private TextView startAnswerTextView;

    // 答题信息
    private AudioAskInfo askInfo;

    /**
     * The layout must be set before initView, because initView looks up views by id and
     * immediately starts the request that writes into them. The receiver field is initialized when
     * the object is constructed, so it already exists when it is registered here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_audio_ask_layout);
        initTitleBar();
        initView();
        // 注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("finish_audio_ask"));
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("语音问答");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        contentScrollView = (ScrollView) findViewById(R.id.activity_audio_ask_sv_content);
        passRateTextView = (TextView) findViewById(R.id.activity_audio_ask_tv_pass_rate);
        numTextView = (TextView) findViewById(R.id.activity_audio_ask_tv_num);
        incomeTextView = (TextView) findViewById(R.id.activity_audio_ask_tv_income);
        rateTextView = (TextView) findViewById(R.id.activity_audio_ask_tv_rate);
        courseTextView = (TextView) findViewById(R.id.activity_audio_ask_tv_course);
        standardTextView = (TextView) findViewById(R.id.activity_audio_ask_tv_standard);
        startAnswerTextView = (TextView) findViewById(R.id.activity_audio_ask_tv_start_answer);

        findViewById(R.id.activity_audio_ask_tv_my_answer).setOnClickListener(this);
        startAnswerTextView.setOnClickListener(this);
        rateTextView.setOnClickListener(this);
        courseTextView.setOnClickListener(this);
        standardTextView.setOnClickListener(this);

        // Stays hidden until loadAskInfo receives non-null data; if the request yields nothing,
        // the area stays hidden and only the title bar is usable.
        contentScrollView.setVisibility(View.GONE);
        // 加载数据
        loadAskInfo();
    }

    /**
     * Requests the statistics for the logged-in doctor and stores the result in askInfo, which
     * onClick later reads for URLs; the loading indicator shown here is dismissed in onRequestEnd.
     */
    private void loadAskInfo() {
        showLoading();
        RecommendAudioApi recommendAudioApi = RetrofitRegistry.getUncachedRetrofit02()
                .create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        recommendAudioApi.getDoctorStatistic(params).enqueue(new RetrofitCallback<HttpResponse<AudioAskInfo>>() {
            @Override
            public void onSuccess(HttpResponse<AudioAskInfo> response) {
                if(response != null){
                    askInfo = response.data;
                    if(askInfo != null){
                        // Appending an empty string turns the pass rate into text whatever its
                        // type.
                        passRateTextView.setText(askInfo.getPassrate() + "");
                        numTextView.setText(askInfo.getAmount());
                        incomeTextView.setText(askInfo.getTotal_fee());
                        // For a record fee of 5 the button reads 开始答题 (5元/题).
                        startAnswerTextView.setText("开始答题 (" + askInfo.getRecord_fee() + "元/题)");
                        contentScrollView.setVisibility(View.VISIBLE);
                        // Study entries map by position: index 0 goes to the rate view, 1 to the
                        // course view and 2 to the standard view. With only two entries, for
                        // example, the standard view keeps its layout text.
                        if(askInfo.getStudy() != null && askInfo.getStudy().size() > 0){
                            rateTextView.setText(askInfo.getStudy().get(0).getText());
                        }
                        if(askInfo.getStudy() != null && askInfo.getStudy().size() > 1){
                            courseTextView.setText(askInfo.getStudy().get(1).getText());
                        }
                        if(askInfo.getStudy() != null && askInfo.getStudy().size() > 2){
                            standardTextView.setText(askInfo.getStudy().get(2).getText());
                        }
                    }
                }

            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The back button id comes from com.selrero.perfectdoctor.R, not from this app's R.
            case com.selrero.perfectdoctor.R.id.title_left_tv:{
                finish();
                break;
            }
            case R.id.activity_audio_ask_tv_my_answer:{
                // 查看我的答案
                if(askInfo != null){
                    String url = askInfo.getMyanswer_url();
                    if(!TextUtils.isEmpty(url)){
                        openUrl(url);
                    }
                }
                break;
            }
            case R.id.activity_audio_ask_tv_rate: {
                // 语音率
                if(askInfo != null && askInfo.getStudy() != null && askInfo.getStudy().size() > 0){
                    String url = askInfo.getStudy().get(0).getM_url();
                    if(!TextUtils.isEmpty(url)){
                        openUrl(url);
                    }
                }
                break;
            }
            case R.id.activity_audio_ask_tv_course: {
                // 课程标准
                if(askInfo != null && askInfo.getStudy() != null && askInfo.getStudy().size() > 1){
                    String url = askInfo.getStudy().get(1).getM_url();
                    if(!TextUtils.isEmpty(url)){
                        openUrl(url);
                    }
                }
                break;
            }
            case R.id.activity_audio_ask_tv_standard: {
                // 达标标准
                if(askInfo != null && askInfo.getStudy() != null && askInfo.getStudy().size() > 2){
                    String url = askInfo.getStudy().get(2).getM_url();
                    if(!TextUtils.isEmpty(url)){
                        openUrl(url);
                    }
                }
                break;
            }
            case R.id.activity_audio_ask_tv_start_answer:{
                // 开始答题
                startActivity(new Intent(this, RecommendAudioActivity.class));
                break;
            }
        }
    }
    /**
     * 打开网页
     */
    private void openUrl(String url) {
        // Appends the logged-in doctor's id as a query parameter and picks the separator by
        // whether a '?' already occurs: "page?a=1" becomes "page?a=1&doctor_id=7", and "page"
        // becomes "page?doctor_id=7". The result travels to WebViewActivity in the "url" extra.
        if(TextUtils.isEmpty(url)){
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        if(url.contains("?")){
            url += "&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
        }else{
            url += "?doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }
    /**
     * Closes this screen when another component sends the local "finish_audio_ask" broadcast; it
     * is active only between registration in onCreate and removal in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 关闭页面
            AudioAskActivity.this.finish();
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the receiver does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
