/*
 * Uploads a local image file as a multipart request and reports the result to a caller-supplied
 * Android Handler. uploadImage builds the file part, appends it after signed parameter parts and
 * enqueues the call asynchronously. The callback then posts the returned file URL or a failure
 * signal to the handler.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.upload;

import android.os.Handler;
import android.os.Message;

import debug.log.Logger;

import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.UploadImageBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.HttpUtils;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class UploadImageHelper {

    /**
     * Only is_attach equal to 1 adds the attachment flag; any other value sends no flag. A null
     * handler lets the upload run but drops its result.
     */
    public void uploadImage(String path, int is_attach, Handler handler) {
        final Handler mHandler = handler;
        final File file = new File(path);
        EducationApi mApi = RetrofitHolder.getArtRetrofit()
                .create(EducationApi.class);
        MultipartBody.Part part = HttpUtils.createFilePart("file", file.getName(), file);
        HashMap<String,String> mrpams = new HashMap<>();
        if(1 == is_attach){
            mrpams.put("is_attach", "1");
        }
        // The signed parts are built from the parameter map alone, and the file part is appended
        // after them, so it comes last in the list.
        List<MultipartBody.Part> paramList = HttpUtils.buildSignedPartsSecondary(mrpams);
        paramList.add(part);

        // handler message 0 carries the uploaded file url, message 1 signals failure
        mApi.uploadArticleImage(paramList).enqueue(new RetrofitCallback<HttpResponse<UploadImageBean>>() {
            @Override
            public void onSuccess(HttpResponse<UploadImageBean> httpResponse) {
                // A null response sends no message at all, so the handler receives neither success
                // nor failure.
                if (httpResponse != null) {
                    Logger.e("======response=====" + httpResponse);
                    String imageUrl = httpResponse.data.getFile_url();
                    Logger.e("======imageUrl000=====" + imageUrl);
                    if (mHandler != null) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = imageUrl;
                        mHandler.sendMessage(message);
                    }

                }
            }

            @Override
            public void onRequestEnd() {
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<UploadImageBean> response) {
                // Server errors and thrown exceptions both send the same message 1, so the
                // receiver cannot tell them apart. The message goes out before the superclass
                // decides whether the error counts as handled.
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(1);
                }

                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable e) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(1);
                }
                return super.isThrowableHandled(e);
            }
        });
    }
}
