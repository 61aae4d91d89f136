/*
 * Wraps an iFlytek SpeechRecognizer for cloud recognition of Mandarin, with the app supplying the
 * audio rather than the SDK capturing it. The recognizer is created on first use, and its
 * parameters are reapplied on every startListening call. recognizeFile starts a session, then
 * streams the file's bytes into it in chunks through writeAudio.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.audiorecord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import okio.Okio;
import okio.BufferedSource;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;


public class IflyRecognizer {

  private BufferedSource mBufferedSource;

  private Context mContext;

  private String tag = "ifly";

  private SpeechRecognizer recognizer;

  public IflyRecognizer(Context context) {
    mContext = context;
  }

  private void configure() {

    if (recognizer == null) {
      // Created once and kept for later calls. The init listener only logs the result code.
      recognizer = SpeechRecognizer.createRecognizer(mContext, new InitListener() {
        @Override
        public void onInit(int i) {
          Log.d(tag, "SpeechRecognizer init() code = " + i);
        }
      });
    }

    recognizer.setParameter("params", null);
    recognizer.setParameter("result_type", "json");
    recognizer.setParameter("engine_type", "cloud");

    recognizer.setParameter("domain", "jdsearch");

    recognizer.setParameter("language", "zh_cn");
    recognizer.setParameter("accent", "mandarin");

    recognizer.setParameter("vad_bos", "10000");// 10s
    recognizer.setParameter("vad_eos", "10000");// 设置语音后端点：后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音，范围{0~10000}ms

    recognizer.setParameter("speech_timeout", "-1");

    recognizer.setParameter("asr_ptt", "1");

    recognizer.setParameter("audio_source", "-1");//指定音频流，数据不落地

  }

  public boolean startListening(RecognizerListener recognizerListener) {
    // Stays -1 unless the SDK call returns. The method returns true only for a return code of 0;
    // an exception from configure or from the start call is printed and reported as false.
    int i = -1;
    try {
      configure();
      i = recognizer.startListening(recognizerListener);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    return i == 0;
  }

  public void stopListening() {
    // Does nothing if startListening was never called, since the recognizer is created there.
    if (recognizer != null)
      recognizer.stopListening();
  }

  public void recognizeFile(String filePath) {
    if (!TextUtils.isEmpty(filePath)) {
      File file = new File(filePath);
      if (file.exists()) {
        try {
          boolean recognizerListener = startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {

            }

            @Override
            public void onBeginOfSpeech() {


            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {

            }

            @Override
            public void onError(SpeechError speechError) {

            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
          });

          //write audio data
          int BUFFER_MAX = 1024 * 125;
          // 1024 * 125 gives chunks of 128000 bytes for each writeAudio call.
          byte[] audioBuffer = new byte[BUFFER_MAX];
          int len = 0;


          // If the session did not start, the file is never opened.
          if (!recognizerListener) {
            return;
          }
          mBufferedSource = Okio.buffer(Okio.source(file));
          while (true) {
            try {
              // read returns -1 at end of file, which ends the loop. Each chunk is written with
              // its actual length, so a short final read goes through unchanged.
              if (!((len = mBufferedSource.read(audioBuffer, 0, BUFFER_MAX)) > 0)) {
                break;
              }

              recognizer.writeAudio(audioBuffer, 0, len);

            } catch (IOException e) {
              e.printStackTrace();
            }
          }
          try {
            // Closed after the loop, though the source stays referenced by the field.
            mBufferedSource.close();
          } catch (IOException e) {
            e.printStackTrace();
          }

        } catch (FileNotFoundException e) {
          // Okio.source(File) can throw FileNotFoundException when the file cannot be opened, even
          // after exists() returned true.
          e.printStackTrace();
        }
      }
    }
  }


}
