package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils.audiorecord;

import java.io.IOException;

/**
 * onStart fires before recording begins. onData is called on the recorder's reader thread, not the
 * caller's.
 */
public interface RecordCallback {

  /**
   * 音频录制开始的回调函数
   */
  void onStart();

  /**
   * 音频暂停录制的回调函数
   */
  void onPause();

  /**
   * 音频录制完毕的回调函数
   * @throws IOException 
   */
  void onComplete() throws IOException;

  /**
   * 音频取消录制的回调函数
   */
  void onCancel();

  /**
   * 录制中写数据的回调
   * @param buffer 录制的数据
   * @param offset 数据起始位置
   * @param len 数据长度
   */
  void onData(byte[] buffer, int offset, int len);

  /**
   * 录制中 停止录制回调
   */
  void onStop();
}
