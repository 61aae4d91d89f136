/*
 * Wraps ImApi calls. Each method takes the shared Retrofit instance from RetrofitHolder, gets an
 * ImApi proxy and returns the endpoint's Observable with Schedulers.io() and
 * AndroidSchedulers.mainThread() passed along the chain, so callers such as ChatLauncher only
 * attach an observer. The class keeps no state, so creating a new instance for each call works.
 */
package com.lorvizo.onlinehospital.app.im.api;

import com.lorvizo.onlinehospital.app.im.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitHolder;

import io.reactivex.Observable;

import java.util.Map;

public class ImRepository {

    public Observable<HttpResponse<String>> sendFirstRespond(Map<String, String> map){
        return RetrofitHolder.getApiRetrofit()
                .a(ImApi.class)
                .firstRespondQuestions(map)
                .c(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse<OrderInfo>> getOrderInfo(String doctorId, String userId) {
        return RetrofitHolder.getApiRetrofit().a(ImApi.class)
                .getConsultOrderInfo(doctorId, userId)
                .c(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Only the patient's id and name are passed in. The doctor's id and name are read from
     * LoginInfoHolder at call time and go into the doctorId and doctorName slots, so a login must
     * be present.
     */
    public Observable<HttpResponse<String>> pushTemplateMessage(String userId, String userName) {
        return RetrofitHolder.getApiRetrofit().a(ImApi.class)
                .pushTemplateMessages(
                        LoginInfoHolder.getLoginInfo().getDoctor_id(),
                         userId,
                        LoginInfoHolder.getLoginInfo().getName(),
                         userName
                )
                .c(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
