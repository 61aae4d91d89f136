/*
 * Receives recorder lifecycle events and raw PCM chunks. AudioRecorder never calls onResumed;
 * resuming after pause goes through start and fires onStarted.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.audiorecord;

public interface AudioRecorderCallback {
    /**
     * 开始录音的时候回调
     */
    void onStarted();

    /**
     * 暂停时候回调
     */
    void onPaused();

    /**
     * 录制过程中触发
     */
    void onAudioData(byte[] data, int offset, int length);

    /**
     * 重新开始录制时候回调
     */
    void onResumed();
    
    /**
     * 停止时候的回调
     */
    void onStopped();

     /**
     * 取消录音时候的回调
     */
    void onCancel();

}
