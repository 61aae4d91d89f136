/*
 * Callback pair that reports upload progress as counts and a percentage, then a coded result.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio;

public interface UploadProgressCallback {
    //上传进度
    void onProgress(long progress, long max, float percentage);
    //上传结果
    void onResult(int code, String message);
}
