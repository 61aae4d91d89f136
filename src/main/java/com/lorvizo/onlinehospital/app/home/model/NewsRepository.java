/*
 * Fetches the home message info for a doctor id. It creates a HomeApi from the base Retrofit
 * instance, runs the request on the io scheduler and delivers the result on the Android main
 * thread.
 */
package com.lorvizo.onlinehospital.app.home.model;

import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsRepository {

    public Observable<HttpResponse<NewsListBean>> getHomeNewsInfo(String docId) {
        return RetrofitRegistry.getRetrofitBase().create(HomeApi.class).getHomeMessageInfo(docId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
