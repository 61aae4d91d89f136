/*
 * Proofreading screen shown after recording: it plays back the recorded file, lets the user edit
 * the subject and text, and submits the recording through the presenter. onCreate reads an
 * AudioModle from the launching intent and gives that same instance to an AudioUploadPresenter.
 * The activity then serves as the presenter's view, which drives the seek bar, duration, cover
 * image, upload progress dialog and the success or failure callbacks. The uploading flag is shared
 * by the title-bar Upload button, the re-record and mobile-data dialogs and the presenter
 * callbacks, and it is checked before submitAudio is called. On success the screen deletes the
 * local file, sends refresh and finish broadcasts and closes; leaving without a tid first asks
 * whether to give up the upload.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.CommonDialog;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.RecommendAudioActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.AudioModle;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.TabEduCenterFragment;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.FileUtils;
import com.lorvizo.onlinehospital.utils.KeyboardHeightObserver;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.ViewClicks;
import com.lorvizo.onlinehospital.widget.stepview.HorizontalStepView;
import com.lorvizo.onlinehospital.widget.stepview.bean.StepBean;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UploadAudioActivity extends BaseActivity implements UploadAudioContract.View2 {

    public static final String RECORD_FEE = "record_fee";
    public static final String ALL_RIGHT_FEE = "all_right_fee";
    private ImageView audioIcon;
    private TextView rerecordView;      //重新录制按钮
    private TitleBarHelper titleBar;
    private TextView durationView;
    private TextView timeView;
    private SeekBar seekBar;
    private TextView subjectView;
    private EditText contentEdit;
    private UploadAudioContract.Presenter presenter;
    private AudioModle audioModel;
    private Dialog uploadDialog;
    private TextView uploadHintView;
    private ProgressBar uploadProgressBar;
    /**
     * Set just before submitAudio and while the re-record confirm dialog is open. Cleared by
     * onUploadFailed, resetUploading, the mobile-data dialog and a cancelled re-record. While it
     * is true, the Upload button and the mobile-data retry both do nothing.
     */
    private boolean uploading = false;
    /**
     * Holds the intent extra "type". goBack compares it with "RecommendAudio" to choose between
     * discarding a recommended audio through the presenter and simply finishing.
     */
    private String type;
    private TextView proofreadingView;
    private LinearLayout rootLayout;
    /**
     * Height of rootLayout saved when the keyboard appears, or 150dp in pixels if the layout
     * reports 0. The keyboard-hidden animation grows the layout back to this value.
     */
    private int rootHeight = 0;

    /**
     * Pauses playback when an incoming call starts ringing; other call states are ignored. It is
     * registered in onResume and unregistered in onStop.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING: //响铃
                    presenter.pauseAudio();
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Lets the presenter register itself; this only replaces the presenter field, exactly as
     * setPresenter does.
     */
    @Override
    public void attachPresenter(UploadAudioContract.Presenter presenter) {
        setPresenter(presenter);
    }

    /**
     * 初始化标题栏
     */
    protected void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("校对文字");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("上传", 0);
        // The right-hand title text serves as the Upload button and is handled in onClick by its
        // id.
        TextView right = titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        right.setTextColor(getResources().getColor(R.color.color_007aff));
        // Sends both title-bar button clicks to this activity's onClick, which tells them apart by
        // view id.
        titleBar.setClickListeners(this);
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_upload_audio);
        audioModel = new AudioModle();
        // Replaces the model created on the line above with the one deserialized from the intent,
        // so the presenter must be built after this call.
        loadAudioModel(getIntent());
        type = getIntent().getStringExtra("type");
        // The presenter receives the same model instance that onClick later fills with the trimmed
        // subject and content before submitting.
        presenter = new AudioUploadPresenter(this, this, audioModel);
        initTitleBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume because onStop unregisters it.
        registerPhoneListener();
    }

    @Override
    public void initViews() {
        // Builds a three-step indicator, with the recording and proofreading steps given state 1
        // and the review step given -1. It then finds the views, wires the seek bar and click
        // handling, and animates the root layout around the soft keyboard.
        HorizontalStepView setpview = findViewById(R.id.step_view);
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean recordStep = new StepBean("录音", 1);
        StepBean proofreadStep = new StepBean("校对文字", 1);
        StepBean reviewStep = new StepBean("提交审核", -1);

        stepsBeanList.add(recordStep);
        stepsBeanList.add(proofreadStep);
        stepsBeanList.add(reviewStep);
        setpview.setSteps(stepsBeanList)
                .setTextSize(13)                             //设置StepsViewIndicator下文字的大小
                .setUncompletedLineColor(Color.parseColor("#e0e0e0"))    //设置StepsViewIndicator未完成线的颜色
                .setCompletedLineColor(Color.parseColor("#3880e7"))    //设置StepsViewIndicator完成线的颜色
                .setUncompletedTextColor(Color.parseColor("#999999"))    //设置StepsView text未完成的颜色
                .setCompletedTextColor(Color.parseColor("#3880e7"))    //设置StepsView text完成的颜色
                .setCompleteIcon(ContextCompat.getDrawable(this, R.drawable.icon_stepview_complete))//设置StepsViewIndicator完成的默认图片
                .setDefaultIcon(ContextCompat.getDrawable(this, R.drawable.icon_stepview_default))//设置StepsViewIndicator未完成的默认图片
                .setAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));//设置StepsViewIndicator正在做的图片
        audioIcon = findViewById(R.id.rl_audio_file);
        durationView = findViewById(R.id.txt_audio_duration);
        timeView = findViewById(R.id.txt_audio_time);
        seekBar = findViewById(R.id.seekbar_upload_audio);
        subjectView = findViewById(R.id.edt_audio_title);
        contentEdit = findViewById(R.id.edt_audio_content);
        proofreadingView = findViewById(R.id.tv_text_proofreading);
        rootLayout = findViewById(R.id.root_layout);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                // Only a drag by the user seeks the player. Progress set through updateProgress
                // also fires this callback, and that progress must not seek the playback back.
                if (fromUser) {
                    presenter.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Non-empty values are prefilled; an empty subject or content leaves the view untouched.
        if (!TextUtils.isEmpty(audioModel.getSubject())) {
            subjectView.setText(audioModel.getSubject());
        }
        if (!TextUtils.isEmpty(audioModel.getContent())) {
            contentEdit.setText(audioModel.getContent());
        }
        rerecordView = findViewById(R.id.txt_rerecord);
        // throttleFirst keeps only the first tap in each one-second window, so quick repeated taps
        // call playAudio once.
        addDisposable(ViewClicks.clicks(audioIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onViewClick((View) o);
            }

            public void onViewClick(View v) throws Exception {
                presenter.playAudio(audioModel.getAudio_path());
            }
        }));
        addDisposable(ViewClicks.clicks(rerecordView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onViewClick((View) o);
            }

            public void onViewClick(View v) throws Exception {
                // Raised while the confirm dialog is open so that a tap on Upload is ignored. It
                // is lowered again only if the user cancels.
                uploading = true;
                DialogUtils2.dismissDialog();
                DialogUtils2.showTitledDialog(UploadAudioActivity.this, "", "您确定要重新录制此音频吗？", "确定", "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            // Returns RESULT_OK to the caller, which is how a re-record request is
                            // reported. The activity then finishes.
                            UploadAudioActivity.this.setResult(Activity.RESULT_OK);
                            UploadAudioActivity.this.finish();
                        }
                        if (v.getId() == R.id.negtive_btn_layout) {
                            uploading = false;
                        }
                    }
                }, false);
            }
        }));

        if (audioModel != null) {
            if (!TextUtils.isEmpty(audioModel.getSubject())) {
                subjectView.setText(audioModel.getSubject());
            }
            durationView.setText(audioModel.getAudio_length());
        }
        // Fallback used when rootLayout reports height 0. That happens if the layout has not been
        // laid out yet, or if it is still collapsed when the keyboard shows again, because the
        // show animation leaves the height at 0.
        float minHeight = CommonUtils.dpToPx(this, 150.0F);
        KeyboardHeightObserver.attach(this, new KeyboardHeightObserver.KeyboardHeightListener() {
            @Override
            public void onKeyboardShown(int height) {
                rootHeight = rootLayout.getHeight();
                if (rootHeight == 0) {
                    rootHeight = (int) minHeight;
                }
                // Shrinks the layout from rootHeight to 0 over 300 ms. For example, with
                // rootHeight 600 px, an animated value of 150 sets the height to 450, and the end
                // value 600 sets it to 0.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, rootHeight);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float currentPosition = (float) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                        layoutParams.height = (int) (rootHeight - currentPosition);
                        rootLayout.setLayoutParams(layoutParams);
                    }
                });
                valueAnimator.setDuration(300);
                valueAnimator.start();

                // The proofreading hint is hidden while the keyboard is up and shown again when it
                // closes.
                proofreadingView.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden(int height) {
                // Grows the layout from 0 back to the height saved in onKeyboardShown. rootHeight
                // is not read again here because the collapsed layout would report 0.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, rootHeight);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float currentPosition = (float) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                        layoutParams.height = (int) (currentPosition);
                        rootLayout.setLayoutParams(layoutParams);
                    }
                });
                valueAnimator.setDuration(300);
                valueAnimator.start();

                proofreadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Call-state changes go to phoneStateListener until onStop passes LISTEN_NONE for the same
     * listener.
     */
    private void registerPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void showUploadDialog() {
        if (uploadDialog == null) {
            uploadDialog = new Dialog(this, R.style.CustomDialogStyle);
            uploadDialog.setContentView(R.layout.dialog_audio_progress_layout);
        }
        // Taps outside the dialog do not close it during an upload.
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadHintView = uploadDialog.findViewById(R.id.txt_audio_upload_hint);
        uploadProgressBar = uploadDialog.findViewById(R.id.dialog_progress_bar);
        uploadDialog.show();
    }

    @Override
    public void onUploadProgress(long resourceSize, long totalSize, int percentage) {
        uploadHintView.setText("已上传" + CommonUtils.formatFileSize(totalSize) + "/" + CommonUtils.formatFileSize(resourceSize));
        uploadProgressBar.setProgress(percentage);
    }

    @Override
    public void showRepeatUploadDialog() {
        new CommonDialog.Builder(this)
                .setMessage("这个标题的讲座您已上传过，不能重复上传~")
                .setMessagePaddingTop((int) getResources().getDimension(R.dimen.dimen_50px))
                .setPrimaryText("确定")
                .build().show();
    }

    @Override
    public void showMobileDataDialog() {
        // Size of the local recording, shown in the warning so the user can judge the mobile data
        // cost.
        String fileSize = FileUtils.getFileSize(new File(audioModel.getAudio_path()));
        // Cleared so the Upload button works again if the user closes this dialog without choosing
        // to upload anyway.
        uploading = false;
        String content = "文件为" + fileSize + ",您当前为运营商网络，可能产生流量费用，建议在wifi环境下上传~";
        new CommonDialog.Builder(this)
                .setMessage(content)
                .setMessagePaddingTop((int) getResources().getDimension(R.dimen.dimen_50px))
                .setLeftText("取消")
                .setSecondaryText("仍然上传")
                .setSecondaryListener(new CommonDialog.Builder.SecondaryClickListener() {
                    @Override
                    public void onClick(Dialog dialog, String text) {
                        // Ignores a second tap while a submission is pending. It passes false for
                        // checkMobileData, unlike the title-bar button, which passes true.
                        if (!uploading) {
                            uploading = true;
                            presenter.submitAudio(false);
                        }
                    }
                })
                .build().show();
    }

    @Override
    public void showAudioInfo(AudioModle item) {
        // A null item leaves the current subject and duration text as they are.
        if (item == null) {
            return;
        }
        subjectView.setText(item.getSubject());
        durationView.setText(item.getAudio_length());
    }

    /**
     * Shows loading and asks the presenter to discard the audio by the model's recommend id. The
     * activity does not finish here.
     */
    private void discardRecommendAudio() {
        showLoading();
        presenter.discardRecommend(audioModel.getRecommendId());
    }

    @Override
    public void onRecordFinished() {
        // Uses a global broadcast rather than LocalBroadcastManager, so only receivers registered
        // on the Context receive it.
        sendBroadcast(new Intent("finish_record_audio"));
        finish();
    }

    @Override
    public void setCoverImage(int resid) {
        // 0 is treated as no image, and the current cover is kept.
        if (resid != 0) {
            audioIcon.setImageResource(resid);
        }
    }

    @Override
    public void showDuration(int progress, String durationString) {
        // The seek bar maximum is set to the duration value, so progress from updateProgress and
        // seekTo uses the same units.
        seekBar.setMax(progress);
        durationView.setText(durationString);
    }

    @Override
    public void updateProgress(int progress, String timeString) {
        seekBar.setProgress(progress);
        timeView.setText(timeString);
    }

    @Override
    public void dismissUploadDialog() {
        uploadDialog.dismiss();
    }

    @Override
    public void onUploadFailed(String errMsg) {
        // Re-enables the Upload button so the user can retry.
        uploading = false;
        ToastUtils.showToastMessage(errMsg);
    }

    @Override
    public void onUploadSuccess(String imageUrl, String topicNo) {
        File uploadFile = new File(audioModel.getAudio_path());
        if (uploadFile.exists()) {
            uploadFile.delete();
        }
        ToastUtils.showToast("上传成功！");
        if (!TextUtils.isEmpty(audioModel.getAnew())) {
            LocalBroadcastManager.getInstance(UploadAudioActivity.this).sendBroadcast(new Intent("close_web_view"));
            LocalBroadcastManager.getInstance(UploadAudioActivity.this).sendBroadcast(new Intent("finish_audio_ask"));
        }
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent(TabEduCenterFragment.ACTION_REFRESH_DOCTOR_EDU_DETAIL));
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent("refresh_doctor_edu_detail"));
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent("refresh_web_view"));
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE));
        sendBroadcast(new Intent("finish_record_audio"));
        finish();
    }

    @Override
    public void resetUploading() {
        uploading = false;
    }

    /**
     * The caller must supply the Serializable extra "audioModle", because toString is called on
     * the result right away.
     */
    private void loadAudioModel(Intent intent) {
        audioModel = (AudioModle) intent.getSerializableExtra("audioModle");
        Log.d("", "abc audioModle = " + audioModel.toString());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:  //返回
                goBack();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv: //上传
                // Copies the trimmed subject and content into the shared model before submitting.
                // true asks the presenter to check for mobile data; the retry in the mobile-data
                // dialog passes false instead.
                if (!uploading) {
                    audioModel.setSubject(subjectView.getText().toString().trim());
                    uploading = true;
                    audioModel.setContent(contentEdit.getText().toString().trim());
                    presenter.submitAudio(true);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击了back
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With a non-empty tid the screen closes without asking. Otherwise a dialog offers to give up
     * the upload or keep editing.
     */
    private void goBack() {
        if (!TextUtils.isEmpty(audioModel.getTid())) {
            finish();
            return;
        }
        new CommonDialog.Builder(this)
                .setMessage("您的语音讲座还没有上传到患教中心，放弃上传本条讲座么？")
                .setMessagePaddingTop((int) getResources().getDimension(R.dimen.dimen_60px))
                .setLeftText("放弃上传")
                .setCancelListener(new CommonDialog.Builder.CancelClickListener() {
                    @Override
                    public void onClick(Dialog dialog, String text) {
                        // For a recommended audio, the discard goes through the presenter and the
                        // activity stays open. Any other type sends the global finish broadcast
                        // and closes at once.
                        if (type.equals("RecommendAudio")) {
                            discardRecommendAudio();
                        } else {
                            sendBroadcast(new Intent("finish_record_audio"));
                            finish();
                        }
                    }
                })
                .setSecondaryText("继续编辑")
                .setSecondaryListener(new CommonDialog.Builder.SecondaryClickListener() {
                    @Override
                    public void onClick(Dialog dialog, String text) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses playback when the screen leaves the foreground, and stops the call-state
        // callbacks that were registered in onResume.
        presenter.pauseAudio();
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        presenter.dispose();
    }

    /**
     * Also used by attachPresenter, and replaces the presenter created in onCreate.
     */
    public void setPresenter(UploadAudioContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
