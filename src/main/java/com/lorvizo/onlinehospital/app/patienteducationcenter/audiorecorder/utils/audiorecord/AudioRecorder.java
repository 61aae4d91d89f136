/*
 * Captures microphone audio with AudioRecord, feeds it to an Mp3EncodeThread, and also hands the
 * raw bytes to a RecordCallback. start2 sets up the recorder, buffer and encoder on first use. It
 * then starts a reader thread that loops while the status is START and turns each read into 16-bit
 * samples for the encoder. pause stops capture but keeps the recorder, so start2 can resume.
 * complete and cancel both stop, release the recorder and wait for the encoder thread; they differ
 * only in the callback they fire. Set the callback before start2 to receive onStart.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.audiorecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Message;

import com.lorvizo.onlinehospital.app.newim.audio.Mp3EncodeThread;
import com.lorvizo.onlinehospital.app.newim.audio.PcmFormat;

import timber.log.Timber;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

public class AudioRecorder {

  private static final int MAX_BUFFER_FRAMES = 32;
  /**
   * One frame is 160 samples, which is 10 ms at the default 16000 Hz. The buffer is sized in whole
   * frames, and position updates fire once per frame.
   */
  private static final int FRAME_SAMPLES =160 ;

  public enum RecordStatus {

    STATUS_NO_READY,    //未录制
    STATUS_READY,       //预备
    STATUS_START,       //录制中
    STATUS_PAUSE,       //暂停
    STATUS_STOP         //停止

  }

  //============================== 属性
  /** 使用AudioRecord进行录制的方式 */
  private AudioRecord audioRecord;

  /** 录音器当前状态 */
  private volatile RecordStatus status = RecordStatus.STATUS_NO_READY;

  /** 录制音频的采样率 */
  private int sampleRate;

  /** 录音的声道，单声道 */
  private int channelConfig;

  /** 缓冲区大小（字节） */
  private int bufferSize;

  /** 录制的音频文件 */
  private String filePath;

  /**
   * The reader thread reuses this array for every read, and onData receives the same array. A
   * callback must use the bytes before the next read overwrites them.
   */
  private byte[] audioBuffer;

  private Mp3EncodeThread mp3Encoder;

  /** 录音编码 */
  private PcmFormat audioFormat;

  /** 录制事件的回调函数 */
  private RecordCallback callback;

  //============================== 类声明

  /**
   * 构造录制器，默认16位采集
   *
   * @param filePath 录音结束后保存的文件路径
   */
  public AudioRecorder(String filePath) {
    this(filePath,
      16000,
      AudioFormat.CHANNEL_IN_MONO,
      PcmFormat.PCM_16BIT
    );
  }



  /**
   * 构造录制器
   *
   * @param filePath 录音结束后保存的文件路径
   * @param sampleRate 录音的采样频率
   * @param channelConfig 录音的声道，单声道{@link AudioFormat#CHANNEL_IN_MONO}和双声道 {@link AudioFormat#CHANNEL_IN_STEREO}
   * @param audioFormat 录音编码
   */
  private AudioRecorder(String filePath, int sampleRate, int channelConfig, PcmFormat audioFormat) {
    this.sampleRate = sampleRate;
    this.channelConfig = channelConfig;
    this.audioFormat = audioFormat;
    this.filePath = filePath;
  }

  public void setCallback(RecordCallback callback) {
    this.callback = callback;
  }

  /**
   * 录音前，根据采样率、编码、声道数初始化录音器，并启动MP3编码线程
   */
  private void initRecorder() {
    int BytesPerElement = audioFormat.getBytesPerSample();
    // getMinBufferSize returns either bytes or a negative error code. Dividing by bytes per sample
    // gives a sample count. The error codes -1 and -2 become 0 and -1, which the check treats as
    // failure, leaving the status at NO_READY.
    int udioBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat.getAudioFormat())/BytesPerElement;
    if (udioBufferSize <= 0) {
      return;
    }

    // 采样数向上取整到帧长的整数倍
    if (udioBufferSize % FRAME_SAMPLES != 0) {
      // With 700 samples, 700 % 160 is 60, so 100 is added to reach 800 samples, which is 1600
      // bytes at two bytes per sample.
      udioBufferSize += (FRAME_SAMPLES - udioBufferSize % FRAME_SAMPLES);
    }
    bufferSize = udioBufferSize * BytesPerElement;

    //实例化AudioRecord
    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
      channelConfig, audioFormat.getAudioFormat(), bufferSize);
    if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
      // release resets the status to NO_READY, so start2 then logs and returns.
      release();
      return;
    }
    //实例化buffer缓冲区
    audioBuffer = new byte[bufferSize];
    //实例化MP3编码线程
    mp3Encoder = new Mp3EncodeThread(filePath, bufferSize);
    //启动MP3编码线程
    mp3Encoder.start();
    //系统录制及回调设置
    audioRecord.setRecordPositionUpdateListener(mp3Encoder, mp3Encoder.getHandler());

    audioRecord.setPositionNotificationPeriod(FRAME_SAMPLES);

    status = RecordStatus.STATUS_READY;
  }
  public int getBufferSize() {
    return bufferSize;
  }


  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  /*
 * 开始录制
 */
  public void start2 () {

    if(audioRecord == null) {
      initRecorder();
    }

    if(status == RecordStatus.STATUS_NO_READY){
      Timber.d("录音尚未初始化,请检查是否禁止了录音权限~");
      return;
    }
    if(status == RecordStatus.STATUS_START){
      Timber.d("录音尚未初始化,正在录音~");
      return;
    }


    if (callback != null) {
      callback.onStart();
    }

    // Status turns to START before the reader thread starts, and the loop runs until pause or stop
    // changes it. After a pause, start2 restarts the same AudioRecord and encoder.
    audioRecord.startRecording();
    status = RecordStatus.STATUS_START;
    // The thread keeps its own reference because release sets the field to null.
    final AudioRecord recorder = audioRecord;
    new Thread(new Runnable() {
      @Override
      public void run() {
        //设置线程优先级
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

        while (status == RecordStatus.STATUS_START) {
          int read = recorder.read(audioBuffer, 0, audioBuffer.length);
          if (read > 0) {
            // Only the bytes actually read are converted. onData still gets the whole buffer,
            // together with the read length.
            short[] rawShorts = toShortArray(Arrays.copyOf(audioBuffer, read));

            mp3Encoder.addSamples(rawShorts, rawShorts.length);
            if (callback != null) {
              callback.onData(audioBuffer,0, read);
            }
          }
        }
      }
    }).start();
  }

  private short[] toShortArray(byte[] array) {
    ShortBuffer sb = ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
    // An odd byte count loses its last byte, because integer division halves the length.
    short[] samples = new short[array.length / 2];
    sb.get(samples);
    return samples;
  }

  /**
   * 暂停录制
   */
  public void pause() {

    // Pausing is accepted only while recording. The status change ends the reader loop.
    if (status != RecordStatus.STATUS_START) {
      Timber.d( "没有在录音");
    } else {
      audioRecord.stop();
      status = RecordStatus.STATUS_PAUSE;
      if (callback != null) {
        callback.onPause();
      }
    }
  }

  /**
   * 完成录制
   */
  public void complete() throws IOException {
    stopRecording();
    if (callback != null) {
      callback.onComplete();
    }
  }

  /**
   * 取消录制
   */
  public void cancel() {
    stopRecording();
    if (callback != null) {
      callback.onCancel();
    }
  }

  /**
   * 停止录制
   */
  private void stopRecording() {
    // START and PAUSE both reach the stop branch. release sets the status back to NO_READY right
    // after STOP, so a second complete or cancel only logs.
    if (status == RecordStatus.STATUS_NO_READY || status == RecordStatus.STATUS_READY) {
      Timber.d("录音尚未开始");
    } else {
      audioRecord.stop();
      status = RecordStatus.STATUS_STOP;
      release();

      try {
        // 通知编码线程停止并等待其结束
        Message.obtain(mp3Encoder.getHandler(), 1).sendToTarget();
        // join blocks the caller until the encoder thread ends, so onComplete or onCancel fires
        // after encoding has finished.
        mp3Encoder.join();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }



  /**
   * 释放录制器
   */
  public void release() {
    if (audioRecord != null) {
      audioRecord.release();
      audioRecord = null;
    }
    // Leaves the encoder thread alone; only stopRecording tells it to finish.
    status = RecordStatus.STATUS_NO_READY;
  }

  public RecordStatus getStatus() {
    return status;
  }


}
