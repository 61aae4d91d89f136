package com.lorvizo.onlinehospital.app.circle.discuss.data;

import io.reactivex.b.c_2;

/**
 * 帖子的图片文件上传bean
 */
public class PostPicUploadBean {
    /**
     * 网络disposable
     */
    private c_2 disposable;
    /**
     * 加载完成状态
     */
    private boolean isLoadFinish;

    public c_2 getDisposable() {
        return disposable;
    }

    public void setDisposable(c_2 disposable) {
        this.disposable = disposable;
    }

    public boolean isLoadFinish() {
        return isLoadFinish;
    }

    /**
     * isLoadFinish starts false, so a new bean reads as unfinished until this is set to true.
     */
    public void setLoadFinish(boolean loadFinish) {
        isLoadFinish = loadFinish;
    }
}
