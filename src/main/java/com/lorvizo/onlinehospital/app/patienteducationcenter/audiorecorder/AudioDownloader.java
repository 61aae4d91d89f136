/*
 * Downloads a URL to a local file as an RxJava Observable that emits percentage progress, running
 * the transfer on a new thread and delivering events on the Android main thread. Nothing happens
 * until subscription, and each subscription opens its own connection. A single static flag, shared
 * by all downloads, lets cancel() stop the running transfer.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AudioDownloader {

    /**
     * Volatile because cancel() runs on another thread while the download loop reads it; it is
     * reset to false when each subscription starts, so a cancel issued before subscribing has no
     * effect.
     */
    private static volatile boolean isCancelled;
    /**
     * 下载文件,返回下载进度
     *
     * @param file 下载文件保存路径
     */
    public static Observable<Integer> download(final String url, final String file) {
        // Same download with no start callback.
        return download(url, file, null);
    }

    /**
     * 下载文件,返回下载进度
     *
     * @param file 下载文件保存路径
     */
    public static Observable<Integer> download(final String url, final String file, final ProgressListener progressListener) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                isCancelled = false;
                if (progressListener != null) {
                    progressListener.onStart();
                }
                HttpURLConnection c = null;
                InputStream is = null;
                OutputStream output = null;
                try {
                    URL url_ = new URL(url);
                    c = (HttpURLConnection) url_.openConnection();
                    c.setRequestMethod("GET");
                    // Asking for identity encoding keeps the body uncompressed, so the bytes read
                    // line up with getContentLength, which the percentage depends on.
                    c.setRequestProperty("Accept-Encoding", "identity");
                    c.addRequestProperty("Connection", "keep-alive");
                    // Connect timeout is 5 s and read timeout 10 s; exceeding either throws and
                    // ends in onError via the catch block.
                    c.setConnectTimeout(5 * 1000);
                    c.setReadTimeout(10 * 1000);
                    c.connect();
                    // 只接受 200 ok
                    if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        Log.d("", "Server returned HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
                        emitter.onError(new IllegalThreadStateException("Server returned HTTP "
                                + c.getResponseCode() + " " + c.getResponseMessage()));
                        // Returning here still runs the finally block, which disconnects.
                        return;
                    }

                    // 取得输入流，写入保存路径
                    final int fileLength = c.getContentLength();
                    is = c.getInputStream();
                    output = new FileOutputStream(file);
                    int len = 0;
                    byte buffer[] = new byte[1024 * 4];
                    long total = 0;
                    while ((len = is.read(buffer)) != -1) {
                        // 取消后关闭输入流，下一次读取会抛出异常
                        if (isCancelled) {
                            is.close();
                        }
                        total += len;
                        if (fileLength > 0) {
                            // Example: with fileLength 200000 and total 50000, it emits
                            // 50000*100/200000 = 25; total is a long, so total*100 does not
                            // overflow.
                            emitter.onNext((int) (total * 100 / fileLength));
                        }
                        output.write(buffer, 0, len);
                    }

                    // 下载完成
                    emitter.onComplete();
                } catch (Exception e) {
                    Log.e("", "" + e.toString());
                    emitter.onError(e.fillInStackTrace());
                } finally {
                    // Streams are closed before disconnecting, and an IOException while closing is
                    // swallowed so disconnect still runs.
                    try {
                        if (output != null)
                            output.close();
                        if (is != null)
                            is.close();
                    } catch (IOException ignored) {
                    }

                    if (c != null)
                        c.disconnect();
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

    }

    private static boolean isCancelled() {
        return isCancelled;
    }

    /**
     * Sets the shared flag; the loop closes its input stream on its next pass, the following read
     * throws, and the subscriber gets onError rather than onComplete.
     */
    public static void cancel(){
        isCancelled = true;
    }

    /**
     * onStart is called inside subscribe, on the new thread, before the connection is opened.
     */
    public interface ProgressListener {
        void onStart();
    }

}
