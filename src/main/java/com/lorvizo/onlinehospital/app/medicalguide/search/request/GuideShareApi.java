/*
 * Static helpers send guide-share requests through GuideApi, built from the shared Retrofit base,
 * and report back to the caller by Handler message codes. A successful share report sends what 0,
 * a fetched ShareBean arrives as what 2 in obj, and both requests send what 1 from onRequestEnd. A
 * null Handler is allowed and simply receives nothing.
 */
package com.lorvizo.onlinehospital.app.medicalguide.search.request;

import android.os.Handler;
import android.os.Message;

import com.lorvizo.onlinehospital.app.home.model.ShareBean;
import com.lorvizo.onlinehospital.app.medicalguide.search.api.GuideApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;

import java.util.HashMap;

/**
 * 分享指南结果页面的网络请求类
 *
 */
public class GuideShareApi {
    public static void reportShare(String id, String type, final Handler handler) {
        GuideApi guideApi = RetrofitRegistry.getRetrofitBase().create(GuideApi.class);
        HashMap<String, String> params = new HashMap<>();
        // The doctor id comes from the login held at the moment of the call.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("id", id);
        params.put("type", type);
        guideApi.markGuide(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                if (handler != null) {
                    // The response body is not inspected; any onSuccess counts as success.
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onRequestEnd() {
                if (handler != null) {
                    // Code 1 is shared with fetchGuideShare, so a Handler used for both cannot
                    // tell which request ended.
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    public static void fetchGuideShare(String id, final Handler handler) {
        GuideApi guideApi = RetrofitRegistry.getRetrofitBase().create(GuideApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        guideApi.getShareInfo(params).enqueue(new RetrofitCallback<HttpResponse<ShareBean>>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> guideShareBeanHttpResponse) {
                // A null response or null data sends no message 2, leaving only code 1 from
                // onRequestEnd.
                if (guideShareBeanHttpResponse != null) {
                    ShareBean guideShareBean = guideShareBeanHttpResponse.data;
                    if (guideShareBean != null) {
                        Message message = new Message();
                        message.obj = guideShareBean;
                        // The receiving Handler must cast obj back to ShareBean.
                        message.what = 2;
                        if (handler != null) {
                            handler.sendMessage(message);
                        }
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }
}
