/*
 * Searches news items, loads the doctor's channel list and saves a channel selection, all through
 * one ToutiaoApi built from RetrofitRegistry.getUncachedRetrofit03(). Every method subscribes the
 * given observer immediately, with the request on the io scheduler and the callback on the main
 * thread.
 */
package com.lorvizo.onlinehospital.data;

import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ToutiaoChannelResult;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.api.ToutiaoApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ToutiaoRepository {

    private ToutiaoApi toutiaoApi = RetrofitRegistry.getUncachedRetrofit03().create(ToutiaoApi.class);

    /**
     * page is sent as an int next to the keyword, and its range is not checked here.
     */
    public void loadToutiaoList(String keyword, int page, RxHttpObserver<HttpResponse<List<ToutiaoBean>>> observer){
        toutiaoApi.searchNews(keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void loadToutiaoChannels(String doctorId, RxHttpObserver<HttpResponse<ToutiaoChannelResult>> observer){
        toutiaoApi.getChannelList(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The doctor id sent comes from LoginInfoHolder at call time, not from the doctorId argument.
     * channelIds is forwarded as one string.
     */
    public void saveToutiaoChannels(String doctorId, String channelIds, RxHttpObserver<HttpResponse<String>> observer){
        toutiaoApi.updateMyChannel(LoginInfoHolder.getLoginInfo().getDoctor_id(), channelIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
