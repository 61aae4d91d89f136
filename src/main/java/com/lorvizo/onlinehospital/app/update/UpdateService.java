/*
 * Bound service that downloads a new APK in the background, tracks it in a notification and starts
 * the system installer once the MD5 matches. Clients talk to it through the Messenger from onBind:
 * MSG_REGISTER_CLIENT stores their reply Messenger, then MSG_START_UPDATE supplies URL, MD5,
 * version, text and type and starts a DownloadThread. The thread shares fields such as progress,
 * apkFile and isDownloading with the Handler, and posts MSG_PROGRESS, MSG_DOWNLOAD_DONE,
 * MSG_DOWNLOAD_FAILED and MSG_SHOW_TOAST to it; the Handler updates the notification, relays
 * status and installs. A connectivity receiver restarts an interrupted download when Wi-Fi
 * returns.
 */
package com.lorvizo.onlinehospital.app.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.FileUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {

    private static final String TAG = "==========UpdateService=======";
    /**
     * Message what codes: 0 and 1 are requests from the client, 2 to 5 are posted by the download
     * thread to the Handler, and 2, 3 and 4 are also relayed to the client.
     */
    public static final int MSG_REGISTER_CLIENT = 0;
    public static final int MSG_START_UPDATE = 1;
    public static final int MSG_PROGRESS = 2;
    public static final int MSG_DOWNLOAD_DONE = 3;
    public static final int MSG_DOWNLOAD_FAILED = 4;
    public static final int MSG_SHOW_TOAST = 5;

    private String apkUrl;
    private String apkMd5;
    private File apkFile;
    /**
     * Resolved once when the class is initialized, so MSApplication.mContext must already be set;
     * it is the app-specific external Downloads folder with a trailing slash.
     */
    private static final String DOWNLOAD_DIR = MSApplication.mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/";

    private NotificationManager mNotificationManager;
    Notification notification = null;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationHelper notificationHelper = new NotificationHelper();

    /**
     * Percent written by the download thread and read by the Handler; a computed value above 100
     * is set to 99 until MSG_DOWNLOAD_DONE sets 100.
     */
    private int progress;
    private int type;
    /**
     * Set true when an attempt begins and false only on MSG_DOWNLOAD_DONE, so after a failure it
     * stays true and lets the network receiver restart the download.
     */
    private boolean isDownloading;
    private String version;
    private String content;
    /**
     * Update type values produced by UpdateChecker.getUpdateType and carried as the "updateType"
     * or "apk_type" extra.
     */
    public static final int UPDATE_OPTIONAL = 1;
    public static final int UPDATE_FORCED = 2;

    /**
     * Reply channel of the last client that registered; it is null until then, and status messages
     * are dropped while it is null.
     */
    private Messenger clientMessenger = null;

    private DownloadThread downloadThread = null;

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the service,
     * and all cases below run there one at a time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REGISTER_CLIENT:
                    clientMessenger = msg.replyTo;
                    break;
                case MSG_START_UPDATE:
                    // read the update info from the message
                    Bundle extras = msg.getData();
                    // apkUrl must be non-null, because its hashCode is the notification id used by
                    // every later progress and failure case.
                    apkUrl = extras.getString("apk_url");
                    apkMd5 = extras.getString("apk_md5");
                    version = extras.getString("apk_version");
                    content = extras.getString("apk_content");
                    type = extras.getInt("apk_type");

                    // Tapping this first notification reopens UpdateActivity with the same
                    // details; later rebuilds pass null, so their notifications carry no tap
                    // action.
                    Intent intent = new Intent(UpdateService.this, UpdateActivity.class);
                    intent.putExtra("updateUrl", apkUrl);
                    intent.putExtra("updateVersion", version);
                    intent.putExtra("updateContent", content);
                    intent.putExtra("updateType", type);

                    notificationBuilder = notificationHelper.buildProgressNotification(getApplicationContext(), progress, "正在下载新版本：" + "v" + version, intent);
                    notification = notificationBuilder.setProgress(100, progress, false).setContentText("已经下载" + String.valueOf(progress) + "%").build();
                    mNotificationManager.notify(apkUrl.hashCode(), notification);

                    // A second start while a thread is alive only refreshes the notification, so
                    // one download runs at a time.
                    if (downloadThread == null || !downloadThread.isAlive()) {
                        // start download
                        downloadThread = new DownloadThread(apkUrl, apkMd5);
                        downloadThread.start();
                    }
                    break;
                case MSG_DOWNLOAD_DONE:
                    downloadThread = null;
                    // Setting 100 first makes the queued MSG_PROGRESS show the completed state;
                    // that message runs after installApk, because sendEmptyMessage only queues it.
                    progress = 100;
                    isDownloading = false;
                    // refresh the progress notification
                    mHandler.sendEmptyMessage(MSG_PROGRESS);
                    // tell the client the download is done
                    sendStatus(MSG_DOWNLOAD_DONE);
                    // update complete, start install
                    installApk();
                    break;
                case MSG_PROGRESS:
                    try {
                        // The client receives progress as arg1 of a message whose what is
                        // MSG_START_UPDATE, not MSG_PROGRESS.
                        Message message = Message.obtain(null, MSG_START_UPDATE);
                        message.arg1 = progress;

                        notificationBuilder = notificationHelper.buildProgressNotification(getApplicationContext(), progress, "正在下载新版本：" + "v" + version,null);
                        if (notificationBuilder != null && mNotificationManager != null) {
                            notification = notificationBuilder.setProgress(100, progress, false).setContentText("已经下载" + String.valueOf(progress) + "%").build();
                            mNotificationManager.notify(apkUrl.hashCode(), notification);

                            // At 100 the entry is posted again with completion text and ongoing
                            // off, so the user can dismiss it.
                            if(100 == progress ){
                                notification = notificationBuilder.setContentText("下载完成").setOngoing(false).build();
                                mNotificationManager.notify(apkUrl.hashCode(), notification);
                            }
                        }

                        if(clientMessenger != null) {
                            clientMessenger.send(message);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_DOWNLOAD_FAILED:

                    notificationBuilder = notificationHelper.buildProgressNotification(getApplicationContext(), progress, "正在下载新版本：" + "v" + version,null);
                    if (notificationBuilder != null && mNotificationManager != null) {
                        // A failure keeps the last progress value on the bar and makes the entry
                        // dismissable.
                        notification = notificationBuilder.setProgress(100, progress, false).setContentText("下载失败").setOngoing(false).build();
                        mNotificationManager.notify(apkUrl.hashCode(), notification);
                    }

                    break;
                case MSG_SHOW_TOAST:
                    String msgs = String.valueOf(msg.obj);
                    if (!TextUtils.isEmpty(msgs)) {
                        ToastUtils.showToast(msgs);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Messenger messenger = new Messenger(mHandler);
        return messenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // stopSelf here lets the system end the service once no client remains bound, after which
        // onDestroy unregisters the receiver.
        stopSelf();

        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (connectivityFilter == null) {
            connectivityFilter = new IntentFilter();
            connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, connectivityFilter);
        }
    }

    private IntentFilter connectivityFilter;
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Restarts only on a connected Wi-Fi network, and only when isDownloading is still
            // true with no live thread; the new thread starts with a fresh retry count and resumes
            // from the .tmp file.
            if (CommonUtils.isNetworkConnected() && CommonUtils.isWifi(getApplicationContext())) {
                if (isDownloading && (downloadThread == null || !downloadThread.isAlive())) {
                    // start download
                    downloadThread = new DownloadThread(apkUrl, apkMd5);
                    downloadThread.start();
                }
            }
        }
    };

    /**
     * Sends a bare what code to the registered client, if any; a RemoteException from a dead
     * client is only printed.
     */
    private void sendStatus(int status) {
        try {
            Message message = Message.obtain();
            message.what = status;
            if (clientMessenger != null) {
                clientMessenger.send(message);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N a file URI cannot be shared with the installer, so a FileProvider content
        // URI with a read grant is used; the authority must match a provider the app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(MSApplication.mContext, "com.selrero.perfectdoctor.fileprovider", apkFile);

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    class DownloadThread extends Thread {

        private String downloadUrl;

        private String expectedMd5;
        /**
         * Any value of 0 or more stops the loop; afterwards 1 keeps the partial file, 2 deletes
         * it, and other values go on to the MD5 check. It is volatile so that a write from another
         * thread is seen by the loop.
         */
        volatile int mErrorCode = -1;
        /**
         * Incremented on each IOException; failures one to three retry through download() on this
         * same thread, and the fourth gives up.
         */
        private int retryCount;
        private long downloadedBytes = -1;
        private long totalBytes = -1;

        private int resumeOffset = 0;

        public DownloadThread(String downloadUrl, String expectedMd5) {
            this.downloadUrl = downloadUrl;
            this.expectedMd5 = expectedMd5;
        }

        public void setErrorCode(int errorCode) {
            this.mErrorCode = errorCode;
        }

        @Override
        public void run() {
            download();
        }

        private void download() {
            isDownloading = true;

            File dir = new File(DOWNLOAD_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Removes any APK left from downloading the currently installed version, named by
            // MSApplication.versionName.
            File currentApkFile = new File(DOWNLOAD_DIR + "com.selrero.perfectdoctor_" + MSApplication.versionName + ".apk");
            if (currentApkFile.exists()) {
                currentApkFile.delete();
            }

            apkFile = new File(DOWNLOAD_DIR + "com.selrero.perfectdoctor_" + version + ".apk");
            // A complete APK with a matching MD5 from an earlier run is installed without
            // downloading; on a mismatch checkMd5 deletes it and the download proceeds.
            if (apkFile != null && apkFile.exists() && checkMd5(apkFile)) {
                mHandler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                return;
            }

            File downloadFile = new File(DOWNLOAD_DIR + "com.selrero.perfectdoctor_" + version + ".tmp");
            String filename = downloadFile.getAbsolutePath();
            Timber.d(String.format("saveAPK: url = %1$15s\t|\tfilename = %2$15s", downloadUrl, filename));

            InputStream inputStream = null;
            long contentLength = 0;
            FileOutputStream fos = null;

            try {
                // Opened in append mode so a resumed download adds to the bytes already in the
                // .tmp file.
                fos = new FileOutputStream(filename, true);

                if (mErrorCode >= 0) {
                    return;
                }

                URL url = new URL(downloadUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Identity encoding keeps Content-Length equal to the bytes written, which the
                // progress and space checks use.
                connection.setRequestProperty("Accept-Encoding", "identity");

                connection.addRequestProperty("Connection", "keep-alive");
                connection.setConnectTimeout(5 * 1000);
                connection.setReadTimeout(10 * 1000);

                Timber.d("downloadFile.length():" + downloadFile.length());

                if (downloadFile.exists() && downloadFile.length() > 0) {
                    // Example: with 3145728 bytes already in the .tmp file, the header is
                    // bytes=3145728-, asking only for the rest.
                    connection.setRequestProperty("Range", "bytes=" + downloadFile.length() + "-");
                }

                connection.connect();
                // A 200 reply means the server ignored the Range and is sending the whole file, so
                // the stream is reopened to truncate it, and the length read below becomes 0.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK && downloadFile.length() > 0) {
                    fos.close();
                    fos = new FileOutputStream(filename, false);
                }
                sendStatus(MSG_PROGRESS);

                inputStream = connection.getInputStream();
                //从断点开始下载
                downloadedBytes = downloadFile.length();
                contentLength = connection.getContentLength();
                // Worked number: 3 MB resumed plus a 206 body of 7 MB gives a totalBytes of 10 MB,
                // so progress starts at 30.
                totalBytes = downloadedBytes + contentLength;

                // Too little free space is turned into an IOException so that it takes the same
                // retry path.
                if (CommonUtils.getAvailableExternalMemorySize() < contentLength) {
                    throw new IOException("no room");
                }

                byte[] buf = new byte[4096];
                int ch;

                int i = 0;

                while (mErrorCode < 0 && (ch = inputStream.read(buf)) > 0) {
                    if (mErrorCode >= 0) {
                        break;
                    }

                    fos.write(buf, 0, ch);

                    downloadedBytes += ch;
                    // i starts at 0, so the first chunk and every 50th after it post progress, at
                    // most about every 200 KB.
                    if (i++ % 50 == 0) {
                        progress = (int) ((float) downloadedBytes * 100 / (float) totalBytes);
                        if (progress > 100) {
                            progress = 99;
                        }
                        mHandler.sendEmptyMessage(MSG_PROGRESS);
                    }
                    Timber.d("updateProgress path:" + filename);
                }

                inputStream.close();
                fos.close();

                if (mErrorCode == 1) {
                    // keep the partial file
                } else if (mErrorCode == 2) {
                    // discard the partial file
                    downloadFile.delete();
                } else {
                    boolean success = checkMd5(downloadFile);
                    if (success) {
                        // The .tmp name is swapped for .apk; after renameTo, the delete only acts
                        // if the rename failed and the old file is still there.
                        apkFile = new File(downloadFile.getParent(), downloadFile.getName().replace(".tmp", ".apk"));
                        downloadFile.renameTo(apkFile);
                        downloadFile.delete();

                        mHandler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                    } else {
                        //md5 check error
                        sendToast("下载文件异常");
                        sendStatus(MSG_DOWNLOAD_FAILED);
                        mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                        downloadFile.delete();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();

                retryCount++;

                if (retryCount > 3) {
                    Timber.e("Download Fail out of max repeat count");

                    sendStatus(MSG_DOWNLOAD_FAILED);
                    mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);

                    sendToast("下载出错啦，请检查网络后继续!");

                    downloadFile.delete();
                } else {
                    // retry the download if the network is up
                    retryDownload(contentLength);
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        private void sendToast(String msg) {
            Message message = Message.obtain();
            message.what = MSG_SHOW_TOAST;
            message.obj = msg;

            mHandler.sendMessage(message);
        }

        private boolean checkMd5(File file) {
            String md5 = FileUtils.getFileMD5(file);
            Timber.e("======md5======" + md5);
            Timber.e("======mMd5======" + expectedMd5);
            // Returns false without deleting when no expected MD5 is set; on a mismatch it deletes
            // the file and posts a toast itself.
            if (!TextUtils.isEmpty(expectedMd5)) {
                if (!expectedMd5.equalsIgnoreCase(md5)) {
                    Timber.e("md5 check error!");

                    file.delete();

                    sendToast("下载文件异常");
                    return false;
                }

                return true;
            }

            return false;
        }

        private void retryDownload(final long contentLength) {
            Timber.e("wait for repeating Test network repeat count=" + retryCount);

            // Without a network the thread ends after a toast, leaving isDownloading true so the
            // connectivity receiver can resume; with a network, download() is called again on this
            // thread.
            if (!CommonUtils.isNetworkConnected()) {
                sendToast("下载出错啦，请检查网络后继续!");
            } else {
                download();
            }
        }
    }

    public enum UpdateType {
        push,
        check,
        force
    }

}
