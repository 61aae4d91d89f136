/*
 * Downloads a file into a directory that every instance shares, reporting to a DownloadListener.
 * download builds the target path either from the URL's last segment or from a given name plus a
 * time stamp. If that file already exists it skips the network; otherwise it enqueues a Retrofit
 * call and hands the response to writeResponse on a new thread. The callbacks from writeResponse
 * therefore arrive on that thread, while an existing file gets onFinish on the caller's thread.
 * isDownloaded only checks the local database for a saved record with the given id.
 */
package com.lorvizo.onlinehospital.app.medicalguide.download.util;

import android.text.TextUtils;
import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.medicalguide.download.api.DownloadApi;
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean;
import com.lorvizo.onlinehospital.app.medicalguide.download.listener.DownloadListener;
import com.lorvizo.onlinehospital.http.RetrofitManager;
import com.lorvizo.onlinehospital.utils.DateUtils;
import com.lorvizo.onlinehospital.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtil {
    private static final String TAG = "DownloadUtil";
    /**
     * This is static, so the String constructor changes it for every instance, and the no-argument
     * constructor keeps whatever was set last.
     */
    private static String savePath = "";
    protected DownloadApi downloadApi;
    private String filePath;
    private Thread mThread;
    private File mFile;
    private Call<ResponseBody> call;

    public DownloadUtil() {
        // A new instance has no proxy yet, so one is built from the shared Retrofit setup.
        if (downloadApi == null) {
            downloadApi = RetrofitManager.getInstance()
                    .create(DownloadApi.class);
        }
    }

    public DownloadUtil(String savePath) {
        DownloadUtil.savePath = savePath;
        if (downloadApi == null) {
            downloadApi = RetrofitManager.getInstance()
                    .create(DownloadApi.class);
        }
    }

    /**
     * url must not be null. If the directory can't be made or the URL has no '/', filePath keeps
     * its previous value, so on a fresh instance the method returns without calling the listener.
     */
    public void download(String url, String pName, final DownloadListener listener) {
        if (FileUtils.createOrExistsDir(savePath)) {
            int start = url.lastIndexOf('/');
            if (start != -1) {
                if (TextUtils.isEmpty(pName)) {
                    // substring keeps the slash. For a URL ending in /docs/guide.pdf, name is
                    // /guide.pdf and filePath becomes savePath + "/guide.pdf", which is why this
                    // branch adds no separator while the other one does.
                    String name = url.substring(start);
                    filePath = savePath + name;
                } else {
                    // The name is pName followed by the current time in seconds, formatted by
                    // formatCompact, then ".pdf", so it changes with the time of the call.
                    String name = pName + DateUtils.formatCompact(System.currentTimeMillis() / 1000) + ".pdf";
                    LogUtils.e(name + pName);
                    filePath = savePath + "/" + name;
                    LogUtils.e(filePath);
                }
            }
        }

        // Only logs and returns; the listener gets neither onFinish nor onError.
        if (TextUtils.isEmpty(filePath)) {
            Log.e(TAG, "downloadVideo: 存储路径为空了");
            return;
        }

        mFile = new File(filePath);
        final File file = mFile;


        //不存在新建
        if (!FileUtils.isFileExists(mFile) && FileUtils.createOrExistsFile(mFile)) {
            call = downloadApi.downloadFile(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    // The body is copied on a new thread so that the blocking stream read stays
                    // off the thread that delivers the Retrofit callback.
                    mThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();

                            writeResponse(response, file, listener);
                        }
                    };
                    mThread.start();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Removing the empty file created above means a later call sends the request
                    // again instead of taking the existing-file shortcut.
                    file.delete();
                    listener.onError("网络错误！");
                }
            });
        } else {
            listener.onFinish(filePath);
        }
    }

    /**
     * Copies the body into f in 1024-byte chunks. It sends onStart first, then whole-number
     * percentages when the length is known, then onFinish or onError.
     */
    private void writeResponse(Response<ResponseBody> response, File f, DownloadListener listener) {
        listener.onStart();

        // Retrofit gives a null body for an unsuccessful HTTP response. In that case the
        // placeholder file is deleted so it isn't later taken as finished.
        if (response.body() == null) {
            f.delete();
            listener.onError("资源错误！");
            return;
        }

        InputStream is = response.body().byteStream();
        long total = response.body().contentLength();
        OutputStream os = null;
        int len;

        try {
            os = new FileOutputStream(f);
            byte[] buff = new byte[1024];
            long sum = 0;
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
                sum += len;
                // contentLength is -1 when unknown, so progress is sent only for a positive total.
                // For example, a total of 2048 gives 50 after the first full 1024-byte read and
                // 100 after the second.
                if (total > 0) {
                    listener.onProgress((int) (sum * 100 / total));
                    // With a known length, onFinish is sent from inside the loop once the
                    // percentage reads 100, before the streams are closed.
                    if ((int) (sum * 100 / total) == 100) {
                        //完成了
                        listener.onFinish(f.getPath());
                    }
                }
            }
            // With no known length, onFinish is sent once after the stream ends, with no progress
            // calls before it.
            if (total <= 0) {
                listener.onFinish(f.getPath());
            }
        } catch (FileNotFoundException e) {
            // The partial file is deleted so the existing-file check in download doesn't report it
            // as complete.
            f.delete();
            listener.onError("未找到文件！");
            e.printStackTrace();
        } catch (IOException e) {
            f.delete();
            listener.onError("IO错误！");
            e.printStackTrace();
        } finally {
            // Both streams are closed however the copy ended; errors while closing are only
            // logged.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true when the database holds a GuideDownLoadBean row with this id, and false on a
     * database error. It checks only the record, not whether the file at pdf_path still exists.
     */
    public static boolean isDownloaded(String id) {
        GuideDownLoadBean guideDownLoadBean;
        try {
            guideDownLoadBean = DbUtils.create(MSApplication.mContext)
                    .findById(GuideDownLoadBean.class, id);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return guideDownLoadBean != null;
    }
}
