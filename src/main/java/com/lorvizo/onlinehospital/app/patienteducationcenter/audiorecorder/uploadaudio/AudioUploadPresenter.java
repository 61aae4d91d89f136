/*
 * Presenter for the audio upload screen: it plays a local or remote recording with a progress
 * readout, and uploads the recording as a signed multipart request. Playback state is held in one
 * MediaPlayer field that is null until first played. The countdown timer polls that player every
 * 500 ms and pushes a "mm:ss" position to the view. Remote audio is fetched once, and its local
 * path is recorded in an AudioCache table keyed by URL so later plays can reuse the file. Network
 * and download subscriptions are registered through add() so DisposableManager can dispose of
 * them.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.AudioCache;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.AudioDownloader;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.DisposableManager;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudoBeanResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.api.AudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.AudioModle;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.ProgressBean;
import com.lorvizo.onlinehospital.app.uploadimg.callback.ProgressRequestBody;
import com.lorvizo.onlinehospital.app.uploadimg.callback.UploadListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.UploadAudioResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.AudioPathUtils;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.ApiUtils;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.CountdownTimer;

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

public class AudioUploadPresenter extends DisposableManager implements UploadAudioContract.Presenter {

    private String logTag = "VolleyAudioUploadTag";
    private MediaPlayer mediaPlayer;
    private int limit = 20;
    private CountdownTimer progressTimer;
    private UploadAudioActivity activity;
    private UploadAudioContract.View2 view;
    private AudioModle audioModel;
    private AudioApi api;
    /**
     * Message "what" code that the upload progress listener posts to the handler in doUpload.
     */
    public static final int MSG_PROGRESS = 0X03;

    /**
     * Attaches itself to the view and lets the view build its widgets before the timer exists. The
     * view therefore must not trigger playback from initViews, because the onTick consumer refers
     * to progressTimer state set up below.
     */
    public AudioUploadPresenter(UploadAudioActivity activity, UploadAudioContract.View2 view, AudioModle audioModel) {
        this.activity = activity;
        this.view = view;
        this.audioModel = audioModel;
        view.attachPresenter(this);
        view.initViews();
        this.api = RetrofitRegistry.getUncachedRetrofit02().create(AudioApi.class);

        progressTimer = CountdownTimer.builder().initialDelay(0)
                .period(500)
                .timeUnit(TimeUnit.MILLISECONDS)
                .onTick(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks can arrive before checkTitle has created a player or after a
                        // failed prepare nulled it, so these ticks are skipped.
                        if (mediaPlayer == null) {
                            return;
                        }
                        int pos = mediaPlayer.getCurrentPosition();
                        // The position is in milliseconds and is truncated to whole seconds, with
                        // no rounding, e.g. 65300 ms gives minute 1 and second 5, shown as
                        // "01:05".
                        int minute = (pos / 1000) / 60;
                        int second = (pos / 1000) - minute * 60;

                        view.updateProgress(pos, (minute < 10 ? ("0" + minute) : minute) + ":" + (second < 10 ? ("0" + second) : second));
                    }
                })
                .build();

    }

    @Override
    public void start() {
    }

    @Override
    public void submitAudio(boolean showMobileDataDialog) {
        checkWifiAndUpload(showMobileDataDialog);
    }

    /**
     * The Wi-Fi check runs only when showMobileDataDialog is true. Off Wi-Fi, that path shows the
     * mobile data dialog instead of uploading, and a later call with false uploads without
     * checking.
     */
    public void checkWifiAndUpload(boolean showMobileDataDialog) {
        Log.d("", "UploadAudioPresenter uploadAudio");
        if (showMobileDataDialog) {
            boolean isWifi = CommonUtils.isWifi(activity);
            if (isWifi) {
                doUpload();
            } else {
                Log.d("", "UploadAudioPresenter isWifi = false");
                view.showMobileDataDialog();
            }
        } else {
            doUpload();
        }
    }

    public void doUpload() {
        // Progress callbacks arrive on whatever thread writes the request body. Posting them
        // through this handler moves the view update onto the handler's thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_PROGRESS) {
                    ProgressBean bean = (ProgressBean) msg.obj;
                    view.onUploadProgress(bean.total, bean.length, bean.progress);
                }
            }
        };
        // title and doctor_id are always sent and is_turn is fixed at "1". info, rec_id, tid and
        // anew are added only when the model's value is non-empty.
        Map<String, String> params = new HashMap<String, String>();
        params.put("title", audioModel.getSubject());
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if (!TextUtils.isEmpty(audioModel.getContent())) {
            params.put("info", audioModel.getContent());
        }
        if (!TextUtils.isEmpty(audioModel.getRecommendId())) {
            params.put("rec_id", audioModel.getRecommendId());
        }
        if (!TextUtils.isEmpty(audioModel.getTid())) {
            params.put("tid", audioModel.getTid());
        }
        if (!TextUtils.isEmpty(audioModel.getAnew())) {
            params.put("anew", audioModel.getAnew());
        }
        params.put("is_turn", "1");
        File file = new File(audioModel.getAudio_path());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ProgressRequestBody fileProgressRequestBody = new ProgressRequestBody(requestBody, new UploadListener() {
            @Override
            public void onProgress(long total, long length, int progress) {
                // The listener reports (total, length, progress), and the bean is built with
                // length before total. onUploadProgress then receives bean.total, bean.length and
                // the progress percentage.
                ProgressBean bean = new ProgressBean(length, total, (int) progress);
                Message msg = handler.obtainMessage(MSG_PROGRESS);
                msg.obj = bean;
                msg.sendToTarget();
            }

            @Override
            public void onResult(int code, String msg) {

            }
        });
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileProgressRequestBody);

        // The signed form fields are built first, and the file part is appended to that same list
        // afterwards.
        List<MultipartBody.Part> list = ApiUtils.buildSignedParams(params);
        list.add(part);

        api.createRecord(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<UploadAudioResult>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable lets DisposableManager cancel the upload if
                        // the presenter is torn down.
                        add(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<UploadAudioResult> uploadAudioResultHttpResponse) {
                        // The list-refresh broadcast goes out on every success callback, even when
                        // the response carries no data.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("refresh_my_list"));
                        UploadAudioResult result = uploadAudioResultHttpResponse.data;
                        if (result != null) {
                            result.getTid();
                            view.onUploadSuccess(audioModel.getAudio_path(), "");
                        } else {
                            // A success response whose data is null is shown to the user as a
                            // failed upload.
                            view.onUploadFailed("上传失败，请重新上传~");
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Clears the uploading state and closes the dialog opened at the end of
                        // this method.
                        view.resetUploading();
                        view.dismissUploadDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // The dialog is opened after subscribing. Results are delivered through
        // observeOn(mainThread), so on the main thread the end callback is posted later and cannot
        // close the dialog before it opens.
        view.showUploadDialog();
    }

    @Override
    public void checkDuplicate(String md5) {
        try {
            progressTimer.stop();
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkTitle(final String path) {
        Log.d("", "UploadAudioPresenter audioPath = " + path);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // At the end of the track, the timer stops and the view returns to the play icon
                // at "00:00". The player is kept, so the next playAudio takes the not-playing
                // branch and restarts it.
                @Override
                public void onCompletion(MediaPlayer mp) {
                    progressTimer.stop();
                    view.setCoverImage(R.drawable.icon_upload_audio_play_btn);
                    view.updateProgress(0, "00:00");
                }
            });

            mediaPlayer.prepare();
            // getDuration() / 1000d keeps the fractional second: 125400 ms gives 125.4, shown as
            // "02:05".
            double duration = mediaPlayer.getDuration() / 1000d;
            int minute = (int) (duration / 60d);
            double remainder = duration - minute * 60;
            int second = (int) remainder;
            // Rounding applies only under ten minutes. For example, 59700 ms gives 59.7 s, second
            // 59, and 0.7 > 0.49 makes 60, which carries to "01:00". 605600 ms gives 10 minutes
            // and remainder 5.6, which stays truncated as "10:05".
            if (minute < 10) {
                if (remainder - second > 0.49) {
                    second++;
                    if (second >= 60) {
                        minute++;
                        second -= 60;
                    }
                }
            }
            view.showDuration(mediaPlayer.getDuration(), (minute < 10 ? ("0" + minute) : minute) + ":" + (second < 10 ? ("0" + second) : second));
            mediaPlayer.start();

        } catch (IOException e) {
            e.printStackTrace();
            // On a load failure the player is released and set to null, so the tick and seekTo
            // guards skip it and the next playAudio creates a fresh one.
            progressTimer.stop();
            view.setCoverImage(R.drawable.icon_upload_audio_play_btn);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void playAudio(String md5) {
        if (mediaPlayer == null) {
            view.setCoverImage(R.drawable.icon_upload_audio_pause_btn);
            progressTimer.start();
            checkTitle(md5);
            return;
        }
        if (mediaPlayer.isPlaying()) {
            pauseAudio();
        } else {
            view.setCoverImage(R.drawable.icon_upload_audio_pause_btn);
            progressTimer.resume();
            startAudio();
        }
    }

    @Override
    public void pauseAudio() {
        try {
            // Does nothing unless a player exists and is playing, so the icon and the timer change
            // only on a real pause.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                view.setCoverImage(R.drawable.icon_upload_audio_play_btn);
                progressTimer.pause();
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startAudio() {
        try {
            // mediaPlayer must already be set, because only IllegalStateException is caught here.
            progressTimer.start();
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void seekTo(int position) {
        // The position is in milliseconds. Before the first play there is no player, and the seek
        // is dropped.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    @Override
    public void uploadAudio(String md5, String path) {
        try {
            DbUtils.create(activity).delete(AudioCache.class, WhereBuilder.b("url", "=", path));
            AudioCache cache = new AudioCache();
            cache.setLocal_path(md5);
            cache.setUrl(path);
            DbUtils.create(activity).saveOrUpdate(cache);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopAudio(String path) {
        if (audioModel.getStatus() == 2 || audioModel.getStatus() == 3) {
            String fileUrl = audioModel.getUrl();
            try {
                AudioCache audioCache = DbUtils.create(activity).findFirst(Selector.from(AudioCache.class).where("url", "=", fileUrl));
                if (audioCache != null) {
                    // a cache record exists: play the local file if it is still there
                    if (!TextUtils.isEmpty(audioCache.getLocal_path()) && new File(audioCache.getLocal_path()).exists()) {
                        checkTitle(audioCache.getLocal_path());
                    } else {
                        // The cached row points at a missing or empty path, so the row is removed
                        // before downloading again.
                        DbUtils.create(activity).delete(AudioCache.class, WhereBuilder.b("url", "=", fileUrl));
                        downloadAudio(fileUrl);
                    }
                } else {
                    //未缓存
                    downloadAudio(fileUrl);
                }
            } catch (DbException e) {
                e.printStackTrace();
                // A database error falls back to downloading, so playback does not depend on the
                // cache.
                downloadAudio(fileUrl);
            }

        } else if (audioModel.getStatus() == 1) {
            if (CommonUtils.isWifi(activity)) {
                downloadAudio(audioModel.getUrl());
            }
        } else if (audioModel.getStatus() == 0) {
            File file = new File(audioModel.getAudio_path());
            if (file.exists()) {
                checkTitle(audioModel.getAudio_path());
            } else {
                Log.d("", "path不存在");
                view.onUploadFailed("path不存在");
            }
        } else {
            Log.d("", "状态码不正确");
            view.onUploadFailed("状态码不正确");
        }

    }

    private void downloadAudio(String fileUrl) {
        // The file name is everything after the last '/', e.g. "a/b/clip.mp3" gives "clip.mp3". A
        // URL with no '/' gives lastIndexOf -1 and keeps the whole string.
        String clipName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length());
        final String filePath = AudioPathUtils.getAudioFilePath(clipName);
        add(AudioDownloader.download(fileUrl, filePath)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer progress) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        view.onUploadFailed("音频下载失败");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // 设置缓存
                        checkTitle(filePath);
                        try {
                            AudioCache audioCache = DbUtils.create(activity).findFirst(Selector.from(AudioCache.class).where("url", "=", fileUrl));
                            if (audioCache == null) {
                                audioCache = new AudioCache();
                            }
                            audioCache.setLocal_path(filePath);
                            audioCache.setUrl(fileUrl);
                            DbUtils.create(activity).saveOrUpdate(audioCache);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                    }
                }));
    }

    @Override
    public void discardRecommend(String recId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("id", recId);
        api.dropRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<RecommendAudoBeanResult>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<RecommendAudoBeanResult> recommendAudoBeanResultHttpResponse) {

                    }

                    @Override
                    public void onRequestEnd() {
                        view.onRecordFinished();
                    }
                });
    }

    @Override
    public void onDestroy() {
        checkDuplicate(null);
    }

}
