/*
 * Each method forwards its arguments to one MessageApi call built from
 * RetrofitRegistry.getRetrofit09(), subscribes the caller's observer at once, runs the request on
 * the io scheduler and delivers the result on the main thread. The repository keeps no reference
 * to the subscription, so cancelling is left to the observer.
 */
package com.lorvizo.onlinehospital.data;

import com.lorvizo.onlinehospital.data.api.MessageApi;
import com.lorvizo.onlinehospital.data.bean.MsgCenterBusinessBean;
import com.lorvizo.onlinehospital.data.bean.MsgCenterList;
import com.lorvizo.onlinehospital.data.bean.MsgCenterNewBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MsgCenterRepository {

    private MessageApi msgCenterApi = RetrofitRegistry.getRetrofit09().create(MessageApi.class);

    public void loadNewMessages(String doctorId, String userId, RxHttpObserver<HttpResponse<MsgCenterNewBean>> observer) {
        msgCenterApi.getNewMessages(doctorId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * type is forwarded unchanged alongside the doctor and user ids.
     */
    public void loadMessageList(String doctorId, String userId, String type, RxHttpObserver<HttpResponse<MsgCenterList>> observer) {
        msgCenterApi.listMessages(doctorId, userId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * page is forwarded as a string, without parsing or range checks.
     */
    public void loadBusinessMessages(String doctorId, String userId, String type, String page, RxHttpObserver<HttpResponse<List<MsgCenterBusinessBean>>> observer) {
        msgCenterApi.listBusinessMessages(doctorId, userId, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends only the message id, through MessageApi.dismissMessages.
     */
    public void markMessageRead(String messageId, RxHttpObserver<HttpResponse<Object>> observer) {
        msgCenterApi.dismissMessages(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * This method, not the one above, is the one that calls MessageApi.markMessageRead, and it
     * sends doctor, user and message ids.
     */
    public void updateMessageStatus(String doctorId, String userId, String messageId, RxHttpObserver<HttpResponse<Object>> observer) {
        msgCenterApi.markMessageRead(doctorId, userId, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
