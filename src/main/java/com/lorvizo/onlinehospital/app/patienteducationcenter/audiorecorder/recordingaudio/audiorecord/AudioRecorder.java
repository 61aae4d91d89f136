/*
 * Records microphone PCM through AudioRecord, hands each chunk to an Mp3EncodeThread built with
 * fileName, and reports lifecycle events and raw bytes to an optional AudioRecorderCallback. start
 * lazily initializes the recorder, then runs a read loop on its own thread for as long as status
 * is STATUS_START. The volatile status field is shared between caller and loop: pause and
 * stopEncoding write it, and the loop ends when it changes. stop and cancel both use stopEncoding,
 * which stops the read loop before telling the encoder thread to finish.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.audiorecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Message;

import com.lorvizo.onlinehospital.app.newim.audio.Mp3EncodeThread;
import com.lorvizo.onlinehospital.app.newim.audio.PcmEncoding;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class AudioRecorder {
    /**
     * Used both to round the buffer size to a multiple of 160 and as the position notification
     * period in frames.
     */
    private static final int FRAME_SIZE = 160;
    private static final int BUFFER_ALIGN = 32;

    private AudioRecorderCallback callback;

    private int channelConfig;
    private String fileName;
    private PcmEncoding encoding;
    private int bufferSize;
    private int sampleRate;
    private byte[] audioBuffer;
    private AudioRecord audioRecord;
    private Mp3EncodeThread lame;
    private Thread recordThread;
    private AudioRecorder(String fileName, int sampleRate, int channelConfig, PcmEncoding
            encoding) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.fileName = fileName;
    }

    public AudioRecorder(String fileName) {
        // Defaults to 16000 Hz, mono, 16-bit PCM.
        this(fileName, 16000, AudioFormat.CHANNEL_IN_MONO, PcmEncoding.PCM_16BIT);
    }

    public void setCallback(AudioRecorderCallback callback) {
        this.callback = callback;
    }

    private void initRecorder() {
        int channelCount = encoding.getChannelCount();
        // The minimum buffer is divided by the channel count so the alignment below is per
        // channel, then multiplied back.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding.getAudioEncoding()) / channelCount;

        //缓冲区按帧大小对齐
        int remaining = bufferSize % FRAME_SIZE;

        // Example with one channel: a minimum of 1300 leaves 1300 % 160 = 20, so 140 is added and
        // bufferSize becomes 1440.
        if (remaining != 0) {
            bufferSize += (FRAME_SIZE - remaining);
        }

        bufferSize *= channelCount;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                encoding.getAudioEncoding(), bufferSize);
        // On failure status is left as it was, which on a fresh recorder is STATUS_NO_READY, so
        // start logs and returns.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            audioRecord = null;
            return;
        }

        audioBuffer = new byte[bufferSize];
        lame = new Mp3EncodeThread(fileName, bufferSize);
        lame.start();

        // Position callbacks go to the encoder thread, delivered on that thread's handler.
        audioRecord.setRecordPositionUpdateListener(lame, lame.getHandler());
        audioRecord.setPositionNotificationPeriod(FRAME_SIZE);
        status = RecorderStatus.STATUS_READY;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void start() {
        // release nulls audioRecord, so a start after stop builds a new AudioRecord and encoder
        // using the current fileName.
        if (audioRecord == null) {
            initRecorder();
        }
        // STATUS_PAUSE falls through: resuming starts recording again on a new thread and fires
        // onStarted.
        if (status == RecorderStatus.STATUS_NO_READY) {
            timber.log.Timber.d("录音尚未初始化,请检查是否禁止了录音权限~");
            return;
        } else if (status == RecorderStatus.STATUS_START) {
            timber.log.Timber.d("录音尚未初始化,正在录音~");
            return;
        }

        if (callback != null) {
            callback.onStarted();
        }
        audioRecord.startRecording();
        // The status is set before the thread starts, so a second call to start is blocked.
        status = RecorderStatus.STATUS_START;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                //设置线程的优先级
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

                //循环写数据
                while (status == RecorderStatus.STATUS_START) {
                    //每次读取的最大数据
                    int bytesRead = audioRecord.read(audioBuffer, 0, bufferSize);
                    if (bytesRead > 0) {
                        // The copy trims the buffer to bytesRead and little-endian pairs become
                        // samples, so 320 bytes give 160 shorts.
                        short[] rawData = toShortArray(Arrays.copyOf(audioBuffer, bytesRead));
                        lame.addSamples(rawData, rawData.length);
                        if (callback != null) {
                            // audioBuffer is reused by the next read, so its contents are only
                            // valid during this call.
                            callback.onAudioData(audioBuffer, 0, bytesRead);
                        }
                    }
                }
            }
        });
        recordThread.start();
    }

    private short[] toShortArray(byte[] data) {
        short[] samples = new short[data.length / 2];
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    public void pause() {
        if (status != RecorderStatus.STATUS_START) {
            timber.log.Timber.d("没有在录音");
        } else {
            // Changing status makes the read loop end, and its thread exits.
            audioRecord.stop();
            status = RecorderStatus.STATUS_PAUSE;
            if (callback != null) {
                callback.onPaused();
            }
        }
    }

    public void stop() {
        stopEncoding();
        if (callback != null) {
            callback.onStopped();
        }
    }

    public void cancel() {
        stopEncoding();
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void stopEncoding() {
        // A paused recorder counts as started, so stop or cancel from pause still finalizes the
        // encoder.
        if (status == RecorderStatus.STATUS_NO_READY || status == RecorderStatus.STATUS_READY) {
            timber.log.Timber.d("录音尚未开始");
        } else {
            // The status is set first so the loop exits, and the join ensures no addSamples call
            // runs after the encoder is told to finish.
            status = RecorderStatus.STATUS_STOP;
            audioRecord.stop();
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            release();
            // The finish message is only sent after the read thread has ended, so every chunk has
            // already been passed to the encoder.
            try {
                //通知编码线程结束
                Message.obtain(lame.getHandler(), 1).sendToTarget();
                //等待编码线程结束
                lame.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void release() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        status = RecorderStatus.STATUS_NO_READY;
    }


    /**
     * Volatile so the read thread sees status changes made on the caller's thread.
     */
    private volatile RecorderStatus status = RecorderStatus.STATUS_NO_READY;

    public RecorderStatus getStatus() {
        return status;
    }

    public enum RecorderStatus {
        STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_PAUSE, STATUS_STOP
    }
}
