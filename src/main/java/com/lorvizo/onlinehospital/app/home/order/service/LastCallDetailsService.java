/*
 * Broadcasts ACTION once when a client binds and again every intervalMillis while it stays bound.
 * onBind starts the loop through broadcastAndReschedule, which queues a delayed message on the
 * handler, and handleMessage calls broadcastAndReschedule again, so each broadcast schedules the
 * next. onUnbind ends the loop by making the interval non-positive and dropping the queued
 * message.
 */
package com.lorvizo.onlinehospital.app.home.order.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

/**
 * 绑定期间每30秒发送一次刷新广播
 */
public class LastCallDetailsService extends Service {

    private int intervalMillis = 30 * 1000;// 刷新状态的间隔

    public static final String ACTION = "com.lorvizo.onlinehospital.app.home.order.service.ACTION";

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            broadcastAndReschedule();// 继续刷新状态
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Binder binder = new Binder();
        broadcastAndReschedule();
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        intervalMillis = -1;// -1表示取消
        // Without this, a message already queued would still fire one more broadcast after
        // unbinding.
        handler.removeCallbacksAndMessages(null);// 取消所有消息
        return super.onUnbind(intent);
    }

    /**
     * 发送广播并重新安排请求
     */
    private void broadcastAndReschedule() {
        if (intervalMillis > 0) {
            handler.sendEmptyMessageDelayed(0, intervalMillis);
        }
        Intent broadcast = new Intent(ACTION);
        sendBroadcast(broadcast);
    }
}
