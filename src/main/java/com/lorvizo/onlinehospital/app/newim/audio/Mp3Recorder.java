/*
 * Captures microphone PCM on a background executor thread and feeds each block it reads to an
 * Mp3EncodeThread that writes an MP3 file. It also reports loudness through the handler.
 * prepareRecorder must run before capture; startRecording calls it whenever audioRecord is null,
 * which is true before the first take and after each finished one, so every take gets a new file
 * path and encoder thread. The capture loop runs until stopRecording clears the flag or, with a
 * handler, until 60 seconds pass. It then shuts the recorder, signals and waits for the encoder,
 * and passes the file path to the listener.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import com.lorvizo.lamemp3.LameNativeJni;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.utils.AppPathUtil;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records PCM from the microphone and hands it to Mp3EncodeThread, clamping volume and limiting length
 * to 60 seconds when a handler is set.
 */
public class Mp3Recorder {

    static {
        // A load failure is only printed; LameNativeJni.initEncoder in prepareRecorder relies on
        // this library.
        try {
            System.loadLibrary("lamemp3");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    private Handler handler;
    private AudioRecord audioRecord = null;
    public boolean recording = false;
    /**
     * One worker thread runs the capture loop for every take.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 目标采样率
     */
    private int sampleRate;
    private int channelConfig;
    private PcmEncoding encoding;
    /**
     * Frame count between position callbacks to the encoder, and the unit the per-channel buffer
     * size is rounded up to.
     */
    private static final int notificationPeriod = 160;
    private static final int defaultSampleRate = 16000;

    public Mp3Recorder(int sampleRate, int channelConfig, PcmEncoding encoding) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
    }

    /**
     * Uses 16000 Hz mono 16-bit; only recorders built with a handler get volume messages and the
     * 60-second cap.
     */
    public Mp3Recorder(Handler handler) {
        this(defaultSampleRate, AudioFormat.CHANNEL_IN_MONO,
                PcmEncoding.PCM_16BIT);
        this.handler = handler;
    }

    public void startRecording() throws Exception {

        // A second call while a take is running is ignored.
        if (recording) {
            return;
        }
        if (this.audioRecord == null) {
            prepareRecorder();
        }
        this.audioRecord.startRecording();
        recording = true;
        Runnable r = new Runnable() {
            public void run() {
                elapsedSeconds = 0;
                startTime = System.currentTimeMillis();
                try {
                    while (recording) {
                        currentTime = System.currentTimeMillis();
                        elapsedSeconds = (currentTime - startTime) / 1000f;
                        // The cap applies only when a handler is set; the flag is cleared so
                        // getters and callers see the take as over.
                        if (elapsedSeconds >= 60 && handler != null) {
                            recording = false;
                            break;
                        }
                        // Asks for up to bufferSizeInBytes shorts, the array's length; zero or
                        // negative results are skipped.
                        int numberOfShort = audioRecord.read(buffer, 0,
                                bufferSizeInBytes);
                        if (numberOfShort > 0) {
                            encoder.addSamples(buffer, numberOfShort);
                            // 平方和除以数据总长度，得到音量大小。
                            updateVolume(buffer, numberOfShort);
                        }
                    }
                    // Cleanup runs on this thread after the loop, and audioRecord is nulled so the
                    // next startRecording prepares a fresh recorder.
                    audioRecord.stop();
                    audioRecord.release();
                    audioRecord = null;
                    // 通知编码线程结束
                    Message.obtain(encoder.getHandler(), 1)
                            .sendToTarget();
                    // Message 1 goes to the encoder's handler before join, so onFinished fires
                    // only after the encoder thread has ended.
                    encoder.join();
                    if (listener != null) {
                        listener.onFinished(filePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        executor.execute(r);

    }

    public void stopRecording() throws IOException {
        // Only clears the flag; the loop sees it on its next pass, so the file is finished
        // asynchronously and the listener reports when it is.
        recording = false;
    }

    // 当前开始录音的时间
    private long startTime = 0;
    // 当前时间
    private long currentTime = 0;
    // 已录制时间
    private float elapsedSeconds = 0;

    private int volume;// 当前音量大小
    /**
     * 音量上限，当前音量若超过则取该值。
     */
    private static final int maxVolume = 28000;

    /**
     * 计算当前音量并发送给handler
     */
    private void updateVolume(short[] buffer, int size) {
        // Volume is the root mean square of the block: for samples 3 and -4 the sum of squares is
        // 25, divided by 2 gives 12.5, truncated square root 3.
        double sum = 0;
        for (int i = 0; i < size; i++) {
            sum += buffer[i] * buffer[i];
        }
        // With an empty block volume keeps its previous value.
        if (size > 0) {
            double amplitude = sum / size;
            volume = (int) Math.sqrt(amplitude);
        }
        // Message 3 carries the volume clamped to maxVolume, 28000.
        Message message = new Message();
        message.what = 3;
        if(volume >= maxVolume) {
            message.obj = maxVolume;
        } else {
            message.obj = volume;
        }
        if(handler != null) {
            handler.sendMessage(message);
        }
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public int getVolume() {
        if(volume >= maxVolume) {
            return maxVolume;
        }
        return volume;
    }

    private static final int mp3Bitrate = 32;
    private int bufferSizeInBytes;
    private short[] buffer;
    private Mp3EncodeThread encoder;
    private String filePath;

    public float getElapsedSeconds() {
        return elapsedSeconds;
    }
    public String getFilePath() {
        return filePath;
    }

    private OnRecordFinishedListener listener;

    public void setListener(OnRecordFinishedListener listener) {
        this.listener = listener;
    }

    private void prepareRecorder() throws IOException {
        int numOfChannels = encoding.getChannelCount();
        int bufferSize;

        // Divides the minimum buffer by getChannelCount, rounds up to a multiple of 160, then
        // multiplies back. Example: 1300 bytes with PCM_16BIT gives 650, remainder 10 adds 150 for
        // 800, so bufferSizeInBytes is 1600.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig,
                encoding.getAudioEncoding())
                / numOfChannels;

        int remainder = bufferSize % notificationPeriod;
        if (remainder != 0)
            bufferSize += notificationPeriod - remainder;

        bufferSizeInBytes = bufferSize * numOfChannels;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                channelConfig, encoding.getAudioEncoding(), bufferSizeInBytes);
        // The short array is sized by the byte count, matching the length passed to read.
        buffer = new short[bufferSizeInBytes];

        LameNativeJni.initEncoder(sampleRate, 1, sampleRate, mp3Bitrate);
        // Each take writes its own file, named from the record directory, current session id and
        // start time in milliseconds.
        filePath = AppPathUtil.getRecordDir(IMManager.getAppContext()) + "/" + IMManager.getSessionId() + "_" + System.currentTimeMillis() + ".mp3";
        encoder = new Mp3EncodeThread(filePath, bufferSizeInBytes);
        // The encoder thread is started before being registered as position listener, with its own
        // handler delivering the callbacks.
        encoder.start();
        audioRecord.setRecordPositionUpdateListener(encoder, encoder.getHandler());
        audioRecord.setPositionNotificationPeriod(notificationPeriod);
    }

    public interface OnRecordFinishedListener {
        void onFinished(String fileName);
    }

}
