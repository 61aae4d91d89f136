/*
 * Pairs the pre-live presenter, which the activity starts, refreshes and releases, with the view
 * callbacks it drives to toggle loading and pick one of three panels.
 */
package com.lorvizo.onlinehospital.app.live.playbefore;

public interface LivePlayBeforeContract {
    interface Presenter{
        /**
         * 初始化
         */
        void start();

        /**
         * 刷新直播
         */
        void refresh();

        /**
         * 释放
         */
        void release();
    }

    public interface View2{
        /**
         * 显示加载
         */
        void showLoading3();

        /**
         * 加载完成
         */
        void onLoadComplete();

        /**
         * 显示认证提示
         */
        void showAuthRequired();

        void showLiveInfo(String id, String title, String speaker, String startTime);

        void showNoLiveHint();

    }

}
