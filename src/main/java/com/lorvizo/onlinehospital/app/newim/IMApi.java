/*
 * Retrofit declarations for the IM backend. Each call returns an RxJava Observable of the shared
 * HttpResponse wrapper.
 */
package com.lorvizo.onlinehospital.app.newim;

import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage;
import com.lorvizo.onlinehospital.app.newim.bean.IMServiceResult;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * IM接口声明
 */
public interface IMApi {

    /**
     * IMManager calls this with the doctor id plus "_1" and a login token, then reads the user
     * signature from the result.
     */
    @GET("/v1/getusersig/index")
    Observable<HttpResponse<IMServiceResult>> getUserSig(@Query("uid") String uid, @Query("login_token") String loginToken);

    @Multipart
    @POST("/v1/upload/uploadfile")
    Observable<HttpResponse<IMServiceResult>> uploadFile(@Part List<MultipartBody.Part> parts);

    /**
     * Each map entry becomes one query parameter of the history request.
     */
    @GET("/v1/message/getmessagelist")
    Observable<HttpResponse<List<HistoryMessage>>> getMessageList(@QueryMap Map<String,String> map);
}
