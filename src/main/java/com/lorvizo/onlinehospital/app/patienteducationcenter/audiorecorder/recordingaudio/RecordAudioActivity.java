/*
 * Runs the lecture audio recording screen. It reads the lecture title, type and ids from the
 * launching intent, draws a three-step progress bar, and passes start, resume, cancel and stop
 * actions to a RecordingContract presenter, which reports back through the RecordingView
 * callbacks. The start button's view tag ("start" or "pause") holds the on-screen recording state.
 * The string field tag decides whether onStop should bring up the bottom-sheet pause dialog. From
 * that dialog the user can resume after a countdown, re-record, or, once the presenter reports at
 * least 60 seconds, complete. playRecord then rejects files under one minute and otherwise packs
 * an AudioModle for UploadAudioActivity.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio;

import android.Manifest;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iflytek.cloud.SpeechUtility;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.NetworkConnectChangedReceiver;
import com.lorvizo.onlinehospital.app.newim.audio.AudioDeviceHelper;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.CommonDialog;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.model.AudioPowerBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.UploadAudioActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.AudioModle;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.AudioDurationUtils;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.AudioPathUtils;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.CountdownTimer;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.ViewClicks;
import com.lorvizo.onlinehospital.widget.CommonDialog2;
import com.lorvizo.onlinehospital.widget.stepview.HorizontalStepView;
import com.lorvizo.onlinehospital.widget.stepview.bean.StepBean;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordAudioActivity extends BaseActivity implements RecordingContract.RecordingView {
    /**
     * Lecture subject read from the "title" extra; shown in the header and copied into the
     * AudioModle as its subject.
     */
    private String audioTitle;
    private String titleId;
    /**
     * Value of the "type" extra, compared against the three type constants below. The calls
     * audioType.equals(...) in playRecord and goBack need it to be non-null, while the
     * constant-first comparisons tolerate null.
     */
    private String audioType;
    /**
     * Built as audioType + "_" + current millis + ".mp3" each time recording starts, so two starts
     * in the same millisecond would produce the same name.
     */
    private String audioFileName;
    public static final String upNormalAudioType = "UpNormalAudio";
    public static final String upRewardAudioType = "UpRewardAudio";
    public static final String recommendAudioType = "RecommendAudio";
    /**
     * Created in onCreate and replaceable through attachPresenter/setPresenter; every recording
     * action and the duration check in showPauseDialog go through it.
     */
    private RecordingContract.RecordingPresenter presenter;
    private TextView audioTitleView;
    private TextView recordTimeView;
    private TextView recordingTipView; //录音标识文字
    private ImageView rerecordButton;//重新录音
    private TextView rerecordLabel;
    private TextView startButton;
    private TextView tipView;
    private TextView countDownView;
    /**
     * Read from the intent only for the recommend type; passed to presenter.setFileName when that
     * recording is discarded, and into the AudioModle.
     */
    private String recommendId;
    /**
     * Extra key holding the text content for the recommend type; for other types, content is
     * replaced by the presenter's record file path in playRecord.
     */
    public static final String inputContentExtra = "input_content";
    public static final String recommendIdExtra = "recommend_id";
    private String content;
    public static final String audioTidExtra = "audio_tid";
    /**
     * When non-empty, goBack finishes at once without stopping or confirming.
     */
    private String audioTid;
    /**
     * Created and registered in registerNetworkReceiver (from initViews) and unregistered in
     * onDestroy.
     */
    private NetworkConnectChangedReceiver networkReceiver;
    /**
     * Optional "anew" extra, copied to the AudioModle only when non-empty.
     */
    private String anew;
    /**
     * Both values default to 0 and are overwritten only when showPower receives a non-null bean.
     */
    private int power_id = 0;
    private int assess_status = 0;

    private ImageView dialogRerecordButton;
    private ImageView completeButton;
    /**
     * Created lazily on the first showPauseDialog call and reused after that, so its click
     * subscriptions are attached only once. goBack and onDestroy null it so that it is rebuilt.
     */
    private BottomSheetDialog pauseDialog;
    /**
     * The resume countdown dialog. onStop dismisses it together with the timer, and the
     * countdown's completion nulls it.
     */
    private CommonDialog2 countdownDialog;
    private TextView countdownView;
    private TextView dialogRestartView;
    /**
     * Only the resume countdown is stored here, so it is the only one onStop cancels; the one-shot
     * delay timers in initViews and the complete flow are not kept.
     */
    private CountdownTimer timer;
    /**
     * Progress bar inside the pause dialog, shown while the complete flow waits to stop the
     * recorder.
     */
    private ContentLoadingProgressBar loadingBar;
    private TitleBarHelper titleBar;

    /**
     * Sets a back arrow on the left of the title bar; its clicks reach onClick through
     * setClickListeners(this).
     */
    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("录音");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    /**
     * Contract hook; it simply stores the presenter through setPresenter.
     */
    @Override
    public void attachPresenter(RecordingContract.RecordingPresenter presenter) {
        setPresenter((RecordingContract.RecordingPresenter) presenter);
    }

    /**
     * The keep-screen-on flag is added before super.onCreate so the window has it from the start,
     * which stops the display from sleeping during a long recording.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_record_audio_layout);
        //科大讯飞语音识别初始化授权
        try {
            // Any exception while initialising the speech SDK is printed and swallowed, so the
            // screen still opens without it.
            SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same receiver is registered both as a global receiver for "finish_record_audio" and,
        // below, as a local receiver for "refresh_web_view". onDestroy has to unregister it from
        // both.
        registerReceiver(receiver, new IntentFilter("finish_record_audio"));
        audioTitle = getIntent().getStringExtra("title");
        titleId = getIntent().getStringExtra("title_id");
        audioType = getIntent().getStringExtra("type");
        anew = getIntent().getStringExtra("anew");
        // The presenter is created after the intent extras are read but before initTitleBar;
        // initViews later calls presenter.pauseRecord for non-recommend types.
        presenter = new RecordAudioPresenter(this, this);
        audioTid = getIntent().getStringExtra(audioTidExtra);
        initTitleBar();

        //刷新web页
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("refresh_web_view"));
        //停止录音
        LocalBroadcastManager.getInstance(this).registerReceiver(reRecordReceiver, new IntentFilter("finish_audio"));

    }

    /**
     * Call-state listening is re-attached on each resume because onStop switches it to
     * LISTEN_NONE.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //重新注册
        registerPhoneListener();
    }


    /**
     * Attaches phoneStateListener for call-state changes only; a ringing call then routes through
     * showStoppedState.
     */
    private void registerPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Builds the step bar and binds the views, then wires throttled click streams for the
     * re-record and start buttons, and finally registers the connectivity receiver.
     */
    @Override
    public void initViews() {
        // 设置步骤条信息
        HorizontalStepView stepView1 = findViewById(R.id.step_view);
        // Three steps in order: recording, proofreading text and submitting for review. Only the
        // first has state 1; the other two are -1.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean1 = new StepBean("录音", 1);
        StepBean stepBean2 = new StepBean("校对文字", -1);
        StepBean stepBean3 = new StepBean("提交审核", -1);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        // The builder calls chain on the value returned by setSteps. The colours and icons apply
        // to the completed and uncompleted segments.
        stepView1.setSteps(stepsBeanList).setTextSize(13).setUnCompletedLineColor(Color.parseColor("#e0e0e0"))//线的颜色
                .setCompletedLineColor(Color.parseColor("#3880e7"))//完成状态线的颜色
                .setUnCompletedTextColor(Color.parseColor("#999999"))//未完成状态字体颜色
                .setCompletedTextColor(Color.parseColor("#3880e7"))//完成状态字体颜色
                .setCompleteIcon(ContextCompat.getDrawable(this, R.drawable.icon_stepview_complete))//完成状态图片
                .setDefaultIcon(ContextCompat.getDrawable(this, R.drawable.icon_stepview_default))
                .setAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));

        audioTitleView = (TextView) findViewById(R.id.txt_audio_title);
        audioTitleView.setText(audioTitle);
        recordTimeView = (TextView) findViewById(R.id.txt_record_time);
        recordingTipView = (TextView) findViewById(R.id.txt_recording_tip);
        tipView = (TextView) findViewById(R.id.txt_tip);
        countDownView = (TextView) findViewById(R.id.txt_count_down);
        rerecordButton = (ImageView) findViewById(R.id.iv_pause_record_rerecord);
        rerecordLabel = (TextView) findViewById(R.id.txt_pause_record_rerecord);
        startButton = (TextView) findViewById(R.id.start_ardio_tv);
        // Initial state tag; the start button's click handler and showStoppedState read it to tell
        // idle ("start") from recording ("pause").
        startButton.setTag("start");

        // Only the recommend type takes content and recommendId from the intent. Every other type
        // immediately calls presenter.pauseRecord during setup.
        if (recommendAudioType.equals(audioType)) {
            content = getIntent().getStringExtra(inputContentExtra);
            recommendId = getIntent().getStringExtra(recommendIdExtra);
        } else {
            presenter.pauseRecord();
        }
        // throttleFirst drops repeat clicks within one second. addDisposable ties the subscription
        // to the activity's disposables.
        addDisposable(ViewClicks.clicks(rerecordButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onViewClick(((View) o));
                    }

                    public void onViewClick(View view) throws Exception {
                        // When recording is in progress, presenter.resumeRecord is called before
                        // the confirm dialog appears.
                        if ("pause".equals(startButton.getTag())) {
                            presenter.resumeRecord();
                        }
                        // Setting tag to "1" keeps onStop from opening the pause dialog while this
                        // confirmation is up; either dialog button resets it to "".
                        tag="1";
                        //确定是否重录制一次
                        DialogUtils2.dismissDialog();
                        // Any dialog already shown through DialogUtils2 is dismissed first, so
                        // only this confirmation is visible.
                        DialogUtils2.showTitledDialog(RecordAudioActivity.this, "",
                                "您确定要重新录制此音频吗？", "确定",
                                "取消", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirm resets the UI to the idle "reRecord" state,
                                        // which also calls presenter.cancelRecord. Cancel calls
                                        // presenter.startRecord to continue.
                                        if (v.getId() == R.id.positive_btn_layout) {
                                            tag="";
                                            updateRecordState("reRecord");
                                        }
                                        if (v.getId() == R.id.negtive_btn_layout) {
                                            tag="";
                                            presenter.startRecord();
                                        }
                                    }
                                }, false);
                    }
                }));
        // The start button acts as a toggle. Tag "start" requests the microphone and begins
        // recording; any other tag stops into the pause dialog after a short delay.
        addDisposable(ViewClicks.clicks(startButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onViewClick(((View) o));
                    }

                    public void onViewClick(View view) throws Exception {
                        // Clickability is restored here because the stop branch below disables the
                        // re-record button.
                        if ("start".equalsIgnoreCase(((String) startButton.getTag()))) {
                            rerecordButton.setClickable(true);
                            // Because && binds tighter than ||, this branch runs when the brand is
                            // OPPO, when the manufacturer is OPPO and the SDK is below M, or when
                            // the brand or manufacturer is vivo. Those devices first pass
                            // AudioDeviceHelper.canRecord.
                            if ("OPPO".equalsIgnoreCase(Build.BRAND) || "OPPO".equalsIgnoreCase(Build.MANUFACTURER)
                                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M || "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                                // On these devices, if canRecord returns false, only the
                                // permission tip is shown and no runtime permission request is
                                // made.
                                if (AudioDeviceHelper.canRecord(RecordAudioActivity.this)) {
                                    requestPermission(new String[]{
                                            Manifest.permission.RECORD_AUDIO}, new TitleBarHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            // A fresh timestamped name is built on each grant.
                                            // Example: type "UpNormalAudio" at 1700000000000 ms
                                            // gives "UpNormalAudio_1700000000000.mp3".
                                            long timestamp = System.currentTimeMillis();
                                            audioFileName = audioType + "_" + timestamp + ".mp3";
                                            String filePath = AudioPathUtils.getAudioFilePath(audioFileName);
                                            // hasRecordFile decides whether recording could begin.
                                            // True switches the UI to the recording state. False
                                            // keeps the idle tip visible and tells the user
                                            // another app may be holding the microphone.
                                            if (presenter.hasRecordFile(filePath)) {
                                                updateRecordState("start");
                                            } else {
                                                tipView.setVisibility(View.VISIBLE);
                                                recordTimeView.setVisibility(View.GONE);
                                                recordingTipView.setVisibility(View.GONE);
                                                DialogUtils2.showConfirmDialog(RecordAudioActivity.this, "另一个程序可能正在使用录音功能，请检查后再试", "确定", "", null);
                                            }
                                        }

                                        // Returning true after showing the tip reports that the
                                        // never-ask-again case was handled here.
                                        @Override
                                        public boolean onNeverAskAgain() {
                                            PermissionUtils.showPermissionTip(RecordAudioActivity.this, "录音");
                                            return true;
                                        }

                                        @Override
                                        public void onDenied() {
                                            PermissionUtils.showPermissionTip(RecordAudioActivity.this, "录音");
                                        }
                                    });
                                } else {
                                    PermissionUtils.showPermissionTip(RecordAudioActivity.this, "录音");
                                }
                            } else {
                                // Same grant, never-ask-again and denied handling as the branch
                                // above, but without the canRecord pre-check.
                                requestPermission(new String[]{
                                        Manifest.permission.RECORD_AUDIO}, new TitleBarHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        long timestamp = System.currentTimeMillis();
                                        audioFileName = audioType + "_" + timestamp + ".mp3";
                                        String filePath = AudioPathUtils.getAudioFilePath(audioFileName);
                                        if (presenter.hasRecordFile(filePath)) {
                                            updateRecordState("start");
                                        } else {
                                            tipView.setVisibility(View.VISIBLE);
                                            recordTimeView.setVisibility(View.GONE);
                                            recordingTipView.setVisibility(View.GONE);
                                            DialogUtils2.showConfirmDialog(RecordAudioActivity.this, "另一个程序可能正在使用录音功能，请检查后再试", "确定", "", null);
                                        }
                                    }

                                    @Override
                                    public boolean onNeverAskAgain() {
                                        PermissionUtils.showPermissionTip(RecordAudioActivity.this, "录音");
                                        return true;
                                    }

                                    @Override
                                    public void onDenied() {
                                        PermissionUtils.showPermissionTip(RecordAudioActivity.this, "录音");
                                    }
                                });
                            }


                        } else {
                            // Stop branch: re-record is disabled and a loading indicator shown,
                            // and the one-second-delayed completion then opens the pause dialog
                            // through showStoppedState.
                            rerecordButton.setClickable(false);
                            showLoading();
                            // The timer is used only for its onComplete, built with a one-second
                            // initial delay and a count of 0; it is not stored, so onStop cannot
                            // cancel it.
                            CountdownTimer.builder().initialDelay(1).period(1)
                                    .count(0).timeUnit(TimeUnit.SECONDS)
                                    .onComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            dismissLoading();
                                            // tag is set to "1" before showStoppedState, so a
                                            // later onStop does not open the pause flow a second
                                            // time.
                                            tag="1";
                                            showStoppedState();
                                        }
                                    }).build().startCountdown();
                        }
                    }
                }));

        // Registered at the end of initViews and unregistered in onDestroy.
        registerNetworkReceiver();
    }

    /**
     * Listens for the connectivity-change broadcast. Wi-Fi or mobile enables uploads in the
     * presenter; loss of network disables them and shows a toast.
     */
    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkConnectChangedReceiver(new NetworkConnectChangedReceiver.NetworkStateListener() {
            @Override
            public void onWifi() {
                presenter.setUploadEnabled(true);
            }

            @Override
            public void onMobile() {
                presenter.setUploadEnabled(true);
            }

            @Override
            public void onUnavailable() {
                presenter.setUploadEnabled(false);
                ToastUtils.showToast("网络异常，请保持网络稳定！");
            }
        });
        registerReceiver(networkReceiver, intentFilter);
    }

    /**
     * The presenter uses this to update the text in the record-time view;
     * updateRecordState("reRecord") resets it to "00:00".
     */
    @Override
    public void showFileName(String fileName) {
        recordTimeView.setText(fileName);
    }

    /**
     * Makes the countdown label visible on every update; updateRecordState hides it again on both
     * start and reRecord.
     */
    @Override
    public void showTime(String time) {
        countDownView.setVisibility(View.VISIBLE);
        countDownView.setText("倒计时：" + time);
    }

    /**
     * Only CALL_STATE_RINGING acts; off-hook and idle are no-ops. The listener is active between
     * onResume and onStop.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                // A ringing call goes through showStoppedState, which shows the pause dialog only
                // when the start tag is "pause".
                case TelephonyManager.CALL_STATE_RINGING:
                    showStoppedState(); // 停止
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Only "start" and "reRecord" are handled; any other value changes nothing. "start" shows the
     * recording widgets and flips the tag to "pause".
     */
    private void updateRecordState(String state) {
        if ("start".equals(state)) {  // 正在录音
            startButton.setTag("pause");
            startButton.setText("暂停/结束");
            tipView.setVisibility(View.GONE);
            recordTimeView.setVisibility(View.VISIBLE);
            recordingTipView.setVisibility(View.VISIBLE);
            countDownView.setVisibility(View.GONE);
            rerecordButton.setVisibility(View.VISIBLE);
            rerecordLabel.setVisibility(View.VISIBLE);
        } else if ("reRecord".equals(state)) { //重录准备
            // The loading indicator shown here is cleared by whichever presenter callback next
            // calls dismissLoading (showPower, showPausedState, showIdleState or showPauseDialog).
            showLoading();//提示ui正在准备
            // Cancelling through the presenter comes before the UI reset, so the idle widgets
            // appear while the presenter discards the current take.
            presenter.cancelRecord();
            countDownView.setVisibility(View.GONE);
            startButton.setTag("start");
            startButton.setText("开始\n录制");
            tipView.setVisibility(View.VISIBLE);
            recordTimeView.setVisibility(View.GONE);
            recordingTipView.setVisibility(View.GONE);
            // The time text is reset even though the view is hidden, so the next recording starts
            // from "00:00".
            recordTimeView.setText("00:00");
            rerecordButton.setVisibility(View.GONE);
            rerecordLabel.setVisibility(View.GONE);
        }
    }

    // 录音完成后跳转转文字审核界面,并传属性
    @Override
    public void playRecord(String fileName) throws IOException {
        // tag is set to "1" so leaving the screen for UploadAudioActivity does not trigger the
        // onStop pause flow.
        tag="1";
        File file = new File(fileName);
        // The returned duration is treated as milliseconds: it is compared with 60 * 1000 and
        // divided by 1000 below.
        long audio_duration_seconds = AudioDurationUtils.getDuration(file);
        // A zero duration counts as a failed recording. Both the button and the dialog's dismissal
        // reset to the re-record state and close the pause sheet, and no upload screen is opened.
        if(audio_duration_seconds==0){
            // The dialog cannot be dismissed by touching outside it, so leaving it goes through
            // its button or another dismissal that runs the same reset.
            Dialog dialog = DialogUtils2.createTitledDialog(RecordAudioActivity.this, "", "录制失败，请重新录制", "确定", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateRecordState("reRecord");
                    if (pauseDialog != null && pauseDialog.isShowing()){
                        pauseDialog.dismiss();
                    }
                }
            }, false,false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateRecordState("reRecord");
                    if (pauseDialog != null && pauseDialog.isShowing()){
                        pauseDialog.dismiss();
                    }
                }
            });
            // Return is needed here; otherwise a zero duration would fall through into the
            // under-one-minute branch as well.
            return;
        }
        // Example: 59999 ms is rejected with a re-record prompt, while exactly 60000 ms goes on to
        // build the upload model.
        if (audio_duration_seconds < 60 * 1000) {
            Dialog dialog = DialogUtils2.createTitledDialog(RecordAudioActivity.this, "", "语音时长小于1分钟，请重新录制", "确定", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateRecordState("reRecord");
                    if (pauseDialog != null && pauseDialog.isShowing()){
                        pauseDialog.dismiss();
                    }
                }
            }, false,false);
            dialog.setCanceledOnTouchOutside(false);//点击边界Dialog不会消失
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateRecordState("reRecord");
                    if (pauseDialog != null && pauseDialog.isShowing()){
                        pauseDialog.dismiss();
                    }
                }
            });
        } else {
            // From here the AudioModle carries every field UploadAudioActivity needs; the doctor
            // id comes from the current login info.
            Intent intent = new Intent(this, UploadAudioActivity.class);
            AudioModle audioModle = new AudioModle();
            audioModle.setDocId(LoginInfoHolder.getLoginInfo().getDoctor_id());
            audioModle.setSubject(audioTitle);
            audioModle.setTitle_id(titleId);
            // Non-recommend types send the presenter's record file path as content. The recommend
            // type keeps the text it received in initViews.
            if (!recommendAudioType.equals(audioType)) {
                content = presenter.getRecordFilePath();
            }
            audioModle.setContent(content);
            audioModle.setTid(audioTid);
            // Only the recommend type passes recommendId and a "type" extra of RecommendAudio;
            // other types send empty strings for both.
            if (audioType.equals(recommendAudioType)) {
                audioModle.setRecommendId(recommendId);
                intent.putExtra("type", recommendAudioType);
            } else {
                audioModle.setRecommendId("");
                intent.putExtra("type", "");
            }

            audioModle.setAudio_path(fileName);
            if (!TextUtils.isEmpty(anew)) {
                audioModle.setAnew(anew);
            }
            // A new upload starts with status 0 and is marked as not listened to and not rewarded.
            audioModle.setStatus(0);
            audioModle.setIs_listen("0");
            audioModle.setIs_reward("0");
            String ssss = recordTimeView.getText().toString().trim();
            // Only the normal upload type is marked with prize "0"; the reward and recommend types
            // (and a null type) get "1".
            if (upNormalAudioType.equals(audioType)) {
                audioModle.setIs_prize("0");
            } else {
                audioModle.setIs_prize("1");
            }
            // longTime keeps the fractional second. Example: 125400 ms gives 125.4, so minute 2
            // and seconds 5, shown as "02:05".
            double longTime = audio_duration_seconds / 1000d;
            // minute is the truncated whole minutes and second is the remainder including its
            // fraction; seconds keeps only the integer part.
            int minute = (int) (longTime / 60);
            double second = (longTime - minute * 60);
            int seconds = (int) second;
            // Rounding only happens under ten minutes. Example: 605.9 s stays "10:05", but 119.5 s
            // rounds 59 up to 60, carries into the minute and gives "02:00".
            if (minute < 10) {
                double lastSecond = second - seconds;
                // A fraction above 0.49 rounds up, so 0.49 itself truncates. Example: 65.49 s
                // gives "01:05" and 65.5 s gives "01:06".
                if (lastSecond > 0.49) {
                    seconds = seconds + 1;
                    if (seconds >= 60) {
                        minute = minute + 1;
                        seconds = seconds - 60;
                    }
                }
            }
            // Minutes and seconds are zero-padded to two digits; minutes of 100 or more print in
            // full, for example "100:07".
            String minuteStr;
            if (minute < 10) {
                minuteStr = "0" + minute;
            } else {
                minuteStr = minute + "";
            }

            String secondStr;
            if (seconds < 10) {
                secondStr = "0" + seconds;
            } else {
                secondStr = seconds + "";
            }

            String values = minuteStr + ":" + secondStr;
            audioModle.setAudio_length(values);
            audioModle.setAudio_name(file.getName());
            audioModle.setAudio_size(file.length());
            audioModle.setNopassreson("未上传");
            // Added time is stored in whole seconds since the epoch, truncated from the
            // millisecond clock.
            audioModle.setAddtime((long) (System.currentTimeMillis() / 1000));
            intent.putExtra("audioModle", audioModle);
            // The fee extras pass through unchanged from this screen's own intent.
            intent.putExtra("record_fee", getIntent().getStringExtra("record_fee"));
            intent.putExtra("all_right_fee", getIntent().getStringExtra("all_right_fee"));
            // Request code 100 makes onActivityResult reset this screen to the re-record state
            // whenever the upload screen returns, whatever its result code.
            startActivityForResult(intent, 100);
            if (pauseDialog != null && pauseDialog.isShowing()) {
                pauseDialog.dismiss();
            }
        }
    }

    /**
     * Replaces the presenter used by all later calls; the one built in onCreate is not disposed
     * here.
     */
    public void setPresenter(RecordingContract.RecordingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Order matters: the resume countdown is cancelled first, then a running recording may be
     * paused, and last the call listener is removed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The countdown dialog is only dismissed when a timer was started, because both are
        // created together in the resume handler.
        if (timer != null) {
            timer.cancel();
            if (countdownDialog != null) {
                countdownDialog.dismiss();
                countdownDialog = null;
            }
        }
        // Only an empty tag, meaning the user is actively recording, triggers the pause flow on
        // leaving. Dialog flows and finishing set tag to a non-empty value so this is skipped.
        if("".equals(tag)){
            if ("pause".equals(startButton.getTag())) {
                showStoppedState(); // 停止
            }
        }
        // LISTEN_NONE detaches the call listener; onResume attaches it again.
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }
    /**
     * super.onDestroy runs first, then each receiver registered earlier is released: the network
     * receiver, both local receivers and the global registration of receiver. After that the
     * presenter is shut down and disposed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reRecordReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        pauseDialog = null;
        dismissLoading();
        // This global unregister pairs with the registerReceiver call in onCreate; the local
        // registration of the same object was removed just above.
        unregisterReceiver(receiver);
        presenter.onDestroy();
        presenter.dispose();
    }

    /**
     * Only the title bar's left view triggers goBack; clicks on other views are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            goBack();
        }
    }

    /**
     * The hardware back key is consumed here and sent through goBack, so the activity never closes
     * without the confirm dialog unless audioTid is set.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With audioTid set, the screen finishes at once. Otherwise a running recording is stopped
     * into the pause dialog first, and then a give-up confirmation appears.
     */
    private void goBack() {
        if (!TextUtils.isEmpty(audioTid)) {
            finish();
            return;
        }
        showStoppedState();
        // The two dialogs differ only in the give-up action: the recommend type discards through
        // the presenter, while other types simply finish.
        if (audioType.equals(recommendAudioType)) {
            new CommonDialog.Builder(this)
                    .setMessage("您还没有完成语音讲座的录制，放弃录制本条讲座么？")
                    .setMessagePaddingTop((int) getResources().getDimension(R.dimen.dimen_60px))
                    .setLeftText("放弃录制")
                    .setCancelListener(new CommonDialog.Builder.CancelClickListener() {
                        @Override
                        public void onClick(Dialog dialog, String id) {
                            // tag "1" prevents onStop from reopening the pause dialog while the
                            // activity is closing.
                            tag="1";
                            if (pauseDialog != null && pauseDialog.isShowing()) {
                                pauseDialog.dismiss();
                            }
                            // Nulling the sheet forces showPauseDialog to build and wire a fresh
                            // one if it is needed again.
                            pauseDialog = null;
                            // For the recommend type the activity does not finish here; it waits
                            // for showIdleState, which dismisses loading and finishes.
                            discardRecording();
                        }
                    })
                    .setSecondaryText("继续录制")
                    .build().show();
        } else {
            new CommonDialog.Builder(this)
                    .setMessage("您还没有完成语音讲座的录制，放弃录制本条讲座么？")
                    .setMessagePaddingTop((int) getResources().getDimension(R.dimen.dimen_60px))
                    .setLeftText("放弃录制")
                    .setCancelListener(new CommonDialog.Builder.CancelClickListener() {
                        @Override
                        public void onClick(Dialog dialog, String id) {
                            tag="1";
                            if (pauseDialog != null && pauseDialog.isShowing()) {
                                pauseDialog.dismiss();
                            }
                            pauseDialog = null;
                            // Finishing directly leaves the recorded file and presenter state to
                            // the cleanup in onDestroy.
                            finish();
                        }
                    })
                    .setSecondaryText("继续录制")
                    .build().show();
        }
    }

    /**
     * Handles both the global "finish_record_audio" and the local "refresh_web_view" broadcasts
     * the same way: it reports RESULT_OK and closes the screen.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A non-empty tag keeps onStop, which runs as the activity finishes, from starting the
            // pause flow.
            tag="receive";
            RecordAudioActivity.this.setResult(RESULT_OK);
            finish();
        }
    };
    /**
     * Flow marker shared across the handlers: "" means live recording that onStop should pause,
     * "1" means a dialog or transition is in charge, and "receive" marks a finish caused by a
     * broadcast.
     */
    String tag="";
    /**
     * A local "finish_audio" broadcast resets the UI to the re-record state, which also cancels
     * the presenter's recording.
     */
    BroadcastReceiver reRecordReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateRecordState("reRecord");
        }
    };

    /**
     * Shows loading and hands recommendId to presenter.setFileName; the loading indicator stays
     * until a presenter callback dismisses it.
     */
    private void discardRecording() {
        showLoading();
        presenter.setFileName(recommendId);
    }

    /**
     * Clears loading and closes the screen; this is how the discard path started in
     * discardRecording ends.
     */
    @Override
    public void showIdleState() {
        dismissLoading();
        finish();
    }

    /**
     * Request code 100 is the upload screen started in playRecord and always resets to re-record.
     * For request code 122 only the start tag and time text are reset, without cancelling the
     * presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 122) {
            startButton.setTag("start");
            recordTimeView.setText("00:00");
        } else if (requestCode == 100) {
            updateRecordState("reRecord");
        }
    }

    /**
     * Shows only the loading indicator; the recording widgets are switched on by
     * updateRecordState("start").
     */
    @Override
    public void showRecordingState() {
        showLoading();//准备状态
    }

    /**
     * Clears loading, then stores the power id and assess status only when a bean arrives, so a
     * null bean keeps the previous values.
     */
    @Override
    public void showPower(AudioPowerBean audioPowerBean) {
        dismissLoading();
        if (audioPowerBean != null) {
            power_id = audioPowerBean.getPower_id();
            assess_status = audioPowerBean.getAssess_status();
        }
    }

    /**
     * Only clears loading; the pause sheet itself is opened by showStoppedState.
     */
    @Override
    public void showPausedState() {
        dismissLoading();
    }

    /**
     * Does nothing unless the start tag is "pause". In that case it calls presenter.resumeRecord
     * and then opens the pause sheet, so repeated calls while idle are harmless.
     */
    @Override
    public void showStoppedState() {
        if ("pause".equals(startButton.getTag())) {
            presenter.resumeRecord();
            showPauseDialog();
        }
    }
    /**
     * Re-record confirmation used from the pause sheet. Unlike the main re-record button, only the
     * positive button acts: it resets to idle and closes the sheet.
     */
    private void showRerecordConfirm() {
        //确定是否重录制一次
        DialogUtils2.dismissDialog();
        DialogUtils2.showTitledDialog(RecordAudioActivity.this, "",
                "您确定要重新录制此音频吗？", "确定",
                "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            tag="";
                            updateRecordState("reRecord");
                            if (pauseDialog != null && pauseDialog.isShowing()){
                                pauseDialog.dismiss();
                            }
                        }
                    }
                }, false);
    }
    /**
     * Supplies this activity as the Context the presenter works with.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Builds the sheet and its click handlers only once. On every call it refreshes the complete
     * button from the presenter's current duration and shows the sheet if it is hidden.
     */
    public void showPauseDialog() {
        dismissLoading();
        // Views in the sheet, such as dialogRerecordButton, completeButton and loadingBar, are
        // only assigned inside this block, so they stay null until the first call.
        if (pauseDialog == null) {
            pauseDialog = new BottomSheetDialog(this);
            pauseDialog.setContentView(R.layout.bottomsheetdialog_pause_audio_record_layout);
            try {
                // Makes the bottom-sheet container transparent so the layout's own background
                // shows; a failed lookup is printed and ignored.
                pauseDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The sheet cannot be closed by tapping outside or by back, so the user must pick
            // resume, re-record or complete.
            pauseDialog.setCanceledOnTouchOutside(false);
            pauseDialog.setCancelable(false);

            TextView txtPauseRecordTip = (TextView) pauseDialog.findViewById(R.id.txt_pause_record_tip);

            dialogRerecordButton = (ImageView) pauseDialog.findViewById(R.id.iv_dialog_pause_record_rerecord);
            //接着录
            dialogRestartView = (TextView) pauseDialog.findViewById(R.id.txt_pause_record_restart);
            completeButton = (ImageView) pauseDialog.findViewById(R.id.iv_pause_record_complete);
            // The progress bar id comes from the imui module's resources rather than this app's R.
            loadingBar = pauseDialog.findViewById(com.selrero.imui.R.id.progressBar);
            // Tints the indeterminate drawable with the app colour; any failure keeps the default
            // look.
            try {//修改进度条颜色
                Drawable drawable = loadingBar.getIndeterminateDrawable();
                drawable.setColorFilter(ContextCompat.getColor(getApplicationContext(),R.color.color_4d7ce6), PorterDuff.Mode.MULTIPLY);
            }catch (Exception e){
                e.printStackTrace();
            }
            txtPauseRecordTip.setText(Html.fromHtml("您可以这样做：<br />" +
                    "1.点击“<font color=\"#333333\">继续录制</font>”继续录制内容；" +
                    "<br />2.录制完成并超过一分钟点击“<font color=\"#333333\">已完成</font>”提交并进行文字校对" +
                    "<br />3.点击“<font color=\"#333333\">重录</font>”重新录制内容"));
            // The sheet's re-record icon only opens the confirmation in showRerecordConfirm.
            addDisposable(ViewClicks.clicks(dialogRerecordButton)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onViewClick(((View) o));
                        }

                        public void onViewClick(View view) throws Exception {
                            showRerecordConfirm();
                        }
                    }));
            // The resume button re-enables the main re-record button, shows a countdown dialog,
            // and only starts recording once the countdown completes.
            addDisposable(ViewClicks.clicks(dialogRestartView)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onViewClick(((View) o));
                        }

                        public void onViewClick(View v) throws Exception {
                            // This undoes the setClickable(false) applied in the start button's
                            // stop branch.
                            rerecordButton.setClickable(true);
                            // countdownView is assigned in the dialog's init callback, which is
                            // why the tick handler checks it for null.
                            countdownDialog = new CommonDialog2(RecordAudioActivity.this, R.layout.common_dialog_audio_record_pause, new CommonDialog2.DialogInitListener() {
                                @Override
                                public void init(CommonDialog2 titleDialog) {
                                    countdownView = titleDialog.findViewById(R.id.txt_countdown);
                                }
                            });
                            countdownDialog.show();
                            // Built with count 3, zero initial delay and a one-second period, and
                            // kept in timer so onStop can cancel it before recording resumes.
                            timer = CountdownTimer.builder().initialDelay(0).period(1)
                                    .timeUnit(TimeUnit.SECONDS)
                                    .count(3)
                                    .onNext(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            // Only positive tick values are written, so a tick of
                                            // 0 leaves the previous digit on screen until the
                                            // dialog closes.
                                            if (countdownView != null) {
                                                if (aLong > 0) {
                                                    countdownView.setText(String.valueOf(aLong));
                                                }
                                            }
                                        }
                                    })
                                    .onComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            // Resetting tag to "" marks live recording again, so a
                                            // later onStop will open the pause flow.
                                            tag="";
                                            if (countdownDialog != null) {
                                                countdownDialog.dismiss();
                                                countdownDialog = null;
                                            }
                                            // Recording restarts before the pause sheet is closed;
                                            // the countdown dialog has already been dismissed and
                                            // nulled.
                                            presenter.startRecord();
                                            pauseDialog.dismiss();//关闭弹窗
                                        }
                                    }).build().startCountdown();
                        }
                    }));
        }

        // Completion needs at least 60 from presenter.getRecordDuration(), matching the one-minute
        // minimum that playRecord enforces on the file.
        if (presenter.getRecordDuration() >= 60) {
            completeButton.setImageResource(R.drawable.icon_audio_complete);
            // The click stream is attached inside the duration check, so completing is only
            // possible when the threshold was met at the time the sheet was shown.
            addDisposable(ViewClicks.clicks(completeButton)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onViewClick(((View) o));
                        }

                        public void onViewClick(View view) throws Exception {
                            CommonDialog2 titleDialog = new CommonDialog2(RecordAudioActivity.this, R.layout.common_dialog_title_layout, new CommonDialog2.DialogInitListener() {
                                @Override
                                public void init(CommonDialog2 titleDialog) {
                                    titleDialog.setCanceledOnTouchOutside(false);
                                    titleDialog.setCancelable(false);
                                    TextView textView = titleDialog.findViewById(R.id.dialog_message);

                                    textView.setText("完成后您将无法再次继续录制该音频，您是否要完成此音频？");

                                    titleDialog.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // All of the sheet's actions and this button are
                                            // disabled while the stop is pending, so a second stop
                                            // or a resume cannot be started during the delay.
                                            completeButton.setClickable(false);
                                            dialogRestartView.setClickable(false);
                                            dialogRerecordButton.setClickable(false);
                                            // v is the positive button of this confirmation
                                            // dialog, re-enabled together with the others once the
                                            // delayed stop runs.
                                            v.setClickable(false);
                                            try {
                                                titleDialog.dismiss();
                                                titleDialog.cancel();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // tag "1" keeps onStop from opening the pause flow
                                            // while the recording is finalised and the upload
                                            // screen opens.
                                            tag="1";
                                            loadingBar.show();
                                            // After the one-second delay, stopRecord is called;
                                            // the controls are then re-enabled and the progress
                                            // bar hidden.
                                            CountdownTimer.builder().initialDelay(1).period(1)
                                                    .count(0).timeUnit(TimeUnit.SECONDS)
                                                    .onComplete(new Action() {
                                                        @Override
                                                        public void run() throws Exception {
                                                            // Stopping hands the finished file over through the
                                                            // presenter; playRecord is the view method that
                                                            // validates it and opens the upload screen.
                                                            presenter.stopRecord();
                                                            completeButton.setClickable(true);
                                                            dialogRestartView.setClickable(true);
                                                            dialogRerecordButton.setClickable(true);
                                                            v.setClickable(true);
                                                            loadingBar.hide();
                                                        }
                                                    }).build().startCountdown();
                                        }
                                    });
                                    // The negative button only closes this confirmation and leaves
                                    // the pause sheet as it was.
                                    titleDialog.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            try {
                                                titleDialog.dismiss();
                                                titleDialog.cancel();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                            titleDialog.show();
                        }
                    }));
        } else {
            // Under 60 the icon switches to the disabled variant and any plain click listener is
            // cleared.
            completeButton.setImageResource(R.drawable.icon_audio_complete_no);
            completeButton.setOnClickListener(null);
        }
        // Avoids calling show on a sheet that is already visible, for example when a ringing call
        // and onStop both reach showStoppedState.
        if (!pauseDialog.isShowing()) {
            pauseDialog.show();
        }
    }
}
