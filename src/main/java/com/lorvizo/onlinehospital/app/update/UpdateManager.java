/*
 * Keeps one app-wide link to UpdateService and relays download requests and status replies between
 * the app and that service through a pair of Messengers. The service connection and UpdateHandler
 * share the messenger, bound and downloading fields, and UpdateHandler reports each reply to
 * whichever UpdateListener is currently set. When the connection comes up, a what=0 message
 * registers the reply Messenger with the service. download then sends the request Bundle, and the
 * service's MSG_START, MSG_PROGRESS, MSG_FINISH and MSG_ERROR replies come back to UpdateHandler.
 */
package com.lorvizo.onlinehospital.app.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class UpdateManager {
    /**
     * The same codes are used in both directions: download sends MSG_PROGRESS as the request, and
     * UpdateHandler switches on all four in the service's replies.
     */
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_START = 2;
    public static final int MSG_ERROR = 3;
    public static final int MSG_FINISH = 4;
    /**
     * Static because SingletonHolder's initializer reads it, so getInstance must set it before the
     * holder class is first touched.
     */
    private static Context mContext;

    private Messenger messenger = null;///客户端底层信使
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            messenger = null;
            downloading = false;
            bound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                messenger = new Messenger(service);////获取服务端信使
                //向服务端注册客户端信使
                Message msg = Message.obtain(null, 0);
                // The reply handler runs on the main looper, so listener callbacks and the
                // broadcast happen on the UI thread.
                msg.replyTo = new Messenger(new UpdateHandler(mContext.getMainLooper()));
                if (messenger != null) {
                    messenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Set from bindService's return value and cleared on disconnect or after MSG_ERROR.
     */
    private boolean bound;//是否已经绑定
    private boolean downloading;//是否正在下载

    private UpdateManager(Context context) {
        mContext = context.getApplicationContext();
        bindUpdateService();
    }

    /**
     * Only the first call's context matters, and every later call returns the same instance.
     */
    public static UpdateManager getInstance(Context context) {
        if (mContext == null) mContext = context.getApplicationContext();
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class loads on first access to INSTANCE, so the constructor and the first bind
     * run once, lazily, after mContext is set.
     */
    private static class SingletonHolder {
        public static final UpdateManager INSTANCE = new UpdateManager(mContext);
    }

    public UpdateListener listener;

    private void bindUpdateService() {
        ///当下载长安是,不能杀死进程,所以为当前应用启动了一个服务,依附于此进程下载,这里是绑定下载服务
        Intent service = new Intent(mContext, UpdateService.class);
        bound = mContext.bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE);/////当下载文件时,进入下载页面,如果退出进程,下载不中断
    }


    /**
     * 开始下载
     *
     * @param url
     * @param version
     * @param content
     * @param md5
     */
    public void download(String url, String version, String content, String md5, int updateType) {
        // After MSG_ERROR unbinds the service, this rebinds so the request can reach a fresh
        // connection.
        if (!bound) bindUpdateService();
        Bundle b = new Bundle();
        b.putString("apk_url", url);
        b.putString("apk_version", version);
        b.putString("apk_md5", md5);
        b.putInt("apk_type", updateType);
        b.putString("apk_content",content);
        final Message msg = Message.obtain();
        msg.what = MSG_PROGRESS;
        msg.setData(b);
        try {
            // messenger stays null until onServiceConnected runs, so the send is retried once
            // after 200 ms on the main thread, and if it is still null then nothing is sent.
            if (messenger != null) {
                messenger.send(msg);
            } else {
                Handler postH = new Handler(mContext.getMainLooper());
                postH.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (messenger != null) {
                            try {
                                messenger.send(msg);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 200);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only while the service is bound and the last reply was MSG_START or MSG_PROGRESS.
     */
    public boolean isDownloading() {
        return downloading && bound;
    }

    /**
     * 设置更新监听器
     *
     * @param listener
     */
    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 移除更新监听器
     */
    public void removeUpdateListener() {
        this.listener = null;
    }

    /**
     * 接受消息主线程Handler
     */

    class UpdateHandler extends Handler {
        public UpdateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reply codes other than the four constants are ignored.
            switch (msg.what) {
                case MSG_START://开始下载
                    downloading = true;
                    if (listener != null) listener.onStart();
                    break;
                case MSG_PROGRESS://下载进度
                    downloading = true;
                    if (listener != null) listener.onProgress(msg.arg1);
                    break;
                case MSG_FINISH://下载完成
                    downloading = false;
                    mContext.sendBroadcast(new Intent("intent_filter_finish_update_activity"));
                    if (listener != null) listener.onFinish();
                    break;
                case MSG_ERROR://下载失败
                    downloading = false;
                    if (listener != null) listener.onError();
                    // Clearing messenger and bound here makes the next download call bind again.
                    if (bound) {
                        mContext.unbindService(mServiceConnection);
                        bound = false;
                        messenger = null;
                    }
                    break;
            }

        }
    }

    public interface UpdateListener {
        ////升级开始
        void onStart();

        ///升级进度
        void onProgress(int progress);

        ///升级完成
        void onFinish();

        ////升级失败
        void onError();
    }
}
