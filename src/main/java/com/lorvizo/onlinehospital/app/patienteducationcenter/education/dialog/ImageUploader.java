/*
 * Uploads a local image file as a multipart request and reports the outcome through an Android
 * Handler. Each method builds a part named "file", adds it after the signed parameter parts from
 * ApiUtils, and enqueues the call on its own Retrofit client. On success the handler receives a
 * message with what 0 and the returned URL in obj. A response error or a throwable instead sends
 * an empty message 1, then leaves the decision to the base callback. The methods differ in
 * endpoint, extra fields, signing helper and the bean getter that yields the URL.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog;

import android.os.Handler;
import android.os.Message;

import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AppealUploadBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.UploadImageBean;
import com.lorvizo.onlinehospital.http.ApiUtils;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class ImageUploader {
    /**
     * isAttach works as a flag: only the value 1 adds is_attach=1, and any other number leaves the
     * field out.
     */
    public void uploadFile(String imagePath, final int isAttach, final Handler handler) {
        File file = new File(imagePath);

        EducationApi api = RetrofitRegistry.getRetrofit04()
                .create(EducationApi.class);

        MultipartBody.Part body = ApiUtils.createFilePart("file", file.getName(), file);

        HashMap<String, String> map = new HashMap<>();
        if (1 == isAttach) {
            map.put("is_attach", "1");
        }
        // The extra fields are signed first and the file part is appended afterwards, so the file
        // is not among the values handed to buildSignedParams.
        List<MultipartBody.Part> parts = ApiUtils.buildSignedParams(map);
        parts.add(body);

        api.uploadArticleImage(parts)
                .enqueue(new RetrofitCallback<HttpResponse<UploadImageBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<UploadImageBean> response) {
                        if (response != null) {
                            UploadImageBean data = response.data;
                            // The URL comes from getFile_url here; the appeal upload reads
                            // getImg_url and the follow-up upload reads getUrl.
                            String file_url = data.getFile_url();

                            // With a null handler the upload still runs, but its result goes
                            // nowhere.
                            if (null != handler) {
                                Message msg = new Message();
                                // Callers tell outcomes apart by what: 0 carries the URL in obj, 1
                                // signals failure.
                                msg.what = 0;
                                msg.obj = file_url;
                                handler.sendMessage(msg);
                            }
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<UploadImageBean> response) {
                        if (null != handler) {
                            handler.sendEmptyMessage(1);
                        }

                        // After posting the failure message, the base class's return value is
                        // passed back, so its default error handling still decides the outcome.
                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable t) {
                        if (null != handler) {
                            handler.sendEmptyMessage(1);
                        }

                        // Network or parsing failures report the same message 1 as server-side
                        // errors, so callers cannot tell the two apart.
                        return super.isThrowableHandled(t);
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

    /**
     * 专用于申诉图片的上传
     *
     * @param imagePath 图片path
     * @param handler
     */
    public static void uploadAppealImage(String imagePath, String type, final Handler handler) {
        File file = new File(imagePath);

        // Appeal images use a different client and endpoint from uploadFile, and send the caller's
        // type as image_type.
        EducationApi api = RetrofitRegistry.getRetrofit05()
                .create(EducationApi.class);

        MultipartBody.Part body = ApiUtils.createFilePart("file", file.getName(), file);

        HashMap<String, String> map = new HashMap<>();
        map.put("image_type", type);

        List<MultipartBody.Part> parts = ApiUtils.buildSignedParams(map);
        parts.add(body);

        api.uploadImage(parts)
                .enqueue(new RetrofitCallback<HttpResponse<AppealUploadBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<AppealUploadBean> response) {
                        if (response != null) {
                            AppealUploadBean data = response.data;
                            String file_url = data.getImg_url();

                            if (null != handler) {
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = file_url;
                                handler.sendMessage(msg);
                            }
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<AppealUploadBean> response) {
                        if (null != handler) {
                            handler.sendEmptyMessage(1);
                        }

                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable t) {
                        if (null != handler) {
                            handler.sendEmptyMessage(1);
                        }

                        return super.isThrowableHandled(t);
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

    /**
     * 随访图片上传
     *
     * @param imagePath 图片path
     * @param handler
     */
    public static void uploadFollowUpImage(String imagePath, final Handler handler, final boolean isSynchronousDiagnosis) {
        File file = new File(imagePath);

        // Follow-up images go through FollowUpApi on an uncached client rather than EducationApi.
        FollowUpApi api = RetrofitRegistry.getUncachedRetrofit05()
                .create(FollowUpApi.class);

        MultipartBody.Part body = ApiUtils.createFilePart("file", file.getName(), file);


        HashMap<String, String> map = new HashMap<>();

        // Unlike the other two uploads, this uses buildSignedParamsV1, and it adds no extra
        // fields.
        List<MultipartBody.Part> parts = ApiUtils.buildSignedParamsV1(map);
        parts.add(body);

        api.uploadFile(parts)
                .enqueue(new RetrofitCallback<HttpResponse<AppealUploadBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<AppealUploadBean> response) {
                        if (response != null) {
                            AppealUploadBean data = response.data;
                            String file_url = data.getUrl();

                            if (null != handler) {
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = file_url;
                                // arg1 set to 3 marks a synchronous-diagnosis upload; otherwise
                                // arg1 keeps the default 0 of a new Message.
                                if (isSynchronousDiagnosis) {
                                    msg.arg1 = 3;
                                }

                                handler.sendMessage(msg);
                            }
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<AppealUploadBean> response) {
                        if (null != handler) {
                            handler.sendEmptyMessage(1);
                        }

                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable t) {
                        // Failures carry no arg1 marker, so the handler cannot tell a
                        // synchronous-diagnosis failure from any other.
                        if (null != handler) {
                            handler.sendEmptyMessage(1);
                        }

                        return super.isThrowableHandled(t);
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

}
