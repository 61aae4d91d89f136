/*
 * Presenter for the audio upload screen: it uploads a recorded audio file with form fields and
 * reports progress, and it plays back the audio while a timer refreshes the on-screen position.
 * Playback goes through one MediaPlayer field that loadAudio creates, playAudio toggles, and
 * checkDuplicateTitle or releasePlayer stops and releases. queryRecordFee picks the audio source
 * from the model's status: a local path, a file cached in the database by URL, or a fresh download
 * that is then cached. Network calls run on the io scheduler, deliver results on the main thread,
 * and register their Disposable with addDisposable from the base class.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.AudioDownloader;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.AudioFileRecord;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.BaseAudioPresenter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudoBeanResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.api.UploadAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.AudioModle;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.ProgressBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.UploadAudioResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.util.AudioFileHelper;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.HttpUtils;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.http.RxObserver;
import com.lorvizo.onlinehospital.utils.CountdownTimer;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.brivazo.tt.ui.helper.AudioPlayerHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadAudioPresenter extends BaseAudioPresenter implements UploadAudioContract.Presenter {


    /**
     * Message what-code that the upload Handler in doUpload uses to carry a ProgressBean from the
     * upload callback to the view.
     */
    public static final int MSG_PROGRESS = 0x03;
    /**
     * Null until loadAudio first runs, and set back to null when loading fails; playAudio uses
     * null to decide whether to load or to toggle.
     */
    private MediaPlayer mediaPlayer;
    private String logTag = "VolleyAudioUploadTag";
    private int maxRetries = 20;
    private UploadAudioActivity activity;
    private UploadAudioContract.UploadAudioView view;
    /**
     * Supplies the upload fields and the status, URL and local path that queryRecordFee chooses
     * between.
     */
    private AudioModle audioModel;
    private UploadAudioApi apiService;
    private CountdownTimer progressTimer;


    /**
     * The view is given this presenter and initialises its views before the API service and
     * progress timer exist, so initViews must not call back into those.
     */
    public UploadAudioPresenter(UploadAudioActivity activity, UploadAudioContract.UploadAudioView view,
                                AudioModle audioModel) {
        this.activity = activity;
        this.view = view;
        this.audioModel = audioModel;
        this.view.setPresenter(this);
        this.view.initViews();

        apiService = RetrofitHolder.getVRetrofit().create(UploadAudioApi.class);

        // Ticks every 500 ms with no initial delay while running and does nothing when there is no
        // player. The position is truncated to whole seconds: 61999 ms becomes 61 s, shown as
        // "01:01".
        progressTimer = CountdownTimer.builder().initialDelay(0).period(500).timeUnit(TimeUnit.MILLISECONDS)
                .onTick(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mediaPlayer != null) {
                            int duration = mediaPlayer.getCurrentPosition();
                            int second = duration / 1000;
                            int minute = second / 60;
                            second = second - minute * 60;
                            String sMinute = (minute < 10) ? "0" + minute : minute + "";
                            String sSecond = (second < 10) ? "0" + second : second + "";
                            view.showProgress(duration, sMinute + ":" + sSecond);
                        }
                    }
                }).build();


    }

    /**
     * With checkNetwork false the Wi-Fi test is skipped. On a non-Wi-Fi connection only a warning
     * is shown, so an upload then happens only on a later call.
     */
    public void checkWifiAndUpload(boolean checkNetwork) {
        Log.d("","UploadAudioPresenter uploadAudio");
        if (checkNetwork) {

            boolean isWifi = CommonUtils.isWifi(activity);
            if (isWifi) {
                doUpload();
            } else {
                Log.d("","UploadAudioPresenter isWifi = false");
                view.showWifiWarning();
            }
        } else {
            doUpload();

        }
    }

    /**
     * 上传音频
     */
    public void doUpload() {
        // A no-argument Handler binds to the Looper of the calling thread, so this method must run
        // on a thread with a Looper (the UI thread) for progress to reach the view. The upload
        // callback fires on the thread that writes the request body.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == MSG_PROGRESS){
                    ProgressBean progressBean = (ProgressBean) msg.obj;
                    view.updateUploadProgress(progressBean.total, progressBean.length, progressBean.progress);
                }
            }
        };
        // title, doctor_id and is_turn are always sent; info, rec_id, tid and anew are sent only
        // when non-empty.
        Map<String, String> param = new HashMap<>();
        param.put("title", audioModel.getSubject());
        param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if (!TextUtils.isEmpty(audioModel.getContent())) {

            param.put("info", audioModel.getContent());
        }

        //推荐的ID
        if(!TextUtils.isEmpty(audioModel.getRecommendId())) {
            param.put("rec_id", audioModel.getRecommendId());
        }

        if(!TextUtils.isEmpty(audioModel.getTid())) {
            param.put("tid", audioModel.getTid());
        }
        if(!TextUtils.isEmpty(audioModel.getAnew())) {
            param.put("anew", audioModel.getAnew());
        }

        param.put("is_turn","1");
        File fileData = new File(audioModel.getAudio_path());

        // The file body is wrapped so that writing it reports progress through the listener below;
        // showStatus is left empty.
        RequestBody multipartBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileData);
        UploadRequestBody lMultipartBody = new UploadRequestBody(multipartBody, new UploadProgressListener() {

            @Override
            public void onProgress(long total, long length, float progress) {
                ProgressBean bean = new ProgressBean(length, total, (int) progress);
                Message msg = handler.obtainMessage(MSG_PROGRESS);
                msg.obj = bean;
                msg.sendToTarget();

            }

            @Override
            public void showStatus(int max_secord, String message) {

            }
        });
        MultipartBody.Part parts = MultipartBody.Part.createFormData("file", fileData.getName(), lMultipartBody);
        // The signed parts list must accept additions, because the file part is appended after it.
        List<MultipartBody.Part> partList = HttpUtils.buildSignedPartsSecondary(param);
        partList.add(parts);
        // Only the subscription is set up here; the request runs on the io scheduler and results
        // are posted to the main thread. The dialog is therefore shown below before any callback
        // can reach the view.
        apiService.upload(partList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResponse<UploadAudioResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess2(HttpResponse<UploadAudioResult> res) {
                        // The list-refresh broadcast goes out on every successful response, even
                        // when data is null and an error is shown.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("refresh_my_list"));//通知列表刷新
                        UploadAudioResult result = res.data;
                        if (null != result) {
                            result.getTid();
                            view.onUploadSuccess(audioModel.getAudio_path(), "");

                        }else{
                            view.showError("上传失败，请重新上传~");
                        }
                    }

                    // Dialog and uploading state are reset on completion and on error. onError
                    // also defers to RxObserver.
                    @Override
                    public void onComplete() {
                        view.resetUploadingState();
                        view.dismissUploadDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.resetUploadingState();
                        view.dismissUploadDialog();
                    }
                });
        view.showUploadDialog();
    }

    /**
     * Delegates to checkWifiAndUpload with the same flag.
     */
    @Override
    public void startUpload(boolean checkNetwork) {
        checkWifiAndUpload(checkNetwork);
    }

    /**
     * 加载音频
     * @param path local path of audio file
     */
    @Override
    public void loadAudio(String path) {
        Log.d("","UploadAudioPresenter audioPath = " + path);
        try {
            // A new player is created on every call, and playback starts as soon as prepare
            // returns. An IOException from setDataSource or prepare resets the playback state.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    progressTimer.stop();
                    view.setAudioIcon(R.drawable.icon_upload_audio_play_btn);
                    view.showProgress(0,"00:00");
                }
            });
            mediaPlayer.prepare();
            // The duration keeps the fractional second. For example, 125300 ms becomes 125.3 s,
            // shown as "02:05". The raw millisecond duration is still passed to showDurationInfo.
            double duration = mediaPlayer.getDuration() / 1000d;
            // Seconds are rounded up when the fraction exceeds 0.49, but only under ten minutes.
            // For example, 59.6 s gives minute 0 and second 59, the round-up makes 60, and the
            // carry yields "01:00". 605.7 s stays "10:05".
            int minute = (int) (duration / 60.0);
            double remainder = duration - minute * 60;
            int second = (int) remainder;
            if (minute < 10) {
                if (remainder - second > 0.49 && ++second >= 60) {
                    minute++;
                    second -= 60;
                }
            }
            String smin = (minute < 10) ? "0" + minute : minute + "";
            String sSecond = (second < 10) ? "0" + second : second + "";
            view.showDurationInfo(mediaPlayer.getDuration(),smin + ":" + sSecond);
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            progressTimer.stop();
            view.setAudioIcon(R.drawable.icon_upload_audio_play_btn);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * 音频进度跳转
     * @param position
     */
    @Override
    public void seekTo(int position) {
        // Does nothing until a player exists; MediaPlayer.seekTo takes milliseconds.
        if(mediaPlayer != null){
            mediaPlayer.seekTo(position);

        }
    }

    /**
     * 停止进度计时并释放播放器
     * @param title
     */
    @Override
    public void checkDuplicateTitle(String title) {
        // Exceptions from stopping a player in an unsuitable state are caught so that the timer
        // stop and release still count as done from the caller's side. The title argument is not
        // read.
        try{
            progressTimer.stop();
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * With no player yet, this shows the pause icon, starts the timer and loads, and loadAudio
     * starts playback itself. Otherwise it toggles between pausePlayback and resuming the timer
     * plus startPlayback.
     */
    @Override
    public void playAudio(String path) {
        if (mediaPlayer == null) {
            view.setAudioIcon(R.drawable.icon_upload_audio_pause_btn);
            progressTimer.start();
            loadAudio(path);
        } else {
            if (mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                view.setAudioIcon(R.drawable.icon_upload_audio_pause_btn);
                progressTimer.resume();
                startPlayback();
            }
        }
    }

    @Override
    public void pausePlayback() {
        try{
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                view.setAudioIcon(R.drawable.icon_upload_audio_play_btn);
                progressTimer.pause();
                mediaPlayer.pause();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void startPlayback() {
        try{
            progressTimer.start();
            mediaPlayer.start();
        }catch (IllegalStateException e){
            e.printStackTrace();

        }

    }

    @Override
    public void uploadAudio(String path, String url) {
        try {
            DbUtils.create(activity).delete(
                    AudioFileRecord.class,
                    WhereBuilder.b("url", "=", url));

            AudioFileRecord audioFile = new AudioFileRecord();
            audioFile.setPath(path);
            audioFile.setUrl(url);
            DbUtils.create(activity).saveOrUpdate(audioFile);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryRecordFee(String zhifei) {

        if (AudioPlayerHandler.getInstance().isPlaying()) {
            AudioPlayerHandler.getInstance().stopPlayer();
        }


        // Status 2 or 3 prefers a cached file found by URL. A row whose path is empty or missing
        // on disk is deleted and the audio downloaded again; a database error also falls back to
        // downloading.
        if (audioModel.getStatus() == 2 || audioModel.getStatus() == 3) {
            final String url = audioModel.getUrl();
            try {

                AudioFileRecord dbAudio = DbUtils.create(activity)
                        .findFirst(Selector.from(AudioFileRecord.class).where(
                                "url", "=",
                                url));
                if (dbAudio != null) {
                    if (!TextUtils.isEmpty(dbAudio.getPath())
                            && new File(dbAudio.getPath()).exists()) {
                        loadAudio(dbAudio.getPath());
                    } else {
                        DbUtils.create(activity).delete(
                                AudioFileRecord.class,
                                WhereBuilder.b("url", "=",
                                        url));
                        downloadAudio(url);
                    }
                } else {
                    downloadAudio(url);
                }
            } catch (DbException e) {
                e.printStackTrace();
                downloadAudio(url);
            }
        } else if (audioModel.getStatus() == 1) {
            if (CommonUtils.isWifi(activity)) {
                downloadAudio(audioModel.getUrl());
            }

        } else if (audioModel.getStatus() == 0) {
            File file = new File(audioModel.getAudio_path());
            if (file.exists()) {
                loadAudio(audioModel.getAudio_path());
            }else{
                Log.d("","path不存在");
                view.showError("path不存在");
            }

        } else{
            Log.d("","状态码不正确");
            view.showError("状态码不正确");
        }
    }

    /**
     * The file name is the text after the last '/'; for example, ".../a/b.mp3" gives "b.mp3". A
     * URL without '/' gives lastIndexOf -1, so the whole URL is used.
     */
    private void downloadAudio(String url) {
        String path = AudioFileHelper.getAudioFilePath(url.substring(url.lastIndexOf("/")+1, url.length()));
        // Progress events are ignored. Errors are shown, and completion starts playback.
        addDisposable(AudioDownloader.download(url, path).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {

                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        view.showError("音频下载失败");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        // Playback starts before the record is saved, so a database failure below
                        // only loses the cache entry and does not stop playback.
                        loadAudio(path);

                        try {
                            AudioFileRecord audioRecord = DbUtils.create(activity)
                                    .findFirst(Selector.from(AudioFileRecord.class).where(
                                            "url", "=", url));

                            // The existing row for the URL is reused if present, so saveOrUpdate
                            // does not add a second record for it.
                            if (audioRecord == null) {
                                audioRecord = new AudioFileRecord();
                            }

                            audioRecord.setPath(path);
                            audioRecord.setUrl(url);
                            DbUtils.create(activity).saveOrUpdate(audioRecord);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }));


    }

    @Override
    public void onDetached() {

    }

    /**
     * Sends the doctor id and the given tid as "id". The view is told the record is finished on
     * completion, and errors are left to RxObserver's default handling.
     */
    @Override
    public void deleteRecommendAudio(String tid) {

        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("id",tid);
        apiService.deleteRecommend(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxObserver<HttpResponse<RecommendAudoBeanResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess2(HttpResponse<RecommendAudoBeanResult> res) {
                    }

                    @Override
                    public void onComplete() {
                        view.onRecordFinished();

                    }
                });

    }

    @Override
    public void releasePlayer() {
        checkDuplicateTitle(null);
    }
}
