/*
 * Callback contract that receives an upload's total and current counts, a progress value, and
 * status messages.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio;

/**
 * 监听上传进度
 *
 */
public interface UploadProgressListener {

    void onProgress(long total, long current, float progress);

    void showStatus(int status, String message);
}
