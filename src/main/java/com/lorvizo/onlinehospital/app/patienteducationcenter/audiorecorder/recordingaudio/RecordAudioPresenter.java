/*
 * Records audio to a file while streaming the same bytes to a cloud speech recognizer, building a
 * text transcript alongside the recording. The recorder callback writes each captured chunk into
 * an Okio pipe, and a background thread started by hasRecordFile drains that pipe into the
 * recognizer with writeAudio. The recognizer is restarted whenever it reports end of speech or an
 * error, on the next audio chunk. A one-second countdown timer tracks the duration and ends the
 * recording at the limit. The recording, cancelled and restartPending flags are shared between the
 * recorder callbacks, the recognizer callbacks and the feed thread.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio;

import android.os.Bundle;
import android.util.Log;

import okio.Okio;
import okio.Pipe;
import okio.BufferedSink;
import okio.BufferedSource;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.DisposableManager;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudoBeanResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.model.AudioPowerBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.model.RecordAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.audiorecord.AudioRecorder;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.audiorecord.RecordCallback;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.CountdownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Extends DisposableManager so that each Retrofit subscription is registered through add and can
 * be disposed with the presenter.
 */
public class RecordAudioPresenter extends DisposableManager implements RecordingContract.RecordingPresenter {
    private RecordAudioApi recordAudioApi;
    private String tag = "ifly";
    private RecordingContract.RecordingView view;
    /**
     * The pipe decouples the recorder callback, which writes through audioSink, from the feed
     * thread, which reads through a buffered source on the same pipe.
     */
    private Pipe audioPipe;
    private BufferedSink audioSink;
    private AudioRecorder audioRecorder;
    private String audioFilePath;
    /**
     * Set by the recognizer when it stops on end of speech or error, and cleared once
     * startListening returns 0; while it is set, every incoming audio chunk triggers another
     * restart attempt.
     */
    private boolean restartPending;
    /**
     * Volatile because the feed thread polls it as its loop condition while recorder callbacks and
     * onDestroy clear it on other threads.
     */
    private volatile boolean recording = true;
    private boolean recognizeEnabled = true;
    /**
     * Guards against recognizer results that arrive after a cancel being appended to the
     * transcript that was just cleared.
     */
    private boolean cancelled = false;
    private CountdownTimer countdownTimer;
    private long recordDuration;
    private RecordAudioActivity activity;
    private StringBuilder resultBuilder;
    private static final int REQUEST_CODE = 1001;
    private SpeechRecognizer speechRecognizer;
    public RecordAudioPresenter(RecordAudioActivity activity, RecordingContract.RecordingView view) {
        this.activity = activity;
        this.view = view;
        view.attachPresenter(this);
        this.view.initViews();
        this.resultBuilder = new StringBuilder();
        this.recordAudioApi = RetrofitRegistry.getUncachedRetrofit02().create(RecordAudioApi.class);
        // Ticks once a second; shows the remaining time in the last minute and stops at ten minutes
        this.countdownTimer = CountdownTimer.builder().initialDelay(0).period(1)
                .timeUnit(TimeUnit.SECONDS)
                .onTick(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) throws Exception {
                        recordDuration = value;
                        view.showFileName(DateTimeUtils.formatDuration(value));
                        // The remaining time is shown only in the final minute, from 541 to 599
                        // seconds; for example, value 570 displays the formatted 600 - 570 = 30
                        // seconds.
                        if(value > 9*60 && value < 10*60){
                            String tt = DateTimeUtils.formatDuration(10*60 - value);
                            view.showTime(tt);
                        }else if(value == 10 * 60){
                            stopRecord();
                        }
                    }
                })
                .build();
    }

    /**
     * Called before every startListening, so the recognizer is created once and then has all its
     * parameters reapplied each time.
     */
    private void initSpeechRecognizer() {
        //1.创建SpeechRecognizer对象
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createRecognizer(activity, new InitListener() {
                @Override
                public void onInit(int code) {
                    Log.d(tag, "SpeechRecognizer init() code = " + code);
                }
            });
        }
        // Passing null for "params" first clears any parameters that were set earlier, and the
        // settings below are then applied fresh.
        speechRecognizer.setParameter("params", null);
        speechRecognizer.setParameter("result_type", "json");
        speechRecognizer.setParameter("engine_type", "cloud");
        speechRecognizer.setParameter("domain", "jdsearch");
        speechRecognizer.setParameter("language", "zh_cn");
        speechRecognizer.setParameter("accent", "mandarin");
        speechRecognizer.setParameter("vad_bos", "10000");
        speechRecognizer.setParameter("vad_eos", "10000");
        speechRecognizer.setParameter("speech_timeout", "-1");
        speechRecognizer.setParameter("asr_ptt", "1");
        speechRecognizer.setParameter("audio_source", "-1");
    }


    private void initAudioRecorder(String filePath) {
        // The capacity is 1024 * 15 * 1000 = 15,360,000 bytes; with an Okio Pipe, a write blocks
        // once that many unread bytes are buffered and waits until the feed thread reads them.
        audioPipe = new Pipe(1024 * 15 * 1000);
        audioSink = Okio.buffer(audioPipe.sink());

        audioRecorder = new AudioRecorder(filePath);
        audioRecorder.setCallback(new RecordCallback() {
            @Override
            public void onData(byte[] bytes, int offset, int length) {
                // Each chunk goes to the pipe only while the sink is open, so chunks that arrive
                // after a cancel or destroy has closed it are dropped rather than failing.
                try {
                    if (audioSink != null && audioSink.isOpen()) {
                        audioSink.write(bytes, offset, length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A restart is driven by incoming audio rather than by the recognizer callback, so
                // it happens only while the recorder is delivering data.
                if(restartPending){
                    Log.d(tag, "讯飞停止了，重新启动");
                    startSpeechListening();
                }
            }

            @Override
            public void onPause() {
                // Flushing on pause pushes the buffered bytes into the pipe so that the feed
                // thread can pass them to the recognizer before recording resumes.
                if (audioSink != null && audioSink.isOpen()) {
                    try {
                        audioSink.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Log.d(tag, "暂停了");
            }

            @Override
            public void onStop() {
                // Both stop and start of the recorder begin a new recognition session.
                startSpeechListening();
            }

            @Override
            public void onStart() {
                startSpeechListening();
            }

            @Override
            public void onComplete() throws IOException {
                // Clearing recording ends the feed thread's loop, and the finished file at
                // audioFilePath is then handed to the activity for playback.
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                recording = false;
                activity.dismissLoading();
                activity.playRecord(audioFilePath);
            }

            @Override
            public void onCancel() {
                // On cancel, the sink is closed, the feed thread is stopped, the recognizer is
                // stopped, the file is deleted and the transcript is reset, so nothing from the
                // cancelled take survives.
                cancelled = true;
                try {
                    audioSink.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                recording = false;
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                activity.dismissLoading();
                try {
                    File file = new File(audioFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resultBuilder = new StringBuilder();
            }
        });
    }

    private void startSpeechListening(){
        try {
            // Restarting resets the flags, so a session started after a cancel takes results again
            // and revives the feed loop condition.
            cancelled = false;
            recording = true;
            initSpeechRecognizer();
            int ret = speechRecognizer.startListening(new RecognizerListener() {
                @Override
                public void onVolumeChanged(int i, byte[] bytes) {
                }

                @Override
                public void onBeginOfSpeech() {
                }

                @Override
                public void onEndOfSpeech() {
                    // Marks the session as ended so that the next audio chunk from onData starts a
                    // fresh one.
                    restartPending = true;
                }

                @Override
                public void onResult(RecognizerResult recognizerResult, boolean b) {
                    String text = recognizerResult.getResultString();
                    // The JSON result string is converted to plain text before it is appended.
                    text = TeamCreatePermissionDialog.parseResult(text);
                    Log.i(tag, text);
                    // Partial results are concatenated in arrival order into resultBuilder, which
                    // getRecordFilePath returns.
                    if(!cancelled){
                        resultBuilder.append(text);
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    Log.d(tag, "onError: " + speechError);
                    // An error is handled the same way as end of speech: a restart on the next
                    // chunk.
                    restartPending = true;
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {
                }
            });
            // Only a return code of 0 clears the pending flag, so a failed start keeps
            // restartPending set and the next chunk tries again.
            if(ret == 0){
                restartPending = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFileName(String fileName) {
        // Sends the doctor id and the given value as "id" to dropRecord; the response body is
        // ignored, and the view returns to its idle state when the request ends.
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("id", fileName);
        recordAudioApi.dropRecord(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<RecommendAudoBeanResult>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        RecordAudioPresenter.this.add(d);
                    }

                    @Override
                    public void onRequestEnd() {
                        view.showIdleState();
                    }

                    @Override
                    public void onSuccess(HttpResponse<RecommendAudoBeanResult> response) {

                    }

                });
    }

    @Override
    public boolean hasRecordFile(String filePath) {
        // Starts a recording to filePath: the recorder is created on first use or retargeted
        // afterwards, then recording, the timer and the feed thread start together; it always
        // returns true.
        this.audioFilePath = filePath;
        if(audioRecorder == null){
            initAudioRecorder(filePath);
        }else{
            audioRecorder.setFilePath(filePath);
        }
        audioRecorder.start2();
        countdownTimer.start();
        feedAudioToRecognizer();
        return true;
    }

    // Reads recorded audio from the pipe and writes it to the recognizer while recording
    private void feedAudioToRecognizer() {
        // A new feed thread is started on every call, and each one runs until recording becomes
        // false.
        new Thread(new Runnable() {
            @Override
            public void run() {
                    BufferedSource audioSource = Okio.buffer(audioPipe.source());
                // A read blocks for at most 2 seconds; a timeout throws, which stops the
                // recognizer, and that session then ends and a restart is requested.
                audioSource.timeout().timeout(2, TimeUnit.SECONDS);
                    int readSize = audioRecorder.getBufferSize();
                    byte[] buf = new byte[readSize];
                    while (recording) {
                        // Audio is consumed only while the recognizer is listening and recognition
                        // is enabled; otherwise the pipe keeps filling and the recorded file is
                        // unaffected.
                        if(speechRecognizer != null && speechRecognizer.isListening() && recognizeEnabled){
                            int read = 0;
                            try {
                                // If the read fails, read stays 0, so nothing is written for that
                                // pass.
                                read = audioSource.read(buf, 0, readSize);
                            } catch (Exception e) {
                                Log.d(tag, "停止讯飞");
                                try {
                                    if(speechRecognizer != null && speechRecognizer.isListening()){
                                        speechRecognizer.stopListening();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                e.printStackTrace();
                            }
                            if (read > 0) {
                                speechRecognizer.writeAudio(buf, 0, read);
                            }
                        }else{
                            // While the recorder is paused, the loop sleeps 2 seconds per pass; in
                            // any other not-listening state it loops again without sleeping.
                            if(audioRecorder != null && audioRecorder.getStatus().equals(AudioRecorder.RecordStatus.STATUS_PAUSE)){
                                try {
                                    Log.d(tag, "暂停了，睡眠2秒");
                                    Thread.sleep(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    Log.d(tag, "读完了");

            }
        }).start();
    }

    @Override
    public void startRecord() {
        // If a cancel has cleared the recorder, it is rebuilt with the last file path, and the
        // timer is resumed rather than restarted.
        if (audioRecorder == null) {
            initAudioRecorder(audioFilePath);
        }
        audioRecorder.start2();
        countdownTimer.resume();
    }

    @Override
    public void resumeRecord() {
        // Pauses both the recorder and the timer, so the elapsed count freezes at its current
        // value.
        audioRecorder.pause();
        countdownTimer.pause();
    }

    @Override
    public void stopRecord() throws IOException {
        // complete leads to the recorder's onComplete callback above, which stops recognition and
        // starts playback; the duration is reset after the timer is stopped.
        audioRecorder.complete();
        countdownTimer.stop();
        recordDuration = 0;
    }

    @Override
    public void cancelRecord() {
        // The recorder is dropped after cancelling, so the next start builds a new one through
        // initAudioRecorder.
        if (audioRecorder != null) {
            audioRecorder.cancel();
        }
        audioRecorder = null;
        countdownTimer.stop();
    }

    @Override
    public long getRecordDuration() {
        return recordDuration;
    }

    @Override
    public String getRecordFilePath() {
        // Returns the accumulated recognized text, not a path; it is empty after a cancel.
        return resultBuilder.toString();
    }

    @Override
    public void pauseRecord() {
        // Queries the doctor's power record; the view shows it when data is present, and
        // otherwise, or on a request error, switches to the paused state.
        view.showRecordingState();
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        recordAudioApi.getDoctorPower(requestMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<AudioPowerBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        RecordAudioPresenter.this.add(d);
                    }

                    @Override
                    public void onRequestEnd() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<AudioPowerBean> response) {
                        if(response.data != null){
                            view.showPower(response.data);
                        }else{
                            view.showPausedState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showPausedState();
                    }
                });
    }

    @Override
    public void setUploadEnabled(boolean isEnabled) {
        // Only gates the feed thread; the recorder keeps writing to the file and to the pipe
        // regardless.
        this.recognizeEnabled = isEnabled;
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        // Cancelling first stops the recorder and the timer; clearing recording then ends the feed
        // thread, and closing the sink stops any further pipe writes from late callbacks.
        cancelRecord();
        recording = false;
        try {
            if(audioSink != null){
                audioSink.close();
            }
            audioSink = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (speechRecognizer != null) {
            try {
                speechRecognizer.stopListening();
                speechRecognizer.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The recorded file is deleted on destroy whenever it still exists at the last path used.
        if(audioFilePath != null){
            File file = new File(audioFilePath);
            if(file != null && file.exists()){
                file.delete();
            }
        }
    }
}
