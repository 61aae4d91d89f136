/*
 * Pairs the RxJava Disposable of one image upload with a flag recording whether that upload has
 * finished; both are plain mutable fields with no synchronization.
 */
package com.lorvizo.onlinehospital.app.circle.discuss.data;

import io.reactivex.disposables.Disposable;

/**
 * 帖子的图片文件上传bean
 */
public class PostPicUploadBean {
    /**
     * 网络disposable
     */
    private Disposable disposable;
    /**
     * 加载完成状态
     */
    private boolean isLoadFinish;

    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public boolean isLoadFinish() {
        return isLoadFinish;
    }

    public void setLoadFinish(boolean loadFinish) {
        isLoadFinish = loadFinish;
    }
}
