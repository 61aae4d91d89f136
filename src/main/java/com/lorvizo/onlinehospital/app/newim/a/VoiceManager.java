/*
 * A singleton that records AMR-NB voice clips with MediaRecorder and plays audio files with
 * MediaPlayer, each on its own thread. startRecord sets recordingState under recordLock and starts
 * a RecorderThread. That thread configures the recorder, and prepares and starts it only if
 * stopRecord has not already cleared the state. It then starts one thread that polls amplitude
 * every 100 ms and another that calls stopRecord after 60 seconds. stopRecord reports the duration
 * and stops and releases the recorder. play releases any previous player on a new thread and
 * reports completion or failure through PlayCompleteListener.
 */
package com.lorvizo.onlinehospital.app.newim.a;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.newim.ImConstants;
import com.lorvizo.onlinehospital.app.newim.listener.UiHandler;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;

/**
 * Audio recording and play back manager: single instance
 */
public class VoiceManager {

    public interface RecordListener {
        void onRecordFinished(long duration);
    }

    public interface PlayCompleteListener {
        void onPlayFinished();
    }


    /**
     * The file path is this prefix plus the doctor id, "_" and the current millis, with no
     * extension. The prefix is fixed when the class is initialized.
     */
    public static String recordPathPrefix = ImConstants.RECORD_DIR_PATH + "auto_";
    private static VoiceManager instance = new VoiceManager();

    private VoiceManager() {
    }

    public static VoiceManager getInstance() {
        return instance;
    }

    private MediaPlayer mediaPlayer;
    private MediaRecorder mediaRecorder;
    private String recordFilePath;
    /**
     * recordingState means a recording has been requested and not yet stopped; it is volatile so
     * the polling loops see stopRecord's change. recording means the MediaRecorder has actually
     * started. Both change under recordLock.
     */
    private volatile Boolean recordingState = false;
    private final Object recordLock = new Object();
    private boolean recording;
    private boolean playing;
    private long startTime;
    private long endTime;
    private Handler uiHandler;

    private RecordListener recordListener;
    private PlayCompleteListener playListener;

    private static Toast toast;

    /**
     * Each call starts a new thread and replaces the listener and handler, without checking
     * whether a recording is already running.
     */
    public void startRecord(final RecordListener recordListener, Handler uiHandler) {
        synchronized (recordLock) {
            this.recordListener = recordListener;
            this.recordingState = true;

            this.uiHandler = uiHandler;
            RecorderThread recorderThread = new RecorderThread();
            recorderThread.start();
        }
    }

    private class RecorderThread extends Thread {
        @Override
        public void run() {
            try {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recordFilePath = recordPathPrefix + LoginInfoHolder.getLoginInfo().getDoctor_id() + "_" + System.currentTimeMillis();
                mediaRecorder.setOutputFile(recordFilePath);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                // startTime is taken before prepare, so the reported duration includes preparation
                // time.
                startTime = System.currentTimeMillis();
                // The lock orders this start against stopRecord. If stop already cleared the
                // state, the recorder is released without starting. Otherwise stop waits until
                // recording is true and can then stop the recorder.
                synchronized (recordLock) {
                    if (!recordingState) {
                        mediaRecorder.release();
                        return;
                    }
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    recording = true;
                }

                Thread fetchAmplitudeThread = new Thread() {
                    @Override
                    public void run() {
                        while (recordingState && recording) {
                            try {
                                sleep(100);
                                Message message = new Message();
                                // Uses the same what=3 code that Mp3Recorder uses for its volume
                                // messages.
                                message.what = 3;
                                synchronized (recordLock) {
                                    if (!recording) {
                                        break;
                                    }
                                    // Maps getMaxAmplitude onto integer levels 0 to 5. For
                                    // example, 16384 * 6 / 32768 = 3. The read happens under the
                                    // lock so it cannot overlap stopRecord's release.
                                    message.obj = mediaRecorder.getMaxAmplitude() * 6 / 32768;
                                }
                                if (uiHandler != null) {
                                    uiHandler.sendMessage(message);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                };
                fetchAmplitudeThread.start();

                Thread checkDurationThread = new Thread() {
                    @Override
                    public void run() {
                        while (recordingState && recording) {
                            try {
                                sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The 60000 ms limit is checked every 200 ms, so a clip can run up to
                            // about 200 ms past it.
                            if (System.currentTimeMillis() - startTime >= 60 * 1000) {
                                stopRecord();
                                break;
                            }
                        }
                    }
                };
                checkDurationThread.start();
            } catch (Exception e) {
                e.printStackTrace();
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                }
            }
        }
    }

    /**
     * Only the first call after a start does anything, because it clears recordingState. The
     * listener gets endTime - startTime in ms while the lock is held, before the recorder stops.
     * An exception from MediaRecorder.stop is caught so that release still runs.
     */
    public void stopRecord() {
        synchronized (recordLock) {
            if (recordingState) {
                recordingState = false;
                endTime = System.currentTimeMillis();
                if (recordListener != null) {
                    recordListener.onRecordFinished(endTime - startTime);
                }
                if (mediaRecorder != null && recording) {
                    try {
                        recording = false;
                        mediaRecorder.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mediaRecorder.release();
                }
            }
        }
    }

    /**
     * Each call starts a new PlayerThread and replaces the completion listener.
     */
    public void play(String path, PlayCompleteListener playListener) {
        this.playListener = playListener;
        PlayerThread playerThread = new PlayerThread(path);
        playerThread.start();
    }

    /**
     * Does nothing until a player exists. Once one exists, it stops playback and calls the current
     * listener on the calling thread.
     */
    public void stopPlay() {
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            playing = false;
            playListener.onPlayFinished();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    private class PlayerThread extends Thread {
        String audioPath;

        PlayerThread(String audioPath) {
            this.audioPath = audioPath;
        }

        @Override
        public void run() {
            try {
                // The previous player is released before a new one is made, so only one
                // MediaPlayer is held at a time.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playListener.onPlayFinished();
                        playing = false;
                    }
                });
                mediaPlayer.prepare();
                mediaPlayer.start();
                playing = true;
            } catch (final Exception e) {
                e.printStackTrace();
                // The toast must be created on the UI thread. Cancelling the previous toast keeps
                // only one on screen. Its text says the voice file is damaged or missing.
                UiHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (toast != null) {
                            toast.cancel();
                            toast = null;
                        }
                        toast = Toast.makeText(ChatHelper.INSTANCE.getAppContext(),
                                "语音文件已损坏或不存在", Toast.LENGTH_LONG);
                        toast.show();
                    }
                });

                // On failure the listener is called on the player thread, not the UI thread.
                playListener.onPlayFinished();
                playing = false;
            }
        }
    }


    public String getRecordFilePath() {
        return recordFilePath;
    }

    /**
     * Returns the milliseconds between the last startTime and endTime, truncated to int. The value
     * is only meaningful after stopRecord has run.
     */
    public int getDuration() {
        return (int) (endTime - startTime);
    }
}
