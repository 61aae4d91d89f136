/*
 * Uploads one local image file as a multipart request and reports upload progress and the server's
 * result to a caller-supplied callback. Files under 500 KB are sent as they are, while larger ones
 * are decoded within a 1200x1200 bound and re-encoded. The two methods share this flow and differ
 * in the Retrofit instance, the signing helper, the endpoint, the output format, and whether the
 * image URL is returned as an ImageBean or an UploadResultBean. Requests run on the RxJava IO
 * scheduler, and the response callbacks are delivered on the Android main thread.
 */
package com.lorvizo.onlinehospital.app.uploadimg;

import android.graphics.Bitmap;

import com.lorvizo.onlinehospital.app.mydrugs.api.StoreService;
import com.lorvizo.onlinehospital.app.personalcenter.bean.UploadResultBean;
import com.lorvizo.onlinehospital.app.uploadimg.bean.ImageBean;
import com.lorvizo.onlinehospital.app.uploadimg.callback.ProgressRequestBody;
import com.lorvizo.onlinehospital.app.uploadimg.callback.UploadListener;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.data.bean.ProgressBean;
import com.lorvizo.onlinehospital.http.ApiUtils;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.ImageSaver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUploader {

    public static void uploadImage(String filePath, String type, final UploadCallback callback) {
        File file = new File(filePath);
        StoreService uploadService = RetrofitRegistry.getRetrofitBase().create(StoreService.class);

        RequestBody requestBody = null;
        File originalFile = new File(filePath);
        if (originalFile.exists() && originalFile.isFile()) {
            // The limit is 1024 * 500 = 512000 bytes; for example, a 600000-byte photo takes the
            // re-encode branch, while a 400000-byte one is streamed straight from disk.
            if (originalFile.length() < 1024 * 500) {// 0.5M
                requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), originalFile);
            } else {
                Bitmap bitmap = ImageSaver.decodeScaledBitmap(1200, 1200, filePath);
                // If decoding fails, the method returns before subscribing, so no callback method
                // is called at all.
                if (bitmap == null) return;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Android ignores the quality argument for PNG because it is lossless, so the
                // output size depends mainly on the 1200-pixel scaling.
                bitmap.compress(Bitmap.CompressFormat.PNG, 60, outputStream);
                byte[] bytes = outputStream.toByteArray();
                requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
            }
        }
        // Wraps the body so that bytes written report finished, total and percent, which are
        // copied into a ProgressBean keyed by the local path so the caller can tell which image is
        // moving.
        ProgressRequestBody body = new ProgressRequestBody(requestBody, new UploadListener() {
            @Override
            public void onProgress(long finished, long total, int percent) {
                ProgressBean bean = new ProgressBean();
                bean.imgUrl = filePath;
                bean.total = total;
                bean.length = finished;
                bean.progress = percent;
                bean.newImg = "true";
                if (callback != null) {
                    callback.onProgress(bean);
                }
            }

            @Override
            public void onResult(int code, String msg) {

            }
        });
        MultipartBody.Part filePart = null;
        try {
            // The file name is URL-encoded as UTF-8 so non-ASCII names fit in the part header; for
            // example, "my photo.jpg" becomes "my+photo.jpg".
            filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), body);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("type", type);

        // The type parameter goes through the signing helper, and the file part is appended after
        // the signed parameter parts it returns.
        List<MultipartBody.Part> parts = ApiUtils.buildSignedParamsV1(paramMap);
        parts.add(filePart);
        uploadService.uploadImages(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<CommonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<CommonBean> commonBeanHttpResponse) {
                        ImageBean bean = null;
                        if (commonBeanHttpResponse != null) {
                            bean = new ImageBean();
                            bean.setLocalImg(filePath);
                            bean.setImg(commonBeanHttpResponse.data.getImg());
                        }
                        if (callback != null) {
                            callback.onImageUploaded(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a transport or parsing failure, the observer's own handling runs
                        // first, and then the caller gets the failed path.
                        super.onError(t);
                        if (callback != null) {
                            callback.onFail(filePath);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        if (callback != null) {
                            callback.onRequestEnd();
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<CommonBean> commonBeanHttpResponse) {
                        if (callback != null) {
                            callback.onFail(filePath);
                        }
                        return super.isResponseErrorHandled(commonBeanHttpResponse);
                    }


                });
    }

    /**
     * Same flow as uploadImage, but it uses a different Retrofit instance, JPEG re-encoding, auth
     * signing with no extra parameters, and returns the uploaded file's URL.
     */
    public static void uploadImageWithUrl(String filePath, String type, final ImageUrlCallback callback) {
        File file = new File(filePath);
        StoreService uploadService = RetrofitRegistry.getRetrofit14().create(StoreService.class);

        RequestBody requestBody = null;
        File originalFile = new File(filePath);
        if (originalFile.exists() && originalFile.isFile()) {
            if (originalFile.length() < 1024 * 500) {// 0.5M
                requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), originalFile);
            } else {
                Bitmap bitmap = ImageSaver.decodeScaledBitmap(1200, 1200, filePath);
                if (bitmap == null) return;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // JPEG at quality 60 is lossy, so, unlike the PNG path, the quality setting here
                // does reduce the output size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                byte[] bytes = outputStream.toByteArray();
                requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
            }
        }
        ProgressRequestBody body = new ProgressRequestBody(requestBody, new UploadListener() {
            @Override
            public void onProgress(long finished, long total, int percent) {
                ProgressBean bean = new ProgressBean();
                bean.imgUrl = filePath;
                bean.total = total;
                bean.length = finished;
                bean.progress = percent;
                bean.newImg = "true";
                if (callback != null) {
                    callback.onProgress(bean);
                }
            }

            @Override
            public void onResult(int code, String msg) {

            }
        });
        MultipartBody.Part filePart = null;
        try {
            filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), body);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> paramMap = new HashMap<>();

        // The map is empty, so the parts hold only what buildAuthSignedParams adds, plus the file
        // part appended after them.
        List<MultipartBody.Part> parts = ApiUtils.buildAuthSignedParams(paramMap);
        parts.add(filePart);
        uploadService.uploadImage(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<UploadResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<UploadResultBean> commonBeanHttpResponse) {
                        UploadResultBean bean = null;
                        if (commonBeanHttpResponse != null) {
                            bean = new UploadResultBean();
                            // Only the URL is copied into a new bean, and the rest of the response
                            // data is left out.
                            bean.setUrl(commonBeanHttpResponse.data.getUrl());
                        }
                        if (callback != null) {
                            callback.onUrlReceived(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback != null) {
                            callback.onFail(filePath);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        if (callback != null) {
                            callback.onRequestEnd();
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<UploadResultBean> commonBeanHttpResponse) {
                        if (callback != null) {
                            callback.onFail(filePath);
                        }
                        return super.isResponseErrorHandled(commonBeanHttpResponse);
                    }


                });
    }

    /**
     * onSubscribe hands over the Disposable so the caller can cancel the request, and onFail
     * receives the local path of the image that failed.
     */
    public interface UploadCallback {

        void onImageUploaded(ImageBean bean);

        void onProgress(ProgressBean bean);

        void onSubscribe(Disposable d);

        void onFail(String path);

        void onRequestEnd();
    }

    /**
     * Mirrors UploadCallback, but success delivers an UploadResultBean that carries only the
     * uploaded URL.
     */
    public interface ImageUrlCallback {

        void onUrlReceived(UploadResultBean bean);

        void onProgress(ProgressBean bean);

        void onSubscribe(Disposable d);

        void onFail(String path);

        void onRequestEnd();
    }
}
