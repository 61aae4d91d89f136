/*
 * Callbacks for one download: start, whole-number percent progress, the local path on finish, or
 * an error message.
 */
package com.lorvizo.onlinehospital.app.medicalguide.download.listener;

public interface DownloadListener {
    void onStart();

    void onProgress(int currentLength);

    void onFinish(String localPath);

    void onError(String error);
}
