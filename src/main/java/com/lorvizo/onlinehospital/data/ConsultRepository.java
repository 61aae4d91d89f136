/*
 * Wraps three consultation calls from ImApi into Observables that run the request on the RxJava io
 * scheduler and deliver the response on the Android main thread. Unlike the other repositories, it
 * holds no API field and returns the stream instead of subscribing, so nothing is sent until the
 * caller subscribes.
 */
package com.lorvizo.onlinehospital.data;

import com.lorvizo.onlinehospital.app.newim.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.api.ImApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ConsultRepository {

    /**
     * 发送医生首次回复
     */
    public Observable<HttpResponse<String>> sendFirstRespondQuestions(Map<String, String> options) {
        // A new ImApi proxy is created from the base Retrofit instance on every call.
        return RetrofitRegistry.getRetrofitBase()
                .create(ImApi.class)
                .sendDoctorFirstRespond(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加载订单信息
     */
    public Observable<HttpResponse<OrderInfo>> loadConsultOrderInfo(String doctorId, String userId) {
        return RetrofitRegistry.getRetrofitBase()
                .create(ImApi.class)
                .getConsultOrderInfo(doctorId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 推送模板消息
     */
    public Observable<HttpResponse<String>> pushTemplateMessage(String userId, String userName){
        // Doctor id and real name are read from LoginInfoHolder when this method is invoked, not
        // when the returned stream is subscribed.
        return RetrofitRegistry.getRetrofitBase()
                .create(ImApi.class)
                .pushTemplateMessages(LoginInfoHolder.getLoginInfo().getDoctor_id(),
                        userId,
                        LoginInfoHolder.getLoginInfo().getRealname(),
                        userName
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
