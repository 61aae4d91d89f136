package com.lorvizo.onlinehospital.app.uploadimg.callback;

/**
 * 上传文件的监听接口
 */

public interface UploadListener {
    /**
     *
     * @param isSuccess 上传结果
     * @param resultMsg 返回的数据
     */
    void onResult(int isSuccess, String resultMsg);

    /**
     * Progress callback; the raw lengths and the derived progress value arrive together in one
     * call.
     */
    void onProgress(long currentLength, long totalLength, int progress);
}
