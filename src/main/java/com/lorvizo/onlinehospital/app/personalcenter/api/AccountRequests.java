/*
 * Runs two asynchronous personal-center requests through Retrofit and reports each outcome to an
 * optional Handler as message codes. uploadImage sends signed form fields plus one file part and
 * posts back the returned image path. refreshUserInfo fetches the logged-in doctor's profile,
 * stores it in LoginInfoCache and sends a local refresh broadcast. The codes differ: uploadImage
 * posts 0 for success and 1 for failure, while refreshUserInfo posts 1 for success and 2 for
 * failure. Results arrive later through the Handler, not when the call returns.
 */
package com.lorvizo.onlinehospital.app.personalcenter.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.home.PersonalCenterFragment;
import com.lorvizo.onlinehospital.app.personalcenter.user.LoginInfoCache;
import com.lorvizo.onlinehospital.app.personalcenter.user.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.HttpUtils;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class AccountRequests {


    /**
     * 上传图片
     *
     */
    public static void uploadImage(String path,String type,String doctorId,final Handler handler){
        File file = new File(path);
        PersonalCenterApi personalCenterApi = RetrofitHolder.getApiRetrofit().create(PersonalCenterApi.class);

        MultipartBody.Part  partImg = null;

        partImg = HttpUtils.createFilePartFromPath("file", file.getName(), file.getPath());
        HashMap<String,String> map = new HashMap<>();
        map.put("type",type);
        // TextUtils.isEmpty treats null and "" alike, so a missing doctor ID just leaves doctor_id
        // out of the signed fields.
        if(!TextUtils.isEmpty(doctorId)){
            map.put("doctor_id",doctorId);
        }
         // The file part is added after buildSignedParts runs, so only type and the optional
         // doctor_id go through signing.
         List<MultipartBody.Part> parts = HttpUtils.buildSignedParts(map);
        parts.add(partImg);

        personalCenterApi.uploadImage(parts).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>() {

            @Override
            public void onSuccess(HttpResponse<CommonBean> response) {
                // A null response posts no message at all, so a Handler waiting for 0 or 1 hears
                // nothing.
                if(response!=null){
                    // A reply without data counts as a failed upload and posts code 1 with no obj.
                    if(response.data==null){
                        if(handler!=null){
                            handler.sendEmptyMessage(1);
                        }
                        return;
                    }
                    String  imgPath = response.data.getImg();
                    if(handler!=null){
                        // On success, what is 0 and obj holds the image path string from the
                        // server.
                        Message msg = new Message();
                        msg.what=0;
                        msg.obj=imgPath;
                        handler.sendMessage(msg);
                    }
                }
            }

            @Override
            public boolean interceptResponse(HttpResponse<CommonBean> response) {
                // An intercepted response or exception also posts code 1, so the caller can't tell
                // it from a reply without data.
                if(handler!=null){
                    handler.sendEmptyMessage(1);
                }
                return super.interceptResponse(response);
            }

            @Override
            public boolean interceptException(Throwable e) {
                if(handler!=null){
                    handler.sendEmptyMessage(1);
                }
                return super.interceptException(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * 刷新用户数据
     *
     */
   public static  void refreshUserInfo(final Context context , final Handler  handler){
       PersonalCenterApi  personalCenterApi = RetrofitHolder.getApiRetrofit().create(PersonalCenterApi.class);
        HashMap<String,String> map= new HashMap<>();
       // Reads the doctor ID from the cached login, so a login must be cached before this is
       // called; type is always "2".
       map.put("doctor_id", LoginInfoCache.getLoginInfo().getDoctor_id());
       map.put("type","2");
        personalCenterApi.getDoctorInfo(map).enqueue(new RetrofitCallback<HttpResponse<LoginInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<LoginInfoBean> response) {
                if(response!=null){
                    LoginInfoBean bean = response.data;
                    if(bean!=null){
                        LoginInfoCache.saveLoginInfo(bean);
                    }
                    // The broadcast is sent even when data is null, so listeners reload whatever
                    // is already cached.
                    LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
                    Intent mIntent =  new Intent(PersonalCenterFragment.refreshAction);
                    lbm.sendBroadcast(mIntent);
                    if(handler!=null){
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public boolean interceptResponse(HttpResponse<LoginInfoBean> response) {
                // On this failure path code 2 is posted, which keeps it apart from the success
                // code 1.
                if(handler!=null){
                    handler.sendEmptyMessage(2);
                }
                return super.interceptResponse(response);
            }

            @Override
            public boolean interceptException(Throwable e) {
                if(handler!=null){
                    handler.sendEmptyMessage(2);
                }
                return super.interceptException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }






}
