/*
 * Records AMR-NB voice clips with MediaRecorder and plays files with MediaPlayer, each on
 * background threads, behind one eagerly created shared instance. startRecording raises
 * recordingActive and starts RecordThread. RecordThread prepares the recorder, then spawns a
 * poller that sends amplitude messages and a timer that calls stopRecording after 60 seconds.
 * stopRecording reports elapsed time and stops the recorder. startPlayback runs PlaybackThread;
 * completion, failure or stopPlayback all end in the playback listener.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvizo.onlinehospital.app.newim.IMConfig;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.callback.MainHandler;

public class VoiceManager {

    /**
     * Recording files are named from this prefix plus the session id and the start time in
     * milliseconds.
     */
    public static String filePrefix = IMConfig.recordDir + "auto_";
    private static Toast toast;
    private static VoiceManager instance = new VoiceManager();
    private MediaRecorder recorder;
    private MediaPlayer player;
    private boolean recording;
    private long startTime;
    private long stopTime;
    private OnRecordDurationListener durationListener;
    private String recordingPath;
    private boolean playing;
    private Handler handler;
    private OnPlaybackCompleteListener playbackListener;
    /**
     * Raised by startRecording and cleared by stopRecording. The helper threads loop only while it
     * and recording are both true, and RecordThread checks it before starting the recorder.
     */
    private volatile Boolean recordingActive = false;

    private VoiceManager() {
    }

    public static VoiceManager getInstance() {
        return instance;
    }

    public void startRecording(OnRecordDurationListener durationListener, Handler handler) {
        synchronized (recordingActive) {
            this.durationListener = durationListener;
            this.recordingActive = true;
            this.handler = handler;
            new RecordThread().start();
        }
    }

    public void stopRecording() {
        synchronized (recordingActive) {
            // Only the first stop after a start acts, so the duration callback fires once per take
            // even if the user and the 60-second timer both stop it.
            if (recordingActive) {
                recordingActive = false;
                stopTime = System.currentTimeMillis();
                if (durationListener != null) {
                    // Duration runs from startTime, set in RecordThread just before prepare, to
                    // now.
                    durationListener.onDuration(stopTime - startTime);
                }
                if (recorder != null && recording) {
                    try {
                        recording = false;
                        // recording is cleared first so the helper threads leave their loops; a
                        // failing stop is only printed.
                        recorder.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void startPlayback(String filePath,
            OnPlaybackCompleteListener listener) {

        this.playbackListener = listener;
        new PlaybackThread(filePath).start();

    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
            playing = false;
            // The listener is called directly, so startPlayback must have been given a non-null
            // one.
            playbackListener.onComplete();
        }
    }

    public boolean isPlaying() {
        return this.playing;
    }

    public String getRecordingPath() {
        return this.recordingPath;
    }

    public int getDuration() {
        // Milliseconds between the last start and stop, narrowed to int.
        return (int) (stopTime - startTime);
    }

    private class RecordThread extends Thread {
        @Override
        public void run() {
            try {
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recordingPath = filePrefix + IMManager.getSessionId() + "_"
                        + System.currentTimeMillis();
                recorder.setOutputFile(recordingPath);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                startTime = System.currentTimeMillis();
                // If stopRecording already ran, the take is abandoned before the recorder is
                // prepared.
                synchronized (recordingActive) {
                    if (!recordingActive) {
                        return;
                    }
                    recorder.prepare();
                    recorder.start();
                }
                recording = true;
                new Thread() {
                    public void run() {
                        while (recordingActive && recording) {
                            try {
                                sleep(100);
                                Message msg = new Message();
                                msg.what = 3;
                                // Scales the peak amplitude since the previous call to 0–5 with
                                // integer division: 16384 gives 98304 / 32768 = 3, and 32767 gives
                                // 5.
                                msg.obj = recorder.getMaxAmplitude() * 6 / 32768;
                                if(handler != null) {
                                    handler.sendMessage(msg);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }.start();
                new Thread() {
                    public void run() {
                        // 最大录音时长为60秒
                        while (recordingActive && recording) {
                            try {
                                sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Checked every 200 ms, so a take can run past 60 seconds by about
                            // that much before stopRecording ends it.
                            if(System.currentTimeMillis() - startTime >= 60000) {
                                stopRecording();
                                break;
                            }
                        }
                    }
                }.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class PlaybackThread extends Thread {
        String path;

        PlaybackThread(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            try {
                player = new MediaPlayer();
                player.setDataSource(path);
                // On natural completion the listener is told first, then playing is cleared.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playbackListener.onComplete();
                        playing = false;
                    }
                });
                player.prepare();
                player.start();
                playing = true;
            } catch (final Exception e) {
                // The toast is made and shown on the main thread through MainHandler, cancelling
                // any previous one so repeated failures don't stack. Its text says the voice file
                // is damaged or missing.
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (toast != null) {
                            toast.cancel();
                            toast = null;
                        }
                        toast = Toast.makeText(IMManager.getAppContext(), "语音文件已损坏或不存在", Toast.LENGTH_LONG);
                        toast.show();
                    }
                });
                e.printStackTrace();
                // The listener is still called so callers leave their playing state even when
                // playback never started.
                playbackListener.onComplete();
                playing = false;
            }
        }
    }

    /**
     * 录音时长回调
     */
    public interface OnRecordDurationListener {
        void onDuration(long duration);
    }

    /**
     * 播放完成
     */
    public interface OnPlaybackCompleteListener {
        void onComplete();
    }

}
