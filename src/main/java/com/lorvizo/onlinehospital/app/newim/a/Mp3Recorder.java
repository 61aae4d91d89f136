/*
 * Records microphone PCM with AudioRecord and passes it to Mp3EncodeThread, which writes an MP3
 * file through LameNativeJni. On the first start, startRecording calls initRecorder to build the
 * recorder, the encoder thread and the output path. It then runs a loop on a single-thread
 * executor that reads samples, queues copies to the encoder, and posts elapsed-time and volume
 * messages to an optional UI Handler. stopRecording only clears the flag. The loop then releases
 * AudioRecord, sends MSG_STOP to the encoder, waits for it to finish, and gives the file path to
 * the finish listener. Because audioRecord is set to null at the end, the next start creates a new
 * file.
 */
package com.lorvizo.onlinehospital.app.newim.a;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import com.lorvizo.lamemp3.LameNativeJni;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.newim.ImConstants;
import com.lorvizo.onlinehospital.app.newim.audio.Mp3EncodeThread;
import com.lorvizo.onlinehospital.app.newim.audio.PcmFormat;
import com.lorvizo.onlinehospital.app.newim.util.SystemUtils;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 使用 lamemp3 的 LameNativeJni 将录音编码为 MP3
 */
public class Mp3Recorder {
    /**
     * The 16000 default matches the rate that Mp3EncodeThread gives to initEncoder. FRAME_SIZE is
     * both the sample multiple that buffers are rounded up to and the notification period.
     * MAX_VOLUME caps the reported RMS volume.
     */
    private static final int DEFAULT_SAMPLING_RATE = 16000;
    private static final int MAX_VOLUME = 28000;
    private static final int FRAME_SIZE = 160;

    private static final int MP3_BITRATE = 32;

    static {
        // Loaded when this class initializes, before any LameNativeJni call made here. Where the
        // native encoder is missing, LameNativeJni's own stand-in encodes instead.
        try {
            System.loadLibrary("lamemp3");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    private int sampleRate;
    private int channelConfig;
    private PcmFormat format;

    private int bufferSize;
    private AudioRecord audioRecord = null;
    public boolean recording = false;

    private short[] buffer;
    private int volume;

    private String mp3FilePath;

    private Mp3EncodeThread encoder;

    private RecordFinishListener listener;

    private Handler uiHandler;

    /**
     * One worker thread runs each record loop. A loop queued by a later start runs only after the
     * previous loop has returned.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private float elapsedSeconds = 0;
    private long startTime = 0;
    private long endTime = 0;

    /**
     * @param sampleRate:   采样率
     * @param channelCount: 通道设置
     * @param format:       采样值大小
     */
    public Mp3Recorder(int sampleRate, int channelCount, PcmFormat format) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelCount;
        this.format = format;
    }

    /**
     * Uses 16 kHz mono 16-bit input. The handler receives MSG_RECORD_TIME messages carrying a
     * Float of seconds, and what=3 messages carrying an Integer volume.
     */
    public Mp3Recorder(Handler uiHandler) {
        this(DEFAULT_SAMPLING_RATE, AudioFormat.CHANNEL_IN_MONO, PcmFormat.PCM_16BIT);
        this.uiHandler = uiHandler;
    }

    /**
     * 在派生线程里，用于开始录制
     */
    public void startRecording() throws Exception {
        // A second call while a recording is in progress is ignored.
        if (recording) {
            return;
        }

        if (this.audioRecord == null) {
            // If initRecorder throws, the exception reaches the caller before the recording flag
            // is set, so the next call retries initialization.
            initRecorder();
        }

        audioRecord.startRecording();
        recording = true;

        final Runnable recordTask = new Runnable() {
            @Override
            public void run() {
                elapsedSeconds = 0;
                startTime = System.currentTimeMillis();
                try {
                    while (recording) {
                        endTime = System.currentTimeMillis();
                        // Elapsed time is measured from when the loop starts, not from the
                        // startRecording call. For example, 1500 ms gives 1.5f.
                        elapsedSeconds = (endTime - startTime) / (float) 1000;
                        Message message = new Message();
                        message.what = ImConstants.MSG_RECORD_TIME;
                        message.obj = elapsedSeconds;
                        if (uiHandler != null) {
                            uiHandler.sendMessage(message);
                        }
                        // The 60-second cap applies only when uiHandler is non-null. Without a
                        // handler, the loop runs until stopRecording is called.
                        if (elapsedSeconds >= ImConstants.MAX_RECORD_SECONDS && uiHandler != null) {
                            recording = false;
                            break;
                        }
                        // The read blocks until data is available and returns the number of shorts
                        // read. A zero or negative result (an error code) skips encoding and
                        // volume for that pass.
                        int size = audioRecord.read(buffer, 0, bufferSize);
                        if (size > 0) {
                            // addSamples clones the buffer, so this buffer can be overwritten on
                            // the next read.
                            encoder.addSamples(buffer, size);
                            updateVolume(buffer, size);
                        }
                    }

                    // The recorder is stopped and released before the encoder is told to stop.
                    // join then waits until the encoder thread has flushed and closed the file, so
                    // the listener only sees a finished file.
                    audioRecord.stop();
                    audioRecord.release();
                    audioRecord = null;
                    Message.obtain(encoder.getHandler(), Mp3EncodeThread.MSG_STOP).sendToTarget();
                    encoder.join();
                    if (listener != null) {
                        listener.onFinish(mp3FilePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        executor.execute(recordTask);
    }

    /**
     * 在派生线程里，用于结束录制
     */
    public void stopRecording() throws IOException {
        // This only clears the flag. Cleanup happens later on the worker thread, so the file is
        // not complete when this returns; wait for onFinish instead.
        recording = false;
    }

    /**
     * Computes the root mean square and truncates it to an int. For example, samples 3 and -4 give
     * sqrt((9 + 16) / 2) ≈ 3.54, which becomes 3. The what=3 message carries that value capped at
     * MAX_VOLUME.
     */
    private void updateVolume(short[] rawData, int readSize) {
        double sumVolume = 0.0;
        double avgVolume = 0.0;
        for (int i = 0; i < readSize; i++) {
            sumVolume += rawData[i] * rawData[i];
        }
        if (readSize > 0) {
            avgVolume = (int) Math.sqrt(sumVolume / readSize);
            this.volume = (int) avgVolume;
        }

        Message message = new Message();
        message.what = 3;
        if (this.volume >= MAX_VOLUME) {
            message.obj = MAX_VOLUME;
        } else {
            message.obj = volume;
        }
        if (uiHandler != null) {
            uiHandler.sendMessage(message);
        }
    }

    public int getVolume() {
        // Applies the same cap as the message. For example, a volume of 30000 returns 28000.
        if (volume >= MAX_VOLUME) {
            return MAX_VOLUME;
        }
        return volume;
    }

    public float getElapsedSeconds() {
        return elapsedSeconds;
    }

    public String getMp3FilePath() {
        return mp3FilePath;
    }

    public void setOnFinishListener(RecordFinishListener listener) {
        this.listener = listener;
    }

    public interface RecordFinishListener {
        void onFinish(String filePath);
    }

    private void initRecorder() throws IOException {
        int bytesPerFrame = this.format.getBytesPerSample();
        // Divides the minimum buffer in bytes by the bytes per sample to get a sample count, then
        // rounds it up to a multiple of 160. For example, 1000 bytes at 16-bit gives 500 samples;
        // 500 % 160 = 20, so 140 is added to reach 640, and bufferSize becomes 1280.
        int frameSize = AudioRecord.getMinBufferSize(this.sampleRate, this.channelConfig, this.format.getAudioFormat()) / bytesPerFrame;
        if (frameSize % FRAME_SIZE != 0) {
            frameSize += (FRAME_SIZE - frameSize % FRAME_SIZE);
        }
        this.bufferSize = frameSize * bytesPerFrame;

        this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, this.sampleRate, this.channelConfig, this.format.getAudioFormat(), this.bufferSize);

        // The array holds bufferSize shorts, and each read in the loop asks for up to bufferSize
        // shorts.
        buffer = new short[this.bufferSize];
        // The Mp3EncodeThread constructor below calls initEncoder again, with the same values as
        // the default rate.
        LameNativeJni.initEncoder(this.sampleRate, 1, this.sampleRate, MP3_BITRATE);

        // The name follows the pattern <audio dir>/<doctor id>_<millis>.mp3, using the doctor id
        // from LoginInfoHolder.
        mp3FilePath = SystemUtils.getAudioDir(ChatHelper.INSTANCE.getAppContext()) + "/" + LoginInfoHolder.getLoginInfo().getDoctor_id() + "_" + System.currentTimeMillis() + ".mp3";
        encoder = new Mp3EncodeThread(mp3FilePath, bufferSize);
        // The encoder thread must be started before getHandler is called, because getHandler
        // blocks until run has created the handler.
        encoder.start();

        // AudioRecord calls encoder.onPeriodicNotification on the encoder's looper thread every
        // 160 frames, and each call encodes one queued chunk.
        audioRecord.setRecordPositionUpdateListener(encoder, encoder.getHandler());
        audioRecord.setPositionNotificationPeriod(FRAME_SIZE);
    }

    /**
     * 获取最大音量
     */
    public int getMaxVolume() {
        return MAX_VOLUME;
    }
}
